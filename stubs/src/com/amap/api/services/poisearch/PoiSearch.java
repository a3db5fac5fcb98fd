// Stand-in for the AMap search SDK's PoiSearch, answered by the stub server at the app's gateway setting
// app.gateway.url: with a bound, amap/place/around (places within the radius, sorted by distance);
// without, amap/place/text (keyword search); both paged by the query. Code 1000 is success.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubGateway;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20, pageNum = 1;

        /**
         * The type and city are dropped: unlike the SDK, where they narrow results to a category
         * and a city, only the keyword and any bound apply here.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /**
         * The isDistanceSort flag is ignored, whereas the SDK sorts by relevance instead when it
         * is false.
         */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        JsonObject body = new JsonObject();
        body.addProperty("keyword", query.keyword);
        body.addProperty("pageNum", query.pageNum);
        body.addProperty("pageSize", query.pageSize);
        if (bound != null) {
            body.addProperty("lat", bound.center.getLatitude());
            body.addProperty("lon", bound.center.getLongitude());
            body.addProperty("radius", bound.radius);
        }
        StubGateway.post(bound != null ? "amap/place/around" : "amap/place/text", body, data -> {
            if (listener == null) return;
            if (data == null) { listener.onPoiSearched(null, 1804); return; }
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) pois.add(StubGateway.poi(e.getAsJsonObject()));
            listener.onPoiSearched(new PoiResult(query, pois), 1000);
        });
    }
}
