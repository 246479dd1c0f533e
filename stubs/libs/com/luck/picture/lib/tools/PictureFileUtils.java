// Stand-in for the PictureSelector library (com.luck.picture.lib): files the picker keeps.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Deletes the picker's cached copies. This picker hands on the original files and keeps none. */
    public static void deleteCacheDirFile(Context context) {
    }
}
