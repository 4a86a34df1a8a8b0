/*
 * Gives direct, typed access to the seven views of the user_login layout: two image views, three
 * text views, a ClearEditText and an EditText. A binding is built only by the constructor, through
 * bind, which checks the root tag first, or through inflate. The constructor fills eight slots
 * from one walk of the view tree, clears the root's layout tag, stores itself on the root and
 * requests a pass. Nothing here reads or writes the text fields; the binding's only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class UserLoginBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 through 7 in this order, and each constructor cast reads the slot
     * given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_login_back, 1);
        sViewsWithIds.put(R.id.login_name, 2);
        sViewsWithIds.put(R.id.login_password, 3);
        sViewsWithIds.put(R.id.user_login_eye, 4);
        sViewsWithIds.put(R.id.user_login_btn, 5);
        sViewsWithIds.put(R.id.user_register, 6);
        sViewsWithIds.put(R.id.forget_password, 7);
    }

    // views
    @NonNull
    public final android.widget.TextView forgetPassword;
    @NonNull
    public final com.solmetix.customer.view.widget.ClearEditText loginName;
    @NonNull
    public final android.widget.EditText loginPassword;
    @NonNull
    public final android.widget.ImageView userLoginBack;
    @NonNull
    public final android.widget.TextView userLoginBtn;
    @NonNull
    public final android.widget.ImageView userLoginEye;
    @NonNull
    public final android.widget.TextView userRegister;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first, then 1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserLoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven mapped views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.forgetPassword = (android.widget.TextView) bindings[7];
        // Slot 2 must hold a ClearEditText; if the layout declares another type at login_name,
        // construction fails with ClassCastException.
        this.loginName = (com.solmetix.customer.view.widget.ClearEditText) bindings[2];
        this.loginPassword = (android.widget.EditText) bindings[3];
        this.userLoginBack = (android.widget.ImageView) bindings[1];
        this.userLoginBtn = (android.widget.TextView) bindings[5];
        this.userLoginEye = (android.widget.ImageView) bindings[4];
        this.userRegister = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so bind on this view throws from now on.
        this.mboundView0.setTag(null);
        // Saves the binding on the root, where DataBindingUtil finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules a pass that only resets the flag, leaving what the user typed in both fields
        // untouched.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Every variable id is refused, because the layout binds nothing.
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
            // Copying and zeroing under the lock makes hasPendingBindings return false after this
            // pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, its layout params apply, and attachToRoot true also adds the view
        // to that parent.
        return android.databinding.DataBindingUtil.<UserLoginBinding>inflate(inflater, R.layout.user_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, then hands the view to bind.
        return bind(inflater.inflate(R.layout.user_login, null, false), bindingComponent);
    }
    @NonNull
    public static UserLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound whose tag is now null, fails this
        // check and throws with the tag it found.
        if (!"layout/user_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginBinding(bindingComponent, view);
    }
}
