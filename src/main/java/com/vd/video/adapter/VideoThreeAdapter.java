/*
 * Shows video items in repeating groups of four, where each item's height comes from its adapter
 * position. onBindViewHolder sets the height and then lets BaseQuickAdapter bind the content
 * through convert, which fills in the image and title.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.video.core.util.ImageLoader;
import lib.video.core.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.vd.video.R;

import java.util.List;

public class VideoThreeAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public Context context;
    public VideoThreeAdapter(Context context, int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        ImageLoader.displayImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // For example, position 5 gives 5 % 4 = 1, which is 240dp, and position 7 gives 3, which
        // is 180dp.
        int section = position%4;
        int height=0;
        switch (section) {
            case 0:
                height = ScreenUtils.dpToPx(context, 180f);
                break;
            case 1:
            case 2:
                height = ScreenUtils.dpToPx(context, 240f);
                break;
            case 3:
                height = ScreenUtils.dpToPx(context, 180f);
                break;
            // Negative positions give a negative remainder, fall through to here and leave the
            // height at 0.
            default:
                break;
        }
        //按位置设置条目高度
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Height is set on every bind because recycled views keep the height from their previous
        // position; the item view must already have layout params.
        params.height = height;
        holder.itemView.setLayoutParams(params);
        // super runs after the resize so content binding through convert still happens.
        super.onBindViewHolder(holder, position);
    }
}
