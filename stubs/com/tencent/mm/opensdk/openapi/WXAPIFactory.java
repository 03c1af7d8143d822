// Stand-in for the WeChat SDK (sign-in and billing): turns the extras WeChat sends into its answers.
// There is no billing service here, so every payment answers unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent.getExtras();
                if (extras == null) return false;
                BaseResp resp;
                switch (extras.getInt("type")) {
                    case 1:
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.code = extras.getString("code");
                        auth.errCode = extras.getInt("errCode");
                        resp = auth;
                        break;
                    case 5:
                        PayResp pay = new PayResp();
                        pay.extData = extras.getString("extData");
                        pay.errCode = -2; // unpaid (cancelled), whatever the extras say
                        resp = pay;
                        break;
                    default:
                        return false;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
