/*
 * Supplies a ViewPager with one page per title in the given array. Each fragment comes from
 * SimulateJoingActivityFactory2, which receives both the position and the whole title array, and
 * the array entry is used as the tab title.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.activity.SimulateJoingActivityFactory2;

public class SimulateJoingActivityAdapter2 extends FragmentPagerAdapter {


    private String[] stringList;

    public SimulateJoingActivityAdapter2(FragmentManager fm, String[] strings) {
        super(fm);
        this.stringList = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return SimulateJoingActivityFactory2.createFragment(position,stringList);
    }

    @Override
    public int getCount() {
        // The array's length fixes the page count, and getPageTitle indexes the same array, so
        // every position up to that count has a title.
        return stringList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringList[position];
    }
}
