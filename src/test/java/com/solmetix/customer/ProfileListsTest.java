/*
 * Tests the Me tab's traveller, hotel, favourite, coupon, points and message screens against the
 * test backend. Screens are opened by tapping a Me row (fromMe) and starting the intent the app
 * sent. Lists are read as flattened text and rows are deleted through the app's confirm dialog.
 * Backend state is arranged ahead of time either with the app's own task classes (order,
 * favourites, coupon fetch) or with signed form posts (post). Each test registers its own user
 * first, and the screens and post read that logged-in user.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.activity.AddHoteActivity;
import com.solmetix.customer.view.activity.AddTravelerActivity;
import com.solmetix.customer.view.activity.CommonHoteActivity;
import com.solmetix.customer.view.activity.CommonUserActivity;
import com.solmetix.customer.view.activity.CouponsOverdueFragment;
import com.solmetix.customer.view.activity.CouponsUnusedFragment;
import com.solmetix.customer.view.activity.CouponsUseFragment;
import com.solmetix.customer.view.activity.HoteSearchActivity;
import com.solmetix.customer.view.activity.HotelDetailsActivity;
import com.solmetix.customer.view.activity.MyCollectionActivity;
import com.solmetix.customer.view.activity.MyCouponActivity;
import com.solmetix.customer.view.activity.MyIntegralActivity;
import com.solmetix.customer.view.activity.MyMessageActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.EditTravelerActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.bean.userJson.Coupon;
import com.solmetix.lclib.catretro.bean.userJson.CouponsBean;
import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.catretro.bean.userJson.NotificationListBean;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.order.ActionAddContact2PreOrder;
import com.solmetix.lclib.tasks.order.ActionCreateOrder;
import com.solmetix.lclib.tasks.order.ActionIdentifyBuyNowOrder;
import com.solmetix.lclib.tasks.product.ActionAddFavourite;
import com.solmetix.lclib.tasks.user.FetchUserCoupon;
import com.solmetix.lclib.tasks.user.FetchUserNotificationList;
import com.solmetix.utilib.utils.DeviceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Travellers, hotels, favourites, coupons, points and messages from the Me tab. */
public class ProfileListsTest extends BackendTest {

    /** A new main screen showing the Me tab. */
    static MainActivity me() {
        // Checking the Me radio starts an intent instead of switching in place, so that intent is
        // fed back through newIntent to the same activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_me)).setChecked(true);
        main.newIntent(nextStarted(main.get()));
        await(() -> true);
        return main.get();
    }

    /** Taps a row of the Me tab; returns the intent the app starts. */
    static Intent fromMe(int row) {
        MainActivity main = me();
        main.findViewById(row).performClick();
        // Returns the intent the row tap started; the caller builds the target activity from it.
        return nextStarted(main);
    }

    /** Row i of a list: a RecyclerView, or the refresh layout that holds one. */
    static View row(Activity activity, int list, int i) {
        View v = activity.findViewById(list);
        // Rows come from the RecyclerView's current children, so i counts laid-out rows only, not
        // adapter positions.
        return (v instanceof RecyclerView ? (RecyclerView) v : (RecyclerView) ((ViewGroup) v).getChildAt(0)).getChildAt(i);
    }

    /**
     * Walks the view tree depth first, each view's own text before its children's. An invisible or
     * gone view hides its whole subtree, and empty texts are skipped.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Long-presses a row and confirms the app's delete dialog. */
    private static void deleteRow(Activity activity, int list, int i, int rowView) {
        row(activity, list, i).findViewById(rowView).performLongClick();
        // Confirms whatever dialog opened most recently, which is assumed to be the one the long
        // press raised.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
    }

    /** An order of one item made with the app's order tasks; returns the out_trade_no of its pay request. */
    static String order(User user, String sale, String sku, String goTime, int couponId, int points) {
        // Runs the app's three order tasks one after another (identify, add contact, create), each
        // waiting on the result of the one before.
        OrderBuyNowIdentifyInfo info = new OrderBuyNowIdentifyInfo(user.getToken());
        info.getOrder().setSale_id(sale);
        info.getOrder().setSku_sale_id(sku);
        // An empty go time means an undated item, ordered as one single unit; a date orders one
        // adult instead.
        info.getOrder().setSingle_amount(goTime.isEmpty() ? 1 : 0);
        info.getOrder().setAdult_amount(goTime.isEmpty() ? 0 : 1);
        info.getOrder().setGo_time(goTime);
        // The result is held in a one-element array because the anonymous subclass can only
        // capture effectively final locals.
        final ToPreOrder[] pre = new ToPreOrder[1];
        new ActionIdentifyBuyNowOrder(info) {
            @Override
            public void onNext(ToPreOrder result) {
                pre[0] = result;
            }
        }.execute();
        await(() -> pre[0] != null);
        Contact contact = new Contact();
        contact.setPreOrder(pre[0].getPre_order_number());
        contact.setName("张三");
        contact.setPhone(user.getPhone());
        final InfoBean[] added = new InfoBean[1];
        new ActionAddContact2PreOrder(contact, user.getToken()) {
            @Override
            public void onNext(InfoBean result) {
                added[0] = result;
            }
        }.execute();
        await(() -> added[0] != null);
        // A coupon id of 0 and 0 points are passed through like any other value; the backend
        // decides what they mean.
        ToOrder order = new ToOrder();
        order.setPre_order_number(pre[0].getPre_order_number());
        order.setPay_type("alipay");
        order.setCoupon_id(couponId);
        order.setPoint(points);
        final PayOrderBean[] pay = new PayOrderBean[1];
        new ActionCreateOrder(order, user.getToken()) {
            @Override
            public void onNext(PayOrderBean result) {
                pay[0] = result;
            }
        }.execute();
        await(() -> pay[0] != null);
        return pay[0].getOut_trade_no();
    }

    @Test
    public void travellersAreAddedEditedAndDeleted() throws Exception {
        User user = register("13800007001", "secret12");
        ActivityController<CommonUserActivity> list =
                Robolectric.buildActivity(CommonUserActivity.class, fromMe(R.id.me_Common_user_rl)).setup();
        // Each traveller is typed in as a Chinese name, a pinyin last name and a pinyin first
        // name.
        for (String[] t : new String[][]{{"张三", "ZHANG", "SAN"}, {"李四", "LI", "SI"}}) {
            list.get().findViewById(R.id.add_common_user).performClick();
            Intent add = nextStarted(list.get());
            // The list is paused while the form is shown and resumed afterwards, so the list gets
            // the resume that reloads it.
            list.pause();
            ActivityController<AddTravelerActivity> form = Robolectric.buildActivity(AddTravelerActivity.class, add).setup();
            ((EditText) form.get().findViewById(R.id.add_user_ch_name)).setText(t[0]);
            ((EditText) form.get().findViewById(R.id.add_user_last_name)).setText(t[1]);
            ((EditText) form.get().findViewById(R.id.add_user_first_name)).setText(t[2]);
            form.get().findViewById(R.id.add_user_save_btn).performClick();
            await(form.get()::isFinishing);
            form.pause().stop().destroy();
            list.resume();
            await(() -> visibleTexts(list.get()).contains(t[0]));
        }

        // A tap opens the app's web page for editing that traveller; the page saves and reports back.
        row(list.get(), R.id.common_user_list, 1).findViewById(R.id.travel_itme_rl).performClick();
        Intent edit = nextStarted(list.get());
        list.pause();
        ActivityController<EditTravelerActivity> page = Robolectric.buildActivity(EditTravelerActivity.class, edit).setup();
        WebView web = page.get().findViewById(R.id.webview_test);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // Pulls that traveller's id out of the backend JSON by matching the name that follows it.
        String travellerId = post("User/getTraveler").replaceAll(".*\"id\":(\\d+),\"name\":\"李四\".*", "$1");
        assertEquals(travellerId, url.getQueryParameter("travel_id"));
        assertEquals(String.valueOf(user.getUser_id()), url.getQueryParameter("user_id"));
        // Saves the edit the way the page would, and expects an error code of 0 with an empty
        // message.
        assertEquals("{\"error_code\":0,\"error_msg\":\"\"}",
                post("User/editTraveler", "id", travellerId, "name", "李四", "first_name_py", "LEE", "last_name_py", "SZE"));
        // Stands in for the page reporting a save through a console message, which should finish
        // the screen.
        shadowOf(web).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("{\"action\":\"save\",\"error_code\":0}", "", 1, ConsoleMessage.MessageLevel.LOG));
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        list.resume();
        await(() -> visibleTexts(list.get()).contains("LEE/SZE"));

        deleteRow(list.get(), R.id.common_user_list, 0, R.id.travel_itme_rl);
        await(() -> !visibleTexts(list.get()).contains("张三"));
        // Only the remaining traveller is left, shown with its edited pinyin between the title and
        // the add button.
        assertEquals("[常用旅客, 李四, LEE/SZE, 添加常用旅客]", visibleTexts(list.get()).toString());
        assertTrue(post("User/getTraveler").contains("\"traveler_list\":[{\"id\":" + travellerId + ",\"name\":\"李四\""));
    }

    @Test
    public void aTravellerWithoutAPinyinFirstNameIsRefused() {
        register("13800007002", "secret12");
        AddTravelerActivity form = Robolectric.buildActivity(AddTravelerActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.add_user_ch_name)).setText("王五");
        ((EditText) form.findViewById(R.id.add_user_last_name)).setText("WANG");
        ((EditText) form.findViewById(R.id.add_user_first_name)).setText("  ");
        form.findViewById(R.id.add_user_save_btn).performClick();
        await(() -> true);
        assertEquals(form.getString(R.string.add_traveler_first_name_is_air), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The backend's traveller list stays empty, so nothing was sent.
        assertEquals("{\"error_code\":0,\"error_msg\":\"\",\"traveler_list\":[]}", post("User/getTraveler"));
    }

    @Test
    public void hotelsAreFoundAddedAndDeleted() {
        register("13800007003", "secret12");
        ActivityController<CommonHoteActivity> list =
                Robolectric.buildActivity(CommonHoteActivity.class, fromMe(R.id.me_Common_hote_rl)).setup();
        list.get().findViewById(R.id.add_common_user).performClick();
        Intent searchIntent = nextStarted(list.get());
        list.pause();
        ActivityController<HoteSearchActivity> search = Robolectric.buildActivity(HoteSearchActivity.class, searchIntent).setup();
        // Typed quickly, the first letter is searched at once and the whole word once the 1.5 s pause ends.
        EditText key = search.get().findViewById(R.id.add_hote_search);
        for (String typed : new String[]{"p", "pa", "par", "pari", "paris"}) {
            key.setText(typed);
        }
        // This hotel is a match for the early short query, not for "paris", so its appearance
        // shows the first letter was searched at once.
        await(() -> visibleTexts(search.get()).contains("曼谷半岛酒店"));
        // After the 1.5 s pause the full word is searched and its results replace the earlier
        // ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        await(() -> !visibleTexts(search.get()).contains("曼谷半岛酒店"));
        assertTrue(visibleTexts(search.get()).contains("巴黎丽兹酒店"));
        key.setText("ritz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        await(() -> visibleTexts(search.get()).contains("大阪丽思卡尔顿酒店"));
        // The search list ends with these two hotels in this order, English name before Chinese.
        assertTrue(visibleTexts(search.get()).toString(), visibleTexts(search.get()).toString()
                .endsWith("The Ritz-Carlton Osaka, 大阪丽思卡尔顿酒店, Ritz Paris, 巴黎丽兹酒店]"));

        // A found hotel: its details, then added as it is.
        row(search.get(), R.id.hotel_search_list_info, 1).performClick();
        Intent detailsIntent = nextStarted(search.get());
        search.pause();
        ActivityController<HotelDetailsActivity> details = Robolectric.buildActivity(HotelDetailsActivity.class, detailsIntent).setup();
        assertTrue(visibleTexts(details.get()).containsAll(List.of("巴黎丽兹酒店", "Ritz Paris", "巴黎旺多姆广场15号")));
        details.get().findViewById(R.id.confirm_hote).performClick();
        // Confirming starts the next screen; only the start is checked, and that screen is not
        // built.
        await(() -> nextStarted(details.get()) != null);
        details.pause();

        // One not found: added by hand.
        search.resume();
        search.get().findViewById(R.id.search_no_hote).performClick();
        Intent addIntent = nextStarted(search.get());
        search.pause();
        ActivityController<AddHoteActivity> add = Robolectric.buildActivity(AddHoteActivity.class, addIntent).setup();
        ((EditText) add.get().findViewById(R.id.add_hotel_name_input)).setText("Hotel Sunroute");
        ((EditText) add.get().findViewById(R.id.add_hotel_address_input)).setText("Shinjuku 2-3-1");
        ((EditText) add.get().findViewById(R.id.add_hotel_phone_input)).setText("+81-3-3375-3211");
        add.get().findViewById(R.id.add_hote_btn).performClick();
        await(() -> nextStarted(add.get()) != null);
        add.pause();

        list.resume();
        await(() -> visibleTexts(list.get()).contains("Hotel Sunroute(Hotel Sunroute)"));
        assertTrue(visibleTexts(list.get()).containsAll(List.of("Ritz Paris(巴黎丽兹酒店)", "地址：巴黎旺多姆广场15号")));
        // The hotel list uses the same list id as the traveller screen; row 0 is the Paris hotel.
        deleteRow(list.get(), R.id.common_user_list, 0, R.id.common_hotel_list_item);
        await(() -> !visibleTexts(list.get()).contains("Ritz Paris(巴黎丽兹酒店)"));
        assertEquals("[常用酒店, Hotel Sunroute(Hotel Sunroute), 地址：Shinjuku 2-3-1, 电话：+81-3-3375-3211, 添加常用酒店]",
                visibleTexts(list.get()).toString());
        // The backend list still has an entry but no longer has the deleted hotel.
        assertTrue(post("User/getHotel").contains("\"hotel_list\":[{\"id\":"));
        assertFalse(post("User/getHotel").contains("Ritz"));
    }

    @Test
    public void favouritesMadeOnProductsAreListedAndCancelled() {
        User user = register("13800007004", "secret12");
        for (String sale : new String[]{"101", "107"}) {
            final boolean[] done = new boolean[1];
            new ActionAddFavourite(sale, user.getToken()) {
                @Override
                public void onNext(InfoBean info) {
                    done[0] = true;
                }
            }.execute();
            await(() -> done[0]);
        }
        MyCollectionActivity list = Robolectric.buildActivity(MyCollectionActivity.class, fromMe(R.id.me_collect_rl)).setup().get();
        await(() -> visibleTexts(list).contains("东京迪士尼乐园门票"));
        assertTrue(visibleTexts(list).contains("巴黎卢浮宫门票"));

        // Row 0 holds the Louvre ticket, so deleting it leaves only the other favourite.
        deleteRow(list, R.id.collect_list, 0, R.id.collect_item_rl);
        await(() -> !visibleTexts(list).contains("巴黎卢浮宫门票"));
        assertTrue(visibleTexts(list).contains("东京迪士尼乐园门票"));
    }

    @Test
    public void theThreeCouponTabsShowTheBackendsCouponsByState() {
        User user = register("13800007005", "secret12");
        final CouponsBean[] coupons = new CouponsBean[1];
        new FetchUserCoupon(user.getToken()) {
            @Override
            public void onNext(CouponsBean data) {
                coupons[0] = data;
            }
        }.execute();
        await(() -> coupons[0] != null);
        // Uses the first coupon on an order dated 20 days ahead, which moves that coupon to the
        // used tab.
        order(user, "101", "1011", LocalDate.now().plusDays(20).toString(), coupons[0].coupon_list.get(0).id, 0);

        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class, fromMe(R.id.me_coupon)).setup().get();
        ((ViewPager) screen.findViewById(R.id.coupons_list_vp)).setCurrentItem(1, false);
        await(() -> !tab(screen, CouponsUnusedFragment.class).isEmpty() && !tab(screen, CouponsUseFragment.class).isEmpty()
                && !tab(screen, CouponsOverdueFragment.class).isEmpty());
        List<Coupon> all = coupons[0].coupon_list;
        // The expected tabs are coupon 1 unused, coupon 0 used and coupon 2 expired. Each shows
        // name, deadline and its bracketed state label.
        assertEquals(List.of(all.get(1).name, all.get(1).effective_deadline, "[未使用]"), tab(screen, CouponsUnusedFragment.class));
        assertEquals(List.of(all.get(0).name, all.get(0).effective_deadline, "[已使用]"), tab(screen, CouponsUseFragment.class));
        assertEquals(List.of(all.get(2).name, all.get(2).effective_deadline, "[已过期]"), tab(screen, CouponsOverdueFragment.class));
    }

    /** What a coupon tab's list shows; empty while the tab has no view or shows its hint. */
    private static List<String> tab(MyCouponActivity screen, Class<? extends Fragment> tab) {
        // Returns the first fragment of that class that has a view, or an empty list if there is
        // none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return texts(f.getView().findViewById(R.id.coupons_list_recycle));
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void thePointsShownAreTheBackends() {
        User user = register("13800007006", "secret12");
        // An undated order that spends 30 points.
        order(user, "102", "1021", "", 0, 30);
        // Nothing opens the points screen; it shows the person info that the Me tab loads.
        MainActivity main = me();
        // The coupon count appears once the Me tab has loaded the person info that the points
        // screen reads.
        await(() -> ((TextView) main.findViewById(R.id.me_coupon)).getText().toString().equals("优惠券(2)"));
        MyIntegralActivity screen = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // The screen's figure must equal the backend's point value below.
        assertEquals("70", ((TextView) screen.findViewById(R.id.integral_num)).getText().toString());
        assertTrue(post("User/getPoint").contains("\"point\":\"70\""));
    }

    @Test
    public void messagesAreListedAndMarkedRead() {
        User user = register("13800007007", "secret12");
        // An order whose submission adds a second message beside the welcome message.
        order(user, "102", "1021", "", 0, 0);
        MyMessageActivity list = Robolectric.buildActivity(MyMessageActivity.class, fromMe(R.id.me_message)).setup().get();
        await(() -> visibleTexts(list).contains("欢迎加入懒猫旅行"));
        assertTrue(visibleTexts(list).contains("订单已提交"));

        final List<NotificationInfo> onServer = new ArrayList<>();
        new FetchUserNotificationList(0, user.getToken()) {
            @Override
            public void onNext(NotificationListBean data) {
                onServer.addAll(data.notification_list);
            }
        }.execute();
        // Fetches page 0 of the messages from the backend after the list screen has shown them.
        await(() -> !onServer.isEmpty());
        assertEquals(2, onServer.size());
        for (NotificationInfo n : onServer) {
            // Both messages should now be marked read, with is_read equal to 1.
            assertEquals(n.title, 1, n.is_read);
        }
    }

    /** A form post to the backend as the logged-in user (key, value, ...); the answer. */
    private static String post(String path, String... form) {
        try {
            User user = SolmeTixApplication.getApplicationHelper().getMainController().getUserController().getLoginedUser();
            String stamp = String.valueOf(System.currentTimeMillis());
            // Each request is signed: the token field is the MD5 of the time stamp followed by the
            // user token.
            StringBuilder body = new StringBuilder("time_stamp=" + stamp + "&token=" + DeviceUtil.getMD5Value(stamp + user.getToken()));
            // form holds alternating keys and values, so an odd count fails on form[i + 1]. Only
            // the values are URL-encoded.
            for (int i = 0; i < form.length; i += 2) {
                body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException on an error status, and this turns it into a
            // test failure with the cause attached.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
