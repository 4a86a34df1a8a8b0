/*
 * Binds the product selection screen's layout to typed view fields, so callers can reach each view
 * without calling findViewById. A static table gives each view id a slot number. The constructor
 * walks the inflated tree once, casts each slot into a public final field, and tags the root view
 * with this binding. The layout declares no variables or observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears the dirty flags. Callers get an
 * instance from an inflate overload, or from bind on a view that is already inflated, which first
 * checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.NumberChangeLayout;
import com.solmetix.customer2.ui.widget.ProSelectTitle;
import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;

public class ActivityProductSelectBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which is found by its layout tag rather than by id, so the slots here run from 1 to
     * 21.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ProSelectTitle proSelectAdult;
    public final RelativeLayout proSelectAdultLayout;
    public final ProSelectTitle proSelectBaby;
    public final RelativeLayout proSelectBabyLayout;
    public final ImageView proSelectBack;
    public final RelativeLayout proSelectBottom;
    public final ProSelectTitle proSelectChild;
    public final RelativeLayout proSelectChildLayout;
    public final TextView proSelectConfirm;
    public final ExpandableLayout proSelectDate;
    public final View proSelectGap;
    public final LinearLayout proSelectLayout;
    public final ProSelectTitle proSelectNumber;
    public final RelativeLayout proSelectNumberLayout;
    public final RelativeLayout proSelectTitleLayout;
    public final TextView proSelectTotalNotify;
    public final TextView proSelectTotalValue;
    public final NumberChangeLayout psAdultValue;
    public final NumberChangeLayout psBabyValue;
    public final NumberChangeLayout psChildValue;
    public final NumberChangeLayout psNumberValue;
    public final RelativeLayout selectParent;
    /**
     * Starts with every bit set, so a binding that has never run executeBindings reports pending
     * work. invalidateAll sets it to 1 and executeBindings sets it back to 0, always while holding
     * this binding's monitor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pro_select_title_layout, 1);
        sViewsWithIds.put(R.id.pro_select_back, 2);
        sViewsWithIds.put(R.id.pro_select_gap, 3);
        sViewsWithIds.put(R.id.pro_select_layout, 4);
        sViewsWithIds.put(R.id.pro_select_date, 5);
        sViewsWithIds.put(R.id.pro_select_number_layout, 6);
        sViewsWithIds.put(R.id.pro_select_number, 7);
        sViewsWithIds.put(R.id.ps_number_value, 8);
        sViewsWithIds.put(R.id.pro_select_adult_layout, 9);
        sViewsWithIds.put(R.id.pro_select_adult, 10);
        sViewsWithIds.put(R.id.ps_adult_value, 11);
        sViewsWithIds.put(R.id.pro_select_child_layout, 12);
        sViewsWithIds.put(R.id.pro_select_child, 13);
        sViewsWithIds.put(R.id.ps_child_value, 14);
        sViewsWithIds.put(R.id.pro_select_baby_layout, 15);
        sViewsWithIds.put(R.id.pro_select_baby, 16);
        sViewsWithIds.put(R.id.ps_baby_value, 17);
        sViewsWithIds.put(R.id.pro_select_bottom, 18);
        sViewsWithIds.put(R.id.pro_select_total_notify, 19);
        sViewsWithIds.put(R.id.pro_select_total_value, 20);
        sViewsWithIds.put(R.id.pro_select_confirm, 21);
    }

    public ActivityProductSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields, which matches the onFieldChange below that has
        // no cases.
        super(bindingComponent, root, 0);
        // 22 is the array size: the 21 id slots plus slot 0 for the root. Every slot number in the
        // static table must stay below this size.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast depends on the layout's view having the expected type. For example, slot 10
        // (pro_select_adult) must be a ProSelectTitle, or the cast throws ClassCastException.
        this.proSelectAdult = (ProSelectTitle) bindings[10];
        this.proSelectAdultLayout = (RelativeLayout) bindings[9];
        this.proSelectBaby = (ProSelectTitle) bindings[16];
        this.proSelectBabyLayout = (RelativeLayout) bindings[15];
        this.proSelectBack = (ImageView) bindings[2];
        this.proSelectBottom = (RelativeLayout) bindings[18];
        this.proSelectChild = (ProSelectTitle) bindings[13];
        this.proSelectChildLayout = (RelativeLayout) bindings[12];
        this.proSelectConfirm = (TextView) bindings[21];
        this.proSelectDate = (ExpandableLayout) bindings[5];
        this.proSelectGap = (View) bindings[3];
        this.proSelectLayout = (LinearLayout) bindings[4];
        this.proSelectNumber = (ProSelectTitle) bindings[7];
        this.proSelectNumberLayout = (RelativeLayout) bindings[6];
        this.proSelectTitleLayout = (RelativeLayout) bindings[1];
        this.proSelectTotalNotify = (TextView) bindings[19];
        this.proSelectTotalValue = (TextView) bindings[20];
        this.psAdultValue = (NumberChangeLayout) bindings[11];
        this.psBabyValue = (NumberChangeLayout) bindings[17];
        this.psChildValue = (NumberChangeLayout) bindings[14];
        this.psNumberValue = (NumberChangeLayout) bindings[8];
        // Slot 0 is the root itself, so selectParent and the root argument are the same view.
        this.selectParent = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root once the mapping has used it.
        this.selectParent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so hasPendingBindings stays true
        // until that pass runs.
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

    /**
     * Uses the default component. attachToRoot decides whether the new tree is added to root or
     * only takes its layout parameters from root.
     */
    public static ActivityProductSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate looks up the binding class by layout id; for
        // R.layout.activity_product_select that is this class, so the cast holds.
        return (ActivityProductSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_product_select, null, false), bindingComponent);
    }

    public static ActivityProductSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's marker string. Any other tag, including null,
     * throws a RuntimeException that shows the tag it found.
     */
    public static ActivityProductSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_product_select_0".equals(view.getTag())) {
            return new ActivityProductSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
