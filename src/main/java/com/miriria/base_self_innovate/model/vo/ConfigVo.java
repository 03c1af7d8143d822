package com.miriria.base_self_innovate.model.vo;

public class ConfigVo {
    private String wechatAppId = "";
    private String wechatAppSecret = "";
    /** Where the WeChat OAuth API is: by default its stand-in on this machine (stubs/oauthserver). */
    private String wechatApiHost = "http://127.0.0.1:8090";

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getWechatApiHost() {
        return wechatApiHost;
    }
}
