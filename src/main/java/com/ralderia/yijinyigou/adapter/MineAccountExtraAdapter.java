/*
 * Binds each AccountRecordsDetailVO to a row showing its record name, amount and creation time, in
 * list order. The list is kept by reference, so the caller must notify the adapter after changing
 * it.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.bean.AccountRecordsDetailVO;

import java.util.List;

/**
 * Rows of the balance screen: one per balance record, with its name, amount and time.
 */
public class MineAccountExtraAdapter extends RecyclerView.Adapter<MineAccountExtraAdapter.ViewHolder> {
    private List<AccountRecordsDetailVO> list;
    private LayoutInflater inflater;

    public MineAccountExtraAdapter(List<AccountRecordsDetailVO> list, Context context) {
        this.list = list;
        // The inflater is built once here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row layout's params, and
        // RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.mine_account_extra_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountRecordsDetailVO record = list.get(position);
        holder.name.setText(record.getRecordName());
        holder.amount.setText(record.getAmount());
        holder.time.setText(record.getGmtCreate());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView amount;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.mine_account_extra_item_name_tv);
            amount = itemView.findViewById(R.id.mine_account_extra_item_amount_tv);
            time = itemView.findViewById(R.id.mine_account_extra_item_time_tv);
        }
    }
}
