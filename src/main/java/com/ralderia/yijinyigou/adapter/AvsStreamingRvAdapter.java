/*
 * Shows a list of strings in a RecyclerView, one row per entry, each inflated from item_avs_rv.
 * Each entry is placed inside a fixed sentence in the row's name view.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;

import java.util.List;

public class AvsStreamingRvAdapter extends RecyclerView.Adapter<AvsStreamingRvAdapter.AvsStreamingViewHolder> {
    private List<String> stringList;
    private Context context;

    public AvsStreamingRvAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public AvsStreamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvsStreamingViewHolder(View.inflate(parent.getContext(), R.layout.item_avs_rv, null));
    }



    @Override
    public void onBindViewHolder(AvsStreamingViewHolder holder, int position) {
        // Null entries clear the text, so the word "null" is never rendered into the text.
        if (stringList!=null&&stringList.get(position)!=null){
            // The entry goes between a fixed prefix and suffix, so an entry "A" shows as the
            // prefix, then A, then the suffix.
            holder.itemAvsRvName.setText("易金易购"+stringList.get(position)+"来了");
        } else {
            holder.itemAvsRvName.setText("");
        }

    }

    @Override
   public int getItemCount() {
        // The row count reads the list directly, so changes to the list appear only after a notify
        // call.
        return stringList.size();
    }

    /**
     * Holder whose two TextViews ButterKnife fills when the holder is built; this adapter writes
     * only the name view.
     */
    class AvsStreamingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_avs_rv_name)
        TextView itemAvsRvName;
        @BindView(R.id.item_avs_rv_content)
        TextView itemAvsRvContent;

        public AvsStreamingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
