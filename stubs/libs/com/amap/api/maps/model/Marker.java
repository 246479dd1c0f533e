// Stand-in for the AMap map SDK (com.amap.api.maps): a marker placed on an AMap.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** Markers here carry no title or snippet, so there is no info window to show. */
    public void showInfoWindow() {
    }
}
