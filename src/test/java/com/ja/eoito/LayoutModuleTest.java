/*
 * Robolectric tests for the layout module's editing screens, opened through ARouter routes, and
 * for the works list they save as JSON through AppConfig. Each test taps views and idles the main
 * looper so posted work finishes. It then checks visibility, text, toasts and the saved works.
 * External storage is marked mounted before each test, and one test unmounts it to reach the
 * save-failure path.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import com.data.model.bean.WorkItem;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.LinesActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;
import com.ja.eoito.fragment.LayoutFragment;
import com.lg.imgtool.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LayoutModuleTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void mount() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the route with its extras as the callers do and starts the screen it asks for. */
    <T extends Activity> T open(String route, String... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(route);
        // Extras come as key, value pairs, so an odd count reads past the array end and throws.
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        // Under Robolectric the started intent is recorded by the shadow application;
        // getNextStartedActivity takes it, and start creates the activity from its component class
        // name.
        card.navigation(app);
        return start(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // setup drives the activity through create, start and resume; idling afterwards lets work
        // posted during startup finish before any assertion.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    static String photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // A 60 by 40 solid blue PNG written to a temp file gives each screen a real image path to
        // load.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The works list has the given size and its newest entry is a PNG that decodes; returns that image. */
    static Bitmap newestWork(int count) throws Exception {
        ArrayList<WorkItem> works = JsonUtils.parseList(AppConfig.getWorksJson(), WorkItem.class);
        assertEquals(count, works.size());
        // The newest work is the last entry, at index count minus one; decodeFile returns null for
        // an unreadable file, which makes the size check throw.
        Bitmap saved = BitmapFactory.decodeFile(works.get(count - 1).getPath());
        assertTrue(saved.getWidth() > 0 && saved.getHeight() > 0);
        return saved;
    }

    @Test
    public void linesChangesTextAndSizeWithinTenToFiftyAndDoneSavesAWork() throws Exception {
        LinesActivity lines = open("/layout_module/lines_activity", "imagePath", photo());
        lines.findViewById(R.id.fl_text).performClick();
        assertEquals(View.VISIBLE, lines.binding.editLayout.getVisibility());
        lines.binding.inputText.setText("线稿字");
        lines.findViewById(R.id.tv_add).performClick();
        assertEquals("线稿字", lines.binding.textView.getText().toString());
        assertEquals(View.VISIBLE, lines.binding.textLayout.getVisibility());

        // Exactly 34 enlarge taps fit below the upper bound without a toast; the 35th shows the
        // limit toast and the size stays at 50.
        for (int i = 0; i < 34; i++) lines.findViewById(R.id.fl_enlarge).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        lines.findViewById(R.id.fl_enlarge).performClick();
        assertEquals("当前是最大字号", ShadowToast.getTextOfLatestToast());
        assertEquals(50f, lines.textSize, 0);
        for (int i = 0; i < 41; i++) lines.findViewById(R.id.fl_reduce).performClick();
        assertEquals("当前是最小字号", ShadowToast.getTextOfLatestToast());
        assertEquals(10f, lines.textSize, 0);
        // getTextSize is in pixels, so dividing by scaledDensity gives sp, checking that the view
        // uses the same 10 as the field.
        assertEquals(10f, lines.binding.textView.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);

        lines.findViewById(R.id.tv_done).performClick();
        idle();
        assertTrue(lines.isFinishing());
        newestWork(1);
    }

    @Test
    public void jigsawPlacesAPieceAndDoneAddsOneWorkToTheList() throws Exception {
        WorkItem earlier = new WorkItem();
        earlier.setPath(photo());
        ArrayList<WorkItem> list = new ArrayList<>();
        list.add(earlier);
        // One earlier work is stored first, so after Done the list must hold two entries with the
        // new one last.
        AppConfig.saveWorksJson(JsonUtils.toJson(list));

        JigsawActivity jigsaw = open("/layout_module/jigsaw_activity", "imagePath", photo());
        // Five pieces are listed; the child at index 2 is the third, matching img_big_jigsaw_3 in
        // the preview.
        assertEquals(5, jigsaw.binding.piecesList.getAdapter().getItemCount());
        jigsaw.binding.piecesList.getChildAt(2).performClick();
        assertEquals(R.mipmap.img_big_jigsaw_3, shadowOf(jigsaw.binding.jigsawPreview.getDrawable()).getCreatedFromResId());

        jigsaw.findViewById(R.id.tv_done).performClick();
        // The overlay is checked right after the tap, before the looper is idled.
        assertEquals(View.VISIBLE, jigsaw.binding.doneOverlay.getVisibility());
        idle();
        Bitmap saved = newestWork(2);
        assertEquals(Color.rgb(90, 190, 90), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void layoutTabHandsTypedTextToEditWhoseSaveMyWorksListsAndOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_layout).performClick();
        LayoutFragment page = (LayoutFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Confirming with empty content must show a toast and start no activity.
        page.binding.tvConfirm.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        page.binding.etContent.setText("排版的文字");
        page.binding.tvConfirm.performClick();
        EditActivity edit = start(shadowOf(main).getNextStartedActivity());
        assertEquals("排版的文字", edit.binding.tvText.getText().toString());
        edit.findViewById(R.id.fl_color).performClick();
        assertEquals(View.VISIBLE, edit.binding.layoutColor.getVisibility());
        edit.findViewById(R.id.fl_color2).performClick();
        assertEquals(0xFFFF6666, edit.binding.tvText.getCurrentTextColor());

        edit.findViewById(R.id.tv_done).performClick();
        // Done first asks for storage with request code 2, and at that point the saving layer is
        // still hidden.
        assertEquals(2, shadowOf(edit).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, edit.binding.layoutSaving.getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted in the shadow app and the result is delivered by hand, with
        // both entries 0, which is PERMISSION_GRANTED.
        edit.onRequestPermissionsResult(2, shadowOf(edit).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        idle();
        assertTrue(edit.isFinishing());
        newestWork(1);

        MyWorkActivity works = open("/layout_module/my_work_activity");
        assertEquals(1, works.binding.worksList.getAdapter().getItemCount());
        assertEquals(View.GONE, works.binding.emptyView.getVisibility());
        works.binding.worksList.getChildAt(0).performClick();
        WorkDetailActivity detail = start(shadowOf(app).getNextStartedActivity());
        // Tapping the first item opens the detail screen with that work's path as its content.
        assertEquals(works.works.get(0).getPath(), detail.content);
    }

    @Test
    public void aSaveThatCannotBeWrittenToastsAndRecordsNoWork() throws Exception {
        // Unmounted storage makes each save fail; the permission is granted up front rather than
        // answered by hand as in the earlier test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String route : new String[]{"/layout_module/lines_activity", "/layout_module/jigsaw_activity", "/layout_module/edit_activity"}) {
            // Toasts are reset for each route so each assertion sees only that screen's toast; the
            // route string serves as the failure message.
            ShadowToast.reset();
            Activity screen = open(route, "imagePath", photo());
            screen.findViewById(R.id.tv_done).performClick();
            idle();
            assertEquals(route, "保存失败", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
        // None of the three failed saves may add an entry to the works list.
        assertEquals(0, JsonUtils.parseList(AppConfig.getWorksJson(), WorkItem.class).size());
    }

    @Test
    public void myWorksShowsTheEmptyViewWhenNothingIsSaved() throws Exception {
        MyWorkActivity works = open("/layout_module/my_work_activity");
        assertEquals(View.VISIBLE, works.binding.emptyView.getVisibility());
        assertEquals(View.GONE, works.binding.worksList.getVisibility());
    }
}
