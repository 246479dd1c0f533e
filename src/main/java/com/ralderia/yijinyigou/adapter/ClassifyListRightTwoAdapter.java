/*
 * Shows third-level categories as grid cells, each with a name and a Glide-loaded image, and
 * reports taps on a cell to an optional listener by position. ClassifyListRightAdapter creates one
 * of these on each grid-row bind and sets the listener right after attaching it, before the cells
 * are laid out and bound, so the taps get wired.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.CatetoryListResponse;

import java.util.List;

public class ClassifyListRightTwoAdapter extends RecyclerView.Adapter<ClassifyListRightTwoAdapter.ClassifyListRightTwoViewHolder> {

    /**
     * Cells of the grid, held by reference; getItemCount calls size() on it, so it must not be
     * null.
     */
    private List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX.ChildProjectCategoryListBean> childProjectCategoryList;
    private Context context;

    public ClassifyListRightTwoAdapter(List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX.ChildProjectCategoryListBean> childProjectCategoryList, Context context) {
        this.childProjectCategoryList = childProjectCategoryList;
        this.context = context;
    }

    @Override
    public ClassifyListRightTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout parameters are not applied against
        // the grid.
        View v = View.inflate(parent.getContext(), R.layout.item_classify_list_right_two, null);
        ClassifyListRightTwoViewHolder holder = new ClassifyListRightTwoViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ClassifyListRightTwoViewHolder holder, int position) {
        if (childProjectCategoryList != null) {
            if (childProjectCategoryList.get(position) != null) {
                CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX.ChildProjectCategoryListBean childProjectCategoryListBean = childProjectCategoryList.get(position);
                if (childProjectCategoryListBean != null) {
                    if (childProjectCategoryListBean.getCategoryName() != null) {
                        holder.itemClassifyListRightTwoTv.setText(childProjectCategoryListBean.getCategoryName());
                    } else {
                        holder.itemClassifyListRightTwoTv.setText("");
                    }

                    // An image is requested only for a non-empty URL; otherwise the image view is
                    // left as it is.
                    if (childProjectCategoryListBean.getCategoryUrl() != null && !childProjectCategoryListBean.getCategoryUrl().equals("")) {
                        // Keeps the memory cache and stores both the original and the decoded
                        // images on disk, so returning to a category reuses cached bitmaps.
                        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
                        // Loaded as a bitmap so that the bitmap cross-fade transition applies when
                        // the image appears.
                        Glide.with(context).asBitmap().load(childProjectCategoryListBean.getCategoryUrl()).transition(BitmapTransitionOptions.withCrossFade()).apply(options).into(holder.itemClassifyListRightTwoIv);
                    }

                }

                if (mItemClickListener != null) {
                    // The handler goes on the cell's container, and the position is read at tap
                    // time rather than at bind.
                    holder.item_classify_list_right_two_lin.setOnClickListener(new View.OnClickListener() {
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
        return childProjectCategoryList.size();
    }

    class ClassifyListRightTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classify_list_right_two_iv)
        ImageView itemClassifyListRightTwoIv;
        @BindView(R.id.item_classify_list_right_two_tv)
        TextView itemClassifyListRightTwoTv;
        @BindView(R.id.item_classify_list_right_two_lin)
        LinearLayout item_classify_list_right_two_lin;

        public ClassifyListRightTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Cells bound before this call get no handler until they are bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
