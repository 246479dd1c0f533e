/*
 * Keeps one fragment per tab position in a static map shared by the whole process. Position 0 gets
 * a TuiGaungRecordFragment and every other position gets a TuiGaungLingRedRecordFragment; each is
 * created on the first call and reused after that.
 */
package com.ralderia.yijinyigou.activity.money;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.money.TuiGaungLingRedRecordFragment;
import com.ralderia.yijinyigou.fragment.money.TuiGaungRecordFragment;

public class TuiGuangFactory {

    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position, String[] dataBeanList) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = new TuiGaungRecordFragment();
            } else {
                fragment = new TuiGaungLingRedRecordFragment();
            }
        }
        // The fragment is non-null in both branches, so each call stores it, and a cached fragment
        // is put back under its own key.
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

}
