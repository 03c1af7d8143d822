/*
 * Stacks images from file paths into one tall bitmap at the preview's width, shows it, and saves
 * it on request. The join starts only once the window first gets focus, because the scaled sizes
 * depend on the preview's measured width. ConcatTask builds mergedBitmap off the main thread and
 * hands PNG bytes to the preview. SaveTask writes that same bitmap to savePath, asks the media
 * scanner to index it and closes the screen. Both tasks share one loading dialog and are cancelled
 * in onDestroy.
 */
package com.yy.yy_picture_mosaic.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.util.ImageFileUtil;
import com.common.app.util.MediaScanUtil;
import com.common.app.util.StorageUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.LoadingDialog;
import com.yy.yy_picture_mosaic.R;
import com.yy.yy_picture_mosaic.databinding.ActivityPictureMosaicBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * @des 图片拼接
 */
@Route(path = "/yy_picture_mosaic/picture_mosaic_activity")
public class PictureMosaicActivity extends BaseActivity {
    public ActivityPictureMosaicBinding binding;

    /**
     * 待合成的图片地址
     */
    @Autowired(name = "photoPaths")
    public ArrayList<String> photoPaths = new ArrayList<>();

    public ConcatTask joinTask;
    public SaveTask saveTask;
    /**
     * 拼接后的图片
     */
    public Bitmap mergedBitmap;
    /**
     * 是否还没拼接资源
     */
    public boolean joinPending = true;
    /**
     * Taken once in onCreate, so every save from this screen writes to the same path.
     */
    public String savePath;//保存照片
    public LoadingDialog loadingDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_mosaic);
        binding.setPictureMosaicHandler(new ClickHandler());

        //ARouter注入参数
        ARouter.getInstance().inject(this);

        savePath = StorageUtil.getSaveFile().getAbsolutePath();

    }


    /**
     * 生命周期，当前Activity销毁时被调用，用于做释放系统资源之类的事情
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (joinTask != null) {//当前Activity销毁时，取消图片加载，避免造成资源浪费
            // cancel(true) may interrupt the worker thread; the cancelled callbacks then hide the
            // loading dialog.
            joinTask.cancel(true);
        }
        if (saveTask != null) { //当前Activity销毁时，取消图片保存，避免造成资源浪费
            saveTask.cancel(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // joinPending makes the join run on the first focus only, not each time focus returns.
        if (hasFocus && joinPending) {
            startJoin();
            joinPending = false;
        }
    }

    /**
     * 点击响应
     */
    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                PictureMosaicActivity.this.finish();
            } else if (id == R.id.tv_save) {
                // Before the join has produced a bitmap there is nothing to save, so a toast is
                // shown instead.
                if (mergedBitmap == null) {
                    showToast("图片还没生成哦");
                } else {
                    startSaveTask(mergedBitmap);
                }

            }
        }
    }

    public final void startSaveTask(Bitmap bitmap) {
        // Only one save runs at a time; a second tap cancels the first.
        if (saveTask != null)
            saveTask.cancel(true);
        saveTask = new SaveTask();
        saveTask.execute(bitmap);

    }
    /**
     * 保存图片 处理
     */
    public final class SaveTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading("保存图片");
        }

        @Override
        public Boolean doInBackground(Bitmap... bitmaps) {
            // An empty path counts as a failure, so onPostExecute shows the failure toast.
            if (TextUtils.isEmpty(savePath)) return false;
            Bitmap bitmap = bitmaps[0];
            return ImageFileUtil.saveBitmap(bitmap, savePath);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            hideLoading();
            if (result) {
                MediaScanUtil.scanFile(PictureMosaicActivity.this.getBaseContext(), savePath);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                // The screen closes only after a successful save.
                finish();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The default onCancelled(result) calls onCancelled(), so hideLoading may run twice; its
         * null check makes the second call do nothing.
         */
        @Override
        public void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            hideLoading();
        }


        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoading();
        }
    }

    public final void startJoin() {
        // The old result is recycled before a new join replaces it.
        if (mergedBitmap != null) {
            recycleBitmap(mergedBitmap);
        }
        if (joinTask != null) {
            joinTask.cancel(true);
        }
        joinTask = new ConcatTask();
        joinTask.execute(photoPaths);
    }

    public final void showLoading(String msg) {
        // An open dialog is reused, so its first message stays until hideLoading clears it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a dialog with its own message.
            loadingDialog = null;
        }
    }


    /**
     * 图片拼接处理
     */
    public final class ConcatTask extends AsyncTask<ArrayList<String>, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading("拼接预览图");
        }

        @Override
        public Bitmap doInBackground(ArrayList<String>... params) {
            ArrayList<String> imgPaths = params[0];
            return joinBitmaps(imgPaths);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoading();
            if (result != null) {
                // The preview takes an input stream, so the bitmap is first encoded to PNG bytes
                // in memory.
                binding.ivPreview.setImage(new InputStreamBitmapDecoderFactory(new ByteArrayInputStream(toPngBytes(result))));
            } else {
                // Also reached for an empty path list on the first join, since joinBitmaps then
                // returns the still-null mergedBitmap.
                showToast("拼接失败");
            }
        }

        @Override
        public void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            hideLoading();
        }


        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoading();
        }


    }

    public final Bitmap joinBitmaps(ArrayList<String> imgPaths) {
        // With no paths the previous result is returned unchanged.
        if (imgPaths.size() == 0) {
            return mergedBitmap;
        }
        // The sum of the heights at the preview's width. Scaling keeps each aspect ratio, so the
        // stack fills the bitmap exactly. For example, images of 800x600 and 400x300 at a preview
        // width of 1080 give a 1080x1620 result.
        int mergedHeight = 0;//计算总高度
        for (String imgPath : imgPaths) {
            Bitmap bitmap = ImageFileUtil.decodeBitmap(imgPath);
            mergedHeight += bitmap.getHeight() * binding.ivPreview.getWidth() / bitmap.getWidth();
        }
        mergedBitmap = Bitmap.createBitmap(binding.ivPreview.getWidth(), mergedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        int top = 0;
        for (String imgPath : imgPaths) {
            Bitmap bitmap = ImageFileUtil.decodeBitmap(imgPath);
            // The height scales with the width, so the aspect ratio is kept.
            bitmap = scaleToWidth(bitmap, binding.ivPreview.getWidth(), bitmap.getHeight() * binding.ivPreview.getWidth() / bitmap.getWidth());
            // Each image is drawn at x=0 directly below the previous one, and top advances by its
            // scaled height.
            canvas.drawBitmap(bitmap, 0, top, null);
            top += bitmap.getHeight();
        }
        return mergedBitmap;
    }

    /**
     * Scales src to exactly dw by dh with filtering, using a separate factor per axis; for
     * example, 800x600 to 1080x810 gives 1.35 on both.
     */
    public final Bitmap scaleToWidth(Bitmap src, int dw, int dh) {
        int w = src.getWidth();
        int h = src.getHeight();

        float sx = (float) dw / w;
        float sy = (float) dh / h;
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
