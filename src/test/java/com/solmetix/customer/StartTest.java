/*
 * Tests the launch path, where the splash waits and then opens the guide pages on a first run and
 * the main screen afterwards. splashThen checks that nothing starts before the delay, idles the
 * main looper 1600 ms, and returns what the splash started. The test runs it twice, so the second
 * call sees the guide as already done. Finally, it checks that a splash closed early starts
 * nothing.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solmetix.customer.view.StartActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.guide.GuidePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash, the guide pages on a first run, then the main screen. */
public class StartTest extends BackendTest {

    private static Intent splashThen() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The visible texts serve as the failure message, to show what the splash displayed.
        assertTrue(visibleTexts(splash).toString(), nextStarted(splash) == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void firstStartShowsTheGuideAndLaterStartsGoStraightToTheMainScreen() {
        Intent guideIntent = splashThen();
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_viewpager);
        // This jumps straight to the last page without animation; idle then lets the pager lay out
        // its pages.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager keeps only some pages as children, so each present child's enter button is
        // checked and only a visible one is tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View enter = pages.getChildAt(i).findViewById(R.id.guide_page_enter);
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());

        // The guide was finished above, so a second start skips it.
        assertEquals(MainActivity.class.getName(), splashThen().getComponent().getClassName());

        // A splash that is left before its delay ends opens nothing.
        ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
        // The splash is destroyed before its 1600 ms are up.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(null, nextStarted(left.get()));
    }
}
