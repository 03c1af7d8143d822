/*
 * Covers the six tool pages of the home pager in MainActivity. tap() shows a page, clicks its
 * button and returns the next started intent, which is a permission request, a picker or a tool.
 * pageRequestCode() reads the request code the fragment manager kept for the last launch. The
 * tests check denied and granted storage permission, that pages survive the view being rebuilt,
 * that single-pick pages pass "imagePath", and that the mosaic page needs at least two images.
 */
package com.yy.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    /**
     * The tool activity each page index ends in; page 1 starts its tool directly, with no picker.
     */
    static final String[] TOOLS = {"com.yy.yy_image_editor.activity.EditorImageActivity", "com.yy.yy_web_screenshot.activity.InputUrlActivity",
            "com.ja.eoito.activity.JigsawActivity", "com.yy.yy_picture_mosaic.activity.PictureMosaicActivity",
            "com.ja.eoito.activity.LinesActivity", "com.ja.eoito.activity.EditActivity"};
    /**
     * The picker request code for each page; page 1 has 0 because it opens no picker.
     */
    static final int[] CODES = {6661, 0, 6663, 6664, 6665, 6666};

    MainActivity activity;
    ShadowActivity shadow;
    HomeFragment home;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        // The home fragment is read from the container right after setup, so it is the first page
        // MainActivity shows.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** Swipes to the page, taps its button and returns the first activity it started (or null). */
    Intent tap(int page) {
        home.binding.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.fragments.get(page).requireView().findViewById(R.id.btn_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each started intent is
        // returned once.
        return shadow.getNextStartedActivity();
    }

    /** The request code the page gave the picker (the fragment manager keeps it until the result). */
    int pageRequestCode() throws Exception {
        // Reads FragmentManager's private deque of launches by reflection; peekLast is the launch
        // made most recently.
        Field launched = FragmentManager.class.getDeclaredField("mLaunchedFragments");
        launched.setAccessible(true);
        Object info = ((ArrayDeque<?>) launched.get(activity.getSupportFragmentManager())).peekLast();
        Field code = info.getClass().getDeclaredField("mRequestCode");
        code.setAccessible(true);
        return code.getInt(info);
    }

    static Intent picked(String... paths) {
        Intent data = new Intent();
        // One path goes in the intent data; two or more go in ClipData in order, for example two
        // paths give a clip with two items.
        if (paths.length == 1) return data.setData(Uri.fromFile(new File(paths[0])));
        ClipData clip = ClipData.newRawUri("pick", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        data.setClipData(clip);
        return data;
    }

    /** Answers the system's permission request that a tap started, as the user would. */
    void answer(Intent request, boolean grant) {
        // The shadow's permission state is set before the result is delivered, so checks made when
        // the result arrives see the same answer.
        if (grant) grant(); else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // One result value is sent for each of the two STORAGE permissions.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutPermissionEveryPageAsksThenToastsOnDenialAndGoesOnOnceGranted() throws Exception {
        for (int page = 0; page < 6; page++) {
            Intent request = tap(page);
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
            // Tapping only requests permission; no toast may appear before the answer.
            assertNull(ShadowToast.getTextOfLatestToast());
            answer(request, false);
            assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());
            // A denial must start nothing after the toast.
            assertNull(shadow.getNextStartedActivity());

            // Cleared so the null check after the grant only sees toasts from that grant.
            ShadowToast.reset();
            // The second tap asks again; granting it lets the page go on to the picker or tool,
            // which is read next.
            answer(tap(page), true);
            Intent next = shadow.getNextStartedActivity();
            if (page == 1) {
                assertEquals(TOOLS[1], next.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_GET_CONTENT, next.getAction());
                assertEquals(CODES[page], pageRequestCode());
            }
            assertNull(ShadowToast.getTextOfLatestToast());
            // Permission is app-wide, so it is taken back to make the next page ask again.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        }
    }

    @Test
    public void aHomeViewMadeAgainKeepsSixPages() {
        // Detach then attach rebuilds the fragment's view; the pager must still hold six pages.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(6, home.binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void eachSinglePickPageOpensThePickerForItsCodeAndHandsThePathToItsTool() throws Exception {
        grant();
        for (int page : new int[]{0, 2, 4, 5}) {
            Intent picker = tap(page);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertFalse(picker.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
            assertEquals(CODES[page], pageRequestCode());
            // Each picked image path must reach the page's tool unchanged as "imagePath".
            shadow.receiveResult(picker, Activity.RESULT_OK, picked("/sdcard/p" + page + ".png"));
            Intent tool = shadow.getNextStartedActivity();
            assertEquals(TOOLS[page], tool.getComponent().getClassName());
            assertEquals("/sdcard/p" + page + ".png", tool.getStringExtra("imagePath"));
        }
        assertEquals(TOOLS[1], tap(1).getComponent().getClassName());
    }

    @Test
    public void mosaicPageRejectsOneImageHandsOnTwoAndACancelOpensNothing() throws Exception {
        grant();
        Intent picker = tap(3);
        // The mosaic picker allows picking several images and uses request code 6664.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(6664, pageRequestCode());
        shadow.receiveResult(picker, Activity.RESULT_OK, picked("/sdcard/a.png"));
        assertEquals("图片数量需大于等于2张", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        // A cancelled pick with no data starts nothing.
        shadow.receiveResult(tap(3), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        shadow.receiveResult(tap(3), Activity.RESULT_OK, picked("/sdcard/a.png", "/sdcard/b.png"));
        Intent tool = shadow.getNextStartedActivity();
        assertEquals(TOOLS[3], tool.getComponent().getClassName());
        // Two images are handed on in pick order as "photoPaths".
        assertEquals(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), tool.getStringArrayListExtra("photoPaths"));
    }
}
