/*
 * Drives the cart, order confirmation and payment screens under Robolectric against the local
 * backend, and checks each result both on screen and by asking the backend through the app's own
 * task classes. The helpers seed state with those tasks and wait on a one-element flag or list
 * that onNext fills, since answers arrive off the main thread and await keeps idling the main
 * looper until the flag flips. Each test registers its own phone number, so every test works on a
 * separate account and cart. Screens are moved through by clicks, and the activity a click starts
 * is picked up with opened or nextStarted and then built by hand with its intent.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer.wxapi.WXPayEntryActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.OrderAddContactActivity;
import com.solmetix.customer2.ui.activity.OrderConfirmActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.cartjson.CartListBean;
import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.cart.ActionAdd2Cart;
import com.solmetix.lclib.tasks.cart.FetchUserCart;
import com.solmetix.lclib.tasks.order.ActionAddContact;
import com.solmetix.lclib.tasks.order.FetchOrderDetail;
import com.solmetix.lclib.tasks.order.FetchOrderList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The cart, the order confirmation with contacts, and payment (the stand-ins answer unpaid). */
public class CartOrderTest extends BackendTest {

    /** Puts one adult ticket of each sku of Disney (product 101: sku 1011 at 520, 1012 at 900) in the cart. */
    private static void fillCart(User user, String... skus) {
        // Each sku is added and awaited before the next one, so the second request starts only
        // after the backend has answered the first.
        for (String sku : skus) {
            CartItemWrap item = new CartItemWrap();
            item.sale_id = "101";
            item.sku_sale_id = sku;
            item.adult_amount = 1;
            item.go_time = "2030-01-02";
            // A one-element array lets the anonymous task's onNext set a flag that the lambda in
            // await can read, which a plain local boolean could not do.
            final boolean[] added = new boolean[1];
            new ActionAdd2Cart(item, user.getToken()) {
                @Override
                public void onNext(InfoBean info) {
                    added[0] = true;
                }
            }.execute();
            // If onNext never runs, await fails with "timed out" after its limit instead of the
            // test going on with a half-filled cart.
            await(() -> added[0]);
        }
    }

    /** Saves a contact for the user through the app's task, as the add-contact screen does. */
    private static void addContact(User user, String name) {
        Contact contact = new Contact();
        contact.setName(name);
        contact.setLast_name_py("LI");
        contact.setFirst_name_py("SI");
        contact.setPhone("13800004099");
        contact.setEmail("li@example.com");
        final boolean[] added = new boolean[1];
        new ActionAddContact(contact, user.getToken()) {
            @Override
            public void onNext(InfoBean info) {
                added[0] = true;
            }
        }.execute();
        await(() -> added[0]);
    }

    /** The cart the backend holds for the user. */
    private static List<CartListItem> backendCart(User user) {
        // Only the first answer is kept and returned; the list exists so that the lambda can see
        // when it has arrived.
        final List<List<CartListItem>> got = new ArrayList<>();
        new FetchUserCart(0, user.getToken()) {
            @Override
            public void onNext(CartListBean data) {
                got.add(data.cart_list);
            }
        }.execute();
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    /** The user's newest order as the backend holds it. */
    private static OrderDetailBean backendOrder(User user) {
        final List<LazyOrderBean> list = new ArrayList<>();
        // Two fetches in sequence: the first order of the first list answer is taken, and its id
        // drives the detail request.
        new FetchOrderList("0", "10", 0, 0, user.getToken()) {
            @Override
            public void onNext(LazyOrderBean data) {
                list.add(data);
            }
        }.execute();
        await(() -> !list.isEmpty());
        final List<OrderDetailBean> got = new ArrayList<>();
        new FetchOrderDetail(list.get(0).getOrder_list().get(0).getId(), user.getToken()) {
            @Override
            public void onNext(OrderDetailBean data) {
                got.add(data);
            }
        }.execute();
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    /** Starts the main screen and taps the Cart tab (MainActivity is singleTask: the tab's intent comes back to it). */
    private static MainActivity openCart() {
        // With Robolectric, checking the tab only records a started intent; handing that intent
        // back with newIntent is what switches the screen to the cart.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_cart)).setChecked(true);
        main.newIntent(nextStarted(main.get()));
        return main.get();
    }

    /** The cart's rows on screen. */
    private static List<View> rows(MainActivity main) {
        // Only RecyclerView children of the layout are searched, so any other views in it are
        // skipped, and only rows that are currently laid out get counted.
        ViewGroup layout = main.findViewById(R.id.listView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) layout.getChildAt(i);
                for (int j = 0; j < list.getChildCount(); j++) {
                    rows.add(list.getChildAt(j));
                }
            }
        }
        return rows;
    }

    /** Taps the select mark of the row with this price. */
    private static void tapRow(MainActivity main, String price) {
        for (View row : rows(main)) {
            // Rows are matched on their shown price, e.g. "520.00" for sku 1011; a price that is
            // on no row ends in an AssertionError.
            if (price.equals(((TextView) row.findViewById(R.id.tv_jiage)).getText().toString())) {
                row.findViewById(R.id.item_chooser).performClick();
                return;
            }
        }
        throw new AssertionError("no row at " + price);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Selects the whole cart, checks it out and opens the confirm screen the cart starts. */
    private static ActivityController<OrderConfirmActivity> checkOutAll() {
        MainActivity cart = openCart();
        await(() -> !rows(cart).isEmpty());
        // The select-all mark toggles, so on a cart with nothing selected it selects every row
        // before check_out.
        cart.findViewById(R.id.chooser).performClick();
        cart.findViewById(R.id.check_out).performClick();
        ActivityController<OrderConfirmActivity> confirm = opened(OrderConfirmActivity.class).setup();
        // Waiting for a non-empty total makes sure the confirm screen has drawn its asynchronously
        // loaded data before callers read it.
        await(() -> text(confirm.get(), R.id.order_confirm_total_value).length() > 0);
        return confirm;
    }

    /** Picks the user's first contact in the contact chooser and confirms it. */
    private static void pickContact(OrderConfirmActivity confirm, String name) {
        confirm.findViewById(R.id.add_lianxiren).performClick();
        // The contact chooser is a PopupWindow, so it is reached through the application's latest
        // popup and not through the activity's views.
        View chooser = shadowOf(confirm.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = chooser.findViewById(R.id.contact_choose_list);
        // Row 0 is clicked only once the adapter has contacts, and the name shown on the confirm
        // screen is awaited to prove the pick took effect.
        await(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        chooser.findViewById(R.id.contact_choose_confirm).performClick();
        await(() -> name.equals(text(confirm, R.id.od_name_zhongwen)));
    }

    /** The pay and save buttons take one tap a second (throttleFirst); waits out the rest of that second. */
    private static void pastThrottle(long tappedAt) {
        try {
            // Worked example: tapped at 1000 ms and now 1400 ms gives a 700 ms sleep, so the next
            // tap lands 100 ms past the one-second window; Math.max keeps the sleep from going
            // negative when more than 1100 ms have already passed.
            Thread.sleep(Math.max(0, tappedAt + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the dialog in front, or null. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be dismissed or may lack a dialog_content view; both cases give
        // null, so an await on this text simply keeps polling.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dialog_content);
        return content == null ? null : content.getText().toString();
    }

    /** The pay state that the order detail screen the app opened shows from the backend. */
    private static String payStateOnDetail() {
        OrderDetailActivity detail = opened(OrderDetailActivity.class).setup().get();
        await(() -> text(detail, R.id.order_detail_state_text).length() > 0);
        return text(detail, R.id.order_detail_state_text);
    }

    @Test
    public void cartListsTheBackendsItemsTotalsTheSelectionAndDeletes() {
        // Each test uses its own phone number, so registrations do not collide on the shared
        // backend.
        User user = register("13800004001", "secret12");
        fillCart(user, "1011", "1012");
        MainActivity cart = openCart();
        // Two rows are expected, one per sku added above.
        await(() -> rows(cart).size() == 2);
        assertTrue(visibleTexts(cart).containsAll(Arrays.asList("东京迪士尼乐园门票", "一日票", "两日票", "520.00", "900.00")));

        // The total follows the selection: 520 alone, then 520 + 900 = 1420; tapping select-all
        // while every row is selected clears the selection to 0.00.
        tapRow(cart, "520.00");
        assertEquals("¥520.00", text(cart, R.id.total_jg));
        tapRow(cart, "900.00");
        assertEquals("¥1420.00", text(cart, R.id.total_jg));
        cart.findViewById(R.id.chooser).performClick();
        assertEquals("¥0.00", text(cart, R.id.total_jg));

        // In edit mode check_out deletes the selected row (the 900.00 one), and the row goes only
        // after the dialog's confirm button is pressed.
        cart.findViewById(R.id.shop_cart_head_editor).performClick(); // edit mode: the rows are drawn anew
        await(() -> true);
        tapRow(cart, "900.00");
        cart.findViewById(R.id.check_out).performClick();
        await(() -> "确定删除这件商品吗？".equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        await(() -> rows(cart).size() == 1);
        // The backend is queried directly, so the delete is checked beyond the screen: only sku
        // 1011 must remain there.
        List<CartListItem> held = backendCart(user);
        assertEquals(1, held.size());
        assertEquals("1011", held.get(0).sku_sale_id);
    }

    @Test
    public void checkingOutWithANewContactCreatesTheOrderOnTheBackend() {
        User user = register("13800004002", "secret12");
        fillCart(user, "1011", "1012");
        ActivityController<OrderConfirmActivity> confirm = checkOutAll();
        // 520 for sku 1011 plus 900 for sku 1012.
        assertEquals("¥1420.00", text(confirm.get(), R.id.order_confirm_total_value));
        // The time of this first pay tap is kept so that the later pay tap can wait out the
        // throttle window.
        long paidAt = System.currentTimeMillis();
        confirm.get().findViewById(R.id.order_confirm_pay).performClick();
        // With no contact chosen, the pay tap ends in the toast asserted here.
        assertEquals("请添加联系人", ShadowToast.getTextOfLatestToast());

        confirm.get().findViewById(R.id.add_lianxiren).performClick();
        shadowOf(confirm.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.contact_choose_add).performClick();
        // opened also asserts that the started screen is the add-contact form; the confirm screen
        // is paused before the form is set up, in the order Android uses when one activity covers
        // another.
        ActivityController<OrderAddContactActivity> add = opened(OrderAddContactActivity.class);
        confirm.pause();
        OrderAddContactActivity form = add.setup().get();
        ((EditText) form.findViewById(R.id.add_contact_name)).setText("张三");
        ((EditText) form.findViewById(R.id.add_contact_name_py_last)).setText("ZHANG");
        ((EditText) form.findViewById(R.id.add_contact_name_py_first)).setText("SAN");
        ((EditText) form.findViewById(R.id.add_contact_local_phone_value)).setText("13800004002");
        long savedAt = System.currentTimeMillis();
        form.findViewById(R.id.order_add_contact_save).performClick();
        // The first save, without an email, is refused with a toast; the email is then filled in
        // and the second save must wait out the throttle.
        assertEquals("请填写完整的联系人信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.add_contact_mail_value)).setText("zhang@example.com");
        pastThrottle(savedAt);
        form.findViewById(R.id.order_add_contact_save).performClick();
        // Once the form has called finish it is paused and the confirm screen resumed, in that
        // order.
        await(form::isFinishing);
        add.pause();
        confirm.resume();

        pickContact(confirm.get(), "张三");
        pastThrottle(paidAt);
        confirm.get().findViewById(R.id.order_confirm_pay).performClick();
        // The toast is awaited, not asserted at once, because the order is submitted
        // asynchronously.
        await(() -> "订单已提交，正在发起支付".equals(ShadowToast.getTextOfLatestToast()));
        OrderDetailBean order = backendOrder(user);
        assertEquals("张三", order.getContact());
        // The backend stores the pinyin as last name, a slash, then first name, from the ZHANG and
        // SAN fields.
        assertEquals("ZHANG/SAN", order.getContact_py());
        assertEquals("zhang@example.com", order.getEmail());
        Set<String> items = new HashSet<>();
        for (int i = 0; i < order.getOrder_items().size(); i++) {
            items.add(order.getOrder_items().get(i).getSku_name());
        }
        assertEquals(new HashSet<>(Arrays.asList("一日票", "两日票")), items);
        // Placing the order also empties the user's cart on the backend.
        assertTrue(backendCart(user).isEmpty());
    }

    @Test
    public void alipayReachesTheSdkAndEndsUnpaid() {
        User user = register("13800004003", "secret12");
        fillCart(user, "1011");
        addContact(user, "李四");
        ActivityController<OrderConfirmActivity> confirm = checkOutAll();
        pickContact(confirm.get(), "李四");
        // No pay method is chosen here, and the tap reaches Alipay's PayTask, as the order-info
        // check below shows.
        confirm.get().findViewById(R.id.order_confirm_pay).performClick();
        await(() -> "支付失败".equals(dialogText()));
        // The order info handed to PayTask carries the total of sku 1011, 520.00.
        assertTrue(PayTask.getLastOrderInfoForTest().contains("total_fee=\"520.00\""));

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick(); // 换种方式支付
        // Cancelling the failure dialog makes the app open the order detail, whose state text is
        // read from the backend's answer.
        assertEquals("待支付", payStateOnDetail());
        // The backend's own record is checked as well, apart from what the screen shows.
        assertEquals("7", backendOrder(user).getPay_status());
    }

    @Test
    public void weChatPayNeedsWeChatInstalledReachesTheSdkAndEndsUnpaid() {
        User user = register("13800004004", "secret12");
        fillCart(user, "1012");
        addContact(user, "李四");
        ActivityController<OrderConfirmActivity> confirm = checkOutAll();
        pickContact(confirm.get(), "李四");
        // WeChat is chosen as the pay method before the pay tap.
        confirm.get().findViewById(R.id.od_weixin_choose).performClick();
        long paidAt = System.currentTimeMillis();
        confirm.get().findViewById(R.id.order_confirm_pay).performClick();
        // Without the WeChat package installed, the tap ends in the toast asserted here.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        pastThrottle(paidAt);
        confirm.get().findViewById(R.id.order_confirm_pay).performClick();
        // The WeChat pay entry screen is started from the application, which opened picks up; the
        // confirm screen and the entry screen both end up finishing.
        WXPayEntryActivity entry = opened(WXPayEntryActivity.class).setup().get();
        assertTrue(confirm.get().isFinishing());
        assertTrue(entry.isFinishing());
        assertEquals("待支付", payStateOnDetail());
        assertEquals("7", backendOrder(user).getPay_status());
    }
}
