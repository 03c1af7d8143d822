/*
 * Runs a camera screen that overlays the time, the date with weekday and the stored watermark text
 * on the live preview, then saves photos with that overlay drawn in. The camera is opened in
 * onResume and released in onPause; switching sides releases it and opens the other. The preview
 * surface can arrive before or after the camera opens, so openCamera and onSurfaceTextureAvailable
 * both hand it over, whichever runs second. A capture goes through takePicture, showPhoto and
 * drawWatermark to fill photo, and savePhoto writes that photo out.
 */
package com.yy.yy_watermark_camera.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.util.ImageFileUtil;
import com.common.app.util.MediaScanUtil;
import com.common.app.util.StorageUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;
import com.yy.yy_watermark_camera.R;
import com.yy.yy_watermark_camera.databinding.ActivityCamreaBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import core.base.common.util.SpHelper;

/**
 * @des 水印相机：预览上叠加时间、日期星期和水印文字，拍下的照片带着这层水印保存
 */
@Route(path = "/yy_watermark_camera/camera_activity")
public class CameraActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    public ActivityCamreaBinding binding;

    /**
     * Null whenever no camera is held; openCamera assigns it only when a camera faces the wanted
     * side.
     */
    public Camera camera;
    /**
     * Holds the index of the opened camera, or -1 when none matches. rotation reads it, so it must
     * be valid before that call.
     */
    public int cameraId = -1;
    /**
     * 当前使用前置还是后置摄像头
     */
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * 带水印的照片
     */
    public Bitmap photo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camrea);
        binding.setCameraHandler(new CameraHandler());
        binding.textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so text changed on the tab while this screen was paused shows
        // up.
        binding.watermarkText.setText(SpHelper.getString("Watermark", "watermark", getString(R.string.watermark_default)));
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    public class CameraHandler {
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.switch_camera) {
                // The side is flipped first because openCamera searches for a camera facing the
                // current side.
                facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                releaseCamera();
                openCamera();
            } else if (id == R.id.confirm) {
                takePicture();
            } else if (id == R.id.cancel) {
                showPreview();
            } else if (id == R.id.save) {
                savePhoto();
            }
        }
    }

    public final void openCamera() {
        cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            showToast("没有可用的摄像头");
            return;
        }
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(rotation(true));
        // Until the TextureView has its surface, the preview waits and onSurfaceTextureAvailable
        // hands the surface over.
        if (binding.textureView.isAvailable()) setPreviewTexture(binding.textureView.getSurfaceTexture());
        showPreview();
    }

    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public final void setPreviewTexture(SurfaceTexture surface) {
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            showToast("相机预览失败");
        }
    }

    /**
     * Degrees to turn the preview (display true) or the taken picture so it stands upright on the
     * screen. The front camera's preview is mirrored, its picture is not.
     */
    public final int rotation(boolean display) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // getRotation returns 0 to 3 quarter turns, so degrees is 0, 90, 180 or 270.
        int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera with orientation 270 and the screen at 0 degrees turns the
            // preview by (360 - 270) % 360 = 90 and the picture by 270.
            return display ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation + degrees) % 360;
        }
        // Example: a back camera with orientation 90 and the screen at 90 degrees gives (90 - 90 +
        // 360) % 360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    public final void showPreview() {
        Date now = new Date();
        // Time and date are set only here, so the overlay, and any photo drawn from it, shows the
        // moment the live view last came back.
        binding.timeText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
        binding.dayWeekText.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(now));
        binding.previewImage.setVisibility(View.GONE);
        binding.takeLayout.setVisibility(View.VISIBLE);
        binding.saveLayout.setVisibility(View.GONE);
        // This also restarts the preview after a capture, since taking a picture stops it.
        if (camera != null) camera.startPreview();
    }

    public final void takePicture() {
        if (camera == null) {
            showToast("没有可用的摄像头");
            return;
        }
        // Only the JPEG callback is supplied; showPhoto runs with its bytes once the picture is
        // taken.
        camera.takePicture(null, null, (data, c) -> showPhoto(data));
    }

    public final void showPhoto(byte[] data) {
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Undecodable data shows a toast and returns to the live view instead of the save layout.
        if (picture == null) {
            showToast("拍照失败");
            showPreview();
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation(false));
        // The bitmap is rotated upright before drawing so it lines up with the overlay, which is
        // laid out upright.
        picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        photo = drawWatermark(picture);
        // The preview view takes an input stream decoder, so the finished photo is encoded to PNG
        // bytes to feed it.
        binding.previewImage.setImage(new InputStreamBitmapDecoderFactory(new ByteArrayInputStream(toPngBytes(photo))));
        binding.previewImage.setVisibility(View.VISIBLE);
        binding.takeLayout.setVisibility(View.GONE);
        binding.saveLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The picture is stretched over the preview's shape, as the preview shows it, at the picture's
     * width; the overlay (time, date, watermark) is drawn over it at the same scale. The
     * TextureView is hidden meanwhile: on a software canvas it would wipe the picture under it.
     */
    public final Bitmap drawWatermark(Bitmap picture) {
        View overlay = binding.textureLayout;
        // Example: a 3000 px wide picture over a 1080 px wide overlay gives scale 2.78, so a 1440
        // px tall overlay yields a 4000 px tall bitmap.
        float scale = (float) picture.getWidth() / overlay.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), Math.round(overlay.getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(picture, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        // Scaling the canvas lets the overlay draw at its on-screen sizes and still cover the
        // whole enlarged bitmap.
        canvas.scale(scale, scale);
        binding.textureView.setVisibility(View.INVISIBLE);
        overlay.draw(canvas);
        binding.textureView.setVisibility(View.VISIBLE);
        return bitmap;
    }

    public final void savePhoto() {
        String savePath = StorageUtil.getSaveFile().getAbsolutePath();
        // photo is assigned in showPhoto, the same step that makes the save layout visible.
        if (ImageFileUtil.saveBitmap(photo, savePath)) {
            MediaScanUtil.scanFile(this, savePath);
            showToast("保存成功");
            // On success the screen returns to the live view; on failure it stays on the photo so
            // saving can be tried again.
            showPreview();
        } else {
            showToast("保存失败");
        }
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // This handles the case where the camera opened before the surface existed.
        if (camera != null) setPreviewTexture(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
