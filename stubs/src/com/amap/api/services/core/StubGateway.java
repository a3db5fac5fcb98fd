// Stand-in helper for the AMap SDK stand-ins (search and location): instead of AMap's servers, each
// request is a JSON POST to the stub server at the app's gateway setting app.gateway.url, made on a
// background thread; the reply's data (null on failure) is handed to the caller on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class StubGateway {
    private StubGateway() {}

    public static void post(String path, JsonObject body, Consumer<JsonElement> onMain) {
        new Thread(() -> {
            JsonElement data = null;
            try {
                URL url = new URL(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + path);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
                try (InputStream in = c.getInputStream()) {
                    JsonObject r = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    if ("0".equals(r.get("code").getAsString())) data = r.get("data");
                }
            } catch (Exception ignored) {
            }
            JsonElement d = data;
            new Handler(Looper.getMainLooper()).post(() -> onMain.accept(d));
        }).start();
    }

    /** A place row of the stub server ({name, lat, lon, province, city, district, address, distance}) as a PoiItem. */
    public static PoiItem poi(JsonObject p) {
        PoiItem item = new PoiItem(p.get("id").getAsString(), new LatLonPoint(p.get("lat").getAsDouble(), p.get("lon").getAsDouble()),
                p.get("name").getAsString(), p.get("address").getAsString());
        item.provinceName = p.get("province").getAsString();
        item.cityName = p.get("city").getAsString();
        item.adName = p.get("district").getAsString();
        item.distance = p.has("distance") ? p.get("distance").getAsInt() : 0;
        return item;
    }
}
