/*
 * Acts as the root controller that owns eight feature controllers and forwards each display
 * change, state change and lifecycle step to them, while handling only the cart-count request
 * itself. The constructor injects the children through a Dagger component, so they exist before
 * any other method runs. setDisplay and setApplicationState pass the same value to the base class
 * and then to each child. onInited starts the base before the children, and onSuspended stops the
 * children before the base. A UI attached here gets a callback object only when it implements
 * ConfigMainUi.
 */
package com.solmetix.lclib.controller;

import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.cartjson.CountCartNumBean;
import com.solmetix.lclib.models.component.ControllersComponent;
import com.solmetix.lclib.models.component.DaggerControllersComponent;
import com.solmetix.lclib.state.ApplicationState;
import com.solmetix.lclib.tasks.cart.FetchCartNumber;

import javax.inject.Inject;

/**
 * app的主控制器
 *
 */

public class MainController extends BaseUiController<MainController.MainUi, MainController.MainUiCallback> {
	public interface MainUi extends BaseUiController.Ui<MainUiCallback> {
	}

	public interface MainUiCallback {

	}

	/**
	 * Callback handed to ConfigMainUi instances; fetchCartNumber starts a network task whose
	 * result comes back through ConfigMainUi.fetchedCartNumber.
	 */
	public interface ConfigMainCallback extends MainUiCallback {
		void fetchCartNumber();
	}

	public interface ConfigMainUi extends MainUi {
		void fetchedCartNumber(CountCartNumBean bean);
	}

	@Inject
	UserController mUserController;
	@Inject
	DestinationController destinationController;
	@Inject
	HomePageController homePageController;
	@Inject
	ProductController productController;
	@Inject
	CartController cartController;
	@Inject
	SettingController settingController;
	@Inject
	OrderController orderController;
	@Inject
	SearchController searchController;
	private int countryId;

	/**
	 * Injecting in the constructor fills every child field before attachDisplay,
	 * setApplicationState or the lifecycle hooks use them; an uninjected instance would throw
	 * NullPointerException in all of those methods.
	 */
	public MainController() {
		ControllersComponent cComponent = DaggerControllersComponent.create();
		cComponent.inject(this);
	}
	public void attachDisplay(Display display) {
		setDisplay(display);
	}
	/**
	 * Clears the display on this controller and on every child; the display argument is not read,
	 * so any value, including null, detaches.
	 */
	public void detachDisplay(Display display) {
		setDisplay(null);
		this.mUserController.setDisplay(null);
		this.destinationController.setDisplay(null);
		this.homePageController.setDisplay(null);
		this.productController.setDisplay(null);
		this.cartController.setDisplay(null);
		this.settingController.setDisplay(null);
		this.orderController.setDisplay(null);
		this.searchController.setDisplay(null);
	}
	/**
	 * Keeps the base class and all eight children on the same display, so each child talks to the
	 * display that was attached to this controller.
	 */
	@Override
	protected void setDisplay(Display display) {
		super.setDisplay(display);
		this.mUserController.setDisplay(display);
		this.destinationController.setDisplay(display);
		this.homePageController.setDisplay(display);
		this.productController.setDisplay(display);
		this.cartController.setDisplay(display);
		this.settingController.setDisplay(display);
		this.orderController.setDisplay(display);
		this.searchController.setDisplay(display);
	}

	/**
	 * Children are suspended first and the base last, the reverse of onInited, so the base is
	 * still active while the children shut down.
	 */
	@Override
	protected void onSuspended() {
		this.mUserController.suspend();
		this.destinationController.suspend();
		this.homePageController.suspend();
		this.productController.suspend();
		this.cartController.suspend();
		this.settingController.suspend();
		this.orderController.suspend();
		this.searchController.suspend();
		super.onSuspended();
	}

	/**
	 * The base class is initialised first, then the children in the same fixed order used by
	 * setDisplay and setApplicationState.
	 */
	@Override
	protected void onInited() {
		super.onInited();

		this.mUserController.init();
		this.destinationController.init();
		this.homePageController.init();
		this.productController.init();
		this.cartController.init();
		this.settingController.init();
		this.orderController.init();
		this.searchController.init();
	}

	/**
	 * Only a ConfigMainUi gets a callback; any other MainUi gets null, so callers must not assume
	 * a non-null result.
	 */
	@Override
	protected MainUiCallback createUiCallbacks(MainUi ui) {
		if (ui instanceof ConfigMainUi) {
			return new ConfigMainCallback() {
				@Override
				public void fetchCartNumber() {
					// With no logged-in user no task starts, and the UI never gets a
					// fetchedCartNumber call for this request.
					if (applicationState.getLoginedUser() != null) {
						new FetchCartNumberTask(applicationState.getLoginedUser().getToken()).execute();
					}
				}
			};
		}
		return null;
	}
	/**
	 * Task subclass that sends the fetched count to the UIs currently attached to this controller.
	 */
	private class FetchCartNumberTask extends FetchCartNumber {

		public FetchCartNumberTask(String token) {
			super(token);
		}

		@Override
		public void onNext(CountCartNumBean data) {
			// The count goes to the first attached ConfigMainUi and the loop stops there; if none
			// is attached, the result is dropped.
			for (Ui myui : getUis()) {
				if (myui instanceof ConfigMainUi) {
					((ConfigMainUi) myui).fetchedCartNumber(data);
					break;
				}
			}
		}
	}
	/**
	 * Gives the base and all children one shared ApplicationState, so the login state and token
	 * that their callbacks read come from the same object.
	 */
	@Override
	public void setApplicationState(ApplicationState applicationState) {
		super.setApplicationState(applicationState);
		this.mUserController.setApplicationState(applicationState);
		this.destinationController.setApplicationState(applicationState);
		this.homePageController.setApplicationState(applicationState);
		this.productController.setApplicationState(applicationState);
		this.cartController.setApplicationState(applicationState);
		this.settingController.setApplicationState(applicationState);
		this.orderController.setApplicationState(applicationState);
		this.searchController.setApplicationState(applicationState);
	}
	public UserController getUserController() {
		return mUserController;
	}

	public DestinationController getDestinationController() {
		return destinationController;
	}

	public HomePageController getHomePageController() {
		return homePageController;
	}

	public ProductController getProductController() {
		return productController;
	}

	public CartController getCartController() {
		return cartController;
	}

	public SettingController getSettingController() {
		return settingController;
	}

	public OrderController getOrderController() {
		return orderController;
	}

	public SearchController getSearchController() {
		return searchController;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}
}
