// Stand-in for the WeChat SDK (sign-in and billing): WeChat's answer to the app; errCode 0 is success.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /** 1 sign-in (SendAuth), 5 payment. */
    public abstract int getType();
}
