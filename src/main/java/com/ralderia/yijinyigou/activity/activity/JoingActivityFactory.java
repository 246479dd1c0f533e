/*
 * Caches one fragment per tab position in a static SparseArray. createFragment returns the cached
 * fragment, or builds a SimulateYiTeacherFragment2, stores it and returns it, so asking twice for
 * position 0 yields the same instance.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.acticity.SimulateYiTeacherFragment2;

public class JoingActivityFactory {
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position, String[] dataBeanList) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = new SimulateYiTeacherFragment2();
        }
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
