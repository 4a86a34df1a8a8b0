/*
 * Connects the activity_destination layout to fields. The constructor maps the root and the five
 * views with ids into an array, casts each slot to its field, and marks the binding dirty. The
 * layout holds no variables, so setVariable refuses every id, onFieldChange ignores every change,
 * and executeBindings only resets the dirty flags. The inflate overloads either inflate through
 * DataBindingUtil with a parent, or inflate without one and pass the view to bind, which checks
 * the layout tag first.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

/**
 * Binding for activity_destination: the search and customer-service bar, the country tabs and the
 * pager of city grids. No view receives data.
 */
public class ActivityDestinationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slot indexes into the array mapBindings fills. The constructor reads the
        // same indexes, so both must change together.
        sViewsWithIds.put(R.id.destination_customer_server, 1);
        sViewsWithIds.put(R.id.destination_newmes, 2);
        sViewsWithIds.put(R.id.des_search, 3);
        sViewsWithIds.put(R.id.des_menu, 4);
        sViewsWithIds.put(R.id.des_content_pager, 5);
    }

    // views
    @NonNull
    public final android.support.v4.view.ViewPager desContentPager;
    @NonNull
    public final com.solmetix.utilib.widget.tablayout.SlidingTabLayout desMenu;
    @NonNull
    public final android.widget.TextView desSearch;
    @NonNull
    public final android.widget.ImageView destinationCustomerServer;
    @NonNull
    public final android.widget.ImageView destinationNewmes;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDestinationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.desContentPager = (android.support.v4.view.ViewPager) bindings[5];
        this.desMenu = (com.solmetix.utilib.widget.tablayout.SlidingTabLayout) bindings[4];
        this.desSearch = (android.widget.TextView) bindings[3];
        this.destinationCustomerServer = (android.widget.ImageView) bindings[1];
        this.destinationNewmes = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag stands for the whole layout, since nothing is bound field by
                // field.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // The layout declares no variables.
                return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. With no variables, there is nothing to apply
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDestinationBinding>inflate(inflater, R.layout.activity_destination, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_destination, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDestinationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDestinationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here, with its tag in the message.
        if (!"layout/activity_destination_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDestinationBinding(bindingComponent, view);
    }
}
