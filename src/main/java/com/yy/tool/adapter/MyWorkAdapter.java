/*
 * Shows each WorkItem in a RecyclerView as one image cell, loading the item's path with Glide and
 * center-cropping it. The adapter reads the list it was given on every count and every bind.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.model.bean.WorkItem;
import com.lg.imgtool.R;

import java.util.List;

/**
 * The saved works' pictures, one cell each.
 */
public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.WorkHolder> {

    public Context context;
    public List<WorkItem> works;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it appear once the adapter
     * is notified.
     */
    public MyWorkAdapter(Context context, List<WorkItem> works) {
        this.context = context;
        this.works = works;
    }

    @NonNull
    @Override
    public WorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_work, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkHolder holder, int position) {
        // Glide loads the path asynchronously and, for a recycled holder, replaces the request
        // still attached to the same ImageView.
        Glide.with(context).load(works.get(position).getPath()).centerCrop().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public static class WorkHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public WorkHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_work);
        }
    }
}
