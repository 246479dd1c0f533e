/*
 * Shows strategy posts in a RecyclerView, one row per DataBean, each row inflated from
 * adapter_strategy_view2. A row holds the post text, the like count, the avatar, the nickname and
 * the first of the post's comma-separated images. onBindViewHolder fills a row from
 * list.get(position). If the bean carries the image's size, the image view is sized before Glide
 * loads into it; otherwise the bitmap is decoded first and the view is sized when it arrives. Taps
 * on the text or the whole row, and on the like area, go with the bound position to the
 * OnClickListener given to setOnClickListener, which must be set before the first tap.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.StrategyNewsResponse;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.view.CusFntTextView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StrategyNewAdapter extends RecyclerView.Adapter<StrategyNewAdapter.StrategyViewHolder> {
    private Context mContext;
    /**
     * Created in the constructor; onCreateViewHolder inflates through the parent's context
     * instead.
     */
    private LayoutInflater inflater;
    /**
     * Holds a reference to the caller's list rather than a copy. It is read by position in
     * onBindViewHolder, and its size is the item count.
     */
    private List<StrategyNewsResponse.DataBean> list;

    public StrategyNewAdapter(List<StrategyNewsResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and every viewType
        // gets the same layout.
        return new StrategyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_strategy_view2, parent, false));
    }

    @Override
    public void onBindViewHolder(final StrategyViewHolder holder, final int position) {

        final StrategyNewsResponse.DataBean dataBean = list.get(position);
        //纯文字内容的显示
        if (dataBean.getContent() != null && !dataBean.getContent().equals("")) {
            holder.adapterStrategyContent.setVisibility(View.VISIBLE);
            holder.adapterStrategyContent.setText(dataBean.getContent());
            holder.adapterStrategyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
                }
            });
        }else {
            holder.adapterStrategyContent.setText("");
            holder.adapterStrategyContent.setVisibility(View.GONE);
        }


        // Appending "" always passes a String, so setText never treats the count as a string
        // resource id.
        holder.adapterStrategyZannum.setText(dataBean.getDianzanNum() + "");


        //用户头像
        if (dataBean.getUserHeadImage() != null && !dataBean.getUserHeadImage().equals("")) {
            // Picasso loads the avatar asynchronously through CircleTransform; a null or empty URL
            // uses the bundled default head image instead.
            Picasso.with(mContext).load(dataBean.getUserHeadImage()).transform(new CircleTransform(mContext)).into(holder.adapterStrategyIv);
        } else {
            holder.adapterStrategyIv.setImageResource(R.mipmap.default_head_protrait);
        }

        // A null nickname clears the text the view already shows.
        if (dataBean.getUserNickName() != null) {
            holder.adapterStrategyName.setText(dataBean.getUserNickName());
        } else {
            holder.adapterStrategyName.setText("");
        }


        // Image URLs arrive as one comma-separated string, and only the first one is shown. For
        // example, "a.jpg,b.jpg" gives {"a.jpg","b.jpg"} and loads a.jpg. An empty string splits
        // to one empty element, which the check below treats as no image.
        final String[] strs = dataBean.getContentImgs().split(",");
        // This local list copies strs and hides the adapter's list field for the rest of the
        // method.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
        }
        if (strs.length > 0 && !(strs[0].equals(""))) {
            holder.adapterStrategyIv1.setVisibility(View.VISIBLE);

                // Positive width and height in the bean let the view be sized before loading;
                // otherwise the size is known only after the bitmap is decoded.
                if (dataBean.getHeight()>0&&dataBean.getWidth()>0){

                    //图片高度不超过屏幕高度的一半，宽度为屏幕宽度的一半
                    ViewGroup.LayoutParams layoutParamsStoreLogo = holder.adapterStrategyIv1.getLayoutParams();
                    DisplayMetrics d = mContext.getResources().getDisplayMetrics();

                    // The height/width ratio is rounded to two decimals, then multiplied by half
                    // the screen width. For example, an 800-high, 600-wide image on a 1080-wide
                    // screen gives 1.33 × 540.00 = 718.2, which truncates to 718.
                    int imgeHeight=new BigDecimal(dataBean.getHeight()).divide(new BigDecimal(dataBean.getWidth()),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(d.widthPixels).divide(new BigDecimal(2),2,BigDecimal.ROUND_HALF_UP)).intValue();
                    // The height cap is half the screen height, for example 960 on a 1920-pixel
                    // screen.
                    int imgeHeight2=new BigDecimal(d.heightPixels).divide(new BigDecimal(2),2,BigDecimal.ROUND_HALF_UP).intValue();

                    BigDecimal t1=new BigDecimal(imgeHeight);
                    BigDecimal t2=new BigDecimal(imgeHeight2);
                    // compareTo returns 1 only when t1 is larger, so the height is capped at half
                    // the screen. 718 against 960 keeps 718, while a 2000-high, 600-wide image
                    // gives 3.33 × 540 = 1798 and is cut to 960.
                    if (t1.compareTo(t2)==1) {
                        layoutParamsStoreLogo.height=imgeHeight2;
                    }else {
                        layoutParamsStoreLogo.height=imgeHeight;
                    }
                    // The width is always half the screen width, for example 540 on a 1080-pixel
                    // screen.
                    layoutParamsStoreLogo.width=new BigDecimal(d.widthPixels).divide(new BigDecimal(2),2,BigDecimal.ROUND_HALF_UP).intValue();

                    holder.adapterStrategyIv1.setLayoutParams(layoutParamsStoreLogo);

                    // fitCenter scales the bitmap into the box set above, a failed load shows the
                    // shopping placeholder, and decoded resources are cached on disk.
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.mipmap.shopping_place_holde)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                    // The tag records the URL this view last requested, so rebinding with the same
                    // first image skips a new request; a different URL starts a load and replaces
                    // the tag.
                    if (holder.adapterStrategyIv1.getTag()==null||!holder.adapterStrategyIv1.getTag().equals(strs[0])) {

                        Glide.with(mContext).asBitmap().load(strs[0]).transition(BitmapTransitionOptions.withCrossFade()).apply(options).into(holder.adapterStrategyIv1);
                        holder.adapterStrategyIv1.setTag(strs[0]);

                    }
                }else {
                    // Without stored dimensions, the height is capped at half the screen and the
                    // width comes from adapter_strategy_toplin's current width, which stays 0
                    // until that view has been laid out.
                    DisplayMetrics d2 = mContext.getResources().getDisplayMetrics();
                    System.out.println("heigth2 : "+d2.heightPixels);
                    System.out.println("width2 : "+d2.widthPixels);
                    int maxHeight=new BigDecimal(d2.heightPixels).divide(new BigDecimal(2),2,BigDecimal.ROUND_HALF_UP).intValue();

                    int width2=holder.adapter_strategy_toplin.getWidth(); //获取宽度

                    // override asks Glide for a bitmap within width2 by maxHeight. The bitmap goes
                    // to a SimpleTarget, so the view can be sized from the real image before it is
                    // shown.
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.mipmap.shopping_place_holde)
                            .override(width2,maxHeight)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                    Glide.with(mContext).asBitmap().load(strs[0]).apply(options).transition(BitmapTransitionOptions.withCrossFade()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The holder may have been rebound to another row before the bitmap
                            // arrives; when its position no longer matches the one captured at
                            // bind time, the result is dropped so it does not appear in the wrong
                            // row.
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }

                            //按图片比例计算高度，不超过屏幕高度的一半
                            ViewGroup.LayoutParams layoutParamsStoreLogo = holder.adapterStrategyIv1.getLayoutParams();

                            // The height follows the bitmap's aspect ratio at the row's width. For
                            // example, a 1000-high, 500-wide bitmap in a 1000-pixel-wide row gives
                            // 2.0 × 1000 = 2000, which the comparison below caps at half the
                            // screen height.
                            int imgeHeight=(int)((float)resource.getHeight()/(float)resource.getWidth()*holder.adapter_strategy_toplin.getWidth());

                            DisplayMetrics d = mContext.getResources().getDisplayMetrics();
                            System.out.println("heigth2 : "+d.heightPixels);
                            System.out.println("width2 : "+d.widthPixels);
                            int imgeHeight2=new BigDecimal(d.heightPixels).divide(new BigDecimal(2),2,BigDecimal.ROUND_HALF_UP).intValue();

                            BigDecimal t1=new BigDecimal(imgeHeight);
                            BigDecimal t2=new BigDecimal(imgeHeight2);
                            if (t1.compareTo(t2)==1) {
                                layoutParamsStoreLogo.height=imgeHeight2;
                            }else {
                                layoutParamsStoreLogo.height=imgeHeight;
                            }
                            layoutParamsStoreLogo.width=holder.adapter_strategy_toplin.getWidth();

                            holder.adapterStrategyIv1.setLayoutParams(layoutParamsStoreLogo);

                            // The bitmap is set only when the tag does not already name this URL,
                            // and the tag is then set to strs[0] so the check at the size-known
                            // branch sees it.
                            if (holder.adapterStrategyIv1.getTag()==null||!holder.adapterStrategyIv1.getTag().equals(strs[0])) {

                                holder.adapterStrategyIv1.setTag(null);
                                holder.adapterStrategyIv1.setImageBitmap(resource);
                                holder.adapterStrategyIv1.setTag(strs[0]);
                            }

                        }
                    });
                }

        }else {
            holder.adapterStrategyIv1.setVisibility(View.GONE);
        }
        // Both listeners are reassigned on every bind, so the position they report is the one this
        // row was last bound to.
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
        CusFntTextView adapterStrategyContent;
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


        public StrategyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
