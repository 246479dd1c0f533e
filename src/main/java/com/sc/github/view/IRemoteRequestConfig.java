/*
 * Declares setters for a request's original URL and per-URL header maps.
 */
package com.sc.github.view;

import java.util.Map;

public interface IRemoteRequestConfig {
    void setOriginalUrl(String url);
    void addHeader(String url, Map<String,String> headers);
}
