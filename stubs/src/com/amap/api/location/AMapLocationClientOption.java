// Stand-in for the AMap location SDK's AMapLocationClientOption: kept settings only (the stand-in client
// always makes one fix per start).
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation, onceLocationLatest, needAddress = true;

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean b) { onceLocation = b; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    public void setOnceLocationLatest(boolean b) { onceLocationLatest = b; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean b) { needAddress = b; }
}
