/*
 * Runs an Alipay payment for a prepared order string and hands the parsed PayResult to onNext on
 * the main thread. execute is overridden with its own chain, so the request-and-filter path of the
 * base execute is not used and no server observable is assigned.
 */
package com.solmetix.lclib.tasks.order;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.solmetix.alipay.util.PayResult;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActionAlipay4Order extends LCatPubParamNetExecuter<PayResult> {

    private String payInfo;
    /**
     * Held until the payment step runs, because PayTask is constructed with it on the IO thread.
     */
    private Activity activity;

    public ActionAlipay4Order(String resultInfo,String token,Activity activity){
        super();
        this.activity = activity;
        this.payInfo = resultInfo;
        setTokenValue(token);
    }
    @Override
    public void execute() {
        //支付接口是同步的，需要在IO线程中调用
        Observable.just(payInfo).subscribeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<PayResult>>() {
                    @Override
                    public Observable<PayResult> call(String payInfo) {
                        // pay returns only when the payment flow ends, which is why the call sits
                        // on the IO scheduler; an exception thrown here goes to onError instead of
                        // onNext.
                        PayTask payTask = new PayTask(activity);
                        String resultInfo = payTask.pay(payInfo,true);
                        // PayResult is built from the raw result string, and callers read the
                        // outcome from it in onNext, since no error_code check applies here.
                        PayResult result = new PayResult(resultInfo);
                        return Observable.just(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionAlipay4Order.this);
    }

    @Override
    public void onNext(PayResult result) {
        Log.v("lazyalipay", "onNext pay " + Thread.currentThread());
    }
}
