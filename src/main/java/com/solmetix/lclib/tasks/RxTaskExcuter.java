/*
 * Base for a local job delivered through RxJava. A subclass supplies excute to start the work and
 * overrides onNext for results, because the default onNext ignores them and errors are only
 * logged.
 */
package com.solmetix.lclib.tasks;

import android.util.Log;

import rx.Observable;
import rx.Subscriber;

public abstract class RxTaskExcuter<T> extends Subscriber<T> {
	  Observable<T> srvObservable;
	
    @Override
    public void onCompleted() {
        Log.v("retrofitNet", "onCompleted ");
    }

    @Override
    public void onError(Throwable e) {

        Log.v("retrofitNet", "onError " + e.getMessage());
    }

    abstract public void excute() ;

    @Override
    public void onNext(T tBase_result) {
    }

}
