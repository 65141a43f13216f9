/*
 * App-wide publish/subscribe bus: post pushes an RxMsg into one shared subject, and each current
 * subscriber receives it on the main thread. Subscribers see only messages posted after they
 * subscribe. Disposing the Disposable given in onSubscribe stops delivery.
 */
package com.cf.jimi.base.rxjava;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 全局事件总线
 */
public class RxBus {

    /**
     * toSerialized serializes onNext calls from different threads, so post may be called from any
     * thread.
     */
    private static final Subject<RxMsg> BUS = PublishSubject.<RxMsg>create().toSerialized();

    /**
     * 发送消息
     */
    public static void post(RxMsg msg) {
        BUS.onNext(msg);
    }

    /**
     * 在主线程接收消息
     */
    public static void getRxMsgMainThread(OnSubscribeCallback<RxMsg> callback) {
        BUS.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RxMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RxMsg rxMsg) {
                        callback.onNext(rxMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
