/*
 * Collects the four widgets of the hote_search layout and keeps them as public final fields: a
 * ClearEditText, a MyRefreshRecycleLayout, a LinearLayout and a TextView. The static inflate and
 * bind overloads all route to the constructor after checking the root's tag. The constructor takes
 * the widgets from the array mapBindings returns, strips that tag and requests a rebind. With no
 * variables, the rebind only clears mDirtyFlags.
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
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.view.widget.ClearEditText;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;

/**
 * View holder for the hote_search layout: the search input, the manual-add link, the result list and
 * the hint shown while the input is empty. Nothing is bound to data.
 */
public class HoteSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers ids in slots 1 to 4, in the order add_hote_search, search_no_hote,
     * hotel_search_list_info, search_hote_tishi. The constructor reads the slots by these numbers,
     * so both must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClearEditText addHoteSearch;
    public final MyRefreshRecycleLayout hotelSearchListInfo;
    public final LinearLayout searchHoteTishi;
    public final TextView searchNoHote;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.add_hote_search, 1);
        sViewsWithIds.put(R.id.search_no_hote, 2);
        sViewsWithIds.put(R.id.hotel_search_list_info, 3);
        sViewsWithIds.put(R.id.search_hote_tishi, 4);
    }

    public HoteSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is slot 0 for the root plus the four registered ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 holds the ClearEditText. If the layout puts a different view class there, this
        // cast throws ClassCastException.
        this.addHoteSearch = (ClearEditText) bindings[1];
        this.hotelSearchListInfo = (MyRefreshRecycleLayout) bindings[3];
        this.searchHoteTishi = (LinearLayout) bindings[4];
        this.searchNoHote = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag after mapping means bind rejects this root on any later call.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings. Nothing more is needed, since only the
        // flag changes.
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
            long dirtyFlags = this.mDirtyFlags;
            // Clearing to 0 is the only effect, so hasPendingBindings returns false right after a
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    public static HoteSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HoteSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HoteSearchBinding) DataBindingUtil.inflate(inflater, R.layout.hote_search, root, attachToRoot, bindingComponent);
    }

    public static HoteSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HoteSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent and false for attach returns the layout's own root, which bind
        // then checks for the "layout/hote_search_0" tag.
        return bind(inflater.inflate(R.layout.hote_search, null, false), bindingComponent);
    }

    public static HoteSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HoteSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, because the literal's equals returns false for null, and the
        // method throws.
        if ("layout/hote_search_0".equals(view.getTag())) {
            return new HoteSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
