/*
 * Gives typed access to the views of the taobao_verify_phone layout: two edit texts, a button,
 * three text views and a LinearLayout row, with no data variables. The inflate and bind overloads
 * all end in the constructor. The constructor maps the view tree into an eight-slot array, casts
 * each slot into its field and schedules a rebind. Because the layout binds no expressions, the
 * dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class TaobaoVerifyPhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run 1 to 7 in the order of the puts; slot 0 is left for the root, which
        // mapBindings finds by its layout tag.
        sViewsWithIds.put(R.id.taobao_login_name_flag, 1);
        sViewsWithIds.put(R.id.taobao_login_phone, 2);
        sViewsWithIds.put(R.id.taobao_login_verify_code_ll, 3);
        sViewsWithIds.put(R.id.message_authentication, 4);
        sViewsWithIds.put(R.id.taobao_login_get_verify_code, 5);
        sViewsWithIds.put(R.id.taobao_login_hint, 6);
        sViewsWithIds.put(R.id.taobao_login_btn, 7);
    }
    // views
    public final EditText messageAuthentication;
    public final TextView taobaoLoginBtn;
    public final Button taobaoLoginGetVerifyCode;
    public final TextView taobaoLoginHint;
    public final TextView taobaoLoginNameFlag;
    public final EditText taobaoLoginPhone;
    public final LinearLayout taobaoLoginVerifyCodeLl;
    private final RelativeLayout mboundView0;

    public TaobaoVerifyPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root in 0 plus the seven ids. A slot stays null if its id is absent
        // from the inflated layout, and each cast must match the layout's view class.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag means the static bind rejects this view if it is passed in a
        // second time.
        this.mboundView0.setTag(null);
        this.messageAuthentication = (EditText) bindings[4];
        this.taobaoLoginBtn = (TextView) bindings[7];
        this.taobaoLoginGetVerifyCode = (Button) bindings[5];
        this.taobaoLoginHint = (TextView) bindings[6];
        this.taobaoLoginNameFlag = (TextView) bindings[1];
        this.taobaoLoginPhone = (EditText) bindings[2];
        this.taobaoLoginVerifyCodeLl = (LinearLayout) bindings[3];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once; executePendingBindings forces
        // it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout, so false tells the caller the id was not consumed.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static TaobaoVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TaobaoVerifyPhoneBinding>inflate(inflater, com.solmetix.customer.R.layout.taobao_verify_phone, root, attachToRoot, bindingComponent);
    }
    public static TaobaoVerifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoVerifyPhoneBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
        // params, then validates the result through bind.
        return bind(inflater.inflate(com.solmetix.customer.R.layout.taobao_verify_phone, null, false), bindingComponent);
    }
    public static TaobaoVerifyPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoVerifyPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; any other tag, including null,
        // throws RuntimeException quoting it.
        if (!"layout/taobao_verify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaobaoVerifyPhoneBinding(bindingComponent, view);
    }
}
