package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager over the gold-card pages; the same one-fragment-a-page pager as MineOrderAdapter.
 */
public class MineOrderAdapter2 extends MineOrderAdapter {

    public MineOrderAdapter2(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm, fragments, context);
    }
}
