/*
 * Gives typed access to the five views of the contact-choosing panel: a blank area, close and
 * confirm views, a list and an add view. The factories inflate or take a root view, bind checks
 * its layout tag, and the constructor collects the views from one array by slot and casts each
 * into its field. No variables or observed fields exist, so binding only moves a dirty flag from
 * pending to clear. Other code uses the public view fields directly.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class WidgetContactChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact_choose_blank, 1);
        sViewsWithIds.put(R.id.contact_choose_close, 2);
        sViewsWithIds.put(R.id.contact_choose_confirm, 3);
        sViewsWithIds.put(R.id.contact_choose_list, 4);
        sViewsWithIds.put(R.id.contact_choose_add, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView contactChooseAdd;
    @NonNull
    public final android.view.View contactChooseBlank;
    @NonNull
    public final android.widget.TextView contactChooseClose;
    @NonNull
    public final android.widget.TextView contactChooseConfirm;
    @NonNull
    public final android.widget.ListView contactChooseList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so it counts as pending. invalidateAll sets it to 1 and
     * executeBindings sets it to 0, always while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public WidgetContactChooseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. This count must stay in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields take their view by slot, not by declaration order. For example, contactChooseAdd
        // is declared first but reads bindings[5], because its id was put fifth into the map.
        this.contactChooseAdd = (android.widget.TextView) bindings[5];
        this.contactChooseBlank = (android.view.View) bindings[1];
        this.contactChooseClose = (android.widget.TextView) bindings[2];
        this.contactChooseConfirm = (android.widget.TextView) bindings[3];
        this.contactChooseList = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag checked in bind so that setRootTag can attach this binding to the
        // root.
        this.mboundView0.setTag(null);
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // No variables are declared for this layout, so every id is refused.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing depends on the flags here, so taking and clearing them is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WidgetContactChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetContactChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id, the parent and the attach flag to DataBindingUtil, which inflates
        // the layout and returns its binding.
        return android.databinding.DataBindingUtil.<WidgetContactChooseBinding>inflate(inflater, R.layout.widget_contact_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetContactChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetContactChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.widget_contact_choose, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetContactChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetContactChooseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string exactly. A null tag or a tag from another
        // layout throws here.
        if (!"layout/widget_contact_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetContactChooseBinding(bindingComponent, view);
    }
}
