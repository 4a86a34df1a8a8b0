/*
 * Builds the payment-success view once, wires its back and customer-service buttons, and fills in
 * the amount and serial number when initUI receives a PayResultBean.
 */
package com.solmetix.customer.wxapi;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;

public class WXPaySuccessedHelper {

    private View paySuccessUi;
    private TextView pay_Money;
    private TextView pay_serial_number;

    private View backView;
    private View customerView;
    private Activity mContext;

    public WXPaySuccessedHelper(Activity context){
        mContext = context;
        // viewResource is declared further down, but field initialisers run before the constructor
        // body, so it is set here.
        paySuccessUi = View.inflate(context,viewResource,null);
        pay_Money = (TextView)paySuccessUi.findViewById(R.id.wx_pay_Money);
        pay_serial_number = (TextView)paySuccessUi.findViewById(R.id.wx_pay_serial_number);
        backView = paySuccessUi.findViewById(R.id.bar_back);
        customerView = paySuccessUi.findViewById(R.id.pay_cus_service_icon);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WXPayEntryActivity) mContext).onBackPressed();
            }
        });

        customerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServerChatActivity.jumpFrom(mContext);
            }
        });
    }

    private final String totalStrHead="支付金额：<font color='#ff7200'>￥";
    private final String totalStrFoot="</font>";

    private void setPrice(String price){
        // The price sits between the head and foot strings and is rendered as HTML, so "12.50"
        // appears after the currency sign in the tag's colour.
        pay_Money.setText(Html.fromHtml(totalStrHead+price+totalStrFoot));
    }

    private void setNo(String noStr){
        pay_serial_number.setText(mContext.getString(R.string.ali_pay_success_no_title,noStr));
    }

    private final int viewResource = R.layout.activity_wx_pay_success;

    public void initUI(PayResultBean payResultBean){
        // A non-zero error_code shows error_msg as a toast and leaves the amount and number unset.
        if(payResultBean.error_code==0){
            setPrice(payResultBean.getTotal_fee());
            setNo(payResultBean.getTrade_no());
        }else Toast.makeText(mContext,payResultBean.error_msg,Toast.LENGTH_SHORT).show();
    }

    public View getPaySuccessUi() {
        return paySuccessUi;
    }
}
