// Stand-in for the AMap location SDK's AMapLocationClient: each start asks the stub server at the app's
// gateway setting app.gateway.url (amap/location) for the device's fix and reports it to the listener
// (error code 4, network, when the server can't be reached).
package com.amap.api.location;

import android.content.Context;
import com.amap.api.services.core.StubGateway;
import com.google.gson.JsonObject;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {}

    public void startLocation() {
        started = true;
        StubGateway.post("amap/location", new JsonObject(), data -> {
            if (!started || listener == null) return;
            AMapLocation l = new AMapLocation();
            if (data == null) l.errorCode = 4;
            else {
                l.setLatitude(data.getAsJsonObject().get("lat").getAsDouble());
                l.setLongitude(data.getAsJsonObject().get("lon").getAsDouble());
            }
            listener.onLocationChanged(l);
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() { started = false; listener = null; }
}
