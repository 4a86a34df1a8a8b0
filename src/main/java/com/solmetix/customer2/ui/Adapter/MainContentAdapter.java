package com.solmetix.customer2.ui.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solmetix.customer2.ui.fragment.FragmentFactory;
import com.solmetix.lclib.config.MainMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages, one fragment per menu item in the order they were added. The
 * fragments are made once by the builder, so getItem always returns the same instance for a
 * position.
 */
public class MainContentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private MainContentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public static class MainContentBuilder {
        private FragmentManager fragmentManager;
        private List<Fragment> fragments = new ArrayList<>();

        public MainContentBuilder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public MainContentBuilder addItem(MainMenu item) {
            fragments.add(FragmentFactory.instance(item));
            return this;
        }

        public MainContentAdapter builder() {
            return new MainContentAdapter(fragmentManager, fragments);
        }
    }
}
