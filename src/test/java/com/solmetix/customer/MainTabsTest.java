/*
 * Checks the main screen's tab bar and its cart badge. Two items are put in a registered user's
 * cart through ActionAdd2Cart before MainActivity starts, so the badge reading 2 shows that the
 * screen took the backend's count. Each tab is then chosen through tap, which hands the started
 * intent back to the same activity. The current fragment is checked after every switch, ending on
 * Home again.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.fragment.CenterFragment;
import com.solmetix.customer2.ui.fragment.DestinationFragment;
import com.solmetix.customer2.ui.fragment.HomeFragment;
import com.solmetix.customer2.ui.fragment.ShoppingCartFragment;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.cart.ActionAdd2Cart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen's four tabs and the cart badge. */
public class MainTabsTest extends BackendTest {

    /** Taps a tab; MainActivity is singleTask, so the intent it starts comes back to it. */
    private static void tap(ActivityController<MainActivity> main, int tab) {
        ((RadioButton) main.get().findViewById(tab)).setChecked(true);
        // Checking the button makes the activity start itself; delivering that intent through
        // newIntent is what switches the fragment.
        main.newIntent(nextStarted(main.get()));
        await(() -> true);
    }

    @Test
    public void tabsShowTheirFragmentsAndTheBadgeShowsTheBackendsCartCount() {
        User user = register("13800000010", "secret12");
        for (String sku : new String[]{"1011", "1012"}) {
            CartItemWrap item = new CartItemWrap();
            // Both items use sale 101 and differ only in sku, one adult each on the same date.
            item.sale_id = "101";
            item.sku_sale_id = sku;
            item.adult_amount = 1;
            item.go_time = "2030-01-02";
            // A one-element array lets the anonymous subclass set a flag that the lambda below can
            // read, since both may only capture effectively final locals.
            final boolean[] added = new boolean[1];
            new ActionAdd2Cart(item, user.getToken()) {
                @Override
                public void onNext(InfoBean info) {
                    added[0] = true;
                }
            }.execute();
            // Each add is awaited before the next one starts, so both are on the backend before
            // the screen asks for the count.
            await(() -> added[0]);
        }

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView badge = main.get().findViewById(R.id.main_cart_num);
        // The badge is waited on until it becomes visible, and only then is its text read.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        assertTrue(main.get().getCurrentFragment() instanceof HomeFragment);
        tap(main, R.id.main_menu_destination);
        assertTrue(main.get().getCurrentFragment() instanceof DestinationFragment);
        tap(main, R.id.main_menu_cart);
        assertTrue(main.get().getCurrentFragment() instanceof ShoppingCartFragment);
        tap(main, R.id.main_menu_me);
        assertTrue(main.get().getCurrentFragment() instanceof CenterFragment);
        tap(main, R.id.main_menu_home);
        assertTrue(main.get().getCurrentFragment() instanceof HomeFragment);
    }
}
