// Stand-in for the AMap location SDK (com.amap.api.location): a location fix, or the reason there is
// none (error code other than 0), with the city name when an address was asked for.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The app may not read the location. */
    static final int ERROR_NO_PERMISSION = 12;
    /** The device knows no location yet. */
    static final int ERROR_NO_LOCATION = 13;

    private int errorCode;
    private String errorInfo = "success";
    private String city;

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }
}
