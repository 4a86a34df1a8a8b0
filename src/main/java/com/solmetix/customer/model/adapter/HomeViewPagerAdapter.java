/*
 * Supplies the pages of the home advertisement pager: each page is a Fresco SimpleDraweeView
 * showing one ad's image, and a click on it routes the ad either to an in-app screen or to a web
 * page. initViewPagerItem builds the bare image view, and initItemData loads the image and wires
 * the click. The click handler calls toAddress when the ad carries an app target page and
 * toWebView otherwise. toAddress dispatches on the page string to the activity's display methods,
 * to AppJump helpers or to the web view, and contrastOrderListType turns an order-list type into a
 * tab index.
 */
package com.solmetix.customer.model.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.model.util.AppJump;
import com.solmetix.customer.view.activity.HomeBannerWebActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.Adapter.AutoViewPagerAdapter;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAdd;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppUrl;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 首页的广告的viewpager适配器
 */
public class HomeViewPagerAdapter extends AutoViewPagerAdapter<HomeAdd>{

    /**
     * Serves as the Context for inflation and intents, and provides the getDisplay_2 navigation
     * that toAddress uses.
     */
    private LCMVPActivity context;

    /**
     * Keys into HomeAppUrl.param; ID holds an order code, a product group id or a destination id
     * depending on the page, and TYPE holds an order-list filter or a destination kind.
     */
    private static final String ID = "id";
    private static final String TYPE = "type";

    public HomeViewPagerAdapter(LCMVPActivity context) {
        this.context = context;
    }

    @Override
    protected View initViewPagerItem() {
        // The view is inflated with no parent, so its layout params are set explicitly below.
        SimpleDraweeView post = (SimpleDraweeView) View.inflate(context, R.layout.simpledraweeview, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(100, 220);
        post.setLayoutParams(layoutParams);
        return post;
    }

    @Override
    public void initItemData(View view, final HomeAdd item) {
        SimpleDraweeView pagerItem = (SimpleDraweeView) view;
        pagerItem.setImageURI(Uri.parse(item.image));
        // throttleFirst lets the first click through and drops any others within the next 500 ms,
        // so a double tap opens only one screen.
        RxView.clicks(pagerItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The app target wins when present. A null page also passes this test and then
                // matches no branch in toAddress, so that click does nothing.
                if (item.app_url != null && !"".equals(item.app_url.page)) {
                    toAddress(item.app_url);
                } else if ((item.app_url == null || "".equals(item.app_url.page)) && item.url != null) {
                    toWebView(item.url);
                }
            }
        });
    }

    /**
     * 跳转指定网页
     * @param url
     */
    private void toWebView(String url) {
        Intent intent = new Intent(context, HomeBannerWebActivity.class);
        // Adds from=app as a query parameter, choosing the separator by whether a query already
        // exists: "page?b=1" becomes "page?b=1&from=app", and "page" becomes "page?from=app".
        intent.putExtra(HomeBannerWebActivity.URL,url+(url.contains("?") ? "&" : "?")+"from=app");
        context.startActivity(intent);
    }

    /**
     * 跳转指定页面
     * @param bean
     */
    private void toAddress(HomeAppUrl bean) {
        // 跳转地址
        String pageStr = bean.page;
        // Each branch reads its own keys from bean.param; a page string not listed here does
        // nothing.
        if("WEB_VIEW".equals(pageStr)){//网页
            toWebView(bean.param.get("url"));
        }else if("SHOP_CART".equals(pageStr)){//购物车
            context.getDisplay_2().showCart();
        } else if("USER_CENTER".equals(pageStr)){//用户中心
            context.getDisplay_2().showCenter();
        } else if("ORDER_LIST".equals(pageStr)||"TB_ORDER_LIST".equals(pageStr)){//订单列表页
            Map<String, String> stringStringMap = bean.param;
            int type = contrastOrderListType(stringStringMap);
            // The last argument is true for ORDER_LIST and false for TB_ORDER_LIST; the ORDER and
            // TB_ORDER branch below follows the same pattern.
            AppJump.goOrderList(context,type,"ORDER_LIST".equals(pageStr));
        }else if("ORDER".equals(pageStr) || "TB_ORDER".equals(pageStr)){//订单详情页
            Map<String, String> stringStringMap = bean.param;
            String orderCode = stringStringMap.get(ID);
            AppJump.goOrderDetatil(context,orderCode,"ORDER".equals(pageStr));
        }else if("PRODUCT".equals(pageStr)){//产品详情页
            Map<String, String> stringStringMap = bean.param;
            String product_group_id = stringStringMap.get(ID);
            context.getDisplay_2().showProductDetail(product_group_id);
        }else if("SEARCH".equals(pageStr)){//搜索
            Map<String, String> stringStringMap = bean.param;
            String query = stringStringMap.get("NAME");
            context.getDisplay_2().showSearch(query);
        } else if("DESTINATION".equals(pageStr)) {//发现页
            Map<String, String> stringStringMap = bean.param;
            String id = stringStringMap.get(ID);
            String type = stringStringMap.get(TYPE);
            // Only type "0" navigates, and Integer.valueOf throws NumberFormatException if id is
            // not numeric. Any other type shows a toast, where a duration of 0 equals
            // Toast.LENGTH_SHORT.
            if("0".equals(type)) {
                toDestination(Integer.valueOf(id));
            }else{
                Toast.makeText(context,"城市跳转接口目前未开放，暂时无法跳转",0).show();
            }
        }
    }

    /**
     * 订单列表类型对应的页签位置
     * @param map
     */
    private int contrastOrderListType(Map<String, String> map){
        // Maps the type to a tab index: ALL or empty gives 0, UNPAID 1, PAID 2 and NEED 3. A null
        // map, a missing key or any other value keeps 0.
        int status = 0;
        if(map != null){
            String key = map.get(TYPE);
            if("ALL".equals(key) || "".equals(key)){
                status = 0;
            }else if("UNPAID".equals(key)){
                status = 1;
            }else if("PAID".equals(key)){
                status = 2;
            }else if("NEED".equals(key)){
                status = 3;
            }
        }
        return status;
    }

    private void toDestination(int id){
       // Tags the navigation with BusinessState.FROM_ADVERTISE as its source.
       context.getDisplay_2().showDestination(id
        , BusinessState.FROM_ADVERTISE);
    }
}
