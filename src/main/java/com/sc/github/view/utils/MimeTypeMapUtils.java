package com.sc.github.view.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * Util function for getting mime type.
 */
public class MimeTypeMapUtils {
    public MimeTypeMapUtils() {
    }

    public static String getFileExtensionFromUrl(String url) {
        // Lowercasing first makes the result lowercase, so "IMG.PNG" gives "png".
        url = url.toLowerCase();
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Remove the `fragment` component if it exists.
        int fragment = url.lastIndexOf('#');
        if (fragment > 0) {
            url = url.substring(0, fragment);
        }

        // Remove the query component if it exists.
        int query = url.lastIndexOf('?');
        if (query > 0) {
            url = url.substring(0, query);
        }

        // Remove all characters before the last occurrence of `/`.
        int filenamePos = url.lastIndexOf('/');
        // Without a slash, the whole remaining string is the filename.
        String filename = 0 <= filenamePos ? url.substring(filenamePos + 1) : url;

        // Extract the file extension from the URL.
        if (!filename.isEmpty()) {
            int dotPos = filename.lastIndexOf('.');
            if (0 <= dotPos) {
                // The last dot wins, so "/a/b.min.js?v=1#top" yields "js" and a trailing dot
                // yields "".
                return filename.substring(dotPos + 1);
            }
        }
        return "";
    }

    /**
     * 根据文件后缀获取相关的MimeType
     */
    public static String getMimeTypeFromExtension(String fileExt) {
        String MimeType;
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // MimeTypeMap returns null when the extension is unknown.
        MimeType=mimeTypeMap.getMimeTypeFromExtension(fileExt);
        return MimeType;
    }
}
