/*
 * Wraps an inflated order_detail view tree and exposes 40 of its views as typed final fields, so
 * callers can reach them without searching the tree. The static methods either inflate through
 * DataBindingUtil or inflate the layout and pass the root to bind, which checks the root's tag and
 * then calls the constructor. There, mapBindings walks the tree once, putting the root in slot 0
 * and each view listed in sViewsWithIds at its slot, and each slot is cast into its field. No
 * variables or observed fields exist, so the invalidateAll, requestRebind and executeBindings
 * cycle only records whether a rebind is pending. Any content the views show has to be set through
 * the fields.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmetix.customer.R;

/**
 * Extends ViewDataBinding, which supplies mapBindings, setRootTag and requestRebind and calls the
 * overridden hooks below during a rebind.
 */
public class OrderDetailBinding extends ViewDataBinding {

    /**
     * Null means mapBindings treats no child as an included layout, so every slot holds a plain
     * view rather than a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the root,
     * which is found by its layout tag rather than an id. The slot numbers here, the array size of
     * 40 in the constructor and the indexes read there must all agree, or a field gets the wrong
     * view or a ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_detail_top_line, 1);
        sViewsWithIds.put(R.id.order_detail_state_time_hint_ll, 2);
        sViewsWithIds.put(R.id.order_detail_state_text, 3);
        // Slot 4: mapBindings stores the view with this id in bindings[4], and the constructor
        // casts that entry to TextView for orderDetailPayTime.
        sViewsWithIds.put(R.id.order_detail_pay_time, 4);
        sViewsWithIds.put(R.id.order_detail_add_people_rl, 5);
        sViewsWithIds.put(R.id.order_detail_add_contacts, 6);
        sViewsWithIds.put(R.id.order_detail_line1, 7);
        sViewsWithIds.put(R.id.order_detail_contacts_rl, 8);
        sViewsWithIds.put(R.id.order_detail_contacts_info_flag, 9);
        sViewsWithIds.put(R.id.order_detail_name_zhongwen, 10);
        sViewsWithIds.put(R.id.order_detail_name_pinyin, 11);
        sViewsWithIds.put(R.id.order_detail_phone, 12);
        sViewsWithIds.put(R.id.order_detail_email, 13);
        sViewsWithIds.put(R.id.order_detail_goods_info_ll, 14);
        sViewsWithIds.put(R.id.order_detail_goods_info_listview, 15);
        sViewsWithIds.put(R.id.order_detail_coupon_use_info_rl, 16);
        sViewsWithIds.put(R.id.order_detail_coupon_use_info, 17);
        sViewsWithIds.put(R.id.order_detail_pay_type_hint, 18);
        sViewsWithIds.put(R.id.order_detail_alipay_rl, 19);
        sViewsWithIds.put(R.id.order_deatil_line2, 20);
        sViewsWithIds.put(R.id.order_detail_alipay_img, 21);
        sViewsWithIds.put(R.id.order_detail_alipay_text, 22);
        sViewsWithIds.put(R.id.order_detail_alipay_choose, 23);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_rl, 24);
        sViewsWithIds.put(R.id.ali_and_wechat_middle_line, 25);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_img, 26);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_text, 27);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_choose, 28);
        sViewsWithIds.put(R.id.order_detail_alipay_info_rl, 29);
        sViewsWithIds.put(R.id.order_detail_alipay_info_text, 30);
        sViewsWithIds.put(R.id.order_detail_alipay_info_money, 31);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_info_rl, 32);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_info_text, 33);
        sViewsWithIds.put(R.id.order_detail_wechat_pay_info_money, 34);
        sViewsWithIds.put(R.id.order_detail_bottom_pay_rl, 35);
        sViewsWithIds.put(R.id.order_detail_already_pay_hint, 36);
        sViewsWithIds.put(R.id.order_detail_already_pay_money, 37);
        sViewsWithIds.put(R.id.order_detail_fujia_money, 38);
        // Slot 39 is the highest index, which is why the constructor asks for 40 slots (0 through
        // 39).
        sViewsWithIds.put(R.id.order_detail_bottom_pay_btn, 39);
    }

    // views
    @NonNull
    public final android.view.View aliAndWechatMiddleLine;
    @NonNull
    public final android.view.View orderDeatilLine2;
    @NonNull
    public final android.widget.ImageView orderDetailAddContacts;
    @NonNull
    public final android.widget.RelativeLayout orderDetailAddPeopleRl;
    @NonNull
    public final android.widget.ImageView orderDetailAlipayChoose;
    @NonNull
    public final android.widget.ImageView orderDetailAlipayImg;
    @NonNull
    public final android.widget.TextView orderDetailAlipayInfoMoney;
    @NonNull
    public final android.widget.RelativeLayout orderDetailAlipayInfoRl;
    @NonNull
    public final android.widget.TextView orderDetailAlipayInfoText;
    @NonNull
    public final android.widget.RelativeLayout orderDetailAlipayRl;
    @NonNull
    public final android.widget.TextView orderDetailAlipayText;
    @NonNull
    public final android.widget.TextView orderDetailAlreadyPayHint;
    @NonNull
    public final android.widget.TextView orderDetailAlreadyPayMoney;
    @NonNull
    public final android.widget.TextView orderDetailBottomPayBtn;
    @NonNull
    public final android.widget.RelativeLayout orderDetailBottomPayRl;
    @NonNull
    public final android.widget.TextView orderDetailContactsInfoFlag;
    @NonNull
    public final android.widget.RelativeLayout orderDetailContactsRl;
    @NonNull
    public final android.widget.TextView orderDetailCouponUseInfo;
    @NonNull
    public final android.widget.RelativeLayout orderDetailCouponUseInfoRl;
    @NonNull
    public final android.widget.TextView orderDetailEmail;
    @NonNull
    public final android.widget.TextView orderDetailFujiaMoney;
    /**
     * Typed as NoScrollListView, so the view at slot 15 must be that class or a subclass, or the
     * cast in the constructor fails when the binding is created.
     */
    @NonNull
    public final com.solmetix.utilib.widget.NoScrollListView orderDetailGoodsInfoListview;
    @NonNull
    public final android.widget.LinearLayout orderDetailGoodsInfoLl;
    @NonNull
    public final android.view.View orderDetailLine1;
    @NonNull
    public final android.widget.TextView orderDetailNamePinyin;
    @NonNull
    public final android.widget.TextView orderDetailNameZhongwen;
    @NonNull
    public final android.widget.TextView orderDetailPayTime;
    @NonNull
    public final android.widget.TextView orderDetailPayTypeHint;
    @NonNull
    public final android.widget.TextView orderDetailPhone;
    /**
     * The root view at slot 0, which is matched by its layout tag rather than by an entry in
     * sViewsWithIds.
     */
    @NonNull
    public final android.widget.LinearLayout orderDetailRl;
    @NonNull
    public final android.widget.TextView orderDetailStateText;
    @NonNull
    public final android.widget.LinearLayout orderDetailStateTimeHintLl;
    @NonNull
    public final android.view.View orderDetailTopLine;
    @NonNull
    public final android.widget.ImageView orderDetailWechatPayChoose;
    @NonNull
    public final android.widget.ImageView orderDetailWechatPayImg;
    @NonNull
    public final android.widget.TextView orderDetailWechatPayInfoMoney;
    @NonNull
    public final android.widget.RelativeLayout orderDetailWechatPayInfoRl;
    @NonNull
    public final android.widget.TextView orderDetailWechatPayInfoText;
    @NonNull
    public final android.widget.RelativeLayout orderDetailWechatPayRl;
    @NonNull
    public final android.widget.TextView orderDetailWechatPayText;
    /**
     * Bit field of pending rebinds, read and written only under this object's monitor. It starts
     * at -1L (all bits set), so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then narrows it to 1L, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Reached through bind, which has already checked the root's tag, so root is the top of an
     * order_detail tree.
     */
    public OrderDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 40 slots. A slot whose view is not found in the tree
        // stays null, even though its field is marked @NonNull.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Each cast must match the class the layout declares at that slot, or a ClassCastException
        // aborts construction.
        this.aliAndWechatMiddleLine = (android.view.View) bindings[25];
        this.orderDeatilLine2 = (android.view.View) bindings[20];
        this.orderDetailAddContacts = (android.widget.ImageView) bindings[6];
        this.orderDetailAddPeopleRl = (android.widget.RelativeLayout) bindings[5];
        this.orderDetailAlipayChoose = (android.widget.ImageView) bindings[23];
        this.orderDetailAlipayImg = (android.widget.ImageView) bindings[21];
        this.orderDetailAlipayInfoMoney = (android.widget.TextView) bindings[31];
        this.orderDetailAlipayInfoRl = (android.widget.RelativeLayout) bindings[29];
        this.orderDetailAlipayInfoText = (android.widget.TextView) bindings[30];
        this.orderDetailAlipayRl = (android.widget.RelativeLayout) bindings[19];
        this.orderDetailAlipayText = (android.widget.TextView) bindings[22];
        this.orderDetailAlreadyPayHint = (android.widget.TextView) bindings[36];
        this.orderDetailAlreadyPayMoney = (android.widget.TextView) bindings[37];
        this.orderDetailBottomPayBtn = (android.widget.TextView) bindings[39];
        this.orderDetailBottomPayRl = (android.widget.RelativeLayout) bindings[35];
        this.orderDetailContactsInfoFlag = (android.widget.TextView) bindings[9];
        this.orderDetailContactsRl = (android.widget.RelativeLayout) bindings[8];
        this.orderDetailCouponUseInfo = (android.widget.TextView) bindings[17];
        this.orderDetailCouponUseInfoRl = (android.widget.RelativeLayout) bindings[16];
        this.orderDetailEmail = (android.widget.TextView) bindings[13];
        this.orderDetailFujiaMoney = (android.widget.TextView) bindings[38];
        this.orderDetailGoodsInfoListview = (com.solmetix.utilib.widget.NoScrollListView) bindings[15];
        this.orderDetailGoodsInfoLl = (android.widget.LinearLayout) bindings[14];
        this.orderDetailLine1 = (android.view.View) bindings[7];
        this.orderDetailNamePinyin = (android.widget.TextView) bindings[11];
        this.orderDetailNameZhongwen = (android.widget.TextView) bindings[10];
        this.orderDetailPayTime = (android.widget.TextView) bindings[4];
        this.orderDetailPayTypeHint = (android.widget.TextView) bindings[18];
        this.orderDetailPhone = (android.widget.TextView) bindings[12];
        this.orderDetailRl = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root now that mapBindings has read it. This also
        // means a second bind on the same view fails the tag check.
        this.orderDetailRl.setTag(null);
        this.orderDetailStateText = (android.widget.TextView) bindings[3];
        this.orderDetailStateTimeHintLl = (android.widget.LinearLayout) bindings[2];
        this.orderDetailTopLine = (android.view.View) bindings[1];
        this.orderDetailWechatPayChoose = (android.widget.ImageView) bindings[28];
        this.orderDetailWechatPayImg = (android.widget.ImageView) bindings[26];
        this.orderDetailWechatPayInfoMoney = (android.widget.TextView) bindings[34];
        this.orderDetailWechatPayInfoRl = (android.widget.RelativeLayout) bindings[32];
        this.orderDetailWechatPayInfoText = (android.widget.TextView) bindings[33];
        this.orderDetailWechatPayRl = (android.widget.RelativeLayout) bindings[24];
        this.orderDetailWechatPayText = (android.widget.TextView) bindings[27];
        // Attaches this binding to the root view, so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. Because executeBindings writes
        // nothing, the only effect is that the pending state is later cleared.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then lets the base class schedule executeBindings
     * after the lock has been released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after every invalidateAll. It
     * reads the flags under the same lock that writes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding declares no variables, so every variableId is rejected with false and the value
     * is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                return false;
    }

    /**
     * Never reports a change, because the base constructor was given a count of 0 observable
     * fields to register.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty flags in one locked step, so an invalidateAll from another thread
     * either lands before the swap or leaves a fresh pending bit after it. No expressions exist,
     * so nothing is then applied to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot have the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.order_detail and returns the binding for its root. With
     * attachToRoot false, root only provides layout parameters for the inflated view.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderDetailBinding>inflate(inflater, R.layout.order_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates without a parent.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root, and then
     * passes the new view to bind for the tag check.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_detail, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static OrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/order_detail_0. A view from another layout, or one this
     * class has already bound (whose plain tag the constructor cleared), makes the check fail and
     * throws a RuntimeException that shows the tag found, possibly null.
     */
    @NonNull
    public static OrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailBinding(bindingComponent, view);
    }
}
