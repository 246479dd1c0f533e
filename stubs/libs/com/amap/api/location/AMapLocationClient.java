// Stand-in for the AMap location SDK (com.amap.api.location): locates through Android's own
// LocationManager (the newest last-known fix of the enabled providers) and, when asked, finds the
// city with Android's Geocoder. Fixes are delivered on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            new LocateTask(option.needAddress).execute();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Takes the newest last-known fix of the enabled providers and requests no new fix, so the
     * result can be stale, or missing on a device that has not located lately. The AMap SDK
     * instead gets its own fresh fix.
     */
    private AMapLocation locateNow(boolean needAddress) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, "no location permission");
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_NO_LOCATION, "no location known yet");
        }
        AMapLocation fix = new AMapLocation(best);
        if (needAddress && Geocoder.isPresent()) {
            try {
                // The city comes from Android's Geocoder, which may need a network connection and
                // whose failure leaves the city null; the AMap SDK looks the address up through
                // its own service.
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    fix.setCity(addresses.get(0).getLocality());
                }
            } catch (IOException e) {
                // The fix stands without a city.
            }
        }
        return fix;
    }

    private final class LocateTask extends AsyncTask<Void, Void, AMapLocation> {
        private final boolean needAddress;

        LocateTask(boolean needAddress) {
            this.needAddress = needAddress;
        }

        @Override
        protected AMapLocation doInBackground(Void... voids) {
            return locateNow(needAddress);
        }

        @Override
        protected void onPostExecute(AMapLocation location) {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(locate, option.interval);
            }
        }
    }
}
