/*
 * Gives typed access to the four views of the phone-verification layout: a phone field, a code
 * field, a get-code button and a confirm view. The static inflate and bind methods produce a root
 * view, bind checks that view's layout tag, and the constructor gathers the views into an array by
 * slot and casts each one into its field. The layout has no variables, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just clears that state. A root
 * without the expected tag makes bind throw, so construction goes through bind or the library's
 * inflate.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class VerifyPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.verify_phone, 1);
        sViewsWithIds.put(R.id.verify_input_code, 2);
        sViewsWithIds.put(R.id.verify_get_vc, 3);
        sViewsWithIds.put(R.id.verify_btn, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView verifyBtn;
    @NonNull
    public final android.widget.Button verifyGetVc;
    @NonNull
    public final com.solmetix.customer.view.widget.ClearEditText verifyInputCode;
    @NonNull
    public final com.solmetix.customer.view.widget.ClearEditText verifyPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending before the first executeBindings.
     * invalidateAll sets it to 1 and executeBindings sets it to 0, always under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public VerifyPhoneBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the array length: the root at slot 0 plus the four ids in sViewsWithIds. Adding
        // an id to the layout means changing both the map and this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.verifyBtn = (android.widget.TextView) bindings[4];
        this.verifyGetVc = (android.widget.Button) bindings[3];
        this.verifyInputCode = (com.solmetix.customer.view.widget.ClearEditText) bindings[2];
        this.verifyPhone = (com.solmetix.customer.view.widget.ClearEditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only for the layout check in bind. Clearing it before
        // setRootTag leaves the root tagged with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so hasPendingBindings stays true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // The layout declares no variables, so every id is reported as not handled.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VerifyPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifyPhoneBinding>inflate(inflater, R.layout.verify_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifyPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also applies on
        // this path.
        return bind(inflater.inflate(R.layout.verify_phone, null, false), bindingComponent);
    }
    @NonNull
    public static VerifyPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view whose tag is null fails the check and gets
        // this exception rather than a null pointer error.
        if (!"layout/verify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifyPhoneBinding(bindingComponent, view);
    }
}
