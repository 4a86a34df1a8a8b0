/*
 * Binds or unbinds a phone number using a verification code, and reports the outcome through its
 * own execute pipeline. The constructor maps is_bind to 1 or 0 and always sends the fixed bind
 * type "phone". execute replaces the inherited one: the response is checked before the switch to
 * the main thread, accepted codes reach onNextBackgroundSuccess there, and every other code
 * becomes an RxNetError.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.solmetix.lclib.tasks.RxNetError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 绑定手机
 */
public class ActionBindPhoneWithState extends LCatPubParamNetExecuter<InfoBean> {

    public ActionBindPhoneWithState(String phone, String vc, boolean is_bind, int ti, String token) {
        this.is_bind = is_bind;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().bindPhoneWithState(params,phone,vc,bindType,is_bind?1:0,ti);
    }

    @Override
    public void onNext(InfoBean data) {

    }

    /**
     * Constant sent as the bind type with every request from this class.
     */
    static final String bindType = "phone";
    /**
     * Kept so the caller can read back, through is_bind(), which direction was requested.
     */
    boolean is_bind;

    @Override
    public void execute() {
        srvObservable.subscribeOn(Schedulers.io()).flatMap(new Func1<InfoBean, Observable<InfoBean>>() {
            @Override
            public Observable<InfoBean> call(InfoBean s) {
                // Codes 0 and 1034 both count as success; for example, error_code 5 takes the
                // Observable.error path and reaches onError as an RxNetError wrapping the bean.
                if(s.error_code == 0 || 1034 == s.error_code)
                {
                    onNextBackgroundSuccess(s);
                    return Observable.just(s);
                }
                return Observable.error(new RxNetError(s));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionBindPhoneWithState.this);
    }

    public boolean is_bind() {
        return is_bind;
    }
}
