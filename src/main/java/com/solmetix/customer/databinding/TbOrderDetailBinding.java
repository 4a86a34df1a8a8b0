/*
 * Gives typed access to the 29 identified views of the tb_order_detail layout plus its
 * RelativeLayout root. These include views named lianxiren, a goods list, two parallel pay rows
 * each with an image, hint text and choose image, amount texts and a pay button. Nothing in the
 * layout is bound to data, so the class only holds view references and the dirty-flag bookkeeping.
 * Callers obtain it through inflate or bind. Both end in the constructor, which maps the view tree
 * into a 30-slot array, casts slots into fields by the static table, stores itself on the root and
 * requests a rebind.
 */
package com.solmetix.customer.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.NoScrollListView;

public class TbOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 29 follow the order of these puts; slot 0 belongs to the root, which is found
        // through its layout tag rather than an id.
        sViewsWithIds.put(R.id.tb_od_add_people_rl, 1);
        sViewsWithIds.put(R.id.tb_od_add_lianxiren, 2);
        sViewsWithIds.put(R.id.tb_od_lianxiren_line, 3);
        sViewsWithIds.put(R.id.tb_bj_lianxiren, 4);
        sViewsWithIds.put(R.id.tb_lianxiren_info_flag, 5);
        sViewsWithIds.put(R.id.tb_od_lianxiren_name_zhongwen, 6);
        sViewsWithIds.put(R.id.tb_od_lianxiren_name_pinyin, 7);
        sViewsWithIds.put(R.id.tb_od_lianxiren_phone, 8);
        sViewsWithIds.put(R.id.tb_od_lianxiren_email, 9);
        // The id keeps its doubled and trailing underscores while the field tbOdGoodsListInfo
        // drops them; renaming the id in the layout means updating this put.
        sViewsWithIds.put(R.id.tb_od_goods__list_info_, 10);
        sViewsWithIds.put(R.id.tb_od_ali_pay_rl, 11);
        sViewsWithIds.put(R.id.tb_od_ali_pay_img, 12);
        sViewsWithIds.put(R.id.tb_od_ali_pay_hint_text, 13);
        sViewsWithIds.put(R.id.tb_od_ali_pay_choose_img, 14);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_rl, 15);
        sViewsWithIds.put(R.id.tb_ali_and_wechat_middle_line, 16);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_img, 17);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_hint_text, 18);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_choose_img, 19);
        sViewsWithIds.put(R.id.tb_od_pay_info_rl, 20);
        sViewsWithIds.put(R.id.tb_od_ali_pay_ok_text, 21);
        sViewsWithIds.put(R.id.tb_od_ali_pay_ok_money, 22);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_ok_text, 23);
        sViewsWithIds.put(R.id.tb_od_wechat_pay_ok_money, 24);
        sViewsWithIds.put(R.id.tb_od_pay_button_rl, 25);
        sViewsWithIds.put(R.id.tb_od_already_pay_hint_text, 26);
        sViewsWithIds.put(R.id.tb_od_already_pay_money, 27);
        sViewsWithIds.put(R.id.tb_od_subjoin_money, 28);
        sViewsWithIds.put(R.id.tb_od_go_pay_btn, 29);
    }
    // views
    public final View tbAliAndWechatMiddleLine;
    public final RelativeLayout tbBjLianxiren;
    public final TextView tbLianxirenInfoFlag;
    public final ImageView tbOdAddLianxiren;
    public final RelativeLayout tbOdAddPeopleRl;
    public final ImageView tbOdAliPayChooseImg;
    public final TextView tbOdAliPayHintText;
    public final ImageView tbOdAliPayImg;
    public final TextView tbOdAliPayOkMoney;
    public final TextView tbOdAliPayOkText;
    public final RelativeLayout tbOdAliPayRl;
    public final TextView tbOdAlreadyPayHintText;
    public final TextView tbOdAlreadyPayMoney;
    public final TextView tbOdGoPayBtn;
    public final NoScrollListView tbOdGoodsListInfo;
    public final TextView tbOdLianxirenEmail;
    public final View tbOdLianxirenLine;
    public final TextView tbOdLianxirenNamePinyin;
    public final TextView tbOdLianxirenNameZhongwen;
    public final TextView tbOdLianxirenPhone;
    public final RelativeLayout tbOdPayButtonRl;
    public final RelativeLayout tbOdPayInfoRl;
    public final TextView tbOdSubjoinMoney;
    public final ImageView tbOdWechatPayChooseImg;
    public final TextView tbOdWechatPayHintText;
    public final ImageView tbOdWechatPayImg;
    public final TextView tbOdWechatPayOkMoney;
    public final TextView tbOdWechatPayOkText;
    public final RelativeLayout tbOdWechatPayRl;
    public final RelativeLayout tbOrderDetailRl;

    public TbOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 30 slots. The casts below are listed by field name, not slot, so check each slot
        // number against the static table when adding a view, and match each cast to the layout's
        // view class to avoid ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.tbAliAndWechatMiddleLine = (View) bindings[16];
        this.tbBjLianxiren = (RelativeLayout) bindings[4];
        this.tbLianxirenInfoFlag = (TextView) bindings[5];
        this.tbOdAddLianxiren = (ImageView) bindings[2];
        this.tbOdAddPeopleRl = (RelativeLayout) bindings[1];
        this.tbOdAliPayChooseImg = (ImageView) bindings[14];
        this.tbOdAliPayHintText = (TextView) bindings[13];
        this.tbOdAliPayImg = (ImageView) bindings[12];
        this.tbOdAliPayOkMoney = (TextView) bindings[22];
        this.tbOdAliPayOkText = (TextView) bindings[21];
        this.tbOdAliPayRl = (RelativeLayout) bindings[11];
        this.tbOdAlreadyPayHintText = (TextView) bindings[26];
        this.tbOdAlreadyPayMoney = (TextView) bindings[27];
        this.tbOdGoPayBtn = (TextView) bindings[29];
        // This binding only holds the list reference; it sets no adapter and no items.
        this.tbOdGoodsListInfo = (NoScrollListView) bindings[10];
        this.tbOdLianxirenEmail = (TextView) bindings[9];
        this.tbOdLianxirenLine = (View) bindings[3];
        this.tbOdLianxirenNamePinyin = (TextView) bindings[7];
        this.tbOdLianxirenNameZhongwen = (TextView) bindings[6];
        this.tbOdLianxirenPhone = (TextView) bindings[8];
        this.tbOdPayButtonRl = (RelativeLayout) bindings[25];
        this.tbOdPayInfoRl = (RelativeLayout) bindings[20];
        this.tbOdSubjoinMoney = (TextView) bindings[28];
        this.tbOdWechatPayChooseImg = (ImageView) bindings[19];
        this.tbOdWechatPayHintText = (TextView) bindings[18];
        this.tbOdWechatPayImg = (ImageView) bindings[17];
        this.tbOdWechatPayOkMoney = (TextView) bindings[24];
        this.tbOdWechatPayOkText = (TextView) bindings[23];
        this.tbOdWechatPayRl = (RelativeLayout) bindings[15];
        this.tbOrderDetailRl = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views keep their own tags. After this, passing
        // the same root to bind fails the tag check.
        this.tbOrderDetailRl.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings next runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local observable fields, so there is nothing whose change
        // could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a flag set by another thread after this point
            // triggers a fresh rebind instead of being lost. Nothing else runs, because no
            // expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static TbOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TbOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params even when attachToRoot is false; the view is
        // added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<TbOrderDetailBinding>inflate(inflater, com.solmetix.customer.R.layout.tb_order_detail, root, attachToRoot, bindingComponent);
    }
    public static TbOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TbOrderDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solmetix.customer.R.layout.tb_order_detail, null, false), bindingComponent);
    }
    public static TbOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TbOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, throws RuntimeException
        // showing the tag it found.
        if (!"layout/tb_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TbOrderDetailBinding(bindingComponent, view);
    }
}
