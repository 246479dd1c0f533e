/*
 * Returns the fragment for a pager position. Position 0 gets an AboutWeProdFragment and any other
 * position an AboutWeActivityFragment, and each is stored in a static SparseArray. Later requests
 * for the same position return the stored instance until the map is cleared.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.acticity.AboutWeActivityFragment;
import com.ralderia.yijinyigou.fragment.acticity.AboutWeProdFragment;

public class AboutWeProdFactory {

    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();
    public static BaseFragment createFragment(int position, String[] dataBeanList) {
        BaseFragment fragment = fragmentMap.get(position);
        // Only a position with no cached entry creates a new fragment.
        if (fragment == null) {
            if (position == 0) {
                fragment = new AboutWeProdFragment();
            }else {
                fragment = new AboutWeActivityFragment();
            }
        }
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
