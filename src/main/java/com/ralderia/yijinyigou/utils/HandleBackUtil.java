/*
 * Walks the activity's support fragments from the last added to the first and lets each visible
 * BaseFragment try to consume the back key. The first one whose onBackPressed returns true ends
 * the walk with true. False tells the caller to run its own default back handling.
 */
package com.ralderia.yijinyigou.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ralderia.yijinyigou.base.BaseFragment;

import java.util.List;

/**
 * Offers the back key to the visible fragments (last added first) before the activity takes it.
 */
public class HandleBackUtil {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        // Only this manager's top-level fragments are checked; fragments nested in a child
        // fragment manager are not visited.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isVisible()
                    && ((BaseFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
