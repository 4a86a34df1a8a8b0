/*
 * Starts one background task for each home page request and sends its result to the first
 * registered HomePageUi. The two list tasks prepare their items in onNextBackgroundSuccess by
 * calling initUri on each element, skipping lists that are null. The static initRecommendUris
 * helper is shared by both tasks, so recommendations are prepared the same way in the full load
 * and in later pages. The two list tasks report completion after both success and failure; the
 * version task only delivers its answer.
 */
package com.solmetix.lclib.controller;

import com.solmetix.lclib.catretro.bean.homeJson.HomeAdd;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppVersion;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDataBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDestination;
import com.solmetix.lclib.catretro.bean.homeJson.HomePreAdd;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommPro;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommendsBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeSpecial;
import com.solmetix.lclib.tasks.home.FetchHomeData;
import com.solmetix.lclib.tasks.home.FetchHomeRecommends;
import com.solmetix.lclib.tasks.home.FetchVersionData;

import java.util.List;

/**
 * Serves the home page: its banners, destinations and recommendations, paging of the
 * recommendations, and the app version check. None of these needs a logged-in user.
 */
public class HomePageController extends BaseUiController<HomePageController.HomeUi, HomePageController.HomeUiCallback> {
	public interface HomeUi extends BaseUiController.Ui<HomeUiCallback> {
	}

	public interface HomeUiCallback {
	}

	public interface HomePageUi extends HomeUi {
		void loadListData(HomeDataBean homeDataBean);

		void updateRecommendsData(HomeRecommendsBean homeRecommendsBean);

		void appendRecommendsData(HomeRecommendsBean homeRecommendsBean);

		void updateCompleted();

		void appendCompleted();

		void fetchAppVersion(HomeAppVersion data);
	}

	public interface HomePageCallback extends HomeUiCallback {
		void fetchHomeData();

		void appendRecommendsData(int lastIndex);

		void getAppVersion(String versionCode, String deviceType);
	}

	@Override
	protected HomeUiCallback createUiCallbacks(HomeUi ui) {
		// Any other HomeUi gets null.
		if (ui instanceof HomePageUi) {
			return new HomePageCallback() {
				@Override
				public void fetchHomeData() {
					new FetchHomeDataTask().execute();
				}

				@Override
				public void appendRecommendsData(int lastIndex) {
					// lastIndex 0 replaces the recommendations; any other value appends a page.
					new FetchHomeRecommendsTask(lastIndex).execute();
				}

				@Override
				public void getAppVersion(String versionCode, String deviceType) {
					new FetchVersionDataTask(versionCode, deviceType).execute();
				}
			};
		}
		return null;
	}

	private class FetchHomeDataTask extends FetchHomeData {

		/**
		 * Any of the five lists may be missing from the answer, so each is checked for null before
		 * its items are prepared; the check for recommend_list is inside initRecommendUris.
		 */
		@Override
		public void onNextBackgroundSuccess(HomeDataBean data) {
			// The image URIs are built here, off the main thread, before the lists are shown.
			if (data.destination != null) {
				for (HomeDestination item : data.destination) {
					item.initUri();
				}
			}
			if (data.special_topic_list != null) {
				for (HomeSpecial item : data.special_topic_list) {
					item.initUri();
				}
			}
			if (data.advertise != null) {
				for (HomePreAdd item : data.advertise) {
					item.initUri();
				}
			}
			if (data.carousel_image_list != null) {
				for (HomeAdd item : data.carousel_image_list) {
					item.initUri();
				}
			}
			initRecommendUris(data.recommend_list);
		}

		@Override
		public void onNext(HomeDataBean data) {
			// Only the first HomePageUi found receives the data, because the break skips the rest.
			for (Ui myui : getUis()) {
				if (myui instanceof HomePageUi) {
					((HomePageUi) myui).loadListData(data);
					break;
				}
			}
		}

		@Override
		public void onCompleted() {
			notifyUpdateCompleted();
		}

		@Override
		public void onError(Throwable e) {
			// The pull-to-refresh ends on failure too.
			super.onError(e);
			notifyUpdateCompleted();
		}

		/**
		 * A full home load always reports as a refresh, through updateCompleted, and never as an
		 * append.
		 */
		private void notifyUpdateCompleted() {
			for (Ui myui : getUis()) {
				if (myui instanceof HomePageUi) {
					((HomePageUi) myui).updateCompleted();
					break;
				}
			}
		}
	}

	private class FetchHomeRecommendsTask extends FetchHomeRecommends {
		/**
		 * This is kept here so that onNext and notifyCompleted can tell a first page from a later
		 * one; the same value is also passed to the superclass for the request.
		 */
		private int lastIndex;

		public FetchHomeRecommendsTask(int lastIndex) {
			super(lastIndex);
			this.lastIndex = lastIndex;
		}

		@Override
		public void onNextBackgroundSuccess(HomeRecommendsBean data) {
			// The recommendations sit one level down, in data.data, which can be null; in that
			// case nothing is prepared here.
			if (data.data != null) {
				initRecommendUris(data.data.recommend_list);
			}
		}

		@Override
		public void onNext(HomeRecommendsBean data) {
			for (Ui myui : getUis()) {
				if (myui instanceof HomePageUi) {
					if (lastIndex == 0) {
						((HomePageUi) myui).updateRecommendsData(data);
					} else {
						((HomePageUi) myui).appendRecommendsData(data);
					}
					break;
				}
			}
		}

		@Override
		public void onCompleted() {
			notifyCompleted();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			notifyCompleted();
		}

		private void notifyCompleted() {
			for (Ui myui : getUis()) {
				if (myui instanceof HomePageUi) {
					// A recommendations fetch at index 0 ends with updateCompleted, the same
					// signal a full home load sends, so both share the screen's refresh indicator.
					if (lastIndex == 0) {
						((HomePageUi) myui).updateCompleted();
					} else {
						((HomePageUi) myui).appendCompleted();
					}
					break;
				}
			}
		}
	}

	private class FetchVersionDataTask extends FetchVersionData {

		public FetchVersionDataTask(String version_code, String device_type) {
			super(version_code, device_type);
		}

		/**
		 * This task overrides no completion or error hook, so the screen hears about it only when
		 * a version answer arrives.
		 */
		@Override
		public void onNext(HomeAppVersion data) {
			for (Ui myui : getUis()) {
				if (myui instanceof HomePageUi) {
					((HomePageUi) myui).fetchAppVersion(data);
					break;
				}
			}
		}
	}

	/**
	 * This is static because it uses no controller state. A null list is skipped, and initUri is
	 * called on each item in list order.
	 */
	private static void initRecommendUris(List<HomeRecommPro> recommends) {
		if (recommends != null) {
			for (HomeRecommPro item : recommends) {
				item.initUri();
			}
		}
	}
}
