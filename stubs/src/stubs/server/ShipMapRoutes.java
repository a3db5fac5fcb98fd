// Stand-in for the app's backend: the ship tab's ship pages and follow toggle (api.ShipListApi) and
// the sea map's port info, ship info and ship claim (net.ShipApi), a ship's port calls and one call's detail.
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
                    .map(sh -> o("shipId", s(sh, "id"), "shipImo", s(sh, "imo"), "shipName", s(sh, "name"),
                            "follow", Store.strings(Store.list(sh, "followers")).contains(member)))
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
        // One port call with its order's services.
        srv.on("agg-app/ship/segment/detail", r -> {
            String me = r.companyId();
            JsonObject g = db.get("segments", r.s("segmentId"));
            if (g == null) throw StubServer.fail("Voyage not found");
            JsonObject ord = order(db, g, r.s("orderId"), me), row = call(db, g, ord, r.memberId());
            JsonArray entries = new JsonArray();
            if (ord != null) for (JsonElement e : Store.list(ord, "entries")) {
                JsonObject en = e.getAsJsonObject();
                entries.add(o("orderEntryId", s(en, "orderEntryId"), "serviceItemName", s(en, "serviceItemName"), "status", en.get("status"),
                        "instanceId", s(en, "processInstanceId"), "serviceItemConfigId", s(en, "serviceItemConfigId"), "dateCreate", s(en, "dateCreate")));
            }
            row.add("orderEntries", entries);
            return row;
        });

        srv.on("agg-app/seaMap/port/info", r -> {
            JsonObject p = db.get("ports", r.s("portId"));
            if (p == null) throw StubServer.fail("Port not found");
            String me = r.companyId();
            boolean voyage = db.first("segments", g -> Store.eq(g, "portId", s(p, "id")) && (Store.eq(db.get("ships", s(g, "shipId")), "companyId", me)
                    || Store.strings(Store.list(g, "agentIds")).contains(me))) != null;
            return o("showCase", 1, "voyage", voyage,
                    "portInfo", o("id", s(p, "id"), "code", s(p, "code"), "name", s(p, "name"), "countryId", s(p, "countryId"),
                            "countryName", s(p, "countryName"), "countryNameCn", s(db.get("countries", s(p, "countryId")), "nameCn"), "countryUrl", "",
                            "description", s(p, "name") + " port", "lat", "0", "lon", "0", "maintain", false, "portType", "port", "timeZone", s(p, "timeZone")),
                    "portExtInfo", o("portId", s(p, "id"), "pilot", "Compulsory", "tug", "Available", "availableTugs", "4", "crewChange", "Yes",
                            "garbageDisposal", "Yes", "draught", "15", "loa", "400", "nearestAirport", s(p, "name") + " International"));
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

    /** The order of a segment the company takes part in: the one asked for, else the first. */
    private static JsonObject order(Store db, JsonObject g, String orderId, String me) {
        return db.first("orders", x -> Store.eq(x, "segmentId", s(g, "id")) && (orderId == null || orderId.isEmpty() || Store.eq(x, "id", orderId)) && OrderRoutes.sees(x, me));
    }

    /** A segment as the ship screens read it (PortsVo / ShipDetailVo): status 300 arriving, 700 in port. */
    private static JsonObject call(Store db, JsonObject g, JsonObject ord, String member) {
        JsonObject sh = db.get("ships", s(g, "shipId"));
        return o("segmentId", s(g, "id"), "shipId", s(sh, "id"), "shipName", s(sh, "name"), "shipImo", s(sh, "imo"),
                "arrivalPortId", s(g, "portId"), "arrivalPortName", s(db.get("ports", s(g, "portId")), "name"),
                "previousPortName", s(db.get("ports", s(g, "previousPortId")), "name"), "nextPortName", s(db.get("ports", s(g, "nextPortId")), "name"),
                "arrivalTime", s(g, "arrivalTime"), "arrivalEstimated", true, "berthTime", s(g, "berthTime"), "berthEstimated", true,
                "berthCode", s(g, "berthCode"), "departureTime", s(g, "departureTime"), "departureEstimated", true,
                "status", g.get("segmentStatus").getAsInt() == 2 ? 700 : 300, "orderId", ord == null ? null : s(ord, "id"),
                "orderStatus", ord == null ? null : ord.get("status"), "follow", Store.strings(Store.list(sh, "followers")).contains(member));
    }
}
