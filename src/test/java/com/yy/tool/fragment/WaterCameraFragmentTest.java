/*
 * Checks the watermark name on the camera tab. A name is stored in the Watermark preferences
 * before the main screen starts, it shows on the tab's name view, and tapping that view opens
 * ChangeWatermarkTextDialog. Empty and blank input each give the same refusal toast and leave both
 * the dialog and the stored name unchanged. Padded input is saved trimmed, closes the dialog and
 * updates the name view.
 */
package com.yy.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.base.common.util.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class WaterCameraFragmentTest {

    @Test
    public void dialogKeepsOldNameForEmptyInputAndSavesTrimmedName() {
        // The name is stored before the activity starts, so the fragment finds it when it is first
        // shown.
        SpHelper.putString("Watermark", "watermark", "旧水印");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.binding.tabCamera.performClick();
        WaterCameraFragment page = (WaterCameraFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("旧水印", page.binding.tvName.getText().toString());

        page.binding.tvName.performClick();
        // The dialog is taken as the latest one shown, which is the one the tap on the name view
        // opened.
        ChangeWatermarkTextDialog dialog = (ChangeWatermarkTextDialog) ShadowDialog.getLatestDialog();
        // Nothing typed yet, then only spaces: both are refused and the dialog stays.
        dialog.binding.confirm.performClick();
        assertEquals("水印名称不能为空哦~~~", ShadowToast.getTextOfLatestToast());
        dialog.binding.etName.setText("   ");
        dialog.binding.confirm.performClick();
        assertEquals("水印名称不能为空哦~~~", ShadowToast.getTextOfLatestToast());
        // The refusals keep the dialog open and write nothing to the store.
        assertTrue(dialog.isShowing());
        assertEquals("旧水印", SpHelper.getString("Watermark", "watermark", null));

        dialog.binding.etName.setText("  新水印 ");
        dialog.binding.confirm.performClick();
        // Idling the main looper runs anything the confirm posted to the main thread before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The leading and trailing spaces are gone both in the store and in the view.
        assertEquals("新水印", SpHelper.getString("Watermark", "watermark", null));
        assertEquals("新水印", page.binding.tvName.getText().toString());
    }
}
