/*
 * Shows shopping-cart rows in a RecyclerView and turns taps on each row's chooser into selection
 * callbacks on a DeleteChooserGoods listener. onBindViewHolder hands each CarListItmeImp to
 * setDataToView, which fills the texts and image and attaches throttled tap, chooser and
 * long-press handlers. The headEditorState flag, set from outside, decides whether a chooser tap
 * feeds the pay selection (selectPayData and setSelectPrice) or the removal selection
 * (selectRmoveData). Each item's isShow flag is the selection state shared by the icon drawing and
 * the callbacks; changing headEditorState redraws nothing by itself, so rows must be rebound for
 * icons to follow it.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.bean.CarListItmeImp;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;
import com.solmetix.utilib.utils.widget.RecyclerViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 购物车 list
 */

public class ShopCatAdapter extends RecyclerView.Adapter<ShopCatAdapter.ViewHolder> {

    /**
     * When true, only items for which isFailure returns true can be toggled, and taps report to
     * the pay selection; when false, every item toggles and taps report to the removal selection.
     */
    private boolean headEditorState;

    private List<CarListItmeImp> mDataList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Value that product_status, stock_status and is_timeout must each equal for isFailure to
     * return true.
     */
    private final String state = "1"; // 商品状态的有效值
    /**
     * Code sent to the listener for an item whose isShow is true; the next field's 1 is sent when
     * isShow is false.
     */
    private final int selectItemStateZero = 0; // 选中
    private final int selectItemStateOne = 1; // 未选中
    private DeleteChooserGoods deleteChooserGoods;


    /**
     * The listener may be null; every callback site checks it before use.
     */
    public ShopCatAdapter(Context context, List<CarListItmeImp> mDataList, DeleteChooserGoods deleteChooserGoods) {
        this.context = context;
        this.mDataList = mDataList;
        this.deleteChooserGoods = deleteChooserGoods;
        this.mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.shop_cat_list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShopCatAdapter.ViewHolder holder, int position) {
        ViewHolder hold = holder;
        // With no data list nothing is bound, which matches getItemCount returning 0.
        if (hold == null || mDataList == null) {
            return;
        }
        setDataToView(mDataList.get(position), hold, position);
    }

    private void setDataToView(final CarListItmeImp data, final ViewHolder hold, int position) {
        final CartListItem item = data.cartListItem;
        hold.tv_name.setText(item.product_name);
        hold.tv_jieshao.setText(item.sku_format_val);
        hold.tv_time.setText(item.go_time);
        hold.tv_adult.setText(context.getString(R.string.shop_cart_item_adult, item.adult_amount));
        hold.tv_children.setText(context.getString(R.string.shop_cart_item_child, item.child_amount));
        hold.tv_baby.setText(context.getString(R.string.shop_cart_item_baby, item.baby_amount));
        hold.tv_jiage.setText(item.payment);
        // The divider is hidden only on the last row: with 3 items, position 2 gives 3 - 1 == 2,
        // so GONE; positions 0 and 1 show it.
        hold.shop_cart_item_line.setVisibility(mDataList.size() - 1 == position ? View.GONE : View.VISIBLE);
        setChooseView(data, hold);
        // The failure label is hidden when isFailure returns true, that is when all three statuses
        // equal "1", and shown otherwise.
        hold.shop_cart_list_item_failure.setVisibility(isFailure(data) == true ? View.GONE : View.VISIBLE);
        ActivityImageLoader.setImageView(context, item.image, hold.iv_icon, R.drawable.banner_first);
        /** 商品 item */
        RxView.clicks(hold.shop_cart_item_show_content_ll).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toProductDetail(data);
            }
        });
        /** 编辑 show 状态 */
        RxView.clicks(hold.item_chooser).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                choose(data, hold.item_chooser);
            }
        });
        /** 长按 删除的 商品 */
        RxView.longClicks(hold.shop_cart_item_show_content_ll).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (deleteChooserGoods != null) {
                    deleteChooserGoods.longPressDelete(item.id);
                }
            }
        });
    }

    /** 设置选中和未选中 的背景图, 区分编辑状态 */
    private void setChooseView(CarListItmeImp data, ViewHolder hold) {
        // In edit state an item for which isFailure returns false always shows the unselected
        // icon, even if isShow is true; outside edit state the icon follows isShow alone.
        if (headEditorState) {
            hold.item_chooser.setImageResource(data.isShow && isFailure(data) ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        } else {
            hold.item_chooser.setImageResource(data.isShow ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        }
    }

    /** 商品详情 */
    private void toProductDetail(CarListItmeImp bean) {
        // The sale id is placed on the main controller before the activity starts, since the
        // Intent carries no extras.
        SolmeTixApplication.getApplicationHelper().getMainController().setSelectedProduct(bean.cartListItem.sale_id);
        context.startActivity(new Intent(context, ProductDetailActivity.class));
    }

    /**
     * The toggle happens before the callback so that checkOut and deleteSelect report the new
     * isShow. In edit state an item with isFailure false is not toggled; checkOut then shows a
     * toast instead of calling the listener.
     */
    private void choose(CarListItmeImp bean, ImageView view) {
        if (headEditorState) {
            if (isFailure(bean)) {
                changeItemStateAndView(bean, view);
            }
            checkOut(bean);
        } else {
            changeItemStateAndView(bean, view);
            deleteSelect(bean);
        }
    }

    /**
     * Example: isShow just turned true with payment "120.5" gives selectPayData(id, 0) and
     * setSelectPrice(120.5f, 0); turning false sends 1 to both. payment must parse as a float, or
     * Float.valueOf throws NumberFormatException.
     */
    private void checkOut(CarListItmeImp bean) {
        if (isFailure(bean)) {
            if (deleteChooserGoods != null) {
                deleteChooserGoods.selectPayData(bean.cartListItem.id, bean.isShow ? selectItemStateZero : selectItemStateOne);
                deleteChooserGoods.setSelectPrice(Float.valueOf(bean.cartListItem.payment), !bean.isShow ? selectItemStateOne : selectItemStateZero);
            }
        } else {
            AppUtil.showToastMsg(context, this.context.getString(R.string.public_product_has_expired));
        }
    }

    /**
     * Sends 0 when the item just became selected and 1 when it became unselected.
     */
    private void deleteSelect(CarListItmeImp bean) {
        if (deleteChooserGoods != null) {
            deleteChooserGoods.selectRmoveData(bean.cartListItem.id, bean.isShow ? selectItemStateZero : selectItemStateOne);
        }
    }

    /** 修改状态, 修改view */
    private void changeItemStateAndView(CarListItmeImp bean, ImageView view) {
        // Flips the selection and redraws only this icon, without notifying the adapter.
        bean.isShow = !bean.isShow;
        view.setImageResource(bean.isShow ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
    }

    /**
     * Example: product_status "1", stock_status "1", is_timeout 0 compares "0" to "1" and returns
     * false. is_timeout goes through String.valueOf, so a numeric 1 still matches.
     */
    public boolean isFailure(CarListItmeImp bean) {
        return state.equals(bean.cartListItem.product_status) && state.equals(bean.cartListItem.stock_status) && state.equals(String.valueOf(bean.cartListItem.is_timeout)) ? true : false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setHeadEditorState(boolean headEditorState) {
        this.headEditorState = headEditorState;
    }

    /**
     * Looks up every row view once per inflated row and stores itself as the row's tag.
     */
    public class ViewHolder extends RecyclerViewHolder {
        ImageView iv_icon, item_chooser;
        TextView tv_name, tv_jieshao, tv_time, tv_adult, tv_children, tv_baby, tv_jiage, shop_cart_list_item_failure;
        LinearLayout shop_cart_item_show_content_ll;
        View shop_cart_item_line;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.shop_cart_item_iv_icon);
            item_chooser = (ImageView) view.findViewById(R.id.item_chooser);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_jieshao = (TextView) view.findViewById(R.id.tv_jieshao);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_adult = (TextView) view.findViewById(R.id.tv_adult);
            tv_children = (TextView) view.findViewById(R.id.tv_children);
            tv_baby = (TextView) view.findViewById(R.id.tv_baby);
            tv_jiage = (TextView) view.findViewById(R.id.tv_jiage);
            shop_cart_list_item_failure = (TextView) view.findViewById(R.id.shop_cart_list_item_failure);
            shop_cart_item_show_content_ll = (LinearLayout) view.findViewById(R.id.shop_cart_item_show_content_ll);
            shop_cart_item_line = view.findViewById(R.id.shop_cart_item_line);
            view.setTag(this);
        }
    }

    /**
     * 选中删除的商品添加到list
     */
    public interface DeleteChooserGoods {

        /**
         * Receives the item id with 0 when it became selected and 1 when unselected, while not in
         * edit state.
         */
        void selectRmoveData(String str, int selectItemState);

        /** 点击列表修改价格 */
        void setSelectPrice(float price, int type);

        /**
         * Receives the item id with 0 or 1, on the same scale, for items toggled in edit state.
         */
        void selectPayData(String txt, int selectItemState);

        /** 长按删除的商品 */
        void longPressDelete(String str);

    }

    /**
     * Swaps the backing list by reference and rebinds every row.
     */
    public void setList(List<CarListItmeImp> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

}
