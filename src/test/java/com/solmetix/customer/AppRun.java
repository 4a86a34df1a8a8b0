package com.solmetix.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solmetix.customer.view.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Not a test: starts the program in its host, Robolectric, as Android does (the Application, then
 * the manifest's launcher), against the backend replacement, and prints what each screen in front
 * shows on its way from the splash to the main screen. Run: mvn -q test -Dtest=AppRun
 */
public class AppRun extends BackendTest {

    private static Activity show(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void run() throws Exception {
        System.out.println("backend: " + server.url());
        Activity splash = show(StartActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = nextStarted(splash);
        Activity guide = show(classOf(next), next);
        ViewPager pages = guide.findViewById(R.id.guide_viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        await(() -> true);
        System.out.println("== last guide page: " + visibleTexts(guide));
        for (int i = 0; i < pages.getChildCount(); i++) {
            View enter = pages.getChildAt(i).findViewById(R.id.guide_page_enter);
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        next = nextStarted(guide);
        Activity main = show(classOf(next), next);
        Thread.sleep(500);
        await(() -> true);
        System.out.println("== " + main.getClass().getSimpleName() + " with the backend's data: " + visibleTexts(main));
    }
}
