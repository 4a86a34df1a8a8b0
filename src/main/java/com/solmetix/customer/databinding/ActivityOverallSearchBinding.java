/*
 * Binds the search screen layout: an expandable search bar, a history section with its title,
 * delete label and tag group, and a hot-search title and tag group, all under a root LinearLayout.
 * Every inflate and bind overload ends in the constructor, which maps eight slots through the
 * static id table and casts them into fields. A single dirty bit, shared under the instance lock
 * by invalidateAll, hasPendingBindings and executeBindings, records a pending pass. No variables
 * or observed fields exist, so binding sets no values.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;
import com.solmetix.utilib.widget.TagGroup;

public class ActivityOverallSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 7 in the static block. Slot 0 is the tagged root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ExpandableLayout overallSearchBar;
    public final TextView searchDelete;
    public final RelativeLayout searchHistoryLayout;
    public final TagGroup searchHistoryTags;
    public final TextView searchHistoryTitle;
    public final TagGroup searchHotTags;
    public final TextView searchHotTitle;
    /**
     * -1 reports pending before the constructor sets bit 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityOverallSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots. A custom view's slot, such as 1 for the ExpandableLayout or 5 and 7 for the
        // TagGroups, must hold that class, or the cast below throws.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.mboundView0.setTag(null);
        this.overallSearchBar = (ExpandableLayout) bindings[1];
        this.searchDelete = (TextView) bindings[4];
        this.searchHistoryLayout = (RelativeLayout) bindings[2];
        this.searchHistoryTags = (TagGroup) bindings[5];
        this.searchHistoryTitle = (TextView) bindings[3];
        this.searchHotTags = (TagGroup) bindings[7];
        this.searchHotTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityOverallSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverallSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets it attach the tree when
        // attachToRoot is true.
        return (ActivityOverallSearchBinding)DataBindingUtil.<ActivityOverallSearchBinding>inflate(inflater, R.layout.activity_overall_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityOverallSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverallSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes are not applied before binding.
        return bind(inflater.inflate(R.layout.activity_overall_search, null, false), bindingComponent);
    }

    public static ActivityOverallSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverallSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout is rejected with a
        // RuntimeException that includes the tag seen.
        if(!"layout/activity_overall_search_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn\'t correct on view:").append(view.getTag()).toString());
        } else {
            return new ActivityOverallSearchBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any earlier value is replaced by bit 1 before the rebind request.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending. Only invalidateAll sets it and only executeBindings
            // clears it.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a later invalidateAll sets a fresh bit. No views are
            // updated here.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    static {
        // Slot numbers must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overall_search_bar, 1);
        sViewsWithIds.put(R.id.search_history_layout, 2);
        sViewsWithIds.put(R.id.search_history_title, 3);
        sViewsWithIds.put(R.id.search_delete, 4);
        sViewsWithIds.put(R.id.search_history_tags, 5);
        sViewsWithIds.put(R.id.search_hot_title, 6);
        sViewsWithIds.put(R.id.search_hot_tags, 7);
    }
}
