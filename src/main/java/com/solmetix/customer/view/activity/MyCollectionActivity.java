/*
 * Shows the user's saved favourites in a list that supports pull-to-refresh and load-more, with
 * the data coming from the shared UserController. onResume attaches this activity to the
 * controller and requests a page. onPause detaches it. Results arrive in collectionsFetched. That
 * method replaces or extends mList depending on isClear, which is set by whichever action started
 * the request. A delete goes through a confirmation dialog and then deleteCollections. A
 * successful delete triggers a fresh fetch from the start.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.CollectionBinding;
import com.solmetix.customer.model.adapter.CollectionAdapter;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.Collection;
import com.solmetix.lclib.catretro.bean.userJson.CollectionsBean;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements UserController.UserCollectionUi {
    private CollectionBinding binding;
    /**
     * Assigned only in setCallbacks, so that method must have run before onResume calls
     * fetchCollections, or that call fails with a null reference.
     */
    private UserController.UserCollectionCallback userCollectionCallback;
    private UserController userController;
    private CollectionAdapter collectionAdapter;
    private List<Collection> mList = new ArrayList<>();
    private DialogUtils dialogUtils;
    /**
     * Tells the next collectionsFetched call whether to empty mList before adding the page. True
     * means the page replaces the list; false means it is appended.
     */
    private boolean isClear = true;
    /**
     * Never reassigned here, so resume and post-delete fetches always start from offset "0".
     */
    private String lastIndex = "0";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.collection);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.my_collection_title_text));
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        init();
    }

    @Override protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        // A resume reloads the first page, so it must replace rather than append to what was shown
        // before.
        isClear = true;
        userCollectionCallback.fetchCollections(lastIndex);
    }

    @Override public void collectionsFetched(CollectionsBean collectionsBean) {
        // Both indicators are stopped because the same callback answers both a pull-to-refresh and
        // a load-more.
        binding.collectList.finishRefresh();
        binding.collectList.finishRefreshLoadMore();
        Log.i("lbxx", "size==" + collectionsBean.favourite_list.size());
        // On an error only a toast is shown, and the current list and visibility stay as they
        // were.
        if (collectionsBean.error_code != 0) {
            showToastMsg(collectionsBean.error_msg);
        } else {
            if (isClear) {
                mList.clear();
            }
            for (Collection bean : collectionsBean.favourite_list) {
                mList.add(bean);
            }
            // With an empty result the adapter is not updated. Instead, the visibility lines below
            // hide the list and show the empty hint.
            if (mList.size() > 0) {
                collectionAdapter.setList(mList);
            }
            binding.collectTishi.setVisibility(mList.size() <= 0 ? View.VISIBLE : View.GONE);
            binding.collectList.setVisibility(mList.size() <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override public void collectionDeleted(final InfoBean model) {
        if (model.error_code == 0) {
            showToastMsg(getString(R.string.my_collection_delete_success_hint));
            // Refetches from offset "0" with isClear true, so after deleting one of 5 items the
            // list is rebuilt from the returned page rather than patched.
            userCollectionCallback.fetchCollections(lastIndex);
            isClear = true;
        } else {
            showToastMsg(model.error_msg);
        }
    }

    private void init() {
        dialogUtils = new DialogUtils(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.collectList.setLayoutManager(manager);
        // The adapter reports only the id of the item to delete; nothing is removed locally until
        // the server confirms.
        collectionAdapter = new CollectionAdapter(mList, this, new CollectionAdapter.DeleteChoose() {
            @Override public void delete(final int id) {

                dialogUtils.showDialog(getString(R.string.my_collection_delete_hint_text),
                        new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // Closes the dialog after issuing the request; the outcome arrives
                                // later in collectionDeleted.
                                userCollectionCallback.deleteCollections(String.valueOf(id));
                                dialogUtils.shutdownDialog();
                            }
                        });
            }
        });
        binding.collectList.setAdapter(collectionAdapter);
        binding.collectList.setLoadMore(true);
        binding.collectList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Guards against a pull before setCallbacks has run; the load-more handler below
                // has no such guard.
                if (userCollectionCallback != null) {
                    userCollectionCallback.fetchCollections("0");
                    isClear = true;
                }
            }

            @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the current item count as the offset: with 20 items loaded it requests from
                // "20", and isClear false makes that page append.
                userCollectionCallback.fetchCollections(String.valueOf(mList.size()));
                isClear = false;
            }
        });
    }

    @Override public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The controller is expected to pass a UserCollectionCallback; any other UserUiCallback
        // type throws ClassCastException here.
        this.userCollectionCallback = (UserController.UserCollectionCallback) callbacks;
    }

    @Override protected void onPause() {
        super.onPause();
        // Detaching here pairs with attachUi in onResume, so the controller is attached only while
        // this screen is in the foreground.
        userController.detachUi(this);
    }
}
