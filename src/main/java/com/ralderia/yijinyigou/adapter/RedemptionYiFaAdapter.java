/*
 * Adapter for item_redemption_yifa rows that always reports zero items, so the RecyclerView never
 * asks it to create or bind a row; onBindViewHolder sets nothing.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralderia.yijinyigou.R;

public class RedemptionYiFaAdapter extends RecyclerView.Adapter<RedemptionYiFaAdapter.RedemptionYiFaViewHolder> {

    @Override
    public RedemptionYiFaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params declared on the row's root element.
        return new RedemptionYiFaViewHolder(View.inflate(parent.getContext(), R.layout.item_redemption_yifa,null));
    }

    @Override
    public void onBindViewHolder(RedemptionYiFaViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class RedemptionYiFaViewHolder extends RecyclerView.ViewHolder{

        public RedemptionYiFaViewHolder(View itemView) {
            super(itemView);


        }
    }
}
