package com.ralderia.yijinyigou.fragment.strategy.topxtab;

import android.os.Bundle;
import android.util.SparseArray;

import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;

/**
 * Description: 攻略的顶部vp的fragment
 */

public class Strategy2TopVpFactory {
    /**
     * This cache is static, so it is shared by every caller and kept for the life of the process.
     * The same position returns the same fragment instance while that instance is still added.
     */
    public static SparseArray<BaseFragment> fragmentMap = new SparseArray<>();

    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = fragmentMap.get(position);
        if (fragment == null || !fragment.isAdded()) {
            // 如果fragment为空， 则需要去创建fragment对象
             fragment = new StrategywTopVpFragment();
            Bundle bundle = new Bundle();
            // The position becomes the string id that StrategywTopVpFragment reads. Only 0 to 3
            // start a request there.
            bundle.putString(Constant.STRATEGYTOPVP, String.valueOf(position));
            fragment.setArguments(bundle);
        }
        // fragment 不为空， 将它存进map里
        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
