/*
 * Holds typed references to the views of the special-topic detail screen. The constructor runs
 * mapBindings once over the inflated tree, using the static table, and casts each of the 14 slots
 * into a field. The root view is stored as specialtopicContent and registered to this binding. No
 * variables or observed fields exist, so the dirty flags only say whether the single scheduled
 * pass has run. Instances come from the inflate overloads or from bind, which first checks the
 * root's layout tag.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.TagGroup;
import com.solmetix.utilib.widget.tablayout.SlidingTabLayout;

public class ActivitySpecialtopicDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order of the entries here, not the order of the fields: lineTop gets
     * slot 1 and topic_content_allS_menu gets slot 13.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView barBack;
    public final TextView barTitle;
    public final ImageView cusNewmes;
    public final ImageView cusServiceIcon;
    public final RelativeLayout destinationContentBar;
    public final View lineTop;
    public final ImageView searchIcon;
    public final RelativeLayout specialtopicContent;
    public final ImageView topicContentAllSMenu;
    public final TagGroup topicContentAllType;
    public final ViewPager topicContentItemListPager;
    public final View topicContentLine;
    public final RelativeLayout topicContentMenuLayout;
    public final SlidingTabLayout topicContentSlidingMenu;
    /**
     * All bits are set at first; invalidateAll sets the value to 1 and executeBindings sets it to
     * 0, always under this binding's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.topic_content_item_list_pager, 2);
        sViewsWithIds.put(R.id.topic_content_all_type, 3);
        sViewsWithIds.put(R.id.destination_content_bar, 4);
        sViewsWithIds.put(R.id.bar_back, 5);
        sViewsWithIds.put(R.id.bar_title, 6);
        sViewsWithIds.put(R.id.cus_service_icon, 7);
        sViewsWithIds.put(R.id.cus_newmes, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.topic_content_line, 10);
        sViewsWithIds.put(R.id.topic_content_menu_layout, 11);
        sViewsWithIds.put(R.id.topic_content_sliding_menu, 12);
        sViewsWithIds.put(R.id.topic_content_allS_menu, 13);
    }

    public ActivitySpecialtopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 14 slots: ids 1 to 13 plus the root at slot 0. Any new id must get a slot number below
        // this size.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.barBack = (ImageView) bindings[5];
        this.barTitle = (TextView) bindings[6];
        this.cusNewmes = (ImageView) bindings[8];
        this.cusServiceIcon = (ImageView) bindings[7];
        this.destinationContentBar = (RelativeLayout) bindings[4];
        this.lineTop = (View) bindings[1];
        this.searchIcon = (ImageView) bindings[9];
        // Slot 0 is the root passed in; its marker tag is removed once the mapping is done.
        this.specialtopicContent = (RelativeLayout) bindings[0];
        this.specialtopicContent.setTag(null);
        // Slot 13 must be an ImageView in the layout, or the cast throws ClassCastException; the
        // same rule holds for every cast here.
        this.topicContentAllSMenu = (ImageView) bindings[13];
        this.topicContentAllType = (TagGroup) bindings[3];
        // The view at topic_content_item_list_pager must be a support-library ViewPager for this
        // cast to succeed.
        this.topicContentItemListPager = (ViewPager) bindings[2];
        this.topicContentLine = (View) bindings[10];
        this.topicContentMenuLayout = (RelativeLayout) bindings[11];
        this.topicContentSlidingMenu = (SlidingTabLayout) bindings[12];
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first pass, which keeps hasPendingBindings true until it runs.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySpecialtopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpecialtopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast to this class
        // holds.
        return (ActivitySpecialtopicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_specialtopic_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpecialtopicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpecialtopicDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and does not attach the result, then routes the tree through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_specialtopic_detail, null, false), bindingComponent);
    }

    public static ActivitySpecialtopicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpecialtopicDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with the marker for activity_specialtopic_detail is accepted; a
        // different or null tag throws a RuntimeException quoting the tag.
        if ("layout/activity_specialtopic_detail_0".equals(view.getTag())) {
            return new ActivitySpecialtopicDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
