/*
 * Gives typed access to the views of the my_comments layout, a refreshable list and a LinearLayout
 * under a RelativeLayout root, and binds no data to them. The static inflate and bind methods
 * build or accept the view tree, check its root tag and run the constructor, which maps views into
 * the final fields. The dirty flag is raised by invalidateAll and cleared by executeBindings, and
 * it is the only state the methods share.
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

public class MyCommentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 is the root, so these
     * ids take 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so the binding counts as pending before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final MyRefreshRecycleLayout commentsList;
    public final LinearLayout myCommentsTishi;

    static {
        sViewsWithIds.put(R.id.comments_list, 1);
        sViewsWithIds.put(R.id.my_comments_tishi, 2);
    }

    public MyCommentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on slot 1 holding the list and slot 2 the LinearLayout; a view of
        // another type there throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentsList = (MyRefreshRecycleLayout) bindings[1];
        this.myCommentsTishi = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later call to bind on this same view fails its
        // tag check.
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
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag to 0.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MyCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyCommentsBinding) DataBindingUtil.inflate(inflater, R.layout.my_comments, root, attachToRoot, bindingComponent);
    }

    public static MyCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_comments, null, false), bindingComponent);
    }

    public static MyCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other tag fails equals and reaches the exception, which reports the tag found.
        if ("layout/my_comments_0".equals(view.getTag())) {
            return new MyCommentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
