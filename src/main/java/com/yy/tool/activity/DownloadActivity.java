/*
 * Downloads a file from a routed URL, shows a cover image and a live percentage while it arrives,
 * then unpacks it into the app cache and closes itself. ARouter fills downloadUrl and imageUrl in
 * onCreate, before Glide loads the image and startDownload begins. Progress flows from
 * DownloadManager's progress subject into the bar and text, while the finished file goes to
 * ZipUtils.unzip with a file key from AppConfig and this activity's handler. The handler reacts to
 * four message codes that show, update and close a progress dialog, and on success fixes
 * permissions, finishes the activity and deletes the file.
 */
package com.yy.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.AppConfig;
import com.base.app.util.ZipUtils;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.imgtool.R;
import com.up.update.ProgressDialog;
import com.update.download.DownloadManager;
import com.update.download.DownloadProgress;

import java.io.File;
import java.io.IOException;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 下载文件并解压到缓存目录
 */
@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in onCreate from the extra named download_url, and null until then.
     */
    @Autowired(name = "download_url")
    public String downloadUrl;

    @Autowired(name = "image_url")
    public String imageUrl;

    public TextView progressText;

    public ProgressBar progressBar;

    public ImageView contentImage;

    public ProgressDialog progressDialog;

    public Subscription progressSubscription;

    /**
     * 解压动画
     */
    private static final int SHOW_DIALOG = 10000;
    /**
     * 解压进度
     */
    private static final int ANIM_PROGRESS = 10001;

    /**
     * 进度条dismiss
     */
    private static final int ANIM_DISMISS = 10002;

    /**
     * 进度条dismiss
     */
    private static final int ANIM_ERROR = 10003;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DIALOG:
                    showProgressDialog();
                    break;
                case ANIM_PROGRESS:
                    Bundle bundle = msg.getData();

                    // Progress messages that come before the dialog exists or after it closes are
                    // dropped; the value is applied as a percent out of 100.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setProgress(bundle.getInt("PERCENT"), 100L);
                    }
                    break;
                case ANIM_DISMISS:
                    dismissDialog();
                    // Clearing every pending code stops queued show or progress messages from
                    // reopening or updating the dialog after it is closed.
                    handler.removeMessages(SHOW_DIALOG);
                    handler.removeMessages(ANIM_PROGRESS);
                    handler.removeMessages(ANIM_DISMISS);
                    handler.removeMessages(ANIM_ERROR);
                    Bundle bundles = msg.getData();

                    String filePath = bundles.getString("filePath");

                    // Without a filePath only the dialog closes and the activity stays open.
                    if (filePath != null) {

                        //修改解压后的文件路径的权限
                        File dest = new File(filePath);

                        Runtime runtime = Runtime.getRuntime();
                        // Both the path from the message and the whole myCache folder get
                        // recursive 755 permissions; if a command fails to start, the error is
                        // only printed and the flow continues.
                        String cmd = "chmod -R 755 " + dest;
                        String cmd1 = "chmod -R 755 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(cmd);
                            runtime.exec(cmd1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        finish();
                        // The activity is finished first, and the file at filePath is then passed
                        // to DownloadManager.delete.
                        DownloadManager.delete(dest);
                    }
                    break;

                case ANIM_ERROR:
                    // Unlike ANIM_DISMISS, this path closes the dialog and clears the queue but
                    // leaves the activity open.
                    dismissDialog();
                    handler.removeMessages(SHOW_DIALOG);
                    handler.removeMessages(ANIM_PROGRESS);
                    handler.removeMessages(ANIM_DISMISS);
                    handler.removeMessages(ANIM_ERROR);
                    break;
            }
        }
    };

    public final void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void startDownload(String url, String key) {
        // The progress listener is attached before download is called, so it is in place for the
        // first progress event.
        progressSubscription = DownloadManager.getProgressSubject().subscribe(new Action1<DownloadProgress>() {
            @Override
            public void call(DownloadProgress progress) {
                // 进度反馈
                progressBar.setMax((int) progress.getTotal());
                progressBar.setProgress((int) progress.getDownloaded());
                // Percent is downloaded divided by total, times 100, cut to an integer: 512 of
                // 2048 bytes gives 25 and shows "25%".
                progressText.setText(((int) ((float) progress.getDownloaded() / (float) progress.getTotal() * 100.0F)) + "%");
            }
        });

        DownloadManager.download(url)
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download shows a toast and closes the screen without unzipping.
                        showToast("下载失败");
                        finish();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(File file) {
                        // file是下载得到的文件
                        if (file != null) {
                            try {
                                // Unpacks into the myCache folder under the cache directory using
                                // the given key; an exception here is only printed, so this catch
                                // sends no message to the handler.
                                ZipUtils.unzip(file, getCacheDir().getAbsolutePath()+"/myCache", key, handler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public final void showProgressDialog() {

        // Created on first use and reused afterwards, so repeated SHOW_DIALOG messages show the
        // same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(DownloadActivity.this, true);
        }
        progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        // Injection must come before imageUrl and downloadUrl are read below, or both would still
        // be null.
        ARouter.getInstance().inject(this);

        progressText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress);
        contentImage = findViewById(R.id.img_content);

        Glide.with(this).load(imageUrl).centerCrop().into(contentImage);

        startDownload(downloadUrl, AppConfig.getInstance().getInitDataVo().getFileKey());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches from the progress subject so later events no longer update this activity's
        // views.
        progressSubscription.unsubscribe();
    }
}
