/*
 * Shows the special topics of the currently selected city as swipeable pages under a sliding tab
 * strip, plus a drop-down tag panel whose tags mirror the tabs. The city is read from the
 * destination controller only if the network is up when the screen is built; with no city, all
 * later setup and lifecycle work is skipped. Product lists are cached per tab position: selecting
 * a tab shows the cached list or asks the controller callback to fetch it, and results come back
 * through updateTopicProducts, which fills the cache. The controller, pager adapter and
 * main-activity message listener are attached in onResume and detached in onPause, which is also
 * when the unread-message badge is refreshed.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easemob.EMNotifierEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ActivitySpecialtopicDetailBinding;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.Adapter.DesTopicViewPagerAdapter;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.controller.DestinationController;
import com.solmetix.utilib.utils.NetWorkUtils;
import com.solmetix.utilib.widget.TagGroup;
import com.solmetix.utilib.widget.interface2outside.SlidingTabListener;
import com.solmetix.utilib.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/*
 * 专题频道下的专题
 */
public class SpecialTopicDetailActivity extends LCMVPActivity implements
        OnTabSelectListener, AdapterView.OnItemClickListener,
        TagGroup.OnTagClickListener, DestinationController.DestiTopicUi, SlidingTabListener,
        MainActivity.MainActInterface {
    /**
     * Every view access goes through this binding, so it must be set in handleIntent before initUI
     * runs.
     */
    ActivitySpecialtopicDetailBinding specialtopicBinding;

    /**
     * Assigned in setCallbacks by casting the general destination callback; used to request
     * products for a tab whose list is not cached yet.
     */
    DestinationController.DestinationTopicCallback destinationTopicCallback;

    private DesTopicViewPagerAdapter destinationViewPagerAdapter;

    /**
     * Stays null when the network was down at startup, and every null check on it then turns off
     * the adapter, cache and controller work.
     */
    CityListEntity targetCity;

    /**
     * Product lists keyed by tab position; created only when a city is present, together with the
     * pager adapter.
     */
    private SparseArray<List<CatProduct>> cityProducts;


    @Override
    protected void handleIntent(Intent intent, Display display) {
        // The layout is inflated here so that initUI can read the binding right after.
        specialtopicBinding = DataBindingUtil.setContentView(this, R.layout.activity_specialtopic_detail);
        initUI();
    }

    private void initUI() {
        // Click handlers are wired before the network check, so back, search and customer service
        // still work offline.
        initClicks();
        if (NetWorkUtils.isNetworkConnected(this)) {
            targetCity = getController().getSelectedCity();
        } else {
            // Offline, the title is blanked and a long toast is shown, and targetCity stays null.
            setBarTitle(" ");
            Toast.makeText(this, "网络异常", Toast.LENGTH_LONG).show();
        }

        if (targetCity != null) {
            cityProducts = new SparseArray<>();
            setBarTitle(targetCity.getCity_name());
            destinationViewPagerAdapter = new DesTopicViewPagerAdapter(this);
            destinationViewPagerAdapter.setData(targetCity);

            specialtopicBinding.topicContentItemListPager.setAdapter(destinationViewPagerAdapter);
            // Only the scroll-state callback does anything: any change, such as starting a drag or
            // settling, tells the adapter to stop refreshing on all pages.
            specialtopicBinding.topicContentItemListPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    destinationViewPagerAdapter.stopAllRefreshing();
                }
            });
            specialtopicBinding.topicContentSlidingMenu.setViewPager(specialtopicBinding.topicContentItemListPager);
            specialtopicBinding.topicContentSlidingMenu.setOnTabSelectListener(this);
            specialtopicBinding.topicContentSlidingMenu.setSlidingTabListener(this);

            specialtopicBinding.topicContentAllType.setOnTagClickListener(this);
            // Builds one tag title per special topic, in list order, so a tag's index equals its
            // tab index; for example, three topics give tags 0, 1 and 2.
            int length = targetCity.getSpecial_topic_list().size();
            String[] mTitles = new String[length];
            for (int i = 0; i < length; i++) {
                mTitles[i] = targetCity.getSpecial_topic_list().get(i).getTitle();
            }
            specialtopicBinding.topicContentAllType.setTags(mTitles);
            // The initially checked tag matches the tab the strip starts on.
            specialtopicBinding.topicContentAllType.setCheckedTagByIndex(specialtopicBinding.topicContentSlidingMenu.getCurrentTab());

        }
    }

    private void initClicks() {

        // throttleFirst passes only the first click in each 500 ms window. Each click toggles the
        // tag panel: if it is visible it slides out upward, otherwise it slides in downward.
        RxView.clicks(specialtopicBinding.topicContentAllSMenu).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The panel's state is captured before the animation starts, so both listener
                // callbacks act on the state the click saw.
                final boolean visibility = specialtopicBinding.topicContentAllType.getVisibility() == View.VISIBLE;

                YoYo.with(visibility ? Techniques.SlideOutUp : Techniques.SlideInDown)
                        .duration(500)
                        .withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
                                // A hidden panel is made visible when the animation starts, so the
                                // slide-in can be seen.
                                if (!visibility) {
                                    specialtopicBinding.topicContentAllType.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                                // A panel that was showing is set to GONE only after the slide-out
                                // ends, so the animation plays on a visible view.
                                if (visibility) {
                                    specialtopicBinding.topicContentAllType.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {

                            }
                        })
                        .playOn(specialtopicBinding.topicContentAllType);
            }
        });

        RxView.clicks(specialtopicBinding.barBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(specialtopicBinding.cusServiceIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(SpecialTopicDetailActivity.this,CustomerServerChatActivity.class));
            }
        });

        RxView.clicks(specialtopicBinding.searchIcon).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(SpecialTopicDetailActivity.this,OverallSearchActivity.class));
            }
        });
    }


    /**
     * Also called from initUI when offline, so the binding must already be set.
     */
    public void setBarTitle(String str) {
        specialtopicBinding.barTitle.setText(str);
    }

    public void setSearchIcon(int res) {
        specialtopicBinding.searchIcon.setImageResource(res);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching is tied to targetCity because the adapter exists only when a city was loaded.
        if (targetCity != null) {
            getController().attachUi(this);
            destinationViewPagerAdapter.attachUi();

            // Reloads the current tab on every resume: a cache hit shows the stored list, a miss
            // fetches it.
            updateItemData(specialtopicBinding.topicContentSlidingMenu.getCurrentTab());

            MainActivity.getInstance().attachMainActInterface(this);
            // The badge follows the application-wide unread flag; INVISIBLE keeps its layout
            // space.
            specialtopicBinding.cusNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume so no controller or message callbacks reach the screen while it is
        // paused.
        if (targetCity != null) {
            destinationViewPagerAdapter.detachUi();
            getController().detachUi(this);
            MainActivity.getInstance().detachMainActInterface(this);
        }
    }

    /**
     * Looked up through the main controller on each call rather than stored.
     */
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
     * Keeps the checked tag in step with the tab. If the panel is open, it simulates a click on
     * the menu button, which runs the same throttled toggle and slides the panel out.
     */
    private void hideAllType(int position) {
        specialtopicBinding.topicContentAllType.setCheckedTagByIndex(position);
        if (specialtopicBinding.topicContentAllType.getVisibility() == View.VISIBLE) {
            specialtopicBinding.topicContentAllSMenu.callOnClick();
        }
    }


    /**************************listview监听*******************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any list item opens the product detail screen with no extras attached.
        startActivity(new Intent(this, ProductDetailActivity.class));
    }

    /**************************TagClick监听*******************************/
    @Override
    public void onTagClick(String tag, int position) {
        // The tab is changed only while connected; otherwise a short toast is shown and the
        // selection stays as it was.
        if (isNetwork()) {
            specialtopicBinding.topicContentSlidingMenu.setCurrentTab(position);
        } else {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void updateTopicProducts(int position, List<CatProduct> services) {
        // The cached list for a position is reused: it is cleared and refilled, so the adapter
        // always gets the same instance. For example, a second result for position 2 replaces the
        // contents of the list already stored at 2.
        List<CatProduct> cityPros = cityProducts.get(position);
        if (cityPros == null) {
            cityPros = new ArrayList<>();
            cityProducts.put(position, cityPros);
        }

        cityPros.clear();
        cityPros.addAll(services);
        destinationViewPagerAdapter.setItemData(position, cityPros);
    }


    private boolean isNetwork() {
        return NetWorkUtils.isNetworkConnected(this);
    }


    @Override
    public void setCallbacks(DestinationController.DestinationUiCallback destinationUiCallback) {
        // The cast throws ClassCastException if the controller passes a callback that is not a
        // DestinationTopicCallback.
        this.destinationTopicCallback = (DestinationController.DestinationTopicCallback) destinationUiCallback;
    }

    /**********************SlidingTabListener接口监听***************/
    @Override
    public void itemSelected(int position) {
        updateItemData(position);
    }

    /**
     * On a cache miss the fetch is sent with the city id, the id of the topic at this tab
     * position, and 0. The answer comes back later through updateTopicProducts, which stores it so
     * the next visit is a cache hit.
     */
    private void updateItemData(int position) {
        List<CatProduct> tcProducts = cityProducts.get(position);
        if (tcProducts != null) {
            destinationViewPagerAdapter.setItemData(position, tcProducts);
        } else {
            destinationTopicCallback.fetchTopicProducts(position, targetCity.getId(), targetCity.getSpecial_topic_list().get(position).getId(), 0);
        }
    }


    @Override
    public void getNewMessage(EMNotifierEvent notifierEvent) {

        // Called when the main activity reports a new chat event; it refreshes the badge from the
        // same flag that onResume reads.
        specialtopicBinding.cusNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);

    }
}
