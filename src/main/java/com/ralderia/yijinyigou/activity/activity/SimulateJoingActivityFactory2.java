/*
 * Caches one fragment per pager position in a static SparseArray. Position 0 gives a
 * SimulateJoiningFragment2 and any other position a SimulateCompleteFragment2, and repeat calls
 * return the cached instance.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.simulate.SimulateCompleteFragment2;
import com.ralderia.yijinyigou.fragment.simulate.SimulateJoiningFragment2;

public class SimulateJoingActivityFactory2 {
    /**
     * SimulateJoinCompleteActivity2 reads entries from this map and clears it in onDestroy.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position, String[] dataBeanList) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = new SimulateJoiningFragment2();
            } else {
                fragment = new SimulateCompleteFragment2();
            }
        }
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
