// Stand-in for the AMap location SDK's AMapLocation: a Location with AMap's error code (0 = ok).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;

    AMapLocation() { super("lbs"); }

    public int getErrorCode() { return errorCode; }
}
