// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): a player view built on Android's
// VideoView, with a start/pause button and a full-screen button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Offers only a start/pause button and a full-screen button, without the progress bar, seek bar,
 * title or loading view of the library's player; the states come from VideoView's prepared,
 * completion and error callbacks, and prepared starts playback only while the state is still
 * CURRENT_STATE_PREPAREING.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    /** No video set up (new or released). */
    public static final int CURRENT_STATE_NONE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final VideoView videoView;
    private final TextView startButton;
    private final TextView fullButton;
    private int state = CURRENT_STATE_NONE;
    private String url;
    private GSYSampleCallBack callback = new GSYSampleCallBack();

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = button(context, "▶", Gravity.CENTER);
        fullButton = button(context, "⛶", Gravity.BOTTOM | Gravity.END);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (state == CURRENT_STATE_PAUSE) {
                    onVideoResume(false);
                } else if (url != null) {
                    callback.onClickStartIcon(url);
                    startPlayLogic();
                }
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (state == CURRENT_STATE_PREPAREING) {
                    setState(CURRENT_STATE_PLAYING);
                    videoView.start();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(CURRENT_STATE_AUTO_COMPLETE);
                callback.onAutoComplete(url);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // An error only sets CURRENT_STATE_ERROR and is never passed to the callback,
                // unlike the library, which reports it through onPlayError.
                setState(CURRENT_STATE_ERROR);
                return true;
            }
        });
    }

    /** Sets the video to play and where its events go. */
    public void setUp(String url, GSYSampleCallBack callback) {
        this.url = url;
        this.callback = callback != null ? callback : new GSYSampleCallBack();
        setState(CURRENT_STATE_NORMAL);
    }

    /** Starts loading and then playing the video set up. */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        setState(CURRENT_STATE_PREPAREING);
        callback.onStartPrepared(url);
        videoView.setVideoURI(Uri.parse(url));
    }

    public int getCurrentState() {
        return state;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            videoView.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Continues a paused video (seek: whether to return to the stored position; it never moved here). */
    public void onVideoResume(boolean seek) {
        if (state == CURRENT_STATE_PAUSE) {
            videoView.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops the video and forgets it. */
    public void release() {
        videoView.stopPlayback();
        url = null;
        setState(CURRENT_STATE_NONE);
    }

    /** The full-screen button calls listener. */
    public void setOnFullClickListener(OnClickListener listener) {
        fullButton.setOnClickListener(listener);
    }

    public String getUrl() {
        return url;
    }

    public GSYSampleCallBack getCallback() {
        return callback;
    }

    private void setState(int state) {
        this.state = state;
        startButton.setText(state == CURRENT_STATE_PLAYING ? "❚❚" : "▶");
    }

    private TextView button(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(24);
        button.setPadding(24, 24, 24, 24);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }
}
