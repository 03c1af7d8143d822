/*
 * Binds the video image, the title and a play-count label into the constructor's layout. The
 * layout needs views with ids img, title and play_time.
 */
package com.vd.video.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.video.core.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.vd.video.R;

import java.util.List;
import java.util.Random;

public class VideoSixAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public VideoSixAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        // This adapter passes true as the last image flag, where the other adapters pass false.
        ImageLoader.displayImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), true);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // The count is a fresh random number from 0 to 999 on every bind, so a row shows a
        // different value each time it is rebound.
        helper.setText(R.id.play_time, new Random().nextInt(1000) +"次播放");
    }


}
