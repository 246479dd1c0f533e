/*
 * Shows a list of step texts in a RecyclerView, each row pairing a step image with one string. The
 * first three positions get fixed step images by index, and the text comes straight from the list
 * at that position.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;

import java.util.List;

public class GreenHandDetailsAdapter extends RecyclerView.Adapter<GreenHandDetailsAdapter.MineVipDetailsViewHolder> {
    private Context context;
    private List<String> strings;

    public GreenHandDetailsAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public MineVipDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root's layout_ attributes are not applied.
        return new MineVipDetailsViewHolder(View.inflate(parent.getContext(), R.layout.item_green_hand_details, null));
    }

    @Override
    public void onBindViewHolder(MineVipDetailsViewHolder holder, int position) {
        String content = strings.get(position);
        // Only positions 0, 1 and 2 have images; a row at position 3 or later keeps whatever image
        // its layout or a recycled row already had.
        if(position == 0){
            holder.itemGreenHandDetailsIv.setImageResource(R.mipmap.green_one);
        } else if(position == 1){
            holder.itemGreenHandDetailsIv.setImageResource(R.mipmap.green_two);
        } else if(position == 2){
            holder.itemGreenHandDetailsIv.setImageResource(R.mipmap.green_three);
        }
        // A null string is shown as empty text, so a recycled row does not keep the previous text.
        if (content != null) {
            holder.itemGreenHandDetailsContent.setText(content);
        } else {
            holder.itemGreenHandDetailsContent.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    class MineVipDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_green_hand_details_iv)
        ImageView itemGreenHandDetailsIv;
        @BindView(R.id.item_green_hand_details_content)
        TextView itemGreenHandDetailsContent;

        public MineVipDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
