/*
 * Lists buy-gold cashback records. Each row shows the registrant name, the bought weight as
 * "购金<weight>克", a description converted from HTML to plain text, and a withdrawn or not-withdrawn
 * status. Rows have no click handling. The list is the caller's own, read live by getItemCount and
 * binding, so changes to it must be followed by a notify call.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.BuyGoldBackMoneyResponse;

import java.util.List;

public class BuyGlodBackMoneyAdapter extends RecyclerView.Adapter<BuyGlodBackMoneyAdapter.BuyGlodBackMoneyViewHolder> {
    private List<BuyGoldBackMoneyResponse.DataBeanX.DataBean.ListBean> list;
    private Context context;

    public BuyGlodBackMoneyAdapter(List<BuyGoldBackMoneyResponse.DataBeanX.DataBean.ListBean> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public BuyGlodBackMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row layout's own root width and height are not applied, and the
        // RecyclerView's layout manager assigns its default params instead.
        return  new BuyGlodBackMoneyViewHolder(View.inflate(parent.getContext(), R.layout.item_buyglodbackmoney, null));
    }

    @Override
    public void onBindViewHolder(BuyGlodBackMoneyViewHolder holder, int position) {
        // A null item binds nothing, so the recycled row keeps the text it last showed. Each
        // non-null field is either set or cleared to an empty string.
        if (list.get(position) != null) {
            BuyGoldBackMoneyResponse.DataBeanX.DataBean.ListBean listBean = list.get(position);
            if (listBean != null) {
                if (listBean.getRegName() != null) {
                    holder.itemBuyglodbackPhone.setText(listBean.getRegName());
                }else {
                    holder.itemBuyglodbackPhone.setText("");
                }
                if (listBean.getWeight() != null) {
                    // A weight of 2.5 is shown as "购金2.5克".
                    holder.itemBuyglodbackWeight.setText("购金"+listBean.getWeight() + "克");
                }else {
                    holder.itemBuyglodbackWeight.setText("");
                }
                if (listBean.getDescp() != null) {
                    // Html.fromHtml strips tags and decodes entities. String.valueOf then turns
                    // the result into plain text, so any styling is dropped; for example,
                    // "<b>10</b>元" shows as "10元".
                    holder.itemBuyglodbackMoney.setText(String.valueOf(Html.fromHtml(listBean.getDescp())));
                }else {
                    holder.itemBuyglodbackMoney.setText("");
                }
                // Only status 1 shows "已提取" (withdrawn). Any other value, including 0, shows
                // "未提取".
                if (listBean.getStatus()==1) {
                    holder.item_buyglodback_state.setText("已提取");
                }else {
                    holder.item_buyglodback_state.setText("未提取");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The four fields are filled by ButterKnife.bind in the constructor, before any bind call.
     */
    class BuyGlodBackMoneyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_buyglodback_phone)
        TextView itemBuyglodbackPhone;
        @BindView(R.id.item_buyglodback_weight)
        TextView itemBuyglodbackWeight;
        @BindView(R.id.item_buyglodback_money)
        TextView itemBuyglodbackMoney;
        @BindView(R.id.item_buyglodback_state)
        TextView item_buyglodback_state;
        public BuyGlodBackMoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
