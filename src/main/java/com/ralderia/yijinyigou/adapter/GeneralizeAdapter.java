/*
 * Shows a list of GeneralizeResponse entries as RecyclerView rows, one row for each entry in the
 * supplied list. onCreateViewHolder inflates item_generalize, and the holder binds its four
 * TextViews through ButterKnife. onBindViewHolder then fills those views from the entry at that
 * position. The constructor keeps the list reference it was given, so that list's size is the item
 * count.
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
import com.ralderia.yijinyigou.response.GeneralizeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GeneralizeAdapter extends RecyclerView.Adapter<GeneralizeAdapter.GeneralizeViewHolder> {

    private List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> listBeanList;
    private Context context;

    public GeneralizeAdapter(List<GeneralizeResponse.DataBean.PageInfoBean.ListBean> listBeanList, Context context) {
        this.listBeanList = listBeanList;
        this.context = context;
    }

    @Override
    public GeneralizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root ignores the layout_* attributes of the row's root view, so
        // RecyclerView supplies default layout params.
        return new GeneralizeViewHolder(View.inflate(parent.getContext(), R.layout.item_generalize, null));
    }

    @Override
    public void onBindViewHolder(GeneralizeViewHolder holder, int position) {
        // Null text fields become an empty string so that a recycled holder does not keep the
        // previous row's text. A null entry leaves the holder unchanged.
        GeneralizeResponse.DataBean.PageInfoBean.ListBean listBean = listBeanList.get(position);
        if (listBean != null) {
            if (listBean.getPass() != null) {
                holder.itemGeneraName.setText(listBean.getPass());
            } else {
                holder.itemGeneraName.setText("");
            }

            if (listBean.getUserName() != null) {
                holder.itemGeneraPhone.setText((listBean.getUserName()));
            } else {
                holder.itemGeneraPhone.setText("");
            }

            // The tixian column is a yes/no flag: any count above zero shows 是, and zero or a
            // negative count shows 否.
            if (listBean.getCount() > 0) {
                holder.itemGeneraTixian.setText("是");
            } else {
                holder.itemGeneraTixian.setText("否");
            }

            if (String.valueOf(listBean.getRegisterTime()) != null) {
                // registerTime is turned into its decimal string, and simpldate parses it back as
                // epoch milliseconds.
                holder.itemGeneraTime.setText(simpldate(listBean.getRegisterTime() + ""));
            } else {
                holder.itemGeneraTime.setText("");
            }
        }
    }

    //    时间戳转时间格式
    public static String simpldate(String sdate) {
        // Formats epoch milliseconds as a yyyy-MM-dd date in the device's default time zone; for
        // example, 0 gives 1970-01-01 in UTC. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    //    使用viewholder
    class GeneralizeViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields in the constructor, and they stay usable until the
         * binding is unbound.
         */
        @BindView(R.id.item_genera_phone)
        TextView itemGeneraPhone;
        @BindView(R.id.item_genera_name)
        TextView itemGeneraName;
        @BindView(R.id.item_genera_tixian)
        TextView itemGeneraTixian;
        @BindView(R.id.item_genera_time)
        TextView itemGeneraTime;

        public GeneralizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
