/*
 * Tests the video splicing screen from picking through merging. startAndMerge mounts external
 * storage, builds the activity and taps start. It then pumps the main looper until the progress
 * bar hides. One test picks two H.264 clips from the Splicing tab and checks the success toast and
 * a joined clip of about three seconds. The other routes an H.264 and an MPEG-4 file through
 * ARouter and expects the failure toast and the hint view.
 */
package com.lg.video_splicing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;
import com.yy.tool.fragment.SplicingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplicingVideoActivityTest {

    /**
     * Resolves a test resource under /video/ on the classpath to a file path; a missing resource
     * makes getResource return null and the call throws.
     */
    static String file(String name) throws Exception {
        return new File(SplicingVideoActivityTest.class.getResource("/video/" + name).toURI()).getPath();
    }

    /** Starts the merge, which shows the progress bar until its answer comes back from the background. */
    static SplicingVideoActivity startAndMerge(Intent intent) throws InterruptedException {
        // Storage is set to mounted before the activity is built, so the merge is not blocked by a
        // storage check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SplicingVideoActivity activity = Robolectric.buildActivity(SplicingVideoActivity.class, intent).setup().get();
        activity.binding.tvStart.performClick();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        // Polls for up to 1000 rounds of 10 ms; the loop ends without failing if the bar stays
        // visible, and the caller's assertions catch that case.
        for (int i = 0; i < 1000 && activity.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void twoPickedVideosJoinIntoTheirSummedLength() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabSplicing.performClick();
        ((SplicingFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).binding.tvSelect.performClick();
        // Drains the looper so the fragment's click has started the picker before the shadow is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(main);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The picker must list video/mp4 among its accepted MIME types.
        assertTrue(Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("video/mp4"));

        // The picked result carries two URIs in ClipData, for a 1 s clip and a 2 s clip, in that
        // order.
        ClipData clip = ClipData.newRawUri("pick", Uri.fromFile(new File(file("h264_1s.mp4"))));
        clip.addItem(new ClipData.Item(Uri.fromFile(new File(file("h264_2s.mp4")))));
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivering the result to MainActivity is what starts SplicingVideoActivity, whose intent
        // is taken next.
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        SplicingVideoActivity activity = startAndMerge(shadow.getNextStartedActivity());
        assertEquals("拼接完成", ShadowToast.getTextOfLatestToast());
        Track track = MovieCreator.build(shadowOf(activity.binding.videoView1).getVideoURIString()).getTracks().get(0);
        // The output's first track duration divided by its timescale gives seconds, for example 1
        // s + 2 s = 3.0, with 0.05 s tolerance.
        assertEquals(3.0, (double) track.getDuration() / track.getTrackMetaData().getTimescale(), 0.05);
    }

    @Test
    public void videosOfDifferentFormatsGiveTheFailureToast() throws Exception {
        // Opened by its route with the paths as a string list; the started intent is read from the
        // application shadow because no activity launched it.
        ARouter.getInstance().build("/video_splicing/splicing_activity")
                .withStringArrayList("videoPaths", new ArrayList<>(Arrays.asList(file("h264_1s.mp4"), file("mpeg4.mp4"))))
                .navigation();
        SplicingVideoActivity activity = startAndMerge(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("视频拼接失败,请选择相同格式的视频文件进行拼接", ShadowToast.getTextOfLatestToast());
        // Besides the failure toast, the hint view must be visible after a failed merge.
        assertEquals(View.VISIBLE, activity.binding.hintView.getVisibility());
    }
}
