/*
 * Shows a coupon code entry screen. Its submit button is throttled to one press per 500 ms, and it
 * trims the input and shows a toast: one text asks for a code when the input is empty, another
 * text is shown otherwise. The code shown here sends no request.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.CouponConversionBinding;
import com.solmetix.customer.view.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 优惠券兑换
 */
public class CouponConversionActivity extends BaseActivity {

    private CouponConversionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.coupon_conversion);
        isShouldHideInput = true;
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50(getString(R.string.my_coupon_title_text));

        //兑换优惠卷提交
        RxView.clicks(binding.couponConversionSubmitBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Trimming means input made only of spaces is treated as empty.
                        String inputCode = binding.couponConversionInput.getText().toString().trim();
                        if("".equals(inputCode)){
                            showToastMsg("请输入优惠券号码....");
                        } else {
                            showToastMsg("兑换优惠券。。。。");
                        }
                    }
                });
    }
}
