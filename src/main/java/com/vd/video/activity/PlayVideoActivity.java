/*
 * Plays one video with a Jzvd player and shows videoImg as its thumbnail. The page is reached
 * through its ARouter path. onCreate sets up the base activity and inflates the data-binding
 * layout, wires the back and report buttons, then injects the intent extras before initVideo reads
 * them. Pausing releases all Jzvd players.
 */
package com.vd.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import lib.video.core.util.ImageLoader;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.vd.video.R;
import com.vd.video.databinding.ActivityPlayVBinding;

@Route(path = "/video/play_video_activity")
public class PlayVideoActivity extends BaseActivity {

    public ActivityPlayVBinding binding;
    @Autowired(name = "videoUrl")
    public String videoUrl;
    @Autowired(name = "videoImg")
    public String videoImg;
    @Autowired(name = "title")
    public String title;

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if(Jzvd.backPress()) return;
        super.onBackPressed();
    }

    public final void initVideo(){
        // Null values from missing extras are passed to the player unchanged.
        binding.videoPlayer.setUp(videoUrl, title);
        ImageLoader.displayImage(binding.videoPlayer.thumbImageView, videoImg, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
        initBase();
        binding = DataBindingUtil.setContentView(PlayVideoActivity.this, R.layout.activity_play_v);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting only shows a confirmation toast; nothing else happens in this handler.
                showToast(getString(R.string.report_success));
            }
        });
        // Injection must come before initVideo, otherwise videoUrl, videoImg and title are still
        // null when the player is set up.
        ARouter.getInstance().inject(this);
        initVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops any playing video once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
