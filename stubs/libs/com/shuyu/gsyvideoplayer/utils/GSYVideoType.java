// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): how video fills its view.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    /** Keep the video's aspect ratio inside the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private GSYVideoType() {
    }

    /** The players here always keep the video's aspect ratio (the default type), so no other applies. */
    public static void setShowType(int type) {
    }
}
