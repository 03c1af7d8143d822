package common.ui.web.helper;

import android.webkit.WebSettings;

/**
 * Settings that let ordinary web pages run and fit the screen width.
 */
public class WebSettingsHelper {

    public static void configure(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
