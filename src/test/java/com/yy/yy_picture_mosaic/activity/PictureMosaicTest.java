/*
 * Tests the picture join screen. Three generated images of different sizes and colours are saved
 * to the cache folder and passed through the ARouter route as photoPaths. Once the window has
 * focus, the images are stacked top to bottom at the preview's width into mergedBitmap, which is
 * checked band by band; save then writes it out and closes the screen. Saving before any join only
 * shows a toast.
 */
package com.yy.yy_picture_mosaic.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.util.ImageFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PictureMosaicTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // AsyncTask work runs at once on the calling thread, so the join and the save finish
        // within the looper idles that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private String image(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // Each file is named by its colour int, so the three images get separate files; two images
        // of the same colour would share one.
        String path = new File(app.getCacheDir(), color + ".png").getPath();
        // saveBitmap returns false when the file cannot be written, so a failed write stops the
        // test here.
        assertTrue(ImageFileUtil.saveBitmap(b, path));
        return path;
    }

    /** Opened by its route with the picked paths, as Fragment4 does. */
    private ActivityController<PictureMosaicActivity> open() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image(40, 30, Color.RED));
        paths.add(image(80, 50, Color.GREEN));
        paths.add(image(20, 20, Color.BLUE));
        ARouter.getInstance().build("/yy_picture_mosaic/picture_mosaic_activity")
                .withStringArrayList("photoPaths", paths).navigation();
        return Robolectric.buildActivity(PictureMosaicActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void joinStacksImagesAtPreviewWidthThenSaves() {
        // The focus change is what lets the join run, after layout has given the preview its
        // width; saveBeforeJoinToasts leaves it out.
        PictureMosaicActivity a = open().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();

        int w = a.binding.ivPreview.getWidth();
        Bitmap m = a.mergedBitmap;
        assertTrue(w > 0);
        assertEquals(w, m.getWidth());
        // Each image keeps its aspect ratio at the preview's width: 40x30, 80x50 and 20x20.
        int red = 30 * w / 40, green = 50 * w / 80;
        // The band heights use integer maths: with w = 400, red is 30*400/40 = 300, green is
        // 50*400/80 = 250 and blue is 400, for a total of 950.
        assertEquals(red + green + w, m.getHeight());
        // Each pair is a row and its expected colour, covering the first and last row of every
        // band, and each row is checked at both the left and right edge so that no band is short
        // or shifted.
        int[][] where = {{0, Color.RED}, {red - 1, Color.RED}, {red, Color.GREEN}, {red + green - 1, Color.GREEN}, {red + green, Color.BLUE}, {red + green + w - 1, Color.BLUE}};
        for (int[] p : where) {
            assertEquals(p[1], m.getPixel(0, p[0]));
            assertEquals(p[1], m.getPixel(w - 1, p[0]));
        }
        // The preview shows the joined image.
        assertNotNull(a.binding.ivPreview.getDrawable());

        a.binding.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(a.savePath);
        assertEquals(w, saved.getWidth());
        // A pixel in the middle of the green band shows that the file holds the joined image at
        // the same width.
        assertEquals(Color.GREEN, saved.getPixel(w / 2, red + green / 2));
    }

    @Test
    public void saveBeforeJoinToasts() {
        // Without the focus change no join has run, so save only shows a toast and the screen
        // stays open.
        PictureMosaicActivity a = open().get();
        a.binding.tvSave.performClick();
        assertEquals("图片还没生成哦", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
