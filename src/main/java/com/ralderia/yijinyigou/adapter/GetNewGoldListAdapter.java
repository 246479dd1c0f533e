/*
 * Shows a list of new-gold items as RecyclerView rows with an image, name and fixed price, and
 * reports clicks through an OnItemClickListener. onBindViewHolder fills each row and then calls
 * OnItemClick, which wires the row and its button to the listener held in mItemClickListener. The
 * listener must be set with setItemClickListener before rows are bound. Rows bound earlier get no
 * click handlers until they are bound again.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetNewGoldListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GetNewGoldListAdapter extends RecyclerView.Adapter<GetNewGoldListAdapter.GetNewGoldViewHolder> {
    /**
     * This stays null until setItemClickListener is called, and while it is null, bound rows get
     * no click handlers.
     */
    private OnItemClickListener mItemClickListener;

    private List<GetNewGoldListResponse.DataBean> dataBeanList;
    private Context context;

    public GetNewGoldListAdapter(List<GetNewGoldListResponse.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public GetNewGoldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetNewGoldViewHolder(View.inflate(parent.getContext(), R.layout.item_getnewgoldlist, null));
    }

    @Override
    public void onBindViewHolder(GetNewGoldViewHolder holder, int position) {

        // A null entry leaves the holder's views and listeners exactly as the previous binding
        // left them.
        GetNewGoldListResponse.DataBean dataBean = dataBeanList.get(position);
        if (dataBean != null) {
            // When the order image field is null or empty, the placeholder is set directly.
            // Otherwise Picasso loads getOrderImg, showing shopping_placeholder while loading and
            // if loading fails.
            if (dataBean.getOrderImg() != null && !dataBean.getOrderImg().equals("")) {
                Picasso.with(context).load(dataBean.getOrderImg()).placeholder(R.mipmap.shopping_placeholder).error(R.mipmap.shopping_placeholder).into(holder.itemGetnewgoldlistIv);
            } else {
                holder.itemGetnewgoldlistIv.setImageResource(R.mipmap.shopping_placeholder);
            }

            // A null name or price becomes an empty string so that recycled rows do not show the
            // previous item's text. The fixed price is shown as given, with no formatting.
            if (dataBean.getLongName() != null) {
                holder.item_getnewgoldlist_name.setText(dataBean.getLongName());
            } else {
                holder.item_getnewgoldlist_name.setText("");
            }

            if (dataBean.getFixedPrice() != null) {
                holder.itemGetnewgoldlistPrice.setText(dataBean.getFixedPrice());
            } else {
                holder.itemGetnewgoldlistPrice.setText("");
            }
            OnItemClick(holder);

        }
    }

    /**
     * New listener objects replace any set by an earlier binding of the holder, so each wired view
     * has one handler.
     */
    private void OnItemClick(final GetNewGoldViewHolder holder) {
        if (mItemClickListener != null) {
            holder.item_getnewgoldlist_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than captured at bind time,
                    // so the reported index matches the row's current place even after items move.
                    mItemClickListener.onAllItemClick(holder.getLayoutPosition());
                }
            });

            holder.itemGetnewgoldlistBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button reports through onButClick and the rest of the row through
                    // onAllItemClick, and both pass the same position value.
                    mItemClickListener.onButClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    //    使用viewholder
    class GetNewGoldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_getnewgoldlist_iv)
        ImageView itemGetnewgoldlistIv;
        @BindView(R.id.item_getnewgoldlist_price)
        TextView itemGetnewgoldlistPrice;
        @BindView(R.id.item_getnewgoldlist_realprice)
        TextView itemGetnewgoldlistRealprice;
        @BindView(R.id.item_getnewgoldlist_but)
        TextView itemGetnewgoldlistBut;
        @BindView(R.id.item_getnewgoldlist_name)
        TextView item_getnewgoldlist_name;
        @BindView(R.id.item_getnewgoldlist_allrel)
        RelativeLayout item_getnewgoldlist_allrel;

        public GetNewGoldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This only stores the listener; rows that are already bound get their handlers at their next
     * bind.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Both callbacks receive the clicked row's position in the current layout.
     */
    public interface OnItemClickListener {
        void onAllItemClick(int position);
        void onButClick(int position);
    }
}
