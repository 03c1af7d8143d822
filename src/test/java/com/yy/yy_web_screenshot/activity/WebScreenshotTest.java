package com.yy.yy_web_screenshot.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.util.StorageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WebScreenshotTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static <T extends android.app.Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebActivity openWeb(String url) {
        ARouter.getInstance().build("/yy_web_screenshot/web_activity").withString("url", url).navigation();
        WebActivity web = started(WebActivity.class);
        // Robolectric's WebView has no page content to measure; its minimum size stands in for a 300x900 page.
        web.binding.webView.setMinimumWidth(300);
        web.binding.webView.setMinimumHeight(900);
        return web;
    }

    @Test
    public void confirmNeedsUrlThenHandsOverTrimmedUrl() {
        ARouter.getInstance().build("/yy_web_screenshot/input_url_activity").navigation();
        InputUrlActivity input = started(InputUrlActivity.class);
        input.binding.tvConfirm.performClick();
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());

        input.binding.urlInput.setText("  http://127.0.0.1/page  ");
        input.binding.tvConfirm.performClick();
        assertTrue(input.isFinishing());
        WebActivity web = started(WebActivity.class);
        assertEquals("http://127.0.0.1/page", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void saveWritesScreenshotToNewImageFile() {
        WebActivity web = openWeb("http://127.0.0.1/");
        web.binding.saveView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
        File[] files = StorageUtil.getDefaultDir().listFiles();
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(300, saved.getWidth());
        assertEquals(900, saved.getHeight());
    }

    @Test
    public void unwritableFolderToastsFailureAndStays() throws Exception {
        WebActivity web = openWeb("http://127.0.0.1/");
        File dir = new File(web.screenshotDir);
        assertTrue(dir.delete() && dir.createNewFile());
        web.binding.saveView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
    }
}
