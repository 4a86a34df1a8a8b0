/*
 * Holds typed references to the nineteen named views of the add-contact screen layout, plus its
 * root LinearLayout, and a dirty-flag word that tracks whether a rebind is pending. Each inflate
 * and bind path reaches the constructor. The constructor has mapBindings fill a twenty-slot array,
 * using the id-to-slot table built in the static block, then casts each slot into its field. The
 * layout declares no variables or observed fields, so setVariable and onFieldChange refuse
 * everything and executeBindings only clears the flags.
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

public class ActivityOrderAddContactBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. The static block fills it
     * before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView addContactForeignPhoneTitle;
    public final EditText addContactForeignPhoneValue;
    public final TextView addContactLocalPhoneTitle;
    public final EditText addContactLocalPhoneValue;
    public final TextView addContactMailTitle;
    public final EditText addContactMailValue;
    public final EditText addContactName;
    public final EditText addContactNamePyFirst;
    public final EditText addContactNamePyLast;
    public final TextView addContactQQTitle;
    public final EditText addContactQQValue;
    public final TextView addContactWechatTitle;
    public final EditText addContactWechatValue;
    /**
     * Slot 0, the root LinearLayout. Its layout marker tag is cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    public final View nameMiddleLine;
    public final TextView namePyTitle;
    public final TextView nameTitle;
    public final ImageView orderAddContactBack;
    public final TextView orderAddContactSave;
    public final TextView orderAddContactTitle;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from the start. The
     * constructor's invalidateAll narrows it to 1 and executeBindings resets it to 0. All reads
     * and writes hold the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderAddContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: the root at 0 plus ids 1 to 19 from sViewsWithIds. Each cast below must
        // match the view type at its slot, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addContactForeignPhoneTitle = (TextView) bindings[17];
        this.addContactForeignPhoneValue = (EditText) bindings[18];
        this.addContactLocalPhoneTitle = (TextView) bindings[9];
        this.addContactLocalPhoneValue = (EditText) bindings[10];
        this.addContactMailTitle = (TextView) bindings[11];
        this.addContactMailValue = (EditText) bindings[12];
        this.addContactName = (EditText) bindings[4];
        this.addContactNamePyFirst = (EditText) bindings[8];
        // Slot order follows the static table, not field order: the last-name field is slot 6, the
        // divider 7 and the first-name field 8.
        this.addContactNamePyLast = (EditText) bindings[6];
        this.addContactQQTitle = (TextView) bindings[15];
        this.addContactQQValue = (EditText) bindings[16];
        this.addContactWechatTitle = (TextView) bindings[13];
        this.addContactWechatValue = (EditText) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker that bind checked, so the plain tag no longer carries it.
        this.mboundView0.setTag(null);
        this.nameMiddleLine = (View) bindings[7];
        this.namePyTitle = (TextView) bindings[5];
        this.nameTitle = (TextView) bindings[3];
        this.orderAddContactBack = (ImageView) bindings[1];
        this.orderAddContactSave = (TextView) bindings[19];
        this.orderAddContactTitle = (TextView) bindings[2];
        // setRootTag links this binding to the root view, and invalidateAll then marks everything
        // dirty and asks for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityOrderAddContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent and builds this binding from the
     * result. The parent and attach flag decide where the views end up.
     */
    public static ActivityOrderAddContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderAddContactBinding)DataBindingUtil.<ActivityOrderAddContactBinding>inflate(inflater, R.layout.activity_order_add_contact, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderAddContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderAddContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams, and then
        // binds the detached tree.
        return bind(inflater.inflate(R.layout.activity_order_add_contact, null, false), bindingComponent);
    }

    public static ActivityOrderAddContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderAddContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal goes first, so a null tag just fails the check instead of throwing
        // NullPointerException. Any other tag, such as another layout's marker, makes bind throw a
        // RuntimeException that shows the tag it found.
        if(!"layout/activity_order_add_contact_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
        } else {
            return new ActivityOrderAddContactBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier flags with bit 1. requestRebind runs after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Takes and clears the flags under the lock. No view is written, because the layout
            // binds no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so this returns false for every id.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_add_contact_back, 1);
        sViewsWithIds.put(R.id.order_add_contact_title, 2);
        sViewsWithIds.put(R.id.name_title, 3);
        sViewsWithIds.put(R.id.add_contact_name, 4);
        sViewsWithIds.put(R.id.name_py_title, 5);
        sViewsWithIds.put(R.id.add_contact_name_py_last, 6);
        sViewsWithIds.put(R.id.name_middle_line, 7);
        sViewsWithIds.put(R.id.add_contact_name_py_first, 8);
        sViewsWithIds.put(R.id.add_contact_local_phone_title, 9);
        sViewsWithIds.put(R.id.add_contact_local_phone_value, 10);
        sViewsWithIds.put(R.id.add_contact_mail_title, 11);
        sViewsWithIds.put(R.id.add_contact_mail_value, 12);
        sViewsWithIds.put(R.id.add_contact_wechat_title, 13);
        sViewsWithIds.put(R.id.add_contact_wechat_value, 14);
        sViewsWithIds.put(R.id.add_contact_QQ_title, 15);
        sViewsWithIds.put(R.id.add_contact_QQ_value, 16);
        sViewsWithIds.put(R.id.add_contact_foreign_phone_title, 17);
        sViewsWithIds.put(R.id.add_contact_foreign_phone_value, 18);
        sViewsWithIds.put(R.id.order_add_contact_save, 19);
    }
}
