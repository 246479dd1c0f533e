/*
 * Declares a single lookup that returns a RemoteResource for a given URL.
 */
package com.sc.github.view;

/**
 * 外部资源加载
 */

public interface IRemoteResourceLoader {
    RemoteResource getResource(String url);
}
