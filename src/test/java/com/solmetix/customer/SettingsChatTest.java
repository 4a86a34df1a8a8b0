/*
 * Tests screens reached from the main screen's Me tab, and the customer-service chat reached from
 * a product. Screens are chained as Android would chain them: open taps a view, takes the intent
 * it started, checks its class and builds that activity. The screen left behind is paused first,
 * then stopped and destroyed at the end. backendFeedback reads the backend's stored feedback list
 * by reflection, and find walks a window's view tree for a shown view because list rows repeat
 * ids. The chat test feeds events into the chat SDK and follows both the application's unread flag
 * and the new-message marker on the product screen.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.common.WriterCallbacks;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.activity.CustomerPhoneActivity;
import com.solmetix.customer.view.activity.FeedbackActivity;
import com.solmetix.customer.view.activity.SettingsActivity;
import com.solmetix.customer.view.activity.SolmetixAboutActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Settings (clear cache, about, feedback, service phone) and the customer-service chat. */
public class SettingsChatTest extends BackendTest {

    /** The main screen on its Me tab (MainActivity is singleTask: the tab's intent comes back to it). */
    private static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_me)).setChecked(true);
        main.newIntent(nextStarted(main.get()));
        await(() -> true);
        return main;
    }

    /** Opens the activity that the view's click starts, as Android would. */
    private static <T extends Activity> ActivityController<T> open(Activity from, View clicked, Class<T> type) {
        clicked.performClick();
        Intent intent = nextStarted(from);
        // A click that starts nothing, or starts another screen, fails here rather than later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The feedback that the backend holds (it has no other way to show it). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> backendFeedback() throws ReflectiveOperationException {
        // The backend object is read by reflection: a field named shop that holds a field named
        // feedback, a list of maps. If either field is renamed, this throws NoSuchFieldException.
        Field shop = server.getClass().getDeclaredField("shop");
        shop.setAccessible(true);
        Object held = shop.get(server);
        Field feedback = held.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        return (List<Map<String, Object>>) feedback.get(held);
    }

    private static View find(View view, int id) {
        // The search is depth-first and returns the first match; views that are not shown are
        // skipped, so a hidden view with the same id is passed over.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsEmptyFrescosCacheShowTheVersionAndSendFeedback() throws Exception {
        // An 8192-byte entry is written into Fresco's main disk cache, so the size label starts
        // above 0KB and clearing has a file to delete.
        File cached = ((FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                .insert(new SimpleCacheKey("settings-test"), WriterCallbacks.from(new byte[8192]))).getFile();
        assertTrue(cached.exists());
        ActivityController<MainActivity> main = meTab();
        // The main screen is paused as it would be under the settings screen.
        main.pause();
        SettingsActivity settings = open(main.get(), main.get().findViewById(R.id.me_setting), SettingsActivity.class).get();
        assertFalse("0KB".equals(text(settings, R.id.cler_cache_num)));
        settings.findViewById(R.id.clear_cache_rl).performClick();
        // Clearing asks first, and only the confirm button empties the cache.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertFalse(cached.exists());
        // The size label is updated on the spot.
        assertEquals("0KB", text(settings, R.id.cler_cache_num));

        SolmetixAboutActivity about = open(settings, settings.findViewById(R.id.solmetix_about), SolmetixAboutActivity.class).get();
        assertEquals("版本 1.0", text(about, R.id.ver));

        FeedbackActivity feedback = open(settings, settings.findViewById(R.id.feedback), FeedbackActivity.class).get();
        // Leading and trailing spaces are typed on purpose; the backend must hold the content
        // trimmed.
        type(feedback, R.id.feedback_content, "  希望增加更多京都的行程  ");
        type(feedback, R.id.feedback_contact, "13800006020");
        // The header's right text acts as the send button.
        feedback.findViewById(R.id.head_right_text).performClick();
        await(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feed_back_submit_success_hint), ShadowToast.getTextOfLatestToast());
        // The newest entry is the last one in the list.
        Map<String, Object> held = backendFeedback().get(backendFeedback().size() - 1);
        assertEquals("希望增加更多京都的行程", held.get("content"));
        assertEquals("13800006020", held.get("contact"));
        main.stop().destroy();
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        // The count is taken first, so the final check proves that neither refused send reached
        // the backend.
        int before = backendFeedback().size();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Content of only whitespace counts as empty and is refused before the contact is checked.
        type(feedback, R.id.feedback_content, "   ");
        type(feedback, R.id.feedback_contact, "13800006021");
        feedback.findViewById(R.id.head_right_text).performClick();
        assertEquals(feedback.getString(R.string.feed_back_submit_content_null_hint), ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_content, "行程很好");
        // Once content is given, an empty contact is refused next.
        type(feedback, R.id.feedback_contact, "");
        feedback.findViewById(R.id.head_right_text).performClick();
        assertEquals(feedback.getString(R.string.feed_back_input_contact_null_hint), ShadowToast.getTextOfLatestToast());
        await(() -> true);
        assertFalse(feedback.isFinishing());
        assertEquals(before, backendFeedback().size());
    }

    @Test
    public void theServicePhoneScreenDialsTheChosenNumber() {
        ActivityController<MainActivity> main = meTab();
        main.pause();
        CustomerPhoneActivity phones = open(main.get(), main.get().findViewById(R.id.me_service_phone_rl), CustomerPhoneActivity.class).get();
        assertTrue(visibleTexts(phones).containsAll(List.of("国内客服电话", "400-000-0000", "境外客服电话", "+86-10-0000-0000")));
        ListView list = phones.findViewById(R.id.customer_phone_list);
        // Position 1 is the second number in the list, the overseas one, and the dial intent must
        // carry it.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Dialing needs a confirm in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent dial = nextStarted(phones);
        // ACTION_DIAL only fills in the dialer; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+86-10-0000-0000", dial.getDataString());
        main.stop().destroy();
    }

    @Test
    public void theChatOpensFromAProductAndANewMessageReachesMainActivitysListener() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The home list loads after setup, so the wait is for a shown item view to tap.
        await(() -> find(main.get().getWindow().getDecorView(), R.id.home_list_item_ck) != null);
        main.pause();
        ActivityController<ProductDetailActivity> detail = open(main.get(),
                find(main.get().getWindow().getDecorView(), R.id.home_list_item_ck), ProductDetailActivity.class);
        await(() -> text(detail.get(), R.id.pro_detail_title_value).length() > 0);
        View newMessage = detail.get().findViewById(R.id.pro_detail_newmes);
        // With no message yet, the marker is invisible rather than gone.
        assertEquals(View.INVISIBLE, newMessage.getVisibility());

        // MainActivity hears the chat SDK's events and hands them on to the screen in front.
        EMChatManager.getInstance().deliverEventForTest(
                new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, "您好，有什么可以帮您？"));
        // The event shows the marker on the product screen and sets the application's unread flag.
        await(() -> newMessage.getVisibility() == View.VISIBLE);
        assertTrue(SolmeTixApplication.instance().unreadMessage);

        detail.pause();
        CustomerServerChatActivity chat = open(detail.get(),
                detail.get().findViewById(R.id.pro_detail_customer_server), CustomerServerChatActivity.class).get();
        // The product card shows the product's title and price from the detail screen.
        assertEquals(text(detail.get(), R.id.pro_detail_descri_value), text(chat, R.id.chat_product_title));
        // The chat shows the detail screen's price text with a ¥ prefix.
        assertEquals("¥" + text(detail.get(), R.id.pro_detail_price), text(chat, R.id.chat_product_price));
        // Opening the chat clears the unread flag.
        assertFalse(SolmeTixApplication.instance().unreadMessage);
        EMChatManager.getInstance().deliverEventForTest(
                new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, "请问出行日期是哪天？"));
        // A message that arrives while the chat is in front shows in the chat with a 客服： prefix
        // and does not set the flag again.
        await(() -> visibleTexts(chat).contains("客服：请问出行日期是哪天？"));
        assertFalse(SolmeTixApplication.instance().unreadMessage);
        main.stop().destroy();
    }
}
