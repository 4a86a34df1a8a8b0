/*
 * Holds typed references to the add_hote layout's three TextView labels, three ClearEditText
 * inputs and its button, so callers can fill and read the inputs directly. Construction maps the
 * tree once into final fields and queues a rebind. After that, calls only move the dirty flag
 * between pending and clear. The bind path accepts only a root tagged for add_hote, so a view from
 * another layout is refused.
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

public class AddHoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addHoteBtn;
    public final TextView addHotelAddress;
    public final ClearEditText addHotelAddressInput;
    public final TextView addHotelName;
    public final ClearEditText addHotelNameInput;
    public final TextView addHotelPhone;
    public final ClearEditText addHotelPhoneInput;
    /**
     * Any nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.add_hotel_name, 1);
        sViewsWithIds.put(R.id.add_hotel_name_input, 2);
        sViewsWithIds.put(R.id.add_hotel_address, 3);
        sViewsWithIds.put(R.id.add_hotel_address_input, 4);
        sViewsWithIds.put(R.id.add_hotel_phone, 5);
        sViewsWithIds.put(R.id.add_hotel_phone_input, 6);
        sViewsWithIds.put(R.id.add_hote_btn, 7);
    }

    public AddHoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slots 1 to 7 hold the views listed in sViewsWithIds. Each cast
        // below must match the view's type in the layout, so changing a view's class there means
        // changing its cast here.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addHoteBtn = (TextView) bindings[7];
        this.addHotelAddress = (TextView) bindings[3];
        this.addHotelAddressInput = (ClearEditText) bindings[4];
        this.addHotelName = (TextView) bindings[1];
        this.addHotelNameInput = (ClearEditText) bindings[2];
        this.addHotelPhone = (TextView) bindings[5];
        this.addHotelPhoneInput = (ClearEditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned. It marks the binding dirty and asks the base class
        // to schedule executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the lock, so hasPendingBindings and executeBindings running
            // on another thread see the new value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the scheduled executeBindings resets the flag to 0.
     */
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
            this.mDirtyFlags = 0;
        }
    }

    public static AddHoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddHoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddHoteBinding) DataBindingUtil.inflate(inflater, R.layout.add_hote, root, attachToRoot, bindingComponent);
    }

    public static AddHoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddHoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.add_hote, null, false), bindingComponent);
    }

    public static AddHoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddHoteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/add_hote_0".equals(view.getTag())) {
            return new AddHoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
