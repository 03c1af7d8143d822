/*
 * Stores the user id under "user_id"; AppConfig.init must have run first.
 */
package com.app.base.util;

import com.common.base.util.AppConfig;

public class UserUtils {
    public static void saveUserId(long userId) {
        AppConfig.getPreferences().edit().putLong("user_id", userId).apply();
    }
}
