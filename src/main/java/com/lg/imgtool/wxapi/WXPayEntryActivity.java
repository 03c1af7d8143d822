/*
 * Receives WeChat payment results and posts them on the default EventBus as a PayEvent, then
 * closes itself. The event carries one of two action strings: one for a non-zero error code and
 * one for success.
 */
package com.lg.imgtool.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.common.base.util.AppConfig;
import com.app.base.util.LogUtils;
import com.app.base.util.PayEvent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; there is no content view, so the activity only acts as a callback
        // receiver.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getConfigVo().getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.log("onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResp payResp = (PayResp) resp;
        String orderId = payResp.extData;

        // Only type 5, the payment reply, produces an event and finishes the activity.
        if (resp.getType() == 5) {
            // Any non-zero errCode, including a user cancel, is reported as failure.
            if (payResp.errCode != 0) {
                EventBus.getDefault().post(new PayEvent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
            } else {
                EventBus.getDefault().post(new PayEvent("com.tongda.tcrl.RECHARGE_SUCCESS"));
            }
            finish();
        }

    }
}
