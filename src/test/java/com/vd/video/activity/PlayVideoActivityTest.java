/*
 * Opens the video player screen through its ARouter route, using a local clip, a cover image next
 * to it and a title. It checks that the JZVD player took the URL and title, and waits for the
 * cover to load into the thumbnail. It then taps report and expects a success toast. Last, it
 * shows that after fullscreen the first back press only returns to normal size and the second
 * finishes the activity.
 */
package com.vd.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vd.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    @Test
    public void playerSetUpFromExtrasReportAndBackFromFullScreen() throws Exception {
        String video = new File(getClass().getResource("/video/h264_1s.mp4").toURI()).getPath();
        // The cover is expected to sit beside the clip in the same test resource directory.
        String cover = new File(video).getParent() + "/cover.png";
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", video).withString("videoImg", cover).withString("title", "片头")
                .navigation();
        // The intent that ARouter started is taken from the application shadow and used to build
        // the activity.
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JzvdStd player = activity.binding.videoPlayer;
        assertEquals(video, player.jzDataSource.getCurrentUrl().toString());
        assertEquals("片头", player.titleTextView.getText().toString());
        // The cover loads off the main thread, so this polls up to 200 × 100 ms (about 20 s),
        // draining the looper each round.
        for (int i = 0; i < 200 && player.thumbImageView.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(player.thumbImageView.getDrawable());

        activity.binding.report.performClick();
        assertEquals(activity.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());

        // Playback is started before fullscreen is requested.
        player.startButton.performClick();
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // The first back press leaves fullscreen without finishing the activity; only the second
        // one finishes it.
        activity.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
