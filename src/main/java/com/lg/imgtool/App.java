/*
 * Initialises AppConfig, SpHelper and ARouter with the application context at process start,
 * before any activity is created.
 */
package com.lg.imgtool;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.AppConfig;

import core.base.common.util.SpHelper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        SpHelper.init(this);
        ARouter.init(this);
    }
}
