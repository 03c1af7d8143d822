/*
 * Tests the image editor screen end to end under Robolectric. Each test writes a generated bitmap
 * to a temp PNG, starts the editor through its ARouter route with that path, and builds the
 * activity from the intent the route started. The tests draw strokes by sending touches mapped
 * from bitmap to view coordinates, undo them, apply filters and compare known pixels, save and
 * read back the file, and check the toast shown when no path is given.
 */
package com.yy.yy_image_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBinding;
import com.yy.yy_image_editor.view.ImageEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Native graphics mode makes drawing, compressing and decoding act on real pixels, and every pixel
 * check here depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorImageActivityTest {

    /** Starts the editor through its route, as the home page hands a picked image over. */
    private EditorImageActivity open(Bitmap image) throws Exception {
        // The route is navigated as a caller would do it; the intent it starts is read from the
        // application's shadow and the activity is then built from that intent.
        Postcard postcard = ARouter.getInstance().build("/yy_image_editor/editor_image_activity");
        // With a null image no imagePath extra is put, which is the case
        // missingImagePathIsReported covers.
        if (image != null) {
            // The image is written as a PNG, where the quality 100 has no effect because PNG is
            // lossless.
            File file = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            postcard.withString("imagePath", file.getAbsolutePath());
        }
        postcard.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(EditorImageActivity.class, intent).setup().get();
    }

    private static Bitmap filled(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Draws a horizontal stroke at bitmap row y by touching the view. */
    private static void stroke(ImageEditorView view, float y) {
        // The transform maps bitmap pixels to view coordinates as view = bitmap * scale + offset;
        // with scale 2 and offset 10, for example, bitmap row 40 becomes view y 90.
        ImageEditorView.ImageTransform t = view.computeTransform(view.getTempBitmap());
        float vy = y * t.getScale() + t.getOffsetY();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The stroke runs along one row from bitmap x 10 to x 90, and the up event repeats the
        // last point, so x 50 lies on the line for the pixel checks.
        float[] xs = {10, 90, 90};
        for (int i = 0; i < actions.length; i++) {
            // Event times 0, 1 and 2 keep down, move and up in order, and dispatchTouchEvent sends
            // them through the view's normal touch handling.
            MotionEvent event = MotionEvent.obtain(0, i, actions[i], xs[i] * t.getScale() + t.getOffsetX(), vy, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void penDrawsAndUndoRestoresPixels() throws Exception {
        EditorImageActivity activity = open(filled(100, Color.WHITE));
        YyActivityEditorImageBinding b = activity.binding;
        ImageEditorView view = b.imageEditor;
        // A copy is taken because drawing changes the pixels getTempBitmap returns; undoing both
        // strokes must give back exactly these pixels.
        Bitmap original = view.getTempBitmap().copy(Bitmap.Config.ARGB_8888, false);

        // Opening the pen tool shows its colour panel, and until a colour is picked the pen draws
        // black.
        b.pen.performClick();
        assertEquals(View.VISIBLE, b.penTypeLl.getVisibility());
        stroke(view, 40);
        assertEquals(Color.BLACK, view.getTempBitmap().getPixel(50, 40));
        b.penColorRed.performClick();
        stroke(view, 70);
        assertEquals(Color.RED, view.getTempBitmap().getPixel(50, 70));

        // Undo removes only the last stroke: the red row is white again while the black row stays.
        b.penCancel.performClick();
        assertEquals(Color.WHITE, view.getTempBitmap().getPixel(50, 70));
        assertEquals(Color.BLACK, view.getTempBitmap().getPixel(50, 40));
        // A second undo removes the black stroke as well, restoring the original pixel for pixel.
        b.penCancel.performClick();
        assertTrue(view.getTempBitmap().sameAs(original));
        // the pen keeps its colour after undo
        stroke(view, 20);
        assertEquals(Color.RED, view.getTempBitmap().getPixel(50, 20));
    }

    @Test
    public void onlyTheChosenPenIsHighlighted() throws Exception {
        EditorImageActivity activity = open(filled(20, Color.WHITE));
        YyActivityEditorImageBinding b = activity.binding;
        b.pen.performClick();
        // Opening the pen selects index 0, the black colour view; getScale is a flag here and is
        // true for the highlighted view.
        assertEquals(0, activity.selectedPenIndex);
        assertTrue(b.penColorBlack.getScale());

        b.penColorBlue.performClick();
        // A second tap on the same colour must keep it selected rather than clear it; blue sits at
        // index 5 of penColorViews.
        b.penColorBlue.performClick();
        assertEquals(5, activity.selectedPenIndex);
        for (int i = 0; i < activity.penColorViews.size(); i++) {
            assertEquals(i == 5, activity.penColorViews.get(i).getScale());
        }
        // the pen tool again while its panel is open keeps the chosen colour
        b.pen.performClick();
        assertEquals(5, activity.selectedPenIndex);
        // penColor holds the colour int the editor draws with.
        assertEquals(Color.BLUE, b.imageEditor.penColor);
    }

    @Test
    public void filtersChangeKnownPixels() throws Exception {
        // A flat 5 by 5 image with one blue pixel in the middle, so each filter can be checked on
        // a plain area and on a lone pixel.
        Bitmap image = filled(5, Color.rgb(200, 100, 50));
        image.setPixel(2, 2, Color.BLUE);
        EditorImageActivity activity = open(image);
        YyActivityEditorImageBinding b = activity.binding;

        b.filter.performClick();
        // Choosing a filter also closes the filter panel.
        b.tvBlack.performClick();
        assertEquals(View.GONE, b.llFilter.getVisibility());
        // The expected greys agree with the weights 0.299, 0.587 and 0.114 rounded down: 0.299*200
        // + 0.587*100 + 0.114*50 = 124.2, and 0.114*255 = 29.07.
        assertEquals(Color.rgb(124, 124, 124), b.imageEditor.getTempBitmap().getPixel(0, 0));
        assertEquals(Color.rgb(29, 29, 29), b.imageEditor.getTempBitmap().getPixel(2, 2));

        // Origin restores the unfiltered image, so each filter that follows starts from the
        // original pixels rather than from the last result.
        b.tvOrigin.performClick();
        assertEquals(Color.rgb(200, 100, 50), b.imageEditor.getTempBitmap().getPixel(0, 0));
        b.tvOil.performClick();
        // a lone pixel takes the colour of its surroundings
        assertEquals(Color.rgb(200, 100, 50), b.imageEditor.getTempBitmap().getPixel(2, 2));

        b.tvOrigin.performClick();
        b.tvOld.performClick();
        // These values agree with the common sepia matrix rounded down; for example, red is
        // 0.393*200 + 0.769*100 + 0.189*50 = 164.95.
        assertEquals(Color.rgb(164, 146, 114), b.imageEditor.getTempBitmap().getPixel(0, 0));

        b.tvOrigin.performClick();
        b.tvOppo.performClick();
        assertEquals(Color.rgb(240, 100, 10), b.imageEditor.getTempBitmap().getPixel(0, 0));
    }

    @Test
    public void doneSavesAReadableFileAndCloses() throws Exception {
        EditorImageActivity activity = open(filled(30, Color.GREEN));
        activity.binding.tvDone.performClick();
        // Done saves on a background task; waiting for saveTask and then idling the main looper
        // lets the toast and the finish happen before the checks.
        activity.saveTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The saved file must decode, and its centre must keep the source colour.
        Bitmap saved = BitmapFactory.decodeFile(activity.savePath);
        assertNotNull(saved);
        assertEquals(Color.GREEN, saved.getPixel(15, 15));
    }

    @Test
    public void missingImagePathIsReported() throws Exception {
        // Without a path the editor only shows a toast and stays open.
        EditorImageActivity activity = open(null);
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
