package com.vd.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

/**
 * One banner page of banner_six: the cover image and the title over it.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public ImageHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
        title = view.findViewById(R.id.title);
    }
}
