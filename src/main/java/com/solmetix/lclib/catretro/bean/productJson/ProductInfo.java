/*
 * Read-only product detail with a single setter, for is_favourite. Counts such as favourite,
 * sale_amount and score_people are ints, while price, score and the coordinates are text. The
 * description comes as DescItem blocks: one for the highlights and a list for the other sections.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import java.util.List;

/**
 * 产品详情。Prices, score and coordinates are text; a coordinate of "0" means no map.
 */
public class ProductInfo {
    private int id;
    private String name;
    private String title;
    //现价
    private String price;
    //原价
    private String original_price;
    //收藏数
    private int favourite;
    //销量
    private int sale_amount;
    //1 有效
    private int status;
    /**
     * This is the only field with a setter, so it can change locally. Setting it leaves favourite
     * untouched, so the count may no longer match.
     */
    private int is_favourite;
    private String score;
    private int score_people;
    private List<String> image_list;
    //行程亮点
    private DescItem travel_highlights;
    //详情说明各栏
    private List<DescItem> desc_list;
    private String address;
    /**
     * Test for no map with equals("0"); a value such as "0.0" would not match.
     */
    private String latitude;
    private String longitude;
    /**
     * The share link and share image also come as text.
     */
    private String share_url;
    private String share_image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getFavourite() {
        return favourite;
    }

    public int getSale_amount() {
        return sale_amount;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(int is_favourite) {
        this.is_favourite = is_favourite;
    }

    public String getScore() {
        return score;
    }

    public int getScore_people() {
        return score_people;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public DescItem getTravel_highlights() {
        return travel_highlights;
    }

    public List<DescItem> getDesc_list() {
        return desc_list;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_image() {
        return share_image;
    }

    /**
     * A titled block of HTML text.
     */
    public static class DescItem {
        /**
         * name titles the block and html holds its body; the HTML is kept as unparsed text.
         */
        private String name;
        private String html;

        public String getName() {
            return name;
        }

        public String getHtml() {
            return html;
        }
    }
}
