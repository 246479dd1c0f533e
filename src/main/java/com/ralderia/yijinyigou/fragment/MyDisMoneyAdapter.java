/*
 * Shows discount records in a RecyclerView, one row for each entry of the list passed in by the
 * caller. The adapter keeps a reference to that list, not a copy, so the owner adds or clears
 * entries and then calls notifyDataSetChanged. getItemCount reads the list's current size each
 * time it is called. Each row's views are bound through ButterKnife when its holder is built.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetDiscountRecordListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyDisMoneyAdapter extends RecyclerView.Adapter<MyDisMoneyAdapter.MyDisMoneyViewHolder> {
    private Context context;
    private List<GetDiscountRecordListResponse.DataBean.RecordBean.ListBean> strings;

    public MyDisMoneyAdapter(Context context, List<GetDiscountRecordListResponse.DataBean.RecordBean.ListBean> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public MyDisMoneyAdapter.MyDisMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDisMoneyViewHolder(View.inflate(parent.getContext(), R.layout.item_mydismoney_rv, null));
    }

    @Override
    public void onBindViewHolder(MyDisMoneyAdapter.MyDisMoneyViewHolder holder, int position) {
        GetDiscountRecordListResponse.DataBean.RecordBean.ListBean listBean = strings.get(position);
        if (listBean!=null){
            if (listBean.getDescription()!=null){
                holder.itemMydismoneyStateTv.setText(listBean.getDescription());
            }

            // Side 2 gets a minus sign and any other side gets a plus, so an amount of 12 shows as
            // -12 with side 2 and as +12 with side 1.
            if (listBean.getSide()==2){
                holder.itemMydismoneyDisrightTv.setText("-"+listBean.getRmb());
            }else {
                holder.itemMydismoneyDisrightTv.setText("+"+listBean.getRmb());
            }
            // The creation time is turned into a string so that simpldate can parse it back as
            // epoch milliseconds.
            holder.itemMydismoneyTimeTv.setText(simpldate(""+listBean.getGmtCreate()));
        }

    }
    /**
     * Parses sdate as milliseconds since the epoch and formats it in the device's default time
     * zone, so 0 gives 1970-01-01 00:00:00 in UTC. A non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String simpldate(String sdate)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }
    @Override
    public int getItemCount() {
        return strings.size();
    }

    class MyDisMoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mydismoney_state_tv)
        TextView itemMydismoneyStateTv;
        @BindView(R.id.item_mydismoney_dislift_tv)
        TextView itemMydismoneyDisliftTv;
        @BindView(R.id.item_mydismoney_time_tv)
        TextView itemMydismoneyTimeTv;
        @BindView(R.id.item_mydismoney_disright_tv)
        TextView itemMydismoneyDisrightTv;

        public MyDisMoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
