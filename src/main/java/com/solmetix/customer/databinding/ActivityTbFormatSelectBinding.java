/*
 * Binds the format and date selection screen's layout to typed view fields, such as the tag group,
 * the date picker and the next button. The constructor maps all 14 slots in one pass of
 * mapBindings over the tree, casts them into public fields, and registers the binding on the root
 * view, selectParent. The layout has no variables or expressions, so the cycle of invalidateAll,
 * requestRebind and executeBindings only raises and clears the dirty flags. Callers obtain an
 * instance from the inflate overloads, or from bind after the root's layout tag has been checked.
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
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.AliOrderDatePicker;
import com.solmetix.utilib.widget.TagLayout.SelectTagGroup;

public class ActivityTbFormatSelectBinding extends ViewDataBinding {
    /**
     * Null: no include tags, so no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives ids slots 1 to 13; slot 0 is the root, which is found through its layout tag instead
     * of an id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View dateLine;
    public final View proSelectGap;
    public final RelativeLayout proSelectTitleLayout;
    public final RelativeLayout selectParent;
    public final TextView taFormatName;
    public final LinearLayout tbDateLayout;
    public final TextView tbFormatDateTitle;
    public final TextView tbFormatDateValue;
    public final LinearLayout tbFormatSelectLayout;
    public final SelectTagGroup tbFormatTags;
    public final ImageView tbOrderFormatBack;
    public final ImageView tbOrderFormatCustomerServer;
    public final AliOrderDatePicker tbOrderFormatDatePicker;
    public final TextView tbOrderFormatNext;
    /**
     * All bits set means a pass is still due. The constructor's invalidateAll sets the value to 1,
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pro_select_title_layout, 1);
        sViewsWithIds.put(R.id.tb_order_format_back, 2);
        sViewsWithIds.put(R.id.tb_order_format_customer_server, 3);
        sViewsWithIds.put(R.id.pro_select_gap, 4);
        sViewsWithIds.put(R.id.tb_format_select_layout, 5);
        sViewsWithIds.put(R.id.ta_format_name, 6);
        sViewsWithIds.put(R.id.tb_format_tags, 7);
        sViewsWithIds.put(R.id.tbDateLayout, 8);
        sViewsWithIds.put(R.id.tb_format_date_title, 9);
        sViewsWithIds.put(R.id.tb_format_date_value, 10);
        sViewsWithIds.put(R.id.date_line, 11);
        sViewsWithIds.put(R.id.tb_order_format_datePicker, 12);
        sViewsWithIds.put(R.id.tb_order_format_next, 13);
    }

    public ActivityTbFormatSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, consistent with the onFieldChange below that has no cases.
        super(bindingComponent, root, 0);
        // 14 = 13 table ids + 1 root slot. Every slot number in the table must be below 14.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.dateLine = (View) bindings[11];
        this.proSelectGap = (View) bindings[4];
        this.proSelectTitleLayout = (RelativeLayout) bindings[1];
        // selectParent is the root view itself (slot 0), and its marker tag is cleared here.
        this.selectParent = (RelativeLayout) bindings[0];
        this.selectParent.setTag(null);
        this.taFormatName = (TextView) bindings[6];
        this.tbDateLayout = (LinearLayout) bindings[8];
        this.tbFormatDateTitle = (TextView) bindings[9];
        this.tbFormatDateValue = (TextView) bindings[10];
        this.tbFormatSelectLayout = (LinearLayout) bindings[5];
        // tb_format_tags sits in slot 7 and must be a SelectTagGroup, or the cast throws
        // ClassCastException.
        this.tbFormatTags = (SelectTagGroup) bindings[7];
        this.tbOrderFormatBack = (ImageView) bindings[2];
        this.tbOrderFormatCustomerServer = (ImageView) bindings[3];
        // Slot 12 must hold an AliOrderDatePicker; if the layout holds a different type,
        // construction fails on this cast.
        this.tbOrderFormatDatePicker = (AliOrderDatePicker) bindings[12];
        this.tbOrderFormatNext = (TextView) bindings[13];
        // Registers this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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

    public static ActivityTbFormatSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbFormatSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding class comes from R.layout.activity_tb_format_select, so this cast matches.
        return (ActivityTbFormatSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tb_format_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbFormatSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbFormatSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container supplies layout parameters; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_tb_format_select, null, false), bindingComponent);
    }

    public static ActivityTbFormatSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbFormatSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding only for a root tagged with this layout's marker; a null or different
        // tag throws a RuntimeException that quotes it.
        if ("layout/activity_tb_format_select_0".equals(view.getTag())) {
            return new ActivityTbFormatSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
