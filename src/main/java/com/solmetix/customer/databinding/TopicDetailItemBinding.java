/*
 * Binds a CatProduct to the topic_detail_item layout, writing its name, current_price and label
 * into three text views; the SimpleDraweeView is only mapped by id. setCatProduct or setVariable
 * stores the product, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock. If any bit in 0x3 is set, it
 * reads the three fields from the product and pushes them into the text views in the same pass.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;

public class TopicDetailItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the drawee view is found by id; slots 1 to 3 are the text views reached through
        // binding tags.
        sViewsWithIds.put(R.id.topic_item_post, 4);
    }
    // views
    public final TextView topicItemLabel;
    public final TextView topicItemName;
    public final SimpleDraweeView topicItemPost;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private CatProduct mCatProduct;

    public TopicDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, price text 1, name 2, label 3, drawee 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The three text views' tags are cleared once mapBindings has located them through those
        // tags, leaving the tags free.
        this.mboundView1.setTag(null);
        this.topicItemLabel = (TextView) bindings[3];
        this.topicItemLabel.setTag(null);
        this.topicItemName = (TextView) bindings[2];
        this.topicItemName.setTag(null);
        this.topicItemPost = (SimpleDraweeView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from the catProduct bit 0x1; either bit
                // makes executeBindings rewrite all three texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // catProduct
            case 1:
                // A value that is not a CatProduct fails this cast with ClassCastException instead
                // of returning false.
                setCatProduct((CatProduct) variable);
                break;
            default:
                // Unknown ids return false and leave the flags untouched, so no rebind is
                // requested.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the product before flagging it, so the pending executeBindings sees the new value.
     * Passing null is accepted and later empties the texts.
     */
    public void setCatProduct(CatProduct CatProduct) {
        this.mCatProduct = CatProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Requests a rebind on every call, even when the same product is set again.
        super.requestRebind();
    }
    public CatProduct getCatProduct() {
        return mCatProduct;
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
            String oneWayNameCatProduct = null;
            String oneWayCurrentPriceCa = null;
            String oneWayLabelCatProduc = null;
            com.solmetix.lclib.catretro.bean.destinationJson.CatProduct catProduct = mCatProduct;

        if (((dirtyFlags & 0x3L) != 0)) {

                // With a null product the three strings stay null, and TextView.setText(null)
                // shows empty text instead of throwing.
                if (catProduct != null) {
                    // read catProduct.name
                    oneWayNameCatProduct = catProduct.name;
                    // read catProduct.current_price
                    oneWayCurrentPriceCa = catProduct.current_price;
                    // read catProduct.label
                    oneWayLabelCatProduc = catProduct.label;
                }
        }
        // Example: after setCatProduct, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all three
        // texts are written; with flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(oneWayCurrentPriceCa);
            this.topicItemLabel.setText(oneWayLabelCatProduc);
            this.topicItemName.setText(oneWayNameCatProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catProduct
        flag 1 (0x2L): null
    flag mapping end*/
    public static TopicDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TopicDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TopicDetailItemBinding>inflate(inflater, com.solmetix.customer.R.layout.topic_detail_item, root, attachToRoot, bindingComponent);
    }
    public static TopicDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TopicDetailItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.topic_detail_item, null, false), bindingComponent);
    }
    public static TopicDetailItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TopicDetailItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root to carry exactly this layout tag; otherwise it throws RuntimeException
        // with the tag it found.
        if (!"layout/topic_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicDetailItemBinding(bindingComponent, view);
    }
}
