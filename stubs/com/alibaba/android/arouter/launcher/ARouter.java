// Stand-in for the router (arouter-api), whose route tables come from generated classes and a dex scan
// that do not exist here: routes are read from the @Route of the manifest's activities.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static Application application;
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void init(Application app) {
        application = app;
        routes.clear();
        try {
            ActivityInfo[] activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                Class<?> type = Class.forName(info.name);
                Route route = type.getAnnotation(Route.class);
                if (route != null) routes.put(route.path(), type);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read routes", e);
        }
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                    .getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            Log.w("ARouter", "no injector for " + target.getClass().getName());
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> type = routes.get(postcard.getPath());
        if (type == null) {
            Log.w("ARouter", "There is no route matched " + postcard.getPath());
            return null;
        }
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, type).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
        return null;
    }
}
