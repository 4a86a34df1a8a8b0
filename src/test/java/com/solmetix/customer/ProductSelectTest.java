/*
 * Drives the product selection screens against a test backend, checking both the screen text and
 * what the backend stores. The helpers form a fixed path: openDetail opens the first recommended
 * product, select opens its selection screen from the cart or buy button, tapTag picks a format,
 * and tapToday picks a day on the month grid. tapTag must run before tapToday, because it waits
 * until the picker shows the backend's days for the new format. The Taobao test first builds state
 * through direct backend posts, then walks the Me tab to that item's format screen.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gallera.datepicker.bizs.calendars.DPCManager;
import com.gallera.datepicker.views.DatePicker;
import com.google.gson.JsonObject;
import com.solmetix.customer.view.activity.TaoBaoOrderListActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.OrderConfirmActivity;
import com.solmetix.customer2.ui.activity.OrderProInfoActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.activity.ProductSelectActivity;
import com.solmetix.customer2.ui.activity.TBFormatSelectActivity;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.AliOrderDPCManager;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.ProductDPCManager;
import com.solmetix.lclib.models.dao.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Choosing format, date and count, then cart or buy now; a Taobao product's format and date by stock. */
public class ProductSelectTest extends BackendTest {

    /** Taps today on the picker's month grid (child 2: 7 square cells a row, Sunday first). */
    private static void tapToday(DatePicker<?> picker) {
        // The grid has seven columns with Sunday first, so getValue() % 7 maps Monday 1 to column
        // 1 and Sunday 7 to column 0. For example, if the 1st falls on a Wednesday (3) and today
        // is the 10th, index = 3 + 9 = 12, which is row 1, column 5.
        LocalDate day = LocalDate.now();
        View grid = picker.getChildAt(2);
        int cell = grid.getWidth() / 7, index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Cells are square, so the same cell width also gives the row height, and adding 0.5 aims
        // at the cell's centre.
        float x = (index % 7 + 0.5f) * cell, y = (index / 7 + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // A down and up pair at one point counts as a tap, and idling the main looper runs
        // whatever the tap posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a format tag and waits for the picker to hold the backend's new answer for today. */
    private static void tapTag(Activity a, String name, DatePicker<?> picker, DPCManager<?> days) {
        LocalDate day = LocalDate.now();
        // Holds the decoration object shown for today before the tap, so the wait below can tell
        // when a new one replaces it.
        Object shown = days.obtainDecorInfo(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        text(a, name).performClick();
        // The wait compares references, not contents, so it ends only when the manager hands out a
        // different object. A zero width means the grid is not laid out yet, and tapToday would
        // then compute zero-size cells.
        await(() -> picker.getChildAt(2).getWidth() > 0
                && days.obtainDecorInfo(day.getYear(), day.getMonthValue(), day.getDayOfMonth()) != shown);
    }

    /** The main screen's first recommended product (101). */
    private static ProductDetailActivity openDetail() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The recommended list loads asynchronously, so the row is searched for again after it
        // appears.
        await(() -> find(main.get().getWindow().getDecorView(), v -> v.getId() == R.id.home_list_item_ck) != null);
        find(main.get().getWindow().getDecorView(), v -> v.getId() == R.id.home_list_item_ck).performClick();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted(main.get())).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.pro_detail_title_value)).getText().length() > 0);
        return detail;
    }

    /** The selection screen that a detail button opens. */
    private static ActivityController<ProductSelectActivity> select(ProductDetailActivity detail, int button) {
        detail.findViewById(button).performClick();
        ActivityController<ProductSelectActivity> select = Robolectric.buildActivity(ProductSelectActivity.class, nextStarted(detail)).setup();
        // The format tag's text appears only once the backend's formats have loaded.
        await(() -> text(select.get(), "一日票") != null);
        return select;
    }

    private static void chooseOneDayTicketTodayForOneAdult(ProductSelectActivity select) {
        tapTag(select, "一日票", select.findViewById(R.id.pro_select_date_picker), ProductDPCManager.getInstance());
        tapToday(select.findViewById(R.id.pro_select_date_picker));
        ((ViewGroup) select.findViewById(R.id.ps_adult_value)).getChildAt(4).performClick(); // the counter's plus
        // Checks the total after one adult of the chosen format, which also confirms that format,
        // day and count were all accepted.
        assertEquals("¥520.00", ((TextView) select.findViewById(R.id.pro_select_total_value)).getText().toString());
    }

    @Test
    public void formatDateAndCountGoIntoTheBackendsCartAndBuyNowGoesToTheOrderConfirmation() {
        User user = register("13800003001", "secret12");
        ProductDetailActivity detail = openDetail();
        ActivityController<ProductSelectActivity> cart = select(detail, R.id.pro_detail_to_cart);
        chooseOneDayTicketTodayForOneAdult(cart.get());
        cart.get().findViewById(R.id.pro_select_confirm).performClick();
        // A confirm that the backend accepts finishes the screen.
        await(() -> cart.get().isFinishing());
        // Tears down the finished cart screen before the same detail screen opens a second
        // selection screen.
        cart.pause().stop().destroy();
        // Reads the backend's cart directly; the first entry should be the one just added.
        JsonObject item = post(user, "Shop_cart/shopCart", "{}").getAsJsonArray("cart_list").get(0).getAsJsonObject();
        assertEquals("1011", item.get("sku_sale_id").getAsString());
        assertEquals(LocalDate.now().toString(), item.get("go_time").getAsString());
        assertEquals("1", item.get("adult_amount").getAsString());
        assertEquals("520.00", item.get("payment").getAsString());

        ActivityController<ProductSelectActivity> buy = select(detail, R.id.pro_detail_buy);
        chooseOneDayTicketTodayForOneAdult(buy.get());
        buy.get().findViewById(R.id.pro_select_confirm).performClick();
        await(() -> buy.get().isFinishing());
        // Buy now goes straight to order confirmation instead of adding to the cart.
        assertEquals(OrderConfirmActivity.class.getName(), nextStarted(buy.get()).getComponent().getClassName());
    }

    @Test
    public void confirmRefusesAMissingFormatDateOrCount() throws InterruptedException {
        User user = register("13800003002", "secret12");
        ProductSelectActivity select = select(openDetail(), R.id.pro_detail_to_cart).get();
        DatePicker<?> picker = select.findViewById(R.id.pro_select_date_picker);
        String[] expected = {"请选择规格", "请选择出行日期", "请选择数量"};
        // Each step supplies one more field, so the toast should name the next missing one: the
        // format, then the date, then the count.
        for (int step = 0; step < 3; step++) {
            if (step == 1) tapTag(select, "一日票", picker, ProductDPCManager.getInstance());
            if (step == 2) tapToday(picker);
            Thread.sleep(510); // the confirm button takes one tap in 500 ms
            select.findViewById(R.id.pro_select_confirm).performClick();
            await(() -> true);
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
        }
        // Every confirm was refused, so the cart stays empty.
        assertEquals(0, post(user, "Shop_cart/shopCart", "{}").getAsJsonArray("cart_list").size());
    }

    @Test
    public void taobaoItemOffersTheBackendsFormatsAndDatesByStockAndTheChosenOneGoesToItsOrder() {
        User user = register("13800003010", "secret12");
        String today = LocalDate.now().toString();
        post(user, "Validate/getValidateCode", "{account:'13800003011',account_type:'PHONE',service_type:'TAOBAOPHONE'}");
        // Binding needs the code the server issued for that phone, which the test server exposes
        // through lastCode.
        post(user, "User/bindOrUnbindPhone", "{phone:'13800003011',bind_type:'taobao',validate_code:'" + server.lastCode("13800003011") + "'}");
        // Newest first: product 107's order, then 105's, whose format and date are still to choose.
        JsonObject order = post(user, "Order/getTBOrderList", "{}").getAsJsonArray("order_list").get(1).getAsJsonObject();
        int itemId = order.getAsJsonArray("order_items").get(0).getAsJsonObject().get("id").getAsInt();
        post(user, "Order/setTBOrderItemContact", "{order_item_id:" + itemId + ",name:'李雷',phone:'13800003011'}");
        // An order for 18 of the 20 standard places today leaves 2; the Taobao item needs 3.
        String pre = post(user, "Order/identifyOrder", "{order:{sale_id:105,sku_sale_id:1051,adult_amount:18,go_time:'" + today + "'}}")
                .get("pre_order_number").getAsString();
        post(user, "Order/addContactsToPreOrder", "{pre_order_number:'" + pre + "',contact:'韩梅梅',phone:'13800003012'}");
        // Creating the order is what takes the places out of the stock.
        post(user, "Order/createOrder", "{pre_order_number:'" + pre + "',pay_type:'alipay'}");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_me)).setChecked(true);
        // Checking the Me tab starts an intent, and delivering it back to the same activity makes
        // the tab show.
        main.newIntent(nextStarted(main.get()));
        await(() -> true);
        main.get().findViewById(R.id.me_taobao_order_rl).performClick();
        TaoBaoOrderListActivity list = Robolectric.buildActivity(TaoBaoOrderListActivity.class, nextStarted(main.get())).setup().get();
        // The button text appears once the order list has loaded.
        await(() -> text(list, "填写出行信息") != null);
        text(list, "填写出行信息").performClick();
        TBFormatSelectActivity select = Robolectric.buildActivity(TBFormatSelectActivity.class, nextStarted(list)).setup().get();
        await(() -> text(select, "含海鲜午餐") != null);
        DatePicker<?> picker = select.findViewById(R.id.tb_order_format_datePicker);

        tapTag(select, "标准套餐", picker, AliOrderDPCManager.getInstance());
        tapToday(picker);
        // Today lacks stock for the standard format, so picking it is refused with a toast.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) select.findViewById(R.id.tb_format_date_value)).getText().toString()); // a refused day is not kept
        tapTag(select, "含海鲜午餐", picker, AliOrderDPCManager.getInstance());
        // Clears the earlier toast, so the null check below shows that this tap raised none.
        ShadowToast.reset();
        tapToday(picker);
        assertNull(ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.tb_order_format_next).performClick();
        await(() -> select.isFinishing());
        assertEquals(OrderProInfoActivity.class.getName(), nextStarted(select).getComponent().getClassName());
        // Reads back from the backend that the chosen format and day were saved on the order item.
        JsonObject item = post(user, "Order/getTBOrderDetails", "{order_id:" + order.get("id").getAsInt() + "}")
                .getAsJsonArray("order_items").get(0).getAsJsonObject();
        assertEquals("含海鲜午餐", item.get("sku_name").getAsString());
        assertEquals(today, item.get("go_time").getAsString());
    }
}
