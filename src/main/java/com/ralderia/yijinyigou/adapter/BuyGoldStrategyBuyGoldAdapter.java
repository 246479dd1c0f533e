/*
 * Shows each pay way from the buy-gold strategy response as one plain text row holding its pay
 * name. The list is kept by reference, so the caller's later changes only appear after
 * notifyDataSetChanged.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralderia.yijinyigou.response.BuyGoldStrategyBuyGoldResponse;

import java.util.List;

/**
 * Lists the pay methods of the buy-gold strategy page by name, one row each.
 */
public class BuyGoldStrategyBuyGoldAdapter extends BaseAdapter {

    private Context mContext;
    private List<BuyGoldStrategyBuyGoldResponse.DataBean.PayWayListBean> list;

    public BuyGoldStrategyBuyGoldAdapter(Context mContext, List<BuyGoldStrategyBuyGoldResponse.DataBean.PayWayListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when it is a TextView and otherwise builds one; gravity and
        // padding are set on every call. The padding of 30 is in raw pixels, so it is not scaled
        // for screen density.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(30, 30, 30, 30);
        tv.setText(list.get(position).getPayName());
        return tv;
    }
}
