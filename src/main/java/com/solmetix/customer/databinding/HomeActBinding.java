/*
 * Exposes five id-bearing views of the home_act layout as typed public fields under a LinearLayout
 * root: two image views, a text view, a RelativeLayout and a refreshable list widget. Each id gets
 * a slot from 1 to 5 in the static map, and the constructor casts each slot to its field. Nothing
 * is bound and no variable is accepted, so rebinds only clear the dirty flag. Both inflate paths
 * reach the constructor, one through DataBindingUtil and the other through bind's tag check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class HomeActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView homeKefu;
    public final com.solmetix.customer2.ui.widget.RefreshRecycleLayout homeList;
    public final ImageView homeNewmes;
    public final TextView homeSearch;
    public final RelativeLayout homeSearchLl;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;

    public HomeActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeKefu = (ImageView) bindings[3];
        this.homeList = (com.solmetix.customer2.ui.widget.RefreshRecycleLayout) bindings[5];
        this.homeNewmes = (ImageView) bindings[4];
        this.homeSearch = (TextView) bindings[2];
        this.homeSearchLl = (RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared; the others are found by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused, so setting one has no effect and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HomeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate with the given parent and attach choice. Unlike the overloads
     * without a parent, the root's layout parameters come from root when it is not null.
     */
    public static HomeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeActBinding>inflate(inflater, com.solmetix.customer.R.layout.home_act, root, attachToRoot, bindingComponent);
    }

    public static HomeActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.home_act, null, false), bindingComponent);
    }

    public static HomeActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout fails this tag check and throws, rather than
        // having its children cast into the wrong fields.
        if (!"layout/home_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActBinding(bindingComponent, view);
    }
    static {
        // Filled once at class load; these slot numbers are the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search_ll, 1);
        sViewsWithIds.put(R.id.home_search, 2);
        sViewsWithIds.put(R.id.home_kefu, 3);
        sViewsWithIds.put(R.id.home_newmes, 4);
        sViewsWithIds.put(R.id.home_list, 5);
    }

}
