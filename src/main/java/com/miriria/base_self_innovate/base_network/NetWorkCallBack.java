/*
 * Wraps one BaseCallBack and hands out Subscribers that report to it. Each call to
 * getNetWorkSubscriber makes a new Subscriber, so one callback can serve several requests.
 * Completion is ignored, so a stream that ends without onNext calls neither method.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's outcome into onSuccess (code 0) or onFail (the server's message, or the error's).
 */
public class NetWorkCallBack {

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null, and onFail then receives null.
                callBack.onFail(e.getMessage());
            }

            @Override
            public void onNext(NetWordResult result) {
                if (result.getCode() == 0) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result.getMessage());
                }
            }
        };
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult result);

        void onFail(String message);
    }
}
