/*
 * Serves one fragment per page from the given list, in list order, with the page count equal to
 * the list size. FragmentPagerAdapter keeps the fragments it has created in the FragmentManager.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralderia.yijinyigou.base.BaseFragment;

import java.util.List;

/**
 * Pages of the appointment list screen: one fragment per order state, in the given order.
 */
public class GoldBuyMakeAnAppointmentFragmentAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<BaseFragment> list;

    public GoldBuyMakeAnAppointmentFragmentAdapter(FragmentManager fm, Context context, List<BaseFragment> list) {
        super(fm);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the manager does not yet hold a fragment for this page, so replacing an
        // entry later may not change a page that was already created.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
