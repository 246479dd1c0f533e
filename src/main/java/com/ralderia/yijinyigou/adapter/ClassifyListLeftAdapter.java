/*
 * Lists categories in a RecyclerView column and highlights one selected row. The selected index
 * lives in selPosition; the owner changes it through setSelPosition, which redraws every row, and
 * onBindViewHolder styles each row by comparing its position with that index. Taps on a row's text
 * are reported to the listener by position, but the adapter does not change the selection itself,
 * so the owner must call setSelPosition in response.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.CatetoryListResponse;

import java.util.List;

public class ClassifyListLeftAdapter extends RecyclerView.Adapter<ClassifyListLeftAdapter.ClassifyListLeftViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until
     * setSelPosition is called.
     */
    private int selPosition;
    private List<CatetoryListResponse.DataBean> dataBeanList;
    private Context context;

    public ClassifyListLeftAdapter(List<CatetoryListResponse.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public ClassifyListLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.item_classify_list_left, null);
        ClassifyListLeftViewHolder holder = new ClassifyListLeftViewHolder(v);
        return holder;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // Rebinds all rows, since both the old and the new selected row must change style.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ClassifyListLeftViewHolder holder, int position) {
        if (dataBeanList != null) {
            if (dataBeanList.get(position) != null) {
                CatetoryListResponse.DataBean dataBean = dataBeanList.get(position);
                if (dataBean != null) {
                    if (dataBean.getCategoryName() != null) {
                        holder.item_classify_list_lift_tv.setText(dataBean.getCategoryName());
                    } else {
                        holder.item_classify_list_lift_tv.setText("");
                    }

                    // This is the TextView's own paint, so the fake-bold flag set here stays on
                    // this view until it is changed.
                    TextPaint tp = holder.item_classify_list_lift_tv.getPaint();

                    // Both branches set every style value, because a recycled holder otherwise
                    // keeps the previous row's bold, background, indicator and colors. E.g. with
                    // selPosition 2, row 2 gets a white background, a visible indicator and black
                    // bold text, and every other row gets a color_f8f8f7 background, a hidden
                    // indicator and color_808080 plain text.
                    if (position == selPosition) {
                        tp.setFakeBoldText(true);
                        holder.item_classify_list_lift_lin.setBackgroundColor(context.getResources().getColor(R.color.white));
                        holder.item_classify_list_lift_sel_iv.setVisibility(View.VISIBLE);
                        // setTextSize with one argument uses sp units.
                        holder.item_classify_list_lift_tv.setTextSize(14);
                        holder.item_classify_list_lift_tv.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        holder.item_classify_list_lift_lin.setBackgroundColor(context.getResources().getColor(R.color.color_f8f8f7));
                        holder.item_classify_list_lift_sel_iv.setVisibility(View.GONE);
                        tp.setFakeBoldText(false);
                        holder.item_classify_list_lift_tv.setTextSize(14);
                        holder.item_classify_list_lift_tv.setTextColor(context.getResources().getColor(R.color.color_808080));
                    }
                }


                if (mItemClickListener != null) {
                    // Only the text view is clickable, not the whole row, and the position is read
                    // at tap time.
                    holder.item_classify_list_lift_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onItemClick(holder.getLayoutPosition());
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    class ClassifyListLeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classify_list_lift_tv)
        TextView item_classify_list_lift_tv;
        @BindView(R.id.item_classify_list_lift_sel_iv)
        View item_classify_list_lift_sel_iv;
        @BindView(R.id.item_classify_list_lift_lin)
        LinearLayout item_classify_list_lift_lin;

        public ClassifyListLeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Must be set before rows are bound, since the click handler is attached only during binding.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
