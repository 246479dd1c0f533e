// Stand-in for ShareSDK (cn.sharesdk): a share target (QQ, WeChat, Weibo ...). This build carries no
// share service, so share() sends nothing and reports an error to the listener.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    /** Share type: a web page (title, text, link and picture). */
    public static final int SHARE_WEBPAGE = 4;
    /** Action code passed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE,
                    new UnsupportedOperationException("sharing to " + name + " is not available in this build"));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
