package com.ralderia.yijinyigou.utils;

import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttpClient. It trusts the certificates of the platform's default trust store
 * and goes through the system proxy settings.
 */
public class CustomTrust {

    public OkHttpClient client;

    public CustomTrust() {
        client = new OkHttpClient.Builder().build();
    }
}
