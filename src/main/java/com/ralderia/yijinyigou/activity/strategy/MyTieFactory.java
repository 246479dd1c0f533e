/*
 * Caches one fragment per tab index in a static SparseArray shared by every caller. Index 0 yields
 * a MyPostFragment and index 1 a BackMyPostFragment, and later calls with the same index return
 * that same instance. Any other index returns null and stores nothing.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.mypost.BackMyPostFragment;
import com.ralderia.yijinyigou.fragment.mypost.MyPostFragment;

public class MyTieFactory {
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int index) {
        //先根据Map集合查找，是否有Fragment.
        BaseFragment fragment = fragmentMap.get(index);

        //如果没有Fragment
        if (fragment == null) {
            //选择不同的Fragment
            if (index == 0) {
                //就创建我的帖子。===》
                fragment = new MyPostFragment();
            } else if (index == 1) {
                //创建回复
                fragment = new BackMyPostFragment();
            }

        }
        //存入Map集合。
        if (fragment != null) {
            fragmentMap.put(index, fragment);
        }

        return fragment;
    }
}
