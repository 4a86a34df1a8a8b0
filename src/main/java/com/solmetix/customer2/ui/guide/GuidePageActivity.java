/*
 * Three guide pages are built from two arrays indexed by page position. The inner adapter inflates
 * a data-bound page for each position and adds it to the pager. On the last page, the button calls
 * enterMain, which stores the flag, opens MainActivity and finishes this screen.
 */
package com.solmetix.customer2.ui.guide;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.R;
import com.solmetix.customer.databinding.GuideBinding;
import com.solmetix.customer.databinding.GuidePageBinding;
import com.solmetix.customer.model.util.SharedPreferencesHelp;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.MainActivity;

/**
 * 引导页
 * Shown by StartActivity on a first run. The last page's button stores "show_vp", so later starts
 * go straight to MainActivity, and opens the main screen.
 */
public class GuidePageActivity extends BaseActivity {
    /**
     * Both arrays must have the same length. The count comes from PAGE_TITLES, so a shorter
     * PAGE_BACKGROUNDS would throw at the missing position.
     */
    private static final int[] PAGE_BACKGROUNDS = {R.drawable.guide_page_bg_1, R.drawable.guide_page_bg_2, R.drawable.guide_page_bg_3};
    private static final int[] PAGE_TITLES = {R.string.guide_page_title_1, R.string.guide_page_title_2, R.string.guide_page_title_3};

    private GuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.guide);
        binding.guideViewpager.setAdapter(new GuidePagerAdapter());
    }

    private void enterMain() {
        SharedPreferencesHelp.instance(this).setInt("show_vp", 1);
        startActivity(new Intent(this, MainActivity.class));
        // Finished so the back key on the main screen does not return to the guide.
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_TITLES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, then added below. The root is returned as the page key,
            // which isViewFromObject compares by identity.
            GuidePageBinding page = GuidePageBinding.inflate(getLayoutInflater(), container, false);
            page.guidePageImg.setImageResource(PAGE_BACKGROUNDS[position]);
            page.guidePageTitle.setText(PAGE_TITLES[position]);
            // Only the last page has the button into the app.
            if (position == getCount() - 1) {
                page.guidePageEnter.setVisibility(View.VISIBLE);
                page.guidePageEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterMain();
                    }
                });
            }
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the root view returned by instantiateItem.
            container.removeView((View) object);
        }
    }
}
