/*
 * Keeps one fragment per pager position in a static SparseArray. It creates an
 * InviteRecordFragment for position 0 and a BuyGlodBackMoneyFragment for any other position on the
 * first request.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.invite.BuyGlodBackMoneyFragment;
import com.ralderia.yijinyigou.fragment.invite.InviteRecordFragment;

public class InviteDetailsFactory {

    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    /**
     * Returns the cached fragment when present, otherwise creates and stores one. For example, two
     * calls with position 1 return the same instance until InviteDetailsActivity.onDestroy clears
     * the map.
     */
    public static BaseFragment createFragment(int position, String[] dataBeanList) {

        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {

            if (position == 0) {
                fragment = new InviteRecordFragment();
            }
            else {
                fragment = new BuyGlodBackMoneyFragment();
            }
        }
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

}
