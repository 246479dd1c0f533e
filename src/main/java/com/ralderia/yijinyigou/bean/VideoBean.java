/*
 * Serializable holder for one media item: an int state that picks image or video, and that item's
 * address.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
 * fields changes it.
 */
public class VideoBean implements Serializable {
    private int state;//0为图片，1为视频
    private String imgOrVideoUrl;//图片或视频地址

    public VideoBean(int state, String imgOrVideoUrl) {
        this.state = state;
        this.imgOrVideoUrl = imgOrVideoUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImgOrVideoUrl() {
        return imgOrVideoUrl;
    }

    public void setImgOrVideoUrl(String imgOrVideoUrl) {
        this.imgOrVideoUrl = imgOrVideoUrl;
    }
}
