/*
 * RxBus uses this callback to hand a subscriber its Disposable and each message.
 */
package com.cf.jimi.base.rxjava;

import io.reactivex.disposables.Disposable;

/**
 * 订阅回调
 */
public interface OnSubscribeCallback<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);
}
