/*
 * Runs the buyer home tab: a refreshable list fed by a shared home-page controller, search and
 * customer-service buttons, an unread-message dot and an app update prompt. The view and list are
 * built once and reused across view recreations. While resumed, the fragment is attached to the
 * controller and to MainActivity, and the HomePageUi methods fill the adapter and stop the refresh
 * indicators. Requests go out through the callback received in setCallbacks, which onResume and
 * the refresh listener use without a null check, so it must be set first.
 */
package com.solmetix.customer2.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.easemob.EMNotifierEvent;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.HomeActBinding;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.DownloadApk;
import com.solmetix.customer.model.util.SharedPreferencesHelp;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.customer2.ui.Adapter.HomeAdapter;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.OverallSearchActivity;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppVersion;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDataBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommendsBean;
import com.solmetix.lclib.controller.HomePageController;
import com.solmetix.lclib.widget.ToastUtil;
import com.solmetix.utilib.utils.AppSystemUtil;

/**
 * 首页
 * 买家
 */
public class HomeFragment extends MainItemFragment implements
        View.OnClickListener, HomePageController.HomePageUi,
        MainActivity.MainActInterface{

    private HomeAdapter homeAdapter;
    private HomeActBinding binding;
    private HomePageController.HomePageCallback homePageCallback;
    private HomePageController homePageController;

    // 获取是否有新消息
    private boolean isNewMessage = false;
    // 检查版本更新
    private boolean isCheckUpdate = true;
    // 更新提示管理器
    private DialogUtils dialogUtils;
    /**
     * Set once a download starts and never reset in this class, so later taps on the update button
     * only show a toast.
     */
    private boolean isRunDownload = false;
    private SharedPreferencesHelp mHelp;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a recreated view gets the same root and adapter and
        // init does not run again; inflating with a null parent and no attach leaves adding the
        // root to the caller.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_act, null, false);
            init();
        }
        return binding.getRoot();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void init() {
        dialogUtils = new DialogUtils(getActivity());
        mHelp = SharedPreferencesHelp.instance(getActivity());
        // 首页管理类
        homePageController = SolmeTixApplication.getApplicationHelper().getMainController().getHomePageController();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 点击事件注册
        binding.homeSearch.setOnClickListener(this);
        binding.homeKefu.setOnClickListener(this);
        binding.homeList.setLayoutManager(layoutManager);
        // The adapter takes the host as an LCMVPActivity, so any other host makes this cast throw.
        homeAdapter = new HomeAdapter((LCMVPActivity)getActivity());
        binding.homeList.setAdapter(homeAdapter);
        binding.homeList.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh sends the same full home-data request that onResume sends.
                homePageCallback.fetchHomeData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if(homeAdapter!=null) {
                    // Passes the number of recommendations the adapter already holds as the
                    // request argument.
                    homePageCallback.appendRecommendsData(homeAdapter.getRecommendSize());
                }
            }
        });
    }

    @Override
    public void loadListData(HomeDataBean homeDataBean) {
        // A non-zero error code shows the server message and leaves the list unchanged.
        if(homeDataBean.error_code!=0){
            AppUtil.showToastMsg(getActivity(), homeDataBean.error_msg);
        }else {
            // Load-more is switched on only when recommendations arrive and is never switched off
            // here; the adapter still gets all three lists, even when recommend_list is null or
            // empty.
            if(homeDataBean.recommend_list!= null&&homeDataBean.recommend_list.size()>0){
                binding.homeList.setLoadMore(true);
            }
            homeAdapter.initData(homeDataBean.carousel_image_list,homeDataBean.destination,homeDataBean.recommend_list);
        }
    }

    @Override
    public void updateRecommendsData(HomeRecommendsBean homeRecommendsBean) {
        homeAdapter.updateRecommends(homeRecommendsBean.data.recommend_list);
    }

    @Override
    public void appendRecommendsData(HomeRecommendsBean homeRecommendsBean) {
        homeAdapter.appendRecommends(homeRecommendsBean.data.recommend_list);
    }

    @Override
    public void updateCompleted() {
        binding.homeList.finishRefresh();
    }

    @Override
    public void appendCompleted() {
        binding.homeList.forceLoadFinish();
    }

    @Override
    public void fetchAppVersion(HomeAppVersion data) {
        if(data.error_code != 0) {
            ToastUtil.instance().show(data.error_msg);
        }else {
            // Cleared only after a successful reply, so a failed check is retried on every
            // onResume, while a successful one is not repeated for this instance.
            isCheckUpdate = false;
            showUpdateApkDialog(data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_search://搜索
                startActivity(new Intent(getContext(), OverallSearchActivity.class));
                break;
            case R.id.home_kefu:// 客服
                CustomerServerChatActivity.jumpFrom(getContext());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching first lets the controller deliver results here. The home data is requested on
        // every resume, for example on each return from search. The version check is also
        // requested while isCheckUpdate holds.
        homePageController.attachUi(this);
        homePageCallback.fetchHomeData();
        // 如果需要检查，那么获取新版本信息
        if (isCheckUpdate) {
            homePageCallback.getAppVersion(AppSystemUtil.getVersionName(), AppSystemUtil.getDeviceType());
        }
        ((MainActivity)getActivity()).attachMainActInterface(this);
        binding.homeNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage? View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onPause() {
        homePageController.detachUi(this);
        ((MainActivity)getActivity()).detachMainActInterface(this);
        // Stops any running load-more and pull-to-refresh indicators, because appendCompleted and
        // updateCompleted are the only other places that end them.
        binding.homeList.forceLoadFinish();
        binding.homeList.forceRefreshFinish();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setCallbacks(HomePageController.HomeUiCallback callbacks) {
        // A HomeUiCallback that is not a HomePageCallback makes this cast throw
        // ClassCastException.
        homePageCallback = (HomePageController.HomePageCallback) callbacks;
    }


    @Override
    public void getNewMessage(EMNotifierEvent emNotifierEvent) {
        // The event is ignored; the dot mirrors the application-wide unread flag, as in onResume.
        binding.homeNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置提示更新App的Dialog
     * @param data
     */
    private void showUpdateApkDialog(final HomeAppVersion data) {
        // 如果更新不为null这个时候去显示
        if(data.getUpgrade_type() == null) return;
        // Version info is stored for any non-null upgrade type, but only type "2" shows the
        // prompt; a null type returns before anything is saved.
        saveUpdateInfo(data);
        if ("2".equals(data.getUpgrade_type())) {
            dialogUtils.showUpdateApkDialog(getString(R.string.update_apk_content_hint),"",getString(R.string.update_apk_button_hint), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isRunDownload) {
                        ToastUtil.instance().show(getString(R.string.update_apk_toasts, data.getVersion()));
                        DownloadApk apk = new DownloadApk(getActivity(), data.getUrl());
                        apk.showProgrss();
                        isRunDownload = true;
                    }else {
                        ToastUtil.instance().show(getString(R.string.public_download_thread_is_run));
                    }
                }
            });
        }
    }

    /**
     * 保存版本的信息
     * @param data
     */
    private void saveUpdateInfo(HomeAppVersion data) {
        mHelp.setString("upgrade_type", data.getUpgrade_type());
        mHelp.setString("apk_url", data.getUrl());
        mHelp.setString("apk_version", data.getVersion());
        // The red-dot flag is false only for upgrade type "10" and true for every other value,
        // including "2".
        mHelp.setBoolean("show_red_dot","10".equals(data.getUpgrade_type())?false:true);
    }
}
