/*
 * Exposes the message layout's MyRefreshRecycleLayout and LinearLayout, taken from slots 1 and 2
 * of a three-slot array built by mapBindings, with a RelativeLayout root in slot 0. The static
 * inflate and bind overloads check the root's layout tag and build the binding. The constructor
 * then clears that tag and requests a rebind, and the rebind just resets mDirtyFlags.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;

/**
 * View holder for the message layout: the refreshable notification list and the empty hint. Nothing
 * is bound to data.
 */
public class MessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * message_list takes slot 1 and message_tishi takes slot 2, matching the indices read in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MyRefreshRecycleLayout messageList;
    public final LinearLayout messageTishi;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.message_list, 1);
        sViewsWithIds.put(R.id.message_tishi, 2);
    }

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root and the two registered ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.messageList = (MyRefreshRecycleLayout) bindings[1];
        this.messageTishi = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the tag gone, a second bind on this root throws instead of building another
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // The flag is checked under the lock shared with invalidateAll and executeBindings.
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing to 0 ends the pending state. The two views are left as other code set them.
            this.mDirtyFlags = 0;
        }
    }

    public static MessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageBinding) DataBindingUtil.inflate(inflater, R.layout.message, root, attachToRoot, bindingComponent);
    }

    public static MessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root goes straight to bind and its
        // "layout/message_0" check.
        return bind(inflater.inflate(R.layout.message, null, false), bindingComponent);
    }

    public static MessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A matching tag builds the binding. Any other tag, null included, falls through to the
        // exception.
        if ("layout/message_0".equals(view.getTag())) {
            return new MessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
