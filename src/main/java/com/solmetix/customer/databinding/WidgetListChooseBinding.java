/*
 * Gives typed access to the five views of a titled list-choosing panel: a blank area, close, title
 * and confirm views, and a list. The root is either inflated by the factories or passed to bind,
 * which checks its layout tag before the constructor gathers the views by array slot. No variables
 * are bound, so the dirty flag only records that a rebind is pending until executeBindings clears
 * it. Callers reach the views through the public fields.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class WidgetListChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_choose_blank, 1);
        sViewsWithIds.put(R.id.list_choose_close, 2);
        sViewsWithIds.put(R.id.list_choose_title, 3);
        sViewsWithIds.put(R.id.list_choose_confirm, 4);
        sViewsWithIds.put(R.id.list_choose_list, 5);
    }

    // views
    @NonNull
    public final android.view.View listChooseBlank;
    @NonNull
    public final android.widget.TextView listChooseClose;
    @NonNull
    public final android.widget.TextView listChooseConfirm;
    @NonNull
    public final android.widget.ListView listChooseList;
    @NonNull
    public final android.widget.TextView listChooseTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, so a rebind is pending. The flag is set to 1 by invalidateAll and
     * to 0 by executeBindings, always under the object lock.
     */
    private long mDirtyFlags = -1L;

    public WidgetListChooseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 6 covers the root and the five mapped ids. This count must change
        // whenever the map changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listChooseBlank = (android.view.View) bindings[1];
        this.listChooseClose = (android.widget.TextView) bindings[2];
        this.listChooseConfirm = (android.widget.TextView) bindings[4];
        this.listChooseList = (android.widget.ListView) bindings[5];
        // The title's id was put third, so it sits in slot 3, between close (2) and confirm (4),
        // whatever order the fields are declared in.
        this.listChooseTitle = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked so the root can carry this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The request is made after the flag is set outside the lock, so a rebind that runs next
        // already sees the flag as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which includes the -1 the flag starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset, with no expressions to evaluate afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WidgetListChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetListChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the given parent, honouring attachToRoot, and
        // returns the matching binding.
        return android.databinding.DataBindingUtil.<WidgetListChooseBinding>inflate(inflater, R.layout.widget_list_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetListChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetListChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check is applied.
        return bind(inflater.inflate(R.layout.widget_list_choose, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetListChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetListChooseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this layout's tag string passes. Anything else, null
        // included, throws.
        if (!"layout/widget_list_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetListChooseBinding(bindingComponent, view);
    }
}
