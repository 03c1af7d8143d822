/*
 * Binds list adapters for the video module in a 2-column staggered grid and checks what the items
 * show. shown() builds a fresh RecyclerView, measures it to 480 × 4000 px and lays it out so the
 * asked position has a holder. The three-column adapter test checks a height pattern and the
 * titles. The six-column adapter test checks the play-count text, and a Banner check confirms that
 * the current page shows the first video's title.
 */
package com.vd.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.miriria.base_self_innovate.model.vo.VideoVo;
import com.vd.video.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * hdpi gives a density of 1.5, so a height of d dp becomes d * 3 / 2 px in the assertions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class VideoAdaptersTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host
     * activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Eight items, each titled with the fixed prefix plus its index 0–7; every other VideoVo field
     * is left unset.
     */
    static List<VideoListResponse> videos() {
        List<VideoListResponse> videos = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            VideoVo vo = new VideoVo();
            vo.setTitle("视频" + i);
            VideoListResponse item = new VideoListResponse();
            item.setVideoVo(vo);
            videos.add(item);
        }
        return videos;
    }

    /**
     * The fixed 480 × 4000 px layout leaves room for all eight items;
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, which
     * would throw here.
     */
    View shown(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void threeAdapterHeightsRepeatEveryFourItems() {
        // Heights repeat 180, 240, 240, 180 dp every four items; for example, item 1 is 240 dp,
        // which is 360 px at hdpi.
        int[] dp = {180, 240, 240, 180, 180, 240, 240, 180};
        for (int i = 0; i < 8; i++) {
            View item = shown(new VideoThreeAdapter(activity, R.layout.item_video, videos()), i);
            assertEquals(dp[i] * 3 / 2, item.getLayoutParams().height);
            assertEquals("视频" + i, ((TextView) item.findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void sixAdapterPlayCountAndBannerTitle() {
        for (int i = 0; i < 8; i++) {
            String count = ((TextView) shown(new VideoSixAdapter(R.layout.item_video, videos()), i).findViewById(R.id.play_time)).getText().toString();
            // Each count must be one to three digits followed by the fixed suffix; the failing
            // text is used as the assertion message.
            assertTrue(count, count.matches("\\d{1,3}次播放"));
        }
        Banner<VideoListResponse, ImageAdapter> banner = new Banner<>(activity);
        // The banner is made the content view so it is attached to a window before it is laid out.
        activity.setContentView(banner);
        banner.setAdapter(new ImageAdapter(activity, videos()));
        shadowOf(Looper.getMainLooper()).idle();
        // The ViewPager2's first child is its inner RecyclerView, which holds the page holders.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder is found by the banner's current item rather than by position 0, and it must
        // show the first video's title.
        assertEquals("视频0", ((ImageHolder) pages.findViewHolderForAdapterPosition(banner.getCurrentItem())).title.getText().toString());
    }
}
