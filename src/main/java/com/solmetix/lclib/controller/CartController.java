/*
 * Turns cart screen requests into background tasks and sends each task's result back to the
 * screen. createUiCallbacks gives a CartListUi a callback set whose methods read the logged-in
 * user's token and start one task per call. Each task subclass overrides its result and completion
 * hooks to call into the first CartListUi it finds. The fetch task reports both its page and its
 * completion as a first load or an append, using the same index check.
 */
package com.solmetix.lclib.controller;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.cartjson.CartListBean;
import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.params.order.OrderCartIdentifyInfo;
import com.solmetix.lclib.tasks.cart.ActionDeleteCartItems;
import com.solmetix.lclib.tasks.cart.FetchUserCart;
import com.solmetix.lclib.tasks.order.ActionIdentifyCartOrder;

import java.util.List;

/**
 * Serves the shopping cart: paged cart list, deleting items and identifying a cart order before
 * check-out. Every request needs a logged-in user.
 */
public class CartController extends BaseUiController<CartController.CartUi, CartController.CartUiCallback> {
	public interface CartUi extends BaseUiController.Ui<CartUiCallback> {
	}

	public interface CartUiCallback {
	}

	public interface CartListUi extends CartUi {
		void fecthedCart(List<CartListItem> carts);

		void appenedCart(List<CartListItem> carts);

		void completeFectch();

		void completeAppend();

		void deletedCartItems(String cartItemIdS, int count);

		void identifiedOrder();
	}

	public interface CartListCallback extends CartUiCallback {
		void fetchProducts();

		void appendProducts(int lastIndex);

		void deleteCartItems(String ids);

		void identifyOrder(OrderCartIdentifyInfo info);
	}

	@Override
	protected CartUiCallback createUiCallbacks(CartUi ui) {
		// Only a CartListUi gets callbacks; any other CartUi falls through to the null at the end.
		if (ui instanceof CartListUi) {
			return new CartListCallback() {
				@Override
				public void fetchProducts() {
					// Index 0 asks for the first page and replaces the list.
					new FetchUserCartTask(0, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void appendProducts(int lastIndex) {
					// lastIndex is the position the screen wants to continue from. Passing 0 here
					// acts like fetchProducts, because the task reports through the same zero
					// check.
					new FetchUserCartTask(lastIndex, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void deleteCartItems(String ids) {
					// ids are joined with ';', as the cart screen builds them.
					new ActionDeleteCartItemsTask(ids, applicationState.getLoginedUser().getToken()).execute();
				}

				@Override
				public void identifyOrder(OrderCartIdentifyInfo info) {
					// The token is written into the caller's object, which is sent as the body.
					info.setToken(applicationState.getLoginedUser().getToken());
					new ActionIdentifyCartOrderTask(info).execute();
				}
			};
		}
		return null;
	}

	private class FetchUserCartTask extends FetchUserCart {

		public FetchUserCartTask(int last_index, String token) {
			super(last_index, token);
		}

		@Override
		public void onNext(CartListBean data) {
			// Only the first CartListUi in getUis() receives the page, because the break ends the
			// loop before any other list screen is reached.
			for (Ui myui : getUis()) {
				if (myui instanceof CartListUi) {
					// getIndex() is compared with 0 to tell a first page from a later one, so a
					// request starting at index 0 goes to fecthedCart.
					if (getIndex() == 0) {
						((CartListUi) myui).fecthedCart(data.cart_list);
					} else {
						((CartListUi) myui).appenedCart(data.cart_list);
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
			// The refresh or load-more state ends on failure too.
			super.onError(e);
			notifyComplete();
		}

		/**
		 * onCompleted and onError both call this, and it ends the matching indicator:
		 * completeFectch after a first page, completeAppend after a later one.
		 */
		private void notifyComplete() {
			for (Ui myui : getUis()) {
				if (myui instanceof CartListUi) {
					if (getIndex() == 0) {
						((CartListUi) myui).completeFectch();
					} else {
						((CartListUi) myui).completeAppend();
					}
					break;
				}
			}
		}
	}

	private class ActionDeleteCartItemsTask extends ActionDeleteCartItems {

		public ActionDeleteCartItemsTask(String id_list, String token) {
			super(id_list, token);
		}

		@Override
		public void onNext(InfoBean info) {
			// The InfoBean is not read. The count comes from splitting the id string that was
			// sent, so "12;15;20" gives 3. String.split drops trailing empty parts, so "12;15;"
			// gives 2, and an empty string still gives 1.
			for (Ui myui : getUis()) {
				if (myui instanceof CartListUi) {
					((CartListUi) myui).deletedCartItems(getId_list(), getId_list().split(";").length);
					break;
				}
			}
		}
	}

	private class ActionIdentifyCartOrderTask extends ActionIdentifyCartOrder {

		public ActionIdentifyCartOrderTask(OrderCartIdentifyInfo orderCartIdentifyInfo) {
			super(orderCartIdentifyInfo);
		}

		/**
		 * This background success hook only stores the pre-order number in the application state;
		 * the screen is told separately, through onNext.
		 */
		@Override
		public void onNextBackgroundSuccess(ToPreOrder bean) {
			// The confirm screen reads the pre-order number back through getIdentifyOrder.
			applicationState.setIdentifyOrder(bean.getPre_order_number());
		}

		@Override
		public void onNext(ToPreOrder bean) {
			for (Ui myui : getUis()) {
				if (myui instanceof CartListUi) {
					((CartListUi) myui).identifiedOrder();
					break;
				}
			}
		}
	}
}
