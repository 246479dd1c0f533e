/*
 * Creates one row in the RecyclerView for each string in the list, with an image, a name and a
 * content view bound by ButterKnife. onBindViewHolder sets nothing on these views, so every row
 * shows the defaults from the item_jinshi_rv layout. The strings only decide how many rows there
 * are.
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

import java.util.List;

public class FirstJinShiAdapter extends RecyclerView.Adapter<FirstJinShiAdapter.FirstJinShiViewHolder> {
    /**
     * Only the size of this list is used; its contents are never read.
     */
    private List<String> strings;
    private Context context;

    public FirstJinShiAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public FirstJinShiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_jinshi_rv, null);
        return new FirstJinShiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FirstJinShiViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is the number of strings, so the list passed in must not be null.
        return strings.size();
    }

    class FirstJinShiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_jinshi_rv_iv)
        ImageView itemJinshiRvIv;
        @BindView(R.id.item_jinshi_rv_name)
        TextView itemJinshiRvName;
        @BindView(R.id.item_jinshi_rv_content)
        TextView itemJinshiRvContent;

        public FirstJinShiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
