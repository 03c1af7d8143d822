/*
 * Sends a contact and a message through NetWorkRequest.feedback. The callback calls
 * onFeedbackSuccess on success or showMessage with the failure text, and nothing else reaches the
 * view.
 */
package com.base.app.mvp.feedback;

import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

/**
 * Sends the feedback to the app server and tells the view how it went.
 */
public class FeedbackPresenter {

    private final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    /**
     * Contact and content are passed on as given, with no empty check and no progress calls around
     * the request.
     */
    public void submitFeedback(String contact, String content) {
        NetWorkRequest.feedback(contact, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onFeedbackSuccess();
            }

            @Override
            public void onFail(String message) {
                view.showMessage(message);
            }
        }));
    }
}
