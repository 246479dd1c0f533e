/*
 * Supplies one fragment page per title string to a ViewPager. The page count and titles come from
 * the array, and TuiGuangFactory builds each page from its position and the same array.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.money.TuiGuangFactory;

public class TuiGuangAdapter extends FragmentPagerAdapter {
    private String[] stringList;

    public TuiGuangAdapter(FragmentManager fm, String[] stringList) {
        super(fm);
        this.stringList = stringList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment yet for
        // that position.
        return TuiGuangFactory.createFragment(position, stringList);
    }

    @Override
    public int getCount() {
        return stringList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so position must be below stringList.length.
        return stringList[position];
    }
}
