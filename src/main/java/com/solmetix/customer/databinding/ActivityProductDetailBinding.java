/*
 * Binds the product detail screen: an app bar with a collapsing toolbar, an auto-scrolling pager
 * with its indicator, a nested scroll view, a LinearLayout container and several sections typed as
 * plain View. The constructor fills fifteen slots and casts each into a field. It then marks the
 * binding dirty with bit 2 and asks for a rebind. setVariable recognizes a single variable id, and
 * executeBindings only clears the dirty flags without writing to any view.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.trinea.android.view.autoscrollviewpager.EAutoScrollViewPager;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.productJson.ProductInfo;

import me.relex.circleindicator.CircleIndicator;

public class ActivityProductDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers only slots 2 to 14. Slots 0 and 1 are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * These five sections are cast only to View, so any view class at their ids is accepted.
     */
    public final View detailBottomLayout;
    public final View detailFirstContentLayout;
    public final View detailMapLayout;
    public final View detailRatingLayout;
    public final View detailTitleLayout;
    /**
     * Root RelativeLayout in slot 0, private.
     */
    private final RelativeLayout mboundView0;
    public final LinearLayout proDetailContainer;
    public final View proDetailMapLine;
    public final EAutoScrollViewPager proDetailPosts;
    public final CircleIndicator proDetailPostsIndicator;
    public final View proDetailRatingLine;
    public final NestedScrollView proMainContent;
    public final Toolbar toolbar;
    /**
     * -1 reports pending until invalidateAll narrows it to 2 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots. Slots 0 and 1 are not in sViewsWithIds and are taken from views carrying
        // binding tags, which is why those views get setTag(null) below. Slots 2 to 14 come from
        // the ids in the static map.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        // Field names differ from some ids: this slot 10 comes from pro_detail_bottom, and slot 13
        // below from pro_detail_ratingContent.
        this.detailBottomLayout = (View) bindings[10];
        this.detailFirstContentLayout = (View) bindings[11];
        this.detailMapLayout = (View) bindings[12];
        this.detailRatingLayout = (View) bindings[13];
        this.detailTitleLayout = (View) bindings[14];

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proDetailContainer = (LinearLayout) bindings[1];
        // Both tag-mapped views lose their marker tags once they are assigned.
        this.proDetailContainer.setTag(null);
        this.proDetailMapLine = (View) bindings[9];
        this.proDetailPosts = (EAutoScrollViewPager) bindings[4];
        this.proDetailPostsIndicator = (CircleIndicator) bindings[5];
        this.proDetailRatingLine = (View) bindings[8];
        this.proMainContent = (NestedScrollView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation into the optional parent to DataBindingUtil, which builds this
        // binding.
        return (ActivityProductDetailBinding)DataBindingUtil.<ActivityProductDetailBinding>inflate(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the detached tree through the tag check below.
        return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }

    public static ActivityProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is missing or belongs to another layout throws a RuntimeException that
        // includes the tag found.
        if(!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
        } else {
            return new ActivityProductDetailBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 rather than 1. hasPendingBindings only tests for a nonzero value, so any
            // set bit counts as pending.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Swaps the flags to 0 under the lock, and no view is changed afterward.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. For it the method returns true without keeping the value, and any
        // other id returns false.
        if(3 != variableId) {
            variableSet = false;
        }

        return variableSet;
    }

    public void setProductInfo(ProductInfo productInfo) {
    }

    public ProductInfo getProductInfo() {
        return null;
    }

    static {
        // Ids map to slots 2 to 14 and must agree with the casts in the constructor. For example,
        // toolbar at 6 is read as a Toolbar and pro_main_content at 7 as a NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.pro_detail_posts, 4);
        sViewsWithIds.put(R.id.pro_detail_posts_indicator, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.pro_main_content, 7);
        sViewsWithIds.put(R.id.pro_detail_rating_line, 8);
        sViewsWithIds.put(R.id.pro_detail_map_line, 9);
        sViewsWithIds.put(R.id.pro_detail_bottom, 10);
        sViewsWithIds.put(R.id.detail_first_content_layout, 11);
        sViewsWithIds.put(R.id.detail_map_layout, 12);
        sViewsWithIds.put(R.id.pro_detail_ratingContent, 13);
        sViewsWithIds.put(R.id.detail_title_layout, 14);
    }
}
