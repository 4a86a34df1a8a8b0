/*
 * Binds the collection layout's views to typed fields: a MyRefreshRecycleLayout, a LinearLayout, a
 * RelativeLayout, an ImageView and two TextViews, which calling code drives directly. Construction
 * maps them once and queues a rebind. Because the layout binds no data, executeBindings only
 * clears the dirty flag. Views reach this class either through DataBindingUtil.inflate with a
 * parent or through bind after a tag check.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;

public class CollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids sit at slots 1 to 6, and the constructor's array size of 7 adds slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView collectChooseImg;
    public final MyRefreshRecycleLayout collectList;
    public final LinearLayout collectTishi;
    public final TextView collectionChooseText;
    public final TextView collectionDelete;
    public final RelativeLayout deleteRl;
    /**
     * Only zero versus nonzero is ever tested here, since no variable or field contributes its own
     * bit.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.collect_list, 1);
        sViewsWithIds.put(R.id.collect_tishi, 2);
        sViewsWithIds.put(R.id.delete_rl, 3);
        sViewsWithIds.put(R.id.collect_choose_img, 4);
        sViewsWithIds.put(R.id.collection_choose_text, 5);
        sViewsWithIds.put(R.id.collection_delete, 6);
    }

    public CollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.collectChooseImg = (ImageView) bindings[4];
        this.collectList = (MyRefreshRecycleLayout) bindings[1];
        this.collectTishi = (LinearLayout) bindings[2];
        this.collectionChooseText = (TextView) bindings[5];
        this.collectionDelete = (TextView) bindings[6];
        this.deleteRl = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the first scheduled executeBindings runs, so
        // hasPendingBindings is true right after construction.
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

    /**
     * Returns false for every id, signalling that this binding holds no variable under it.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the parent and attach flag to DataBindingUtil. The cast relies on
        // R.layout.collection producing this binding class.
        return (CollectionBinding) DataBindingUtil.inflate(inflater, R.layout.collection, root, attachToRoot, bindingComponent);
    }

    public static CollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view is not attached and gets no parent layout
        // params; bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.collection, null, false), bindingComponent);
    }

    public static CollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout, or one with
        // no tag, makes bind throw instead of mapping the wrong tree.
        if ("layout/collection_0".equals(view.getTag())) {
            return new CollectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
