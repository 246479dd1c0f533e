// Stand-in for the PictureSelector library (com.luck.picture.lib): one picked image, video or audio.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    /** The original file. */
    public String getPath() {
        return path;
    }

    /** This picker does not crop, so there is no cropped copy. */
    public String getCutPath() {
        return null;
    }

    /** This picker does not recompress, so the "compressed" file is the original one. */
    public String getCompressPath() {
        return path;
    }

    /** MIME type, such as "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }
}
