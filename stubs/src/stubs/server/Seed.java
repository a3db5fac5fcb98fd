// Stand-in for the app's backend: the data it starts with. Companies of each role (ship owner,
// agent inside, agent outside, voyage manager), their users (all with password "Pass1234"),
// ships, ports, voyages, orders (each from an inquiry's accepted quote), chat groups and a few messages.
package stubs.server;

import static stubs.server.Store.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

final class Seed {
    private Seed() {}

    static final String PASSWORD = "Pass1234";
    static final long DAY = 24 * 3600 * 1000L;

    static String hex(String algo, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algo).digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A user record; the password is kept as the app sends it (passwordVersion 2: sha256) and as version 1 (salted). */
    static JsonObject user(Store db, String name, String mobile, String email, String password) {
        String salt = db.nextId() + "s";
        JsonObject u = o("realName", name, "nickName", name, "mobile", mobile, "phoneCode", "86", "phoneCodeId", "1",
                "email", email, "salt", salt, "photo", "", "sex", "1", "dateCreate", Store.now());
        setPassword(u, password);
        return db.put("users", u);
    }

    static void setPassword(JsonObject u, String plain) {
        u.addProperty("pwd", hex("SHA-256", plain));
        u.addProperty("pwdV1", hex("SHA-256", hex("MD5", plain + u.get("salt").getAsString())));
    }

    /** roleType: 1 ship owner, 2 agent inside (office work), 3 agent outside (fieldwork), 4 voyage manager. */
    static JsonObject company(Store db, String name, String nameCn, int roleType) {
        String type = roleType == 1 ? "consigner" : roleType == 4 ? "voyageManager" : "consignee";
        String typeName = roleType == 1 ? "Ship Owner" : roleType == 4 ? "Voyage Manager" : "Ship Agent";
        return db.put("companies", o("name", name, "nameCn", nameCn, "shortName", name.split(" ")[0], "type", type,
                "roleType", roleType, "organizationId", "org" + db.nextId(), "accountTypeId", String.valueOf(roleType),
                "accountTypeName", typeName, "audit", "1", "countryId", "1", "dateCreate", Store.now(), "portIds", new JsonArray()));
    }

    static JsonObject member(Store db, JsonObject user, JsonObject company, boolean admin) {
        return db.put("members", o("userId", user.get("id").getAsString(), "companyId", company.get("id").getAsString(),
                "superAdmin", admin, "nickName", user.get("realName").getAsString(), "businessEmail", user.get("email").getAsString(),
                "hireDate", "2020-01-01 00:00:00", "audit", 1, "roleType", company.get("roleType").getAsInt(), "dateCreate", Store.now()));
    }

    /** A message's extras.user as the app writes it (ChatMessageBuilder): the sender's id and names. */
    static String sender(JsonObject user) {
        return o("id", user.get("id").getAsString(), "nickName", user.get("realName").getAsString(), "groupNickName", user.get("realName").getAsString()).toString();
    }

    static void fill(Store db) {
        // places for the AMap search stand-ins: name, lat, lon, province, city, district, address
        String[][] places = {{"Oriental Pearl Tower", "31.2397", "121.4998", "Pudong", "1 Century Avenue"},
                {"Shanghai Tower", "31.2335", "121.5055", "Pudong", "501 Yincheng Middle Road"},
                {"The Bund", "31.2400", "121.4900", "Huangpu", "Zhongshan East 1st Road"},
                {"Yu Garden", "31.2272", "121.4921", "Huangpu", "168 Fuyou Road"},
                {"People's Square", "31.2317", "121.4726", "Huangpu", "People's Avenue"},
                {"Wusongkou Cruise Terminal", "31.3960", "121.5050", "Baoshan", "1 Baoyang Road"}};
        for (String[] p : places) db.put("places", o("name", p[0], "lat", Double.parseDouble(p[1]), "lon", Double.parseDouble(p[2]),
                "province", "Shanghai", "city", "Shanghai", "district", p[3], "address", p[4]));
        // countries double as phone codes
        String[][] countries = {{"1", "CN", "China", "中国", "86"}, {"2", "SG", "Singapore", "新加坡", "65"}, {"3", "US", "United States", "美国", "1"},
                {"4", "JP", "Japan", "日本", "81"}, {"5", "GB", "United Kingdom", "英国", "44"}, {"6", "NL", "Netherlands", "荷兰", "31"},
                {"7", "KR", "Korea", "韩国", "82"}};
        for (String[] c : countries)
            db.put("countries", o("id", c[0], "code", c[1], "name", c[2], "nameCn", c[3], "phoneCode", c[4], "numCode", c[4],
                    "initial", c[2].substring(0, 1), "nationalFlagUrl", ""));

        // name, code, country, latitude, longitude, time zone, max draught (m), max LOA (m), tugs
        String[][] ports = {{"Shanghai", "CNSHA", "1", "31.23", "121.47", "+08:00", "12.5", "366", "12"}, {"Singapore", "SGSIN", "2", "1.26", "103.84", "+08:00", "16.0", "400", "30"},
                {"Rotterdam", "NLRTM", "6", "51.95", "4.14", "+01:00", "24.0", "400", "25"}, {"Busan", "KRPUS", "7", "35.10", "129.04", "+09:00", "15.0", "366", "18"},
                {"Tokyo", "JPTYO", "4", "35.62", "139.79", "+09:00", "12.0", "300", "8"}};
        for (String[] p : ports) {
            JsonObject c = db.get("countries", p[2]);
            db.put("ports", o("name", p[0], "code", p[1], "countryId", p[2], "countryName", c.get("name").getAsString(),
                    "countryCode", c.get("code").getAsString(), "timeZone", p[5], "lat", p[3], "lon", p[4],
                    "ext", o("draught", p[6], "loa", p[7], "availableTugs", p[8], "tug", "Available", "pilot", "Compulsory", "crewChange", "Yes",
                            "garbageDisposal", "Yes", "nearestAirport", p[0] + " International")));
        }
        List<JsonObject> portList = db.all("ports");

        String[][] types = {{"FW", "Fresh Water"}, {"GD", "Garbage Disposal"}, {"BW", "Bilge Water Disposal"}, {"AGM", "AGM Inspection"}, {"CTM", "Cash to Master"},
                {"CCOFF", "Crew Change - Off Signer"}, {"CCON", "Crew Change - On Signer"}};
        for (String[] t : types) db.put("orderTypes", o("code", t[0], "name", t[1]));

        JsonObject owner = company(db, "Blue Ocean Shipping", "蓝海航运", 1);
        JsonObject agentIn = company(db, "Harbour Agency Ltd", "港湾代理", 2);
        JsonObject agentOut = company(db, "Portside Field Services", "港口外勤", 3);
        JsonObject manager = company(db, "Fleet Voyage Management", "船队航次管理", 4);

        JsonObject alice = user(db, "Alice Owner", "13800000001", "owner@example.com", PASSWORD);
        JsonObject bob = user(db, "Bob Agent", "13800000002", "agent@example.com", PASSWORD);
        JsonObject carol = user(db, "Carol Field", "13800000003", "field@example.com", PASSWORD);
        JsonObject dan = user(db, "Dan Voyage", "13800000004", "voyage@example.com", PASSWORD);
        JsonObject eve = user(db, "Eve Multi", "13800000005", "multi@example.com", PASSWORD);
        JsonObject frank = user(db, "Frank Crew", "13800000006", "crew@example.com", PASSWORD);
        JsonObject mAlice = member(db, alice, owner, true);
        JsonObject mBob = member(db, bob, agentIn, true);
        JsonObject mCarol = member(db, carol, agentOut, true);
        member(db, dan, manager, true);
        member(db, eve, owner, false);
        member(db, eve, agentIn, false);
        member(db, frank, owner, false);
        for (JsonObject m : db.all("members")) m.add("positionIds", Store.json(List.of(m.get("superAdmin").getAsBoolean() ? "post-admin" : "post-ops"))); // the seed members' posts

        String[][] ships = {{"Ocean Star", "9300001", "Bulk Carrier"}, {"Sea Breeze", "9300002", "Container Ship"}, {"Pacific Dawn", "9300003", "Oil Tanker"}};
        long now = System.currentTimeMillis();
        int n = 0;
        for (String[] s : ships) {
            JsonObject ship = db.put("ships", o("name", s[0], "imo", s[1], "shipType", s[2], "nationality", "CN", "countryName", "China",
                    "dwt", "58000", "lengthOverall", "190", "breadthMoulded", "32", "grtIctm69", "33000", "nrtIctm69", "19000",
                    "companyId", owner.get("id").getAsString(), "followers", Arrays.asList(mAlice.get("id").getAsString())));
            JsonObject prev = portList.get(n % portList.size()), port = portList.get((n + 1) % portList.size()), next = portList.get((n + 2) % portList.size());
            db.put("segments", o("segmentCode", "V" + (2401 + n), "shipId", ship.get("id").getAsString(),
                    "previousPortId", prev.get("id").getAsString(), "portId", port.get("id").getAsString(), "nextPortId", next.get("id").getAsString(),
                    "arrivalTime", Store.date(now + (n + 1) * DAY), "berthTime", Store.date(now + (n + 1) * DAY + 4 * 3600_000L),
                    "departureTime", Store.date(now + (n + 3) * DAY), "berthCode", "B" + (10 + n), "segmentStatus", n == 2 ? 2 : 1,
                    "consignerId", owner.get("id").getAsString(), "agentIds", Arrays.asList(agentIn.get("id").getAsString(), agentOut.get("id").getAsString()),
                    "dateCreate", Store.now()));
            n++;
        }
        List<JsonObject> segs = db.all("segments");
        JsonObject fw = db.first("orderTypes", t -> Store.eq(t, "code", "FW"));
        JsonObject gd = db.first("orderTypes", t -> Store.eq(t, "code", "GD"));

        // Each order comes from an inquiry of the ship's voyage and its accepted quote.
        Object[][] orders = {{segs.get(0), fw, agentIn, mBob, 1200.0}, {segs.get(1), gd, agentOut, mCarol, 800.0},
                {segs.get(2), db.first("orderTypes", t -> Store.eq(t, "code", "CCOFF")), agentOut, mCarol, 650.0},
                {segs.get(2), db.first("orderTypes", t -> Store.eq(t, "code", "CCON")), agentOut, mCarol, 650.0}};
        for (Object[] x : orders) {
            JsonObject agent = (JsonObject) x[2];
            JsonObject inquiry = OrderRoutes.newInquiry(db, (JsonObject) x[0], (JsonObject) x[1], owner, mAlice, Arrays.asList(agent.get("id").getAsString()));
            JsonObject quote = OrderRoutes.newQuote(db, inquiry, agent, (JsonObject) x[3], (Double) x[4], "USD");
            OrderRoutes.newOrder(db, (JsonObject) x[0], (JsonObject) x[1], owner, agent, inquiry, quote, mAlice);
        }
        // The voyage manager follows the owner's orders (OrderRoutes.sees: an order's agentIds).
        for (JsonObject ord : db.all("orders")) ord.add("agentIds", Store.arr(Arrays.asList(manager.get("id").getAsString())));

        for (JsonObject seg : segs) ChatRoutes.bizGroup(db, seg);
        JsonObject g = db.all("groups").get(0);
        ChatRoutes.addMessage(db, g.get("id").getAsString(), bob, "text", o("extras", o("type", "text", "text", "Welcome aboard. Berth is confirmed.", "user", sender(bob))).toString());
        ChatRoutes.addMessage(db, g.get("id").getAsString(), alice, "text", o("extras", o("type", "text", "text", "Thanks, we arrive on schedule.", "user", sender(alice))).toString());

        db.put("certs", o("userId", frank.get("id").getAsString(), "audit", 2, "idType", 1, "idName", "Frank Crew", "idNo", "P12345678", "gender", 0));
        db.put("boardCards", o("userId", frank.get("id").getAsString(), "boardNo", "BP-0001", "audit", 2, "icpScope", 1, "read", false,
                "reason", null, "type", "1", "typeName", "Seafarer", "name", "Frank Crew", "certs", new JsonArray(),
                "idType", 1, "idName", "Frank Crew", "idNo", "P12345678", "boardRole", "2", "companyName", owner.get("name").getAsString(),
                "portIdList", List.of(portList.get(0).get("id").getAsString()), "beginDate", "2024-01-01", "endDate", "2030-12-31", "dateCreate", Store.now()));
        for (JsonObject m : db.all("members"))
            MeRoutes.sysMessage(db, m.get("id").getAsString(), "Welcome", "Your account is ready to use.", 1);
        db.put("customers", o("companyId", agentIn.get("id").getAsString(), "name", owner.get("name").getAsString(),
                "customerCompanyId", owner.get("id").getAsString(), "type", "consigner", "dateCreate", Store.now()));
        db.put("customerContacts", o("customerId", db.all("customers").get(0).get("id").getAsString(), "name", "Alice Owner",
                "mobileMaps", o("13800000001", "86"), "email", Arrays.asList("owner@example.com"), "position", "Manager"));
        for (JsonObject c : Arrays.asList(agentIn, agentOut)) ((JsonArray) c.get("portIds")).add(portList.get(1).get("id").getAsString());
    }
}
