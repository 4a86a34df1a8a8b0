/*
 * Browses the main screen's destination tab and a special topic's screen against the backend,
 * checking which texts appear. tap walks up from the view that shows a label to the nearest
 * clickable ancestor or list row, since the label itself is usually not clickable, and then idles
 * the looper so the work of the click runs. The first test also shows that, once the active
 * network is removed, a new main screen lists the destinations stored from the earlier answer,
 * with a checked entry shown once.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.activity.SpecialTopicDetailActivity;
import com.solmetix.customer2.ui.fragment.DestinationFragment;
import com.solmetix.utilib.widget.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The destinations, a city's special topics; a topic's products and the topic filter. */
public class DestinationTest extends BackendTest {

    /** The visible view that shows the text, or null. */
    private static View find(View view, String text) {
        // Overloads BackendTest.find with a predicate that matches the exact text of a visible
        // TextView.
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the text as the user does: the nearest clickable view holding it, or its list row. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue(text + " not shown", view != null);
        // Climbs until a view is clickable or its parent is an AdapterView, whose rows take item
        // clicks and not plain clicks.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            // The row's position lets the list's item-click listener fire as it would for a real
            // tap.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        }
        await(() -> true);
    }

    private static View shown(ActivityController<MainActivity> main) {
        // Searches start from the current fragment's view, so only the tab on show is looked at.
        return main.get().getCurrentFragment().getView();
    }

    @Test
    public void aCountryOpensItsCitiesACityItsTopicsAndOfflineTheStoredListShows() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> find(shown(main), "法国") != null);
        tap(shown(main), "法国");
        // Android pauses a singleTask activity before it hands it the new intent.
        main.pause().newIntent(nextStarted(main.get())).resume();
        await(() -> main.get().getCurrentFragment() instanceof DestinationFragment && find(shown(main), "巴黎玩乐") != null);
        // The tapped country's tab is the selected one, at index 2.
        assertEquals(2, ((SlidingTabLayout) main.get().findViewById(R.id.des_menu)).getCurrentTab());
        List<String> texts = visibleTexts(main.get());
        assertTrue(texts.toString(), texts.containsAll(List.of("日本", "泰国", "法国", "巴黎")));

        tap(shown(main), "泰国");
        await(() -> find(shown(main), "普吉岛玩乐") != null);
        tap(shown(main), "曼谷");
        // Tapping a city starts the topic screen; the test builds it from that recorded intent.
        Intent topicIntent = nextStarted(main.get());
        assertEquals(SpecialTopicDetailActivity.class.getName(), topicIntent.getComponent().getClassName());
        SpecialTopicDetailActivity topic = Robolectric.buildActivity(SpecialTopicDetailActivity.class, topicIntent).setup().get();
        await(() -> visibleTexts(topic).contains("曼谷米其林泰餐体验"));
        texts = visibleTexts(topic);
        assertTrue(texts.toString(), texts.containsAll(List.of("曼谷", "美食体验", "一日游")));
        // The topic lists only its own products, so this product must be absent.
        assertFalse(texts.toString(), texts.contains("曼谷大皇宫玉佛寺一日游"));

        // A second opening without network shows the list stored from the backend's answer.
        main.pause().stop().destroy();
        // Clearing the active network info makes the new main screen find no connection.
        shadowOf(main.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> offline = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) offline.get().findViewById(R.id.main_menu_destination)).setChecked(true);
        offline.pause().newIntent(nextStarted(offline.get())).resume();
        await(() -> true);
        texts = visibleTexts(offline.get());
        assertTrue(texts.toString(), texts.containsAll(List.of("日本", "泰国", "法国", "东京", "东京玩乐", "大阪")));
        // The stored list must not repeat an entry.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "东京玩乐"));
    }

    @Test
    public void aTopicListsItsProductsAndTheTopicFilterAsksForAnother() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> find(shown(main), "东京") != null);
        tap(shown(main), "东京");
        SpecialTopicDetailActivity topic = Robolectric.buildActivity(SpecialTopicDetailActivity.class, nextStarted(main.get())).setup().get();
        await(() -> visibleTexts(topic).contains("东京迪士尼乐园门票"));
        assertFalse(visibleTexts(topic).contains("东京地铁72小时通票"));

        topic.findViewById(R.id.topic_content_allS_menu).performClick();
        // Advances the main looper's clock 600 ms so that delayed work posted when the menu opens
        // runs before the type list is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(topic.findViewById(R.id.topic_content_all_type), "交通出行");
        await(() -> visibleTexts(topic).contains("东京地铁72小时通票"));
        // Choosing a type moves the sliding tab to index 1 and loads the product that was not
        // listed before.
        assertEquals(1, ((SlidingTabLayout) topic.findViewById(R.id.topic_content_sliding_menu)).getCurrentTab());

        // Tapping a product of the list must start the product detail screen.
        tap(topic.findViewById(R.id.topic_content_item_list_pager), "东京地铁72小时通票");
        assertEquals(ProductDetailActivity.class.getName(), nextStarted(topic).getComponent().getClassName());
    }
}
