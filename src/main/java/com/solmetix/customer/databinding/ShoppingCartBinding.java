/*
 * Exposes 17 views of an inflated shopping_cart layout as typed fields: 16 public ones matched by
 * id, and the root LinearLayout kept private. The static methods either inflate through
 * DataBindingUtil or inflate the layout and pass its root to bind, which verifies the root's
 * layout tag before the constructor runs. The constructor has mapBindings gather the views into a
 * 17-slot array in a single walk of the tree and casts each slot into its field. No variables or
 * observed fields exist, so setVariable always returns false and executeBindings only clears the
 * pending flag. The views' content and state have to be set through the fields.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

public class ShoppingCartBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map used by mapBindings. The largest slot is 16 and the root takes slot 0, so the
     * constructor sizes the array at 17. For example, R.id.total_jg goes to slot 15, which the
     * constructor casts to TextView as totalJg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shop_cart_head_title_rl, 1);
        sViewsWithIds.put(R.id.shop_cart_head_title_go_customer_service, 2);
        sViewsWithIds.put(R.id.shop_cart_newmes, 3);
        sViewsWithIds.put(R.id.shop_cart_head_editor, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.shop_cart_hint_ll, 6);
        sViewsWithIds.put(R.id.shop_cart_img, 7);
        sViewsWithIds.put(R.id.shop_cart_text, 8);
        sViewsWithIds.put(R.id.shop_cart_Login, 9);
        sViewsWithIds.put(R.id.check_out_rl, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.chooser, 12);
        sViewsWithIds.put(R.id.choose_all, 13);
        sViewsWithIds.put(R.id.check_out, 14);
        sViewsWithIds.put(R.id.total_jg, 15);
        sViewsWithIds.put(R.id.jg_flag, 16);
    }

    // views
    @NonNull
    public final android.widget.TextView checkOut;
    @NonNull
    public final android.widget.RelativeLayout checkOutRl;
    @NonNull
    public final android.widget.TextView chooseAll;
    @NonNull
    public final android.widget.ImageView chooser;
    @NonNull
    public final android.widget.TextView jgFlag;
    @NonNull
    public final android.view.View line;
    /**
     * Held as MyRefreshRecycleLayout, so the view with id listView in the layout must be that
     * class or a subclass, or the cast at slot 5 fails.
     */
    @NonNull
    public final com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout listView;
    /**
     * The root at slot 0, which outside code reaches only through getRoot() on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView shopCartHeadEditor;
    @NonNull
    public final android.widget.ImageView shopCartHeadTitleGoCustomerService;
    @NonNull
    public final android.widget.RelativeLayout shopCartHeadTitleRl;
    @NonNull
    public final android.widget.LinearLayout shopCartHintLl;
    @NonNull
    public final android.widget.ImageView shopCartImg;
    @NonNull
    public final android.widget.TextView shopCartLogin;
    @NonNull
    public final android.widget.ImageView shopCartNewmes;
    @NonNull
    public final android.widget.TextView shopCartText;
    @NonNull
    public final android.widget.TextView totalJg;
    /**
     * Pending-rebind bits guarded by this object's monitor. The value starts at -1L, is narrowed
     * to 1L by invalidateAll and is reset to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShoppingCartBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once. A slot whose view is missing stays null despite the @NonNull field
        // it feeds, and a view of the wrong class makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.checkOut = (android.widget.TextView) bindings[14];
        this.checkOutRl = (android.widget.RelativeLayout) bindings[10];
        this.chooseAll = (android.widget.TextView) bindings[13];
        this.chooser = (android.widget.ImageView) bindings[12];
        this.jgFlag = (android.widget.TextView) bindings[16];
        this.line = (android.view.View) bindings[11];
        this.listView = (com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag once mapBindings has read it. A second bind on this root
        // would then fail the tag check.
        this.mboundView0.setTag(null);
        this.shopCartHeadEditor = (android.widget.TextView) bindings[4];
        this.shopCartHeadTitleGoCustomerService = (android.widget.ImageView) bindings[2];
        this.shopCartHeadTitleRl = (android.widget.RelativeLayout) bindings[1];
        this.shopCartHintLl = (android.widget.LinearLayout) bindings[6];
        this.shopCartImg = (android.widget.ImageView) bindings[7];
        this.shopCartLogin = (android.widget.TextView) bindings[9];
        this.shopCartNewmes = (android.widget.ImageView) bindings[3];
        this.shopCartText = (android.widget.TextView) bindings[8];
        this.totalJg = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // Requests a first rebind, whose only effect is clearing the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has run after the most recent invalidateAll.
     */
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
     * Rejects every variable id with false, because this binding declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return false;
    }

    /**
     * No observable fields are registered (the base constructor got 0), so no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a concurrent invalidateAll cannot be lost
     * between the read and the reset. No views are updated afterwards.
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
    public static ShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShoppingCartBinding>inflate(inflater, R.layout.shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so no parent layout parameters reach the root, and then passes the
        // view to bind.
        return bind(inflater.inflate(R.layout.shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ShoppingCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingCartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found if the view's tag is anything other
        // than layout/shopping_cart_0, for example a view from another layout or a null tag.
        if (!"layout/shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingCartBinding(bindingComponent, view);
    }
}
