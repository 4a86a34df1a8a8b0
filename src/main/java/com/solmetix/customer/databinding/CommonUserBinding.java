/*
 * Wraps the common_user layout root and exposes its list and the add text view as final fields.
 * Factory calls reach either DataBindingUtil.inflate or bind, which checks the root tag before the
 * constructor maps views into a three-slot array. Shared state is one dirty flag guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without touching any view.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;

/**
 * View holder for the common_user layout, shared by the traveller and hotel lists: the refreshable
 * list and the add button under it. Nothing is bound to data.
 */
public class CommonUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id must get a distinct slot from 1 up, below the count given to mapBindings; slot 0
     * belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addCommonUser;
    public final MyRefreshRecycleLayout commonUserList;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.common_user_list, 1);
        sViewsWithIds.put(R.id.add_common_user, 2);
    }

    public CommonUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 3 equals one root slot plus the two ids above; adding an id needs both a new put
        // and a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addCommonUser = (TextView) bindings[2];
        this.commonUserList = (MyRefreshRecycleLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag is removed after mapping, so this root cannot pass the tag check in bind
        // a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-set starting value to a single bit; any nonzero value still reads as
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CommonUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonUserBinding) DataBindingUtil.inflate(inflater, R.layout.common_user, root, attachToRoot, bindingComponent);
    }

    public static CommonUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated detached and then goes through the same tag check as any view
        // passed to bind.
        return bind(inflater.inflate(R.layout.common_user, null, false), bindingComponent);
    }

    public static CommonUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/common_user_0".equals(view.getTag())) {
            return new CommonUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
