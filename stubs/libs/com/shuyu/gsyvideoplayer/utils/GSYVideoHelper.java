// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): plays videos inside list or pager
// items with one shared player. Each item registers its container under (position, tag); startPlay puts
// the player into the container of the chosen item. The player can move to a small window in a corner
// of the screen or to full screen, and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoHelper {

    /** What the shared player plays and where its events go. */
    public static class GSYVideoHelperBuilder {
        private String url;
        private GSYSampleCallBack callBack;

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        // The settings below choose among looks and behaviours of the original player (title,
        // cover picture, status bar, caching, rotation, gestures, animations, locking); this player
        // has one fixed look and behaviour, and each item shows its own cover until it plays.

        public GSYVideoHelperBuilder setVideoTitle(String videoTitle) {
            return this;
        }

        public GSYVideoHelperBuilder setThumbImageView(View thumbImageView) {
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hide) {
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cache) {
            return this;
        }

        public GSYVideoHelperBuilder setRotateWithSystem(boolean rotate) {
            return this;
        }

        public GSYVideoHelperBuilder setIsTouchWiget(boolean touch) {
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotate) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lock) {
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean show) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean need) {
            return this;
        }
    }

    private final Context context;
    private final StandardGSYVideoPlayer player;
    private final Map<String, Item> items = new HashMap<>();
    private GSYVideoHelperBuilder builder = new GSYVideoHelperBuilder();
    private int playPosition = -1;
    private String playTag;
    private boolean small;
    private boolean full;

    public GSYVideoHelper(Context context) {
        this.context = context;
        player = new StandardGSYVideoPlayer(context);
        player.setOnFullClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (full) {
                    backFromFull();
                } else {
                    enterFull();
                }
            }
        });
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    /** Registers the item at position: its container, its cover and its play button. */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playButton) {
        Item item = new Item(container, cover, playButton);
        items.put(key(position, tag), item);
        boolean playing = position == playPosition && tag != null && tag.equals(playTag)
                && player.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_NONE;
        if (playing && !small && !full) {
            moveTo(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (player.getParent() == container) {
            container.removeView(player);
        }
        item.showCover(!playing);
    }

    /** Chooses the item that startPlay plays in. */
    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTag = tag;
    }

    /** Plays the builder's URL in the chosen item. */
    public void startPlay() {
        Item item = items.get(key(playPosition, playTag));
        if (item == null || builder.url == null) {
            return;
        }
        for (Item other : items.values()) {
            other.showCover(other != item);
        }
        small = false;
        full = false;
        moveTo(item.container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.setUp(builder.url, builder.callBack);
        player.startPlayLogic();
    }

    /** Stops the video and puts the covers back. */
    public void releaseVideoPlayer() {
        player.release();
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        for (Item item : items.values()) {
            item.showCover(true);
        }
        small = false;
        full = false;
        playPosition = -1;
        playTag = null;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isFull() {
        return full;
    }

    /** Moves the player to a window of size in the bottom-right corner of the screen. */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup root = contentRoot();
        if (root == null || full || player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_NONE) {
            return;
        }
        moveTo(root, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        small = true;
    }

    /** Moves the player from the small window back into its item. */
    public void smallVideoToNormal() {
        if (!small) {
            return;
        }
        small = false;
        returnToItem();
        player.getCallback().onQuitSmallWidget(player.getUrl());
    }

    /** Leaves full screen; true if the player was in full screen. */
    public boolean backFromFull() {
        if (!full) {
            return false;
        }
        full = false;
        returnToItem();
        player.getCallback().onQuitFullscreen(player.getUrl());
        return true;
    }

    private void enterFull() {
        ViewGroup root = contentRoot();
        if (root == null || player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_NONE) {
            return;
        }
        moveTo(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full = true;
        player.getCallback().onEnterFullscreen(player.getUrl());
    }

    private void returnToItem() {
        Item item = items.get(key(playPosition, playTag));
        if (item != null) {
            moveTo(item.container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }

    private void moveTo(ViewGroup parent, ViewGroup.LayoutParams params) {
        if (player.getParent() != null && player.getParent() != parent) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        if (player.getParent() == null) {
            parent.addView(player, params);
        } else {
            player.setLayoutParams(params);
        }
    }

    private ViewGroup contentRoot() {
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }

    private static String key(int position, String tag) {
        return tag + "#" + position;
    }

    /** A registered item: where the player goes, and the cover and button it hides while playing. */
    private static final class Item {
        final ViewGroup container;
        final View cover;
        final View playButton;

        Item(ViewGroup container, View cover, View playButton) {
            this.container = container;
            this.cover = cover;
            this.playButton = playButton;
        }

        void showCover(boolean show) {
            int visibility = show ? View.VISIBLE : View.GONE;
            if (cover != null) {
                cover.setVisibility(visibility);
            }
            if (playButton != null) {
                playButton.setVisibility(visibility);
            }
        }
    }
}
