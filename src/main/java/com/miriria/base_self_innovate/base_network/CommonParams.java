package com.miriria.base_self_innovate.base_network;

import com.common.base.util.AppConfig;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * A new map holding the fields every request carries.
     */
    public static Map<String, String> commonParam() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("timestamp", System.currentTimeMillis() + "");
        return map;
    }

    /**
     * The signed-in user's id and token; empty when nobody is signed in.
     */
    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        LoginResponse user = AppConfig.getUser();
        if (user != null) {
            map.put("userId", user.getUserVo().getUserId() + "");
            map.put("token", user.getUserTokenVo().getToken());
        }
        return map;
    }
}
