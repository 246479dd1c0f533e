package com.ralderia.yijinyigou.activity.qiniu;

import android.content.Intent;

/**
 * Camera settings handed to the live-streaming screen: which camera faces the streamer and the
 * screen orientation (Config.SCREEN_ORIENTATION). The app has no screen to change them, so the
 * defaults below are what is sent.
 */
public class CameraConfigFragment extends ConfigFragment {

    public static final String CAMERA_FACING_FRONT = "CAMERA_FACING_FRONT";
    public static final String SCREEN_ORIENTATION = "SCREEN_ORIENTATION";

    private boolean facingFront = true;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(CAMERA_FACING_FRONT, facingFront);
        intent.putExtra(SCREEN_ORIENTATION, Config.SCREEN_ORIENTATION);
        return intent;
    }
}
