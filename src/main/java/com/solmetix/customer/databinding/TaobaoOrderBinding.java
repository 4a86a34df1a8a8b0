/*
 * Gives typed access to the views of the taobao_order layout: a tab strip, a view pager, a
 * RelativeLayout row, an image and a text view, with no data variables. A static table tells
 * mapBindings which slot of the bindings array each id fills. The constructor casts those slots
 * into its fields, stores itself on the root and marks itself dirty. The inflate overloads either
 * go through DataBindingUtil or inflate the layout and call bind, which checks the root's layout
 * tag first.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;

public class TaobaoOrderBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts whose bindings need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots start at 1 because mapBindings
     * puts the tagged root view in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_tl_2, 1);
        sViewsWithIds.put(R.id.yanzheng_phone, 2);
        sViewsWithIds.put(R.id.taobao_go, 3);
        sViewsWithIds.put(R.id.taobao_order_list_consignee_phone, 4);
        sViewsWithIds.put(R.id.tb_vp, 5);
    }
    // views
    public final ImageView taobaoGo;
    public final TextView taobaoOrderListConsigneePhone;
    public final com.solmetix.utilib.widget.tablayout.SlidingTabLayout tbTl2;
    public final ViewPager tbVp;
    public final RelativeLayout yanzhengPhone;
    private final LinearLayout mboundView0;

    public TaobaoOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 6 slots: the root in slot 0 and the five ids above
        // in slots 1 to 5. Each cast below must match the view class in the layout, or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that identified the root, so calling bind again on this same view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.taobaoGo = (ImageView) bindings[3];
        this.taobaoOrderListConsigneePhone = (TextView) bindings[4];
        this.tbTl2 = (com.solmetix.utilib.widget.tablayout.SlidingTabLayout) bindings[1];
        this.tbVp = (ViewPager) bindings[5];
        this.yanzhengPhone = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single 0x1 bit, then schedules
        // executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock makes hasPendingBindings report false afterward;
            // there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static TaobaoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TaobaoOrderBinding>inflate(inflater, com.solmetix.customer.R.layout.taobao_order, root, attachToRoot, bindingComponent);
    }
    public static TaobaoOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoOrderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.taobao_order, null, false), bindingComponent);
    }
    public static TaobaoOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TaobaoOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/taobao_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaobaoOrderBinding(bindingComponent, view);
    }
}
