/*
 * Hosts the four main tabs (HOME, DESTINATION, CART, CENTER) and keeps them in step with the
 * BusinessProcess and the MainController. The first handleIntent builds the layout, the tab
 * adapter and the MainMenuHelper once. Every intent then selects the stored tab through
 * AndroidDisplay.showPage(), which calls back pageSelected. While resumed, the activity is the
 * controller's UI and asks for the cart count, which updateCartSum shows. Chat SDK events set the
 * application's unread flag and are passed, on the UI thread, to listeners added with
 * attachMainActInterface.
 */
package com.solmetix.customer2.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.controller.EaseUI;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ActivityMainNewBinding;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.customer2.ui.Adapter.MainContentAdapter;
import com.solmetix.customer2.ui.Adapter.MainMenuHelper;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.cartjson.CountCartNumBean;
import com.solmetix.lclib.config.MainMenu;
import com.solmetix.lclib.controller.MainController;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页Activity
 */
public class MainActivity extends LCMVPActivity implements MainController.ConfigMainUi, EMEventListener {
    private ActivityMainNewBinding activityMainNewBinding;
    private MainContentAdapter mainContentAdapter;
    private MainMenuHelper mainMenuHelper;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static MainActivity instance;
    MainController.ConfigMainCallback configMainCallback;
    private long exitTime = 0;
    /**
     * Own copy of the controller, set after super.onCreate; it is therefore still null while the
     * first handleIntent runs from the base onCreate.
     */
    MainController mainController;
    private SolmeTixApplication application;
    /**
     * Listeners fed new chat events; attach and detach add and remove them, and a listener added
     * twice is notified twice.
     */
    private List<MainActInterface> mainLisnters = new ArrayList<>();
    public static MainActivity getInstance(){
        return instance;
    }

    public interface MainActInterface {
        void getNewMessage(EMNotifierEvent event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        mainController = SolmeTixApplication.getApplicationHelper().getMainController();
        application=SolmeTixApplication.instance();
        Log.v("maintest", "onCreate");
    }

    @Override
    protected void handleIntent(Intent intent, Display display) {
        // Builds the view only once, so a later intent just reselects the tab instead of
        // recreating the adapter.
        if(activityMainNewBinding==null||mainContentAdapter==null){
            activityMainNewBinding=DataBindingUtil.setContentView(this,R.layout.activity_main_new);
            mainContentAdapter=new MainContentAdapter.MainContentBuilder(getSupportFragmentManager())
                    .addItem(MainMenu.HOME)
                    .addItem(MainMenu.DESTINATION)
                    .addItem(MainMenu.CART)
                    .addItem(MainMenu.CENTER)
                    .builder();
            activityMainNewBinding.mainItemContent.setAdapter(mainContentAdapter);
            mainMenuHelper=new MainMenuHelper(activityMainNewBinding.mainMenu,activityMainNewBinding.mainItemContent,this);
        }
        // Must come after the block above, because pageSelected uses the mainMenuHelper created
        // there.
        mAndroidDisplay.showPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainController.attachUi(this);
        // Uses the callback handed over through setCallbacks; if it has not been set yet, this
        // throws NullPointerException.
        configMainCallback.fetchCartNumber();
        Log.v("maintest", "onResume  "+Thread.currentThread());
        // Runs on each resume, while the listener is removed and the activity popped only in
        // onDestroy.
        registerEaseUi();
    }

    private void registerEaseUi(){
        EaseUI.getInstance().pushActivity(this);
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventOfflineMessage,
                        EMNotifierEvent.Event.EventDeliveryAck,
                        EMNotifierEvent.Event.EventReadAck}
        );
    }
    private void unregisterEaseUI(){
        EMChatManager.getInstance().unregisterEventListener(this);
        EaseUI.getInstance().popActivity(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        mainController.detachUi(this);
        Log.v("maintest", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.v("maintest", "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance=null;
        Log.v("maintest", "onDestroy");
        unregisterEaseUI();
    }

    public void pageSelected(MainMenu mainMenu) {
        mainMenuHelper.showPage(mainMenu);
    }

    public MainItemFragment getCurrentFragment() {
        return mainMenuHelper.getCurrentFragment();
    }

    public void updateCartSum(int sum){
        // A positive count shows the badge, so 3 shows "3"; zero or less hides it, though the text
        // is still set.
        activityMainNewBinding.mainCartNum.setVisibility(sum>0?View.VISIBLE:View.GONE);
        activityMainNewBinding.mainCartNum.setText(String.valueOf(sum));
    }

    @Override
    public void fetchedCartNumber(CountCartNumBean cartNum) {
        // Any nonzero error code leaves the badge as it was.
        if (cartNum.error_code == 0) {
            updateCartSum(cartNum.shop_cart_num);
        }
    }

    @Override
    public void setCallbacks(MainController.MainUiCallback callbacks) {
        // Casts to ConfigMainCallback; a callback of another MainUiCallback type throws
        // ClassCastException.
        configMainCallback = (MainController.ConfigMainCallback) callbacks;
    }

    public void attachMainActInterface(MainActInterface mainActInterface){
        mainLisnters.add(mainActInterface);
    }
    public void detachMainActInterface(MainActInterface mainActInterface){
        mainLisnters.remove(mainActInterface);
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        Log.v("huanxinkefuNews",event.getData().toString()+"id "+Thread.currentThread());
        // Set on the thread delivering the event, before the UI-thread hand-off below.
        application.unreadMessage = true;
        // Posts the listener calls to the UI thread, so listeners can touch views whatever thread
        // onEvent runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MainActInterface mainActInterface:mainLisnters){
                    mainActInterface.getNewMessage(event);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean flag = false;
            // Double press to leave: a first press, or one more than 2000 ms after the last hint,
            // shows the hint and restarts the clock. For example, presses at 0 ms and 1500 ms
            // finish the activity, while presses at 0 ms and 2500 ms show the hint twice.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                AppUtil.showToastMsg(this, getString(R.string.public_app_back_hint));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                SoftInputUtils.closeSoftInput(this);
            }
            // Back is always consumed here, so the default back handling never runs.
            flag = true;
            return flag;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setProductId(String productId){
        // Forwards the product id to the controller as the selected product.
        mainController.setSelectedProduct(productId);
    }

}
