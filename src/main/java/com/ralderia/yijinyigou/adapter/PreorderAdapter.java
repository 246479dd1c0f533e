/*
 * Builds one pre-order page per product type: the page count and tab titles come from the type
 * list, and each page is made by PreorderFactory. Created pages are kept by FragmentPagerAdapter,
 * so the factory runs once per page for a given manager.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.buygold.PreorderFactory;
import com.ralderia.yijinyigou.response.FirstBootomList;

import java.util.List;

/**
 * One pre-order page per product type: titles are the type names, pages come from PreorderFactory.
 */
public class PreorderAdapter extends FragmentPagerAdapter {
    private List<FirstBootomList.DataBean> dataBeanList;

    public PreorderAdapter(FragmentManager fm, List<FirstBootomList.DataBean> dataBeanList) {
        super(fm);
        this.dataBeanList = dataBeanList;
    }

    @Override
    public Fragment getItem(int position) {
        // Passes the whole type list along with the position, so the factory can pick the type
        // that belongs to this page.
        return PreorderFactory.createFragment(position, dataBeanList);
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataBeanList.get(position).getTypeName();
    }
}
