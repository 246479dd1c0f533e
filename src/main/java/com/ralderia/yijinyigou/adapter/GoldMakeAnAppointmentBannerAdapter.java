/*
 * Supplies the pages of a looping banner: one ImageView per image URL in list, loaded with
 * Picasso.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralderia.yijinyigou.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GoldMakeAnAppointmentBannerAdapter  extends LoopPagerAdapter {
    private ArrayList<String> list;
    private Context mContext;

    public GoldMakeAnAppointmentBannerAdapter(RollPagerView viewPager,Context mContext,ArrayList<String> list) {
        super(viewPager);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView img = new ImageView(container.getContext());
        // A null or empty URL yields a bare ImageView with no image, scale type or layout params.
        // Otherwise Picasso shows the placeholder while loading and on error, and the image is
        // stretched to fill the page.
        if (!TextUtils.isEmpty(list.get(position))) {
            Picasso.with(container.getContext())
                    .load(list.get(position))
                    .placeholder(R.mipmap.shopping_place_holde)
                    .error(R.mipmap.shopping_place_holde)
                    .into(img);

            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return img;
    }


    /**
     * Count of distinct banner images the looping base adapter cycles through.
     */
    @Override
    public int getRealCount() {
        return list.size();
    }
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
