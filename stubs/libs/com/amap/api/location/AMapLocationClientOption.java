// Stand-in for the AMap location SDK (com.amap.api.location): how AMapLocationClient locates. Here
// the fix comes from Android's own location service, so only "once", the interval and "need address"
// change anything; the other settings are accepted and have no effect.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP
    }

    public enum GeoLanguage {
        DEFAULT
    }

    long interval = 2000;
    boolean needAddress = true;
    boolean onceLocation;

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setGpsFirst(boolean gpsFirst) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    /** Time between fixes when not in once mode. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Also look up the city of each fix. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** One fix per startLocation. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    public void setSensorEnable(boolean enable) {
    }

    public void setWifiScan(boolean enable) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setGeoLanguage(GeoLanguage language) {
    }
}
