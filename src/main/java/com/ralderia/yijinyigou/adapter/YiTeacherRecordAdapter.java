/*
 * Lists per-week record entries in a RecyclerView, one row per entry. Each row shows a week label
 * of the form 第N周, the rank value as text, and the award description, or empty text when there is
 * none. The holder binds its three TextViews through ButterKnife when onCreateViewHolder inflates
 * a row.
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
import com.ralderia.yijinyigou.response.YiTeacherRecordResponse;

import java.util.List;

public class YiTeacherRecordAdapter extends RecyclerView.Adapter<YiTeacherRecordAdapter.TuiGuangRecordViewHolder> {

    /**
     * Held by reference. getItemCount reads its size directly, while onBindViewHolder checks the
     * list and the entry for null before using them.
     */
    private List<YiTeacherRecordResponse.DataBean.RecordVOSBean> list;
    private Context context;

    public YiTeacherRecordAdapter(List<YiTeacherRecordResponse.DataBean.RecordVOSBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TuiGuangRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TuiGuangRecordViewHolder(View.inflate(parent.getContext(), R.layout.item_yi_teacher_record, null));
    }

    @Override
    public void onBindViewHolder(TuiGuangRecordViewHolder holder, int position) {
        // A null entry at this position skips all three setText calls, so that row's views keep
        // their previous text.
        if (list != null && list.get(position) != null) {
            YiTeacherRecordResponse.DataBean.RecordVOSBean listBean = list.get(position);
            // Week 7 is shown as "第7周", and a rank of 3 below is shown as "3".
            holder.itemYiTeacherRecordPhone.setText("第"+listBean.getWeek()+"周");
            holder.itemYiTeacherRecordMoney.setText(""+listBean.getMyRank());
            // With no description, the text is cleared explicitly, so a reused row does not keep
            // the previous row's award.
            if (listBean.getAwardDesc() != null)
                holder.itemYiTeacherRecordTime.setText(""+listBean.getAwardDesc());
            else
                holder.itemYiTeacherRecordTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TuiGuangRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_yi_teacher_record_phone)
        TextView itemYiTeacherRecordPhone;
        @BindView(R.id.item_yi_teacher_record_money)
        TextView itemYiTeacherRecordMoney;
        @BindView(R.id.item_yi_teacher_record_time)
        TextView itemYiTeacherRecordTime;

        public TuiGuangRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
