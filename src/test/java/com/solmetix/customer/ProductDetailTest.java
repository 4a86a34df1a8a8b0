/*
 * Tests the product detail screen, reached the way a user reaches it. openFromHome scrolls the
 * home RecyclerView 100 px at a time until the product's name appears, taps the row holding it and
 * builds ProductDetailActivity from the started intent. favourite checks both the toolbar icon and
 * the backend's is_favourite, so a state counts only once screen and server agree. The tests cover
 * the detail's texts and favouriting on and off, the log-in prompt for a logged-out user, reviews
 * created through backend calls, and sharing and copying the product link.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solmetix.customer.view.activity.GoodEvaluateActivity;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.utilib.widget.ColoredRatingBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Product detail, favourites and reviews; sharing a product. */
public class ProductDetailTest extends BackendTest {

    /** Opens a recommended product from the main screen's home list, scrolling down to it. */
    private static ProductDetailActivity openFromHome(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list is found by type anywhere under the decor view, so any wrapper around it
        // doesn't matter.
        await(() -> find(main.getWindow().getDecorView(), v -> v instanceof RecyclerView) != null);
        RecyclerView home = (RecyclerView) find(main.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Each poll scrolls another 100 px and then looks for the name, so the wait ends once the
        // row has been laid out.
        await(() -> {
            home.scrollBy(0, 100);
            return text(main, name) != null;
        });
        ((View) text(main, name).getParent()).performClick(); // the name's row
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted(main)).setup().get();
        await(() -> text(detail, name) != null);
        return detail;
    }

    /** Whether both the screen's icon and the backend hold product 101 as a favourite as expected. */
    private static boolean favourite(User user, ProductDetailActivity detail, boolean expected) {
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable icon = ((TextView) detail.findViewById(R.id.pro_detail_tool_collect)).getCompoundDrawables()[0];
        // getDrawable returns a new Drawable on each call, so the check compares constant states,
        // which drawables from the same resource share.
        boolean shown = icon.getConstantState() == detail.getResources().getDrawable(R.drawable.lc_goods_detail_shoucang).getConstantState();
        // is_favourite is 1 when set. Both sides must equal expected, so a screen that is ahead of
        // the backend or behind it still gives false.
        return shown == expected && (post(user, "User/getProductFavourite", "{id:101}").get("is_favourite").getAsInt() == 1) == expected;
    }

    @Test
    public void productFromTheHomeListShowsTheBackendsNameAndPriceAndFavouriteGoesOnAndOff() {
        User user = register("13800003030", "secret12");
        // The favourite is set on the backend before the screen opens, so the first wait checks
        // that the screen picks it up.
        post(user, "User/addFavourite", "{sale_id:101}");
        ProductDetailActivity detail = openFromHome("东京迪士尼乐园门票");
        // Each of these backend values for product 101 must appear as a text somewhere on the
        // screen.
        for (String shown : new String[]{"电子票扫码入园，可选一日或两日", "340.00", "¥580.00", "5.9折", "1280"}) {
            assertTrue(shown, text(detail, shown) != null);
        }
        // The white background goes on the title section alone, not on the whole content.
        View titleSection = (View) detail.findViewById(R.id.pro_detail_title_value).getParent();
        assertEquals(Color.WHITE, ((ColorDrawable) titleSection.getBackground()).getColor());
        assertNull(((View) titleSection.getParent()).getBackground());
        // The screen shows the backend's favourite state before the first tap, so no late state answer undoes a tap.
        await(() -> favourite(user, detail, true));
        // Each tap flips both the icon and the backend's state. Waiting on both before the next
        // tap keeps one tap from overlapping a pending request.
        detail.findViewById(R.id.pro_detail_tool_collect).performClick();
        await(() -> favourite(user, detail, false));
        detail.findViewById(R.id.pro_detail_tool_collect).performClick();
        await(() -> favourite(user, detail, true));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInToFavouriteOrBuy() {
        ProductDetailActivity detail = openFromHome("东京迪士尼乐园门票");
        // With no one logged in, favouriting shows a log-in dialog whose confirm opens
        // UserLoginActivity. Buying opens log-in straight away, with no dialog.
        detail.findViewById(R.id.pro_detail_tool_collect).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您还没有登录，请先登录", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        detail.findViewById(R.id.pro_detail_buy).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void reviewsListTheBackendsCommentsWithTheirScores() {
        User buyer = register("13800003031", "secret12");
        // Today's date in the yyyy-MM-dd form the order call takes.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Buys one adult of sku 1031 on sale 103 through the raw order endpoints and confirms
        // payment, which puts the item in the list waiting for a review.
        String pre = post(buyer, "Order/identifyOrder", "{order:{sale_id:103,sku_sale_id:1031,adult_amount:1,go_time:'" + today + "'}}").get("pre_order_number").getAsString();
        post(buyer, "Order/addContactsToPreOrder", "{pre_order_number:'" + pre + "',contact:'李雷',phone:'13800003031'}");
        server.confirmPayment(post(buyer, "Order/createOrder", "{pre_order_number:'" + pre + "',pay_type:'alipay'}").get("out_trade_no").getAsString());
        int item = post(buyer, "User/waitForCommentList", "{}").getAsJsonArray("comment_list").get(0).getAsJsonObject().get("order_item_id").getAsInt();
        // Scores 8, 6 and 10 average to 24 / 3 = 8.0. Out of ten that is 8.0 / 10 × 5 = 4 stars on
        // the five-star bars asserted below.
        post(buyer, "User/addComment", "{order_item_id:" + item + ",comments:'换乘很方便',score_list:[8,6,10]}");

        ProductDetailActivity detail = openFromHome("大阪环球影城门票");
        // Only one review exists, so the product's summary shows the 8.0 average from one
        // reviewer.
        assertTrue(text(detail, "8.0分") != null && text(detail, "1人评价") != null);
        detail.findViewById(R.id.pro_detail_ratingContent).performClick();
        GoodEvaluateActivity reviews = Robolectric.buildActivity(GoodEvaluateActivity.class, nextStarted(detail)).setup().get();
        await(() -> text(reviews, "换乘很方便") != null);
        // The reviewer, the option bought, the summary and the per-category scores must all show.
        for (String shown : new String[]{"懒猫3031", "一日票 / 不含", "8.0分", "1人评价", "行程安排", "服务态度", "6.0", "10.0"}) {
            assertTrue(shown, text(reviews, shown) != null);
        }
        assertEquals(4f, ((ColoredRatingBar) reviews.findViewById(R.id.ge_radio_maintab1)).getRating(), 0);
        assertEquals(4f, ((ColoredRatingBar) reviews.findViewById(R.id.ge_bottom_list_item_star)).getRating(), 0);
    }

    @Test
    public void choosingAPlatformHandsTheProductsTitleAndLinkToTheShareSdk() {
        // ShareAction.last keeps the latest share request; clearing it first keeps a previous
        // test's value from passing these checks.
        ShareAction.last = null;
        ProductDetailActivity detail = openFromHome("东京迪士尼乐园门票");
        detail.findViewById(R.id.pro_detail_tool_share).performClick();
        // Advances the main looper by one second, so anything the share click posted has run
        // before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GridView platforms = detail.findViewById(R.id.share_choose_grid);
        View weixin = (View) text(detail, "微信").getParent();
        // The grid's item listener gets the tapped cell and its index, so both are taken from the
        // cell holding the WeChat label.
        platforms.performItemClick(weixin, platforms.indexOfChild(weixin), 0);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        assertEquals("东京迪士尼乐园门票", ShareAction.last.getText());
        assertEquals("电子票扫码入园，可选一日或两日", ShareAction.last.getTitle());
        assertEquals(server.url() + "web/product-101", ShareAction.last.getTargetUrl());

        // Copy link puts the same product URL on the clipboard.
        detail.findViewById(R.id.copy_url_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "web/product-101", clipboard.getText().toString());
    }
}
