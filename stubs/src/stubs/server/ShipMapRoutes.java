// Stand-in for the app's backend: the ship tab's ship pages and follow toggle (api.ShipListApi) and
// the sea map's port info, ship info and ship claim (net.ShipApi), a ship's port calls and one call's detail,
// and the H5 chart and task timeline pages.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

final class ShipMapRoutes {
    private ShipMapRoutes() {}

    static void register(StubServer srv) {
        Store db = srv.db;
        // type 0: ships the company owns or serves; 2: the company's own; 1: followed by the caller.
        srv.on("agg-app/ship/page/list", r -> {
            String me = r.companyId(), member = r.memberId();
            int type = r.i("type", 0);
            List<String> only = Store.strings(Store.list(r.body, "shipIdList"));
            List<JsonObject> rows = CommonRoutes.ships(db, "", me).asList().stream()
                    .map(e -> db.get("ships", s(e.getAsJsonObject(), "id")))
                    .filter(sh -> only.isEmpty() || only.contains(s(sh, "id")))
                    .filter(sh -> type != 2 || Store.eq(sh, "companyId", me))
                    .filter(sh -> type != 1 || Store.strings(Store.list(sh, "followers")).contains(member))
                    .map(sh -> {
                        // The row carries the ship's latest port call that the company takes part in (ShipInfoVo).
                        JsonObject g = db.find("segments", x -> Store.eq(x, "shipId", s(sh, "id")) && (Store.eq(sh, "companyId", me) || Store.strings(Store.list(x, "agentIds")).contains(me)))
                                .stream().max((a, b) -> s(a, "arrivalTime").compareTo(s(b, "arrivalTime"))).orElse(null);
                        return g == null ? o("shipId", s(sh, "id"), "shipImo", s(sh, "imo"), "shipName", s(sh, "name"),
                                "follow", Store.strings(Store.list(sh, "followers")).contains(member)) : call(db, g, order(db, g, null, me), member);
                    })
                    .collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 15), "data");
        });
        // Toggles the caller's follow of each ship.
        srv.on("agg-app/ship/attention", r -> {
            String member = r.memberId();
            for (String id : Store.strings(Store.list(r.body, "ids"))) {
                JsonObject sh = db.get("ships", id);
                if (sh == null) throw StubServer.fail("Ship not found");
                JsonArray f = sh.getAsJsonArray("followers");
                boolean was = Store.strings(f).contains(member);
                for (int i = f.size() - 1; i >= 0; i--) if (f.get(i).getAsString().equals(member)) f.remove(i);
                if (!was) f.add(member);
            }
            return true;
        });

        // The ports a ship called at (its segments, newest arrival first), for a company that owns or serves the ship.
        srv.on("agg-app/ship/port/history", r -> {
            String me = r.companyId();
            JsonObject sh = db.get("ships", r.s("shipId"));
            if (sh == null) throw StubServer.fail("Ship not found");
            return db.find("segments", g -> Store.eq(g, "shipId", s(sh, "id")) && (Store.eq(sh, "companyId", me) || Store.strings(Store.list(g, "agentIds")).contains(me)))
                    .stream().sorted((a, b) -> s(b, "arrivalTime").compareTo(s(a, "arrivalTime")))
                    .map(g -> call(db, g, order(db, g, null, me), r.memberId())).collect(Collectors.toList());
        });
        // One port call with its orders' services.
        srv.on("agg-app/ship/segment/detail", r -> {
            String me = r.companyId();
            JsonObject g = db.get("segments", r.s("segmentId"));
            if (g == null) throw StubServer.fail("Voyage not found");
            JsonObject ord = order(db, g, r.s("orderId"), me), row = call(db, g, ord, r.memberId());
            JsonArray entries = new JsonArray();
            // The services of every order of the call that the company takes part in (the row's order fields are the one asked for).
            for (JsonObject x : db.find("orders", x -> Store.eq(x, "segmentId", s(g, "id")) && OrderRoutes.sees(x, me)))
                for (JsonElement e : Store.list(x, "entries")) entries.add(OrderRoutes.entryView(db, x, e.getAsJsonObject()));
            row.add("orderEntries", entries);
            return row;
        });

        srv.on("agg-app/seaMap/port/info", r -> {
            JsonObject p = db.get("ports", r.s("portId"));
            if (p == null) throw StubServer.fail("Port not found");
            String me = r.companyId();
            boolean voyage = db.first("segments", g -> Store.eq(g, "portId", s(p, "id")) && (Store.eq(db.get("ships", s(g, "shipId")), "companyId", me)
                    || Store.strings(Store.list(g, "agentIds")).contains(me))) != null;
            // showCase 1: the port has no details kept (the panel shows its empty view).
            JsonObject ext = Store.obj(p, "ext").deepCopy();
            ext.addProperty("portId", s(p, "id"));
            return o("showCase", p.has("ext") ? 0 : 1, "voyage", voyage,
                    "portInfo", o("id", s(p, "id"), "code", s(p, "code"), "name", s(p, "name"), "countryId", s(p, "countryId"),
                            "countryName", s(p, "countryName"), "countryNameCn", s(db.get("countries", s(p, "countryId")), "nameCn"), "countryUrl", "",
                            "description", s(p, "name") + " port", "lat", s(p, "lat"), "lon", s(p, "lon"), "maintain", false, "portType", "port", "timeZone", s(p, "timeZone")),
                    "portExtInfo", ext);
        });
        srv.on("agg-app/seaMap/ship/info", r -> {
            JsonObject sh = db.get("ships", r.s("id"));
            if (sh == null) throw StubServer.fail("Ship not found");
            String me = r.companyId();
            return o("id", s(sh, "id"), "nameEn", s(sh, "name"), "imo", s(sh, "imo"), "mmsi", "4130" + s(sh, "imo"), "shipType", s(sh, "shipType"),
                    "typeName", s(sh, "shipType"), "countryName", s(sh, "countryName"), "shipNationality", s(sh, "nationality"), "dwt", s(sh, "dwt"),
                    "lengthOverall", s(sh, "lengthOverall"), "breadthMoulded", s(sh, "breadthMoulded"), "grtIctm69", s(sh, "grtIctm69"),
                    "nrtIctm69", s(sh, "nrtIctm69"), "claim", Store.eq(sh, "companyId", me), "fleet", Store.eq(sh, "companyId", me),
                    "voyage", db.first("segments", g -> Store.eq(g, "shipId", s(sh, "id"))) != null, "relations", new JsonArray());
        });
        // Claims an unowned ship for the caller's company.
        srv.on("agg-app/seaMap/ship/claim", r -> {
            JsonObject sh = db.get("ships", r.s("shipId"));
            if (sh == null) throw StubServer.fail("Ship not found");
            String owner = s(sh, "companyId");
            if (owner != null && !owner.isEmpty() && !owner.equals(r.companyId())) throw StubServer.fail("The ship is claimed by another company");
            sh.addProperty("companyId", r.companyId());
            return o("businessCode", "SHIP" + s(sh, "id"));
        });
    }

    /**
     * The H5 pages that the app opens in a WebView and that this stand-in serves: the sea map's chart
     * (h5/chart) lists the kept ports and ships, a tap on one handing it to the app's bridge as a tap on
     * the map does; a service task's timeline (h5/<lang>/apptimeline) shows the steps kept for the
     * process instance. Null for any other page.
     */
    static byte[] h5(Store db, StubServer.Req r) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{font-family:sans-serif;margin:12px}button{display:block;width:100%;margin:6px 0;padding:10px;text-align:left}"
                + ".done{color:#1E7B34}.now{color:#00599A;font-weight:bold}.todo{color:#8E8E8E}</style></head><body>");
        if (r.path.endsWith("/chart") || r.path.equals("h5/chart")) {
            String only = r.q("id"), dataType = r.q("dataType") == null ? "" : r.q("dataType");
            b.append("<h3>Ports</h3>");
            for (JsonObject p : db.all("ports"))
                b.append(tap("NativeJsBridge.showPortInfo('" + s(p, "id") + "','0','')", s(p, "name") + " (" + s(p, "code") + ", " + s(p, "countryName") + ")"));
            b.append("<h3>Ships</h3>");
            for (JsonObject sh : db.find("ships", sh -> only == null || only.isEmpty() || Store.eq(sh, "id", only)))
                b.append(tap("NativeJsBridge.showPortInfo('" + s(sh, "id") + "','1','" + esc(dataType) + "')", s(sh, "name") + " (IMO " + s(sh, "imo") + ")"));
            b.append(tap("NativeJsBridge.checkPanelStatus('1')", "Hide the details panel"));
        } else if (r.path.endsWith("/apptimeline")) {
            JsonObject en = null;
            for (JsonObject ord : db.all("orders"))
                for (JsonElement e : Store.list(ord, "entries")) if (Store.eq(e.getAsJsonObject(), "processInstanceId", r.q("processInstanceId"))) en = e.getAsJsonObject();
            if (en == null) return b.append("<p>No service task ").append(esc(r.q("processInstanceId"))).append(".</p></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            b.append("<h3>").append(esc(s(en, "serviceItemName"))).append("</h3><ol>");
            List<String> done = Store.strings(Store.list(en, "history"));
            for (String key : OrderRoutes.steps(db.get("orderTypes", s(en, "serviceItemConfigId")))) {
                String when = null;
                for (JsonElement h : Store.list(en, "historyList")) if (when == null && Store.eq(h.getAsJsonObject(), "category", key)) when = s(h.getAsJsonObject(), "createTime");
                boolean now = !done.contains(key) && Store.eq(en, "definitionKey", key) && en.get("status").getAsInt() != 3;
                b.append("<li class=\"").append(done.contains(key) ? "done" : now ? "now" : "todo").append("\">").append(esc(stepName(key)))
                        .append(" &mdash; ").append(done.contains(key) && when != null ? "done " + esc(when) : now ? "in progress" : "not started").append("</li>");
            }
            b.append("</ol>");
        } else return null;
        return b.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String tap(String js, String label) { return "<button onclick=\"" + js + "\">" + esc(label) + "</button>"; }

    private static String esc(String t) { return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;"); }

    /** A step's form key in words: "freshWaterSupplyInServiceFormKey" is "Fresh water supply in service". */
    private static String stepName(String key) {
        String w = key.replaceAll("FormKey$", "").replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase();
        return w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1);
    }

    /** The order of a segment the company takes part in: the one asked for, else the first. */
    private static JsonObject order(Store db, JsonObject g, String orderId, String me) {
        return db.first("orders", x -> Store.eq(x, "segmentId", s(g, "id")) && (orderId == null || orderId.isEmpty() || Store.eq(x, "id", orderId)) && OrderRoutes.sees(x, me));
    }

    /** A segment as the ship screens read it (PortsVo / ShipDetailVo / ShipInfoVo): status 300 arriving, 700 in port, 1500 sailed. */
    private static JsonObject call(Store db, JsonObject g, JsonObject ord, String member) {
        JsonObject sh = db.get("ships", s(g, "shipId"));
        return o("segmentId", s(g, "id"), "shipId", s(sh, "id"), "shipName", s(sh, "name"), "shipImo", s(sh, "imo"),
                "arrivalPortId", s(g, "portId"), "arrivalPortName", s(db.get("ports", s(g, "portId")), "name"),
                "previousPortName", s(db.get("ports", s(g, "previousPortId")), "name"), "nextPortName", s(db.get("ports", s(g, "nextPortId")), "name"),
                "arrivalTime", s(g, "arrivalTime"), "arrivalEstimated", true, "berthTime", s(g, "berthTime"), "berthEstimated", true,
                "berthCode", s(g, "berthCode"), "departureTime", s(g, "departureTime"), "departureEstimated", true,
                "status", OrderRoutes.segmentStatus(g), "orderId", ord == null ? null : s(ord, "id"),
                "orderStatus", ord == null ? null : ord.get("status"), "follow", Store.strings(Store.list(sh, "followers")).contains(member));
    }
}
