/*
 * Binds the views of the destination_list_head layout to typed public fields so callers reach them
 * without lookups by id. The static block maps three view ids to slots 1 to 3 of the array that
 * mapBindings fills, with slot 0 holding the root RelativeLayout, and the constructor casts each
 * slot into its field. All the inflate and bind factories end in the constructor, which marks
 * everything dirty and asks for a rebind. A Destination passed through setVariable is accepted,
 * yet executeBindings only clears the dirty flags, so no view text comes from it.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.lclib.models.dao.Destination;

public class DestinationListHeadBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings, so only the id map below drives the lookup.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView desContentSearch;
    public final TextView desMidTitle;

    private final RelativeLayout mboundView0;
    public final TextView topTitle;

    /**
     * Starts as -1 so every bit reads dirty; the constructor then replaces it with 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DestinationListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at index 0 plus the three ids from sViewsWithIds, so the count must
        // cover the highest index, 3, that is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.desContentSearch = (TextView) bindings[2];
        this.desMidTitle = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.topTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted, and its value is cast to Destination, so passing another type under
     * that id throws ClassCastException. Any other id returns false so the caller knows the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setDestination((Destination) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDestination(Destination Destination) {
        // not used, ignore
    }

    public Destination getDestination() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DestinationListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DestinationListHeadBinding>inflate(inflater, com.solmetix.customer.R.layout.destination_list_head, root, attachToRoot, bindingComponent);
    }

    public static DestinationListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.destination_list_head, null, false), bindingComponent);
    }

    public static DestinationListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DestinationListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/destination_list_head_0". Any other tag, including
        // none, makes equals false and throws, and the message names the tag that was found.
        if (!"layout/destination_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DestinationListHeadBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmetix.customer.R.id.top_title, 1);
        sViewsWithIds.put(com.solmetix.customer.R.id.des_content_search, 2);
        sViewsWithIds.put(com.solmetix.customer.R.id.des_mid_title, 3);
    }
}
