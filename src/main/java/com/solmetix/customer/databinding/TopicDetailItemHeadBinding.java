/*
 * Binds a topic-detail header layout to a SpecialTopic by copying its title and slogan into two
 * TextViews, and exposes the image, line and description views for callers to fill. Setting a
 * SpecialTopic through setSpecialTopic or setVariable sets a dirty bit and requests a rebind. The
 * data binding framework later calls executeBindings, which snapshots and clears the bits under
 * the instance lock and then pushes the text. Instances come from the static inflate and bind
 * methods, and bind checks that the root view carries this layout's tag.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopic;

public class TopicDetailItemHeadBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 1 and 2 are not listed, so the title and
     * slogan views are found by their tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView topicDetailPost;
    public final TextView tpDetailDescription;
    public final View tpDetailLine;
    public final TextView tpDetailSlogan;
    public final TextView tpDetailTitle;
    /**
     * Bit 1 means the SpecialTopic changed and bit 2 means a full refresh was requested.
     * executeBindings acts when either bit is set, which is the mask 3.
     */
    private long mDirtyFlags;
    private SpecialTopic mSpecialTopic;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_detail_post, 3);
        sViewsWithIds.put(R.id.tp_detail_line, 4);
        sViewsWithIds.put(R.id.tp_detail_description, 5);
    }

    public TopicDetailItemHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set so hasPendingBindings is true while views are mapped;
        // invalidateAll then narrows this to the refresh bit.
        this.mDirtyFlags = -1L;
        // Six slots: 0 is the root, 1 and 2 are the tagged text views, and 3 to 5 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicDetailPost = (SimpleDraweeView) bindings[3];
        this.tpDetailDescription = (TextView) bindings[5];
        this.tpDetailLine = (View) bindings[4];
        this.tpDetailSlogan = (TextView) bindings[2];
        this.tpDetailSlogan.setTag(null);
        this.tpDetailTitle = (TextView) bindings[1];
        this.tpDetailTitle.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings so the text views are written even before any topic is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 4 is handled; any other id returns false, which tells the caller
            // this binding ignored it.
            case 4:
                setSpecialTopic((SpecialTopic) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSpecialTopic(SpecialTopic SpecialTopic) {
        this.mSpecialTopic = SpecialTopic;
        synchronized (this) {
            // OR keeps any pending refresh bit, so flags of 2 become 3 and a single
            // executeBindings pass serves both.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public SpecialTopic getSpecialTopic() {
        return this.mSpecialTopic;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so this never marks anything
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String slogan = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setter that runs during the update sets a fresh bit
            // and gets its own later pass.
            this.mDirtyFlags = 0;
        }
        SpecialTopic specialTopic = this.mSpecialTopic;
        // With a null topic both strings stay null, but the texts are still set below, which
        // replaces whatever the views showed.
        if ((dirtyFlags & 3) != 0 && specialTopic != null) {
            slogan = specialTopic.slogan;
            title = specialTopic.title;
        }
        // Example: after setSpecialTopic alone the flags are 1, and 1 & 3 is nonzero, so both
        // views are updated.
        if ((dirtyFlags & 3) != 0) {
            this.tpDetailSlogan.setText(slogan);
            this.tpDetailTitle.setText(title);
        }
    }

    public static TopicDetailItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TopicDetailItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TopicDetailItemHeadBinding) DataBindingUtil.inflate(inflater, R.layout.topic_detail_item_head, root, attachToRoot, bindingComponent);
    }

    public static TopicDetailItemHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopicDetailItemHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then verifies the tag
        // through bind.
        return bind(inflater.inflate(R.layout.topic_detail_item_head, null, false), bindingComponent);
    }

    public static TopicDetailItemHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopicDetailItemHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or with no tag at all, fails this check and
        // throws.
        if ("layout/topic_detail_item_head_0".equals(view.getTag())) {
            return new TopicDetailItemHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
