/*
 * Shows one goods order screen: a header with a fixed title and a customer-service icon, the order
 * details, a traveler list and a refund progress list, each list fed by its own adapter. onCreate
 * fills both lists in initData before init binds the views, so the lists already hold their rows
 * when they are handed to the adapters. Five tappable areas share the single onClick, which shows
 * a toast naming the area tapped.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.adapter.GoodsOrderRefundAdapter;
import com.solmetix.customer.model.adapter.GoodsOrderTravelerAdapter;
import com.solmetix.customer.model.bean.GORegundBean;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer.view.widget.NoScrollListView;
import com.solmetix.lclib.models.dao.Traveler;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单
 */
public class GoodsOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order detail text views; of these, only confirmation_letter, service_call,
     * goods_order_evaluate and goods_order_aftermarket get click listeners, all set in init.
     */
    private TextView confirmation_letter, service_call, subjoin_name1, subjoin_num1, subjoin_name2,
            subjoin_num2, project_name, goods_order_text1, goods_order_text2,
            goods_order_evaluate, goods_order_aftermarket, goods_order_hotel_name,
            goods_order_hotel_address, goods_order_hotel_phone, adult_text,
            children_text, baby_text, goods_order_time;
    private ImageView goods_order_img;
    private NoScrollListView refund_list, travel_list;
    private RelativeLayout order_go_rl;
    private LinearLayout refund_ll;
    private GoodsOrderRefundAdapter refundAdapter;
    private GoodsOrderTravelerAdapter travelerAdapter;
    /**
     * Rows for travel_list; initData fills it, and the same list object is given to
     * travelerAdapter.
     */
    private List<Traveler> travelerList = new ArrayList<Traveler>();
    /**
     * Rows for refund_list; initData fills it, and it is given to refundAdapter.
     */
    private List<GORegundBean> regundList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_order);
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50("皮皮岛insee一日游");
        // The header's right icon has its own listener and only shows a toast, so it never reaches
        // onClick.
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastMsg("选择客服");
            }
        });
        initData();
        init();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only views that init registered with this listener arrive here,
        // and any other id falls to default and is ignored.
        switch (v.getId()) {
            case R.id.order_go_rl:
                showToastMsg("订单详情");
                break;
            case R.id.goods_order_evaluate:
                showToastMsg("评价");
                break;
            case R.id.goods_order_aftermarket:
                showToastMsg("售后");
                break;
            case R.id.confirmation_letter:
                showToastMsg("确认函");
                break;
            case R.id.service_call:
                showToastMsg("行程服务电话");
                break;
            default:
                break;
        }
    }

    private void initData() {
        // Three identical travelers, so the traveler list shows three rows with the same name.
        for (int i = 0; i < 3; i++) {
            Traveler traveler = new Traveler();
            traveler.setFirst_name_py("WANG");
            traveler.setLast_name_py("XIAOMING");
            travelerList.add(traveler);
        }
        for (int i = 0; i < 3; i++) {
            // The loop index is appended to each step's title and message, so i = 0 gives a title
            // ending in 0. The third argument is 1 only for i = 1 and 2 for i = 0 and i = 2.
            GORegundBean bean = new GORegundBean("退订审核" + i, "您的退订申请已受理，懒猫会尽快完成审核，审核时间需要1-2个工作日" + i, i == 1 ? 1 : 2);
            regundList.add(bean);
        }
    }

    /**
     * Looks up every view in the layout set in onCreate, so it must run after setContentView. It
     * then registers this activity as click listener for the five tappable views and attaches both
     * adapters.
     */
    private void init() {
        goods_order_img = (ImageView) findViewById(R.id.goods_order_img);
        goods_order_text1 = (TextView) findViewById(R.id.goods_order_text1);
        goods_order_text2 = (TextView) findViewById(R.id.goods_order_text2);
        project_name = (TextView) findViewById(R.id.project_name);
        goods_order_time = (TextView) findViewById(R.id.goods_order_time);
        adult_text = (TextView) findViewById(R.id.adult_text);
        children_text = (TextView) findViewById(R.id.children_text);
        baby_text = (TextView) findViewById(R.id.baby_text);
        subjoin_name1 = (TextView) findViewById(R.id.subjoin_name1);
        subjoin_num1 = (TextView) findViewById(R.id.subjoin_num1);
        subjoin_name2 = (TextView) findViewById(R.id.subjoin_name2);
        subjoin_num2 = (TextView) findViewById(R.id.subjoin_num2);
        goods_order_evaluate = (TextView) findViewById(R.id.goods_order_evaluate);
        goods_order_aftermarket = (TextView) findViewById(R.id.goods_order_aftermarket);
        refund_ll = (LinearLayout) findViewById(R.id.refund_ll);
        refund_list = (NoScrollListView) findViewById(R.id.refund_list);
        travel_list = (NoScrollListView) findViewById(R.id.travel_list);
        goods_order_hotel_name = (TextView) findViewById(R.id.goods_order_hotel_name);
        goods_order_hotel_address = (TextView) findViewById(R.id.goods_order_hotel_address);
        goods_order_hotel_phone = (TextView) findViewById(R.id.goods_order_hotel_phone);
        confirmation_letter = (TextView) findViewById(R.id.confirmation_letter);
        service_call = (TextView) findViewById(R.id.service_call);
        order_go_rl = (RelativeLayout) findViewById(R.id.order_go_rl);
        confirmation_letter.setOnClickListener(this);
        service_call.setOnClickListener(this);
        order_go_rl.setOnClickListener(this);
        goods_order_evaluate.setOnClickListener(this);
        goods_order_aftermarket.setOnClickListener(this);
        // The adapters are created last, after initData, so each starts with three rows.
        travelerAdapter = new GoodsOrderTravelerAdapter(this, travelerList);
        travel_list.setAdapter(travelerAdapter);
        refundAdapter = new GoodsOrderRefundAdapter(this, regundList);
        refund_list.setAdapter(refundAdapter);
    }
}
