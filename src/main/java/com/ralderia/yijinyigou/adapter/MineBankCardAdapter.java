/*
 * Shows the user's bank cards in a list: each row carries the bank name, a fixed card-type label,
 * the card number and a bank icon loaded with Picasso. Each row also has a delete button whose
 * taps go to an OnClickListener along with the row view and position. Rows are reused through a
 * ViewHolder kept in the view's tag, and refreshView swaps in a new list and redraws.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetBankCardListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MineBankCardAdapter extends BaseAdapter {
    private List<GetBankCardListResponse.DataBean> list;
    private Context mContext;
    /**
     * Must be set before a delete button is tapped; the click handler calls it without a null
     * check.
     */
    private OnClickListener listener;

    private LayoutInflater inflater;

    public MineBankCardAdapter(List<GetBankCardListResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying entries; notifyDataSetChanged makes the list
     * view query getCount and getView again.
     */
    public void refreshView(List<GetBankCardListResponse.DataBean> listdata) {
        this.list = listdata;
        this.notifyDataSetChanged();
    }

    public interface OnClickListener {
        public void OnDeleteClickListener(View v, int position);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids change when entries shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its five child views are found only once; recycled rows get
        // them back from the tag, which skips the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.mine_bank_card_item_layout, null);
            holder.mine_bank_card_item_name_tv = (TextView) convertView.findViewById(R.id.mine_bank_card_item_name_tv);
            holder.mine_bank_card_item_type_tv = (TextView) convertView.findViewById(R.id.mine_bank_card_item_type_tv);
            holder.mine_bank_card_item_delete_tv = (TextView) convertView.findViewById(R.id.mine_bank_card_item_delete_tv);
            holder.mine_bank_card_item_number_tv = (TextView) convertView.findViewById(R.id.mine_bank_card_item_number_tv);
            holder.mine_bank_card_icon_iv = (ImageView) convertView.findViewById(R.id.mine_bank_card_icon_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mine_bank_card_item_name_tv.setText(list.get(position).getBankName());
        // Every card shows the same type label, whatever the data says.
        holder.mine_bank_card_item_type_tv.setText("储值卡");
        holder.mine_bank_card_item_number_tv.setText(list.get(position).getBankCardNum());

        // The icon loads only for a non-empty URL. Otherwise any pending load is cancelled and the image view is cleared.
        if(list.get(position).getBankIcon() != null && !TextUtils.isEmpty(list.get(position).getBankIcon())){
            Picasso.with(mContext).load(list.get(position).getBankIcon()).into(holder.mine_bank_card_icon_iv);
        } else {
            Picasso.with(mContext).cancelRequest(holder.mine_bank_card_icon_iv);
            holder.mine_bank_card_icon_iv.setImageDrawable(null);
        }

        // The listener is set again on each bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.mine_bank_card_item_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnDeleteClickListener(v, position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView mine_bank_card_item_name_tv;
        TextView mine_bank_card_item_type_tv;
        TextView mine_bank_card_item_delete_tv;
        TextView mine_bank_card_item_number_tv;
        ImageView mine_bank_card_icon_iv;


    }
}
