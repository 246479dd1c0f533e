/*
 * Supplies two-line views to a bulletin view from the me.bakumon library, one view per list of
 * strings in the data. Each view gets a white background, the first string in its top text view
 * and the second in its bottom text view.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * 顶部栏--适配器
 */

public class HomePageEasyBuyBulletinViewAdapter extends BulletinAdapter<ArrayList<String>> {

    /**
     * Kept to resolve the background colour resource.
     */
    private Context mContext;

    public HomePageEasyBuyBulletinViewAdapter(Context context, List<ArrayList<String>> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    public View getView(int position) {
        View view = getRootView(R.layout.home_page_easy_buy_bulletin_view_layout);
        LinearLayout home_page_easy_buy_bulletin_view_adapter_lv = (LinearLayout) view.findViewById(R.id.home_page_easy_buy_bulletin_view_adapter_lv);
        TextView home_page_easy_buy_bulletin_view_adapter_top_tv = (TextView) view.findViewById(R.id.home_page_easy_buy_bulletin_view_adapter_top_tv);
        TextView home_page_easy_buy_bulletin_view_adapter_bottom_tv = (TextView) view.findViewById(R.id.home_page_easy_buy_bulletin_view_adapter_bottom_tv);

        // The item at this position is a list whose first two strings fill the two lines; any
        // further strings are ignored.
        ArrayList<String> content_list = mData.get(position);
        home_page_easy_buy_bulletin_view_adapter_lv.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        // An empty list writes nothing, and a one-item list fills only the top line, so the
        // layout's own text stays in place of any missing string.
        if (content_list.size() > 0) {

            home_page_easy_buy_bulletin_view_adapter_top_tv.setText(content_list.get(0));
        }
        if (content_list.size() > 1) {

            home_page_easy_buy_bulletin_view_adapter_bottom_tv.setText(content_list.get(1));
        }
        return view;
    }
}
