/*
 * Screen callbacks for WeChat sign-in: onBegin comes before the request, and onFinish comes before
 * its single outcome.
 */
package com.app.login.mvp.wechat;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface LoginView {

    void goToSexSelect();

    void onLoginSuccess(LoginResponse loginResponse);

    void showMessage(String message);

    void onBegin();

    void onFinish();
}
