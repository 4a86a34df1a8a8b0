/*
 * Inflates the payment-failed layout once and keeps its cancel and other-payment text views, so
 * the activity can show the view and register one listener for both.
 */
package com.solmetix.customer.wxapi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solmetix.customer.R;

public class WXPayFailedHelper {
    private Context mContext;
    private View payFailedUi;
    private final int viewResource = R.layout.activity_wx_pay_failed;
    private TextView cancel;
    private TextView other;

    public WXPayFailedHelper(Context context){
        mContext = context;
        payFailedUi = View.inflate(context,viewResource,null);
        cancel = (TextView)payFailedUi.findViewById(R.id.wx_pay_failed_cancel);
        other = (TextView)payFailedUi.findViewById(R.id.wx_pay_failed_other);
    }


    public TextView getCancel() {
        return cancel;
    }

    public TextView getOther() {
        return other;
    }

    public View getPayFailedUi(){
        return payFailedUi;
    }

    /**
     * Both buttons share one listener, which tells them apart by comparing the view with getCancel
     * and getOther.
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        cancel.setOnClickListener(onClickListener);
        other.setOnClickListener(onClickListener);
    }
}
