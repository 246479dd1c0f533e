/*
 * Support-library fragment base that requires each subclass to supply an Intent.
 */
package com.ralderia.yijinyigou.activity.qiniu;

import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class ConfigFragment extends Fragment {

    public abstract Intent getIntent();
}
