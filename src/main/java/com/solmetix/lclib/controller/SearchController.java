/*
 * Runs keyword searches for two kinds of screens: a SearchResultUi gets a single result object,
 * and a SearchProductUi gets paged product lists. The user's token is sent when someone is logged
 * in and null otherwise, so search also works with no login. For paged search, lastIndex 0 means
 * the first page, which replaces the list; later pages append to it. Each page is followed by a
 * matching completion call, which also fires on error. Search history lives in ApplicationState
 * and is keyed by the user id as a string, or by null when no user is logged in.
 */
package com.solmetix.lclib.controller;

import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.catretro.bean.searchJson.SearchResult;
import com.solmetix.lclib.tasks.search.FetchProdcutBySearch;
import com.solmetix.lclib.tasks.search.FetchSearchResult;

import java.util.List;

public class SearchController extends BaseUiController<SearchController.SearchUi, SearchController.SearchUiCallback> {
	public interface SearchUi extends BaseUiController.Ui<SearchController.SearchUiCallback> {
	}

	public interface SearchUiCallback {
	}

	public interface SearchResultUi extends SearchUi {
		void searchedByKey(SearchResult info, String searchKey);
	}

	public interface SearchResultCallback extends SearchUiCallback {
		void searchByKey(String key);
	}

	public interface SearchProductUi extends SearchUi {
		void updateSearchedProduct(SpecialTopicList info, String searchKey);

		void appendSearchedProduct(SpecialTopicList info, String searchKey);

		void updateComplete();

		void appendComplete();

	}

	public interface SearchProductCallback extends SearchUiCallback {
		void searchProduct(String searchKey, int lastIndex, int initThreshold);
	}

	@Override
	protected SearchUiCallback createUiCallbacks(SearchUi ui) {
		if (ui instanceof SearchResultUi) {
			return new SearchResultCallback() {
				@Override
				public void searchByKey(String key) {
					// The token is null when no user is logged in, so the search runs without
					// login rather than being skipped.
					new FetchSearchResultTask(key, applicationState.getLoginedUser() == null ? null : applicationState.getLoginedUser().getToken()).execute();
				}
			};
		}
		if (ui instanceof SearchProductUi) {
			return new SearchProductCallback() {
				@Override
				public void searchProduct(String searchKey, int lastIndex, int initThreshold) {
					// initThreshold is passed to the task as its page size, and lastIndex tells
					// the task where the page starts.
					new FetchProductBySearchTask(searchKey, lastIndex, initThreshold, applicationState.getLoginedUser() == null ? null : applicationState.getLoginedUser().getToken()).execute();
				}
			};
		}
		return null;
	}

	private class FetchSearchResultTask extends FetchSearchResult {

		public FetchSearchResultTask(String keyStr, String token) {
			super(keyStr, token);
		}

		@Override
		public void onNext(SearchResult bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof SearchResultUi) {
					((SearchResultUi) myui).searchedByKey(bean, getKeyStr());
					break;
				}
			}
		}
	}

	private class FetchProductBySearchTask extends FetchProdcutBySearch {

		public FetchProductBySearchTask(String serachKey, int lastIndex, int pageSize, String token) {
			super(serachKey, lastIndex, pageSize, token);
		}

		@Override
		public void onNextBackgroundSuccess(SpecialTopicList data) {
			for (CatProduct insie : data.product_list) {
				insie.initUri();
			}
		}

		@Override
		public void onNext(SpecialTopicList topic) {
			for (Ui myui : getUis()) {
				if (myui instanceof SearchProductUi) {
					// Example: a request with lastIndex 0 calls updateSearchedProduct and replaces
					// the list; a request with lastIndex 20 calls appendSearchedProduct and adds
					// to it.
					if (getLastIndex() == 0) {
						((SearchProductUi) myui).updateSearchedProduct(topic, getKeyStr());
					} else {
						((SearchProductUi) myui).appendSearchedProduct(topic, getKeyStr());
					}
					break;
				}
			}
		}

		@Override
		public void onCompleted() {
			for (Ui myui : getUis()) {
				if (myui instanceof SearchProductUi) {
					// The completion call uses the same lastIndex rule as onNext, so the UI can
					// end the matching refresh or load-more state.
					if (getLastIndex() == 0) {
						((SearchProductUi) myui).updateComplete();
					} else {
						((SearchProductUi) myui).appendComplete();
					}
					break;
				}
			}
		}

		/**
		 * After the base error handling, the same completion call as onCompleted is made, so the
		 * UI leaves its loading state whether or not the request failed.
		 */
		@Override
		public void onError(Throwable t) {
			super.onError(t);
			for (Ui myui : getUis()) {
				if (myui instanceof SearchProductUi) {
					if (getLastIndex() == 0) {
						((SearchProductUi) myui).updateComplete();
					} else {
						((SearchProductUi) myui).appendComplete();
					}
					break;
				}
			}
		}
	}

	/**
	 * With no logged-in user, null is passed as the key, so history kept without a login is stored
	 * and read separately from any user's history.
	 */
	public List<String> getTopHistorySearchKeys(int top) {
		return applicationState.getTopHistorySearchKeys(applicationState.getLoginedUser() == null ? null : String.valueOf(applicationState.getLoginedUser().getUser_id()), top);
	}

	public void searchKeyMarked(String keyStr) {
		applicationState.searchKeyMarked(applicationState.getLoginedUser() == null ? null : String.valueOf(applicationState.getLoginedUser().getUser_id()), keyStr);
	}

	public void deleteSearchHistory() {
		applicationState.deleteSearchHistory(applicationState.getLoginedUser() == null ? null : String.valueOf(applicationState.getLoginedUser().getUser_id()));
	}
}
