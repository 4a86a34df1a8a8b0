/*
 * Lists the special topics of the city currently selected in the destination controller, as a tab
 * strip over a view pager plus a tag panel that slides open as a second way to pick a topic. The
 * two pickers are kept in step: clicking a tag moves the tab, and selecting a tab checks the
 * matching tag and closes the panel if it is open. The bar buttons close the screen or open
 * customer service chat or search, each throttled against repeat taps.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivitySpecialtopicDetailBinding;
import com.solmetix.customer.view.activity.SearchActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.Adapter.DesTopicViewPagerAdapter;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.utilib.widget.TagGroup;
import com.solmetix.utilib.widget.tablayout.listener.OnTabSelectListener;
import com.nineoldandroids.animation.Animator;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CountryProductListActivity extends LCMVPActivity implements OnTabSelectListener
, AdapterView.OnItemClickListener, TagGroup.OnTagClickListener {
    ActivitySpecialtopicDetailBinding specialtopicBinding;
    CityListEntity targetCity;
    private DesTopicViewPagerAdapter destinationViewPagerAdapter;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        // The binding must exist before initUI and initClicks, which both read its views.
        specialtopicBinding = DataBindingUtil.setContentView(this, R.layout.activity_specialtopic_detail);
        initUI();
        initClicks();

    }

    private void initUI() {
        // Precondition: a city must already be selected in the controller, since getCity_name is
        // called on the result directly.
        targetCity = getController().getSelectedCity();
        setBarTitle(targetCity.getCity_name());

        //设置头部导航栏标题
        int length = targetCity.getSpecial_topic_list().size();
        // One tag per topic in list order, so tag index i stands for topic i; onTagClick uses that
        // index directly as the tab index.
        String[] mTitles = new String[length];
        for (int i = 0; i < length; i++) {
            mTitles[i] = targetCity.getSpecial_topic_list().get(i).getTitle();
        }
        specialtopicBinding.topicContentAllType.setTags(mTitles);

        //设置内容区
        destinationViewPagerAdapter = new DesTopicViewPagerAdapter(this);
        destinationViewPagerAdapter.setData(targetCity);
        specialtopicBinding.topicContentItemListPager.setAdapter(destinationViewPagerAdapter);
        specialtopicBinding.topicContentSlidingMenu.setViewPager(specialtopicBinding.topicContentItemListPager);
        // Tab selection and tag clicks both route through this activity, which keeps the two
        // pickers in sync.
        specialtopicBinding.topicContentSlidingMenu.setOnTabSelectListener(this);

        specialtopicBinding.topicContentAllType.setOnTagClickListener(this);
    }

    private void initClicks() {
        // 筛选
        RxView.clicks(specialtopicBinding.topicContentAllSMenu).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Visibility is captured at click time so both animation callbacks act on
                        // the state the animation started from.
                        final boolean visibleAtClick=specialtopicBinding.topicContentAllType.getVisibility()==View.VISIBLE;
                        // A visible panel slides out upwards; a hidden panel slides in downwards.
                        Techniques techniques=visibleAtClick?Techniques.SlideOutUp:Techniques.SlideInDown;
                        YoYo.with(techniques)
                                .duration(500)
                                .withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        // When opening, the panel is made visible at the start,
                                        // otherwise the slide-in would play on a view that is not
                                        // shown.
                                        if(!visibleAtClick)
                                        specialtopicBinding.topicContentAllType.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // When closing, the panel is hidden only after the
                                        // slide-out ends so the animation stays on screen; GONE
                                        // also releases its layout space.
                                        if(visibleAtClick)
                                        specialtopicBinding.topicContentAllType.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                })
                                .playOn(specialtopicBinding.topicContentAllType);
                    }
                });

        // Each bar button is throttled the same way, ignoring taps within 500 ms of an accepted
        // one.
        RxView.clicks(specialtopicBinding.barBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();

                    }
                });
        RxView.clicks(specialtopicBinding.cusServiceIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(CountryProductListActivity.this, CustomerServerChatActivity.class));

                    }
                });
        RxView.clicks(specialtopicBinding.searchIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(CountryProductListActivity.this, SearchActivity.class));

                    }
                });
    }


    /**
     * These bar setters all touch the binding, so they need handleIntent to have run first.
     */
    public void setBarBackground(int color){
        specialtopicBinding.destinationContentBar.setBackgroundColor(color);
    }

    public void setBarTitle(String title) {
        specialtopicBinding.barTitle.setText(title);
    }
    public void setBarTitleVisiable(int visiable) {
        specialtopicBinding.barTitle.setVisibility(visiable);
    }
    public void setBackIcon(int resId){
        specialtopicBinding.barBack.setImageResource(resId);
    }

    public void setCusServiceIcon(int resId){
        specialtopicBinding.cusServiceIcon.setImageResource(resId);
    }
    public void setSearchIcon(int resId){
        specialtopicBinding.searchIcon.setImageResource(resId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    DestinationController getController() {
        return getMainController().getDestinationController();
    }


    @Override
    public void onTabSelect(int position) {
        hideAllType(position);
    }

    @Override
    public void onTabReselect(int position) {
        hideAllType(position);
    }

    /**
     * Checks the tag that matches the tab index, then closes an open panel by simulating a tap on
     * the filter toggle, reusing its slide-out animation. Because the toggle is throttled, the
     * simulated tap is dropped when it comes within 500 ms of an accepted tap.
     */
    private void hideAllType(int position){
        specialtopicBinding.topicContentAllType.setCheckedTagByIndex(position);
        if (specialtopicBinding.topicContentAllType.getVisibility()==View.VISIBLE)
            specialtopicBinding.topicContentAllSMenu.callOnClick();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens product detail with no extras; nothing about the clicked item is put in the
        // Intent.
        startActivity(new Intent(this, ProductDetailActivity.class));
    }

    @Override
    public void onTagClick(String tag, int position) {
        // The tag position is used as the tab index.
        specialtopicBinding.topicContentSlidingMenu.setCurrentTab(position);

    }
}
