/*
 * Binds the successful_payment layout, exposing its two image views and two text views as public
 * final fields. Construction starts in bind, which checks the root tag, or in inflate, which
 * inflates the layout and then binds it. The constructor fills five slots from one walk of the
 * view tree, stores itself on the root and marks itself dirty. The views get no data from this
 * class: executeBindings only clears mDirtyFlags, so payMoney and paySerialNumber show whatever
 * text the layout or other code gives them.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class SuccessfulPaymentBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 4; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.success_pay_back, 1);
        sViewsWithIds.put(R.id.success_pay_kefu, 2);
        sViewsWithIds.put(R.id.pay_money, 3);
        sViewsWithIds.put(R.id.pay_serial_number, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView payMoney;
    @NonNull
    public final android.widget.TextView paySerialNumber;
    @NonNull
    public final android.widget.ImageView successPayBack;
    @NonNull
    public final android.widget.ImageView successPayKefu;
    /**
     * The initial value is overwritten with 1 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public SuccessfulPaymentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots in all: the root at index 0 plus the four ids mapped above, at indexes 1 to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared now that mapping is done, so bind on this root would later
        // throw.
        this.mboundView0.setTag(null);
        this.payMoney = (android.widget.TextView) bindings[3];
        this.paySerialNumber = (android.widget.TextView) bindings[4];
        this.successPayBack = (android.widget.ImageView) bindings[1];
        this.successPayKefu = (android.widget.ImageView) bindings[2];
        // Records this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with the read in hasPendingBindings when
                // they run on different threads.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // There are no variables, so every id is refused with false.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag here is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SuccessfulPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuccessfulPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SuccessfulPaymentBinding>inflate(inflater, R.layout.successful_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuccessfulPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuccessfulPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes the result through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.successful_payment, null, false), bindingComponent);
    }
    @NonNull
    public static SuccessfulPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuccessfulPaymentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or already cleared tag throws a RuntimeException that shows the tag found.
        if (!"layout/successful_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SuccessfulPaymentBinding(bindingComponent, view);
    }
}
