/*
 * Shows the child categories as tappable text tabs and styles the tab at topSelPosition as
 * selected. A tap only reports the tab's position to the listener; the highlight moves only when
 * setTopSelPosition is called, so the listener must call it after a tap. The category list is the
 * caller's own, read by reference on every bind.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.CatetoryListResponse;

import java.util.List;

/**
 * Horizontal tab strip of the child categories of the chosen top-level category. The selected tab
 * has bold black text, the others grey.
 */
public class ClassifyTopListAdapter extends RecyclerView.Adapter<ClassifyTopListAdapter.ClassifyTopListViewHolder> {

    /**
     * Starts at 0, so the first tab is shown as selected until another position is set.
     */
    private int topSelPosition;
    private List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> dataBeanList;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public ClassifyTopListAdapter(List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    /** Highlights the tab at the position; a position outside the list (e.g. -1) highlights none. */
    public void setTopSelPosition(int topSelPosition) {
        // Skips the full redraw when the same position is set again.
        if (this.topSelPosition != topSelPosition) {
            this.topSelPosition = topSelPosition;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ClassifyTopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the item layout's root view.
        return new ClassifyTopListViewHolder(View.inflate(parent.getContext(), R.layout.item_classify_top_list, null));
    }

    @Override
    public void onBindViewHolder(final ClassifyTopListViewHolder holder, int position) {
        CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX bean = dataBeanList.get(position);
        // A null bean or a null name gives an empty tab instead of throwing.
        holder.item_classify_top_list_tv.setText(bean != null && bean.getCategoryName() != null ? bean.getCategoryName() : "");
        boolean selected = position == topSelPosition;
        // Bold and colour are both set on every bind, so a recycled holder never keeps the style
        // of the row it showed before.
        holder.item_classify_top_list_tv.getPaint().setFakeBoldText(selected);
        holder.item_classify_top_list_tv.setTextColor(context.getResources().getColor(selected ? R.color.black : R.color.color_808080));
        holder.item_classify_top_list_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the tap happens, so it stays correct even if rows
                    // have moved since this row was bound.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class ClassifyTopListViewHolder extends RecyclerView.ViewHolder {
        TextView item_classify_top_list_tv;

        ClassifyTopListViewHolder(View itemView) {
            super(itemView);
            item_classify_top_list_tv = (TextView) itemView.findViewById(R.id.item_classify_top_list_tv);
        }
    }
}
