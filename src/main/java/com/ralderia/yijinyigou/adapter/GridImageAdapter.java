/*
 * Shows the picked pictures as 80dp square cells, with one trailing add cell while fewer than
 * selectMax pictures are picked. setList swaps in the caller's list by reference, and the caller
 * must notify the adapter after any change. A tap on the add cell calls addPicClickListener; a tap
 * on a picture reports its position and view to itemClickListener.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures chosen for a post, followed by an "add" cell while fewer than selectMax are
 * chosen. A tap on the add cell asks for more pictures; a tap on a picture reports its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Starts empty, so at first the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit of 9 pictures; setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells (the last one is the add cell), while
        // nine pictures give exactly nine cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the index just past the last picture; when the list is full that index
        // is outside the item count, so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // 80dp in pixels; at density 3.0 each cell is 240px square.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.mipmap.easy_gold_make_an_appointment_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add cell uses the listener passed to the constructor, which cannot be
                    // swapped out later.
                    addPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = list.get(position);
            // Shows the compressed file, so each entry is expected to carry a compress path.
            String path = media.getCompressPath();
            Glide.with(context).load(path).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the tap happens, so it is current even if
                        // pictures were removed since this cell was bound.
                        itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
