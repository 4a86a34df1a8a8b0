/*
 * Exposes the eight id-bearing views of the forget_user_password layout, plus its root
 * RelativeLayout, as typed public fields. The static map assigns each id a slot from 1 to 8, and
 * the constructor casts each slot to its field type. The class takes no variables and binds no
 * values, so the dirty flag set by invalidateAll only leads to one pass that clears it. Callers
 * reach the class through the inflate and bind factories, which all finish in the constructor.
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

public class ForgetUserPasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final android.widget.Button forgetGetVc;
    public final android.widget.EditText forgetNewPsw;
    public final TextView forgetPswBtn;
    public final com.solmetix.customer.view.widget.ClearEditText forgetPswPhone;
    public final com.solmetix.customer.view.widget.ClearEditText forgetPswVc;
    public final android.widget.ImageView forgetShowPsw;
    private final RelativeLayout mboundView0;
    public final ImageView registerOrForgetPasswordBack;

    public final TextView userAgreement;

    /**
     * Set to -1 so everything is dirty until the constructor's invalidateAll sets the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ForgetUserPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the ids at 1 to 8. Each cast below must match the type of
        // the view at its slot, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.forgetGetVc = (android.widget.Button) bindings[6];
        this.forgetNewPsw = (android.widget.EditText) bindings[4];
        // Typed as TextView, so the view at slot 7 only needs to be a TextView or a subclass of
        // it, such as Button.
        this.forgetPswBtn = (TextView)bindings[7];
        this.forgetPswPhone = (com.solmetix.customer.view.widget.ClearEditText) bindings[2];
        this.forgetPswVc = (com.solmetix.customer.view.widget.ClearEditText) bindings[3];
        this.forgetShowPsw = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerOrForgetPasswordBack = (ImageView) bindings[1];
        this.userAgreement = (TextView) bindings[8];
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
     * Returns false for every id, which tells the caller that this binding takes no variables.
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
        // Flags are read and reset under the same lock that invalidateAll uses. A request that
        // arrives after the reset therefore leaves the flag set and keeps hasPendingBindings true.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ForgetUserPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForgetUserPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ForgetUserPasswordBinding>inflate(inflater, com.solmetix.customer.R.layout.forget_user_password, root, attachToRoot, bindingComponent);
    }

    public static ForgetUserPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root is not attached anywhere and its
     * layout parameters are not resolved against a parent. bind then checks the root tag.
     */
    public static ForgetUserPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.forget_user_password, null, false), bindingComponent);
    }

    public static ForgetUserPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgetUserPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/forget_user_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetUserPasswordBinding(bindingComponent, view);
    }
    static {
        // Runs once when the class loads, before any constructor, so mapBindings always receives
        // the filled map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_or_forget_password_back, 1);
        sViewsWithIds.put(R.id.forget_psw_phone, 2);
        sViewsWithIds.put(R.id.forget_psw_vc, 3);
        sViewsWithIds.put(R.id.forget_new_psw, 4);
        sViewsWithIds.put(R.id.forget_show_psw, 5);
        sViewsWithIds.put(R.id.forget_get_vc, 6);
        sViewsWithIds.put(R.id.forget_psw_btn, 7);
        sViewsWithIds.put(R.id.user_agreement, 8);
    }

}
