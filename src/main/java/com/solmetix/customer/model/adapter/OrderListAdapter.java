/*
 * Shows a list of orders in a RecyclerView, each row holding a non-scrolling ListView of its child
 * orders built by the inner OrderItemAdapter. The parent's pay status string picks the row's state
 * text and color, and is passed down so that, together with each child's own pay status and flags,
 * it decides which of four action buttons a child shows. Every click is throttled to one per 500
 * ms, stores an order or child id on the application's main controller, then starts an activity
 * through the shared context with no extras, so the target screen gets the id only through that
 * controller.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.easeui.ui.EaseShowBigImageActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.view.activity.CommentDetailActivity;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer.view.activity.RefundDetailActivity;
import com.solmetix.customer.view.activity.UnsubscribeActivity;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer2.ui.activity.OrderProInfoActivity;
import com.solmetix.customer2.ui.activity.OrderProInfoReadActivity;
import com.solmetix.lclib.catretro.bean.orderJson.LazyChildOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrder;
import com.solmetix.utilib.widget.NoScrollListView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Rows are inflated from R.layout.order_item and bound from mDataList by position.
 */
public class OrderListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder,LazyOrder> {
    private Context context;
    /**
     * Value of a child's is_complete that hides both the trip-info button and the cancel/refund
     * button.
     */
    private static final int orderMerge    = -1;
    private static final int defaultNumOne = 1;
    /**
     * Child pay statuses 1 to 3 count as refund states: any of them hides the review, confirmation
     * and trip buttons, and switches the cancel button to refund text and the refund screen.
     */
    private static final int Refunding = 1;
    private static final int RefundSuccenss = 2;
    private static final int RefundFailure = 3;
    /**
     * Overwritten on every bind with the order being bound, so it holds only the last bound row's
     * status and is read within that same bind.
     */
    private          String  parentState;

    /**
     * The context is used for strings, colors, inflation and startActivity, so it must be able to
     * start activities.
     */
    public OrderListAdapter(List<LazyOrder> mDataList, Context context) {
        super(mDataList);
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.order_item,parent,false);
        BaseRecyclerViewHolder holder = new ViewHold(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, LazyOrder data) {
        ViewHold hold = (ViewHold) holder;
        // Reads the order from mDataList by position rather than from the data argument.
        final LazyOrder bean = mDataList.get(position);
        hold.order_number.setText(context.getString(R.string.tb_order_list_adapter_no_text, bean.getNumber()));
        // A fresh child adapter per bind carries this order's items, id and pay status, so a
        // recycled row never shows another order's children.
        hold.order_list_item.setAdapter(new OrderItemAdapter(bean.getOrder_items(),bean.getId(),bean.getPay_status()));
        parentState = bean.getPay_status();
        // "7" gives the waiting-for-payment text in color_ff7200; "8" gives the paid text and any
        // other value, null included, the closed text, both of these in color_5ccdc9.
        boolean noPay = ("7".equals(parentState));
        hold.order_item_state.setText(context.getString(noPay? R.string.public_wait_pay
                : "8".equals(parentState) ? R.string.public_pay_success
                : R.string.public_already_close)
        );
        hold.order_item_state.setTextColor(context.getResources()
                .getColor(noPay ? R.color.color_ff7200
                        : R.color.color_5ccdc9));
        // throttleFirst lets the first click in each 500 ms window through and drops the rest, so
        // a double tap opens the detail screen once.
        RxView.clicks(hold.order_num_and_state_rl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toOrderDetail(bean.getPay_status(),bean.getId());
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row; the caller's list is kept, so later
     * changes to it appear on the next bind.
     */
    public void setList(List<LazyOrder> mData){
        this.mDataList = mData;
        notifyDataSetChanged();
    }
    /**
     * Holds the order number, state text, tap area and child list views, looked up once per
     * inflated row.
     */
    public class ViewHold extends BaseRecyclerViewHolder{
        NoScrollListView order_list_item;
        TextView order_number;
        TextView order_item_state;
        RelativeLayout order_num_and_state_rl;
        public ViewHold(View view) {
            super(view);
            order_list_item = (NoScrollListView) view.findViewById(R.id.order_list_item);
            order_number = (TextView) view.findViewById(R.id.order_number);
            order_item_state = (TextView) view.findViewById(R.id.order_item_state);
            order_num_and_state_rl = (RelativeLayout) view.findViewById(R.id.order_num_and_state_rl);
        }
    }

    /**
     * 子itemAdapter
     */
    public class OrderItemAdapter extends BaseAdapter{
        /**
         * prateId is the parent order's id, used when a child row is tapped to open the parent's
         * detail.
         */
        private List<LazyChildOrder> mList;
        private LayoutInflater inflater;
        private int prateId;
        private String type ;//父级订单支付状态
        /**
         * The inflater comes from the outer adapter's context.
         */
        public OrderItemAdapter(List<LazyChildOrder> mList,int prateId,String type){
            this.mList = mList;
            this.prateId = prateId;
            this.type = type;
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null child list gives zero rows and so an empty child list view.
            return (mList == null)?0:mList.size();
        }

        @Override
        public Object getItem(int position) {
            return (mList == null)?null: mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HoldView viewHold;
            if(convertView == null){
                // A row is inflated only when there is no view to reuse; HoldView tags the new
                // view so a recycled one yields its holder through getTag.
                convertView = inflater.inflate(R.layout.order_itemlist_item, null);
                viewHold = new HoldView(convertView);
            }
            else{
                viewHold = (HoldView) convertView.getTag();
            }
            final LazyChildOrder bean = mList.get(position);
            viewHold.order_item_content.setText(bean.getProduct_name());
            ActivityImageLoader.setImageView(context,bean.getImage(),viewHold.order_item_img,R.drawable.banner_first);
            String sku = bean.getSku_name();
            if(!"".equals(sku))
                viewHold.order_item_sku.setText(sku);
            // An empty sku hides the sku line; any other value is shown.
            viewHold.order_item_sku.setVisibility(("".equals(sku))?View.GONE:View.VISIBLE);
            viewHold.order_item_date.setText(String.valueOf(bean.getGo_time()));
            viewHold.order_item_text1.setText(context.getString(R.string.tb_order_list_adapter_child_adult_num,bean.getAdult_num()));
            viewHold.order_item_text2.setText(context.getString(R.string.tb_order_list_adapter_child_children_num,bean.getChildren_num()));
            viewHold.order_item_text3.setText(context.getString(R.string.tb_order_list_adapter_child_baby_num,bean.getBaby_num()));
            boolean showState = buttonIsShow(type,bean.getPay_status());//父级订单状态为9或子订单处于退款状态时隐藏按钮
            viewHold.order_btn1.setVisibility((!showState && 1 == (bean.getIs_review()))?View.VISIBLE:View.GONE);//评论按钮
            viewHold.order_btn2.setVisibility((!showState && 1 == bean.getIs_confirm())?View.VISIBLE:View.GONE);//订单确认函状态
            // Example: parent "8", child status 0, is_complete 0, is_go 0 hides nothing, so this
            // button shows with the write-trip text; is_complete -1 or is_go 1 removes it.
            viewHold.order_btn3.setVisibility((!showState && (orderMerge != bean.getIs_complete()) && (1 != bean.getIs_go()))?View.VISIBLE:View.GONE);//填写/查看行程信息
            // Unlike the other buttons this one ignores child refund states, so a refunding child
            // still shows it, labelled by showRefundText; e.g. parent "8", child status 2,
            // is_cancel 1, is_complete 0 shows it with the refund-success text, while parent "9"
            // hides it.
            viewHold.order_btn4.setVisibility((!equestParentStateIsNine(type) && 1 == bean.getIs_cancel() && (orderMerge != bean.getIs_complete()))?View.VISIBLE:View.GONE);//取消/退订
            viewHold.order_btn3.setText(context.getString((1 == bean.getIs_complete()) //如果0为未填写,1为已填写
                    ?R.string.tb_order_list_adapter_child_check_trip_info
                    :R.string.tb_order_list_adapter_child_write_trip_info));
            viewHold.order_btn4.setText(equestChildPayStatus(bean.getPay_status())?showRefundText(bean.getPay_status())
                                        :context.getString(R.string.order_list_adapter_Cancellation));
            // Tapping anywhere on the child row opens the parent order's detail, not the child's.
            RxView.clicks(viewHold.order_child_item).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    toOrderDetail(type,prateId);
                }
            });
            RxView.clicks(viewHold.order_btn1).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The child id is stored on the main controller before the review screen
                    // starts.
                    SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(bean.getId()));
                    context.startActivity(new Intent(context, CommentDetailActivity.class));//评论详情
                }
            });
            RxView.clicks(viewHold.order_btn2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // An empty confirmation URL makes the tap do nothing; otherwise the image at
                    // that URL is shown full size.
                    if(!"".equals(bean.getConfirm_url()))EaseShowBigImageActivity.showFromNet(context,bean.getConfirm_url());//订单确认函查看
                }
            });
            RxView.clicks(viewHold.order_btn3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(bean.getId()));
                    // Same is_complete test as the label, so the write text opens the form and the
                    // check text opens the read-only view.
                    if(1 != bean.getIs_complete())
                        context.startActivity(new Intent(context,OrderProInfoActivity.class));//行程信息填写
                    else
                        context.startActivity(new Intent(context,OrderProInfoReadActivity.class));//行程信息查看
                }
            });
            RxView.clicks(viewHold.order_btn4).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(bean.getId()));
                    // Same refund test as the label: a child in status 1 to 3 opens refund detail,
                    // any other status opens cancellation.
                    if(equestChildPayStatus(bean.getPay_status()))
                        context.startActivity(new Intent(context, RefundDetailActivity.class));//退款详情
                    else
                        context.startActivity(new Intent(context, UnsubscribeActivity.class));//取消订单
                }
            });
            return convertView;
        }
    }



    /**
     * Static, so it holds no reference to the adapter; its constructor tags the row with itself,
     * which getView relies on when reusing a view.
     */
    static class HoldView{
        RelativeLayout order_child_item;//item整栏
        ImageView order_item_img;//Item图片
        TextView order_item_content;//内容描述
        TextView order_item_sku;
        TextView order_item_date;//游览时间
        TextView order_item_text1;//成人数量
        TextView order_item_text2;//儿童数量
        TextView order_item_text3;//婴儿数量
        TextView order_btn1;//点评
        TextView order_btn2;//查看标准函件
        TextView order_btn3;//填写行程信息
        TextView order_btn4;//取消/查看退款进度
        public HoldView(View view){
            order_child_item = (RelativeLayout) view.findViewById(R.id.order_child_item);
            order_item_img = (ImageView) view.findViewById(R.id.order_item_img);
            order_item_content = (TextView) view.findViewById(R.id.order_item_content);
            order_item_sku = (TextView) view.findViewById(R.id.order_item_sku);
            order_item_date = (TextView) view.findViewById(R.id.order_item_date);
            order_item_text1 = (TextView) view.findViewById(R.id.order_item_text1);
            order_item_text2 = (TextView) view.findViewById(R.id.order_item_text2);
            order_item_text3 = (TextView) view.findViewById(R.id.order_item_text3);
            order_btn1 = (TextView) view.findViewById(R.id.order_btn1);
            order_btn2 = (TextView) view.findViewById(R.id.order_btn2);
            order_btn3 = (TextView) view.findViewById(R.id.order_btn3);
            order_btn4 = (TextView) view.findViewById(R.id.order_btn4);
            view.setTag(this);
        }
    }
    //查询父级订单状态是否为9
    private boolean equestParentStateIsNine(String state){
        // True only for "9"; null gives false.
        return "9".equals(state);
    }
    /**
     * True means the review, confirmation and trip buttons are hidden: the parent is "9" or the
     * child is in refund status 1 to 3.
     */
    private boolean buttonIsShow(String paren,int payState){
        return equestParentStateIsNine(paren) || equestChildPayStatus(payState);
    }
    //查询支付状态
    //1为退款中,2为退款成功,3为退款失败
    private boolean equestChildPayStatus(int payState){
         // Exactly statuses 1, 2 and 3 match; 0 or any other value means no refund is under way.
         return Refunding == payState||RefundSuccenss == payState||RefundFailure == payState;
    }
    private String showRefundText(int payState){
        // Any status outside 1 to 3 returns "".
        switch (payState){
            case Refunding://退款中
                return context.getString(R.string.order_list_Refunding);
            case RefundSuccenss ://退款成功
                return context.getString(R.string.order_list_refund_scuccess);
            case RefundFailure://退款失败
                return context.getString(R.string.order_list_refund_failure);
            default:return "";
        }
    }
    /**
     * Stores the given id as the order id on the main controller, then opens the order detail
     * screen, which receives no intent extras.
     */
    private void toOrderDetail(String type,int prateId){
        SolmeTixApplication.getApplicationHelper().getMainController().setOrderId(String.valueOf(prateId));
        context.startActivity(new Intent(context,OrderDetailActivity.class));
    }
}
