/*
 * Supplies looping banner pages to a RollPagerView. getView indexes straight into the list, so
 * positions must fall within getRealCount. Each call builds a new ImageView, which Picasso fills
 * from that banner's image URL, showing the home placeholder while loading and on error.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BannerAdapter extends LoopPagerAdapter {
    private Context mContext;
    private ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> list;

    public BannerAdapter(RollPagerView viewPager, Context context, ArrayList<IndexEasyGoldResponse.DataBean.BannersBean> list) {
        super(viewPager);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView img = new ImageView(container.getContext());
        // A null or empty URL returns a bare ImageView with no image. Scale type and full-size
        // layout params are set only when a URL exists.
        if (!TextUtils.isEmpty(list.get(position).getImgUrl())) {
            Picasso.with(container.getContext()).load(list.get(position).getImgUrl())
                    .placeholder(R.mipmap.home_page_place_holde)
                    .error(R.mipmap.home_page_place_holde)
                    .into(img);

            // FIT_XY stretches the picture to fill the whole page, ignoring its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            img.setLayoutParams(layoutParams);
        }
        return img;
    }

    @Override
    public int getRealCount() {
        // The count of real banners, before any looping is applied.
        return list.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
