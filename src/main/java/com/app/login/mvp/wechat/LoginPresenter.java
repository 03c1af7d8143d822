package com.app.login.mvp.wechat;

import com.common.base.util.JsonUtils;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * Signs in with the WeChat union id at the app server; an answer without a user means the union id
 * has no account yet, so the view goes on to registration (sex select).
 */
public class LoginPresenter {

    private final LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void loginWithUnionId(String unionId) {
        view.onBegin();
        NetWorkRequest.wechatLogin(unionId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onFinish();
                LoginResponse loginResponse = JsonUtils.fromJson(result.getData(), LoginResponse.class);
                if (loginResponse == null || loginResponse.getUserVo() == null) {
                    view.goToSexSelect();
                } else {
                    view.onLoginSuccess(loginResponse);
                }
            }

            @Override
            public void onFail(String message) {
                view.onFinish();
                view.showMessage(message);
            }
        }));
    }
}
