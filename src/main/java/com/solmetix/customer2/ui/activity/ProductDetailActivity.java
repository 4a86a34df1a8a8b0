/*
 * Shows one product's detail screen and drives its actions, such as buy, add to cart, chat,
 * favourite and share. handleIntent(Intent, Display) inflates the data-bound layout, builds the
 * header and option helpers and wires throttled click handlers. On each onResume the screen
 * attaches to the ProductController and asks productDetailCallback to fetch the selected product.
 * fetchedDetail stores the result in currentProduct, requests favourite state and cart count, and
 * fills the views through initProductUI. loadFinish gates buy and cart clicks, and whetherFreshUI
 * lets a return from a request-code-2 screen skip one UI rebuild.
 */
package com.solmetix.customer2.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.easemob.EMNotifierEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ActivityProductDetailBinding;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.view.activity.GoodEvaluateActivity;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.helper.ProDetailOptionsHelper;
import com.solmetix.customer2.ui.helper.ProductTopHeaderHelper;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.productJson.ProductDetailBean;
import com.solmetix.lclib.catretro.bean.productJson.ProductInfo;
import com.solmetix.lclib.catretro.bean.userJson.ProCollectState;
import com.solmetix.lclib.controller.ProductController;
import com.solmetix.lclib.widget.ToastUtil;
import com.solmetix.utilib.utils.StringUtil;
import com.solmetix.utilib.widget.ColoredRatingBar;
import com.gallera.shareutil.interface2out.UmShareInterface;
import com.gallera.shareutil.umShareLayout.ShareLayoutHelper;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ProductDetailActivity extends LCMVPActivity implements ProductController.ProductDetailUi, UmShareInterface, MainActivity.MainActInterface {

    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ProductTopHeaderHelper productTopHeaderHelper;
    private ProDetailOptionsHelper proDetailOptionsHelper;

    /**
     * Assigned only in setCallbacks and null until then; used to fetch detail, favourite state and
     * cart count and to add or cancel favourites.
     */
    ProductController.ProductDetailCallback productDetailCallback;
    private ActivityProductDetailBinding activityProductDetailBinding;

    /**
     * Latest response from fetchedDetail; may be null or carry a non-zero error_code. The chat,
     * favourite, share and copy handlers read it.
     */
    private ProductDetailBean currentProduct;
    /**
     * Created lazily by initTopThreeItem, reused on later refreshes, and destroyed and cleared by
     * destroyTopThreeItem.
     */
    private WebView firstWebTraveLight;

    /**
     * Passed to WebView.loadData; the charset is carried in the MIME type because the encoding
     * argument is null.
     */
    static final String mimetype = "text/html; charset=UTF-8";
    static final String encode = "UTF-8";
    /**
     * Formats the discount ratio to one decimal, for example 7.5.
     */
    static final String countFormatTag = "%.1f";

    private DialogUtils dialogUtils;
    private ShareLayoutHelper shareLayoutHelper;
    private WebView h5MapView;
    /**
     * Latitude and longitude are appended comma-separated by initMap, for example
     * "...latlng=31.2,121.4".
     */
    private String h5BaseMapUrl = "http://www.travelshop.example/app/views/product/map.html?latlng=";
    /**
     * Set only by initMap when both coordinates are non-zero, so it stays null until then; the map
     * click passes it to LcWebActivity.
     */
    private String mapUrl;
    /**
     * Normally true. onActivityResult sets it false for request code 2, so the next initProductUI
     * returns once without rebuilding and sets it back to true.
     */
    private boolean whetherFreshUI = true;
    /**
     * Becomes true after the first successful fetchedDetail and is never reset here; until then,
     * logged-in buy and cart clicks are ignored.
     */
    private boolean loadFinish = false;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        // The layout must be set before any findViewById call below, and the binding gives typed
        // access to the included sub-layouts.
        activityProductDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.lc_goods_detail_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Main content stays disabled until initProductUI finishes populating it.
        activityProductDetailBinding.proMainContent.setEnabled(false);
        productTopHeaderHelper = new ProductTopHeaderHelper(appBarLayout);
        proDetailOptionsHelper = new ProDetailOptionsHelper(activityProductDetailBinding.proDetailContainer,
                activityProductDetailBinding.proDetailRatingLine, activityProductDetailBinding.proDetailMapLine);
        shareLayoutHelper = new ShareLayoutHelper(this);
        // Click wiring looks up views from the inflated layout, so it runs after setContentView.
        initClickListener();
        initBG();
        initUmShareDialog();
    }

    /**
     * Assigns a progress dialog with a share title and a please-wait message to Umeng's static
     * Config.dialog for use while sharing starts.
     */
    private void initUmShareDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("分享");
        dialog.setMessage("正在启动中，请稍后");
        Config.dialog = dialog;
    }

    private void initBG() {
        activityProductDetailBinding.detailTitleLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Each button uses throttleFirst(500 ms): the first click passes, and further clicks within
     * the next 500 ms are dropped, which prevents double launches.
     */
    private void initClickListener() {
        RxView.clicks(findViewById(R.id.pro_detail_buy))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Logged out opens login. Logged in but before the detail has loaded, the
                        // click does nothing.
                        if (!getController().hasLogined()) {
                            startActivity(new Intent(ProductDetailActivity.this, UserLoginActivity.class));
                        } else if (loadFinish) {
                            Intent intent = new Intent(ProductDetailActivity.this, ProductSelectActivity.class);
                            // The channelType extra tells ProductSelectActivity whether to buy or
                            // to add to the cart. Request code 2 makes onActivityResult skip the
                            // next UI rebuild.
                            intent.putExtra("channelType", "buyProduct");
                            startActivityForResult(intent, 2);
                        }
                    }
                });

        RxView.clicks(findViewById(R.id.pro_detail_to_cart))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!getController().hasLogined()) {
                            startActivity(new Intent(ProductDetailActivity.this, UserLoginActivity.class));
                        } else if (loadFinish) {
                            Intent intent = new Intent(ProductDetailActivity.this, ProductSelectActivity.class);
                            intent.putExtra("channelType", "add2Cart");
                            startActivityForResult(intent, 2);
                        }
                    }
                });

        RxView.clicks(findViewById(R.id.pro_detail_customer_server))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Chat needs a loaded product because its share URL, image, price, name
                        // and title go into the extras.
                        if (currentProduct == null || currentProduct.product_detail == null) return;
                        Intent intent = new Intent(ProductDetailActivity.this, CustomerServerChatActivity.class);
                        intent.putExtra(CustomerServerChatActivity.PRODUCTURL, currentProduct.product_detail.getShare_url());
                        intent.putExtra(CustomerServerChatActivity.PICURL, currentProduct.product_detail.getShare_image());
                        intent.putExtra(CustomerServerChatActivity.PRODUCTPRICE, currentProduct.product_detail.getPrice());
                        intent.putExtra(CustomerServerChatActivity.PRODUCTDETAIL, currentProduct.product_detail.getName());
                        intent.putExtra(CustomerServerChatActivity.PRODUCTTITLE, currentProduct.product_detail.getTitle());
                        startActivity(intent);
                    }
                });

        RxView.clicks(findViewById(R.id.pro_detail_cart_list))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The cart list needs login but not loadFinish, since it does not depend
                        // on the product.
                        if (!getController().hasLogined()) {
                            startActivity(new Intent(ProductDetailActivity.this, UserLoginActivity.class));
                        } else {
                            getDisplay_2().showCart();
                        }
                    }
                });

        RxView.clicks(findViewById(R.id.detail_map_click))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the full map page with the same URL the embedded map loaded,
                        // without a title bar. It also uses request code 2.
                        Intent intent = new Intent(ProductDetailActivity.this, LcWebActivity.class);
                        intent.putExtra(LcWebActivity.URL, mapUrl);
                        intent.putExtra(LcWebActivity.NEEDTITLE, false);
                        startActivityForResult(intent, 2);
                    }
                });
        RxView.clicks(findViewById(R.id.pro_detail_ratingContent))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the evaluation screen with no product extras.
                        Intent intent = new Intent(ProductDetailActivity.this, GoodEvaluateActivity.class);
                        startActivity(intent);

                    }
                });
    }

    /**
     * Enables or disables buy and add-to-cart by clickability and background, and shows the
     * invalid overlay when the product is not valid.
     */
    private void productValidate(boolean validate) {
        findViewById(R.id.pro_detail_buy).setClickable(validate);
        findViewById(R.id.pro_detail_to_cart).setClickable(validate);
        if (validate) {
            findViewById(R.id.pro_detail_invalidate).setVisibility(View.GONE);
            findViewById(R.id.pro_detail_buy).setBackgroundResource(R.drawable.bg_2rfe7276);
            findViewById(R.id.pro_detail_to_cart).setBackgroundResource(R.drawable.bg_ff7200);
        } else {
            findViewById(R.id.pro_detail_invalidate).setVisibility(View.VISIBLE);
            findViewById(R.id.pro_detail_buy).setBackgroundResource(R.drawable.bg_99fe7276);
            findViewById(R.id.pro_detail_to_cart).setBackgroundResource(R.drawable.bg_99ff7200);
        }
    }

    /**
     * Fills name, subtitle, price, favourite count and sales count. The old price is first set raw
     * with strike-through paint, then reformatted with the currency string when shown.
     */
    private void initTitleLayout(ProductInfo info) {
        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_title_value))
                .setText(info.getName());
        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_descri_value))
                .setText(info.getTitle());
        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_price))
                .setText(info.getPrice());

        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_old_price)).getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_old_price))
                .setText(info.getOriginal_price());

        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_collect))
                .setText(String.valueOf(info.getFavourite()));
        ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_sailed_num))
                .setText(String.valueOf(info.getSale_amount()));
        // An empty or zero original price hides the old price and the discount, which also avoids
        // dividing by zero. A non-numeric string makes Float.valueOf throw NumberFormatException.
        if (StringUtil.isEmpty(info.getOriginal_price()) || Float.valueOf(info.getOriginal_price()) == 0) {
            activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_old_price)
                    .setVisibility(View.GONE);
            activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_count)
                    .setVisibility(View.GONE);
        } else {
            activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_old_price)
                    .setVisibility(View.VISIBLE);
            // Discount = price × 10 / original price, for example price "75" and original "100"
            // give 750 / 100 = 7.5, shown as "7.5".
            activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_count)
                    .setVisibility(View.VISIBLE);
            ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_old_price))
                    .setText(getString(R.string.RMB_Symbol_value, info.getOriginal_price()));
            ((TextView) activityProductDetailBinding.detailTitleLayout.findViewById(R.id.pro_detail_count))
                    .setText(getString(R.string.public_count_value, String.format(countFormatTag,
                            Float.valueOf(info.getPrice()) * 10 / Float.valueOf(info.getOriginal_price()))));
        }
    }

    /**
     * Shows travel highlights as HTML only when present, then the score text and the rating bar.
     * The bar gets half the score as a read-only indicator, for example score "9" gives 4.5 stars.
     */
    private void initTopThreeItem(ProductInfo data) {
        if (data.getTravel_highlights() != null) {
            ((TextView) activityProductDetailBinding.detailFirstContentLayout.findViewById(R.id.pro_detail_star4traver))
                    .setText(data.getTravel_highlights().getName());
            // Built once with the application context and added to travelLight_parent; later
            // refreshes only reload its HTML.
            if (firstWebTraveLight == null) {
                firstWebTraveLight = new WebView(getApplicationContext());
                initWebSetting(firstWebTraveLight.getSettings());
                ((ViewGroup) activityProductDetailBinding.detailFirstContentLayout.findViewById(R.id.travelLight_parent))
                        .addView(firstWebTraveLight);
            }
            firstWebTraveLight.loadData(data.getTravel_highlights().getHtml(),
                    mimetype, null);
        }

        ((TextView) activityProductDetailBinding.detailRatingLayout.findViewById(R.id.pro_detail_rate_value))
                .setText(getString(R.string.pro_detail_rate_value, data.getScore()));
        ((ColoredRatingBar) activityProductDetailBinding.detailRatingLayout.findViewById(R.id.pro_detail_ratingBar))
                .setRating(Float.valueOf(data.getScore()) / 2);
        ((ColoredRatingBar) activityProductDetailBinding.detailRatingLayout.findViewById(R.id.pro_detail_ratingBar))
                .setIndicator(true);

        ((TextView) activityProductDetailBinding.detailRatingLayout.findViewById(R.id.pro_detail_comment_num))
                .setText(getString(R.string.pro_detail_comment_num, data.getScore_people()));

    }

    /**
     * Detaches the web view from its parent before destroying it, and clears the field so a later
     * initTopThreeItem would build a new one.
     */
    private void destroyTopThreeItem() {
        ((ViewGroup) activityProductDetailBinding.detailFirstContentLayout.findViewById(R.id.travelLight_parent))
                .removeAllViews();
        if (firstWebTraveLight != null) {
            firstWebTraveLight.destroy();
            firstWebTraveLight = null;
        }
    }

    /**
     * Shared by the highlights view and the map view: JavaScript, DOM storage and database storage
     * are on, file access is off, and zoom controls are enabled.
     */
    private void initWebSetting(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * Sets the address text, using "" when the address is empty. It shows and loads the embedded
     * map only when both coordinates parse to non-zero.
     */
    private void initMap(ProductInfo data) {
        ((TextView) activityProductDetailBinding.detailMapLayout.findViewById(R.id.pro_detail_map_address))
                .setText(getString(R.string.pro_detail_map_address, StringUtil.isEmpty(data.getAddress()) ? "" : data.getAddress()));
        // Either coordinate at zero hides the map and address, for example "31.2","0"; a
        // non-numeric value throws NumberFormatException.
        if (Double.valueOf(data.getLatitude()) != 0 && Double.valueOf(data.getLongitude()) != 0) {
            activityProductDetailBinding.detailMapLayout.findViewById(R.id.detail_map_frame).setVisibility(View.VISIBLE);
            activityProductDetailBinding.detailMapLayout.findViewById(R.id.pro_detail_map_address).setVisibility(View.VISIBLE);
            mapUrl = h5BaseMapUrl + data.getLatitude() + "," + data.getLongitude();
            // The map WebView comes from the layout and is reconfigured and reloaded on every UI
            // rebuild.
            h5MapView = (WebView) activityProductDetailBinding.detailMapLayout.findViewById(R.id.detail_h5mapView);
            initWebSetting(h5MapView.getSettings());
            h5MapView.loadUrl(mapUrl);
        } else {
            activityProductDetailBinding.detailMapLayout.findViewById(R.id.detail_map_frame).setVisibility(View.GONE);
            activityProductDetailBinding.detailMapLayout.findViewById(R.id.pro_detail_map_address).setVisibility(View.GONE);
        }
    }


    /**
     * Holds the same value as the literal request code 2 used with startActivityForResult and
     * checked in onActivityResult.
     */
    static final int UNFRESH = 2;

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void handleIntent(Intent intent, Display display, Bundle savedInstanceState) {
        super.handleIntent(intent, display, savedInstanceState);
    }

    /**
     * Re-fetches the detail on every resume when a product is selected, parsing the selection with
     * Integer.valueOf. After a request-code-2 return, favourite state and cart count still refresh
     * while the body rebuild is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        getController().attachUi(this);
        SoftInputUtils.closeSoftInput(this);
        if (getController().getSelectedProduct() != null)
            productDetailCallback.fetchDetail(Integer.valueOf(getController().getSelectedProduct()));
        // Registers with MainActivity's shared instance so getNewMessage can update the unread
        // badge; the badge is also set here from the application flag.
        MainActivity.getInstance().attachMainActInterface(this);
        findViewById(R.id.pro_detail_newmes).setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Undoes both registrations made in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        getController().detachUi(this);
        MainActivity.getInstance().detachMainActInterface(this);
        Log.i("lbxx", "onPause");
    }

    /**
     * Releases the helpers and both web views before calling super.
     */
    @Override
    public void onDestroy() {
        productTopHeaderHelper.onDestroy();
        proDetailOptionsHelper.onDestory();
        destroyTopThreeItem();
        mapDestroy();
        super.onDestroy();
    }

    /**
     * h5MapView is assigned only once initMap has found coordinates, so it may still be null here.
     */
    private void mapDestroy() {
        if (h5MapView != null) {
            h5MapView.removeAllViews();
            h5MapView.destroy();
        }
    }

    /**
     * Reaches the product controller through the main controller; used for login checks, selection
     * and UI attach and detach.
     */
    ProductController getController() {
        return getMainController().getProductController();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Swaps the collect menu icon between the filled and empty drawables. It looks the item up as
     * a view, so the menu must already be laid out.
     */
    private void intCollectionState(boolean hasCollected) {
        ((ActionMenuItemView) findViewById(R.id.pro_detail_tool_collect)).setIcon(hasCollected ? getResources().getDrawable(R.drawable.lc_goods_detail_shoucang) : getResources()
                .getDrawable(R.drawable.lc_goods_detail_unshoucang));
    }


    /**
     * For collect: logged out shows the login dialog. Is_favourite 0 adds, 1 cancels, and anything
     * else or no product is consumed with no action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == R.id.pro_detail_tool_collect) {

            if (!getController().hasLogined()) {
                showLoginChooseDialog();
                result = true;
            } else if (currentProduct != null && currentProduct.product_detail != null &&
                    currentProduct.product_detail.getIs_favourite() == 0) {
                // The icon changes only when addedFavourite or canceledFavourite reports back, not
                // here.
                productDetailCallback.addFavourite(String.valueOf(currentProduct.product_detail.getId()));
                result = true;

            } else if (currentProduct != null && currentProduct.product_detail != null &&
                    1 == currentProduct.product_detail.getIs_favourite()) {
                productDetailCallback.cancelFavourite(String.valueOf(currentProduct.product_detail.getId()));
                result = true;
            } else result = true;

        } else if (id == R.id.pro_detail_tool_share) {

            // Attaches the share panel to the root view, passing this activity, which implements
            // shareData and copyUrl.
            shareLayoutHelper.attach((ViewGroup) activityProductDetailBinding.getRoot(), this);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Creates the DialogUtils once and reuses it. Cancel just closes the dialog, and login opens
     * the login screen and then closes it.
     */
    private void showLoginChooseDialog() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        dialogUtils.showDialog(getString(R.string.has_not_login_notify),
                getString(R.string.public_cancel),
                getString(R.string.public_login),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.shutdownDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProductDetailActivity.this, UserLoginActivity.class));
                        dialogUtils.shutdownDialog();
                    }
                }, true);
    }

    /**
     * The response is stored even when it fails, so a null or error response replaces the previous
     * product while loadFinish keeps its value.
     */
    @Override
    public void fetchedDetail(ProductDetailBean data) {
        currentProduct = data;
        if (currentProduct != null && currentProduct.error_code == 0) {
            // Favourite state and cart count are requested before the UI is built; their results
            // arrive through initFavouriteState and fetchedCartNum.
            productDetailCallback.fetchFavoriteState(data.product_detail.getId());
            productDetailCallback.fetchCartNum();
            initProductUI();
            loadFinish = true;
        }

    }

    /**
     * Rebuilds every section from currentProduct, with status 1 meaning purchasable. Main content
     * is enabled last.
     */
    private void initProductUI() {
        if (!whetherFreshUI) {
            whetherFreshUI = true;
            return;
        }
        productValidate(currentProduct.product_detail.getStatus() == 1);
        productTopHeaderHelper.setTitle(currentProduct.product_detail.getName());
        productTopHeaderHelper.setData(currentProduct.product_detail.getImage_list());
        initTitleLayout(currentProduct.product_detail);
        initTopThreeItem(currentProduct.product_detail);
        proDetailOptionsHelper.setData(currentProduct.product_detail.getDesc_list());
        initMap(currentProduct.product_detail);
        activityProductDetailBinding.proMainContent.setEnabled(true);
    }

    /**
     * Applies only when the reported id string matches the current product. It sets is_favourite
     * to 1 so the next collect tap cancels.
     */
    @Override
    public void addedFavourite(String sail_id) {
        if (currentProduct != null && sail_id.equals(String.valueOf(currentProduct.product_detail.getId()))) {
            currentProduct.product_detail.setIs_favourite(1);
            ((ActionMenuItemView) findViewById(R.id.pro_detail_tool_collect)).setIcon(getResources().getDrawable(R.drawable.lc_goods_detail_shoucang));
        }
    }

    /**
     * Mirror of addedFavourite: it sets is_favourite to 0 and shows the empty icon.
     */
    @Override
    public void canceledFavourite(String sail_id) {
        if (currentProduct != null && sail_id.equals(String.valueOf(currentProduct.product_detail.getId()))) {
            currentProduct.product_detail.setIs_favourite(0);
            ((ActionMenuItemView) findViewById(R.id.pro_detail_tool_collect)).setIcon(getResources().getDrawable(R.drawable.lc_goods_detail_unshoucang));
        }
    }

    /**
     * Ignored on error or when the state belongs to a different product id, for example a late
     * reply for a previous product.
     */
    @Override
    public void initFavouriteState(int productId, ProCollectState proCollectState) {
        if (proCollectState.error_code == 0 && currentProduct.product_detail.getId() == productId) {
            currentProduct.product_detail.setIs_favourite(proCollectState.is_favourite);
            intCollectionState(1 == proCollectState.is_favourite);
        }
    }

    /**
     * A positive count shows the badge with the number; zero or negative hides it.
     */
    @Override
    public void fetchedCartNum(int cartNum) {
        if (cartNum > 0) {
            findViewById(R.id.pro_detail_cart_num).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.pro_detail_cart_num)).setText(String.valueOf(cartNum));
        } else
            findViewById(R.id.pro_detail_cart_num).setVisibility(View.GONE);
    }

    /**
     * Casts to the detail callback type, so any other ProductUiCallback implementation throws
     * ClassCastException.
     */
    @Override
    public void setCallbacks(ProductController.ProductUiCallback callbacks) {
        productDetailCallback = (ProductController.ProductDetailCallback) callbacks;
    }

    /**
     * Does nothing without a loaded product. The image is attached only when present.
     */
    @Override
    public void shareData(ShareAction shareAction) {
        if (currentProduct != null && currentProduct.product_detail != null) {
            if (currentProduct.product_detail.getShare_image() != null) {
                UMImage image = new UMImage(this, currentProduct.product_detail.getShare_image());
                shareAction.withMedia(image);
            }
            // Sina gets a single text of name followed directly by the URL, for example "Tour" +
            // "u" gives "Tour" then "u" with no separator. Other platforms get text, title and
            // target URL separately.
            if (SHARE_MEDIA.SINA == shareAction.getPlatform()) {
                shareAction.withText(currentProduct.product_detail.getName() + currentProduct.product_detail.getShare_url()).share();
            } else {
                shareAction.withText(currentProduct.product_detail.getName())
                        .withTitle(currentProduct.product_detail.getTitle())
                        .withTargetUrl(currentProduct.product_detail.getShare_url())
                        .share();
            }


        }
    }

    /**
     * Copies the share URL to the clipboard with a success toast; without a product or URL it
     * shows the failure toast.
     */
    @Override
    public void copyUrl() {
        if (currentProduct != null && currentProduct.product_detail != null &&
                currentProduct.product_detail.getShare_url() != null) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(currentProduct.product_detail.getShare_url());
            ToastUtil.instance().show(getString(R.string.pro_detail_copy_url_success));
        } else {
            ToastUtil.instance().show(getString(R.string.pro_detail_copy_url_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from a screen started with request code 2 skips the next UI refresh
        if (requestCode == 2) {
            // onResume will re-fetch after this return, and the flag makes that fetch skip the
            // rebuild; other request codes are ignored.
            whetherFreshUI = false;
            return;
        }

    }


    /**
     * Same badge rule as onResume, driven by the application's unreadMessage flag.
     */
    @Override
    public void getNewMessage(EMNotifierEvent emNotifierEvent) {
        findViewById(R.id.pro_detail_newmes).setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);

    }
}
