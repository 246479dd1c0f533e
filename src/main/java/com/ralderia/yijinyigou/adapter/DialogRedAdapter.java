/*
 * Shows each SelRedBean's envelope with its name, weight in grams and end time, and colours each
 * row by the bean's selected flag. A tap only reports the position; the listener then uses
 * isItemChecked and setItemSelClick to change flags and must notify the adapter itself, because
 * setItemSelClick redraws nothing. The list belongs to the caller, so flag changes are visible to
 * the caller at once.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.bean.SelRedBean;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;

import java.util.List;

/**
 * The red gold envelopes a guess can use, in a row; the selected one is highlighted. The list is
 * the caller's own, so selection changes go straight into it.
 */
public class DialogRedAdapter extends RecyclerView.Adapter<DialogRedAdapter.DialogRedViewHolder> {

    /**
     * This is a separate interface from the listener package's OnItemClickListener, so callers
     * must implement this nested one.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<SelRedBean> selBeanList;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public DialogRedAdapter(List<SelRedBean> selBeanList, Context context) {
        this.selBeanList = selBeanList;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /* Replaces the entry with one carrying the same envelope and the new flag. */
    public void setItemSelClick(int position, boolean isSel) {
        // Puts a new bean in place of the old one, with the same envelope and the new flag. For
        // example, setItemSelClick(2, true) stores SelRedBean(true, envelope) at index 2. The row
        // keeps its old colour until the caller notifies.
        selBeanList.set(position, new SelRedBean(isSel, selBeanList.get(position).getPosition()));
    }

    public boolean isItemChecked(int position) {
        return selBeanList.get(position).isSel();
    }

    @Override
    public DialogRedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DialogRedViewHolder(View.inflate(parent.getContext(), R.layout.item_dialog_red, null));
    }

    @Override
    public void onBindViewHolder(final DialogRedViewHolder holder, int position) {
        SelRedBean selBean = selBeanList.get(position);
        GetActivityRedGoldResponse.DataBean red = selBean.getPosition();
        // With no envelope, the three texts are not set on this bind.
        if (red != null) {
            holder.name.setText(red.getName());
            // The gram unit is added to the weight, so a weight of 0.5 shows as "0.5克".
            holder.weight.setText(red.getWeight() + "克");
            holder.time.setText(red.getEndTime());
        }
        // The colour is set on every bind: light orange 0xFFE0B2 when selected, grey 0xF4F4F4
        // otherwise.
        holder.all.setBackgroundColor(selBean.isSel() ? Color.rgb(0xFF, 0xE0, 0xB2) : Color.rgb(0xF4, 0xF4, 0xF4));
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the tap happens, so it is current even if rows
                    // have shifted.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selBeanList.size();
    }

    class DialogRedViewHolder extends RecyclerView.ViewHolder {
        View all;
        TextView name;
        TextView weight;
        TextView time;

        DialogRedViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.item_dialog_red_all);
            name = itemView.findViewById(R.id.item_dialog_red_name);
            weight = itemView.findViewById(R.id.item_dialog_red_weight);
            time = itemView.findViewById(R.id.item_dialog_red_time);
        }
    }
}
