/*
 * Drives the product screens: detail, format or SKU choice, and comments. createUiCallbacks picks
 * a callback type based on the UI sub-interface the attached UI implements. Detail UIs can load
 * the product, add or remove a favourite, read the favourite state and read the cart count. Format
 * UIs can load options, load a SKU price for a month, add to the cart and start an immediate
 * purchase, and comment UIs can load comments. Each callback method starts one network task. Each
 * task's onNext gives its result to the first attached UI of the matching sub-interface, and login
 * state and the selected product come from the shared ApplicationState.
 */
package com.solmetix.lclib.controller;

import android.util.Log;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.cartjson.CountCartNumBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.bean.productJson.ProMonthSkuInfo;
import com.solmetix.lclib.catretro.bean.productJson.ProductCommentsBean;
import com.solmetix.lclib.catretro.bean.productJson.ProductDetailBean;
import com.solmetix.lclib.catretro.bean.productJson.ProductSelectBean;
import com.solmetix.lclib.catretro.bean.userJson.ProCollectState;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;
import com.solmetix.lclib.tasks.cart.ActionAdd2CartEncode;
import com.solmetix.lclib.tasks.cart.FetchCartNumber;
import com.solmetix.lclib.tasks.order.ActionIdentifyBuyNowOrder;
import com.solmetix.lclib.tasks.product.ActionAddFavourite;
import com.solmetix.lclib.tasks.product.ActionCancelFavourite;
import com.solmetix.lclib.tasks.product.FetchProMonthSkuInfo;
import com.solmetix.lclib.tasks.product.FetchProductComments;
import com.solmetix.lclib.tasks.product.FetchProductDetail;
import com.solmetix.lclib.tasks.product.FetchProductFormat;
import com.solmetix.lclib.tasks.user.FetchProductFavouriteState;

public class ProductController extends BaseUiController<ProductController.ProductUi, ProductController.ProductUiCallback> {
	public interface ProductUi extends BaseUiController.Ui<ProductUiCallback> {
	}

	public interface ProductUiCallback {
	}

	public interface ProductDetailUi extends ProductUi {
		void fetchedDetail(ProductDetailBean bean);

		void addedFavourite(String sale_id);

		void canceledFavourite(String sale_id);

		void fetchedCartNum(int num);

		void initFavouriteState(int productId, ProCollectState state);
	}

	public interface ProductFormatlUi extends ProductUi {
		void fetchedFormatInfo(ProductSelectBean bean);

		void fetchedSkuPriceInfo(String sku_id, String month, ProMonthSkuInfo info);

		void addedToCart(InfoBean bean);

		void buyNow(ToPreOrder info);
	}

	public interface ProductCommentlUi extends ProductUi {
		void fetchedCommentList(ProductCommentsBean info);
	}

	public interface ProductDetailCallback extends ProductUiCallback {
		void fetchDetail(int id);

		void addFavourite(String sale_id);

		void cancelFavourite(String sale_id);

		void fetchCartNum();

		void fetchFavoriteState(int productId);

	}

	public interface ProductFormatCallback extends ProductUiCallback {
		void fetchFormatInfo(String id);

		void fetchMonthSkuPrice(String id, String month);

		void add2Cart(CartItemWrap productCartItem);

		void buyNow(OrderBuyNowIdentifyInfo orderBuyNowIdentifyInfo);

	}

	public interface ProductCommentCallback extends ProductUiCallback {
		void fetchCommentList(String id);

	}

	/**
	 * Types are tested in the order detail, format, comment, and the first match wins; a UI that
	 * matches none of them gets null.
	 */
	@Override
	protected ProductUiCallback createUiCallbacks(ProductUi ui) {
		if (ui instanceof ProductDetailUi) {
			return new ProductDetailCallback() {
				@Override
				public void fetchDetail(int id) {
					new FetchProductDetailTask(id).execute();
				}

				@Override
				public void addFavourite(String sail_id) {
					// Requires a logged-in user: the token is read from getLoginedUser() with no
					// null check, unlike fetchFavoriteState and fetchCartNum below.
					new ActionAddFavouriteTask(sail_id, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void cancelFavourite(String sail_id) {
					new ActionCancelFavouriteTask(sail_id, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void fetchFavoriteState(int proId) {
					// When no user is logged in, nothing is fetched and initFavouriteState is
					// never called for this request.
					if (applicationState.getLoginedUser() != null) {
						new FetchProductFavouriteStateTask(proId, applicationState.getLoginedUser().getToken()).execute();
					}
				}

				@Override
				public void fetchCartNum() {
					if (applicationState.getLoginedUser() != null) {
						new FetchCartNumberTask(applicationState.getLoginedUser().getToken()).execute();
					}
				}

			};
		}
		if (ui instanceof ProductFormatlUi) {
			return new ProductFormatCallback() {
				@Override
				public void fetchFormatInfo(String id) {
					new FetchProductFormatTask(id).execute();
				}

				@Override
				public void fetchMonthSkuPrice(String id, String month) {
					new FetchProMonthSkuInfoTask(id, month).execute();
				}

				@Override
				public void add2Cart(CartItemWrap productCartItem) {
					new ActionAdd2CartTask(productCartItem, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void buyNow(OrderBuyNowIdentifyInfo orderBuyNowIdentifyInfo) {
					// The token is written into the caller's info object before the task starts,
					// so the object passed in is changed by this call.
					orderBuyNowIdentifyInfo.setToken(applicationState.getLoginedUser().getToken());
					new ActionIdentifyBuyNowOrderTask(orderBuyNowIdentifyInfo).execute();
				}
			};
		}
		if (ui instanceof ProductCommentlUi) {
			return new ProductCommentCallback() {

				@Override
				public void fetchCommentList(String product_id) {
					new FetchProductCommentsTask(product_id).execute();
				}
			};
		}
		return null;
	}

	/**
	 * Task subclass that sends the loaded product detail to the first attached ProductDetailUi.
	 */
	private class FetchProductDetailTask extends FetchProductDetail {

		public FetchProductDetailTask(int id) {
			super(id);
		}

		@Override
		public void onNext(ProductDetailBean product) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductDetailUi) {

					((ProductDetailUi) myui).fetchedDetail(product);
					break;
				}
			}
		}
	}

	private class FetchProductFormatTask extends FetchProductFormat {

		public FetchProductFormatTask(String id) {
			super(id);
		}

		/**
		 * Empty override: no work is done in the background hook for format data, and the bean
		 * goes to the UI unchanged in onNext.
		 */
		@Override
		public void onNextBackgroundSuccess(ProductSelectBean bean) {
		}

		@Override
		public void onNext(ProductSelectBean bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductFormatlUi) {
					((ProductFormatlUi) myui).fetchedFormatInfo(bean);
					break;
				}
			}
		}

	}

	private class FetchProMonthSkuInfoTask extends FetchProMonthSkuInfo {

		public FetchProMonthSkuInfoTask(String sku_id, String month) {
			super(sku_id, month);
		}

		@Override
		public void onNext(ProMonthSkuInfo bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductFormatlUi) {
					((ProductFormatlUi) myui).fetchedSkuPriceInfo(getSku_id(), getMonth(), bean);
					break;
				}
			}
		}

	}

	private class ActionAddFavouriteTask extends ActionAddFavourite {

		public ActionAddFavouriteTask(String sale_id, String token) {
			super(sale_id, token);
		}

		@Override
		public void onNext(InfoBean bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductDetailUi) {
					// Only error_code 0 calls addedFavourite; for any other code the loop still
					// stops, and no UI hears about the result.
					if (bean.error_code == 0) {
						((ProductDetailUi) myui).addedFavourite(getSale_id());
					}
					break;
				}
			}
		}
	}

	private class ActionCancelFavouriteTask extends ActionCancelFavourite {

		public ActionCancelFavouriteTask(String sale_id, String token) {
			super(sale_id, token);
		}

		@Override
		public void onNext(InfoBean bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductDetailUi) {
					// Same rule as adding: canceledFavourite is called only for error_code 0, with
					// the task's getId() value.
					if (bean.error_code == 0) {
						((ProductDetailUi) myui).canceledFavourite(getId());

					}
					break;
				}
			}
		}
	}

	private class ActionAdd2CartTask extends ActionAdd2CartEncode {

		public ActionAdd2CartTask(CartItemWrap productCartItem, String token) {
			super(productCartItem, token);
		}

		@Override
		public void onNext(InfoBean bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductFormatlUi) {
					((ProductFormatlUi) myui).addedToCart(bean);
					break;
				}
			}
		}
	}

	private class FetchCartNumberTask extends FetchCartNumber {

		public FetchCartNumberTask(String token) {
			super(token);
		}

		@Override
		public void onNext(CountCartNumBean data) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductDetailUi) {
					((ProductDetailUi) myui).fetchedCartNum(data.shop_cart_num);
					break;
				}
			}
		}
	}

	private class ActionIdentifyBuyNowOrderTask extends ActionIdentifyBuyNowOrder {

		public ActionIdentifyBuyNowOrderTask(OrderBuyNowIdentifyInfo orderBuyNowIdentifyInfo) {
			super(orderBuyNowIdentifyInfo);
		}

		@Override
		public void onNext(ToPreOrder bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductFormatlUi) {
					((ProductFormatlUi) myui).buyNow(bean);
					break;
				}
			}
		}
	}

	private class FetchProductFavouriteStateTask extends FetchProductFavouriteState {

		public FetchProductFavouriteStateTask(int id, String token) {
			super(id, token);
		}

		@Override
		public void onNext(ProCollectState state) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductDetailUi) {
					((ProductDetailUi) myui).initFavouriteState(getId(), state);
					break;
				}
			}
		}

	}

	private class FetchProductCommentsTask extends FetchProductComments {

		public FetchProductCommentsTask(String product_id) {
			super(product_id);
		}

		@Override
		public void onNext(ProductCommentsBean commentsBean) {
			for (Ui myui : getUis()) {
				if (myui instanceof ProductCommentlUi) {
					((ProductCommentlUi) myui).fetchedCommentList(commentsBean);
					break;
				}
			}
		}

	}


	/**
	 * A user counts as logged in only when a user object exists and its getIsLogin() returns true;
	 * a stored user whose flag is false counts as logged out. The current state is also written to
	 * the verbose log.
	 */
	@Override
	public boolean hasLogined() {
		Log.v("loginout", "usercontroller " + applicationState);
		return applicationState.getLoginedUser() != null && applicationState.getLoginedUser().getIsLogin();
	}

	/**
	 * Reads and writes the selection in the shared ApplicationState, so every controller holding
	 * the same state sees the same selected product.
	 */
	@Override
	public String getSelectedProduct() {
		return this.applicationState.getSelectedProduct();
	}

	@Override
	public void setSelectedProduct(String selectedProduct) {
		this.applicationState.setSelectedProduct(selectedProduct);
	}


}
