/*
 * Supplies single-line views to a bulletin view from the me.bakumon library, one view per string
 * in the data. Each view reuses the shared bulletin layout, writes the string into its top text
 * view with a fixed size and colour, and hides the bottom text view.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * 底部--适配器
 */

public class HomePageEasyBuyBulletinBottomViewAdapter extends BulletinAdapter<String> {

    /**
     * Kept to resolve the colour resource when a view is built.
     */
    private Context mContext;

    public HomePageEasyBuyBulletinBottomViewAdapter(Context context, List<String> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    public View getView(int position) {
        // A fresh view is built from the layout on each call.
        View view = getRootView(R.layout.home_page_easy_buy_bulletin_view_layout);
        TextView home_page_easy_buy_bulletin_view_adapter_top_tv = (TextView) view.findViewById(R.id.home_page_easy_buy_bulletin_view_adapter_top_tv);
        TextView home_page_easy_buy_bulletin_view_adapter_bottom_tv = (TextView) view.findViewById(R.id.home_page_easy_buy_bulletin_view_adapter_bottom_tv);
        String content = mData.get(position);
        // A size of 15 is taken as scaled pixels, the default unit of this setter.
        home_page_easy_buy_bulletin_view_adapter_top_tv.setTextSize(15);
        home_page_easy_buy_bulletin_view_adapter_top_tv.setTextColor(mContext.getResources().getColor(R.color.color_e1a857));
        home_page_easy_buy_bulletin_view_adapter_top_tv.setText(content);

        // Only one line is used, so the second text view is hidden and takes no space.
        home_page_easy_buy_bulletin_view_adapter_bottom_tv.setVisibility(View.GONE);
        return view;
    }
}
