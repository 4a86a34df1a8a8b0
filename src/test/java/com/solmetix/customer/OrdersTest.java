/*
 * Runs the order screens end to end against the test backend. buy makes three order calls in
 * sequence: it identifies a buy-now order, attaches a contact to the returned pre-order number,
 * and creates the order for Alipay. Each call runs as a task whose onNext fills a one-slot array
 * that await polls. Screens are reached from the Me tab through fromMe or built directly, and tab
 * switches a screen's tab. texts gathers the visible strings under one list, so assertions can
 * tell tabs apart. The tests cover my-order tabs, detail and unsubscribe; binding a phone for
 * Taobao orders, choosing a contact and a failed WeChat payment; a wrong binding code; and saving
 * a traveller's details.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmetix.customer.view.activity.MyOrderActivity;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer.view.activity.TBOrderDetailActivity;
import com.solmetix.customer.view.activity.TaoBaoOrderListActivity;
import com.solmetix.customer.view.activity.TaoBaoOrderLoginActivity;
import com.solmetix.customer.view.activity.UnsubscribeActivity;
import com.solmetix.customer.wxapi.WXPayEntryActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.PerfectContactActivity;
import com.solmetix.customer2.ui.activity.TBFormatSelectActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.order.ActionAddContact;
import com.solmetix.lclib.tasks.order.ActionAddContact2PreOrder;
import com.solmetix.lclib.tasks.order.ActionCreateOrder;
import com.solmetix.lclib.tasks.order.ActionBindPhoneWithTaoBao;
import com.solmetix.lclib.tasks.order.ActionIdentifyBuyNowOrder;
import com.solmetix.lclib.tasks.order.FetchTBBindValidateCode;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** My orders and Taobao orders. */
public class OrdersTest extends BackendTest {
    /**
     * Product names as the backend lists them; which tab shows which name tells the order states
     * apart.
     */
    private static final String METRO = "东京地铁72小时通票";
    private static final String PALACE = "曼谷大皇宫玉佛寺一日游";

    /** Buys one of a sku now, as ProductSelectActivity and OrderConfirmActivity do, and pays by Alipay. */
    private static PayOrderBean buy(User user, String sale, String sku, String goTime) {
        OrderBuyNowIdentifyInfo info = new OrderBuyNowIdentifyInfo();
        info.getOrder().setSale_id(sale);
        info.getOrder().setSku_sale_id(sku);
        info.getOrder().setGo_time(goTime);
        // A null goTime means an undated product bought by single count; dated products are bought
        // for one adult instead.
        if (goTime == null) info.getOrder().setSingle_amount(1); else info.getOrder().setAdult_amount(1);
        info.setToken(user.getToken());
        // Each step needs the previous step's result, so every call is awaited before the next one
        // is built.
        final ToPreOrder[] pre = new ToPreOrder[1];
        new ActionIdentifyBuyNowOrder(info) {
            @Override public void onNext(ToPreOrder result) { pre[0] = result; }
        }.execute();
        await(() -> pre[0] != null);
        Contact contact = new Contact();
        contact.setPreOrder(pre[0].getPre_order_number());
        contact.setName("张三");
        contact.setName_py("ZHANG/SAN");
        contact.setPhone("13800005099");
        final InfoBean[] added = new InfoBean[1];
        new ActionAddContact2PreOrder(contact, user.getToken()) {
            @Override public void onNext(InfoBean result) { added[0] = result; }
        }.execute();
        await(() -> added[0] != null);
        ToOrder order = new ToOrder();
        // The pre-order number links all three calls; the created order names no sku of its own.
        order.setPre_order_number(pre[0].getPre_order_number());
        order.setPay_type("alipay");
        final PayOrderBean[] created = new PayOrderBean[1];
        new ActionCreateOrder(order, user.getToken()) {
            @Override public void onNext(PayOrderBean result) { created[0] = result; }
        }.execute();
        await(() -> created[0] != null);
        // error_code 0 marks success; any other value fails the calling test here rather than
        // later in the screens.
        assertEquals(0, created[0].error_code);
        return created[0];
    }

    /** Opens the Me tab and clicks an entry there; returns the intent the app started. */
    private static Intent fromMe(int entry) {
        // MainActivity is singleTask, so checking the Me button starts an intent that newIntent
        // feeds back to switch the tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_me)).setChecked(true);
        main.newIntent(nextStarted(main.get()));
        // The entry views belong to the Me fragment and exist only once it is attached.
        await(() -> main.get().findViewById(entry) != null);
        main.get().findViewById(entry).performClick();
        // The started intent is returned unopened, so the caller builds the activity it names.
        return nextStarted(main.get());
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so hidden tab pages
     * and gone rows add nothing. Empty texts are dropped too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** Taps a tab of the order screen and waits until its list shows the text. */
    private static View tab(Activity screen, int tabs, int index, int list, String shown) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(tabs)).getChildAt(0)).getChildAt(index).performClick();
        // The list may not exist until the tab's page is created, hence the null check inside the
        // wait.
        await(() -> screen.findViewById(list) != null && texts(screen.findViewById(list)).contains(shown));
        return screen.findViewById(list);
    }

    @Test
    public void ordersShowInTheirTabsOpenWithDetailAndUnsubscribe() {
        User user = register("13800005001", "secret12");
        // The first order stays unpaid. The second is dated 20 days ahead and confirmed paid
        // through the backend, so the two orders sit in different states.
        buy(user, "102", "1022", null);
        String goTime = LocalDate.now().plusDays(20).toString();
        assertTrue(server.confirmPayment(buy(user, "104", "1041", goTime).getOut_trade_no()));

        ActivityController<MyOrderActivity> orders = Robolectric.buildActivity(MyOrderActivity.class, fromMe(R.id.all_order_rl)).setup();
        MyOrderActivity screen = orders.get();
        // Tab 0 lists both orders, tab 1 only the unpaid metro one, tab 3 only the paid palace
        // one, and tab 2 only the palace one.
        List<String> all = texts(tab(screen, R.id.tl_2, 0, R.id.all_order_list, METRO));
        assertTrue(all.contains(PALACE));
        assertFalse(texts(tab(screen, R.id.tl_2, 1, R.id.nopay_order_list, METRO)).contains(PALACE));
        assertFalse(texts(tab(screen, R.id.tl_2, 3, R.id.replenish_info_order_list, PALACE)).contains(METRO));
        View paid = tab(screen, R.id.tl_2, 2, R.id.pay_ok_order_list, PALACE);
        assertFalse(texts(paid).contains(METRO));

        // The paid list holds only the palace order, so its row is the one opened.
        paid.findViewById(R.id.order_num_and_state_rl).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted(screen)).setup().get();
        await(() -> visibleTexts(detail).contains(PALACE));
        assertTrue(visibleTexts(detail).contains("已支付"));
        assertTrue(visibleTexts(detail).contains("张三"));

        TextView cancel = paid.findViewById(R.id.order_btn4);
        assertEquals("退订", cancel.getText().toString());
        cancel.performClick();
        // The order screen is paused while UnsubscribeActivity runs and resumed once it finishes,
        // as when a user comes back. The paid list is then expected to show the refunding state.
        orders.pause();
        ActivityController<UnsubscribeActivity> unsubscribe = Robolectric.buildActivity(UnsubscribeActivity.class, nextStarted(screen)).setup();
        await(() -> visibleTexts(unsubscribe.get()).contains(PALACE));
        // One adult at ¥299.00 gives 299.00 × 1 = ¥299.00, so the whole price is refunded.
        assertTrue(visibleTexts(unsubscribe.get()).contains("成人：¥299.00 × 1"));
        assertTrue(visibleTexts(unsubscribe.get()).contains("退款金额：¥299.00"));
        unsubscribe.get().findViewById(R.id.unsubscribe_btn).performClick();
        await(() -> unsubscribe.get().isFinishing());
        orders.resume();
        await(() -> texts(screen.findViewById(R.id.pay_ok_order_list)).contains("退款中"));
    }

    @Test
    public void bindingWithTheBackendsCodeListsTaobaoOrdersAndTheDetailAddsAContact() {
        User user = register("13800005011", "secret12");
        // The contact is saved before any screen opens, so the chooser later holds exactly this
        // one entry.
        Contact contact = new Contact();
        contact.setName("李四");
        contact.setLast_name_py("LI");
        contact.setFirst_name_py("SI");
        contact.setPhone("13800005098");
        final InfoBean[] added = new InfoBean[1];
        new ActionAddContact(contact, user.getToken()) {
            @Override public void onNext(InfoBean result) { added[0] = result; }
        }.execute();
        await(() -> added[0] != null);

        ActivityController<TaoBaoOrderListActivity> list = Robolectric.buildActivity(TaoBaoOrderListActivity.class,
                fromMe(R.id.me_taobao_order_rl)).setup();
        TaoBaoOrderListActivity screen = list.get();
        screen.findViewById(R.id.yanzheng_phone).performClick();
        list.pause();
        ActivityController<TaoBaoOrderLoginActivity> login = Robolectric.buildActivity(TaoBaoOrderLoginActivity.class, nextStarted(screen)).setup();
        ((EditText) login.get().findViewById(R.id.taobao_login_phone)).setText("13800005012");
        login.get().findViewById(R.id.taobao_login_get_verify_code).performClick();
        // The code is read from what the backend recorded for the phone, as a user would read it
        // from a text message.
        await(() -> server.lastCode("13800005012") != null);
        ((EditText) login.get().findViewById(R.id.message_authentication)).setText(server.lastCode("13800005012"));
        login.get().findViewById(R.id.taobao_login_btn).performClick();
        // The login screen finishing marks a successful binding; resuming the list then lets it
        // show the bound orders.
        await(() -> login.get().isFinishing());
        list.resume();

        View all = tab(screen, R.id.tb_tl_2, 0, R.id.tb_order_all_list, "巴黎卢浮宫门票");
        assertTrue(texts(all).contains("普吉岛皇帝岛浮潜一日游"));
        // The list screen shows the bound phone number.
        assertTrue(visibleTexts(screen).contains("13800005012"));

        all.findViewById(R.id.tb_order_child_item).performClick();
        TBOrderDetailActivity detail = Robolectric.buildActivity(TBOrderDetailActivity.class, nextStarted(screen)).setup().get();
        // Looked up once before the wait, so the same view object is checked before and after the
        // contact is chosen.
        View addRow = detail.findViewById(R.id.tb_od_add_people_rl);
        await(() -> visibleTexts(detail).contains("巴黎卢浮宫门票"));
        assertEquals(View.VISIBLE, addRow.getVisibility());
        detail.findViewById(R.id.tb_od_add_lianxiren).performClick();
        // The chooser is a PopupWindow, not a dialog, so it is taken from the application's
        // shadow.
        PopupWindow chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView contacts = chooser.getContentView().findViewById(R.id.contact_choose_list);
        await(() -> contacts.getAdapter().getCount() == 1);
        contacts.performItemClick(null, 0, 0);
        chooser.getContentView().findViewById(R.id.contact_choose_confirm).performClick();
        // Confirming a chosen contact hides the add row and closes the chooser.
        await(() -> addRow.getVisibility() == View.GONE);
        assertFalse(chooser.isShowing());
        assertTrue(visibleTexts(detail).contains("李四"));

        // A failed WeChat payment shows the failure view, and back leaves it.
        installWeChat();
        detail.findViewById(R.id.tb_od_wechat_pay_rl).performClick();
        // The error code is set before paying, so WXPayEntryActivity gets a failed result. It is
        // switched to ERR_USER_CANCEL only after the entry activity is set up.
        WXAPIFactory.setErrCodeForTest(-1);
        detail.findViewById(R.id.tb_od_go_pay_btn).performClick();
        WXPayEntryActivity entry = opened(WXPayEntryActivity.class).setup().get();
        WXAPIFactory.setErrCodeForTest(WXAPIFactory.ERR_USER_CANCEL);
        // The failure view keeps the entry activity open until back is pressed.
        assertFalse(entry.isFinishing());
        entry.onBackPressed();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aWrongBindingCodeIsRefusedAndTheScreenStays() {
        register("13800005021", "secret12");
        ActivityController<TaoBaoOrderLoginActivity> login = Robolectric.buildActivity(TaoBaoOrderLoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.taobao_login_phone)).setText("13800005022");
        login.get().findViewById(R.id.taobao_login_get_verify_code).performClick();
        await(() -> server.lastCode("13800005022") != null);
        ((EditText) login.get().findViewById(R.id.message_authentication)).setText("000000".equals(server.lastCode("13800005022")) ? "111111" : "000000");
        login.get().findViewById(R.id.taobao_login_btn).performClick();
        // The refusal is a toast; the screen not finishing shows that the binding did not go
        // through.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.get().isFinishing());
    }

    @Test
    public void anItemsTravellerContactIsSavedAndLeadsOnToChoosingTheTicket() {
        User user = register("13800005031", "secret12");
        // Slot 0 receives the send-code result and slot 1 the bind result.
        final InfoBean[] sent = new InfoBean[2];
        new FetchTBBindValidateCode("13800005032", user.getToken()) {
            @Override public void onNext(InfoBean result) { sent[0] = result; }
        }.execute();
        await(() -> sent[0] != null);
        // Binds with the recorded code directly through the task, skipping the login screen.
        new ActionBindPhoneWithTaoBao("13800005032", server.lastCode("13800005032"), user.getToken()) {
            @Override public void onNext(InfoBean result) { sent[1] = result; }
        }.execute();
        await(() -> sent[1] != null);

        TaoBaoOrderListActivity list = Robolectric.buildActivity(TaoBaoOrderListActivity.class).setup().get();
        // Tab 2 lists paid orders; the order's third button asks for the travel details.
        TextView write = tab(list, R.id.tb_tl_2, 2, R.id.tb_order_paysuccess_list, "普吉岛皇帝岛浮潜一日游").findViewById(R.id.tb_order_btn3);
        assertEquals("填写出行信息", write.getText().toString());
        write.performClick();
        Intent perfect = nextStarted(list);
        PerfectContactActivity form = Robolectric.buildActivity(PerfectContactActivity.class, perfect).setup().get();
        int[] fields = {R.id.add_contact_name, R.id.add_contact_name_py_last, R.id.add_contact_name_py_first,
                R.id.add_contact_local_phone_value, R.id.add_contact_mail_value};
        String[] values = {"王五", "WANG", "WU", "13800005097", "wang@example.com"};
        // Fills in the name, its surname and given name in pinyin, the phone and the mail.
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.order_add_contact_save).performClick();
        await(form::isFinishing);
        // Saving finishes the form and opens the ticket format chooser.
        assertEquals(TBFormatSelectActivity.class.getName(), nextStarted(form).getComponent().getClassName());

        // Opening the form again with the same intent must load the saved contact, shown by its
        // name and mail being filled in.
        PerfectContactActivity again = Robolectric.buildActivity(PerfectContactActivity.class, perfect).setup().get();
        await(() -> "王五".equals(((EditText) again.findViewById(R.id.add_contact_name)).getText().toString()));
        assertEquals("wang@example.com", ((EditText) again.findViewById(R.id.add_contact_mail_value)).getText().toString());
    }
}
