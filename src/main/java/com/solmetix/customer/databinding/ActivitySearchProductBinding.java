/*
 * Gives typed access to the views of the product search screen. Its static id table assigns slots
 * 1 to 8; the constructor fills the public fields from one mapBindings pass and registers this
 * binding on the root. There are no variables or expressions, so the dirty-flag methods only track
 * whether a pass is still pending. Instances come from the inflate overloads, each of which ends
 * in DataBindingUtil or in the tag-checked bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.DestinationTopicListTemp;

public class ActivitySearchProductBinding extends ViewDataBinding {
    /**
     * Null: no other layouts are included, so no nested bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is the root, located by its layout tag, so the ids take slots 1 to
     * 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView barBack;
    public final ImageView cusProNewmes;
    public final ImageView cusServiceIcon;
    public final View searContentLine;
    public final ImageView searchIcon;
    public final TextView searchProBarTitle;
    public final RelativeLayout searchProContentBar;
    public final DestinationTopicListTemp searchProducts;
    public final RelativeLayout specialtopicContent;
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1; executeBindings
     * later sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_pro_content_bar, 1);
        sViewsWithIds.put(R.id.bar_back, 2);
        sViewsWithIds.put(R.id.search_pro_bar_title, 3);
        sViewsWithIds.put(R.id.cus_service_icon, 4);
        sViewsWithIds.put(R.id.cus_pro_newmes, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.sear_content_line, 7);
        sViewsWithIds.put(R.id.search_products, 8);
    }

    public ActivitySearchProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the 8 ids from the table plus the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.barBack = (ImageView) bindings[2];
        this.cusProNewmes = (ImageView) bindings[5];
        this.cusServiceIcon = (ImageView) bindings[4];
        this.searContentLine = (View) bindings[7];
        this.searchIcon = (ImageView) bindings[6];
        this.searchProBarTitle = (TextView) bindings[3];
        this.searchProContentBar = (RelativeLayout) bindings[1];
        // Slot 8 (search_products) must be a DestinationTopicListTemp in the layout, or this cast
        // throws ClassCastException.
        this.searchProducts = (DestinationTopicListTemp) bindings[8];
        this.specialtopicContent = (RelativeLayout) bindings[0];
        // specialtopicContent is the root view; its marker tag is cleared after mapping.
        this.specialtopicContent.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean a pass is still due. This stays true from construction until the
        // first executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no expressions, no view is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from
        // R.layout.activity_search_product.
        return (ActivitySearchProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_product, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_search_product, null, false), bindingComponent);
    }

    public static ActivitySearchProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, null included, makes bind throw a
        // RuntimeException that shows the tag.
        if ("layout/activity_search_product_0".equals(view.getTag())) {
            return new ActivitySearchProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
