// Stand-in for the app's backend: chat (app/chat/api/ChatApi.kt, the group calls of ApiService and
// calling/api/CallVoiceApi.kt). Groups per voyage and self-built groups, their members, owners,
// managers, mutes and invitations, the message history the app backs up and reads, read receipts,
// search, and voice-call channels.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

final class ChatRoutes {
    private ChatRoutes() {}

    // ---- model ----

    static JsonObject bizGroup(Store db, JsonObject seg) {
        JsonObject ship = db.get("ships", s(seg, "shipId"));
        JsonObject g = newGroup(db, s(ship, "name") + " " + s(seg, "segmentCode"), "1", seg, null);
        for (JsonObject m : db.all("members")) {
            String c = s(m, "companyId");
            if (Store.eq(seg, "consignerId", c) || Store.strings(Store.list(seg, "agentIds")).contains(c)
                    || db.first("orders", x -> Store.eq(x, "segmentId", s(seg, "id")) && OrderRoutes.sees(x, c)) != null) join(g, s(m, "userId"), c);
        }
        JsonArray members = g.getAsJsonArray("members");
        if (members.size() > 0) g.addProperty("ownerId", s(members.get(0).getAsJsonObject(), "userId"));
        return g;
    }

    static JsonObject newGroup(Store db, String name, String type, JsonObject seg, String parentId) {
        return db.put("groups", o("groupName", name, "groupType", type, "segmentId", seg == null ? null : s(seg, "id"),
                "segmentCode", seg == null ? null : s(seg, "segmentCode"), "shipId", seg == null ? null : s(seg, "shipId"),
                "parentId", parentId, "affiche", "", "ownerId", null, "managers", new JsonArray(), "members", new JsonArray(),
                "muted", new JsonArray(), "isHistory", seg != null && seg.get("segmentStatus").getAsInt() == 2,
                "dateCreate", Store.now(), "lastMsgTime", Store.now()));
    }

    static void join(JsonObject g, String userId, String companyId) {
        for (JsonElement e : g.getAsJsonArray("members")) if (Store.eq(e.getAsJsonObject(), "userId", userId)) return;
        g.getAsJsonArray("members").add(o("userId", userId, "accountId", companyId, "dateCreate", Store.now()));
    }

    static boolean leave(JsonObject g, String userId) {
        JsonArray ms = g.getAsJsonArray("members");
        for (int i = 0; i < ms.size(); i++) if (Store.eq(ms.get(i).getAsJsonObject(), "userId", userId)) { ms.remove(i); return true; }
        return false;
    }

    static boolean inGroup(JsonObject g, String userId) {
        for (JsonElement e : g.getAsJsonArray("members")) if (Store.eq(e.getAsJsonObject(), "userId", userId)) return true;
        return false;
    }

    static JsonObject addMessage(Store db, String groupId, JsonObject from, String type, String body) {
        long t = System.currentTimeMillis();
        JsonObject g = db.get("groups", groupId);
        JsonObject msg = db.put("messages", o("id", UUID.randomUUID().toString().replace("-", ""), "groupId", groupId,
                "from_id", s(from, "id"), "from_name", s(from, "realName"), "from_platform", "android", "from_type", "user",
                "msg_type", type, "msg_body", body, "msg_ctime", t, "create_time", t, "msg_level", 0, "version", 1,
                "target_id", groupId, "target_name", g == null ? "" : s(g, "groupName"), "target_type", "group",
                "readBy", Store.arr(List.of(s(from, "id"))), "del", false));
        msg.addProperty("msgid", s(msg, "id"));
        if (g != null) g.addProperty("lastMsgTime", Store.now());
        return msg;
    }

    static int unreadFor(Store db, String userId) {
        int n = 0;
        for (JsonObject g : db.find("groups", g -> inGroup(g, userId))) n += unread(db, s(g, "id"), userId);
        return n;
    }

    static int unread(Store db, String groupId, String userId) {
        return db.find("messages", m -> Store.eq(m, "groupId", groupId) && !Store.b(m, "del")
                && !Store.strings(Store.list(m, "readBy")).contains(userId)).size();
    }

    // ---- views ----

    static JsonObject memberView(Store db, JsonObject g, JsonObject gm) {
        String uid = s(gm, "userId");
        JsonObject u = db.get("users", uid), c = db.get("companies", s(gm, "accountId"));
        int flag = uid.equals(s(g, "ownerId")) ? 1 : Store.strings(Store.list(g, "managers")).contains(uid) ? 2 : 3;
        return o("id", uid, "userId", uid, "userName", s(u, "realName"), "nickName", s(u, "realName"), "avatar", s(u, "photo"),
                "groupNickName", s(u, "realName"), "groupAvatar", s(u, "photo"), "accountId", s(gm, "accountId"),
                "accountType", c == null ? null : s(c, "type"), "companyName", c == null ? null : s(c, "name"),
                "userType", flag == 1 ? 1 : flag == 2 ? 3 : 2, "groupId", s(g, "id"), "dateCreate", s(gm, "dateCreate"),
                "flag", flag, "callId", 0, "forbidden", Store.strings(Store.list(g, "muted")).contains(uid));
    }

    static JsonArray members(Store db, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) out.add(memberView(db, g, e.getAsJsonObject()));
        return out;
    }

    /** ChatGroupInfoEntity, ChatGroupToShipInfoVo and GroupChatShipPortResponse in one record. */
    static JsonObject groupView(Store db, JsonObject g, String userId) {
        JsonObject ship = db.get("ships", s(g, "shipId")), seg = db.get("segments", s(g, "segmentId"));
        JsonObject order = db.first("orders", x -> Store.eq(x, "segmentId", s(g, "segmentId")));
        JsonObject mine = null;
        for (JsonElement e : g.getAsJsonArray("members")) if (Store.eq(e.getAsJsonObject(), "userId", userId)) mine = e.getAsJsonObject();
        JsonObject c = mine == null ? null : db.get("companies", s(mine, "accountId"));
        int unread = unread(db, s(g, "id"), userId);
        return o("groupId", s(g, "id"), "groupName", s(g, "groupName"), "groupType", s(g, "groupType"), "affiche", s(g, "affiche"),
                "afficheBrief", o("id", s(g, "afficheId"), "affiche", s(g, "affiche"), "userId", s(g, "afficheBy"),
                        "nickName", s(db.get("users", s(g, "afficheBy")), "realName"), "status", 0),
                "arrivalTime", seg == null ? null : s(seg, "arrivalTime"), "ifExist", mine != null, "isHand", false,
                "isHistory", Store.b(g, "isHistory"), "lastMsgTime", s(g, "lastMsgTime"), "segmentCode", s(g, "segmentCode"),
                "segmentId", s(g, "segmentId"), "shipId", s(g, "shipId"), "shipImo", ship == null ? null : s(ship, "imo"),
                "shipName", ship == null ? null : s(ship, "name"), "portId", seg == null ? null : s(seg, "portId"),
                "orderId", order == null ? null : s(order, "id"), "inquiryId", order == null ? null : s(order, "inquiryId"),
                "inquiryName", order == null ? null : s(order, "name"), "quotaId", order == null ? null : s(order, "quoteId"),
                "quoteId", order == null ? null : s(order, "quoteId"), "orderStatus", order == null ? 0 : order.get("status").getAsInt(),
                "quotaStatus", 0, "inquiryStatus", 0, "unreadCount", unread, "members", members(db, g),
                "accountId", c == null ? null : s(c, "id"), "companyName", c == null ? null : s(c, "name"),
                "ifBlacklistUser", false, "showType", showType(s(g, "groupType"), c), "autoAddGroup", false);
    }

    /** By the viewer's side: an inquiry group (type 1) is the owner's / manager's quote group (1), the agent's inquiry group (2);
     *  an order group (type 2) is the manager's delegated group (4), anyone else's order group (3). */
    static int showType(String groupType, JsonObject viewer) {
        int role = viewer == null ? 0 : viewer.get("roleType").getAsInt();
        if ("1".equals(groupType)) return role == 2 || role == 3 ? 2 : 1;
        if ("2".equals(groupType)) return role == 4 ? 4 : 3;
        return 0;
    }

    static JsonObject messageView(Store db, JsonObject m, String userId) {
        JsonObject r = Store.pick(m, "msgid", "from_id", "from_name", "from_platform", "from_type", "msg_type", "msg_body",
                "msg_ctime", "create_time", "msg_level", "target_id", "target_name", "target_type", "version", "del", "local_msg_id");
        JsonObject g = db.get("groups", s(m, "groupId"));
        List<String> readBy = Store.strings(Store.list(m, "readBy"));
        int total = g == null ? 0 : g.getAsJsonArray("members").size();
        r.addProperty("read_status", readBy.size() > 1);
        r.addProperty("unReadCount", Math.max(0, total - readBy.size()));
        r.addProperty("status", 0);
        r.addProperty("send_status", true);
        r.add("localMsgId", m.get("local_msg_id")); // the app's receipt check reads this name
        JsonObject gm = null;
        if (g != null) for (JsonElement e : g.getAsJsonArray("members")) if (Store.eq(e.getAsJsonObject(), "userId", s(m, "from_id"))) gm = e.getAsJsonObject();
        r.add("sendMember", g == null || gm == null ? o("userId", s(m, "from_id"), "nickName", s(m, "from_name")) : memberView(db, g, gm));
        return r;
    }

    private static JsonObject group(Store db, Req r) {
        JsonObject g = db.get("groups", r.s("groupId"));
        if (g == null) throw StubServer.fail("Group not found");
        return g;
    }

    private static List<JsonObject> history(Store db, String groupId) {
        return db.find("messages", m -> Store.eq(m, "groupId", groupId) && !Store.b(m, "del")).stream()
                .sorted(Comparator.comparingLong(m -> m.get("msg_ctime").getAsLong())).collect(Collectors.toList());
    }

    private static JsonArray views(Store db, List<JsonObject> ms, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : ms) out.add(messageView(db, m, userId));
        return out;
    }

    private static JsonObject groupList(Store db, Req r, boolean history) {
        String uid = r.userId(), shipId = r.s("shipId", null), segId = r.s("segmentId", null); // "" = all
        JsonArray list = new JsonArray();
        int unread = 0;
        for (JsonObject g : db.find("groups", g -> inGroup(g, uid) && Store.b(g, "isHistory") == history
                && (shipId == null || Store.eq(g, "shipId", shipId)) && (segId == null || Store.eq(g, "segmentId", segId) || Store.eq(g, "segmentCode", segId)))) {
            JsonObject v = groupView(db, g, uid);
            unread += v.get("unreadCount").getAsInt();
            list.add(v);
        }
        JsonObject c = db.get("companies", r.session().companyId);
        return o("unreadCount", unread, "groupList", list, "createSelfBuild", c != null && c.get("roleType").getAsInt() != 4, "ifBlacklistUser", false);
    }

    private static JsonObject segmentView(Store db, JsonObject seg, String uid) {
        JsonObject ship = db.get("ships", s(seg, "shipId")), port = db.get("ports", s(seg, "portId"));
        int unread = 0;
        for (JsonObject g : db.find("groups", g -> Store.eq(g, "segmentId", s(seg, "id")) && inGroup(g, uid))) unread += unread(db, s(g, "id"), uid);
        return o("segmentId", s(seg, "id"), "segmentCode", s(seg, "segmentCode"), "shipId", s(seg, "shipId"),
                "shipName", s(ship, "name"), "shipImo", s(ship, "imo"), "portId", s(seg, "portId"), "portName", s(port, "name"),
                "countryName", s(port, "countryName"), "arrivalTime", s(seg, "arrivalTime"), "departureTime", s(seg, "departureTime"),
                "segmentStatus", seg.get("segmentStatus"), "unreadCount", unread);
    }

    private static JsonObject shipGroups(Store db, Req r, boolean history) {
        String uid = r.userId();
        List<String> only = Store.strings(Store.list(r.body, "shipIds"));
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject ship : db.all("ships")) {
            if (!only.isEmpty() && !only.contains(s(ship, "id"))) continue;
            List<JsonObject> gs = db.find("groups", g -> Store.eq(g, "shipId", s(ship, "id")) && inGroup(g, uid) && Store.b(g, "isHistory") == history);
            if (gs.isEmpty()) continue;
            int unread = gs.stream().mapToInt(g -> unread(db, s(g, "id"), uid)).sum();
            total += unread;
            JsonObject owner = db.get("companies", s(ship, "companyId"));
            list.add(o("shipId", s(ship, "id"), "shipName", s(ship, "name"), "shipImo", s(ship, "imo"), "unreadCount", unread,
                    "isAnonymous", false, "consignerList", List.of(o("name", s(owner, "name"), "logoUrl", ""))));
        }
        return o("unreadCount", total, "shipList", list);
    }

    private static JsonObject voice(Store db, String channelId) {
        JsonObject v = db.find("voiceCalls", x -> Store.eq(x, "channelId", channelId)).stream().reduce((a, b) -> b).orElse(null);
        if (v == null) throw StubServer.fail("Call not found");
        return v;
    }

    /** The user ids a call rings or holds: its invitees (the caller among them) and who joined. */
    private static List<String> voiceUsers(JsonObject v) {
        List<String> ids = new ArrayList<>(Store.strings(v.getAsJsonArray("joined")));
        for (JsonElement e : v.getAsJsonArray("targets")) ids.add(s(e.getAsJsonObject(), "userId"));
        return ids;
    }

    /** Tells the call's group of it as the app's chat reads a call event: custom 1000 with eventId 161 (invite), 162 (cancelled) or 163 (closed). */
    private static void voiceEvent(Store db, JsonObject v, String eventId, String by) {
        JsonObject g = db.get("groups", s(v, "groupId")), u = db.get("users", by);
        if (g == null || u == null) return;
        JsonArray targets = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("targets")) {
            JsonObject t = db.get("users", s(e.getAsJsonObject(), "userId"));
            targets.add(o("userId", s(e.getAsJsonObject(), "userId"), "value", s(t, "realName"), "desValue", s(t, "realName"), "channelId", s(v, "channelId")));
        }
        JsonObject op = o("userId", by, "value", s(u, "realName"), "desValue", s(u, "realName"), "channelId", s(v, "channelId"));
        JsonObject extras = o("eventType", "1000", "eventId", eventId, "groupId", s(v, "groupId"), "groupType", s(g, "groupType"),
                "channelId", s(v, "channelId"), "operator", op.toString(), "target", targets.toString());
        JsonObject m = addMessage(db, s(v, "groupId"), u, "custom", o("extras", extras).toString());
        for (JsonElement e : g.getAsJsonArray("members")) stubs.im.ImServer.joinGroup(s(g, "id"), s(e.getAsJsonObject(), "userId"));
        stubs.im.ImServer.pushGroupMessage(s(g, "id"), messageView(db, m, by));
    }

    // ---- routes ----

    static void register(StubServer srv) {
        Store db = srv.db;
        // Stand-ins for AMap's place services (stubs/src/com/amap/api): places around a point within a radius by
        // keyword, nearest first, paged; places by keyword; a point's address (its nearest place's); the device's fix.
        // Open: AMap asks for no app login.
        srv.openOn("amap/place/around", r -> {
            double lat = Double.parseDouble(r.s("lat")), lon = Double.parseDouble(r.s("lon"));
            List<JsonObject> rows = db.find("places", p -> p.get("name").getAsString().contains(r.s("keyword", ""))).stream()
                    .map(p -> { JsonObject c = p.deepCopy(); c.addProperty("distance", metres(c, lat, lon)); return c; })
                    .filter(p -> p.get("distance").getAsInt() <= r.i("radius", 3000))
                    .sorted(Comparator.comparingInt(p -> p.get("distance").getAsInt())).collect(Collectors.toList());
            return Store.list(Store.page(rows, r.i("pageNum", 1), r.i("pageSize", 20), "pois"), "pois");
        });
        srv.openOn("amap/place/text", r -> Store.list(Store.page(db.find("places", p -> p.get("name").getAsString().toLowerCase()
                .contains(r.s("keyword", "").toLowerCase())), r.i("pageNum", 1), r.i("pageSize", 10), "pois"), "pois"));
        srv.openOn("amap/geocode/regeo", r -> {
            double lat = Double.parseDouble(r.s("lat")), lon = Double.parseDouble(r.s("lon"));
            JsonObject p = db.all("places").stream().min(Comparator.comparingInt(c -> metres(c, lat, lon))).get();
            return o("province", s(p, "province"), "city", s(p, "city"), "district", s(p, "district"), "township", "",
                    "formatAddress", s(p, "province") + s(p, "city") + s(p, "district") + s(p, "address"));
        });
        // Every request gets the same position, read once when the routes are registered from the
        // stub.location system property (latitude and longitude separated by a comma, with a
        // built-in default when the property is unset). AMap's location service, unlike this stub,
        // reports the device's own current fix.
        String[] fix = System.getProperty("stub.location", "31.2397,121.4998").split(",");
        srv.openOn("amap/location", r -> o("lat", Double.parseDouble(fix[0]), "lon", Double.parseDouble(fix[1])));

        srv.on("agg-app/chat/findGroupByGroupId", r -> groupView(db, group(db, r), r.userId()));
        srv.on("agg-app/chat/findBizGroupBySegmentId", r -> groupList(db, r, false));
        srv.on("agg-app/chat/group/query", r -> groupList(db, r, false));
        srv.on("agg-app/chat/group/history/query", r -> groupList(db, r, true));
        srv.on("agg-app/chat/ship/query", r -> shipGroups(db, r, false));
        srv.on("agg-app/chat/ship/history/query", r -> shipGroups(db, r, true));
        Route voyages = r -> {
            String shipId = r.s("shipId");
            boolean history = r.path.contains("history");
            JsonArray list = new JsonArray();
            int unread = 0;
            for (JsonObject seg : db.find("segments", g -> (shipId == null || Store.eq(g, "shipId", shipId)) && (g.get("segmentStatus").getAsInt() == 2) == history)) {
                if (db.first("groups", g -> Store.eq(g, "segmentId", s(seg, "id")) && inGroup(g, r.userId())) == null) continue;
                JsonObject v = segmentView(db, seg, r.userId());
                unread += v.get("unreadCount").getAsInt();
                list.add(v);
            }
            return o("unreadCount", unread, "shipVoyageList", list);
        };
        srv.on("agg-app/chat/voyage/query", voyages::handle);
        srv.on("agg-app/chat/voyage/history/query", voyages::handle);
        srv.on("agg-app/chat/queryUserCompany", r -> {
            JsonObject g = group(db, r);
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject gm = e.getAsJsonObject();
                if (Store.eq(gm, "userId", r.s("userId"))) {
                    JsonObject c = db.get("companies", s(gm, "accountId"));
                    return o("accountId", s(c, "id"), "companyName", s(c, "name"));
                }
            }
            throw StubServer.fail("User is not in this group");
        });
        srv.on("agg-app/chat/checkUser", r -> o("isBlack", false, "userId", r.s("userId", r.userId()), "isActivate", true));
        srv.on("agg-app/chat/findGroupByBizId", r -> {
            String quote = r.s("quotaId"), order = r.s("orderId");
            JsonObject o = quote != null ? db.first("orders", x -> Store.eq(x, "quoteId", quote)) : db.get("orders", order);
            JsonObject g = o == null ? null : db.first("groups", x -> Store.eq(x, "segmentId", s(o, "segmentId")));
            if (g == null) throw StubServer.fail("Group not found");
            JsonObject v = groupView(db, g, r.userId());
            v.addProperty("groupId", Long.parseLong(s(g, "id")));
            return v;
        });

        // members and roles
        srv.on("agg-app/chat/groupMember/addOrRemoveMember", r -> {
            JsonObject g = group(db, r);
            if (Store.list(r.body, "addList").size() + Store.list(r.body, "removeMembers").size() + Store.list(r.body, "removeList").size() == 0)
                throw StubServer.fail("Please choose a member");
            for (JsonElement e : Store.list(r.body, "addList")) {
                JsonObject a = e.getAsJsonObject();
                String uid = s(a, "userId");
                JsonObject m = db.first("members", x -> Store.eq(x, "userId", uid));
                join(g, uid, s(a, "accountId", m == null ? null : s(m, "companyId")));
                // The invite-confirm screen's Agree adds the invitee here: the invitation is agreed.
                for (JsonObject inv : db.find("groupInvites", i -> Store.eq(i, "groupId", s(g, "id")) && Store.eq(i, "requestUserId", uid))) inv.addProperty("confirm", 1);
            }
            for (JsonElement e : Store.list(r.body, "removeMembers")) leave(g, s(e.getAsJsonObject(), "userId"));
            for (String uid : Store.strings(Store.list(r.body, "removeList"))) leave(g, uid);
            return true;
        });
        srv.on("agg-app/chat/group/changeGroupOwner", r -> {
            JsonObject g = group(db, r);
            if (!Store.eq(g, "ownerId", r.userId())) throw StubServer.fail("Only the group owner can transfer the group");
            if (!inGroup(g, r.s("receiveId"))) throw StubServer.fail("The new owner is not in the group");
            g.addProperty("ownerId", r.s("receiveId"));
            return true;
        });
        srv.on("agg-app/chat/batch/addManager", r -> {
            JsonObject g = group(db, r);
            JsonArray ms = g.getAsJsonArray("managers");
            for (String uid : Store.strings(Store.list(r.body, "userIdList"))) if (!Store.strings(ms).contains(uid) && inGroup(g, uid)) ms.add(uid);
            return true;
        });
        srv.on("agg-app/chat/group/disqualifyManager", r -> {
            JsonArray ms = group(db, r).getAsJsonArray("managers");
            for (int i = ms.size() - 1; i >= 0; i--) if (ms.get(i).getAsString().equals(r.s("userId"))) ms.remove(i);
            return true;
        });
        Route mute = r -> {
            JsonObject g = group(db, r);
            JsonArray muted = g.getAsJsonArray("muted");
            boolean add = r.path.endsWith("add");
            for (JsonElement e : Store.list(r.body, "userList")) {
                String uid = s(e.getAsJsonObject(), "userId");
                for (int i = muted.size() - 1; i >= 0; i--) if (muted.get(i).getAsString().equals(uid)) muted.remove(i);
                if (add) muted.add(uid);
            }
            // The answer lists the members just muted or unmuted: the app sets each listed row to the new state.
            JsonArray users = new JsonArray();
            for (JsonElement e : Store.list(r.body, "userList")) {
                String uid = s(e.getAsJsonObject(), "userId");
                JsonObject m = db.first("members", x -> Store.eq(x, "userId", uid));
                users.add(o("userId", uid, "accountId", m == null ? null : s(m, "companyId")));
            }
            return o("groupId", Long.parseLong(s(g, "id")), "userList", users);
        };
        srv.on("agg-app/forbidden/chat/add", mute::handle);
        srv.on("agg-app/forbidden/chat/remove", mute::handle);
        srv.on("agg-app/chat/group/modifyGroup", r -> {
            JsonObject g = group(db, r);
            if (!Store.eq(g, "ownerId", r.userId()) && !Store.strings(Store.list(g, "managers")).contains(r.userId()))
                throw StubServer.fail("Only the group owner or a manager can change the group");
            if (r.s("name") != null) g.addProperty("groupName", r.s("name"));
            if (r.s("affiche") != null) { g.addProperty("affiche", r.s("affiche")); g.addProperty("afficheId", UUID.randomUUID().toString()); g.addProperty("afficheBy", r.userId()); }
            return true;
        });
        srv.on("agg-app/chat/group/removeGroup", r -> {
            JsonObject g = group(db, r);
            if (!Store.eq(g, "ownerId", r.userId())) throw StubServer.fail("Only the group owner can disband the group");
            db.remove("groups", s(g, "id"));
            return true;
        });
        srv.on("agg-app/chat/company/queryInviteUser", r -> {
            JsonObject g = group(db, r);
            JsonArray out = new JsonArray();
            for (JsonObject m : db.find("members", m -> Store.eq(m, "companyId", r.companyId()))) out.add(chooseMember(db, g, m));
            return out;
        });
        srv.on("agg-app/self-build/chat/voyage/queryCompanyUser", r -> {
            JsonObject g = db.get("groups", r.s("groupId"));
            boolean filter = Store.b(r.body, "filterGroupUser");
            JsonArray out = new JsonArray();
            for (JsonObject m : db.find("members", m -> Store.eq(m, "companyId", r.companyId())))
                if (!(filter && g != null && inGroup(g, s(m, "userId")))) out.add(chooseMember(db, g, m));
            JsonObject biz = db.first("groups", x -> (Store.eq(x, "segmentId", r.s("segmentId")) || Store.eq(x, "segmentCode", r.s("segmentId"))) && Store.eq(x, "groupType", "1"));
            return o("orderTypeName", "", "parentId", biz == null ? null : s(biz, "id"), "userList", out);
        });
        srv.on("agg-app/self-build/chat/create", r -> {
            JsonObject seg = db.get("segments", r.s("segmentId")); // the app may send the segment code as segmentId
            if (seg == null) seg = db.first("segments", x -> Store.eq(x, "segmentCode", r.s("segmentCode")));
            JsonObject g = newGroup(db, r.s("groupName", "New group"), "3", seg, r.s("parentId"));
            join(g, r.userId(), r.companyId());
            g.addProperty("ownerId", r.userId());
            for (JsonElement e : Store.list(r.body, "memberList")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject m = db.first("members", x -> Store.eq(x, "userId", s(a, "userId")));
                if (s(a, "userId") != null) join(g, s(a, "userId"), s(a, "accountId", m == null ? null : s(m, "companyId")));
            }
            return groupView(db, g, r.userId());
        });

        // invitations into a group
        srv.on("agg-app/chat/groupInvite/addUser", r -> {
            JsonObject g = group(db, r), inviter = db.get("users", r.s("inviteUserId", r.userId()));
            JsonArray targets = new JsonArray();
            for (JsonElement e : Store.list(r.body, "requestUserId")) {
                String uid = e.isJsonObject() ? s(e.getAsJsonObject(), "userId", s(e.getAsJsonObject(), "requestUserId")) : e.getAsString();
                String acc = e.isJsonObject() ? s(e.getAsJsonObject(), "accountId") : null;
                db.put("groupInvites", o("id", Integer.parseInt(db.nextId()), "groupId", s(g, "id"), "inviteUserId", r.s("inviteUserId", r.userId()),
                        "requestUserId", uid, "accountId", acc, "confirm", 0, "inviteTime", Store.now()));
                targets.add(o("userId", uid, "value", s(db.get("users", uid), "realName"), "desValue", s(db.get("users", uid), "realName")));
            }
            // The group hears of it as the app's chat reads an invitation (custom 1000, eventId 111): its owner and managers
            // see "... invited n person(s)", linked to the confirm screen. The invitees are not in the group until confirmed.
            JsonObject op = o("userId", s(inviter, "id"), "value", s(inviter, "realName"), "desValue", s(inviter, "realName"));
            JsonObject m = addMessage(db, s(g, "id"), inviter, "custom", o("extras", o("eventType", "1000", "eventId", "111", "groupId", s(g, "id"),
                    "groupType", s(g, "groupType"), "operator", op.toString(), "target", targets.toString())).toString());
            for (JsonElement e : g.getAsJsonArray("members")) stubs.im.ImServer.joinGroup(s(g, "id"), s(e.getAsJsonObject(), "userId"));
            stubs.im.ImServer.pushGroupMessage(s(g, "id"), messageView(db, m, s(inviter, "id")));
            return true;
        });
        srv.on("agg-app/chat/groupInvite/queryUser", r -> {
            JsonObject g = group(db, r);
            JsonArray out = new JsonArray();
            for (JsonObject inv : db.find("groupInvites", i -> Store.eq(i, "groupId", s(g, "id")))) {
                JsonObject inviter = db.get("users", s(inv, "inviteUserId")), req = db.get("users", s(inv, "requestUserId"));
                JsonObject m = db.first("members", x -> Store.eq(x, "userId", s(inv, "requestUserId")));
                JsonObject c = db.get("companies", s(inv, "accountId", m == null ? null : s(m, "companyId")));
                out.add(o("id", inv.get("id"), "groupId", Long.parseLong(s(g, "id")), "confirm", inv.get("confirm"), "confirmStatus", inv.get("confirm"),
                        "inviteUserId", s(inv, "inviteUserId"), "requestUserId", s(inv, "requestUserId"), "accountId", c == null ? null : s(c, "id"),
                        "groupType", s(g, "groupType"), "segmentId", s(g, "segmentId"), "inviteNickName", s(inviter, "realName"),
                        "inviteGroupNickName", s(inviter, "realName"), "inviteAvatar", s(inviter, "photo"), "requestNickName", s(req, "realName"),
                        "requestAvatar", s(req, "photo"), "groupNickName", s(req, "realName"), "groupAvatar", s(req, "photo"),
                        "accountType", c == null ? null : s(c, "type"), "companyName", c == null ? null : s(c, "name"), "inviteTime", s(inv, "inviteTime")));
            }
            return out;
        });
        srv.on("agg-app/chat/groupInvite/confirm", r -> {
            JsonObject g = group(db, r);
            for (String key : new String[]{"affirmUserList", "refuseUserList"})
                for (JsonElement e : Store.list(r.body, key)) {
                    JsonObject a = e.getAsJsonObject();
                    String uid = s(a, "requestUserId", s(a, "userId"));
                    for (JsonObject inv : db.find("groupInvites", i -> Store.eq(i, "groupId", s(g, "id")) && Store.eq(i, "requestUserId", uid) && i.get("confirm").getAsInt() == 0)) {
                        boolean ok = key.startsWith("affirm");
                        inv.addProperty("confirm", ok ? 1 : 2);
                        JsonObject m = db.first("members", x -> Store.eq(x, "userId", uid));
                        if (ok) join(g, uid, s(inv, "accountId", m == null ? null : s(m, "companyId")));
                    }
                }
            return true;
        });

        // messages
        srv.on("agg-app/chat/v3/backupMessage", r -> {
            String gid = r.s("target_id", r.s("targetId", r.s("groupId")));
            JsonObject g = db.get("groups", gid);
            if (g == null) throw StubServer.fail("Group not found");
            if (!inGroup(g, r.userId())) throw StubServer.fail("You are not in this group");
            if (Store.strings(Store.list(g, "muted")).contains(r.userId())) throw StubServer.fail("You are muted in this group");
            JsonObject m = addMessage(db, gid, db.get("users", r.userId()), r.s("msg_type", r.s("msgType", "TEXT")), r.s("msg_body", r.s("msgBody", "")));
            String local = r.s("local_msg_id", r.s("localMsgId"));
            if (local != null) m.addProperty("local_msg_id", local);
            // The message reaches the group's connected members over the IM stand-in.
            for (JsonElement e : g.getAsJsonArray("members")) stubs.im.ImServer.joinGroup(gid, s(e.getAsJsonObject(), "userId"));
            stubs.im.ImServer.pushGroupMessage(gid, messageView(db, m, r.userId()));
            return messageView(db, m, r.userId());
        });
        srv.on("agg-app/chat/getMessageHistory", r -> {
            long end = Long.parseLong(r.s("endTime", "0"));
            List<JsonObject> h = history(db, r.s("groupId")).stream().filter(m -> end <= 0 || m.get("msg_ctime").getAsLong() < end).collect(Collectors.toList());
            int size = r.i("size", 20);
            return views(db, h.subList(Math.max(0, h.size() - size), h.size()), r.userId());
        });
        srv.on("agg-app/msg/chat/down/getMessageHistory", r -> {
            long begin = Long.parseLong(r.s("beginTime", "0"));
            List<JsonObject> h = history(db, r.s("groupId")).stream().filter(m -> m.get("msg_ctime").getAsLong() > begin).collect(Collectors.toList());
            return views(db, h.subList(0, Math.min(h.size(), r.i("size", 20))), r.userId());
        });
        srv.on("agg-app/chat/localMessageHistory", r -> {
            List<JsonObject> h = new ArrayList<>(history(db, r.s("groupId")));
            java.util.Collections.reverse(h);
            return Store.page(views(db, h, r.userId()).asList(), r.i("page", 1), r.i("size", 20), "data");
        });
        srv.on("agg-app/msg/chat/position/query", r -> {
            List<JsonObject> h = history(db, r.s("groupId"));
            int at = -1;
            for (int i = 0; i < h.size(); i++) if (Store.eq(h.get(i), "msgid", r.s("msgId"))) at = i;
            if (at < 0) throw StubServer.fail("Message not found");
            return o("upMsgList", views(db, h.subList(Math.max(0, at - 10), at), r.userId()), "message", messageView(db, h.get(at), r.userId()),
                    "downMsgList", views(db, h.subList(at + 1, Math.min(h.size(), at + 11)), r.userId()));
        });
        srv.on("agg-app/msg/chat/search", r -> {
            String key = r.s("content", "").toLowerCase();
            // searchType: 2 text (the content search), 3 files, 4 images
            String type = new String[] {null, null, "text", "file", "image"}[Math.min(4, Math.max(0, r.i("searchType", 0)))];
            JsonObject g = group(db, r);
            JsonArray hits = new JsonArray();
            for (JsonObject m : history(db, s(g, "id")))
                if ((type == null || type.equals(s(m, "msg_type"))) && s(m, "msg_body", "").toLowerCase().contains(key)) {
                    JsonObject v = messageView(db, m, r.userId());
                    v.addProperty("id", s(m, "msgid"));
                    v.addProperty("groupType", s(g, "groupType"));
                    v.add("message", messageView(db, m, r.userId()));
                    hits.add(v);
                }
            JsonObject page = Store.obj(r.body, "page");
            return Store.page(hits.asList(), Store.i(page, "current", 1), Store.i(page, "size", 20), "data");
        });
        srv.on("agg-app/msg/chat/setReadStatusByMsgId", r -> {
            JsonArray done = new JsonArray();
            for (String id : Store.strings(Store.list(r.body, "msgIdList"))) {
                JsonObject m = db.first("messages", x -> Store.eq(x, "msgid", id));
                if (m == null) continue;
                if (!Store.strings(m.getAsJsonArray("readBy")).contains(r.userId())) m.getAsJsonArray("readBy").add(r.userId());
                done.add(id);
            }
            return done;
        });
        srv.on("agg-app/msg/chat/readMember", r -> {
            JsonObject g = group(db, r);
            JsonObject m = db.first("messages", x -> Store.eq(x, "msgid", r.s("msgId")));
            if (m == null) throw StubServer.fail("Message not found");
            List<String> readBy = Store.strings(m.getAsJsonArray("readBy"));
            JsonArray read = new JsonArray(), unread = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject gm = e.getAsJsonObject();
                if (Store.eq(gm, "userId", s(m, "from_id"))) continue;
                (readBy.contains(s(gm, "userId")) ? read : unread).add(memberView(db, g, gm));
            }
            return o("readCount", read.size(), "unreadCount", unread.size(), "readMembers", read, "unReadMembers", unread);
        });
        srv.on("agg-app/chat/deleteMessage", r -> {
            JsonObject m = db.first("messages", x -> Store.eq(x, "msgid", r.s("msgid")));
            if (m == null) throw StubServer.fail("Message not found");
            m.addProperty("del", true);
            // The other members' open chats mark it recalled: event 1000/112, its id in the target's value.
            String gid = s(m, "groupId");
            JsonObject recaller = db.get("users", r.userId());
            JsonObject push = addMessage(db, gid, recaller, "custom", o("extras", o("type", "custom", "eventType", "1000", "eventId", "112",
                    "groupId", gid, "operator", o("userId", r.userId(), "value", s(recaller, "realName")).toString(),
                    "target", Store.arr(List.of(o("userId", s(m, "from_id"), "value", s(m, "msgid")))).toString())).toString());
            db.remove("messages", s(push, "id"));
            stubs.im.ImServer.pushGroupMessage(gid, messageView(db, push, r.userId()));
            return true;
        });
        srv.on("c/groupStatus/modifyStatus", r -> {
            db.put("groupStatus", o("groupId", r.s("groupId"), "userId", r.s("userId", r.userId()), "modifyType", r.s("modifyType"), "modifyStatus", r.s("modifyStatus")));
            // Entering the chat (modifyStatus true) reads the group's messages: its unread count is 0.
            String uid = r.s("userId", r.userId());
            if ("true".equals(r.s("modifyStatus")))
                for (JsonObject m : db.find("messages", x -> Store.eq(x, "groupId", r.s("groupId"))))
                    if (!Store.strings(Store.list(m, "readBy")).contains(uid)) m.getAsJsonArray("readBy").add(uid);
            return true;
        });
        srv.on("agg-app/references/quotePreview", r -> OrderRoutes.preview(db, db.first("orders", x -> Store.eq(x, "quoteId", r.s("quoteId"))), r.s("quoteId")));
        srv.on("agg-app/order/queryPreview", r -> OrderRoutes.preview(db, db.get("orders", r.s("orderId")), null));
        Route report = r -> { db.put("reports", r.rawJson == null ? o("raw", new String(r.bytes)) : o("report", r.rawJson, "userId", r.userId())); return true; };
        srv.on("c/chatReport/v1/report", report::handle);
        srv.on("agg-app/report/chat/submit", report::handle);

        // voice calls
        srv.on("agg-app/chat/voice/getToken", r -> o("accountId", r.s("accountId"), "groupId", r.s("groupId"), "userId", r.s("userId", r.userId()),
                "channelId", r.s("channelId", "ch" + r.s("groupId")), "userIndex", r.i("userIndex", 0), "token", UUID.randomUUID().toString()));
        srv.on("agg-app/chat/voice/send", r -> {
            String ch = r.s("channelId", "ch" + db.nextId());
            JsonArray invited = Store.list(r.body, "inviteUser");
            // A callee already ringing or on a call makes the call invalid; nothing is kept or told.
            List<String> callees = new ArrayList<>();
            for (JsonElement e : invited) if (!r.userId().equals(s(e.getAsJsonObject(), "userId"))) callees.add(s(e.getAsJsonObject(), "userId"));
            boolean busy = db.find("voiceCalls", x -> x.get("status").getAsInt() <= 2).stream().anyMatch(x -> voiceUsers(x).stream().anyMatch(callees::contains));
            if (!busy) {
                JsonObject v = db.put("voiceCalls", o("channelId", ch, "groupId", r.s("groupId"), "voiceId", db.nextId(), "status", 1,
                        "operator", r.userId(), "accountId", r.s("accountId"), "targets", invited, "joined", Store.arr(List.of(r.userId())),
                        "dateCreate", Store.now()));
                voiceEvent(db, v, "161", r.userId());
            }
            StubServer.log("voice call " + ch + " in group " + r.s("groupId") + " by " + r.userId() + (busy ? ": callee busy" : ""));
            return o("accountId", r.s("accountId"), "userId", r.userId(), "userIndex", String.valueOf(r.i("userIndex", 0)),
                    "customContent", Store.list(r.body, "customContent"), "inviteUser", invited, "valid", !busy);
        });
        srv.on("agg-app/chat/voice/join", r -> {
            JsonObject v = voice(db, r.s("channelId"));
            if (v.get("status").getAsInt() > 2) throw StubServer.fail("The call has ended");
            if (!Store.strings(v.getAsJsonArray("joined")).contains(r.userId())) v.getAsJsonArray("joined").add(r.userId());
            v.addProperty("status", 2);
            return o("accountId", r.s("accountId"), "channelId", s(v, "channelId"), "groupId", s(v, "groupId"), "userId", r.userId(), "userIndex", r.i("userIndex", 0));
        });
        // cancel: 3 (cancelled), close: 4 (closed); a call that has ended keeps how it ended.
        Route end = r -> {
            JsonObject v = voice(db, r.s("channelId"));
            if (v.get("status").getAsInt() <= 2) {
                boolean cancel = r.path.endsWith("cancel");
                v.addProperty("status", cancel ? 3 : 4);
                voiceEvent(db, v, cancel ? "162" : "163", r.userId());
            }
            return o("accountId", r.s("accountId"), "groupId", s(v, "groupId"), "userId", r.userId(), "userIndex", r.i("userIndex", 0),
                    "noNotification", Store.b(r.body, "noNotification"), "customContent", Store.list(r.body, "customContent"));
        };
        srv.on("agg-app/chat/voice/cancel", end::handle);
        srv.on("agg-app/chat/voice/close", end::handle);
        srv.on("agg-app/chat/voice/checkChannel", r -> {
            JsonObject v = db.first("voiceCalls", x -> Store.eq(x, "channelId", r.s("channelId")));
            return v != null && v.get("status").getAsInt() <= 2;
        });
        srv.on("agg-app/chat/voice/queryByUser", r -> {
            String uid = r.s("userId", r.userId());
            JsonObject v = db.find("voiceCalls", x -> x.get("status").getAsInt() <= 2).stream()
                    .filter(x -> voiceUsers(x).contains(uid))
                    .reduce((a, b) -> b).orElse(null);
            if (v == null) return null;
            JsonObject op = db.get("users", s(v, "operator"));
            // The app reads 0 as ringing, 1 as on the call and 2 as ended.
            return o("channelId", s(v, "channelId"), "dateCreate", s(v, "dateCreate"), "groupId", s(v, "groupId"), "id", s(v, "id"),
                    "status", v.get("status").getAsInt() - 1, "voiceId", s(v, "voiceId"), "operator", o("userId", s(op, "id"), "nickName", s(op, "realName"), "avatar", s(op, "photo")),
                    "targetMembers", v.get("targets"));
        });
    }

    interface Route extends StubServer.Route {}

    static JsonObject chooseMember(Store db, JsonObject g, JsonObject m) {
        JsonObject u = db.get("users", s(m, "userId")), c = db.get("companies", s(m, "companyId"));
        boolean exist = g != null && inGroup(g, s(m, "userId"));
        return o("id", s(m, "userId"), "userId", s(m, "userId"), "userAccountId", s(m, "id"), "accountId", s(c, "id"),
                "accountType", s(c, "type"), "companyName", s(c, "name"), "companyShortName", s(c, "shortName"), "companyEmail", "",
                "bizEmails", s(u, "email"), "businessEmail", s(u, "email"), "givenName", s(u, "realName"), "loginName", s(u, "email"),
                "nickName", s(m, "nickName"), "realName", s(u, "realName"), "userName", s(u, "realName"), "photo", s(u, "photo"),
                "userAvatar", s(u, "photo"), "superAdmin", m.get("superAdmin").getAsBoolean(), "isSelect", false, "isExist", exist,
                "confirmStatus", 0, "userType", s(c, "roleType"), "groupNickName", s(u, "realName"), "groupAvatar", s(u, "photo"),
                "isMultipartyGroup", g != null && Store.eq(g, "groupType", "3"), "contactMethods", null, "roles", null);
    }

    static int metres(JsonObject p, double lat, double lon) {
        double a = Math.toRadians(p.get("lat").getAsDouble()), b = Math.toRadians(lat), dl = Math.toRadians(p.get("lon").getAsDouble() - lon);
        double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dl / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
