// Stand-in for the AMap search SDK's Tip: one suggestion as the stub server at app.gateway.url answers it.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    String name, district, address;
    LatLonPoint point;

    public String getName() { return name; }

    public String getDistrict() { return district; }

    public String getAddress() { return address; }

    public LatLonPoint getPoint() { return point; }
}
