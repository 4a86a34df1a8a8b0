/*
 * Exposes ten views of an inflated setting layout as typed fields: nine public ones matched by id,
 * and the root LinearLayout kept in a private field. The inflate methods either go through
 * DataBindingUtil or inflate the layout and hand the root to bind, and bind checks the root's tag
 * before calling the constructor. The constructor has mapBindings collect the views into a
 * ten-slot array and casts each slot into its field. With no variables or observed fields, the
 * dirty-flag cycle only records whether a rebind is pending, and all view content has to be set
 * through the fields.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class SettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings. Slots 1 to 9 are used here and slot 0 is the root, so the
     * constructor asks for 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clear_cache_rl, 1);
        sViewsWithIds.put(R.id.cler_cache_num, 2);
        sViewsWithIds.put(R.id.current_version, 3);
        sViewsWithIds.put(R.id.current_version_text, 4);
        sViewsWithIds.put(R.id.current_version_image, 5);
        sViewsWithIds.put(R.id.current_version_num, 6);
        sViewsWithIds.put(R.id.solmetix_about, 7);
        sViewsWithIds.put(R.id.feedback, 8);
        sViewsWithIds.put(R.id.login_out, 9);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout clearCacheRl;
    @NonNull
    public final android.widget.TextView clerCacheNum;
    @NonNull
    public final android.widget.RelativeLayout currentVersion;
    @NonNull
    public final android.widget.ImageView currentVersionImage;
    @NonNull
    public final android.widget.TextView currentVersionNum;
    @NonNull
    public final android.widget.TextView currentVersionText;
    @NonNull
    public final android.widget.RelativeLayout feedback;
    @NonNull
    public final android.widget.RelativeLayout solmetixAbout;
    @NonNull
    public final android.widget.TextView loginOut;
    /**
     * The root, slot 0, which is reachable from outside only through getRoot() on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1L so the binding counts as pending at once. invalidateAll sets it to 1L and
     * executeBindings sets it to 0, always under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public SettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot whose view is not present in the inflated tree stays null. A view of the wrong
        // class makes the matching cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clearCacheRl = (android.widget.RelativeLayout) bindings[1];
        this.clerCacheNum = (android.widget.TextView) bindings[2];
        this.currentVersion = (android.widget.RelativeLayout) bindings[3];
        this.currentVersionImage = (android.widget.ImageView) bindings[5];
        this.currentVersionNum = (android.widget.TextView) bindings[6];
        this.currentVersionText = (android.widget.TextView) bindings[4];
        this.feedback = (android.widget.RelativeLayout) bindings[8];
        this.solmetixAbout = (android.widget.RelativeLayout) bindings[7];
        this.loginOut = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapBindings has used it, which also makes a
        // later bind on this view fail its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a rebind that only clears the pending flag, since nothing here is written to
        // the views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock so that hasPendingBindings turns false. No view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout parameters, and then routes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.setting, null, false), bindingComponent);
    }
    @NonNull
    public static SettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException, naming the tag it found, for any view whose tag is not exactly
     * layout/setting_0, including null.
     */
    @NonNull
    public static SettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(bindingComponent, view);
    }
}
