/*
 * Holds typed references to the views of an unsubscribe layout: a row container, several order
 * text views, a divider line and a TextView named as the button. The layout declares no variables,
 * so setVariable always refuses and executeBindings only clears the dirty state. Callers fill the
 * text and attach listeners through the public fields themselves. The static inflate and bind
 * methods create instances, and bind rejects any view whose tag does not name this layout.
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
import android.widget.TextView;

import com.solmetix.customer.R;

public class UnsubscribeBinding extends ViewDataBinding {
    /**
     * Null because there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view, slots 1 through 12, is found by id, which leaves slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout odListItemTimeAndSkuLl;
    public final TextView unsubscribeBtn;
    public final TextView unsubscribeOrderAdult;
    public final TextView unsubscribeOrderBaby;
    public final TextView unsubscribeOrderChildren;
    public final TextView unsubscribeOrderContent;
    public final TextView unsubscribeOrderFujia;
    public final View unsubscribeOrderLine;
    public final TextView unsubscribeOrderMoney;
    public final TextView unsubscribeOrderSuk;
    public final TextView unsubscribeOrderTime;
    public final TextView unsubscribeProcessFlag;
    /**
     * Only bit 1 is ever set, by invalidateAll, and nothing else marks this binding dirty.
     */
    private long mDirtyFlags;
    /**
     * Root view, kept so that its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unsubscribe_process_flag, 1);
        sViewsWithIds.put(R.id.unsubscribe_order_content, 2);
        sViewsWithIds.put(R.id.od_list_item_time_and_sku_ll, 3);
        sViewsWithIds.put(R.id.unsubscribe_order_time, 4);
        sViewsWithIds.put(R.id.unsubscribe_order_line, 5);
        sViewsWithIds.put(R.id.unsubscribe_order_suk, 6);
        sViewsWithIds.put(R.id.unsubscribe_order_Adult, 7);
        sViewsWithIds.put(R.id.unsubscribe_order_Children, 8);
        sViewsWithIds.put(R.id.unsubscribe_order_Baby, 9);
        sViewsWithIds.put(R.id.unsubscribe_order_fujia, 10);
        sViewsWithIds.put(R.id.unsubscribe_order_money, 11);
        sViewsWithIds.put(R.id.unsubscribe_btn, 12);
    }

    public UnsubscribeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set so hasPendingBindings reports true until the first pass runs.
        this.mDirtyFlags = -1L;
        // Thirteen slots: the root plus the twelve id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.odListItemTimeAndSkuLl = (LinearLayout) bindings[3];
        this.unsubscribeBtn = (TextView) bindings[12];
        this.unsubscribeOrderAdult = (TextView) bindings[7];
        this.unsubscribeOrderBaby = (TextView) bindings[9];
        this.unsubscribeOrderChildren = (TextView) bindings[8];
        this.unsubscribeOrderContent = (TextView) bindings[2];
        this.unsubscribeOrderFujia = (TextView) bindings[10];
        this.unsubscribeOrderLine = (View) bindings[5];
        this.unsubscribeOrderMoney = (TextView) bindings[11];
        this.unsubscribeOrderSuk = (TextView) bindings[6];
        this.unsubscribeOrderTime = (TextView) bindings[4];
        this.unsubscribeProcessFlag = (TextView) bindings[1];
        setRootTag(root);
        // Still requests a first pass, so the pending state clears once the framework runs it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings, because nothing else
     * changes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    /**
     * No fields are observed (0 is passed to the superclass), so nothing here can trigger a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is unused; the pass only resets the flags because no view takes a bound
            // value.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static UnsubscribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil so that attaching to root is honoured and the binding comes
     * back already constructed.
     */
    public static UnsubscribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UnsubscribeBinding) DataBindingUtil.inflate(inflater, R.layout.unsubscribe, root, attachToRoot, bindingComponent);
    }

    public static UnsubscribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UnsubscribeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent, so layout params from a container are not applied before the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.unsubscribe, null, false), bindingComponent);
    }

    public static UnsubscribeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UnsubscribeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException that names the tag found.
        if ("layout/unsubscribe_0".equals(view.getTag())) {
            return new UnsubscribeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
