/*
 * Shows the saved works as image tiles, each loaded from its file path with Glide. A tap is
 * reported as the tile's current adapter position through the listener.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.model.bean.WorkItem;
import com.ja.eoito.R;

import java.util.ArrayList;

/**
 * The saved works as image tiles; a tap reports the work's position.
 */
public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Held by reference, not copied; after changing the list, notify this adapter so the tiles
     * match.
     */
    private final ArrayList<WorkItem> works;
    private final OnItemClickListener listener;

    public MyWorkAdapter(Context context, ArrayList<WorkItem> works, OnItemClickListener listener) {
        this.context = context;
        this.works = works;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but not attached, because
        // RecyclerView attaches them.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_work, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Glide clears any earlier load into a recycled ImageView before starting this one, so a
        // tile does not show a previous work.
        Glide.with(context).load(works.get(position).getPath()).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, so it follows moves and can be NO_POSITION
                // (-1) during removal.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
        }
    }
}
