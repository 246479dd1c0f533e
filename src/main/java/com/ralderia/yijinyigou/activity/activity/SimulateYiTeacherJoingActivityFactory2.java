/*
 * Creates the page fragments by index and caches them in a static SparseArray that the hosting
 * activity also reads by position and clears in its onDestroy.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.simulate.SimulateYiTeacherCompleteFragment2;
import com.ralderia.yijinyigou.fragment.simulate.SimulateYiTeacherJoiningFragment2;

public class SimulateYiTeacherJoingActivityFactory2 {
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();


    public static BaseFragment createFragment(int index, String[] dataBeanList) {
        // A cached fragment is returned as is, so each index gets one instance until the map is
        // cleared. Index 0 gives the "参与中" fragment and any other index gives the "已完成" fragment.
        BaseFragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            if (index == 0) {//参与中
                fragment = new SimulateYiTeacherJoiningFragment2();
            } else {//已完成
                fragment = new SimulateYiTeacherCompleteFragment2();
            }
        }
        if (fragment != null) {
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
