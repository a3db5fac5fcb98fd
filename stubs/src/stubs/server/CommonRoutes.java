// Stand-in for the app's backend: the common calls (app/api/ApiService.kt and the task service's
// domain check). Splash (IP region, certificate record), app version, countries and phone codes,
// sensitive words, unread counts, account audit, staff permissions, ships and ports, order types,
// tracking points, object-storage tokens and file uploads that it keeps and serves back.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import stubs.server.StubServer.Part;

final class CommonRoutes {
    private CommonRoutes() {}

    /** The keys each role's work needs (by roleType): its own charts, journals and steps; an agent's login key APP_JSPZ_NQ / _WQ. */
    static final Map<Integer, List<String>> ROLE_KEYS = Map.of(
            1, List.of("InquiryChart", "orderChart", "viewJournal"),
            2, List.of("APP_JSPZ_NQ", "quotationChart", "orderChart_ST", "viewJournal_ST", "sendJournal", "editServiceItem_ST"),
            3, List.of("APP_JSPZ_WQ", "quotationChart", "orderChart_ST", "viewJournal_ST", "sendJournal", "editServiceItem_ST"),
            4, List.of("InquiryChart", "orderChart", "quotationChart", "orderChart_ST", "selfBuiltOrders", "viewJournal", "viewJournal_ST", "sendJournal"));

    static void register(StubServer srv) {
        Store db = srv.db;

        // ---- start ----
        // 1 = inside China, anything else = global; the setting stub.region picks it.
        srv.openOn("agg-app/ip/queryIPRegion", r -> Integer.getInteger("stub.region", 2));
        srv.openOn("agg-app/ip/ifSwitchDomain", r -> false);
        // The privacy policy page that the main screen shows over itself: its Agree button tells the app (NativeJsBridge).
        db.files.put("h5/privacy", new Store.Blob(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body style=\"font-family:sans-serif;padding:16px\"><h3>Privacy Policy</h3><p>The app keeps your account, company,"
                + " ship and order data to run your services, and sends it only to the parties of your orders.</p>"
                + "<button style=\"width:100%;padding:12px\" onclick=\"NativeJsBridge.privacyConfirm()\">Agree</button></body></html>")
                .getBytes(StandardCharsets.UTF_8), "privacy.html", "text/html; charset=utf-8"));
        srv.openOn("agg-app/tool/getCertRecord", r -> o("fileId", "cert-" + r.s("key", "OAID"), "fileUrl", "", "content", ""));
        // The app is told the version it runs is the newest (the body carries versionNumber), unless the setting
        // stub.appVersion offers a release, whose APK is then served at files/release/app.apk.
        srv.openOn("agg-app/tool/queryAppVersion", r -> {
            String release = System.getProperty("stub.appVersion");
            if (release != null) db.files.putIfAbsent("files/release/app.apk", new Store.Blob(new byte[1024], "app.apk", "application/vnd.android.package-archive"));
            return o("id", "1", "androidVersion", release != null ? release : r.s("versionNumber", "1.0.0"),
                "androidLink", release != null ? r.baseUrl + "files/release/app.apk" : "",
                "keyword", "", "title", "", "noticeMsg", null, "androidUpdate", 0,
                "userProtocolList", List.of(o("id", 1, "name", "User Agreement", "platformCode", "app", "type", 1, "url", r.baseUrl + "h5/agreement", "version", 1),
                        o("id", 2, "name", "Privacy Policy", "platformCode", "app", "type", 0, "url", r.baseUrl + "h5/privacy", "version", 1)));
        });
        srv.openOn("agg-app/user/getWordPull", r -> o("allSensitivePull", List.of("badword"), "addSensitivePull", List.of("piracy"),
                "delSensitivePull", new JsonArray(), "isUpdate", r.s("pullTime", "").isEmpty(), "pullTime", Store.now()));
        // The app's language (its EPLanguage header) is kept on the signed-in user.
        srv.openOn("agg-app/appSysLanguage/update", r -> {
            JsonObject u = r.session == null ? null : db.get("users", r.userId());
            if (u != null && r.language != null) u.addProperty("language", r.language);
            return true;
        });
        srv.openOn("agg-app/buriedPoint/add", r -> { db.put("trackPoints", r.body.deepCopy()); return true; });
        srv.openOn("agg-app/buriedPoint/queryNewestRecord", r -> {
            List<JsonObject> all = db.find("trackPoints", t -> Store.eq(t, "eventId", r.s("eventId")));
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        srv.openOn("agg-app/register-track/save", r -> { db.put("registerTracks", r.body.deepCopy()); return true; });
        // No office converter here: the preview is refused, and the app offers the file itself (its no-preview path).
        srv.openOn("agg-app/document/showFileApp", r -> { throw StubServer.fail("This file cannot be previewed"); });

        // ---- countries ----
        srv.openOn("agg-app/country/queryAllCountry", r -> {
            Map<String, JsonArray> byInitial = new TreeMap<>();
            for (JsonObject c : db.all("countries"))
                byInitial.computeIfAbsent(s(c, "initial"), k -> new JsonArray()).add(Store.pick(c, "id", "code", "name", "nameCn", "phoneCode", "initial", "nationalFlagUrl"));
            JsonArray out = new JsonArray();
            byInitial.forEach((k, v) -> out.add(o("initial", k, "countryVos", v)));
            return out;
        });
        srv.openOn("c/country/selectPhoneCode", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.all("countries"))
                out.add(o("id", s(c, "id"), "code", s(c, "code"), "name", s(c, "name"), "nameCn", s(c, "nameCn"), "numCode", s(c, "numCode"),
                        "phoneCode", s(c, "phoneCode"), "initialEn", s(c, "initial"), "initialCn", s(c, "initial"), "url", ""));
            return out;
        });

        // ---- the signed-in account ----
        srv.on("agg-app/aggMsg/unread/count", r -> {
            String member = r.memberId();
            int sys = db.find("sysMessages", m -> Store.eq(m, "memberId", member) && !Store.b(m, "read")).size();
            int chat = ChatRoutes.unreadFor(db, r.userId());
            return o("allUnread", sys + chat, "systemUnread", sys, "chatUnread", chat);
        });
        srv.on("agg-app/quick/user/account/audit/query", r -> {
            JsonObject c = db.get("companies", r.companyId());
            return o("auditStatus", String.valueOf(db.get("members", r.memberId()).get("audit").getAsInt()), "userType", c.get("roleType").getAsInt());
        });
        srv.on("agg-app/staffPermission/valid", r -> {
            JsonObject m = db.get("members", r.s("userAccountId", r.memberId()));
            JsonArray perms = new JsonArray();
            if (m != null) {
                List<String> keys = new java.util.ArrayList<>(List.of("order", "quote", "addInquiry", "forwardingInquiry", "closeInquiry", "viewQuotation"));
                if (m.get("superAdmin").getAsBoolean()) keys.addAll(List.of("staff", "finance", "auditEmployee", "QYGL_YGGL_YQ"));
                keys.addAll(ROLE_KEYS.get(m.get("roleType").getAsInt()));
                for (String k : keys) perms.add(o("permissionId", k, "permissionKey", k, "permissionName", k));
            }
            return o("userAccountId", m == null ? null : s(m, "id"), "permissions", perms);
        });
        srv.on("agg-app/sms/desensitization-send-code/info", r -> {
            JsonObject u = db.get("users", r.userId());
            boolean mobile = s(u, "mobile") != null && !s(u, "mobile").isEmpty();
            return o("ifSendCode", true, "mail", s(u, "email"), "mobile", s(u, "mobile"), "phoneCode", s(u, "phoneCodeId", "1"),
                    "phoneCodeValue", s(u, "phoneCode", "86"), "sendCodeType", mobile ? "PHONE" : "MAIL"); // the code dialog reads PHONE or MAIL
        });
        srv.on("agg-app/push/deleteAlias", r -> true);

        // ---- ships and ports ----
        srv.on("agg-app/ship/queryShips", r -> ships(db, r.s("reqInfo", ""), null));
        srv.on("agg-app/chat/userShip/query", r -> ships(db, r.s("reqInfo", ""), r.companyId()));
        srv.on("c/orders/base/v2/ship/search", r -> {
            String key = r.s("key", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject sh : db.find("ships", sh -> matches(sh, key, "name", "imo"))) out.add(Store.pick(sh, "id", "imo", "name"));
            return out;
        });
        srv.on("agg-app/port/selectPTASForInquiry", r -> {
            String key = r.s("keyword", r.s("name", r.s("portName", r.s("searchKey", r.s("key", ""))))).toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject p : db.find("ports", p -> matches(p, key, "name", "code", "countryName"))) out.add(portRef(p));
            return out;
        });
        srv.on("agg-app/ordertype/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : db.all("orderTypes")) out.add(Store.pick(t, "id", "code", "name"));
            return out;
        });
        srv.on("c/order-assist/consigners", r -> {
            String key = r.s("searchKey", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject c : db.find("companies", c -> Store.eq(c, "type", "consigner") && matches(c, key, "name", "nameCn")))
                out.add(Store.pick(c, "id", "name"));
            return out;
        });

        // ---- files ----
        srv.on("oss/chat/uploadAndSave", r -> {
            JsonArray out = new JsonArray();
            for (Part p : r.parts) if (p.fileName != null) out.add(srv.storeFile(r, p.fileName, p.type, p.bytes));
            return out;
        });
        // Object storage: the upload client asks for a token, PUTs the object at <bucket>/<key> of the gateway
        // (stored and then served by GET at that path); the PUT's x-oss-callback brings its callbackBody here, and
        // this answer (an UploadResultVo, no envelope) is the PUT's reply.
        srv.on("agg-app/sts/token/getStsToken", r -> o("AccessKeyId", "stub", "AccessKeySecret", "stub", "SecurityToken", UUID.randomUUID().toString(),
                "Expiration", Store.isoDate(System.currentTimeMillis() + 3600_000L), "endpoint", r.baseUrl, "StatusCode", "200"));
        srv.openOn("agg-app/sts/token/callback", r -> {
            String path = r.s("path", r.s("objectName", "")), id = db.nextId();
            Store.Blob f = db.files.get(path);
            String name = URLDecoder.decode(new String(Base64.getDecoder().decode(r.s("fileName", "")), StandardCharsets.UTF_8), "UTF-8");
            JsonObject vo = o("id", id, "objectId", id, "uid", r.s("userAccountId"), "originName", name, "name", name,
                    "remoteFilename", path, "contentType", r.s("mimeType"), "url", r.baseUrl + path,
                    "size", f == null ? r.i("size", 0) : f.bytes.length);
            db.put("uploads", vo.deepCopy());
            return vo;
        });
        srv.on("agg-web/v9/orderDaily/short-url", r -> r.baseUrl + "h5/order/" + r.s("orderId", ""));
    }

    static boolean matches(JsonObject o, String key, String... fields) {
        if (key == null || key.isEmpty()) return true;
        for (String f : fields) { String v = s(o, f); if (v != null && v.toLowerCase().contains(key.toLowerCase())) return true; }
        return false;
    }

    /** CommonShipVo rows; companyId limits them to ships the company owns or serves. */
    static JsonArray ships(Store db, String key, String companyId) {
        JsonArray out = new JsonArray();
        for (JsonObject sh : db.find("ships", sh -> matches(sh, key, "name", "imo"))) {
            if (companyId != null && !Store.eq(sh, "companyId", companyId)
                    && db.first("segments", g -> Store.eq(g, "shipId", s(sh, "id")) && Store.strings(Store.list(g, "agentIds")).contains(companyId)) == null)
                continue;
            out.add(Store.pick(sh, "id", "name", "imo", "nationality", "countryName", "dwt", "lengthOverall", "breadthMoulded", "grtIctm69", "nrtIctm69"));
        }
        return out;
    }

    /** OrderFilterShipPortRepEntity / port reference of a port. */
    static JsonObject portRef(JsonObject p) {
        if (p == null) return null;
        return o("portId", s(p, "id"), "portName", s(p, "name"), "id", s(p, "id"), "name", s(p, "name"), "code", s(p, "code"),
                "countryId", s(p, "countryId"), "countryName", s(p, "countryName"), "countryCode", s(p, "countryCode"),
                "countryUrl", "", "type", "port", "timeZone", s(p, "timeZone"));
    }
}
