/*
 * Lists one card per string in the list, each holding a time label and a table that
 * onBindViewHolder fills by hand. Binding builds a 5 by 5 grid of TextViews, each reading "1", on
 * grey row backgrounds with white cells. One-dip gaps between the cells let the grey show through
 * as grid lines. The list's contents are never read; its size only sets how many cards appear.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.utils.DensityUtil;

import java.util.List;

public class QualityPolicyAdapter extends RecyclerView.Adapter<QualityPolicyAdapter.QualityPolicyViewHolder> {
    private List<String> stringList;
    private Context context;

    public QualityPolicyAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public QualityPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityPolicyViewHolder(View.inflate(parent.getContext(), R.layout.item_quality_policy_list, null));
    }

    @Override
    public void onBindViewHolder(QualityPolicyViewHolder holder, final int position) {
        // Rows are appended to the table, not replaced, so the holder is kept out of recycling;
        // otherwise a holder reused for another position would gain a second set of rows.
        holder.setIsRecyclable(false);
        // Stretching all columns shares the spare width evenly among the five cells.
        holder.itemQualityPolicyTab.setStretchAllColumns(true);

        for (int i = 0; i < 5; i++) {
            TableRow tableRow = new TableRow(context);
            tableRow.setBackgroundColor(context.getResources().getColor(R.color.color_ebebeb));

            for (int j = 0; j < 5; j++) {
                TextView tv = new TextView(context);
                tv.setText("1");
                // Cell height is 35 dip, converted to pixels for the screen density, and the width
                // wraps the text.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context,35));

                // The first cell gets only a bottom margin and the others also a left one. A 1-dip
                // line then separates neighbours without an extra gap at the row's left edge.
                if (j == 0){
                    layoutParams.setMargins(0 , 0 , 0 , DensityUtil.dip2px(context,1));
                }else {
                    layoutParams.setMargins(DensityUtil.dip2px(context,1) , 0 , 0 , DensityUtil.dip2px(context,1));
                }

                tv.setLayoutParams(layoutParams);
                tv.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv.setGravity(Gravity.CENTER);
                tableRow.addView(tv);
            }
            holder.itemQualityPolicyTab.addView(tableRow, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            holder.itemQualityPolicyTab.setId(position);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class QualityPolicyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_quality_policy_time_tv)
        TextView itemQualityPolicyTimeTv;
        @BindView(R.id.item_quality_policy_tab)
        TableLayout itemQualityPolicyTab;

        public QualityPolicyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
