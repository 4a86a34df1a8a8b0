/*
 * Gives typed access to the views of the add_common_user layout, so callers can read the name
 * inputs and wire the save button without looking up ids. The constructor walks the inflated tree
 * once and keeps each mapped view in a final field. The overloads that take a parent hand off to
 * DataBindingUtil, while the others inflate a detached view and pass it through bind, which checks
 * the root tag first. No variables are bound, so the dirty flag only records whether the queued
 * rebind has run.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class AddCommonUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so the ids take
     * slots 1 to 7, and each slot must match the cast it gets in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addCommonFirstNameFlag;
    public final TextView addCommonNameFlag;
    public final LinearLayout addCommonPinyinFlag;
    public final EditText addUserChName;
    public final EditText addUserFirstName;
    public final EditText addUserLastName;
    public final TextView addUserSaveBtn;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.add_common_name_flag, 1);
        sViewsWithIds.put(R.id.add_user_ch_name, 2);
        sViewsWithIds.put(R.id.add_common_pinyin_flag, 3);
        sViewsWithIds.put(R.id.add_common_first_name_flag, 4);
        sViewsWithIds.put(R.id.add_user_last_name, 5);
        sViewsWithIds.put(R.id.add_user_first_name, 6);
        sViewsWithIds.put(R.id.add_user_save_btn, 7);
    }

    public AddCommonUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size must be one more than the highest slot in sViewsWithIds: 7 + 1 = 8, so the root
        // at 0 and all seven ids fit.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addCommonFirstNameFlag = (TextView) bindings[4];
        this.addCommonNameFlag = (TextView) bindings[1];
        this.addCommonPinyinFlag = (LinearLayout) bindings[3];
        this.addUserChName = (EditText) bindings[2];
        this.addUserFirstName = (EditText) bindings[6];
        this.addUserLastName = (EditText) bindings[5];
        this.addUserSaveBtn = (TextView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on the root, and setRootTag then stores this
        // binding on that view.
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

    /**
     * Only resets the dirty flag to 0, because no view here takes bound data and nothing on screen
     * changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AddCommonUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddCommonUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddCommonUserBinding) DataBindingUtil.inflate(inflater, R.layout.add_common_user, root, attachToRoot, bindingComponent);
    }

    public static AddCommonUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddCommonUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_common_user, null, false), bindingComponent);
    }

    public static AddCommonUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddCommonUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal goes first, so a view with a null tag fails the check instead of throwing a
        // NullPointerException, and then reaches the RuntimeException below.
        if ("layout/add_common_user_0".equals(view.getTag())) {
            return new AddCommonUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
