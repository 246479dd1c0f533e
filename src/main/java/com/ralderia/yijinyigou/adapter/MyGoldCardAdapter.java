/*
 * Shows a list of strings as gold-card slots in a RecyclerView. Each value picks what the row
 * shows: "0" shows the layout group, and "1" to "4" hide it and show the image with one of four
 * backgrounds. Every non-null row's exchange button reports its position to the listener set
 * through setOnCilckListenet, which must be set before the user can tap.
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

import com.ralderia.yijinyigou.R;

import java.util.List;

public class MyGoldCardAdapter extends RecyclerView.Adapter<MyGoldCardAdapter.MyGoldCardViewHolder> {
    private Context context;
    private List<String> strings;

    /**
     * The list comes before the context here, unlike MyCardToConvertAdapter3's constructor.
     */
    public MyGoldCardAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    public void setOnCilckListenet(MyGoldCardAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    public MyGoldCardAdapter.MyGoldCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root does not apply the item root's XML layout params against
        // the parent; the RecyclerView supplies its own defaults when it attaches the view.
        MyGoldCardAdapter.MyGoldCardViewHolder myGoldCardViewHolder = new MyGoldCardAdapter.MyGoldCardViewHolder(View.inflate(parent.getContext(), R.layout.item_mygold_card, null));
        return myGoldCardViewHolder;
    }

    public void onBindViewHolder(MyGoldCardAdapter.MyGoldCardViewHolder holder, final int position) {
        // A null entry skips all binding, including the click handler, so a recycled holder keeps
        // whatever an earlier row set.
        if (strings.get(position) != null) {
            String s = strings.get(position);

            // Values other than "0" to "4" change neither view, so they also keep the recycled
            // holder's earlier visibility.
            if (s.equals("0")) {
                holder.itemmygold_alllin.setVisibility(View.VISIBLE);
                holder.itemmygoldIv.setVisibility(View.GONE);
            } else if (s.equals("1")) {
                holder.itemmygold_alllin.setVisibility(View.GONE);
                holder.itemmygoldIv.setVisibility(View.VISIBLE);
                holder.itemmygoldIv.setBackground(context.getResources().getDrawable(R.mipmap.my_card_xindong_iv));

            } else if (s.equals("2")) {
                holder.itemmygold_alllin.setVisibility(View.GONE);
                holder.itemmygoldIv.setVisibility(View.VISIBLE);
                holder.itemmygoldIv.setBackground(context.getResources().getDrawable(R.mipmap.my_card_shouhu_iv));


            } else if (s.equals("3")) {
                holder.itemmygold_alllin.setVisibility(View.GONE);
                holder.itemmygoldIv.setVisibility(View.VISIBLE);
                holder.itemmygoldIv.setBackground(context.getResources().getDrawable(R.mipmap.my_card_jinian_iv));


            } else if (s.equals("4")) {
                holder.itemmygold_alllin.setVisibility(View.GONE);
                holder.itemmygoldIv.setVisibility(View.VISIBLE);
                holder.itemmygoldIv.setBackground(context.getResources().getDrawable(R.mipmap.my_card_xiwang_iv));


            }

            // Captures the position passed to this bind and calls listener without a null check.
            holder.item_myglod_card_duihuan_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        }
    }


    public int getItemCount() {
        return strings.size();
    }

    ///item点击事件
    public interface OnClickListener {
        void OnItemClickListener(int position);
    }

    /**
     * Null until setOnCilckListenet is called.
     */
    private MyGoldCardAdapter.OnClickListener listener;

    /**
     * An inner class whose three fields are filled by ButterKnife.bind in the constructor, before
     * the first onBindViewHolder.
     */
    class MyGoldCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemmygold_iv)
        ImageView itemmygoldIv;
        @BindView(R.id.item_myglod_card_duihuan_but)
        TextView item_myglod_card_duihuan_but;
        @BindView(R.id.itemmygold_alllin)
        LinearLayout itemmygold_alllin;

        public MyGoldCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
