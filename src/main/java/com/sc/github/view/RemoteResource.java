package com.sc.github.view;

/**
 * A resource fetched from its address by an IRemoteResourceLoader (nothing reads its contents yet).
 */
public class RemoteResource {
}
