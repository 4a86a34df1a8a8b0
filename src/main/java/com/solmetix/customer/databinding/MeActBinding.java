/*
 * Gives typed access to 21 views of the me_act layout, under a ScrollView root, without binding
 * any data. The static inflate and bind overloads lead to the constructor, which asks mapBindings
 * for a 22-slot array, casts each slot into its field, strips the root's layout tag and flags a
 * rebind. mDirtyFlags, guarded by the instance lock, is the only state shared among invalidateAll,
 * hasPendingBindings and executeBindings. setVariable and onFieldChange refuse every input, since
 * no variable or observable exists.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class MeActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.me_user_info_rl, 1);
        sViewsWithIds.put(R.id.me_user_img, 2);
        sViewsWithIds.put(R.id.me_name, 3);
        sViewsWithIds.put(R.id.me_login, 4);
        sViewsWithIds.put(R.id.me_setting, 5);
        sViewsWithIds.put(R.id.me_new_version, 6);
        sViewsWithIds.put(R.id.me_coupon, 7);
        sViewsWithIds.put(R.id.me_comment, 8);
        sViewsWithIds.put(R.id.all_order_rl, 9);
        // Pairs such as dfk_order at 10 and dfk_order_num at 11 get neighboring slots. The
        // constructor casts slot 10 to RelativeLayout and slot 11 to TextView.
        sViewsWithIds.put(R.id.dfk_order, 10);
        sViewsWithIds.put(R.id.dfk_order_num, 11);
        sViewsWithIds.put(R.id.dpj_order, 12);
        sViewsWithIds.put(R.id.dpj_order_num, 13);
        sViewsWithIds.put(R.id.me_taobao_order_rl, 14);
        sViewsWithIds.put(R.id.tao_order_no_finish_flag, 15);
        sViewsWithIds.put(R.id.me_message, 16);
        sViewsWithIds.put(R.id.me_message_num, 17);
        sViewsWithIds.put(R.id.me_collect_rl, 18);
        sViewsWithIds.put(R.id.me_Common_user_rl, 19);
        sViewsWithIds.put(R.id.me_Common_hote_rl, 20);
        sViewsWithIds.put(R.id.me_service_phone_rl, 21);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout allOrderRl;
    @NonNull
    public final android.widget.RelativeLayout dfkOrder;
    @NonNull
    public final android.widget.TextView dfkOrderNum;
    @NonNull
    public final android.widget.RelativeLayout dpjOrder;
    @NonNull
    public final android.widget.TextView dpjOrderNum;
    @NonNull
    public final android.widget.RelativeLayout meCollectRl;
    @NonNull
    public final android.widget.TextView meComment;
    @NonNull
    public final android.widget.RelativeLayout meCommonHoteRl;
    @NonNull
    public final android.widget.RelativeLayout meCommonUserRl;
    @NonNull
    public final android.widget.TextView meCoupon;
    @NonNull
    public final android.widget.TextView meLogin;
    @NonNull
    public final android.widget.RelativeLayout meMessage;
    @NonNull
    public final android.widget.ImageView meMessageNum;
    @NonNull
    public final android.widget.TextView meName;
    @NonNull
    public final android.widget.ImageView meNewVersion;
    @NonNull
    public final android.widget.RelativeLayout meServicePhoneRl;
    @NonNull
    public final android.widget.TextView meSetting;
    @NonNull
    public final android.widget.RelativeLayout meTaobaoOrderRl;
    @NonNull
    public final android.widget.ImageView meUserImg;
    @NonNull
    public final android.widget.RelativeLayout meUserInfoRl;
    @NonNull
    public final android.widget.ImageView taoOrderNoFinishFlag;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1 before any
     * outside caller can read it.
     */
    private long mDirtyFlags = -1L;

    public MeActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value 22 is slot 0 plus the 21 ids in sViewsWithIds, and it must grow with that
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so check each index against the
        // table. For example, allOrderRl reads slot 9, which matches all_order_rl.
        this.allOrderRl = (android.widget.RelativeLayout) bindings[9];
        this.dfkOrder = (android.widget.RelativeLayout) bindings[10];
        this.dfkOrderNum = (android.widget.TextView) bindings[11];
        this.dpjOrder = (android.widget.RelativeLayout) bindings[12];
        this.dpjOrderNum = (android.widget.TextView) bindings[13];
        this.meCollectRl = (android.widget.RelativeLayout) bindings[18];
        this.meComment = (android.widget.TextView) bindings[8];
        this.meCommonHoteRl = (android.widget.RelativeLayout) bindings[20];
        this.meCommonUserRl = (android.widget.RelativeLayout) bindings[19];
        this.meCoupon = (android.widget.TextView) bindings[7];
        this.meLogin = (android.widget.TextView) bindings[4];
        this.meMessage = (android.widget.RelativeLayout) bindings[16];
        // meMessageNum is an ImageView at slot 17, so the layout's me_message_num must be an
        // ImageView or this cast throws.
        this.meMessageNum = (android.widget.ImageView) bindings[17];
        this.meName = (android.widget.TextView) bindings[3];
        this.meNewVersion = (android.widget.ImageView) bindings[6];
        this.meServicePhoneRl = (android.widget.RelativeLayout) bindings[21];
        this.meSetting = (android.widget.TextView) bindings[5];
        this.meTaobaoOrderRl = (android.widget.RelativeLayout) bindings[14];
        this.meUserImg = (android.widget.ImageView) bindings[2];
        this.meUserInfoRl = (android.widget.RelativeLayout) bindings[1];
        this.taoOrderNoFinishFlag = (android.widget.ImageView) bindings[15];
        // The root is slot 0 and must be a ScrollView, because the cast fails on any other root
        // class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Dropping the "layout/me_act_0" tag makes the root refuse a second bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class once the flag is set, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // me_act declares no variable, so no id is accepted and callers see false.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flag reset happens here. The 21 views keep whatever state other code gave
            // them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with R.layout.me_act. attachToRoot decides whether
        // the tree is added to root.
        return android.databinding.DataBindingUtil.<MeActBinding>inflate(inflater, R.layout.me_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_act, null, false), bindingComponent);
    }
    @NonNull
    public static MeActBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still carries "layout/me_act_0" passes. Otherwise the exception names
        // the tag it found, which may be null.
        if (!"layout/me_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeActBinding(bindingComponent, view);
    }
}
