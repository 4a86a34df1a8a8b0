/*
 * Wraps the views of a user-info layout: three RelativeLayout rows with their TextViews and
 * ImageViews for name, phone and password. It binds no data: setVariable always refuses,
 * onFieldChange never reports a change, and executeBindings only resets the dirty flags, so
 * callers set text and listeners through the public fields. The static inflate and bind methods
 * create instances, and bind throws unless the view's tag names this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class UserInfoBinding extends ViewDataBinding {
    /**
     * Null because no included layouts need resolving.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 cover each non-root view found by id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView infoImg1;
    public final ImageView infoImg2;
    public final ImageView infoImg3;
    public final TextView infoNickNameFlag;
    public final ImageView isValition;
    /**
     * Only bit 1, a full refresh, is ever set here.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout, mapped from slot 0 so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    public final TextView userInfoName;
    public final TextView userInfoPhone;
    public final RelativeLayout userInfoUpdateName;
    public final RelativeLayout userInfoUpdatePhone;
    public final TextView userInfoUpdatePhoneHintText;
    public final RelativeLayout userInfoUpdatePsw;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_update_name, 1);
        sViewsWithIds.put(R.id.info_nick_name_flag, 2);
        sViewsWithIds.put(R.id.user_info_name, 3);
        sViewsWithIds.put(R.id.info_img1, 4);
        sViewsWithIds.put(R.id.user_info_update_phone, 5);
        sViewsWithIds.put(R.id.user_info_update_phone_hint_text, 6);
        sViewsWithIds.put(R.id.is_valition, 7);
        sViewsWithIds.put(R.id.user_info_phone, 8);
        sViewsWithIds.put(R.id.info_img2, 9);
        sViewsWithIds.put(R.id.user_info_update_psw, 10);
        sViewsWithIds.put(R.id.info_img3, 11);
    }

    public UserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fully dirty while mapping, so hasPendingBindings is true from the start.
        this.mDirtyFlags = -1L;
        // Twelve slots: the root and the eleven views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.infoImg1 = (ImageView) bindings[4];
        this.infoImg2 = (ImageView) bindings[9];
        this.infoImg3 = (ImageView) bindings[11];
        this.infoNickNameFlag = (TextView) bindings[2];
        this.isValition = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.userInfoName = (TextView) bindings[3];
        this.userInfoPhone = (TextView) bindings[8];
        this.userInfoUpdateName = (RelativeLayout) bindings[1];
        this.userInfoUpdatePhone = (RelativeLayout) bindings[5];
        this.userInfoUpdatePhoneHintText = (TextView) bindings[6];
        this.userInfoUpdatePsw = (RelativeLayout) bindings[10];
        setRootTag(root);
        // Requests the first pass, which leaves no work but the flag reset.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true only between a refresh request and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so false is returned for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 fields were registered), so this never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The captured value is not read; the pass exists only to clear the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and builds this binding in one
        // call.
        return (UserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.user_info, root, attachToRoot, bindingComponent);
    }

    public static UserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout params apply, and then checks the
        // tag in bind.
        return bind(inflater.inflate(R.layout.user_info, null, false), bindingComponent);
    }

    public static UserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that shows the tag found.
        if ("layout/user_info_0".equals(view.getTag())) {
            return new UserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
