/*
 * Inflates the customize row layout for each holder, but reports zero items and binds nothing, so
 * a RecyclerView using it shows no rows.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralderia.yijinyigou.R;

public class CustomizeListAdapter extends RecyclerView.Adapter<CustomizeListAdapter.CustomizeListViewHolder> {
    @Override
    public CustomizeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomizeListViewHolder(View.inflate(parent.getContext(), R.layout.item_customize, null));
    }

    @Override
    public void onBindViewHolder(CustomizeListViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A count of zero means onCreateViewHolder and onBindViewHolder are never called by the
        // RecyclerView.
        return 0;
    }

    class CustomizeListViewHolder extends RecyclerView.ViewHolder {

        public CustomizeListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
