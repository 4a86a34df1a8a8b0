/*
 * Binds one CatProduct to the special_topic_h_content_item views, writing its name and
 * current_price into two TextViews; no pass touches the picture or old-price views. setCatProduct
 * stores the product, raises bit 0x1 of mDirtyFlags and schedules a pass; executeBindings then
 * takes and clears the flags and writes both texts when bit 0x1 or 0x2 is set. invalidateAll sets
 * bit 0x2, so the constructor's first pass writes the texts even if no product has been given,
 * leaving them null.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;

/**
 * Binding for special_topic_h_content_item, one product of a horizontal topic list. The name and
 * current price follow the catProduct variable; the picture and the old price are set by the
 * adapter.
 */
public class SpecialTopicHContentItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are the bound texts, found by their binding tags.
        sViewsWithIds.put(R.id.special_h_content_post, 3);
        sViewsWithIds.put(R.id.spe_h_cont_old_price, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView speHContName;
    @NonNull
    public final android.widget.TextView speHContOldPrice;
    @NonNull
    public final android.widget.TextView speHContPrice;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView specialHContentPost;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private CatProduct mCatProduct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): catProduct
        flag 1 (0x2L): null
    flag mapping end*/

    public SpecialTopicHContentItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, name, current price, picture, old price, in the order the casts below
        // expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speHContName = (android.widget.TextView) bindings[1];
        // Only the two bound TextViews and the root have their tags cleared; the picture and
        // old-price views keep theirs.
        this.speHContName.setTag(null);
        this.speHContPrice = (android.widget.TextView) bindings[2];
        this.speHContPrice.setTag(null);
        this.specialHContentPost = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.speHContOldPrice = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask and rewrites both texts.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // catProduct
            case 1:
                // A value of another type under id 1 fails this cast with ClassCastException.
                setCatProduct((CatProduct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCatProduct(@Nullable CatProduct CatProduct) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCatProduct = CatProduct;
        synchronized(this) {
            // Example: flags 0 after a pass become 0x1, so the next pass sees 0x1 & 0x3 = 1 and
            // updates both texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public CatProduct getCatProduct() {
        return mCatProduct;
    }

    /**
     * CatProduct is not observed, so editing its fields after binding changes nothing on screen
     * until setCatProduct or invalidateAll runs again.
     */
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
        String nameCatProduct = null;
        String currentPriceCatProduct = null;
        // Read once into a local so both texts come from the same product even if setCatProduct
        // runs during the pass.
        CatProduct catProduct = mCatProduct;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no product, both texts stay null and the views are set to show nothing.
            if (catProduct != null) {
                // read catProduct.name
                nameCatProduct = catProduct.name;
                // read catProduct.current_price
                currentPriceCatProduct = catProduct.current_price;
            }
            this.speHContName.setText(nameCatProduct);
            this.speHContPrice.setText(currentPriceCatProduct);
        }
    }

    @NonNull
    public static SpecialTopicHContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpecialTopicHContentItemBinding>inflate(inflater, R.layout.special_topic_h_content_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpecialTopicHContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, the item's own layout params are not applied until a
        // container adds it.
        return bind(inflater.inflate(R.layout.special_topic_h_content_item, null, false), bindingComponent);
    }
    @NonNull
    public static SpecialTopicHContentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTopicHContentItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against a view from another layout, whose slots would not match the five casts in
        // the constructor.
        if (!"layout/special_topic_h_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecialTopicHContentItemBinding(bindingComponent, view);
    }
}
