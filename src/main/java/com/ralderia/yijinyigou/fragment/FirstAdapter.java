/*
 * Shows a list of FirstBootomList.DataBean entries in a RecyclerView, one inflated item_first row
 * per entry, and reports a tap on a row to a listener the caller supplies. onCreateViewHolder
 * inflates the row, and the holder binds its views through ButterKnife. onBindViewHolder fills the
 * three texts and the image from the entry at that position and attaches the click handler. The
 * list is kept by reference rather than copied, so a caller that changes it must notify the
 * adapter before the rows refresh.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.FirstBootomList;

import java.util.List;

public class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.FirstViewHolder> {

    private List<FirstBootomList.DataBean> stringList;

    private Context context;
    /**
     * Set through setOnCilckListenet. It is read on every row tap, so it has to be set before any
     * row can be tapped.
     */
    private OnClickListener listener;

    public void setOnCilckListenet(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void OnItemClickListener(int i,FirstBootomList.DataBean dataBean);
    }

    public FirstAdapter(Context mContext, List<FirstBootomList.DataBean> stringList) {
        this.context = mContext;
        this.stringList = stringList;

    }

    @Override
    public FirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row's XML root layout params are not resolved
        // against the RecyclerView.
        return new FirstViewHolder(View.inflate(parent.getContext(),
                R.layout.item_first
                , null));
    }

    @Override
    public void onBindViewHolder(final FirstViewHolder holder, final int position) {
        // Null text fields below are written as empty text rather than skipped. Holders are
        // recycled, so a skipped field would keep the previous row's text.
        final FirstBootomList.DataBean dataBean = stringList.get(position);
        if (dataBean != null) {
            if (dataBean.getTypeName() != null) {

                holder.itemFirstlistName.setText(dataBean.getTypeName());
            } else {
                holder.itemFirstlistName.setText("");
            }
            if (dataBean.getRedDesc() != null) {

                holder.itemFirstlistDesc.setText(dataBean.getRedDesc());
            } else {
                holder.itemFirstlistDesc.setText("");
            }
            if (dataBean.getTypeDescription() != null) {

                holder.itemFirstlistTypeDescription.setText(dataBean.getTypeDescription());
            } else {
                holder.itemFirstlistTypeDescription.setText("");
            }
            // A null or empty URL loads a null model, which cancels any pending load and clears
            // the image view.
            if (dataBean.getTypeImg() != null && !dataBean.getTypeImg().equals("")) {
                Glide.with(context).load(dataBean.getTypeImg())
                        .into(holder.itemFirstlistIv);
            } else {
                Glide.with(context).load((String) null).into(holder.itemFirstlistIv);
            }

        }
        // The click handler is attached again on each bind so it captures this row's position and
        // entry. For example, tapping the third row reports (2, that row's entry).
        holder.itemFirstRv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickListener(position,dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class FirstViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_first_rv)
        RelativeLayout itemFirstRv;
        @BindView(R.id.item_firstlist_name)
        TextView itemFirstlistName;
        @BindView(R.id.item_firstlist_desc)
        TextView itemFirstlistDesc;
        @BindView(R.id.item_firstlist_typeDescription)
        TextView itemFirstlistTypeDescription;
        @BindView(R.id.item_firstlist_iv)
        ImageView itemFirstlistIv;

        /**
         * Binding in the constructor means each holder looks up its views once, when its row is
         * inflated, and not on every bind.
         */
        public FirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
