package core.base.common.util;

import android.content.Context;

/**
 * Strings kept in SharedPreferences: each store is one preferences file of the application.
 * The Application calls init once at start.
 */
public class SpHelper {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void putString(String store, String key, String value) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(String store, String key, String defValue) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
