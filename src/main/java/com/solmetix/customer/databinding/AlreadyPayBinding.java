/*
 * Exposes the views of the already_pay layout as typed fields: eleven TextViews, a nested
 * RelativeLayout and a NoScrollListView. Calling code fills these in directly because the binding
 * takes no variables. The constructor maps the inflated tree once into those fields and queues a
 * rebind that only clears the dirty flag. New instances come from inflate, or from bind on a view
 * whose tag names this layout; any other view is refused with an exception.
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

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.NoScrollListView;

public class AlreadyPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids are mapped to slots 1 to 13. Slot 0 is kept for the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout bjLianxiren;
    public final TextView odCoupon;
    public final NoScrollListView odGoodsInfo;
    public final TextView odNamePinyin;
    public final TextView odNameZhongwen;
    public final TextView odPayEmail;
    public final TextView odPayTime;
    public final TextView odPhone;
    public final TextView odText2;
    public final TextView odText4;
    public final TextView payType1;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView weixinJiner;
    public final TextView zhifubaoJiner;

    static {
        sViewsWithIds.put(R.id.od_pay_time, 1);
        sViewsWithIds.put(R.id.bj_lianxiren, 2);
        sViewsWithIds.put(R.id.od_name_zhongwen, 3);
        sViewsWithIds.put(R.id.od_name_pinyin, 4);
        sViewsWithIds.put(R.id.od_phone, 5);
        sViewsWithIds.put(R.id.od_pay_email, 6);
        sViewsWithIds.put(R.id.od_goods_info, 7);
        sViewsWithIds.put(R.id.od_text2, 8);
        sViewsWithIds.put(R.id.od_coupon, 9);
        sViewsWithIds.put(R.id.od_text4, 10);
        sViewsWithIds.put(R.id.pay_type1, 11);
        sViewsWithIds.put(R.id.zhifubao_jiner, 12);
        sViewsWithIds.put(R.id.weixin_jiner, 13);
    }

    public AlreadyPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots hold the root at 0 plus the thirteen mapped ids at 1 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bjLianxiren = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind looked for, and setRootTag
        // below then ties this binding to the root instead.
        this.mboundView0.setTag(null);
        this.odCoupon = (TextView) bindings[9];
        // The list view is only held here; this class never sets its adapter, so callers must
        // supply one.
        this.odGoodsInfo = (NoScrollListView) bindings[7];
        this.odNamePinyin = (TextView) bindings[4];
        this.odNameZhongwen = (TextView) bindings[3];
        this.odPayEmail = (TextView) bindings[6];
        this.odPayTime = (TextView) bindings[1];
        this.odPhone = (TextView) bindings[5];
        this.odText2 = (TextView) bindings[8];
        this.odText4 = (TextView) bindings[10];
        this.payType1 = (TextView) bindings[11];
        this.weixinJiner = (TextView) bindings[13];
        this.zhifubaoJiner = (TextView) bindings[12];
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

    /**
     * Always returns false, because the layout has no variables and nothing is stored whatever id
     * is passed.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, since the super call passes 0, so there is never a
     * change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AlreadyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlreadyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AlreadyPayBinding) DataBindingUtil.inflate(inflater, R.layout.already_pay, root, attachToRoot, bindingComponent);
    }

    public static AlreadyPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlreadyPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.already_pay, null, false), bindingComponent);
    }

    public static AlreadyPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlreadyPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal tolerates a null tag, which then falls through to the
        // exception with the text null in its message.
        if ("layout/already_pay_0".equals(view.getTag())) {
            return new AlreadyPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
