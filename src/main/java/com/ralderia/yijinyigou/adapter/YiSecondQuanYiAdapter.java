/*
 * Shows each string in the list as a plain text line with small vertical padding. The list is read
 * by reference, so the caller's changes appear after the adapter is notified.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the member benefits (权益) of the 易秒 screen, one line each.
 */
public class YiSecondQuanYiAdapter extends RecyclerView.Adapter<YiSecondQuanYiAdapter.QuanYiViewHolder> {
    private List<String> list;
    private Context context;

    public YiSecondQuanYiAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public QuanYiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // The 8 is in raw pixels, so the gap between lines gets smaller on denser screens.
        textView.setPadding(0, 8, 0, 8);
        return new QuanYiViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(QuanYiViewHolder holder, int position) {
        holder.textView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero lines instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class QuanYiViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        QuanYiViewHolder(TextView itemView) {
            super(itemView);
            // The item view is itself the TextView, so no lookup by id is needed.
            textView = itemView;
        }
    }
}
