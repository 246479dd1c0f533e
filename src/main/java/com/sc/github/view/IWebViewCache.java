/*
 * Declares fetching a WebResourceResponse by URL, plus releasing held resources.
 */
package com.sc.github.view;

import android.webkit.WebResourceResponse;

public interface IWebViewCache {
    WebResourceResponse getResource(final String url);
    void destroyResource();
}
