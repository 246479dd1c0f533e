/*
 * Caches one fragment per pager position in a static SparseArray. Position 0 yields a
 * SimulateJoiningFragment and any other position a SimulateCompleteFragment. Repeat calls return
 * the cached instance, and dataBeanList is never read.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.simulate.SimulateCompleteFragment;
import com.ralderia.yijinyigou.fragment.simulate.SimulateJoiningFragment;

public class SimulateJoingActivityFactory {
    /**
     * This map is shared process-wide and stays filled unless someone clears it.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position, String[] dataBeanList) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = new SimulateJoiningFragment();
            } else {
                fragment = new SimulateCompleteFragment();
            }
        }
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
