// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): controls the one video that is
// playing (the last player started).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops and releases the video playing, if any. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) {
            player.release();
        }
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public boolean isPlaying() {
        return current != null && current.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public void pause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public void start() {
        if (current != null) {
            current.onVideoResume(false);
        }
    }
}
