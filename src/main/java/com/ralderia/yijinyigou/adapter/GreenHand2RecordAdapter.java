/*
 * Fills challenge-record rows in a RecyclerView from a list of record response items. Each bind
 * maps the item's count number to a challenge label, shows completed over target counts, the
 * discount amount and the red-packet value, and shows the icon only for an item flagged as first.
 * Rows are inflated from a layout and their views bound by Butter Knife in the holder.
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
import com.ralderia.yijinyigou.response.GetGreenHandRecordResponse;

import java.util.List;

public class GreenHand2RecordAdapter extends RecyclerView.Adapter<GreenHand2RecordAdapter.GreenHand2RecordViewHolder> {

    private List<GetGreenHandRecordResponse.DataBean> dataRecordList;
    private Context context;

    public GreenHand2RecordAdapter(List<GetGreenHandRecordResponse.DataBean> dataRecordList, Context context) {
        this.dataRecordList = dataRecordList;
        this.context = context;
    }

    @Override
    public GreenHand2RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the row's XML root are not applied
        // and the RecyclerView gives the row its default layout params.
        return new GreenHand2RecordViewHolder(View.inflate(parent.getContext(), R.layout.item_greenhand2record_rv, null));
    }

    @Override
    public void onBindViewHolder(GreenHand2RecordViewHolder holder, int position) {
        // A null entry is skipped and its row is not filled.
        if (dataRecordList.get(position) != null) {
            GetGreenHandRecordResponse.DataBean dataBean = dataRecordList.get(position);
            // Only an isFirst value of 1 shows the icon; any other value hides it and frees its
            // space.
            if (dataBean.getIsFirst() == 1) {
                holder.itemGreenhand2RecordIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemGreenhand2RecordIv.setVisibility(View.GONE);
            }
            // The count number arrives as text: "2" gives the second label and "3" the third,
            // while "1", any other text or null gives the first label.
            if (dataBean.getCountNum() != null){
                if (dataBean.getCountNum().equals("1")){
                    holder.itemGreenhand2RecordPoint.setText("挑战一:");
                }else if (dataBean.getCountNum().equals("2")){
                    holder.itemGreenhand2RecordPoint.setText("挑战二:");
                } else if (dataBean.getCountNum().equals("3")){
                    holder.itemGreenhand2RecordPoint.setText("挑战三:");
                }else holder.itemGreenhand2RecordPoint.setText("挑战一:");
            }else {
                holder.itemGreenhand2RecordPoint.setText("挑战一:");
            }

            // Shown as completed over target, so 2 done out of 5 reads "2/5".
            holder.itemGreenhand2RecordComplete.setText(dataBean.getCompleteCount() + "/" + dataBean.getTargetCount());
            // Appending an empty string turns the discount value into its text form.
            holder.itemGreenhand2RecordDismoney.setText(dataBean.getDiscountAmount() + "");
            // A missing red-packet value is shown as "0".
            if (dataBean.getRedPackageValue() != null) {
                holder.itemGreenhand2RecordRedpacket.setText(dataBean.getRedPackageValue() + "");
            } else {
                holder.itemGreenhand2RecordRedpacket.setText("0");
            }
        }
    }


    @Override
    public int getItemCount() {
        return dataRecordList.size();
    }


    /**
     * Holds the five row views, which Butter Knife fills in the constructor.
     */
    class GreenHand2RecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_greenhand2_record_point)
        TextView itemGreenhand2RecordPoint;
        @BindView(R.id.item_greenhand2_record_complete)
        TextView itemGreenhand2RecordComplete;
        @BindView(R.id.item_greenhand2_record_dismoney)
        TextView itemGreenhand2RecordDismoney;
        @BindView(R.id.item_greenhand2_record_redpacket)
        TextView itemGreenhand2RecordRedpacket;
        @BindView(R.id.item_greenhand2_record_iv)
        ImageView itemGreenhand2RecordIv;

        public GreenHand2RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
