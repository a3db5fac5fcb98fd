// Stand-in for the AMap search SDK's GeocodeSearch, answered by the stub server at the app's gateway setting
// app.gateway.url (amap/geocode/regeo: the address of the nearest known place). Code 1000 is success.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.StubGateway;
import com.google.gson.JsonObject;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        JsonObject body = new JsonObject();
        body.addProperty("lat", query.point.getLatitude());
        body.addProperty("lon", query.point.getLongitude());
        StubGateway.post("amap/geocode/regeo", body, data -> {
            if (listener == null) return;
            // Every failure, whether a network error or a non-zero code from the stub server,
            // reaches the listener as 1804 with a null result, whereas the SDK reports a separate
            // code for each kind of error.
            if (data == null) { listener.onRegeocodeSearched(null, 1804); return; }
            JsonObject d = data.getAsJsonObject();
            RegeocodeAddress a = new RegeocodeAddress();
            a.formatAddress = d.get("formatAddress").getAsString();
            a.province = d.get("province").getAsString();
            a.city = d.get("city").getAsString();
            a.district = d.get("district").getAsString();
            a.township = d.get("township").getAsString();
            listener.onRegeocodeSearched(new RegeocodeResult(a), 1000);
        });
    }
}
