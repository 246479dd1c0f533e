/*
 * Shows one row per string in the given list in a RecyclerView. Each holder inflates the item
 * layout and gets its three text views bound through ButterKnife. Binding sets no text from the
 * list, so rows show only what the layout itself holds, and the list decides only how many rows
 * appear.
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

public class OneGoldBuyListAdapter extends RecyclerView.Adapter<OneGoldBuyListAdapter.OneGoldBuyListViewHolder> {
    private List<String> stringList;
    private Context context;


    public OneGoldBuyListAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;

        this.context = context;

    }

    @Override
    public OneGoldBuyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the root's layout parameters from the layout file are
        // not applied inside the RecyclerView.
        return new OneGoldBuyListViewHolder(View.inflate(parent.getContext(),R.layout.item_one_gold_buy_list,null));
    }

    @Override
    public void onBindViewHolder(OneGoldBuyListViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

     class OneGoldBuyListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_one_gold_buy_list_title_tv)
        TextView itemOneGoldBuyListTitleTv;
        @BindView(R.id.item_one_gold_buy_list_time_tv)
        TextView itemOneGoldBuyListTimeTv;
        @BindView(R.id.item_one_gold_buy_list_money_tv)
        TextView itemOneGoldBuyListMoneyTv;

        public OneGoldBuyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
