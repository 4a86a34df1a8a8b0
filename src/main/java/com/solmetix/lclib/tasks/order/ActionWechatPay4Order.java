/*
 * Starts a WeChat payment from a prepay bean. execute is overridden: on the IO scheduler it copies
 * the bean's fields into a PayReq and sends it through the IWXAPI given to the constructor. It
 * then emits a new InfoBean, which reaches onNext on the main thread. No payment outcome comes
 * through this chain; onNext only signals that the send step finished.
 */
package com.solmetix.lclib.tasks.order;

import android.util.Log;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.WechatPrePayBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*
 *  微信支付
 */

public class ActionWechatPay4Order extends LCatPubParamNetExecuter<InfoBean> {

    private WechatPrePayBean wechatPrePayBean;
    private String token;
    private IWXAPI api ;

    public ActionWechatPay4Order(WechatPrePayBean wechatPrePayBean,IWXAPI api){
        super();
        this.wechatPrePayBean = wechatPrePayBean;
        this.api = api;
    }

    @Override
    public void execute() {
        //使用Rx技术， 本地的微信支付流程提转移到IO线程的；
        Observable.just(wechatPrePayBean).subscribeOn(Schedulers.io())
                .flatMap(new Func1<WechatPrePayBean, Observable<InfoBean>>() {
                    @Override
                    public Observable<InfoBean> call(WechatPrePayBean wechatPrePayBean) {
                        // A null bean skips sendReq but still emits an InfoBean, so onNext fires
                        // even when no request was sent.
                        if(wechatPrePayBean!=null){

                            PayReq request = new PayReq();
                            // Each PayReq field is copied one to one from the bean; package_str
                            // fills packageValue.
                            request.appId = wechatPrePayBean.getAppid();
                            request.partnerId = wechatPrePayBean.getPartnerid();
                            request.prepayId= wechatPrePayBean.getPrepayid();
                            request.packageValue = wechatPrePayBean.getPackage_str();
                            request.nonceStr= wechatPrePayBean.getNoncestr();
                            request.timeStamp= wechatPrePayBean.getTimestamp();
                            request.sign= wechatPrePayBean.getSign();
                            api.sendReq(request);

                        }
                        // The InfoBean is built with its no-argument constructor and carries no
                        // data from the payment.
                        InfoBean infoBean = new InfoBean();
                        return Observable.just(infoBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionWechatPay4Order.this);
    }

    @Override
	public void onNext(InfoBean info) {
        Log.v("alipay", "onNext pay " + Thread.currentThread());
    }
}
