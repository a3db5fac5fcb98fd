// Stand-in for the AMap map SDK's Marker (nothing is drawn). A marker placed by pixels stays at that
// screen point, so its position is the LatLng under that point for the current camera. An animation
// has nothing to draw: starting it leaves the marker where it is.
package com.amap.api.maps.model;

import android.graphics.Point;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pixels;
    private float zIndex;
    private TranslateAnimation animation;

    public Marker(MarkerOptions options, AMap map) {
        this.map = map;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return pixels != null ? map.getProjection().fromScreenLocation(pixels) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnimation(TranslateAnimation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
    }
}
