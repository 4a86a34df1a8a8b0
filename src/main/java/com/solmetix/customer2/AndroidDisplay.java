/*
 * Turns navigation requests into screen changes in two steps. Calls such as showHome,
 * showSearch(text) or showProductDetail(id) record the target in the BusinessProcess and then
 * start the activity that shows it. No-argument calls such as showPage() or showSearchedProducts()
 * later read that record back and apply it to the held activity, casting it to the type they
 * expect. The activity and the process must both be set, by the first constructor or by
 * initContext and initProcess, before any call; LCMVPActivity sets them in onCreate.
 */
package com.solmetix.customer2;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.OverallSearchActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.activity.SearchProductActivity;
import com.solmetix.customer2.ui.activity.SpecialTopicDetailActivity;
import com.solmetix.customer2.ui.fragment.DestinationFragment;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.business.BusinessProcess;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.config.MainMenu;
import com.solmetix.utilib.utils.StringUtil;

/**
 * 处理界面跳转
 */
public class AndroidDisplay implements Display {

    /**
     * Activity used as the launch context for every Intent and, in the reading methods, as the
     * screen to update; a cast throws ClassCastException if it is not the expected subclass.
     */
    private LCMVPActivity mActivity;
    /**
     * Holds the recorded navigation target between the call that starts an activity and the call
     * that later reads it back.
     */
    private BusinessProcess businessDisplay;

    public AndroidDisplay(LCMVPActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Leaves both fields null; initContext and initProcess must follow before any other method is
     * used.
     */
    public AndroidDisplay() {
    }

    public void initContext(LCMVPActivity activity) {
        mActivity = activity;
    }

    public void initProcess(BusinessProcess businessDisplay) {
        this.businessDisplay = businessDisplay;
    }

    @Override
    public void showPage(MainMenu holdPage) {
        Log.v("maintest", "item  " + holdPage.toString());
        // Stores the tab before starting MainActivity, whose handleIntent calls showPage() to
        // select it.
        businessDisplay.showPage(holdPage);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showDefaultPage() {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showPage() {
        // Requires mActivity to be MainActivity; selects the tab last stored by
        // showPage(MainMenu), showHome, showDestination, showCart or showCenter.
        Log.v("maintest", "businessDisplay  " + businessDisplay);
        ((MainActivity) mActivity).pageSelected(businessDisplay.getShowedPage());
    }

    @Override
    public void showHome() {
        businessDisplay.showPage(MainMenu.HOME);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showDestination() {
        // Acts only when the current tab fragment is a DestinationFragment; otherwise the stored
        // destination and jump type stay for a later call.
        Fragment fragment = ((MainActivity) mActivity).getCurrentFragment();
        if (fragment instanceof DestinationFragment) {
            ((DestinationFragment) fragment).showSelectedItem(businessDisplay.getDestination(), businessDisplay.getJumpType());
            // Resets the jump type to -1 once it has been used, so a later showDestination() does
            // not replay it.
            businessDisplay.setJumpType(-1);
        }
    }

    @Override
    @Deprecated
    public void showDestination(int destination) {
        // Unlike the two-argument form, this leaves the previously stored jump type unchanged.
        businessDisplay.showPage(MainMenu.DESTINATION);
        businessDisplay.showDestination(destination);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showDestination(int destination, int jumpType) {
        businessDisplay.showPage(MainMenu.DESTINATION);
        businessDisplay.showDestination(destination);
        // Stores the jump type with the destination; showDestination() hands both to the fragment
        // and then clears the type.
        businessDisplay.setJumpType(jumpType);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showCart() {
        businessDisplay.showPage(MainMenu.CART);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showCenter() {
        businessDisplay.showPage(MainMenu.CENTER);
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void showSpecialTopic(CityListEntity item) {
        businessDisplay.showSpecialTopic(item);
        mActivity.startActivity(new Intent(mActivity, SpecialTopicDetailActivity.class));
    }

    @Override
    public void showSearchedProducts(String key) {
        // Stores the key that showSearchedProducts() later passes to SearchProductActivity.initUI.
        businessDisplay.showKey4SearchList(key);
        mActivity.startActivity(new Intent(mActivity, SearchProductActivity.class));
    }

    @Override
    public void showSearchedProducts() {
        ((SearchProductActivity) mActivity).initUI(businessDisplay.getKey4SearchList());
    }

    @Override
    public void showCartList() {

    }

    /**
     * Requires mActivity to be MainActivity, which shows or hides its cart badge from the count.
     */
    @Override
    public void updateCartSum(int cartSum) {
        ((MainActivity)mActivity).updateCartSum(cartSum);
    }

    @Override
    public void showProductDetail(String productId) {
        businessDisplay.showProductDetail(productId);
        mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class));
    }

    @Override
    public void showProductDetail() {

    }

    @Override
    public void showSearch() {
        // Reads the key stored by showSearch(text); an empty key leaves the search box untouched,
        // otherwise the held OverallSearchActivity gets it as input.
        String searchKey = businessDisplay.getKey4SearchProduct();
        if(!StringUtil.isEmpty(searchKey)){
            ((OverallSearchActivity)mActivity).inputKeyword(searchKey);
        }
    }

    public void resetSearchKey(){
        // Stores an empty key in place of the last search text, so a later showSearch() has no
        // keyword to fill in.
        businessDisplay.showKey4SearchProduct("");
    }

    @Override
    public void showSearch(String searchText) {
        // Records the text first, so showSearch() can later hand it to the OverallSearchActivity
        // started here.
        businessDisplay.showKey4SearchProduct(searchText);
        mActivity.startActivity(new Intent(mActivity, OverallSearchActivity.class));
    }

    @Override
    public void showOrderDetail(String orderId) {
        businessDisplay.showOrderDetail(orderId);
        mActivity.startActivity(new Intent(mActivity, OrderDetailActivity.class));
    }

    @Override
    public void showOrderDetail() {

    }

    @Override
    public void showCustomServer(){
        // Starts the chat activity directly; nothing is recorded in the process first.
        mActivity.startActivity(new Intent(mActivity, CustomerServerChatActivity.class));
    }

}
