/*
 * Feeds a ViewPager with one page per title in the given array, and uses the array entry as each
 * tab title. Fragments come from Strategy2TopVpFactory, which receives only the position, so the
 * titles never reach the fragments.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.fragment.strategy.topxtab.Strategy2TopVpFactory;

public class Strategy2TopVpAdapter extends FragmentPagerAdapter {


    private String[] stringList;

    public Strategy2TopVpAdapter(FragmentManager fm, String[] strings) {
        super(fm);
        this.stringList = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return Strategy2TopVpFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        // The page count is the title array's length, so getItem is only asked for positions that
        // have a title.
        return stringList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringList[position];
    }
}
