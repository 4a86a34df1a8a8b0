package com.solmetix.lclib.controller;

import com.solmetix.lclib.LCatApplicationHelper;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.DestinationListJson;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.tasks.destination.FetchDestinationList;
import com.solmetix.lclib.tasks.product.FetchTopicProducts;
import com.solmetix.utilib.utils.NetWorkUtils;

import java.util.List;

/**
 * Serves the destination screens: the country and city list, and the products of a city's special
 * topics. The selected city and the last destination list are kept in the application state.
 */
public class DestinationController extends BaseUiController<DestinationController.DestinationUi, DestinationController.DestinationUiCallback> {
	public interface DestinationUi extends BaseUiController.Ui<DestinationUiCallback> {
	}

	public interface DestinationUiCallback {
	}

	public interface DestiListUi extends DestinationUi {
		void loadListData(List<CountryListEntity> data);
	}

	public interface DestiListCallback extends DestinationUiCallback {
		void fetchDestiList();
	}

	/**
	 * The topic screen: it receives the first page of a topic's products for a tab position.
	 */
	public interface DestiTopicUi extends DestinationUi {
		void updateTopicProducts(int position, List<CatProduct> products);
	}

	public interface DestinationTopicCallback extends DestinationUiCallback {
		void fetchTopicProducts(int position, int cityId, int topicId, int lastIndex);
	}

	/**
	 * The topic pages: they refresh and page their own product lists.
	 */
	public interface DestiTopicItemUi extends DestinationUi {
		void updateTopicProducts(int index, List<CatProduct> products);

		void appendTopicProducts(int index, List<CatProduct> products);

		void updateCompleted(int index);

		void appendCompleted(int index);
	}

	public interface DestinationTopicItemCallback extends DestinationUiCallback {
		void fetchTopicProducts(int position, int cityId, int topicId, int lastIndex);
	}

	@Override
	protected DestinationUiCallback createUiCallbacks(final DestinationUi ui) {
		if (ui instanceof DestiListUi) {
			return new DestiListCallback() {
				@Override
				public void fetchDestiList() {
					new FetchDestinationListTask().execute();
					// Without network the task only tells so; the list stored from the last answer
					// is shown.
					if (!NetWorkUtils.isNetworkConnected(LCatApplicationHelper.instance())) {
						((DestiListUi) ui).loadListData(applicationState.getDestinations());
					}
				}
			};
		}
		if (ui instanceof DestiTopicUi) {
			return new DestinationTopicCallback() {
				@Override
				public void fetchTopicProducts(int position, int cityId, int topicId, int lastIndex) {
					new FetchTopicProductsTask(position, cityId, topicId, lastIndex).execute();
				}
			};
		}
		if (ui instanceof DestiTopicItemUi) {
			return new DestinationTopicItemCallback() {
				@Override
				public void fetchTopicProducts(int position, int cityId, int topicId, int lastIndex) {
					// lastIndex 0 refreshes the page; any other value appends to it.
					new FetchTopicItemProductsTask(position, cityId, topicId, lastIndex).execute();
				}
			};
		}
		return null;
	}

	private class FetchDestinationListTask extends FetchDestinationList {

		@Override
		public void onNext(DestinationListJson data) {
			applicationState.saveDestinations(data.getCountry_list());
			for (Ui myui : getUis()) {
				if (myui instanceof DestiListUi) {
					((DestiListUi) myui).loadListData(data.getCountry_list());
					break;
				}
			}
		}
	}

	private class FetchTopicProductsTask extends FetchTopicProducts {

		public FetchTopicProductsTask(int position, int city, int topic, int last_index) {
			super(position, city, topic, last_index);
		}

		@Override
		public void onNext(SpecialTopicList data) {
			for (Ui myui : getUis()) {
				if (myui instanceof DestiTopicUi) {
					((DestiTopicUi) myui).updateTopicProducts(getPosition(), data.product_list);
					break;
				}
			}
		}
	}

	private class FetchTopicItemProductsTask extends FetchTopicProducts {

		public FetchTopicItemProductsTask(int position, int city, int topic, int last_index) {
			super(position, city, topic, last_index);
		}

		@Override
		public void onNext(SpecialTopicList data) {
			for (Ui myui : getUis()) {
				if (myui instanceof DestiTopicItemUi) {
					if (getIndex() == 0) {
						((DestiTopicItemUi) myui).updateTopicProducts(getPosition(), data.product_list);
					} else {
						((DestiTopicItemUi) myui).appendTopicProducts(getPosition(), data.product_list);
					}
					break;
				}
			}
		}

		@Override
		public void onCompleted() {
			notifyComplete();
		}

		@Override
		public void onError(Throwable e) {
			// The page's refresh or load-more ends on failure too.
			super.onError(e);
			notifyComplete();
		}

		private void notifyComplete() {
			for (Ui myui : getUis()) {
				if (myui instanceof DestiTopicItemUi) {
					if (getIndex() == 0) {
						((DestiTopicItemUi) myui).updateCompleted(getPosition());
					} else {
						((DestiTopicItemUi) myui).appendCompleted(getPosition());
					}
					break;
				}
			}
		}
	}

	public CityListEntity getSelectedCity() {
		return applicationState.getSelectedCity();
	}

	public void setSelectedCity(CityListEntity city) {
		applicationState.setSelectedCity(city);
	}

	/**
	 * The product detail screen reads the selection through getSelectedProduct, so the id is
	 * stored there as text.
	 */
	public void setSelectedProId(int productId) {
		applicationState.setSelectedProduct(String.valueOf(productId));
	}
}
