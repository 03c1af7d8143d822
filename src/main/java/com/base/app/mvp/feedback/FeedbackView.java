/*
 * Tells a feedback screen of success, or gives it a message to show.
 */
package com.base.app.mvp.feedback;

public interface FeedbackView {

    void onFeedbackSuccess();

    void showMessage(String message);
}
