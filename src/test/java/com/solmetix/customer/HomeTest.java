/*
 * Robolectric tests of the main screen's home list, run against the test backend. Each test builds
 * MainActivity and waits until its list has more than two items. It then reaches the banner pager,
 * the bottom rows and the destination grid through list(). pullUp sends a synthetic drag to the
 * list's container to load the next page, and tapBanner finds the page on screen by its left edge.
 * Every click that starts an activity is read back with nextStarted, and the target activity is
 * built from that intent, so each test follows the path a user's taps would take.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.solmetix.customer.view.activity.HomeBannerWebActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.activity.SpecialTopicDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The Home tab's banners, destinations and recommendations with paging, and the version
 * check; a banner's web page; then what the tab's banners, destinations and rows open.
 */
public class HomeTest extends BackendTest {

    /**
     * More than two items means data rows have arrived on top of the two header items, which the 2
     * + 4 count in the first test reflects.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> list(main).getAdapter().getItemCount() > 2);
        return main;
    }

    /**
     * home_list is a wrapper layout whose first child is the RecyclerView, so this cast depends on
     * the wrapper's child order.
     */
    private static RecyclerView list(MainActivity main) {
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.home_list)).getChildAt(0);
    }

    /**
     * findViewById searches only the children the RecyclerView has attached, so this finds the
     * pager only while the header holding it is laid out near the top.
     */
    private static ViewPager banners(MainActivity main) {
        return (ViewPager) list(main).findViewById(R.id.pro_detail_posts);
    }

    /** Scrolls the list to its end and gives the texts it shows there. */
    private static List<String> bottom(MainActivity main) {
        RecyclerView list = list(main);
        // Position itemCount - 1 is the last row; with 2 + 4 items that is index 5.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The always-true wait is there for the waiting itself, so the scroll's layout pass runs
        // before the texts are read.
        await(() -> true);
        return visibleTexts(main);
    }

    /** A finger drag upwards across the list, as a user pulls for more at the bottom. */
    private static void pullUp(MainActivity main) {
        // The events go to the wrapper layout rather than the RecyclerView, so the wrapper's own
        // touch handling sees the pull.
        ViewGroup layout = main.findViewById(R.id.home_list);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10f;
        // Starting 10 px above the bottom edge and moving up 40, 120 and then 300 px gives a 300
        // px upward drag. The last point repeats y - 300, so UP lands where the final MOVE
        // stopped.
        float[] ys = {y, y - 40, y - 120, y - 300, y - 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Event times step by 20 ms from t, so the five events span 80 ms; each event is
            // recycled once dispatched.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void homeShowsBannersDestinationsAndRecommendationsAndAPullAppendsTheNextPage() {
        MainActivity main = main();
        assertEquals(3, banners(main).getAdapter().getCount());
        List<String> top = visibleTexts(main);
        assertTrue(top.toString(), top.containsAll(Arrays.asList("东京", "曼谷", "日本", "法国", "东京迪士尼乐园门票")));
        // Two header items plus a first page of four recommended rows.
        assertEquals(2 + 4, list(main).getAdapter().getItemCount());
        assertTrue(bottom(main).contains("东京地铁72小时通票"));

        pullUp(main);
        // The second page is appended to the first rather than replacing it: 2 + 4 + 4 = 10.
        await(() -> list(main).getAdapter().getItemCount() == 2 + 8);
        List<String> end = bottom(main);
        assertTrue(end.toString(), end.contains("巴黎卢浮宫门票"));
    }

    @Test
    public void aNewerVersionOnTheBackendOffersTheDownload() {
        MainActivity main = main();
        // The version check finishes after startup, so the dialog is waited for rather than
        // expected at once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(main.getString(R.string.update_apk_content_hint),
                ((TextView) offer.findViewById(R.id.dialog_content)).getText().toString());
        // The first confirm toasts the version being fetched, 2.0.0. A second confirm while the
        // download runs only gives the already-running message.
        offer.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(main.getString(R.string.update_apk_toasts, "2.0.0"), ShadowToast.getTextOfLatestToast());
        offer.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(main.getString(R.string.public_download_thread_is_run), ShadowToast.getTextOfLatestToast());
    }

    /** Shows the banner at this index and taps it. */
    private static void tapBanner(MainActivity main, int index) {
        ViewPager pager = banners(main);
        // Passing false for smoothScroll moves the pager at once, so scrollX already equals the
        // chosen page's left edge when the loop reads it.
        pager.setCurrentItem(index, false);
        await(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager keeps neighbouring pages attached, so child order can't pick the shown
            // banner; the child whose left edge equals the scroll offset is the one on screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no banner in view");
    }

    @Test
    public void aBannerOpensItsWebPageWithItsUrl() {
        MainActivity main = main();
        // Index 2 is the third banner, whose page path is web/banner3.
        tapBanner(main, 2);
        Intent web = nextStarted(main);
        assertEquals(HomeBannerWebActivity.class.getName(), web.getComponent().getClassName());
        HomeBannerWebActivity page = Robolectric.buildActivity(HomeBannerWebActivity.class, web).setup().get();
        // banner_web is a container; its first child is the WebView.
        WebView view = (WebView) ((ViewGroup) page.findViewById(R.id.banner_web)).getChildAt(0);
        assertEquals(server.url() + "web/banner3?from=app", shadowOf(view).getLastLoadedUrl());
        assertTrue(visibleTexts(page).contains(page.getString(R.string.banner_title)));
    }

    @Test
    public void aProductBannerADestinationAndARecommendedRowOpenWhatTheyShow() {
        MainActivity main = main();
        // Banner 0 links to a product, so its intent opens ProductDetailActivity.
        tapBanner(main, 0);
        Intent product = nextStarted(main);
        ActivityController<ProductDetailActivity> detail = Robolectric.buildActivity(ProductDetailActivity.class, product).setup();
        await(() -> visibleTexts(detail.get()).contains("东京迪士尼乐园门票"));
        detail.pause().stop().destroy();

        RecyclerView list = list(main);
        bottom(main);
        // bottom() has just scrolled the last row into view; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        last.itemView.performClick();
        ProductDetailActivity row = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted(main)).setup().get();
        await(() -> visibleTexts(row).contains("东京地铁72小时通票"));

        // Scrolling back to the top is needed because the grid at position 1 is off screen after
        // bottom().
        list.scrollToPosition(0);
        await(() -> true);
        // Position 1 holds the destination grid; its first cell opens the special topic page of
        // the first destination.
        GridView grid = (GridView) list.findViewHolderForAdapterPosition(1).itemView;
        grid.getChildAt(0).performClick();
        SpecialTopicDetailActivity topics = Robolectric.buildActivity(SpecialTopicDetailActivity.class, nextStarted(main)).setup().get();
        await(() -> visibleTexts(topics).contains("东京"));
    }
}
