/*
 * Holds direct references to the five text views of the hote_details layout, found once when the
 * binding is built. Every static inflate and bind overload ends in the constructor, which maps ids
 * to slots, casts each slot, removes the layout tag from the root and flags a rebind. No variable
 * is declared, so setVariable rejects everything and executeBindings only clears mDirtyFlags.
 * Every read and write of that field happens under the instance lock.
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

/**
 * View holder for the hote_details layout: the hotel's names, address and phone, and the confirm
 * button. Nothing is bound to data.
 */
public class HoteDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView confirmHote;
    public final TextView hoteDetailAddress;
    public final TextView hoteDetailChineseName;
    public final TextView hoteDetailEnglishName;
    public final TextView hoteDetailPhone;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.hote_detail_chinese_name, 1);
        sViewsWithIds.put(R.id.hote_detail_english_name, 2);
        sViewsWithIds.put(R.id.hote_detail_address, 3);
        sViewsWithIds.put(R.id.hote_detail_phone, 4);
        sViewsWithIds.put(R.id.confirm_hote, 5);
    }

    public HoteDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is the root slot plus the five ids registered above, and it must track
        // that table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast relies on the view class in the layout. If confirm_hote were not a TextView,
        // construction would fail here with ClassCastException.
        this.confirmHote = (TextView) bindings[5];
        this.hoteDetailAddress = (TextView) bindings[3];
        this.hoteDetailChineseName = (TextView) bindings[1];
        this.hoteDetailEnglishName = (TextView) bindings[2];
        this.hoteDetailPhone = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // The flags are read under the same lock that invalidateAll and executeBindings use,
            // so this check stays consistent with a rebind running on another thread.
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
            // Resetting to 0 is all the rebind does, since no view here takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    public static HoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves inflation and binding to DataBindingUtil. The parent supplies layout params, and
        // the tree is attached to it only when attachToRoot is true.
        return (HoteDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.hote_details, root, attachToRoot, bindingComponent);
    }

    public static HoteDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HoteDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hote_details, null, false), bindingComponent);
    }

    public static HoteDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HoteDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag skips construction and throws with the tag it found. That
        // includes a root whose tag an earlier binding already cleared.
        if ("layout/hote_details_0".equals(view.getTag())) {
            return new HoteDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
