/*
 * Binds each item's video image and title into the layout passed to the constructor. The layout
 * needs views with ids img and title.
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

public class VideoOneAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public VideoOneAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        // getVideoVo() is not null-checked, so every item must carry a video object.
        ImageLoader.displayImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
    }


}
