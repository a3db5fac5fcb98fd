// Stand-in for the AMap search SDK's Inputtips, answered by the stub server at the app's gateway setting
// app.gateway.url (amap/place/text: places whose name holds the keyword). Code 1000 is success.
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubGateway;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        JsonObject body = new JsonObject();
        // Only the keyword is sent: the city given to InputtipsQuery is dropped, so suggestions
        // are never narrowed by city as the SDK's city setting can.
        body.addProperty("keyword", query.keyword);
        StubGateway.post("amap/place/text", body, data -> {
            if (listener == null) return;
            List<Tip> tips = new ArrayList<>();
            if (data != null) for (JsonElement e : data.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                Tip t = new Tip();
                t.name = p.get("name").getAsString();
                t.district = p.get("district").getAsString();
                t.address = p.get("address").getAsString();
                t.point = new LatLonPoint(p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
                tips.add(t);
            }
            listener.onGetInputtips(tips, data == null ? 1804 : 1000);
        });
    }
}
