/*
 * Lists strategy posts in a RecyclerView and always sizes a row's image from its decoded bitmap,
 * remembering the height per position so the row keeps that height when it is bound again.
 * onBindViewHolder fills the text, like count, avatar and nickname, cancels any image request the
 * recycled holder still owns, and then loads the first comma-separated image into a SimpleTarget
 * kept on the holder. When the bitmap arrives, getPositionImageHeight computes the height or reads
 * one stored in heightList through setPositionHeight. The view then takes that height and the
 * width of adapter_strategy_toplin. Taps go to the OnClickListener given to setOnClickListener.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StrategyNewAdapter2 extends RecyclerView.Adapter<StrategyNewAdapter2.StrategyViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<StrategyNewsResponse.DataBean> list;

    /**
     * Entries are stored at each row's position index as rows bind, 0 for rows without an image,
     * and read back by position index.
     */
    private List<Integer> heightList;


    public StrategyNewAdapter2(List<StrategyNewsResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        // Starts empty and grows only as positions are bound.
        heightList=new ArrayList<>();
    }



    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If inflation throws, the stack trace is printed and the exception rethrown.
        StrategyViewHolder holder=null;

        try {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout.adapter_strategy_view2,parent,false);
            holder = new StrategyViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return holder;
    }
    @Override
    public void onBindViewHolder(final StrategyViewHolder holder, final int position) {

        StrategyNewsResponse.DataBean dataBean = list.get(position);
        //纯文字内容的显示
        if (dataBean.getContent()!=null){
            holder.adapterStrategyContent .setText(dataBean.getContent());
            holder.adapterStrategyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        } else {
            holder.adapterStrategyContent.setText("");
        }


        holder.adapterStrategyZannum.setText(dataBean.getDianzanNum()+"");


        //用户头像
        if (dataBean.getUserHeadImage() !=null&& !dataBean.getUserHeadImage().equals("")) {
            Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.adapterStrategyIv);
        } else {
            holder.adapterStrategyIv.setImageResource(R.mipmap.default_head_protrait);
        }

        if (dataBean.getUserNickName()!=null)
            holder.adapterStrategyName.setText(dataBean.getUserNickName());
        else
            holder.adapterStrategyName.setText("");

        // Only the first URL is used; for example, "a.jpg,b.jpg" loads a.jpg, and an empty string
        // yields a single empty element, which counts as no image.
        final String[] strs = dataBean.getContentImgs().split(",");
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
        }
        // A non-null imageTarget is the request from this holder's previous bind, and it must be
        // cancelled before the new row's load so a late bitmap cannot overwrite it.
        if (holder.imageTarget != null) {
            // A cleared bitmap may go back to Glide's pool, so the view stops showing it.
            Glide.with(mContext).clear(holder.imageTarget);
            holder.imageTarget = null;
            holder.adapterStrategyIv1.setImageDrawable(null);
        }
        if (strs.length > 0&&!(strs[0].equals(""))) {
            holder.adapterStrategyIv1.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // Glide's into returns the target, which is stored on the holder so the next bind of
            // this holder can cancel it.
            holder.imageTarget = Glide.with(mContext).asBitmap().load(strs[0]).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    ViewGroup.LayoutParams layoutParamsStoreLogo = holder.adapterStrategyIv1.getLayoutParams();
                    // When a height is already stored for this position, it wins over the ratio
                    // computed from the current toplin width.
                    layoutParamsStoreLogo.height=getPositionImageHeight(resource,holder,position);
                    // The width follows toplin's current width, which is 0 if that view has not
                    // been laid out yet.
                    layoutParamsStoreLogo.width=holder.adapter_strategy_toplin.getWidth();

                    holder.adapterStrategyIv1.setLayoutParams(layoutParamsStoreLogo);
                    holder.adapterStrategyIv1.setImageBitmap(resource);
                }
            });
        }else {

            // Called with a null bitmap so a 0 entry is still recorded for rows without an image.
            getPositionImageHeight(null,holder,position);
            holder.adapterStrategyIv1.setVisibility(View.GONE);
            // The placeholder is set as the background, and nothing in this method removes it when
            // a later bind shows an image again.
            holder.adapterStrategyIv1.setBackground(mContext.getResources().getDrawable(R.mipmap.shopping_place_holde));
        }
        holder.adapterStrategyZanLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnZanClickListener(position);
            }
        });
        holder.adapterStrategyAlllin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickListener(position);
            }
        });
    }

    // 按图片比例计算高度，已记录过的位置使用记录的高度
    private int getPositionImageHeight(Bitmap resource,StrategyViewHolder holder,int position) {

        // Returns 0 for a null bitmap. New heights are stored at index position.
        int hi=0;
        // hi starts as the ratio height. For example, a 900-high, 600-wide bitmap in a
        // 1000-pixel-wide toplin gives 900/600 × 1000 = 1500; a value already stored for this
        // position then replaces it.
        if (heightList!=null&&resource!=null) {

            hi = (int) ((float) resource.getHeight() / (float) resource.getWidth() * holder.adapter_strategy_toplin.getWidth());
            // size() > position keeps get() within range, and a null entry is padding left by
            // setPositionHeight for a position not yet bound.
            if (heightList.size() > position && heightList.get(position) != null) {
                hi=heightList.get(position);
            }else {
                int hi2=(int) ((float) resource.getHeight() / (float) resource.getWidth() * holder.adapter_strategy_toplin.getWidth());
                setPositionHeight(position, hi2);
            }
        }else {

            // heightList is assigned only in the constructor, so in practice this branch runs for
            // a null bitmap and records 0 for the position.
            setPositionHeight(position, 0);
        }
        return hi;
    }

    private void setPositionHeight(int position, int height) {
        // Pads with null up to position so set has a valid index. For example, with size 2 and
        // position 4, slots 2, 3 and 4 are added, then slot 4 is set.
        while (heightList.size() <= position) {
            heightList.add(null);
        }
        heightList.set(position, height);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickListener {
        void OnItemClickListener(int position);

        void OnZanClickListener(int position);
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    class StrategyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_strategy_iv1)
        ImageView adapterStrategyIv1;
        @BindView(R.id.adapter_strategy_content)
        TextView adapterStrategyContent;
        @BindView(R.id.adapter_strategy_iv)
        ImageView adapterStrategyIv;
        @BindView(R.id.adapter_strategy_name)
        TextView adapterStrategyName;
        @BindView(R.id.adapter_strategy_zannum)
        TextView adapterStrategyZannum;
        @BindView(R.id.adapter_strategy_zan_lin)
        LinearLayout adapterStrategyZanLin;
        @BindView(R.id.adapter_strategy_alllin)
        LinearLayout adapterStrategyAlllin;

        @BindView(R.id.adapter_strategy_toplin)
        LinearLayout adapter_strategy_toplin;

        /**
         * Holds the Glide target of the most recent image load for this row, or null when no load
         * is pending or the row has no image.
         */
        SimpleTarget<Bitmap> imageTarget;

        public StrategyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
