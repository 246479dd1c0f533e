/*
 * Feeds a ViewPager with one page per entry of the title array: the page count is the array
 * length, and each title doubles as its page title. InviteDetailsFactory builds the fragment for
 * each position and is given the whole array.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.activity.InviteDetailsFactory;

public class InviteDetailsAdapter extends FragmentPagerAdapter {
    private String[] stringList;

    public InviteDetailsAdapter(FragmentManager fm, String[] stringList) {
        super(fm);
        this.stringList = stringList;
    }

    @Override
    public Fragment getItem(int position) {
        return InviteDetailsFactory.createFragment(position, stringList);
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
