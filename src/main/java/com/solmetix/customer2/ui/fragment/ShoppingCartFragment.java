/*
 * Shows the shopping cart as a tab of the main activity and lets the user either pick valid items
 * to pay for or pick any items to delete. The controller's list callback delivers data through
 * fecthedCart, which replaces the list, and appenedCart, which adds a page. The fragment must be
 * attached in onResume before any fetch can reach it, and detached in onPause. The flag
 * headEditorState picks the mode: true means pay mode, which uses payList, and false means edit
 * mode, which uses deleteList. The chosen ids, the select-all flag, the valid-item count and the
 * price label must all be kept in step by hand.
 */
package com.solmetix.customer2.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.easemob.EMNotifierEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ShoppingCartBinding;
import com.solmetix.customer.model.adapter.ShopCatAdapter;
import com.solmetix.customer.model.bean.CarListItmeImp;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.OrderConfirmActivity;
import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;
import com.solmetix.lclib.catretro.params.order.OrderCartIdentifyInfo;
import com.solmetix.lclib.controller.CartController;
import com.solmetix.lclib.state.OrderState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ShoppingCartFragment extends MainItemFragment implements CartController.CartListUi, MainActivity.MainActInterface {
    /**
     * Never read in this class; the validity check below compares against a literal "1" instead.
     */
    private final String isSelectAllFlag = "1";
    private List<CarListItmeImp> shopList = new ArrayList<>();

    private CartController cartController;
    private ShopCatAdapter shopCatAdapter;
    private DialogUtils dialogUtils;
    private CartController.CartListCallback cartListCallback;
    /**
     * True means pay mode and false means edit mode; the adapter receives a copy of this flag each
     * time it changes.
     */
    private boolean headEditorState = true;

    private List<String> deleteList = new ArrayList<>();
    private List<String> payList = new ArrayList<>();
    /**
     * Threshold for the delete dialog: a count is shown only when more than this many items are
     * chosen.
     */
    private static final int sizeIsOne = 1;

    private boolean isChooseAll = false;
    /**
     * Number of items that pass isFailure, that is the payable ones; the select-all icon in pay
     * mode compares payList's size against it.
     */
    private int effectiveCount = 0;
    private final String noDataPrice = "0.00";
    /**
     * Row callbacks from the adapter, which update the chosen-id lists, the select-all icon and
     * the running price as single rows are ticked.
     */
    private ShopCatAdapter.DeleteChooserGoods deleteChooserGoods = new ShopCatAdapter.DeleteChooserGoods() {

        @Override
        public void selectRmoveData(String id, int flag) {
            // The select-all icon turns on once every row is in deleteList, for example 4 of 4
            // rows, and turns off again at 3 of 4.
            addOrRemove(id, flag, deleteList);
            setSelectAllView(shopList.size() == deleteList.size(), shopList.size() == deleteList.size() ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        }

        // A flag of 0 adds the id and any other value removes it; a duplicate add is not blocked.
        public void addOrRemove(String id, int flag, List<String> list) {
            if (flag == 0) {
                list.add(id);
            } else {
                list.remove(id);
            }
        }

        @Override
        public void selectPayData(String id, int flag) {
            addOrRemove(id, flag, payList);
            // Compared against effectiveCount rather than the list size, because only valid items
            // can be ticked for payment.
            setSelectAllView(payList.size() == effectiveCount, payList.size() == effectiveCount ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        }

        @Override
        public void setSelectPrice(float paymentPrice, int flag) {
            // Parses the shown total after dropping its first character, the currency symbol; for
            // example "¥10.00" becomes 10.0, and then the row price is added when flag is 0 or
            // subtracted otherwise.
            float currentTotail = Float.valueOf(binding.totalJg.getText().toString().substring(1));
            setPriceText(getString(R.string.RMB_Symbol) + StringTool.numberFormat(flag == 0 ? StringTool.add(currentTotail, paymentPrice) : StringTool.sub(currentTotail, paymentPrice), noDataPrice));
        }

        @Override
        public void longPressDelete(String id) {
            showDeleteDialog(getString(R.string.shop_cart_delete_dialog_hint_text, ""), id);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so init and the click wiring run only once
        // per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.shopping_cart, null, false);
            init();
        }


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        cartController.attachUi(this);
        SoftInputUtils.closeSoftInput(getActivity());
        // When logged out nothing is fetched; the view switches to the login hint and the
        // select-all state is reset.
        if (getHasLogin()) {
            cartListCallback.fetchProducts();
        } else {
            controlViewShow();
            uncheckAll();
        }
        ((MainActivity) getActivity()).attachMainActInterface(this);
        // Shows the new-message dot from the application-wide unread flag, since messages may have
        // arrived while the fragment was paused.
        binding.shopCartNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }

    private void init() {
        // The adapter shares shopList itself, so any change to that list shows only after setList
        // or a rebind is called.
        cartController = SolmeTixApplication.getApplicationHelper().getMainController().getCartController();
        dialogUtils = new DialogUtils(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(linearLayoutManager);
        shopCatAdapter = new ShopCatAdapter(getActivity(), shopList, deleteChooserGoods);
        binding.listView.setAdapter(shopCatAdapter);
        shopCatAdapter.setHeadEditorState(headEditorState);
        binding.listView.setLoadMore(true);

        binding.listView.setMaterialRefreshListener(mRefreshListener);
        initClick();
    }

    private void initClick() {
        // Each button ignores repeated taps within 500 ms, or 600 ms for checkout, so a double tap
        // cannot run an action twice.
        RxView.clicks(binding.shopCartHeadTitleGoCustomerService).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CustomerServerChatActivity.jumpFrom(getContext());
            }
        });
        RxView.clicks(binding.shopCartLogin).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(getContext(), UserLoginActivity.class));
            }
        });
        RxView.clicks(binding.shopCartHeadEditor).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                headRightButton();
            }
        });
        RxView.clicks(binding.chooser).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                chooseAll();
            }
        });
        RxView.clicks(binding.checkOut).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                checkOutOrDelete();
            }
        });
    }

    /**
     * Pull-to-refresh reloads the first page; loading more asks for items starting at the current
     * list size, used as the offset.
     */
    private MaterialRefreshListener mRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            cartListCallback.fetchProducts();
            isChooseAll = false;
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            cartListCallback.appendProducts(shopList.size());
        }
    };

    /**
     * Labels and clearing read headEditorState before it is flipped at the end: leaving pay mode
     * shows the complete text, hides the total and clears payList. Both modes then start with
     * nothing ticked.
     */
    private void headRightButton() {
        binding.shopCartHeadEditor.setVisibility(getHasLogin() && shopList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.shopCartHeadEditor.setText(getString(headEditorState ? R.string.public_complete_text : R.string.public_editor_text));
        changeBottomViewState();
        clearAdapterDataState(false);
        clearPayListOrDeleteList();
        uncheckAll();
        headEditorState = !headEditorState;
        shopCatAdapter.setHeadEditorState(headEditorState);
    }

    /**
     * In pay mode select-all takes only valid items and recomputes the total; in edit mode it
     * takes every item into deleteList.
     */
    private void chooseAll() {
        isChooseAll = !isChooseAll;
        binding.chooser.setImageResource(isChooseAll ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        selectDataForHeadState();
        shopCatAdapter.setList(shopList);
    }

    private void selectDataForHeadState() {
        clearPayListOrDeleteList();
        if (headEditorState) {
            selectFailureData();
            setTotalPrices();
        } else {
            selectAllData();
        }
    }

    /**
     * Both branches stop with a toast when their list is empty; a pay request goes to the
     * controller, which answers through identifiedOrder.
     */
    private void checkOutOrDelete() {
        if (headEditorState) {
            if (!showPayOrDeleteListToast(payList)) {
                OrderCartIdentifyInfo info = new OrderCartIdentifyInfo();
                info.setShop_cart_id_list(payList);
                cartListCallback.identifyOrder(info);
            }
        } else {
            if (!showPayOrDeleteListToast(deleteList)) {
                deleteChooserData();
            }
        }

    }

    /**
     * A full fetch replaces the list and keeps the current select-all flag, re-ticking every row
     * if it was set. An appended page leaves the old ticks as they are but turns the select-all
     * icon off, because the new rows start unticked. The cart badge and effectiveCount are then
     * recomputed from the whole list.
     */
    private void parseData(List<CartListItem> carts, boolean isClear) {
        if (isClear) {
            shopList.clear();
        }
        addingCycle(carts);
        if (isClear) {
            setSelectAllView(isChooseAll, isChooseAll ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
            setPriceIsZero(isChooseAll);
            clearAdapterDataState(isChooseAll);
            if (!isChooseAll) clearPayListOrDeleteList();
            setNewSelectPayOrDeleteList();
        } else {
            if (carts.size() > 0) {
                uncheckAll();
            }
        }
        ChangeCarNum();
        getCartValidData();
        controlViewShow();
        shopCatAdapter.setList(shopList);
    }

    /**
     * Rebuilds the active list from scratch so ids of items removed on the server do not stay
     * chosen after a reload.
     */
    public void setNewSelectPayOrDeleteList() {
        if (isChooseAll) {
            clearPayListOrDeleteList();
            selectDataForHeadState();
        }
    }

    /**
     * Clears only the list of the current mode; the other mode's list keeps its ids.
     */
    private void clearPayListOrDeleteList() {
        if (headEditorState) {
            payList.clear();
        } else {
            deleteList.clear();
        }
    }

    private void controlViewShow() {
        boolean isLogin = getHasLogin();
        // The list, editor button and bottom bar show only when logged in with at least one item;
        // otherwise the hint area shows, and it uses the empty-cart image and text only when
        // logged in.
        boolean isShow = isLogin && shopList.size() > 0;
        binding.shopCartHintLl.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.shopCartHeadEditor.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.listView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.checkOutRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.shopCartImg.setImageResource(isLogin && shopList.size() <= 0 ? R.drawable.wu : R.drawable.account);
        binding.shopCartText.setText(isLogin && shopList.size() <= 0 ? R.string.shop_cart_no_data_hint_text : R.string.shop_cart_text);
        binding.shopCartLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }


    private void selectAllData() {
        for (CarListItmeImp itme : shopList) {
            selectData(itme, deleteList);
        }
    }

    private void selectFailureData() {
        for (CarListItmeImp itme : shopList) {
            if (isFailure(itme)) {
                selectData(itme, payList);
            }

        }
    }

    /**
     * When isChooseAll is false the whole list is cleared on every pass, so deselecting all
     * empties it whatever it held before.
     */
    private void selectData(CarListItmeImp itme, List<String> list) {
        itme.isShow = isChooseAll;
        if (isChooseAll) {
            list.add(itme.cartListItem.id);
        } else {
            list.clear();
        }
    }


    private void clearAdapterDataState(boolean isSelect) {
        for (CarListItmeImp itme : shopList) {
            itme.isShow = isSelect;
        }
        shopCatAdapter.setList(shopList);
    }


    /**
     * Runs before headEditorState flips, so each branch sets up the mode being entered, and the
     * price resets to the zero text.
     */
    private void changeBottomViewState() {
        binding.totalJg.setVisibility(headEditorState ? View.GONE : View.VISIBLE);
        setPriceText(getString(R.string.RMB_Symbol_value, noDataPrice));
        binding.jgFlag.setVisibility(!headEditorState ? View.VISIBLE : View.GONE);
        binding.checkOut.setText(getString(headEditorState ? R.string.public_delete_text : R.string.public_shop_cart_go_pay));
    }

    /**
     * Adds up the payment field of valid items only; for example, valid items at 12.5 and 3 give
     * 15.5, which is shown only while select-all is on.
     */
    private void setTotalPrices() {
        float priceT = 0;
        for (CarListItmeImp itme : shopList) {
            if (isFailure(itme)) {
                priceT = StringTool.add(priceT, Float.valueOf(itme.cartListItem.payment));
            }
        }
        setPriceText(getString(R.string.RMB_Symbol_value, String.valueOf(isChooseAll ? StringTool.numberFormat(priceT, noDataPrice) : noDataPrice)));
    }

    @Override
    public void fecthedCart(List<CartListItem> carts) {
        parseData(carts, true);
    }

    @Override
    public void appenedCart(List<CartListItem> carts) {
        parseData(carts, false);
    }

    /**
     * The cart is named as the payment source before the confirm screen opens; afterwards the
     * payment choice is reset.
     */
    @Override
    public void identifiedOrder() {
        getMainController().setPaySource(OrderState.PaySource.fromCart);
        startActivity(new Intent(getContext(), OrderConfirmActivity.class));
        payList.clear();
        isChooseAll = false;
    }

    private void addingCycle(List<CartListItem> carts) {
        for (CartListItem itme : carts) {
            shopList.add(new CarListItmeImp(itme));
        }
    }

    /**
     * With select-all on, the total is recomputed from the list; otherwise it is shown as the zero
     * text.
     */
    private void setPriceIsZero(boolean isZero) {
        if (isZero) {
            setTotalPrices();
        } else {
            setPriceText(getString(R.string.RMB_Symbol_value, noDataPrice));
        }
    }

    private void deleteChooserData() {
        // For example, with three ids the hint gets "3", and with one id it gets an empty string.
        String sByValueHint = deleteList.size() > sizeIsOne ? getString(R.string.shop_cart_delete_dialog_hint_text, String.valueOf(deleteList.size())) : getString(R.string.shop_cart_delete_dialog_hint_text, "");
        String idS = StringTool.jointIdS(deleteList);
        showDeleteDialog(sByValueHint, idS);
    }

    /**
     * The delete request is sent only when the dialog's confirm button is clicked; the controller
     * then answers through deletedCartItems.
     */
    private void showDeleteDialog(String hint, final String idS) {
        dialogUtils.showDialog(hint, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartListCallback.deleteCartItems(idS);
                dialogUtils.shutdownDialog();
            }
        });
    }

    private void getCartValidData() {
        effectiveCount = 0;
        for (CarListItmeImp itme : shopList) {
            if (isFailure(itme)) {
                effectiveCount += 1;
            }
        }
    }


    /**
     * Returns true, and shows a toast, when nothing is chosen, which tells the caller to stop.
     */
    public boolean showPayOrDeleteListToast(List<String> listf) {
        if (listf.size() <= 0) {
            AppUtil.showToastMsg(getActivity(), getString(R.string.shop_cart_no_choose_data_hint));
            return true;
        }
        return false;
    }

    private void ChangeCarNum() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.updateCartSum(shopList.size());
    }

    /**
     * Splits the id string on semicolons and takes each deleted id out of deleteList, then reloads
     * the cart so prices and counts are rebuilt from the server list.
     */
    @Override
    public void deletedCartItems(String cartItemIdS, int count) {
        binding.chooser.setImageResource(R.drawable.lc_shoppingcart_weixuanze);
        String[] splitS = cartItemIdS.split(";");
        for (String s : splitS) {
            deleteList.remove(s);
        }
        cartListCallback.fetchProducts();
    }

    /**
     * Despite the name, this is true only when the product, stock and timeout status values are
     * all "1", which marks the item as valid and payable.
     */
    private boolean isFailure(CarListItmeImp itme) {
        return "1".equals(itme.cartListItem.product_status) && "1".equals(itme.cartListItem.stock_status) && "1".equals(String.valueOf(itme.cartListItem.is_timeout));//默认为失效是0，所以当他为1的时候是有效的
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces any refresh or load-more spinner to stop, since replies that arrive after
        // detaching are not delivered to this fragment.
        cartController.detachUi(this);
        binding.listView.forceLoadFinish();
        binding.listView.forceRefreshFinish();
        ((MainActivity) getActivity()).detachMainActInterface(this);
    }

    private void uncheckAll() {
        setSelectAllView(false, R.drawable.lc_shoppingcart_weixuanze);
    }

    /**
     * Keeps the select-all flag and its icon in step; callers pass the drawable that matches the
     * flag.
     */
    public void setSelectAllView(boolean selectState, int drawableId) {
        this.isChooseAll = selectState;
        binding.chooser.setImageResource(drawableId);
    }

    @Override
    public void setCallbacks(CartController.CartUiCallback callbacks) {
        // The controller hands over its callbacks as the base type; this cast assumes it always
        // passes the list variant.
        cartListCallback = ((CartController.CartListCallback) callbacks);
    }

    @Override
    public void completeFectch() {
        binding.listView.finishRefresh();
    }

    @Override
    public void completeAppend() {
        binding.listView.forceLoadFinish();
    }

    public boolean getHasLogin() {
        // Returns false before init has set the controller, so it counts as logged out.
        return cartController == null ? false : cartController.hasLogined();
    }

    public void setPriceText(String price) {
        binding.totalJg.setText(price);
    }


    private ShoppingCartBinding binding;

    @Override
    public void getNewMessage(EMNotifierEvent emNotifierEvent) {
        binding.shopCartNewmes.setVisibility(SolmeTixApplication.instance().unreadMessage ? View.VISIBLE : View.INVISIBLE);
    }


}
