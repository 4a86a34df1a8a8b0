/*
 * Gives field access to the two views of special_topic_h_content_item_head, a FrameLayout root and
 * a SimpleDraweeView, without binding any data. inflate and bind produce instances only for views
 * tagged with this layout, and the constructor then schedules a binding pass that just clears
 * mDirtyFlags.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

/**
 * Binding for special_topic_h_content_item_head, the picture at the start of a horizontal product
 * list. No view receives data.
 */
public class SpecialTopicHContentItemHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The picture view is the only mapped id and gets slot 1.
        sViewsWithIds.put(R.id.special_h_head_post, 1);
    }

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView specialHHeadPost;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1 so a pass counts as pending from the moment the field is set.
     */
    private long mDirtyFlags = -1L;

    public SpecialTopicHContentItemHeadBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 1 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.specialHHeadPost = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // The root is cast to FrameLayout; a layout whose root is another view type throws here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root, which is what bind tests, so the same view cannot
        // be bound twice through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works; 1 is what executeBindings later resets.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a write from another thread in invalidateAll or
            // executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // The layout declares no variables.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else happens in a pass, since no view reads a value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SpecialTopicHContentItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding for its root.
        return android.databinding.DataBindingUtil.<SpecialTopicHContentItemHeadBinding>inflate(inflater, R.layout.special_topic_h_content_item_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpecialTopicHContentItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated view has no parent; the caller attaches it.
        return bind(inflater.inflate(R.layout.special_topic_h_content_item_head, null, false), bindingComponent);
    }
    @NonNull
    public static SpecialTopicHContentItemHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views without the exact tag string, including untagged ones, end in a RuntimeException
        // naming the tag seen.
        if (!"layout/special_topic_h_content_item_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecialTopicHContentItemHeadBinding(bindingComponent, view);
    }
}
