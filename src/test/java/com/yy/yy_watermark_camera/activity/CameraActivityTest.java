package com.yy.yy_watermark_camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;

import com.common.app.util.StorageUtil;
import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;
import com.yy.yy_watermark_camera.databinding.ActivityCamreaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import core.base.common.util.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraActivityTest.BlueCamera.class)
public class CameraActivityTest {

    /** A back camera whose every picture is a plain blue JPEG. */
    @Implements(Camera.class)
    public static class BlueCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap blue = Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Test
    public void savedTextReachesOverlayAndSavedPictureCarriesIt() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        SpHelper.putString("Watermark", "watermark", "工地水印");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.binding.tabCamera.performClick();
        main.findViewById(R.id.tv_action).performClick();
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityCamreaBinding b = activity.binding;
        assertEquals("工地水印", b.watermarkText.getText().toString());

        b.confirmText.performClick();
        assertEquals(View.VISIBLE, b.saveLayout.getVisibility());
        assertEquals(View.VISIBLE, b.previewImage.getVisibility());
        b.cancelText.performClick();
        assertEquals(View.VISIBLE, b.takeLayout.getVisibility());
        b.confirmText.performClick();
        b.saveText.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        File[] files = StorageUtil.getDefaultDir().listFiles();
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The photo is all blue; yellow can only come from the watermark text drawn into it.
        int yellow = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int p = saved.getPixel(x, y);
                if (Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) < 100) yellow++;
            }
        }
        assertTrue("yellow pixels: " + yellow, yellow > 50);
        // Away from the text the camera's picture survives.
        int corner = saved.getPixel(saved.getWidth() - 10, 10);
        assertTrue(Integer.toHexString(corner), Color.blue(corner) > 200 && Color.red(corner) < 50 && Color.green(corner) < 50);
    }
}
