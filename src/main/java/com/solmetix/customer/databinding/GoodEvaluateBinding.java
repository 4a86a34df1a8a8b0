/*
 * Exposes eight views of the good_evaluate layout as typed public fields under a root
 * RelativeLayout. They include text views, a rating bar, a plain View and two list widgets. The
 * static map gives each view id a slot from 1 to 8, and the constructor casts each slot to its
 * field type. No variable can be set and no value is bound, so a pass only clears the dirty flag
 * that invalidateAll sets. The inflate and bind factories all end in the constructor.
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

public class GoodEvaluateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView geEvaluationNum;
    public final LinearLayout geHead;
    public final RelativeLayout geLeftRl;
    public final com.solmetix.utilib.widget.ColoredRatingBar geRadioMaintab1;
    public final TextView geScore;
    public final com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout goodEvaluateBottomList;
    public final com.solmetix.customer.view.widget.NoScrollListView goodEvaluateRightList;
    public final View line;
    private final RelativeLayout mboundView0;

    /**
     * Set to -1 so hasPendingBindings is true from the start; invalidateAll then narrows it to bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public GoodEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus eight mapped ids. The indices read below are the ones given in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.geEvaluationNum = (TextView) bindings[4];
        this.geHead = (LinearLayout) bindings[1];
        this.geLeftRl = (RelativeLayout) bindings[2];
        this.geRadioMaintab1 = (com.solmetix.utilib.widget.ColoredRatingBar) bindings[6];
        this.geScore = (TextView) bindings[3];
        this.goodEvaluateBottomList = (com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout) bindings[8];
        this.goodEvaluateRightList = (com.solmetix.customer.view.widget.NoScrollListView) bindings[7];
        // Typed as a plain View, so any view class at slot 5 passes the cast.
        this.line = (View) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it in, since 0x1 is the only bit this binding uses, then
     * asks the base class to schedule a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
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

    public static GoodEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodEvaluateBinding>inflate(inflater, com.solmetix.customer.R.layout.good_evaluate, root, attachToRoot, bindingComponent);
    }

    public static GoodEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then calls bind. An inflated root without the expected tag
     * therefore fails with a RuntimeException here instead of being bound.
     */
    public static GoodEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.good_evaluate, null, false), bindingComponent);
    }

    public static GoodEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodEvaluateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also makes equals false, so the exception message ends in "null".
        if (!"layout/good_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodEvaluateBinding(bindingComponent, view);
    }
    static {
        // Slot numbers here must stay in step with the bindings indices in the constructor;
        // swapping two would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ge_head, 1);
        sViewsWithIds.put(R.id.ge_left_rl, 2);
        sViewsWithIds.put(R.id.ge_score, 3);
        sViewsWithIds.put(R.id.ge_evaluation_num, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ge_radio_maintab1, 6);
        sViewsWithIds.put(R.id.good_evaluate_right_list, 7);
        sViewsWithIds.put(R.id.good_evaluate_bottom_list, 8);
    }

}
