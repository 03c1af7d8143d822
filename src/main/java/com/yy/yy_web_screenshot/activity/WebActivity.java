/*
 * Loads a given address in a WebView and saves a full-page screenshot as a PNG. The save view
 * captures a bitmap on the UI thread and hands it to an AsyncTask that writes the file in the
 * background. That task then triggers a media scan, shows a toast and closes the screen on
 * success. At most one save task is kept: starting another cancels the previous one, and
 * destroying the activity cancels it. The loading dialog is shown before the task runs and hidden
 * on completion or cancellation.
 */
package com.yy.yy_web_screenshot.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.util.ImageFileUtil;
import com.common.app.util.MediaScanUtil;
import com.common.app.util.StorageUtil;
import common.ui.web.helper.WebSettingsHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.LoadingDialog;
import com.yy.yy_web_screenshot.R;
import com.yy.yy_web_screenshot.databinding.ActivityWebBinding;

@Route(path = "/yy_web_screenshot/web_activity")
public class WebActivity extends BaseActivity {

    /**
     * Filled by the ARouter inject call in onCreate; the key must match the "url" extra sent by
     * the input screen.
     */
    @Autowired(name = "url")
    public String url = "";

    /**
     * 缓存保存图片路径
     */
    public final String screenshotDir = StorageUtil.getDefaultDir().getAbsolutePath();

    /**
     * Created lazily by showLoading and set back to null by hideLoading.
     */
    public LoadingDialog loadingDialog;


    public ActivityWebBinding binding;
    /**
     * Most recent save task, held so it can be cancelled when a new save starts or on destroy.
     */
    public SaveScreenshotTask saveTask;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        // Must run before any WebView is created, which is why it precedes setContentView; it lets
        // draw() render the whole page, not only the visible part.
        WebView.enableSlowWholeDocumentDraw();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // Injection has to finish before setupViews, because setupViews loads the url field.
        ARouter.getInstance().inject(this);
        setupViews();
    }

    public final void setupViews() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSaveTask(binding.webView);
            }
        });
        WebSettingsHelper.configure(binding.webView.getSettings());
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saveTask != null) {
            saveTask.cancel(true);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first; super is skipped, so the activity is not finished
        // while history remains.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void startSaveTask(WebView v) {


        // A task still running from an earlier tap is cancelled so only the newest screenshot is
        // saved.
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        saveTask = new SaveScreenshotTask();
        // Capture runs on the UI thread here; only the file write moves to the background.
        saveTask.execute(captureBitmap(v));
    }

    public static Bitmap captureBitmap(WebView webView) {
        // UNSPECIFIED specs let the WebView report its full content size rather than the screen
        // size.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 × 10000 page needs about 43 MB.
        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int iHeight = bitmap.getHeight();
        canvas.drawBitmap(bitmap, 0, iHeight, paint);
        // Renders the page content into the bitmap through the canvas.
        webView.draw(canvas);

        return bitmap;
    }


    public final class SaveScreenshotTask extends AsyncTask<Bitmap, Void, Boolean>{

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading("保存图片");
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoading();
        }

        @Override
        public Boolean doInBackground(Bitmap... bmps) {
            // Without a target directory the task reports failure, which shows the failure toast.
            if (TextUtils.isEmpty(screenshotDir)) {
                return false;
            }

            // The file is named by the current time in milliseconds, so repeated saves do not
            // overwrite each other.
            return ImageFileUtil.saveBitmap(bmps[0], screenshotDir + "/" + System.currentTimeMillis() + ".png");
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            // Both cancellation callbacks hide the dialog, so it is closed whichever variant the
            // platform calls.
            super.onCancelled(aBoolean);
            hideLoading();
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            hideLoading();

            if (success) {
                // Scans the whole screenshot directory so the new image becomes visible to media
                // apps.
                MediaScanUtil.scanFile(getBaseContext(), screenshotDir);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                // The screen closes only after a successful save; on failure the user stays on the
                // page.
                finish();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public final void showLoading(String s) {
        // The message is fixed when the dialog is created; because hideLoading discards the
        // dialog, each show after a hide uses the new text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, s);
        }
        loadingDialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            // Dismissing and discarding the dialog lets repeated hide calls, such as cancel
            // followed by post-execute, do nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
