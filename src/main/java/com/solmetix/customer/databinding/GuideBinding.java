/*
 * Binds the guide layout, exposing its ViewPager by id and holding no layout variables. The
 * inflate overloads and bind all reach the constructor, which maps the root and pager into slots,
 * tags the root with this binding and marks it dirty for a first pass. hasPendingBindings reads
 * the dirty mark and executeBindings resets it; no view is written to.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class GuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the cast to ViewPager that fills guideViewpager in the constructor.
        sViewsWithIds.put(R.id.guide_viewpager, 1);
    }

    // views
    @NonNull
    public final android.support.v4.view.ViewPager guideViewpager;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * After construction invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public GuideBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields; none are watched.
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 1 come from sViewsWithIds, so the count is 2. Raise
        // it whenever a slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.guideViewpager = (android.support.v4.view.ViewPager) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag makes a repeat bind on the same view throw, because
        // "layout/guide_0" no longer matches.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // No variables exist in this layout; any id returns false so callers know it was
                // not taken.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed inside one lock; no expressions follow, so the pass only ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GuideBinding>inflate(inflater, R.layout.guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflate: with no parent the root is not attached, and bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.guide, null, false), bindingComponent);
    }
    @NonNull
    public static GuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuideBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For example, a view inflated from guide_page carries "layout/guide_page_0" and is
        // rejected here with that tag in the message.
        if (!"layout/guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideBinding(bindingComponent, view);
    }
}
