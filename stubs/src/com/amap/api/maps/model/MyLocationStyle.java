// Stand-in for the AMap map SDK's MyLocationStyle: how the device's location is shown (kept as values).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;

    private boolean showMyLocation = true;
    private int myLocationType;

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
