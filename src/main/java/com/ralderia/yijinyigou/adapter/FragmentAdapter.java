package com.ralderia.yijinyigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Tab pager taking fragments first, then their titles; the same pager as HomePageAdapter.
 */
public class FragmentAdapter extends HomePageAdapter {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, titles, fragments);
    }
}
