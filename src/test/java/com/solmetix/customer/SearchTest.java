/*
 * Tests the keyword search reached from the main screen's search button. type sets the search text
 * and waits for the result rows to change, while rows and history read the result list and the
 * history tags as strings. tapRow taps a row and moves the main looper past its delay. comeBack
 * replays the lifecycle of returning to the screen, so the screen shows its stored history again.
 * The tests cover matches and no matches, trimming, the history shown for a blank key, clearing
 * that history, and a separate history for each logged-in user.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.OverallSearchActivity;
import com.solmetix.customer2.ui.activity.SearchProductActivity;
import com.solmetix.customer2.ui.activity.SpecialTopicDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Keyword search from the main screen, its results, and the search history. */
public class SearchTest extends BackendTest {

    /** The history tags' texts. */
    private static List<String> history(OverallSearchActivity search) {
        ViewGroup tags = search.findViewById(R.id.search_history_tags);
        // Every child is read as a TextView, so each history tag must be one.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The result rows' names. */
    private static List<String> rows(ListView results) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            texts.add(((TextView) results.getChildAt(i).findViewById(R.id.sear_result_name)).getText().toString());
        }
        return texts;
    }

    /** Types the keyword and waits until new result rows are shown (the debounce runs on its own clock). */
    private static ListView type(OverallSearchActivity search, String key) {
        ListView results = search.findViewById(R.id.search_content_result);
        // The rows from before typing are kept so the wait ends only on a fresh answer; typing a
        // key whose rows equal the current ones would keep it waiting.
        List<String> before = rows(results);
        ((EditText) search.findViewById(R.id.search_content)).setText(key);
        await(() -> !rows(results).isEmpty() && !rows(results).equals(before));
        return results;
    }

    private static ActivityController<OverallSearchActivity> openSearch() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.home_search).performClick();
        return Robolectric.buildActivity(OverallSearchActivity.class, nextStarted(main.get())).setup();
    }

    /** Taps a result row and lets its 300 ms jump run; returns the screen it opened. */
    private static Intent tapRow(OverallSearchActivity search, ListView results, int row) {
        results.getChildAt(row).findViewById(R.id.search_result_item).performClick();
        // The click only schedules its jump, so the looper is moved 300 ms ahead before asking for
        // the started screen; nextStarted gives null when the tap opened nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return nextStarted(search);
    }

    /** The user comes back to the search screen from the one it opened. */
    private static void comeBack(ActivityController<OverallSearchActivity> search) {
        // This sequence runs restart and resume, as when the user returns from another screen.
        search.pause().stop().restart().start().resume();
    }

    @Test
    public void searchesShowTheBackendsMatchesAndTappedKeywordsGoIntoTheHistory() {
        ActivityController<OverallSearchActivity> controller = openSearch();
        OverallSearchActivity search = controller.get();
        assertEquals(List.of(), history(search));

        ListView results = type(search, "东京");
        // The first row is the keyword itself, and the last one counts its products, two here.
        assertEquals(List.of("东京", "与“东京”相关的产品共2个"), rows(results));
        // The last row, the count, opens the product list for the keyword.
        Intent products = tapRow(search, results, results.getChildCount() - 1);
        assertEquals(SearchProductActivity.class.getName(), products.getComponent().getClassName());
        SearchProductActivity list = Robolectric.buildActivity(SearchProductActivity.class, products).setup().get();
        await(() -> visibleTexts(list).contains("东京地铁72小时通票"));
        assertTrue(visibleTexts(list).contains("东京迪士尼乐园门票"));
        // The list holds only products matching the key, none from the other city.
        assertFalse(visibleTexts(list).contains("曼谷大皇宫玉佛寺一日游"));
        comeBack(controller);

        results = type(search, "曼谷");
        assertEquals(List.of("曼谷", "与“曼谷”相关的产品共2个"), rows(results));
        // For this key, the first row opens a special topic screen instead.
        assertEquals(SpecialTopicDetailActivity.class.getName(), tapRow(search, results, 0).getComponent().getClassName());
        comeBack(controller);
        // The key is trimmed for the search, and its results still show.
        assertEquals(List.of("东京", "与“东京”相关的产品共2个"), rows(type(search, "东京 ")));

        // An empty keyword asks nothing and shows the history instead of results.
        ((EditText) search.findViewById(R.id.search_content)).setText(" ");
        await(() -> search.findViewById(R.id.search_history_layout).getVisibility() == View.VISIBLE);
        // Both keywords are in the history, and the size check shows there is no separate entry
        // for the key typed with a space.
        assertTrue(history(search).containsAll(List.of("东京", "曼谷")));
        assertEquals(2, history(search).size());

        search.findViewById(R.id.search_delete).performClick();
        // The prompt comes after the tap's 300 ms debounce, over the main screen's update prompt.
        await(() -> "确定清空搜索历史吗？".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Confirming empties the tags at once.
        assertEquals(List.of(), history(search));
        comeBack(controller);
        // The history is still empty after coming back, so the clearing reached the stored history
        // and not just the views.
        assertEquals(List.of(), history(search));
    }

    @Test
    public void aKeywordWithoutProductsSaysSoAndItsRowOpensNothing() {
        OverallSearchActivity search = openSearch().get();
        ListView results = type(search, "北极");
        // With no match, a single row says no products were found.
        assertEquals(List.of("没有找到相关产品"), rows(results));
        // That row has no target, so tapping it starts nothing.
        assertEquals(null, tapRow(search, results, 0));
    }

    @Test
    public void eachUserHasItsOwnHistory() {
        ActivityController<OverallSearchActivity> controller = openSearch();
        OverallSearchActivity search = controller.get();
        ListView results = type(search, "东京");
        tapRow(search, results, results.getChildCount() - 1);
        comeBack(controller);
        assertEquals(List.of("东京"), history(search));

        // Registering switches to a new user; afterwards the history shows only that user's
        // keyword, not the one recorded before.
        register("13800002001", "secret12");
        results = type(search, "曼谷");
        tapRow(search, results, results.getChildCount() - 1);
        comeBack(controller);
        assertEquals(List.of("曼谷"), history(search));
    }
}
