package com.solmetix.customer2.ui.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.ProDetailOptionItem;
import com.solmetix.lclib.catretro.bean.productJson.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's detail sections (desc_list): one ProDetailOptionItem per section, its name in the
 * header and its HTML in a WebView that shows when the item is opened. The items go into the
 * container between the rating line and the map line; the rating line shows only when there are
 * items, so two lines never meet.
 */
public class ProDetailOptionsHelper {

    private static final String mimetype = "text/html; charset=UTF-8";

    private LinearLayout container;
    private View ratingLine;
    private View mapLine;
    private List<ProDetailOptionItem> items = new ArrayList<>();
    private List<WebView> webViews = new ArrayList<>();

    public ProDetailOptionsHelper(LinearLayout container, View ratingLine, View mapLine) {
        this.container = container;
        this.ratingLine = ratingLine;
        this.mapLine = mapLine;
    }

    /**
     * Replaces the sections shown before; null or empty shows none.
     */
    public void setData(List<ProductInfo.DescItem> data) {
        clear();
        if (data != null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (ProductInfo.DescItem descItem : data) {
                ProDetailOptionItem item = (ProDetailOptionItem) inflater.inflate(R.layout.pro_detail_option_item, container, false);
                ((TextView) item.findViewById(R.id.pro_detail_options_name)).setText(descItem.getName());
                WebView webView = new WebView(container.getContext().getApplicationContext());
                webView.loadData(descItem.getHtml(), mimetype, null);
                ((ViewGroup) item.findViewById(R.id.pro_detail_options_content)).addView(webView);
                webViews.add(webView);
                container.addView(item, container.indexOfChild(mapLine));
                items.add(item);
            }
        }
        ratingLine.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void clear() {
        for (ProDetailOptionItem item : items) {
            container.removeView(item);
        }
        items.clear();
        for (WebView webView : webViews) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        webViews.clear();
    }

    public void onDestory() {
        clear();
    }
}
