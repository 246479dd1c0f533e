// Stand-in for the AMap map SDK (com.amap.api.maps): the map view. It has no map tiles (they come
// from AMap's service); it draws the markers of its AMap on a plain ground around the camera's centre.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE6));
    }

    public AMap getMap() {
        return map;
    }

    /** Lifecycle calls of the hosting screen; this view holds nothing that needs them. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Plain equirectangular projection: 256 pixels span the world at zoom 0.
        double pixelsPerDegree = 256 * Math.pow(2, map.zoom) / 360.0;
        for (Marker marker : map.markers) {
            MarkerOptions o = marker.getOptions();
            if (o.getPosition() == null || o.getIcon() == null || o.getIcon().getBitmap() == null) {
                continue;
            }
            Bitmap icon = o.getIcon().getBitmap();
            float x = (float) (getWidth() / 2.0 + (o.getPosition().longitude - map.target.longitude) * pixelsPerDegree);
            float y = (float) (getHeight() / 2.0 - (o.getPosition().latitude - map.target.latitude) * pixelsPerDegree);
            canvas.drawBitmap(icon, x - icon.getWidth() * o.getAnchorU(), y - icon.getHeight() * o.getAnchorV(), null);
        }
    }
}
