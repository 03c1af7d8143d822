/*
 * Turns each VideoListResponse into a banner page that shows the image and title from its
 * getVideoVo() object.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.video.core.util.ImageLoader;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.vd.video.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<VideoListResponse, ImageHolder> {

    public Context context;
    public ImageAdapter(Context context, List<VideoListResponse> datas){
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout's own root params are dropped, so MATCH_PARENT is set
        // explicitly to make each page fill the banner.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_six,null,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, VideoListResponse data, int position, int size) {
        // getVideoVo() is not null-checked, so an item without a video object throws here.
        ImageLoader.displayImage(holder.image, data.getVideoVo().getImageUrl(), false);
        holder.title.setText(data.getVideoVo().getTitle());
    }
}
