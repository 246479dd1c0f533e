/*
 * Supplies the pages of a ViewPager. Each page's fragment comes from FirstPagerFactory by
 * position, and its tab title comes from the string array. The array's length sets the page count,
 * so the factory has to handle every index below that length.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.buygold.FirstPagerFactory;

public class FirstPagerAdapter extends FragmentPagerAdapter {
    private String[] stringList;

    public FirstPagerAdapter(FragmentManager fm, String[] stringList) {
        super(fm);
        this.stringList = stringList;
    }

    @Override
    public Fragment getItem(int position) {


        // FragmentPagerAdapter calls this only when no fragment for the position exists yet, so
        // the factory creates each page once per FragmentManager.
        return FirstPagerFactory.createFragment(position);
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
