/*
 * Creates one ImageView per page for a looping RollPagerView from a list of image addresses.
 * Non-empty entries load through Picasso, stretch to fill the page, and report their index to the
 * listener set through setOnCilckListenet. getRealCount gives the list size as the number of pages
 * the looping adapter cycles over.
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

public class EasyGoldMakeAnAppointmentBannerAdapter extends LoopPagerAdapter {
    private ArrayList<String> list;
    private Context mContext;
    private OnClickListener clickListener;

    public EasyGoldMakeAnAppointmentBannerAdapter(RollPagerView viewPager , Context context , ArrayList<String> list) {
        super(viewPager);
        this.mContext = context;
        this.list = list;
    }

    public interface OnClickListener{
        public void OnItemClickListener(int position);
    }
    public void setOnCilckListenet(OnClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView img = new ImageView(container.getContext());
        // A null or empty address yields a blank ImageView with no layout params and no click
        // handler.
        if (!TextUtils.isEmpty(list.get(position))) {
            // 使用Picasso加载图片
            Picasso.with(container.getContext()).load(list.get(position))
                    .placeholder(R.mipmap.home_page_place_holde)
                    .error(R.mipmap.home_page_place_holde)
                    .into(img);

            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check here, so a listener must be set before any page is
                    // clicked.
                    clickListener.OnItemClickListener(position);
                }
            });
        }
        return img;
    }


    @Override
    public int getRealCount() {
        return list.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Only defers to the parent, which refreshes the pager after the list changes.
        super.notifyDataSetChanged();
    }
}
