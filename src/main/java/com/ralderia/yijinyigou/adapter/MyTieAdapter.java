/*
 * Supplies a view pager with its pages: the title array fixes the page count and each tab label,
 * while MyTieFactory builds the fragment for each position.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.strategy.MyTieFactory;

public class MyTieAdapter extends FragmentPagerAdapter {
    private String[] stringList;

    public MyTieAdapter(FragmentManager fm, String[] stringList) {
        super(fm);
        this.stringList = stringList;
    }

    @Override
    public Fragment getItem(int position) {
        // The factory gets only the index, so the title order must match the order in which the
        // factory maps positions to fragments.
        return MyTieFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return stringList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringList[position];
    }
}
