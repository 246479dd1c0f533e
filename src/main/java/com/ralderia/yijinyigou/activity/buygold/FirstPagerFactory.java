package com.ralderia.yijinyigou.activity.buygold;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.buygold.NowBuyFragment;

/**
 * Pages of InvestGoldActivity's pager: its one tab ("VIP购金") is the buy-by-spec page. A page
 * made once is kept in fragmentMap and handed back for that position.
 */
public class FirstPagerFactory {

    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = new NowBuyFragment();
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
