/*
 * Connects order screens to background order, list, contact, product-format and payment tasks.
 * createUiCallbacks checks which nested Ui interface a screen implements and returns a matching
 * callback object. Each callback method builds a private task subclass, usually passing the
 * logged-in user's token read at call time, and starts it with execute(). When a task emits, its
 * onNext walks getUis() and calls the result method on a matching attached Ui, mostly stopping at
 * the first one. The iwxapi handle is created lazily and shared by all three weChatPay paths,
 * while image chooser callbacks are kept in applicationState rather than in this controller.
 */
package com.solmetix.lclib.controller;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import com.solmetix.alipay.util.PayResult;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStockBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliProFormatBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.ContactsBean;
import com.solmetix.lclib.catretro.bean.orderJson.IdentifyOrderInfo;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.LazyUnsubscribeOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoAddContact;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoContact;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.catretro.bean.orderJson.WechatPrePayBean;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.order.ActionAddContact;
import com.solmetix.lclib.tasks.order.ActionAddContact2AliOrder;
import com.solmetix.lclib.tasks.order.ActionAddContact2PreOrder;
import com.solmetix.lclib.tasks.order.ActionAddFormat4TBOrder;
import com.solmetix.lclib.tasks.order.ActionAlipay4Order;
import com.solmetix.lclib.tasks.order.ActionBindPhoneWithTaoBao;
import com.solmetix.lclib.tasks.order.ActionCreateOrder;
import com.solmetix.lclib.tasks.order.ActionPerfectContact;
import com.solmetix.lclib.tasks.order.ActionUnsubscribeOrder;
import com.solmetix.lclib.tasks.order.ActionWechatPay4Order;
import com.solmetix.lclib.tasks.order.FetchAliOrderDetail;
import com.solmetix.lclib.tasks.order.FetchAliOrderList;
import com.solmetix.lclib.tasks.order.FetchOrderDetail;
import com.solmetix.lclib.tasks.order.FetchOrderList;
import com.solmetix.lclib.tasks.order.FetchOrderPayInfo;
import com.solmetix.lclib.tasks.order.FetchPayResult;
import com.solmetix.lclib.tasks.order.FetchPreOrderInfo;
import com.solmetix.lclib.tasks.order.FetchTBBindValidateCode;
import com.solmetix.lclib.tasks.order.FetchTaobaoContact;
import com.solmetix.lclib.tasks.order.FetchUnsubOrderInfo;
import com.solmetix.lclib.tasks.product.FetchTBFormatStock;
import com.solmetix.lclib.tasks.product.FetchTBProductFormat;
import com.solmetix.lclib.tasks.user.FetchContacters;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Binds the base controller to OrderUi screens and OrderUiCallback callbacks; the concrete
 * callback type a screen receives depends on the instanceof chain in createUiCallbacks, and the
 * result type it gets back depends on which private task the callback started.
 */
public class OrderController extends BaseUiController<OrderController.OrderUi,OrderController.OrderUiCallback> {
    /**
     * Stores the single-Uri chooser callback in applicationState rather than in a field here, so
     * getOrderProImage reads back whatever was last stored there, by this controller or any other
     * holder of applicationState.
     */
    public void setOrderProImage(ValueCallback<Uri> uriCallbacks){
        applicationState.setOrderProImage(uriCallbacks);
    }

    /**
     * Returns the single-Uri callback last stored in applicationState, or whatever
     * applicationState holds if nothing was set through this controller.
     */
    public ValueCallback<Uri> getOrderProImage(){
        return applicationState.getOrderProImage();
    }

    /**
     * Multi-Uri counterpart of setOrderProImage; it is stored separately in applicationState, so
     * setting one does not replace the other.
     */
    public void setOrderProImages(ValueCallback<Uri[]> uriCallbacks){
        applicationState.setOrderProImages(uriCallbacks);
    }

    /**
     * Overrides the base accessor by delegating to applicationState, so the value is shared state
     * rather than something this controller computes.
     */
    @Override
    public String getIdentifyOrder(){
        return applicationState.getIdentifyOrder();
    }

    /**
     * Returns the Uri[] chooser callback kept in applicationState by setOrderProImages.
     */
    public ValueCallback<Uri[]> getOrderProImages() {
        return applicationState.getOrderProImages();
    }

    /**
     * Shared WeChat api handle, null until the first weChatPay call on any callback; later calls
     * from any screen reuse the same instance instead of creating a new one.
     */
    private IWXAPI iwxapi;

    /**
     * Picks the callback by testing the Ui against the interfaces in a fixed order and returning
     * at the first match, so a screen implementing several of them gets only the first branch's
     * callbacks. For example, a screen implementing both OrderContactUi and OrderCreateUi gets
     * only fetchContacts.
     */
    @Override
    protected OrderUiCallback createUiCallbacks(OrderUi ui) {
        // Plain contact picker: the callback fetches the user's saved contacts, and
        // FetchContactsTask hands the list to the OrderContactUi.
        if (ui instanceof OrderContactUi){
            return new OrderContactCallback(){
                @Override
                public void fetchContacts() {
                    // The token is read from applicationState on every call, not captured when the
                    // callback is created, so a re-login before the call is picked up.
                    new FetchContactsTask(applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }else if (ui instanceof TaobaoOrderPerfectContactUi){
            // Both methods feed the same TaobaoOrderPerfectContactUi: one loads the contact for an
            // order id, the other submits the filled-in contact.
            return new TaobaoOrderContactCallback() {
                @Override
                public void fetchContacts(int order_id) {
                    // Note the argument order: the token comes first here, then the order id,
                    // matching the FetchTaobaoContactTask constructor.
                    new FetchTaobaoContactTask(applicationState.getLoginedUser().getToken(),
                            order_id).execute();
                }

                @Override
                public void PerfectContact(TaobaoAddContact contact) {
                    // ActionAddTaobaoContactTask also takes the token first; its result goes to
                    // perfectContact on the Ui.
                    new ActionAddTaobaoContactTask(applicationState.getLoginedUser().getToken(),
                            contact).execute();
                }
            };
        }else if (ui instanceof OrderAddContactUi){
            // Adding a contact reports back through addedContact() with no data, so the screen has
            // to refetch if it needs the new entry.
            return new OrderAddContactCallback() {
                @Override
                public void addContact(Contact contacter) {
                    new ActionAddContactTask(contacter,applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }else if (ui instanceof OrderCreateUi){
            // Order creation screen: it covers pre-order lookup, contact attachment, creating the
            // order and both payment methods, so OrderCreateCallback extends OrderPayCallback.
            return new OrderCreateCallback(){
                @Override
                public void createOrder(ToOrder order) {
                    // ActionCreateOrderTask returns a PayOrderBean to createdOrder, which is what
                    // the screen needs before it can call aliPay or weChatPay.
                    new ActionCreateOrderTask(order, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void fetchPreOrder(String preOrder) {
                    // The pre-order identifier is passed as a String; the result arrives as
                    // IdentifyOrderInfo through fetchedPreOrder.
                    new FetchPreOrderInfoTask(preOrder, applicationState.getLoginedUser().getToken()).
                            execute();
                }

                @Override
                public void addContact2PreOrder(Contact contact) {
                    // Uses the pre-order variant of the add-contact task, so the result goes to
                    // OrderCreateUi.addedContact rather than to OrderAddContactUi.
                    new ActionAddContact2PreOrderTask(contact, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void aliPay(String payParams, Activity activity) {
                    // The Activity is handed to the task together with the pay parameters; the
                    // PayResult comes back through aliPaied on an OrderPayUi or PreOrderPayUi.
                    new ActionAlipay4OrderTask(payParams, applicationState.getLoginedUser().getToken(),activity).execute();
                }

                @Override
                public void weChatPay(WechatPrePayBean wechatPrePayBean, Context context) {
                    // Lazily builds the shared api from the application context, so the handle
                    // does not keep a reference to the calling Activity.
                    if (iwxapi == null){
                        iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(),
                                "YOUR_WECHAT_APP_ID",true);
                    }
                    // 将该app注册到微信
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    // The registerApp call just above runs on every payment, not only after
                    // creation; the task then reports success through weChatPaied().
                    new ActionWechatPay4OrderTask(wechatPrePayBean, iwxapi).execute();
                }
            };
        }else if (ui instanceof OrderAllListUi || ui instanceof OrderPayingListUi || ui instanceof OrderPaiedListUi
                || ui instanceof OrderReplenishListUi){
            // App-side order lists: the four tabs share one callback and differ only in the
            // pay-status and completed arguments passed to the list tasks.
            return new OrderListCallback() {
                @Override
                public void updateOrderAllList(String page_size) {
                    // A refresh always starts from last_index "0". For example,
                    // updateOrderAllList("20") runs FetchAppOrderListTask("0", "20", 0, 0, token),
                    // and its result goes to updatedOrderAllList.
                    new FetchAppOrderListTask("0", page_size, 0, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void updateOrderPayingList(String page_size) {
                    // Same refresh with a pay-status argument of 7 and completed 0; the task's
                    // getOrderType() then decides which list Ui receives the data.
                    new FetchAppOrderListTask("0", page_size, 7, 0,
                            applicationState.getLoginedUser().getToken()).execute();

                }

                @Override
                public void updateOrderPaiedList(String page_size) {
                    // Pay-status argument 8 with completed 0 selects the data for the paid-list
                    // tab.
                    new FetchAppOrderListTask("0", page_size, 8, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void updateOrderReplenishList(String page_size) {
                    // The replenish tab is the only one that passes 1 as the last argument, with a
                    // pay-status argument of 0.
                    new FetchAppOrderListTask("0", page_size, 0, 1,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderAllList(String last_index, String page_size) {
                    // Paging: the caller supplies the last_index it already holds, and the result
                    // is appended rather than replacing the list, through appendedOrderAllList and
                    // completeAppend.
                    new AppendAppOrderListTask(last_index, page_size, 0, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderPayingList(String last_index, String page_size) {
                    // Append counterpart of updateOrderPayingList, using the same 7 and 0
                    // arguments so the page continues the same filtered list.
                    new AppendAppOrderListTask(last_index, page_size, 7, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderPaiedList(String last_index, String page_size) {
                    // Append counterpart of updateOrderPaiedList, using the same 8 and 0
                    // arguments.
                    new AppendAppOrderListTask(last_index, page_size, 8, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderReplenishList(String last_index, String page_size) {
                    // Append counterpart of updateOrderReplenishList, using the same 0 and 1
                    // arguments.
                    new AppendAppOrderListTask(last_index,page_size,0,1,
                            applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }else if (ui instanceof TBOrderAllListUi || ui instanceof TBOrderPayingListUi
                || ui instanceof TBOrderPaiedListUi || ui instanceof TBOrderReplenishListUi){
            // TB-side lists reuse the OrderListCallback interface with the same argument values,
            // but run the Ali list tasks, so results arrive as AliOrderListBean on the TB list
            // Uis.
            return new OrderListCallback() {
                @Override
                public void updateOrderAllList(String page_size) {
                    // For example, updateOrderAllList("10") here runs FetchAliOrderListTask("0",
                    // "10", 0, 0, token).
                    new FetchAliOrderListTask("0", page_size, 0, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void updateOrderPayingList(String page_size) {
                    // TB paying tab refresh; pay-status argument 7 as on the app side.
                    new FetchAliOrderListTask("0", page_size, 7, 0,
                            applicationState.getLoginedUser().getToken()).execute();

                }

                @Override
                public void updateOrderPaiedList(String page_size) {
                    // TB paid tab refresh; pay-status argument 8.
                    new FetchAliOrderListTask("0", page_size, 8, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void updateOrderReplenishList(String page_size) {
                    // TB replenish tab refresh; last argument 1.
                    new FetchAliOrderListTask("0", page_size, 0, 1,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderAllList(String last_index, String page_size) {
                    // Appends to the TB all-orders list starting after the caller's last_index.
                    new AppendAliOrderListTask(last_index, page_size, 0, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderPayingList(String last_index, String page_size) {
                    // Appends to the TB paying list with the refresh arguments 7 and 0.
                    new AppendAliOrderListTask(last_index, page_size, 7, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderPaiedList(String last_index, String page_size) {
                    // Appends to the TB paid list with the refresh arguments 8 and 0.
                    new AppendAliOrderListTask(last_index, page_size, 8, 0,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void appendOrderReplenishList(String last_index, String page_size) {
                    // Appends to the TB replenish list with the refresh arguments 0 and 1.
                    new AppendAliOrderListTask(last_index,page_size,0,1,
                            applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }else if (ui instanceof OrderDetailUi){
            // App order detail screen: it loads the detail, asks the server for pay info, then
            // pays with either method.
            return new OrderDetailCallback(){
                @Override
                public void fetchOrderDetail(int order_id) {
                    // Only this call site passes no token; FetchOrderDetailTask reads it in its
                    // own constructor instead.
                    new FetchOrderDetailTask(order_id).execute();
                }

                @Override
                public void fetchPayInfo(String orderId, String payType, String totalFee) {
                    // The payType string is carried through the task and handed back with the
                    // PayOrderBean, so the screen can tell which payment to start.
                    new FetchOrderPayInfoTask(orderId, payType, totalFee,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void aliPay(String payParams, Activity activity) {
                    // Same Alipay path as on the creation screen; the result goes to the first
                    // OrderPayUi or PreOrderPayUi attached.
                    new ActionAlipay4OrderTask(payParams, applicationState.getLoginedUser().getToken(),activity).execute();
                }

                @Override
                public void weChatPay(WechatPrePayBean wechatPrePayBean, Context context) {
                    // Shares the iwxapi field with the other callbacks, so if another screen
                    // already created it, this check skips creation.
                    if (iwxapi == null){
                        iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(),
                                "YOUR_WECHAT_APP_ID",true);
                    }
                    // 将该app注册到微信
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    // Reports completion through weChatPaied() on the first payment-capable Ui in
                    // getUis().
                    new ActionWechatPay4OrderTask(wechatPrePayBean, iwxapi).execute();
                }
            };
        }else if (ui instanceof TBOrderDetailUi){
            // TB order detail: the same detail-and-pay flow as OrderDetailCallback, plus attaching
            // a contact to the Ali order.
            return new TBOrderDetailCallback() {
                @Override
                public void addContact2AliOrder(Contact contact) {
                    // The result comes back as an InfoBean through TBOrderDetailUi.addedContact.
                    new ActionAddContact2AliOrderTask(contact, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void fetchOrderDetail(int order_id) {
                    // Unlike the app detail call, the token is passed in explicitly here.
                    new FetchAliOrderDetailTask(order_id, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void fetchPayInfo(String orderId, String payType, String totalFee) {
                    // Same pay-info task as the app detail screen, so the PayOrderBean goes to
                    // fetchedPayInfo on an OrderPayUi; TBOrderDetailUi extends OrderPayUi, so it
                    // qualifies.
                    new FetchOrderPayInfoTask(orderId, payType, totalFee,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void aliPay(String payParams, Activity activity) {
                    // Alipay path shared with the other two payment callbacks.
                    new ActionAlipay4OrderTask(payParams, applicationState.getLoginedUser().getToken(),activity).execute();
                }

                @Override
                public void weChatPay(WechatPrePayBean wechatPrePayBean, Context context) {
                    if (iwxapi == null){
                        // This path creates the api with a null app id and no check flag, unlike
                        // the other two weChatPay paths; because iwxapi is shared, whichever path
                        // runs first decides how the instance was built.
                        iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(),null);
                    }
                    // 将该app注册到微信
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    // Starts the WeChat payment with the prepay data and the shared api handle.
                    new ActionWechatPay4OrderTask(wechatPrePayBean, iwxapi).execute();
                }
            };
        }else if (ui instanceof TBProductFormatUi){
            // The three steps of choosing a product format for a TB order: list the formats, load
            // stock for one sku and month, then save the chosen sku and date on the order.
            return new TBProductFormatCallback() {
                @Override
                public void fetchProductFormat(String id) {
                    // Loads the format options for a product id; the result arrives as
                    // AliProFormatBean through fetchedProductFormat.
                    new FetchTBProductFormatTask(id,applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void fetchFormatStock(String sku_sale_id, String month) {
                    // The month string is passed through unchanged, and the stock comes back
                    // through fetchedFormatStock.
                    new FetchTBFormatStockTask(sku_sale_id, month,applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void addFormatValue(String orderId, String skuSaleId, String goTime) {
                    // Saves the chosen sku and travel time on the order and reports back with an
                    // InfoBean through addedFormatValue.
                    new ActionAddFormat4TBOrderTask(orderId, skuSaleId, goTime,
                            applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }else if (ui instanceof TBPhoneContactUi){
            // Phone binding: request a validation code, bind with it, then store the updated user.
            return new TBPhoneContactCallback() {
                @Override
                public void bindPhone(String phone, String validateCode) {
                    // Submits the phone and code; the server reply goes to bindedPhone.
                    new ActionBindPhoneWithTaoBaoTask(phone, validateCode,applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void getValidateCode(String phone) {
                    // Requests the code for the phone number; the reply goes to getedValidateCode.
                    new FetchTBBindValidateCodeTask(phone, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void savePhone(User user) {
                    // The only callback that runs no task: it writes the user into
                    // applicationState synchronously, so later token reads see that user.
                    applicationState.saveUser(user);
                }
            };
        }else if (ui instanceof OrderPayResultUi){
            // Pay result lookup after a payment, keyed by the trade number and pay type.
            return new OrderPayResultCallback() {
                @Override
                public void fetchPayResult(String out_trad_no, String pay_type) {
                    // The token is passed first here, matching the FetchPayResultTask constructor
                    // order (token, trade number, pay type).
                    new FetchPayResultTask(applicationState.getLoginedUser().getToken(),out_trad_no, pay_type).execute();
                }
            };
        }else if (ui instanceof OrderUnsubscribeUi){
            // Unsubscribe flow: load the order item's details, then confirm the unsubscribe.
            return new OrderUnsubscribeCallback() {
                @Override
                public void fetchOrderItemInfo(String orderItemId) {
                    // Loads the item's details; the result arrives as LazyUnsubscribeOrderBean.
                    new FetchUnsubOrderInfoTask(orderItemId,applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void unsubscribeOrder(String orderItemId) {
                    // The InfoBean reply goes to unsubscribed on the first OrderUnsubscribeUi.
                    new ActionUnsubscribeOrderTask(orderItemId,applicationState.getLoginedUser().getToken()).execute();
                }
            };
        }
        // Reached when the Ui implements none of the tested interfaces; the caller then gets no
        // callback object.
        return null;
    }

    /**
     * Routes the unsubscribe reply to a screen; only onNext is overridden, so completion and
     * errors are handled by the base task.
     */
    private class ActionUnsubscribeOrderTask extends ActionUnsubscribeOrder{

        public ActionUnsubscribeOrderTask(String order_item_id, String token) {
            super(order_item_id, token);
        }

        @Override
        public void onNext(InfoBean data) {
            // Scans the Uis attached at emit time and stops at the first OrderUnsubscribeUi, so at
            // most one screen is notified.
            for (Ui ui:getUis()){
                if (ui instanceof OrderUnsubscribeUi){
                    ((OrderUnsubscribeUi) ui).unsubscribed(data);
                    break;
                }
            }
        }
    }

    /**
     * Delivers the item details to the first OrderUnsubscribeUi; the constructor argument is the
     * order item id passed by fetchOrderItemInfo.
     */
    private class FetchUnsubOrderInfoTask extends FetchUnsubOrderInfo{

        public FetchUnsubOrderInfoTask(String order_id, String token) {
            super(order_id, token);
        }

        @Override
        public void onNext(LazyUnsubscribeOrderBean data) {
            for (Ui ui:getUis()){
                if (ui instanceof OrderUnsubscribeUi){
                    ((OrderUnsubscribeUi) ui).fetchedOrderitemInfo(data);
                    break;
                }
            }
        }
    }

    /**
     * Sends the pay result to the first attached OrderPayResultUi.
     */
    private class FetchPayResultTask extends FetchPayResult{
        public FetchPayResultTask(String token, String out_trade_no, String pay_type) {
            super(token, out_trade_no, pay_type);
        }

        @Override
        public void onNext(PayResultBean data) {
            for (Ui ui:getUis()){
                if (ui instanceof OrderPayResultUi){
                    ((OrderPayResultUi) ui).fetchedPayResult(data);
                    break;
                }
            }
        }
    }

    /**
     * Delivers the validation code reply to the first TBPhoneContactUi.
     */
    private class FetchTBBindValidateCodeTask extends FetchTBBindValidateCode{
        public FetchTBBindValidateCodeTask(String account, String token) {
            super(account, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBPhoneContactUi){
                    ((TBPhoneContactUi)ui).getedValidateCode(data);
                    break;
                }
            }
        }
    }


    /**
     * Delivers the bind result to the same TBPhoneContactUi type that requested the code.
     */
    private class ActionBindPhoneWithTaoBaoTask extends ActionBindPhoneWithTaoBao{
        public ActionBindPhoneWithTaoBaoTask(String phone, String validate_code, String token) {
            super(phone, validate_code, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBPhoneContactUi){
                    ((TBPhoneContactUi)ui).bindedPhone(data);
                    break;
                }
            }
        }
    }


    /**
     * Confirms the saved format to the first TBProductFormatUi.
     */
    private class ActionAddFormat4TBOrderTask extends ActionAddFormat4TBOrder{
        public ActionAddFormat4TBOrderTask(String orderId, String skuSaleId, String goTime, String token) {
            super(orderId, skuSaleId, goTime, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBProductFormatUi){
                    ((TBProductFormatUi)ui).addedFormatValue(data);
                    break;
                }
            }
        }
    }


    /**
     * Sends the stock for the requested sku and month to the first TBProductFormatUi.
     */
    private class FetchTBFormatStockTask extends FetchTBFormatStock{
        public FetchTBFormatStockTask(String sku_sale_id, String month, String token) {
            super(sku_sale_id, month, token);
        }

        @Override
        public void onNext(AliFormatStockBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBProductFormatUi){
                    ((TBProductFormatUi)ui).fetchedFormatStock(data);
                    break;
                }
            }
        }
    }


    /**
     * Sends the product's format list to the first TBProductFormatUi.
     */
    private class FetchTBProductFormatTask extends FetchTBProductFormat{

        public FetchTBProductFormatTask(String id, String token) {
            super(id, token);
        }

        @Override
        public void onNext(AliProFormatBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBProductFormatUi){
                    ((TBProductFormatUi)ui).fetchedProductFormat(data);
                    break;
                }
            }
        }
    }


    /**
     * Confirms a contact added to an Ali order to the first TBOrderDetailUi.
     */
    private class ActionAddContact2AliOrderTask extends ActionAddContact2AliOrder{
        public ActionAddContact2AliOrderTask(Contact contact, String token) {
            super(contact, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBOrderDetailUi){
                    ((TBOrderDetailUi)ui).addedContact(data);
                    break;
                }
            }
        }
    }


    /**
     * Sends the Ali order detail to the first TBOrderDetailUi; OrderDetailUi screens are not
     * matched.
     */
    private class FetchAliOrderDetailTask extends FetchAliOrderDetail{

        public FetchAliOrderDetailTask(int order_id, String token) {
            super(order_id, token);
        }

        @Override
        public void onNext(AliOrderDetailBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof TBOrderDetailUi){
                    ((TBOrderDetailUi)ui).fetchedOrderDetail(data);
                    break;
                }
            }
        }
    }


    /**
     * Uses the same base task as FetchAliOrderListTask; the only difference is that results go to
     * the append methods and completeAppend instead of the update ones.
     */
    private class AppendAliOrderListTask extends FetchAliOrderList{

        public AppendAliOrderListTask(String last_index, String page_size, int pay_status, int completed,
                                      String token) {
            super(last_index, page_size, pay_status, completed, token);
        }

        @Override
        public void onNext(AliOrderListBean data) {
            // getOrderType() selects the target tab: 0 is the all list, 1 paying, 2 paid and 3
            // replenish. A Ui of another list type is skipped even if it is attached.
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).appendedOrderAllList(data);
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).appendedOrderPayingList(data);
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).appendedOrderPaiedList(data);
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).appendedOrderReplenishList(data);
                }
            }
        }

        /**
         * Ends the loading-more state on the matching TB list, so the screen can accept another
         * append request.
         */
        @Override
        public void onCompleted() {
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).completeAppend();
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).completeAppend();
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).completeAppend();
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).completeAppend();
                    break;
                }
            }
        }

        /**
         * Runs the base error handling first, then still calls completeAppend, so a failed page
         * does not leave the list stuck in its loading state.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).completeAppend();
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).completeAppend();
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).completeAppend();
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).completeAppend();
                    break;
                }
            }
        }
    }


    /**
     * Refresh variant of the Ali list task: the result replaces the list through updated*List, and
     * completeUpdate ends the refresh.
     */
    private class FetchAliOrderListTask extends FetchAliOrderList{

        public FetchAliOrderListTask(String last_index, String page_size, int pay_status, int completed,
                                     String token) {
            super(last_index, page_size, pay_status, completed, token);
        }

        @Override
        public void onNext(AliOrderListBean data) {
            // The same 0 to 3 mapping from getOrderType() to the TB list interfaces as in
            // AppendAliOrderListTask.
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).updatedOrderAllList(data);
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).updatedOrderPayingList(data);
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).updatedOrderPaiedList(data);
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).updatedOrderReplenishList(data);
                    break;
                }
            }
        }

        /**
         * Ends the refresh state only on the TB list whose type matches getOrderType().
         */
        @Override
        public void onCompleted() {
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).completeUpdate();
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).completeUpdate();
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).completeUpdate();
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).completeUpdate();
                    break;
                }
            }
        }

        /**
         * After the base error handling, completeUpdate is still sent, so a failed refresh also
         * ends the refresh state.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof TBOrderAllListUi){
                    ((TBOrderAllListUi)ui).completeUpdate();
                    break;
                }else if ((1==getOrderType()) && ui instanceof TBOrderPayingListUi){
                    ((TBOrderPayingListUi)ui).completeUpdate();
                    break;
                }else if ((2==getOrderType()) && ui instanceof TBOrderPaiedListUi){
                    ((TBOrderPaiedListUi)ui).completeUpdate();
                    break;
                }else if ((3==getOrderType()) && ui instanceof TBOrderReplenishListUi){
                    ((TBOrderReplenishListUi)ui).completeUpdate();
                    break;
                }
            }
        }
    }


    /**
     * Reports a finished WeChat payment; the InfoBean is not passed on, and the screen only gets
     * weChatPaied().
     */
    private class ActionWechatPay4OrderTask extends ActionWechatPay4Order{
        public ActionWechatPay4OrderTask(WechatPrePayBean wechatPrePayBean, IWXAPI api) {
            super(wechatPrePayBean, api);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                // For each Ui, OrderPayUi is tested before PreOrderPayUi, and the loop stops at
                // the first Ui that matches either, so at most one screen is told.
                if (ui instanceof OrderPayUi){
                    ((OrderPayUi)ui).weChatPaied();
                    break;
                }else if (ui instanceof PreOrderPayUi){
                    ((PreOrderPayUi)ui).weChatPaied();
                    break;
                }
            }
        }
    }


    /**
     * Pay info is delivered only to an OrderPayUi; OrderCreateUi extends PreOrderPayUi, not
     * OrderPayUi, so it is not matched here.
     */
    private class FetchOrderPayInfoTask extends FetchOrderPayInfo{
        public FetchOrderPayInfoTask(String orderId, String payType, String totalFee, String token) {
            super(orderId, payType, totalFee, token);
        }

        @Override
        public void onNext(PayOrderBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderPayUi){
                    ((OrderPayUi)ui).fetchedPayInfo(data,getPayType());
                    break;
                }
            }
        }
    }


    /**
     * Confirms a contact added to a pre-order; the InfoBean is dropped and
     * OrderCreateUi.addedContact() takes no data.
     */
    private class ActionAddContact2PreOrderTask extends ActionAddContact2PreOrder{

        public ActionAddContact2PreOrderTask(Contact contact, String token) {
            super(contact, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderCreateUi){
                    ((OrderCreateUi)ui).addedContact();
                    break;
                }
            }
        }
    }


    /**
     * Carries the Alipay result from the task to a screen that can show it.
     */
    private class ActionAlipay4OrderTask extends ActionAlipay4Order{
        public ActionAlipay4OrderTask(String params, String token,Activity activity) {
            super(params, token,activity);
        }

        @Override
        public void onNext(PayResult data) {
            // Logs the result status under the tag "lazyalipay" before it is dispatched, so the
            // status is visible even when no matching Ui is attached.
            Log.v("lazyalipay","onNext pay "+data.getResultStatus());
            // Same dispatch order as the WeChat task: OrderPayUi is tested first, then
            // PreOrderPayUi, and the loop stops at the first match.
            for (Ui ui: getUis()){
                if (ui instanceof OrderPayUi){
                    ((OrderPayUi)ui).aliPaied(data);
                    break;
                }else if (ui instanceof PreOrderPayUi){
                    ((PreOrderPayUi)ui).aliPaied(data);
                    break;
                }
            }
        }
    }


    /**
     * Hands the created order's PayOrderBean to the first OrderCreateUi.
     */
    private class ActionCreateOrderTask extends ActionCreateOrder{
        public ActionCreateOrderTask(ToOrder order,String token) {
            super(order,token);
        }

        @Override
        public void onNext(PayOrderBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderCreateUi){
                    ((OrderCreateUi)ui).createdOrder(data);
                    break;
                }
            }
        }
    }


    /**
     * Sends the pre-order information, looked up by its number, to the first OrderCreateUi.
     */
    private class FetchPreOrderInfoTask extends FetchPreOrderInfo{
        public FetchPreOrderInfoTask(String preOrderNumber, String token) {
            super(preOrderNumber, token);
        }

        @Override
        public void onNext(IdentifyOrderInfo data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderCreateUi){
                    ((OrderCreateUi)ui).fetchedPreOrder(data);
                    break;
                }
            }
        }
    }


    /**
     * Adds a contact for a TB order using ActionPerfectContact as its base.
     */
    private class ActionAddTaobaoContactTask extends ActionPerfectContact{
        public ActionAddTaobaoContactTask(String token, TaobaoAddContact contact) {
            super(token, contact);
        }

        @Override
        public void onNext(InfoBean data) {
            // This loop has no break, so every attached TaobaoOrderPerfectContactUi receives the
            // InfoBean, not just the first.
            for (Ui ui: getUis()){
                if (ui instanceof TaobaoOrderPerfectContactUi){
                    ((TaobaoOrderPerfectContactUi)ui).perfectContact(data);
                }
            }
        }

    }


    /**
     * Reports success through addedContact() with no data; only the first OrderAddContactUi is
     * notified.
     */
    private class ActionAddContactTask extends ActionAddContact{
        public ActionAddContactTask(Contact item, String token) {
            super(item, token);
        }

        @Override
        public void onNext(InfoBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderAddContactUi){
                    ((OrderAddContactUi)ui).addedContact();
                    break;
                }
            }
        }
    }


    /**
     * Loads an app order's detail using the id alone.
     */
    private class FetchOrderDetailTask extends FetchOrderDetail {

        public FetchOrderDetailTask(int id) {
            // Reads the token from applicationState when the task is constructed, so callers pass
            // only the order id.
            super(id, applicationState.getLoginedUser().getToken());
        }

        @Override
        public void onNext(OrderDetailBean data) {
            // Sends the detail to the first OrderDetailUi; TBOrderDetailUi screens are not matched
            // because it is a separate interface.
            for (Ui ui: getUis()){
                if (ui instanceof OrderDetailUi){
                    ((OrderDetailUi)ui).fetchedOrderDetail(data);
                    break;
                }
            }
        }
    }

    /**
     * App-side append task on the FetchOrderList base; it is the counterpart of
     * AppendAliOrderListTask for LazyOrderBean pages.
     */
    private class AppendAppOrderListTask extends FetchOrderList{

        public AppendAppOrderListTask(String last_index, String page_size, int pay_status, int completed,
                                      String token) {
            super(last_index, page_size, pay_status, completed, token);
        }

        @Override
        public void onNext(LazyOrderBean data) {
            // getOrderType() maps 0 to the all list, 1 paying, 2 paid and 3 replenish; the page
            // goes to the first attached Ui of that list type.
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).appendedOrderAllList(data);
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).appendedOrderPayingList(data);
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).appendedOrderPaiedList(data);
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).appendedOrderReplenishList(data);
                    break;
                }
            }
        }

        /**
         * Ends the load-more state on the matching app list after the stream finishes.
         */
        @Override
        public void onCompleted() {
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).completeAppend();
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).completeAppend();
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).completeAppend();
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).completeAppend();
                    break;
                }
            }
        }

        /**
         * Calls the base handler first, then completeAppend, so the app list leaves its loading
         * state even when the page fails to load.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).completeAppend();
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).completeAppend();
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).completeAppend();
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).completeAppend();
                    break;
                }
            }
        }
    }

    /**
     * App-side refresh task; its constructor parameters have different names from
     * AppendAppOrderListTask but are passed to the same FetchOrderList constructor positions.
     */
    private class FetchAppOrderListTask extends FetchOrderList{
        public FetchAppOrderListTask(String last_index, String page_size, int order_type, int type, String token) {
            super( last_index,  page_size,  order_type,  type,token);
        }

        @Override
        public void onNext(LazyOrderBean data) {
            // The same 0 to 3 routing as the append task, but it calls updated*List, so the list
            // is replaced, not extended.
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).updatedOrderAllList(data);
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).updatedOrderPayingList(data);
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).updatedOrderPaiedList(data);
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).updatedOrderReplenishList(data);
                    break;
                }
            }
        }

        /**
         * Ends the refresh state on the matching app list when the stream completes.
         */
        @Override
        public void onCompleted() {
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).completeUpdate();
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).completeUpdate();
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).completeUpdate();
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).completeUpdate();
                    break;
                }
            }
        }

        /**
         * After the base error handling, completeUpdate is sent so a failed refresh still ends the
         * refresh state.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            for (Ui ui: getUis()){
                if ((0==getOrderType()) && ui instanceof OrderAllListUi){
                    ((OrderAllListUi)ui).completeUpdate();
                    break;
                }else if ((1==getOrderType()) && ui instanceof OrderPayingListUi){
                    ((OrderPayingListUi)ui).completeUpdate();
                    break;
                }else if ((2==getOrderType()) && ui instanceof OrderPaiedListUi){
                    ((OrderPaiedListUi)ui).completeUpdate();
                    break;
                }else if ((3==getOrderType()) && ui instanceof OrderReplenishListUi){
                    ((OrderReplenishListUi)ui).completeUpdate();
                    break;
                }
            }
        }
    }

    /**
     * Loads the existing contact for a TB order item; the token comes first in the constructor.
     */
    private class FetchTaobaoContactTask extends FetchTaobaoContact{

        public FetchTaobaoContactTask(String token, int order_item_id) {
            super(token, order_item_id);
        }

        @Override
        public void onNext(TaobaoContact data) {
            // Like ActionAddTaobaoContactTask, it does not break, so every attached
            // TaobaoOrderPerfectContactUi gets the contact.
            for (Ui ui: getUis()){
                if (ui instanceof TaobaoOrderPerfectContactUi){
                    ((TaobaoOrderPerfectContactUi)ui).fetchedContactUi(data);
                }
            }
        }
    }

    private class FetchContactsTask extends FetchContacters {
        public FetchContactsTask(String token) {
            super(token);
        }

        /**
         * Unwraps the ContactsBean and passes only its contacts list to the screen.
         */
        @Override
        public void onNext(ContactsBean data) {
            for (Ui ui: getUis()){
                if (ui instanceof OrderContactUi){
                    ((OrderContactUi)ui).fetchedContacts(data.getContacts_list());
                    break;
                }
            }
        }
    }

    /**
     * Common base for every order screen; it adds no methods and only fixes the callback type to
     * OrderUiCallback.
     */
    public interface OrderUi extends BaseUiController.Ui<OrderUiCallback>{

    }

    /**
     * Empty base for every callback; a screen casts it to the sub-interface that createUiCallbacks
     * returned for that screen's Ui type.
     */
    public interface OrderUiCallback{

    }

    /**
     * Receives the user's saved contacts loaded by OrderContactCallback.fetchContacts.
     */
    public interface OrderContactUi extends OrderUi{
        void fetchedContacts(List<Contact> contacts);
    }

    public interface OrderContactCallback extends OrderUiCallback{
        void fetchContacts();
    }

    /**
     * Receives both the loaded TB contact and the reply to submitting one.
     */
    public interface TaobaoOrderPerfectContactUi extends OrderUi{
        void fetchedContactUi(TaobaoContact contact);
        void perfectContact(InfoBean info);
    }

    /**
     * fetchContacts takes an order id here, unlike OrderContactCallback.fetchContacts, which takes
     * none.
     */
    public interface TaobaoOrderContactCallback extends OrderUiCallback {
        void fetchContacts(int order_id);
        void PerfectContact(TaobaoAddContact contact);
    }

    /**
     * Told, with no data, that ActionAddContactTask succeeded.
     */
    public interface OrderAddContactUi extends OrderUi{
        void addedContact();
    }

    /**
     * Adds a contact to the user's list through ActionAddContactTask.
     */
    public interface OrderAddContactCallback extends OrderUiCallback{
        void addContact(Contact contacter);
    }

    /**
     * Base for screens that can pay. Only Uis of this type receive pay info from the tasks here;
     * Alipay or WeChat results go to this type or to PreOrderPayUi.
     */
    public interface OrderPayUi extends OrderUi{
        void fetchedPayInfo(PayOrderBean payOrderBean,String payType);
        void aliPaied(PayResult result);
        void weChatPaied();
    }

    /**
     * Shared payment entry points: aliPay needs an Activity, and weChatPay uses a Context only to
     * build the shared api the first time.
     */
    public interface OrderPayCallback extends OrderUiCallback{
        void aliPay(String payParams,Activity activity);
        void weChatPay(WechatPrePayBean wechatPrePayBean,Context context);
    }

    /**
     * Minimal payment result receiver; the WeChat and Alipay tasks fall back to this type when an
     * attached Ui is not an OrderPayUi.
     */
    public interface PreOrderPayUi extends OrderUi{
        void aliPaied(PayResult result);
        void weChatPaied();
    }

    /**
     * Extends PreOrderPayUi, not OrderPayUi, so the creation screen gets payment results but never
     * fetchedPayInfo; it uses the PayOrderBean from createdOrder instead.
     */
    public interface OrderCreateUi extends PreOrderPayUi{
        void createdOrder(PayOrderBean payOrderBean);
        void fetchedPreOrder(IdentifyOrderInfo info);
        void addedContact();
    }

    /**
     * Adds the pre-order steps to the two payment methods inherited from OrderPayCallback.
     */
    public interface OrderCreateCallback extends OrderPayCallback{
        void createOrder(ToOrder order);
        void fetchPreOrder(String preOrder);
        void addContact2PreOrder(Contact contact);
    }

    /**
     * App detail screen; as an OrderPayUi it receives pay info and payment results as well as the
     * detail.
     */
    public interface OrderDetailUi extends OrderPayUi{
        void fetchedOrderDetail(OrderDetailBean bean);
    }

    /**
     * Adds detail loading and the pay-info request to the payment methods; the TB detail callback
     * extends this one.
     */
    public interface OrderDetailCallback extends OrderPayCallback{
        void fetchOrderDetail(int order_id);
        void fetchPayInfo(String orderId,String payType,String totalFee);
    }

    /**
     * TB detail screen; its detail arrives as AliOrderDetailBean, and contact additions are
     * reported with an InfoBean.
     */
    public interface TBOrderDetailUi extends OrderPayUi{
        void fetchedOrderDetail(AliOrderDetailBean bean);
        void addedContact(InfoBean info);
    }

    /**
     * Inherits fetchOrderDetail and fetchPayInfo, so the TB callback must implement the whole app
     * detail contract plus addContact2AliOrder.
     */
    public interface TBOrderDetailCallback extends OrderDetailCallback{
        void addContact2AliOrder(Contact contact);
    }

    /**
     * Shared end-of-request signals for all eight list types: completeUpdate after a refresh and
     * completeAppend after a page append, sent on success and on error.
     */
    public interface AbsListUi extends OrderUi{
        void completeUpdate();
        void completeAppend();
    }

    /**
     * App all-orders list; receives LazyOrderBean pages from the task with getOrderType() equal to
     * 0.
     */
    public interface OrderAllListUi extends AbsListUi {
        void updatedOrderAllList(LazyOrderBean data);
        void appendedOrderAllList(LazyOrderBean data);
    }

    /**
     * App paying list; receives pages when getOrderType() is 1.
     */
    public interface OrderPayingListUi extends AbsListUi {
        void updatedOrderPayingList(LazyOrderBean data);
        void appendedOrderPayingList(LazyOrderBean data);
    }

    /**
     * App paid list; receives pages when getOrderType() is 2.
     */
    public interface OrderPaiedListUi extends AbsListUi {
        void updatedOrderPaiedList(LazyOrderBean data);
        void appendedOrderPaiedList(LazyOrderBean data);
    }

    /**
     * App replenish list; receives pages when getOrderType() is 3.
     */
    public interface OrderReplenishListUi extends AbsListUi{
        void updatedOrderReplenishList(LazyOrderBean data);
        void appendedOrderReplenishList(LazyOrderBean data);
    }

    /**
     * TB all-orders list; same method names as the app version but with AliOrderListBean data.
     */
    public interface TBOrderAllListUi extends AbsListUi{
        void updatedOrderAllList(AliOrderListBean data);
        void appendedOrderAllList(AliOrderListBean data);
    }
    /**
     * TB paying list, fed by the Ali list tasks when getOrderType() is 1.
     */
    public interface TBOrderPayingListUi extends AbsListUi {
        void updatedOrderPayingList(AliOrderListBean data);
        void appendedOrderPayingList(AliOrderListBean data);
    }

    /**
     * TB paid list, fed by the Ali list tasks when getOrderType() is 2.
     */
    public interface TBOrderPaiedListUi extends AbsListUi {
        void updatedOrderPaiedList(AliOrderListBean data);
        void appendedOrderPaiedList(AliOrderListBean data);
    }

    /**
     * TB replenish list, fed by the Ali list tasks when getOrderType() is 3.
     */
    public interface TBOrderReplenishListUi extends AbsListUi{
        void updatedOrderReplenishList(AliOrderListBean data);
        void appendedOrderReplenishList(AliOrderListBean data);
    }

    /**
     * Shared by the app and TB list screens; update methods always restart from last_index "0",
     * while append methods continue from the index the caller passes.
     */
    public interface OrderListCallback extends OrderUiCallback{
        void updateOrderAllList(String page_size);
        void updateOrderPayingList(String page_size);
        void updateOrderPaiedList(String page_size);
        void updateOrderReplenishList(String page_size);
        void appendOrderAllList(String last_index, String page_size);
        void appendOrderPayingList(String last_index, String page_size);
        void appendOrderPaiedList(String last_index, String page_size);
        void appendOrderReplenishList(String last_index, String page_size);
    }

    /**
     * Receives the format list, the stock for one month and the save result during format
     * selection.
     */
    public interface TBProductFormatUi extends OrderUi{
        void fetchedProductFormat(AliProFormatBean bean);
        void fetchedFormatStock(AliFormatStockBean bean);
        void addedFormatValue(InfoBean info);
    }

    /**
     * Step order follows the data: the sku_sale_id used by fetchFormatStock and addFormatValue
     * comes from the format list that fetchProductFormat loaded.
     */
    public interface TBProductFormatCallback extends OrderUiCallback{
        void fetchProductFormat(String id);
        void fetchFormatStock(String sku_sale_id,String month);
        void addFormatValue(String orderId,String skuSaleId,String goTime);
    }

    /**
     * Gets replies for the code request and for the bind request.
     */
    public interface TBPhoneContactUi extends OrderUi{
        void getedValidateCode(InfoBean info);
        void bindedPhone(InfoBean info);
    }

    /**
     * bindPhone and getValidateCode start tasks, while savePhone only writes the user into
     * applicationState.
     */
    public interface TBPhoneContactCallback extends OrderUiCallback{
        void getValidateCode(String phone);
        void bindPhone(String phone,String code);
        void savePhone(User user);
    }

    /**
     * Receives the PayResultBean looked up after a payment.
     */
    public interface OrderPayResultUi extends  OrderUi{
        void fetchedPayResult(PayResultBean bean);
    }

    /**
     * Looks up a payment by its trade number and pay type.
     */
    public interface OrderPayResultCallback extends OrderUiCallback{
        void fetchPayResult(String out_trad_no,String pay_type);
    }

    /**
     * Receives the item details and then the unsubscribe reply.
     */
    public interface OrderUnsubscribeUi extends  OrderUi{
        void fetchedOrderitemInfo(LazyUnsubscribeOrderBean orderBean);
        void unsubscribed(InfoBean info);
    }

    /**
     * Both methods take the same order item id, first to load its details and then to unsubscribe
     * it.
     */
    public interface OrderUnsubscribeCallback extends OrderUiCallback{
        void fetchOrderItemInfo(String orderItemId);
        void unsubscribeOrder(String orderItemId);
    }
}
