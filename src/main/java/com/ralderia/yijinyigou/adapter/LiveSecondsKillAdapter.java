/*
 * Drives a RecyclerView with one header row followed by product rows, as many rows in total as the
 * string list has entries. Position 0 gets the top layout and every later position the bottom
 * layout. onBindViewHolder fills in no data from the list; it only shows or hides the two
 * background strips of bottom rows according to their position.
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

public class LiveSecondsKillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Only its size is used, to set the row count; the strings themselves are never read.
     */
    private List<String> stringList;

    public LiveSecondsKillAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    /**
     * Type 1 marks the header at position 0 and type 2 every other position; onCreateViewHolder
     * picks the layout from this value.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new LiveSecondKillTopViewHolder(View.inflate(parent.getContext(), R.layout.item_live_kill_top_rv, null));
        }else {
            return new LiveSecondKillBootomViewHolder(View.inflate(parent.getContext(), R.layout.item_live_kill_bootom_rv, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header holder has nothing to bind.
        if (holder instanceof LiveSecondKillTopViewHolder){
            LiveSecondKillTopViewHolder liveSecondKillTopViewHolder = (LiveSecondKillTopViewHolder) holder;
        }else if (holder instanceof LiveSecondKillBootomViewHolder){
            LiveSecondKillBootomViewHolder liveSecondKillBootomViewHolder = (LiveSecondKillBootomViewHolder) holder;
            //变色左右宽
            if (position == (2)){
                liveSecondKillBootomViewHolder.item_shopfirst_right_bg.setVisibility(View.VISIBLE);
            }else {
                liveSecondKillBootomViewHolder.item_shopfirst_right_bg.setVisibility(View.GONE);
            }
            if (position > 2){
                liveSecondKillBootomViewHolder.item_shopfirst_left_bg.setVisibility(View.GONE);
            }else {
                liveSecondKillBootomViewHolder.item_shopfirst_left_bg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, not even the header.
        return stringList.size();
    }

    /**
     * Declares no bound views, so ButterKnife.bind has no fields to fill here.
     */
    class LiveSecondKillTopViewHolder extends RecyclerView.ViewHolder{

        public LiveSecondKillTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its views are assigned by LiveSecondsKillAdapter$LiveSecondKillBootomViewHolder_ViewBinding
     * when ButterKnife.bind runs in the constructor.
     */
    class  LiveSecondKillBootomViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_shopfirst_bootom_iv)
        ImageView itemShopfirstBootomIv;
        @BindView(R.id.item_shopfirst_bootom_name_tv)
        TextView itemShopfirstBootomNameTv;
        @BindView(R.id.item_shopfirst_bootom_weight_tv)
        TextView itemShopfirstBootomWeightTv;
        @BindView(R.id.item_shopfirst_bootom_price_tv)
        TextView itemShopfirstBootomPriceTv;
        @BindView(R.id.item_shopfirst_bootom_add_shop_car_tv)
        ImageView itemShopfirstBootomAddShopCarTv;
        @BindView(R.id.item_shopfirst_bootom_dizhi_tv)
        TextView itemShopfirstBootomDizhiTv;
        @BindView(R.id.item_shopfirst_bootom_lin_all)
        LinearLayout itemShopfirstBootomLinAll;
        @BindView(R.id.item_shopfirst_left_bg)
        View item_shopfirst_left_bg;
        @BindView(R.id.item_shopfirst_right_bg)
        View item_shopfirst_right_bg;

        public LiveSecondKillBootomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
