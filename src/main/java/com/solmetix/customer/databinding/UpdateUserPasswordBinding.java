/*
 * Gives typed access to the views of a change-password layout: three EditText fields, each with a
 * label TextView and an ImageView, plus a TextView named as the button. No variables are declared,
 * so setVariable always returns false and executeBindings only clears the dirty flags. Reading the
 * fields and wiring clicks is left to callers through the public fields. Instances come from
 * inflate or bind, and bind throws unless the view carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class UpdateUserPasswordBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come in groups of label, EditText and ImageView for the old, new and confirm
     * entries; slot 10 is the button view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView updatePasswordNewText;
    public final TextView updatePasswordOkText;
    public final TextView updatePasswordOldText;
    public final ImageView updatePasswordShowAffirm;
    public final ImageView updatePasswordShowNew;
    public final ImageView updatePasswordShowOld;
    public final TextView updatePswBtn;
    public final EditText updatePswNew;
    public final EditText updatePswOk;
    public final EditText updatePswOld;
    /**
     * Bit 1 marks a requested refresh and is the only bit ever set.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_password_old_text, 1);
        sViewsWithIds.put(R.id.update_psw_old, 2);
        sViewsWithIds.put(R.id.update_password_show_old, 3);
        sViewsWithIds.put(R.id.update_password_new_text, 4);
        sViewsWithIds.put(R.id.update_psw_new, 5);
        sViewsWithIds.put(R.id.update_password_show_new, 6);
        sViewsWithIds.put(R.id.update_password_ok_text, 7);
        sViewsWithIds.put(R.id.update_psw_ok, 8);
        sViewsWithIds.put(R.id.update_password_show_affirm, 9);
        sViewsWithIds.put(R.id.update_psw_btn, 10);
    }

    public UpdateUserPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty so pending bindings are reported while views are mapped.
        this.mDirtyFlags = -1L;
        // Eleven slots: the root at 0 and ten id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has found it.
        this.mboundView0.setTag(null);
        this.updatePasswordNewText = (TextView) bindings[4];
        this.updatePasswordOkText = (TextView) bindings[7];
        this.updatePasswordOldText = (TextView) bindings[1];
        this.updatePasswordShowAffirm = (ImageView) bindings[9];
        this.updatePasswordShowNew = (ImageView) bindings[6];
        this.updatePasswordShowOld = (ImageView) bindings[3];
        this.updatePswBtn = (TextView) bindings[10];
        this.updatePswNew = (EditText) bindings[5];
        this.updatePswOk = (EditText) bindings[8];
        this.updatePswOld = (EditText) bindings[2];
        setRootTag(root);
        // Sets the refresh bit and schedules a pass, which will only clear it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings runs, since no setter exists to dirty the flags again.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout binds no data.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is discarded; clearing the flags is the whole effect of this pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static UpdateUserPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateUserPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the framework inflate and construct the binding, honouring root and attachToRoot.
        return (UpdateUserPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.update_user_password, root, attachToRoot, bindingComponent);
    }

    public static UpdateUserPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateUserPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.update_user_password, null, false), bindingComponent);
    }

    public static UpdateUserPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateUserPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, including a null tag,
        // throws.
        if ("layout/update_user_password_0".equals(view.getTag())) {
            return new UpdateUserPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
