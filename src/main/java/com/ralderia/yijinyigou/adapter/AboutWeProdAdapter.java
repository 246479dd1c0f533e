/*
 * Feeds a view pager one page per entry of a string array. The entry is the tab title, and the
 * page's fragment comes from AboutWeProdFactory, given the position and the whole array.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.activity.activity.AboutWeProdFactory;

public class AboutWeProdAdapter extends FragmentPagerAdapter {
    private String[] stringList;

    public AboutWeProdAdapter(FragmentManager fm, String[] strings) {
        super(fm);
        this.stringList = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return AboutWeProdFactory.createFragment(position, stringList);
    }

    @Override
    public int getCount() {
        // The page count follows the array length, so an empty array gives a pager with no pages.
        return stringList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringList[position];
    }
}
