// Stand-in for the AMap map SDK's Projection: Web Mercator between the map view's pixels and LatLng,
// the camera target at the view's centre (256 px tiles, 2^zoom tiles across).
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        return new Point((int) Math.round(x(latLng, size) - x(camera.target, size) + width / 2.0),
                (int) Math.round(y(latLng, size) - y(camera.target, size) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double x = x(camera.target, size) + point.x - width / 2.0;
        double y = y(camera.target, size) + point.y - height / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, x / size * 360 - 180);
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double x(LatLng latLng, double size) {
        return (latLng.longitude + 180) / 360 * size;
    }

    private static double y(LatLng latLng, double size) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }
}
