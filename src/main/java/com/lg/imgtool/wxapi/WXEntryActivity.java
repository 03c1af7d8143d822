/*
 * Receives WeChat SDK callbacks and turns a successful authorization into an app login in
 * asynchronous steps. onResp exchanges the auth code for an access token over HTTP. The handler's
 * message 1 parses that reply and requests the user profile, and message 4 reads sex and unionid
 * from the profile and passes the unionid to the presenter. The presenter then reports back
 * through the LoginView methods such as onLoginSuccess or goToSexSelect, and unionId and sex are
 * kept in fields between these steps so later callbacks can read them.
 */
package com.lg.imgtool.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.manager.AppManager;
import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import com.app.base.util.LogUtils;
import com.app.base.util.ToastUtils;
import com.app.base.util.UserUtils;
import com.app.login.mvp.wechat.LoginPresenter;
import com.app.login.mvp.wechat.LoginView;
import com.tools.http.client.HttpUtils;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LoginView {

    public IWXAPI api;
    /**
     * Set in onWeChatAccessTokenGot and read by goToSexSelect.
     */
    public String unionId;//微信绑定的唯一标识
    public LoginPresenter presenter;
    /**
     * Filled from the profile reply in message 4 and forwarded by goToSexSelect.
     */
    public int sex;//性别

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new LoginPresenter(this);

        // The third argument asks the SDK to check the app signature when handling callbacks.
        api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getConfigVo().getWechatAppId(), true);
        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A callback intent delivered to an existing instance goes through the same dispatch as
        // the launching one.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
        int resultCode = resp.errCode;
        // Type 1 is treated as the auth reply, matching the cast to SendAuth.Resp below.
        switch (resp.getType()) {
            case 1: {//登录回调
                // Only errCode 0 continues; any other result falls through and nothing else
                // happens.
                if (resultCode == 0) {//登录成功
                    String code = ((SendAuth.Resp) resp).code;
                    // The format placeholders are filled in order with the app id, the app secret
                    // and the auth code.
                    String uri = String.format(AppConfig.getInstance().getConfigVo().getWechatApiHost() + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppConfig.getInstance().getConfigVo().getWechatAppId(),
                            AppConfig.getInstance().getConfigVo().getWechatAppSecret(), code);
                    // The last argument is the message code the handler switches on; 1 sends the
                    // reply to onWeChatAccessTokenGot.
                    HttpUtils.get(resultHandler, uri, 1);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Parses the token reply; any missing key throws JSONException, which shows the failure toast
     * instead of continuing. On success it requests the user profile with message code 4.
     */
    private void onWeChatAccessTokenGot(String result) {
        try {
            JSONObject json = new JSONObject(result);
            unionId = json.getString("unionid");
            String accessToken = json.getString("access_token");
            String refreshToken = json.getString("refresh_token");
            String scope = json.getString("scope");
            HttpUtils.get(resultHandler, String.format(AppConfig.getInstance().getConfigVo().getWechatApiHost() + "/sns/userinfo?access_token=%s&openid=%s", accessToken, unionId), 4);
        } catch (JSONException e) {
            showMessage("登录失败");
        }
    }

    /**
     * Opens the sex selection route with source 3 and the stored unionId and sex, so both fields
     * must already be set by the handler steps.
     */
    @Override
    public void goToSexSelect() {
        ARouter.getInstance().build("/module_login_register/sex")
                .withInt("source", 3)
                .withString("wechat", unionId)
                .withInt("sex", sex)
                .navigation();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Login data is stored before every activity tracked by AppManager is finished and the
        // main route is opened.
        AppConfig.saveLoginResponse(loginResponse);
        UserUtils.saveUserId(loginResponse.getUserVo().getUserId());
        AppManager.getInstance().finishAll();
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Created by the field initializer while the activity is constructed, so it is bound to the
     * main thread's looper and its callbacks run there.
     */
    public class WxResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle;
            try {
                switch (msg.what) {
                    case 1://access token got
                        bundle = msg.getData();
                        onWeChatAccessTokenGot(bundle.getString("result"));
                        break;
                    case 4:
                        bundle = msg.getData();
                        // getInt and getString throw JSONException when a key is missing, which
                        // lands in the catch below. sex is assigned before the presenter call so
                        // goToSexSelect sees it.
                        JSONObject jsonResult = new JSONObject(bundle.getString("result"));
                        LogUtils.log("wechatJson:" + JsonUtils.toJson(jsonResult));
                        sex = jsonResult.getInt("sex");
                        presenter.loginWithUnionId(jsonResult.getString("unionid"));
                        break;
                }

            } catch (JSONException e) {
                showMessage("登录失败");
            }
        }

    }

    public WxResultHandler resultHandler = new WxResultHandler();

}
