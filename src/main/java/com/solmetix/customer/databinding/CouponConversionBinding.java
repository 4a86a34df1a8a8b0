/*
 * Exposes the code input and the submit view of the coupon_conversion layout as final fields for
 * the screen that inflates it. Each factory path ends in the constructor, where mapBindings finds
 * the views by id, the root's layout tag is cleared and a first rebind is requested. The binding
 * declares no variables, so reading the input and wiring the button are left to the caller.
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

/**
 * View holder for the coupon_conversion layout: the code input and the submit button. Nothing is
 * bound to data.
 */
public class CouponConversionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClearEditText couponConversionInput;
    public final TextView couponConversionSubmitBtn;
    /**
     * Starts with all 64 bits set, so hasPendingBindings returns true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.coupon_conversion_input, 1);
        sViewsWithIds.put(R.id.coupon_conversion_submit_btn, 2);
    }

    public CouponConversionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0, the input at 1 and the submit view at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.couponConversionInput = (ClearEditText) bindings[1];
        this.couponConversionSubmitBtn = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding returns it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a rebind; executeBindings does not run inside this call.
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
        // Every variable id is refused, so generic code setting a variable on this binding gets
        // false.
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

    public static CouponConversionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponConversionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CouponConversionBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_conversion, root, attachToRoot, bindingComponent);
    }

    public static CouponConversionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CouponConversionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root unattached; bind then checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.coupon_conversion, null, false), bindingComponent);
    }

    public static CouponConversionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponConversionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the coupon_conversion root tag passes; a null tag fails too, since equals is called
        // on the literal.
        if ("layout/coupon_conversion_0".equals(view.getTag())) {
            return new CouponConversionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
