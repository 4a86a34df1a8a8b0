package com.solmetix.lclib.controller;

import com.solmetix.lclib.Display;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.models.porter.order.PayResultParam;
import com.solmetix.lclib.state.ApplicationState;
import com.solmetix.lclib.state.OrderState;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base of the controllers. Keeps the attached UIs in attach order; each UI gets its callbacks from
 * createUiCallbacks when it is attached. The state accessors forward to applicationState, so it
 * must be set before they are used.
 */
public abstract class BaseUiController<U extends BaseUiController.Ui<C>, C> {

	public interface Ui<UC> {
		void setCallbacks(UC callbacks);
	}

	private final Set<U> mUis = new CopyOnWriteArraySet<>();

	private Display mDisplay;

	protected ApplicationState applicationState;

	public final void init() {
		onInited();
	}

	public final void suspend() {
		onSuspended();
	}

	protected void onInited() {
	}

	protected void onSuspended() {
	}

	protected void setDisplay(Display display) {
		mDisplay = display;
	}

	protected final Display getDisplay() {
		return mDisplay;
	}

	public void setApplicationState(ApplicationState applicationState) {
		this.applicationState = applicationState;
	}

	/**
	 * Attaching the same UI twice keeps one entry, but it is given fresh callbacks each time.
	 */
	public synchronized final void attachUi(U ui) {
		mUis.add(ui);
		ui.setCallbacks(createUiCallbacks(ui));
	}

	public synchronized final void detachUi(U ui) {
		mUis.remove(ui);
	}

	protected abstract C createUiCallbacks(U ui);

	/**
	 * A read-only view in attach order. Iterating it while UIs attach or detach is safe.
	 */
	protected final Set<Ui> getUis() {
		return Collections.<Ui>unmodifiableSet(mUis);
	}

	public boolean hasLogined() {
		return applicationState.getLoginedUser() != null;
	}

	public User getLoginedUser() {
		return applicationState.getLoginedUser();
	}

	public String getSelectedProduct() {
		return applicationState.getSelectedProduct();
	}

	public void setSelectedProduct(String selectedProduct) {
		applicationState.setSelectedProduct(selectedProduct);
	}

	public String getIdentifyOrder() {
		return applicationState.getIdentifyOrder();
	}

	public void setIdentifyOrder(String identifyOrder) {
		applicationState.setIdentifyOrder(identifyOrder);
	}

	public String getPreChildOrderId() {
		return applicationState.getPreChildOrderId();
	}

	public void setPreChildOrderId(String preChildOrderId) {
		applicationState.setPreChildOrderId(preChildOrderId);
	}

	public String getOrderId() {
		return applicationState.getOrderId();
	}

	public void setOrderId(String orderId) {
		applicationState.setOrderId(orderId);
	}

	public String getChildOrderId() {
		return applicationState.getChildOrderId();
	}

	public void setChildOrderId(String childOrderId) {
		applicationState.setChildOrderId(childOrderId);
	}

	public OrderState.PaySource getPaySource() {
		return applicationState.getPaySource();
	}

	public void setPaySource(OrderState.PaySource paySource) {
		applicationState.setPaySource(paySource);
	}

	public PayResultParam getPayResultParam() {
		return applicationState.getPayResultParam();
	}

	public void setPayResultParam(PayResultParam payResultParam) {
		applicationState.setPayResultParam(payResultParam);
	}
}
