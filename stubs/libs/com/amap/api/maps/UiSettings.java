// Stand-in for the AMap map SDK (com.amap.api.maps): the map's on-screen controls.
package com.amap.api.maps;

public final class UiSettings {
    /** This map draws no zoom buttons, so there is nothing to hide or show. */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
