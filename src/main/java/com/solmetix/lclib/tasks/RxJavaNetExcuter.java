/*
 * Runs one server request as an RxJava subscriber and delivers its reply on the main thread. A
 * subclass assigns srvObservable in its constructor, and a caller then calls execute. execute
 * checks connectivity, subscribes the request on the IO scheduler and turns any reply whose
 * error_code is not 0 into an RxNetError. A good reply goes first to onNextBackgroundSuccess off
 * the main thread, then to onNext and onCompleted on the main thread; errors go to onError.
 */
package com.solmetix.lclib.tasks;

import android.util.Log;

import com.solmetix.lclib.LCatApplicationHelper;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.widget.ToastUtil;
import com.solmetix.utilib.utils.NetWorkUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class RxJavaNetExcuter<T extends InfoBean> extends Subscriber<T> {
    /**
     * Must be assigned before execute runs, because execute subscribes to it directly.
     */
    protected Observable<T> srvObservable;

    @Override
    public void onCompleted() {
        Log.v("retrofitNet", "onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        Log.v("retrofitNet", "onError " + e.getMessage());
        // Only an RxNetError carries a server message that is toasted; any other throwable is
        // logged with a generic string and shows nothing.
        if (e instanceof RxNetError){
            ToastUtil.instance().show(((RxNetError) e).getError_msg());
            Log.w("solmetix", "NetworkError: " + ((RxNetError) e).getError_msg());
        }else{
            Log.w("solmetix", "NetworkError: " + LCatApplicationHelper.instance().getString(com.solmetix.lclib.R.string.lclib_net_fetch_data_failed));
        }
    }
    abstract public void onNext(T info) ;

    public void onNextBackgroundSuccess(T info) {
    }

    public void  execute(){
        if (NetWorkUtils.isNetworkConnected(LCatApplicationHelper.instance())){
            srvObservable.subscribeOn(Schedulers.io())
                    .flatMap(new Func1<T, Observable<T>>() {
                        @Override
                        public Observable<T> call(T t) {
                            // Any nonzero code, for example 1, becomes an error, so onNext only
                            // ever sees replies with error_code 0.
                            if (t.error_code != 0) {
                                return Observable.error(new RxNetError(t));
                            }
                            //在后台线程中回调，子类可以重写这个钩子
                            onNextBackgroundSuccess(t);
                            return Observable.just(t);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RxJavaNetExcuter.this);

        }else{
            // When offline nothing is subscribed, so none of onNext, onError or onCompleted fires.
            ToastUtil.instance().show(LCatApplicationHelper.instance().getString(com.solmetix.lclib.R.string.lclib_without_network));
        }
    }
}
