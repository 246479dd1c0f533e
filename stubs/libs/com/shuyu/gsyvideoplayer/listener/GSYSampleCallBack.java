// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): player events, each with the
// video's URL; override the ones of interest.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** Loading of the video has started. */
    public void onStartPrepared(String url, Object... objects) {
    }

    /** The start button was pressed. */
    public void onClickStartIcon(String url, Object... objects) {
    }

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    /** The player left the small window. */
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
