/*
 * Opens an HTTP connection to the address, decodes the response body into a Bitmap and disconnects
 * once the stream is closed. Any IOException, from connecting or from reading, comes back as null,
 * so callers must check the result.
 */
package com.ralderia.yijinyigou.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture from its address (call it off the main thread).
 */
public class ImageUtils {

    public static Bitmap getBitMBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds with an IOException, which ends
            // in the null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
