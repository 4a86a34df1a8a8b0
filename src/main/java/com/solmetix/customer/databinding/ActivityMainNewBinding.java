/*
 * Binds the activity_main_new layout: it finds a pager, a radio group, four radio buttons and the
 * cart count text by id and keeps them in public fields, with no layout variables to push into
 * them. Every path, whether an inflate overload or bind on an already inflated view, ends in the
 * constructor, which maps the views into slots, tags the root and marks the binding dirty. That
 * dirty mark is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class ActivityMainNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot mapBindings fills for that view, and the constructor's casts
        // read the same indexes, so moving an id here means moving its cast too.
        sViewsWithIds.put(R.id.main_item_content, 1);
        sViewsWithIds.put(R.id.main_menu, 2);
        sViewsWithIds.put(R.id.main_menu_home, 3);
        sViewsWithIds.put(R.id.main_menu_destination, 4);
        sViewsWithIds.put(R.id.main_menu_cart, 5);
        sViewsWithIds.put(R.id.main_menu_me, 6);
        sViewsWithIds.put(R.id.main_cart_num, 7);
    }

    // views
    @NonNull
    public final android.widget.TextView mainCartNum;
    @NonNull
    public final android.support.v4.view.ViewPager mainItemContent;
    @NonNull
    public final android.widget.RadioGroup mainMenu;
    @NonNull
    public final android.widget.RadioButton mainMenuCart;
    @NonNull
    public final android.widget.RadioButton mainMenuDestination;
    @NonNull
    public final android.widget.RadioButton mainMenuHome;
    @NonNull
    public final android.widget.RadioButton mainMenuMe;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves it at 1, the one bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    /**
     * Built from the views the layout added to its parent: DataBinderMapper passes a single root
     * as a one-element array. The first view is the root.
     */
    public ActivityMainNewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root[0], 0);
        // Slot 0 is the root and slots 1 to 7 come from sViewsWithIds, so the count is 8. Raise
        // it whenever a slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mainCartNum = (android.widget.TextView) bindings[7];
        this.mainItemContent = (android.support.v4.view.ViewPager) bindings[1];
        this.mainMenu = (android.widget.RadioGroup) bindings[2];
        this.mainMenuCart = (android.widget.RadioButton) bindings[5];
        this.mainMenuDestination = (android.widget.RadioButton) bindings[4];
        this.mainMenuHome = (android.widget.RadioButton) bindings[3];
        this.mainMenuMe = (android.widget.RadioButton) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag makes a repeat bind on the same view throw, because
        // "layout/activity_main_new_0" no longer matches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind; until that runs,
        // hasPendingBindings answers true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with executeBindings reading and
                // clearing it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // The layout declares no variables, so every id is refused with false.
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
            // Read and zeroed under one lock; with no bound expressions, clearing the mark is all
            // a pass does, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the root's layout params come from root, and
        // attachToRoot decides whether the view is added to it.
        return android.databinding.DataBindingUtil.<ActivityMainNewBinding>inflate(inflater, R.layout.activity_main_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind, so the result is a
        // detached view.
        return bind(inflater.inflate(R.layout.activity_main_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here; for example, a view with no tag throws with a
        // message ending in "view:null".
        if (!"layout/activity_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Wraps the single view as the one-element array the constructor expects, with the view as
        // root[0].
        return new ActivityMainNewBinding(bindingComponent, new View[]{view});
    }
}
