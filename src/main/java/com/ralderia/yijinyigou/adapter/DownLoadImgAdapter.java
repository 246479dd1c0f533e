/*
 * Shows selectable images in a RecyclerView. Each SelLoadImgBean holds an image address, read
 * through getPosition, and a selected flag. Binding loads the image with Picasso and draws a
 * bordered background and a checked icon for selected entries. Clicks on the row container pass
 * the holder's position to the listener set through setItemClickListener. The caller changes
 * selection with setItemSelClick and reads it back with isItemChecked.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.bean.SelLoadImgBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DownLoadImgAdapter extends RecyclerView.Adapter<DownLoadImgAdapter.DownLoadImgViewHolder> {

    private Context context;
    private List<SelLoadImgBean> stringList;

    public DownLoadImgAdapter(List<SelLoadImgBean> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }


    /**
     * Replaces the bean at this position with a new one that has the given flag and the same
     * address. No notify call is made here, so the row keeps its old look until the adapter is
     * refreshed.
     */
    public void setItemSelClick(int position, boolean issel) {
        stringList.set(position, new SelLoadImgBean(issel, stringList.get(position).getPosition()));
    }

    @Override
    public DownLoadImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownLoadImgViewHolder(View.inflate(parent.getContext(), R.layout.item_downloadimg_rv, null));
    }

    @Override
    public void onBindViewHolder(final DownLoadImgViewHolder holder, final int position) {
        if (stringList != null) {
            if (stringList.get(position) != null) {
                // An empty address skips the Picasso load entirely.
                if (!"".equals(stringList.get(position).getPosition())) {

                    Picasso.with(context).load(stringList.get(position).getPosition())
                            .placeholder(R.mipmap.shopping_place_holde)
                            .error(R.mipmap.shopping_place_holde)
                            .into(holder.item_downloadimg_iv);

                }
                if (stringList.get(position).isSel()) {
                    // Selected rows get the bordered background and the filled circle; unselected
                    // rows lose the background and show the empty circle.
                    holder.item_downloadimg_rel_all.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_border_cir));
                    holder.item_downloadimg_state_iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.address_circle));
                } else {
                    holder.item_downloadimg_rel_all.setBackgroundDrawable(null);
                    holder.item_downloadimg_state_iv.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.address_circlr_false));

                }
                // The click handler is attached on every bind, and only if a listener is already
                // set. A listener set after rows are bound takes effect only when they are bound
                // again.
                OnClickInto(holder);
            }
        }

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    private DialogRedAdapter.OnItemClickListener mItemClickListener;

    public void setItemClickListener(DialogRedAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private void OnClickInto(final DownLoadImgViewHolder holder) {
        if (mItemClickListener != null) {
            holder.item_downloadimg_rel_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it reflects the holder's current
                    // place rather than the position it had when bound.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    class DownLoadImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_downloadimg_iv)
        ImageView item_downloadimg_iv;
        @BindView(R.id.item_downloadimg_state_iv)
        ImageView item_downloadimg_state_iv;
        @BindView(R.id.item_downloadimg_rel_all)
        RelativeLayout item_downloadimg_rel_all;

        public DownLoadImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    //判断某一个条目是否被选中
    public boolean isItemChecked(int position) {
        // Throws for a position outside the list.
        return stringList.get(position).isSel();
    }

}
