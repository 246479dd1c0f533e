/*
 * Shows the second-level categories of one top-level category; each row holds a title and a nested
 * three-column grid of its third-level categories. Every bind builds a fresh
 * ClassifyListRightTwoAdapter and GridLayoutManager for the row's nested RecyclerView and
 * registers a listener on it. Tapping a grid item starts ClassifyListDetailsActivity with the ids
 * of the top-level category, the row's category and the tapped item.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.CatetoryListResponse;

import java.util.List;

public class ClassifyListRightAdapter extends RecyclerView.Adapter<ClassifyListRightAdapter.ClassifyListRightViewHolder> {

    /**
     * Top-level category; only its id is read, as the first id passed on a grid tap.
     */
    private CatetoryListResponse.DataBean dataBean;
    /**
     * Rows of this adapter; getItemCount calls size() on it directly, so it must not be null.
     */
    private List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> childProjectCategoryList;
    private Context context;

    public ClassifyListRightAdapter(CatetoryListResponse.DataBean dataBean, List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX> childProjectCategoryList, Context context) {
        this.dataBean = dataBean;
        this.childProjectCategoryList = childProjectCategoryList;
        this.context = context;
    }

    @Override
    public ClassifyListRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.item_classify_list_right, null);
        ClassifyListRightViewHolder holder = new ClassifyListRightViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClassifyListRightViewHolder holder, int position) {
        if (childProjectCategoryList != null) {
            if (childProjectCategoryList.get(position) != null) {
                final CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX childProjectCategoryListBeanX = childProjectCategoryList.get(position);
                if (childProjectCategoryListBeanX != null) {
                    if (childProjectCategoryListBeanX.getCategoryName() != null) {
                        holder.itemClassifyListRightTv.setText(childProjectCategoryListBeanX.getCategoryName());
                    } else {
                        holder.itemClassifyListRightTv.setText("");
                    }
                }
                if (childProjectCategoryListBeanX.getChildProjectCategoryList() != null) {
                    // This local list shadows the field of the same name; from here on, the name
                    // means the row's third-level items.
                    final List<CatetoryListResponse.DataBean.ChildProjectCategoryListBeanX.ChildProjectCategoryListBean> childProjectCategoryList = childProjectCategoryListBeanX.getChildProjectCategoryList();
                    ClassifyListRightTwoAdapter classifyListRightTwoAdapter = new ClassifyListRightTwoAdapter(childProjectCategoryList, context);
                    // Three columns, e.g. seven items fill three grid rows of 3, 3 and 1.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    holder.itemClassifyListRightRv.setLayoutManager(gridLayoutManager);
                    holder.itemClassifyListRightRv.setAdapter(classifyListRightTwoAdapter);
                    holder.itemClassifyListRightRv.setHasFixedSize(true);
                    // Nested scrolling is turned off so the inner grid does not take part in the
                    // outer list's scrolling, and focus is turned off so the grid cannot take
                    // focus when bound.
                    holder.itemClassifyListRightRv.setNestedScrollingEnabled(false);
                    holder.itemClassifyListRightRv.setFocusable(false);
                    classifyListRightTwoAdapter.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The first two ids are converted to strings with + "", while threeId
                            // is passed as getId() returns it; the receiving activity must read
                            // the keys firstId, scondId and threeId under exactly these names and
                            // types.
                            context.startActivity(new Intent(context, ClassifyListDetailsActivity.class).putExtra("firstId", dataBean.getId() + "").putExtra("scondId", childProjectCategoryListBeanX.getId() + "").putExtra("threeId", childProjectCategoryList.get(position).getId()));

                        }
                    });
                } else {
                    // Detaches any grid left over from the row this holder showed before.
                    holder.itemClassifyListRightRv.setAdapter(null);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return childProjectCategoryList.size();
    }

    class ClassifyListRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classify_list_right_tv)
        TextView itemClassifyListRightTv;
        @BindView(R.id.item_classify_list_right_rv)
        RecyclerView itemClassifyListRightRv;

        public ClassifyListRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
