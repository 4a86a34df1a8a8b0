/*
 * Runs a search screen: text typed into the search field is debounced, trimmed, and then either
 * shows the saved history tags (when empty) or hides them and asks the search controller for
 * results. The activity registers with the controller in onResume, leaves it in onPause, and
 * receives searchResultCallback through setCallbacks. Results come back through searchedByKey,
 * which drops any that no longer match the field. Tag taps and inputKeyword write into the same
 * field, so they reach the search only through the text-change stream.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityOverallSearchBinding;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.view.widget.NoScrollListView;
import com.solmetix.customer2.AndroidDisplay;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.Adapter.SearchHistoryAdapter;
import com.solmetix.customer2.ui.Adapter.SearchResultAdapter;
import com.solmetix.customer2.ui.widget.DialogUtils;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.searchJson.SearchResult;
import com.solmetix.lclib.controller.SearchController;
import com.solmetix.utilib.utils.StringUtil;
import com.solmetix.utilib.widget.TagGroup;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OverallSearchActivity extends LCMVPActivity implements Action1<CharSequence>, SearchController.SearchResultUi, TagGroup.OnTagClickListener {

    /**
     * Number of history keys shown as tags; the history list under the results asks for 10
     * instead.
     */
    private static final int defaultHistorySize = 20;
    private ActivityOverallSearchBinding activityOverallSearchBinding;
    private DialogUtils dialogUtils;
    private NoScrollListView searchContentResult;
    private SearchResultAdapter searchResultAdapter;
    private NoScrollListView searchHistoryResult;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchController.SearchResultCallback searchResultCallback;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        // The layout must be set before the listeners and lists are built, because each of them
        // looks its views up by id.
        activityOverallSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_overall_search);
        initClickListener();
        initUi();
        initSearchResultList();
    }

    private void initUi() {
        activityOverallSearchBinding.overallSearchBar.setClickable(false);
    }

    private void initClickListener() {
        RxView.clicks(findViewById(R.id.search_cancel)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The keyboard is closed before finishing so it does not stay open over the
                // previous screen.
                SoftInputUtils.closeSoftInput(OverallSearchActivity.this);
                OverallSearchActivity.this.finish();
            }
        });

        // Each text change must be followed by 300 ms without further changes before it reaches
        // call(CharSequence), so typing a word fires one search rather than one per letter;
        // debounce emits off the main thread, hence observeOn before any view is touched.
        RxTextView.textChanges((EditText) findViewById(R.id.search_content))
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

        RxView.clicks(findViewById(R.id.search_delete))
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The dialog helper is created on the first delete tap and reused for
                        // every later one.
                        if (dialogUtils == null) {
                            dialogUtils = new DialogUtils(OverallSearchActivity.this);
                        }
                        dialogUtils.showPromptDialog(getString(R.string.search_delete_choose_notify), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // After the stored history is cleared, the tags are rebuilt so the
                                // removed keys disappear at once.
                                getSearchController().deleteSearchHistory();
                                iniTags();
                                dialogUtils.shutdownDialog();
                            }
                        });
                    }
                });
    }

    private void initSearchResultList() {
        searchResultAdapter = new SearchResultAdapter(this);
        searchContentResult = (NoScrollListView) findViewById(R.id.search_content_result);
        searchContentResult.setAdapter(searchResultAdapter);

        searchHistoryAdapter = new SearchHistoryAdapter(this, (EditText) activityOverallSearchBinding.overallSearchBar.findViewById(R.id.search_content));
        searchHistoryResult = (NoScrollListView) findViewById(R.id.search_content_history);
        searchHistoryResult.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with the search controller each time the screen comes back, then reloads the
        // tags from the controller's current history.
        getSearchController().attachUi(this);
        iniTags();
    }

    @Override
    public void onPause() {
        super.onPause();
        getSearchController().detachUi(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AndroidDisplay) getDisplay_2()).resetSearchKey();
    }

    private SearchController getSearchController() {
        return getMainController().getSearchController();
    }

    @Override
    public void call(CharSequence charSequence) {
        // Leading and trailing spaces are removed, so input made only of spaces counts as empty
        // and shows the history.
        initSearchState(charSequence.toString().trim());
    }

    @Override
    public void setCallbacks(SearchController.SearchUiCallback searchUiCallback) {
        searchResultCallback = (SearchController.SearchResultCallback) searchUiCallback;
    }

    /**
     * 根据搜索条件触发不同回调事件
     *
     * @param searchContent
     */
    private void initSearchState(String searchContent) {
        // Empty input hides the results bar and shows history without calling the controller;
        // non-empty input does the reverse and starts a search for the trimmed key.
        if (StringUtil.isEmpty(searchContent)) {
            if (activityOverallSearchBinding.overallSearchBar.isOpened())
                activityOverallSearchBinding.overallSearchBar.hide();
            activityOverallSearchBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            if (!activityOverallSearchBinding.overallSearchBar.isOpened())
                activityOverallSearchBinding.overallSearchBar.show();
            activityOverallSearchBinding.searchHistoryLayout.setVisibility(View.GONE);
            searchResultCallback.searchByKey(searchContent);
        }
    }

    private void iniTags() {
        // The tags and their click listener are set again on every call, after a resume or after
        // the history is deleted.
        activityOverallSearchBinding.searchHistoryTags.setTags(getSearchController().getTopHistorySearchKeys(defaultHistorySize));
        activityOverallSearchBinding.searchHistoryTags.setOnTagClickListener(this);
        getDisplay_2().showSearch();
    }

    @Override
    public void searchedByKey(SearchResult result, String keyStr) {
        // A result is applied only if its key still equals the trimmed field text. For example,
        // typing "sho" and then "shoe" may let the reply for "sho" arrive late, and it is then
        // dropped.
        String currentKey = ((EditText) (activityOverallSearchBinding.overallSearchBar).findViewById(R.id.search_content)).getText().toString().trim();
        if (searchResultAdapter != null && keyStr.equals(currentKey)) {
            searchResultAdapter.setData(result.getData(), result.getProduct_count(), keyStr);
            // The history list is refreshed with the top 10 keys after each accepted result.
            searchHistoryAdapter.setData(getSearchController().getTopHistorySearchKeys(10));
        }
    }

    /**
     * 点击标签搜索
     *
     * @param tag
     * @param position
     */
    @Override
    public void onTagClick(String tag, int position) {
        ((EditText) findViewById(R.id.search_content)).setText(tag);
    }

    /**
     * Setting the text goes through the same debounced text-change path as typing, so the search
     * follows about 300 ms later.
     */
    public void inputKeyword(String keyword) {
        ((EditText) findViewById(R.id.search_content)).setText(keyword);
    }
}
