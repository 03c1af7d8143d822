/*
 * Holds one private SharedPreferences file opened by init, which must run before any other call
 * because each accessor reads the static field. Values are JSON texts under fixed keys, read back
 * through read, which returns a default object when a key was never written. getInitDataVo and
 * getConfigVo are reached through the instance.
 */
package com.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.AppData;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.InitDataVo;

/**
 * The app's stored settings and data, kept as JSON texts in SharedPreferences.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public static String getWorksJson() {
        // The "[]" default parses to an empty list when no works were saved.
        return preferences.getString("works", "[]");
    }

    public static void saveWorksJson(String json) {
        preferences.edit().putString("works", json).apply();
    }

    public static AppData getAppData() {
        return read("app_data", AppData.class, new AppData());
    }

    /**
     * Null until a login has been saved.
     */
    public static LoginResponse getUser() {
        return read("login", LoginResponse.class, null);
    }

    /**
     * The login's user also becomes the profile that getAppData returns; the stored switches stay.
     */
    public static void saveLoginResponse(LoginResponse loginResponse) {
        // Starts from the stored app data, or a new AppData when none exists, so only the user
        // changes.
        AppData appData = getAppData();
        appData.setUserVo(loginResponse.getUserVo());
        // Both keys go into one editor and one apply, so they are saved together.
        preferences.edit().putString("login", JsonUtils.toJson(loginResponse))
                .putString("app_data", JsonUtils.toJson(appData)).apply();
    }

    public InitDataVo getInitDataVo() {
        return read("init_data", InitDataVo.class, new InitDataVo());
    }

    public ConfigVo getConfigVo() {
        return read("config", ConfigVo.class, new ConfigVo());
    }

    private static <T> T read(String key, Class<T> type, T fallback) {
        String json = preferences.getString(key, null);
        // A stored text that Gson reads as null, such as "null", returns null rather than the
        // fallback.
        return json == null ? fallback : JsonUtils.fromJson(json, type);
    }
}
