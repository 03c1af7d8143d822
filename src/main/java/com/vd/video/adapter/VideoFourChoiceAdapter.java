/*
 * Binds each item's video image and title into the constructor's layout, which must contain
 * R.id.img and R.id.title.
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

public class VideoFourChoiceAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public VideoFourChoiceAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        // Unlike the sibling adapters, this one loads the image with ImageLoader.loadImage;
        // getVideoVo() must be non-null.
        ImageLoader.loadImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
    }


}
