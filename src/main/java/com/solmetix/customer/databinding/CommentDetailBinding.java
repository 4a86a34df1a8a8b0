/*
 * Gives typed access to the comment_detail layout: TextViews, an EditText, a NoScrollListView, a
 * NOScrollGridView, an ImageView and the root RelativeLayout, which is exposed publicly as
 * llImage. The constructor maps the tree once into these fields and queues a rebind that only
 * clears the dirty flag, since no variables or observable fields are bound. The static inflate and
 * bind methods are the ways to get an instance, and bind refuses any view not tagged for this
 * layout.
 */
package com.solmetix.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.view.widget.NOScrollGridView;
import com.solmetix.customer.view.widget.NoScrollListView;

public class CommentDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids sit at slots 1 to 9. Slot 0 is the root, which also becomes llImage.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView add;
    public final TextView commDetailText1;
    public final TextView commentDetailContext;
    public final EditText commentDetailEvaluation;
    public final NoScrollListView commentDetailStarList;
    public final TextView commentDetailTime;
    public final NOScrollGridView gridView;
    public final RelativeLayout llImage;
    private long mDirtyFlags = -1;
    public final TextView pjText2;
    public final TextView submitCommentBtn;

    static {
        sViewsWithIds.put(R.id.comment_detail_context, 1);
        sViewsWithIds.put(R.id.comment_detail_time, 2);
        sViewsWithIds.put(R.id.comm_detail_text1, 3);
        sViewsWithIds.put(R.id.pj_text2, 4);
        sViewsWithIds.put(R.id.comment_detail_star_list, 5);
        sViewsWithIds.put(R.id.comment_detail_evaluation, 6);
        sViewsWithIds.put(R.id.add, 7);
        sViewsWithIds.put(R.id.grid_view, 8);
        sViewsWithIds.put(R.id.submit_comment_btn, 9);
    }

    public CommentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0);
        // The size is 10: slot 0 for the root plus the nine mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.add = (ImageView) bindings[7];
        this.commDetailText1 = (TextView) bindings[3];
        this.commentDetailContext = (TextView) bindings[1];
        this.commentDetailEvaluation = (EditText) bindings[6];
        this.commentDetailStarList = (NoScrollListView) bindings[5];
        this.commentDetailTime = (TextView) bindings[2];
        this.gridView = (NOScrollGridView) bindings[8];
        // llImage is the root view itself, taken from slot 0, so changing its visibility or size
        // affects everything in this layout.
        this.llImage = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then records this binding on
        // the root.
        this.llImage.setTag(null);
        this.pjText2 = (TextView) bindings[4];
        this.submitCommentBtn = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flag under one lock, so an invalidateAll on another thread cannot slip
     * between the two steps.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.comment_detail, root, attachToRoot, bindingComponent);
    }

    public static CommentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips parent layout params, and the detached view is then
        // passed to bind.
        return bind(inflater.inflate(R.layout.comment_detail, null, false), bindingComponent);
    }

    public static CommentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails equals and reaches the exception, whose message then shows null.
        if ("layout/comment_detail_0".equals(view.getTag())) {
            return new CommentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
