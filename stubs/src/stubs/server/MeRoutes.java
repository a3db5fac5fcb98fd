// Stand-in for the app's backend: the profile side. Qualifications and boarding passes, system
// messages, the company's staff and their audit, customers and contacts, ships (list, detail,
// follow) and the caller's personal info.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

final class MeRoutes {
    private MeRoutes() {}

    static JsonObject sysMessage(Store db, String memberId, String title, String content, int type) {
        return db.put("sysMessages", o("memberId", memberId, "title", title, "content", content, "type", type, "read", false, "dateCreate", Store.now()));
    }

    /** A new inquiry's message to an agent's member: category 6 (inquiry), the ship and its arrival, and the inquiry's page. */
    static JsonObject inquiryMessage(Store db, String memberId, JsonObject inq) {
        JsonObject m = sysMessage(db, memberId, "New inquiry", s(inq, "name"), 2), seg = db.get("segments", s(inq, "segmentId"));
        m.addProperty("category", 6);
        m.addProperty("url", "/inquiry/detail/" + s(inq, "id"));
        m.add("msgArgRespVo", o("shipName", s(db.get("ships", s(seg, "shipId")), "name"), "eta", s(seg, "arrivalTime"),
                "orderTypeCode", s(db.get("orderTypes", s(inq, "orderTypeId")), "code")));
        return m;
    }

    static JsonObject staffView(Store db, JsonObject m) {
        JsonObject u = db.get("users", s(m, "userId"));
        int role = Store.i(m, "roleType", 0); // the list's identity codes: 2 field work (an outside agent), 3 office work (inside)
        return o("id", s(m, "id"), "userAccountId", s(m, "id"), "userId", s(u, "id"), "realName", s(u, "realName"), "nickName", s(m, "nickName"),
                "photo", s(u, "photo"), "mobile", s(u, "mobile"), "phoneCode", s(u, "phoneCodeId", "1"), "phoneCodeValue", s(u, "phoneCode", "86"), "email", s(u, "email"),
                "businessEmail", s(m, "businessEmail"), "hireDate", s(m, "hireDate"), "superAdmin", m.get("superAdmin"),
                "auditStatus", m.get("audit").getAsInt() == 1 ? 1 : m.get("audit").getAsInt() == 2 ? 2 : 0, "dateCreate", s(m, "dateCreate"),
                "auditMsg", s(m, "auditMsg"), "tel", s(u, "mobile"), "joinType", m.has("joinType") ? m.get("joinType").getAsInt() : 1, "positionIds", m.get("positionIds"),
                "positions", Store.strings(Store.list(m, "positionIds")).stream().flatMap(id -> java.util.Arrays.stream(POSTS).filter(p -> p[0].equals(id)))
                        .map(p -> o("id", p[0], "name", p[1])).collect(Collectors.toList()),
                "groupList", Store.strings(Store.list(m, "groupIds")).stream().map(id -> db.get("departments", id)).filter(java.util.Objects::nonNull) // the departments the audit put the member in
                        .map(d -> o("id", s(d, "id"), "name", s(d, "name"))).collect(Collectors.toList()),
                "registerId", s(u, "id"), "identityTypes", List.of(role == 3 ? 2 : role == 2 ? 3 : role));
    }

    /** The company's posts (id, name); members' positionIds name them. */
    static final String[][] POSTS = {{"post-admin", "Administrator"}, {"post-ops", "Operations"}, {"post-crew", "Crew"}};

    private static JsonObject card(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("id", c.get("id").getAsInt());
        return v;
    }

    private static JsonObject document(Store db, String url) {
        Store.Blob f = url == null ? null : db.files.get(url.replaceFirst("^https?://[^/]+/", ""));
        try {
            return com.google.gson.JsonParser.parseString(new String(f.bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notADocument) {
            throw StubServer.fail("The document could not be recognised");
        }
    }

    static void register(StubServer srv) {
        Store db = srv.db;

        // ---- qualifications and boarding passes ----
        srv.on("agg-app/qualification/queryFirstQualificationResult", r -> {
            JsonObject c = db.first("boardCards", b -> Store.eq(b, "userId", r.userId()));
            if (c == null) return null;
            return o("id", c.get("id").getAsInt(), "audit", c.get("audit"), "boardNo", s(c, "boardNo"), "dateCreate", s(c, "dateCreate"),
                    "read", c.get("read"), "reason", s(c, "reason"), "userId", s(c, "userId"));
        });
        srv.on("agg-app/qualification/modifyUserBoardCardRead", r -> {
            JsonObject c = db.get("boardCards", r.s("id"));
            if (c == null || !Store.eq(c, "userId", r.userId())) throw StubServer.fail("Record not found");
            c.addProperty("read", !"false".equals(r.s("read")));
            return true;
        });
        srv.on("agg-app/qualification/queryUserBoardCardByPage", r -> {
            String uid = r.s("userId", r.userId());
            JsonObject cert = db.first("certs", x -> Store.eq(x, "userId", uid));
            Integer scope = r.s("icpScope") == null ? null : r.i("icpScope", 0);
            List<JsonObject> rows = db.find("boardCards", b -> Store.eq(b, "userId", uid) && (scope == null || Store.i(b, "icpScope", 0) == scope))
                    .stream().map(MeRoutes::card).collect(Collectors.toList());
            for (JsonObject v : rows) {
                v.add("certInfoResVo", cert != null ? card(cert) : Store.pick(v, "idType", "idName", "idNo")); // the holder's identity
                JsonArray ports = new JsonArray();
                for (String id : Store.strings(Store.list(v, "portIdList"))) { JsonObject p = db.get("ports", id); if (p != null) ports.add(CommonRoutes.portRef(p)); }
                v.add("portInfoVos", ports);
                String[] role = {"1", "Master", "船长", "2", "Crew", "船员", "3", "Agent", "代理"};
                for (int k = 0; k < role.length; k += 3) if (role[k].equals(s(v, "boardRole"))) { v.addProperty("boardRoleNameEn", role[k + 1]); v.addProperty("boardRoleNameCn", role[k + 2]); }
            }
            JsonObject asked = Store.obj(r.body, "page"); // BoardCardListRequest's page
            JsonObject page = Store.page(rows, Store.i(asked, "current", r.i("current", 1)), Store.i(asked, "size", r.i("size", 20)), "records");
            page.add("data", page.get("records")); // the app's BoardCardViewModel reads BasePageResult.data
            return page;
        });
        srv.on("agg-app/qualification/createUserBoardCardAndCert", r -> {
            JsonObject c = r.body.deepCopy();
            for (String k : new String[]{"platform", "versionNumber", "osVersion", "osBranch", "meId", "downloadChannel"}) c.remove(k);
            c.addProperty("userId", r.userId());
            c.addProperty("audit", 1); // in review
            c.addProperty("read", false);
            c.addProperty("dateCreate", Store.now());
            if (!c.has("boardNo")) c.addProperty("boardNo", "BP-" + db.nextId());
            db.put("boardCards", c);
            return card(c);
        });
        srv.on("agg-app/qualification/audit", r -> { // a company admin approves (2) or rejects (3) a card; 1 is in review
            JsonObject c = db.get("boardCards", r.s("id"));
            if (c == null) throw StubServer.fail("Record not found");
            c.addProperty("audit", r.i("audit", 2));
            c.addProperty("reason", r.s("reason"));
            c.addProperty("read", false);
            return card(c);
        });
        srv.on("agg-app/qualification/createCert", r -> { // the caller's identity certificate; a new one replaces the old
            JsonObject c = r.body.deepCopy();
            for (String k : new String[]{"platform", "versionNumber", "osVersion", "osBranch", "meId", "downloadChannel"}) c.remove(k);
            JsonObject old = db.first("certs", x -> Store.eq(x, "userId", r.userId()));
            if (old != null) c.add("id", old.get("id")); else c.remove("id");
            c.addProperty("userId", r.userId());
            c.addProperty("audit", 1);
            db.put("certs", c);
            return true;
        });
        srv.on("agg-app/qualification/createFirstQualification", r -> { // the certificate and the first boarding card together
            JsonObject c = r.body.getAsJsonObject("certInfoReqVo").deepCopy(), b = r.body.getAsJsonObject("boardCardRecordReqVo").deepCopy();
            JsonObject old = db.first("certs", x -> Store.eq(x, "userId", r.userId()));
            if (old != null) c.add("id", old.get("id")); else c.remove("id");
            for (JsonObject x : new JsonObject[]{c, b}) { x.addProperty("userId", r.userId()); x.addProperty("audit", 1); }
            b.addProperty("read", false);
            b.addProperty("dateCreate", Store.now());
            db.put("certs", c);
            db.put("boardCards", b);
            return true;
        });
        srv.on("agg-app/qualification/getUserCert", r -> {
            JsonObject c = db.first("certs", x -> Store.eq(x, "userId", r.userId()));
            return c == null ? null : card(c);
        });

        // ---- system messages ----
        srv.on("agg-app/aggMsg/page", r -> {
            String me = r.memberId();
            Integer type = r.s("type") == null ? null : r.i("type", 0);
            List<JsonObject> rows = db.find("sysMessages", m -> Store.eq(m, "memberId", me) && (type == null || m.get("type").getAsInt() == type));
            java.util.Collections.reverse(rows);
            rows = rows.stream().map(m -> { JsonObject v = m.deepCopy(); v.add("ifRead", m.get("read")); v.add("createTime", m.get("dateCreate")); return v; }).collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/aggMsg/detail", r -> {
            JsonObject m = db.get("sysMessages", r.s("msgId"));
            if (m == null || !Store.eq(m, "memberId", r.memberId())) throw StubServer.fail("Message not found");
            m.addProperty("read", true);
            JsonObject a = Store.obj(m, "msgArgRespVo"), v = o("msgId", m.get("id").getAsLong(), "content", s(m, "content"), "shipName", s(a, "shipName"), "eta", s(a, "eta"), "url", s(m, "url"));
            for (String k : new String[]{"groupName", "reportTime", "reportedName", "reportContent", "category", "subCategory", "msgType"}) v.add(k, m.get(k)); // a complaint's result
            return v;
        });
        srv.on("agg-app/aggMsg/read", r -> {
            String me = r.memberId();
            List<String> ids = Store.strings(Store.list(r.body, "ids"));
            ids.addAll(Store.strings(Store.list(r.body, "msgIds")));
            if (r.s("id") != null) ids.add(r.s("id"));
            int n = 0;
            for (JsonObject m : db.find("sysMessages", m -> Store.eq(m, "memberId", me) && (ids.isEmpty() || ids.contains(s(m, "id"))))) { m.addProperty("read", true); n++; }
            return n;
        });

        srv.on("agg-app/aggMsg/delete", r -> { // warning messages go once read ({msgIds})
            List<String> ids = Store.strings(Store.list(r.body, "msgIds"));
            int n = 0;
            for (JsonObject m : db.find("sysMessages", m -> Store.eq(m, "memberId", r.memberId()) && ids.contains(s(m, "id")))) if (db.remove("sysMessages", s(m, "id"))) n++;
            return n;
        });

        // ---- staff of the caller's company ----
        srv.on("agg-app/userCompany/page/findUsersByGroup", r -> {
            String key = r.s("keyword", r.s("name", "")).toLowerCase();
            List<JsonObject> rows = db.find("members", m -> Store.eq(m, "companyId", r.companyId())).stream().map(m -> staffView(db, m))
                    .filter(v -> key.isEmpty() || s(v, "realName", "").toLowerCase().contains(key)).collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/staff/audit", r -> { // approve (1) or refuse (2) a member who joined
            JsonObject me = db.get("members", r.memberId());
            if (!me.get("superAdmin").getAsBoolean()) throw StubServer.fail("Only an administrator can audit staff");
            JsonObject m = db.get("members", r.s("userAccountId", r.s("id", r.s("userId"))));
            if (m == null || !Store.eq(m, "companyId", r.companyId())) throw StubServer.fail("Member not found");
            m.addProperty("audit", r.i("auditStatus", 1));
            m.addProperty("auditMsg", r.s("auditMsg"));
            if (r.body.has("roleIds")) m.add("positionIds", r.body.get("roleIds"));
            if (r.body.has("groupIds")) m.add("groupIds", r.body.get("groupIds"));
            return staffView(db, m);
        });
        srv.on("agg-app/staff/page", r -> { // the audit lists: auditStatus 0 pending, 1 passed
            int status = r.i("auditStatus", 0);
            JsonObject page = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
            List<JsonObject> rows = db.find("members", m -> Store.eq(m, "companyId", r.companyId()) && m.get("audit").getAsInt() == status)
                    .stream().map(m -> staffView(db, m)).collect(Collectors.toList());
            return Store.page(rows, Store.i(page, "current", 1), Store.i(page, "size", 20), "data");
        });
        srv.on("agg-app/post/list", r -> { // the company's posts; members' positionIds name them
            JsonArray out = new JsonArray();
            for (String[] p : POSTS)
                out.add(o("id", p[0], "name", p[1], "superAdmin", p[0].equals("post-admin"), "accountId", r.companyId()));
            return out;
        });
        srv.on("agg-app/employee-invitation/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : db.find("invitations", i -> Store.eq(i, "companyId", r.companyId()))) out.add(i);
            return out;
        });

        // ---- customers ----
        srv.on("agg-app/customer/list", r -> db.find("customers", c -> Store.eq(c, "companyId", r.companyId())));
        srv.on("agg-app/customer/customerDetail", r -> {
            String id = r.s("customerId", r.s("id")); // a customer's id, or (from an order) its company's id
            JsonObject c = db.find("customers", x -> Store.eq(x, "companyId", r.companyId()) && (Store.eq(x, "id", id) || Store.eq(x, "customerCompanyId", id))).stream().findFirst().orElse(null);
            if (c == null) throw StubServer.fail("Customer not found");
            JsonObject v = c.deepCopy();
            v.addProperty("companyName", s(c, "name"));
            v.remove("type"); // CustomerDetailVo.type is a number
            JsonObject co = db.get("companies", s(c, "customerCompanyId"));
            v.add("company", OrderRoutes.companyRef(co));
            v.addProperty("nameBackups", s(co, "nameCn")); // the company's other name, its short name and its country (CustomerDetailVo)
            v.addProperty("shortName", s(co, "shortName"));
            v.add("countryReqDto", db.get("countries", s(co, "countryId")));
            v.add("contacts", Store.arr(db.find("customerContacts", x -> Store.eq(x, "customerId", s(c, "id")))));
            return v;
        });
        srv.on("agg-app/customerContact/list", r -> {
            String cid = Store.s(Store.obj(r.body, "queryReqDto"), "customerId");
            JsonObject c = db.get("customers", cid);
            if (c == null || !Store.eq(c, "companyId", r.companyId())) throw StubServer.fail("Customer not found");
            return Store.page(db.find("customerContacts", x -> Store.eq(x, "customerId", cid)), r.i("current", 1), r.i("size", 15), "records");
        });

        // ---- ships ----
        srv.on("agg-app/ship/list", r -> {
            String me = r.companyId(), member = r.memberId();
            boolean followed = "true".equals(r.s("follow"));
            List<JsonObject> rows = CommonRoutes.ships(db, r.s("keyword", r.s("name", "")), me).asList().stream().map(e -> {
                JsonObject v = e.getAsJsonObject();
                JsonObject sh = db.get("ships", s(v, "id"));
                v.addProperty("follow", Store.strings(Store.list(sh, "followers")).contains(member));
                v.addProperty("shipType", s(sh, "shipType"));
                return v;
            }).filter(v -> !followed || Store.b(v, "follow")).collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/ship/detail", r -> {
            JsonObject sh = db.get("ships", r.s("shipId", r.s("id")));
            if (sh == null) throw StubServer.fail("Ship not found");
            JsonObject v = sh.deepCopy();
            v.add("voyages", Store.arr(db.find("segments", g -> Store.eq(g, "shipId", s(sh, "id"))).stream().map(g -> OrderRoutes.voyageFields(db, g)).collect(Collectors.toList())));
            v.addProperty("follow", Store.strings(Store.list(sh, "followers")).contains(r.memberId()));
            return v;
        });
        srv.on("agg-app/ship/follow", r -> {
            JsonObject sh = db.get("ships", r.s("shipId", r.s("id")));
            if (sh == null) throw StubServer.fail("Ship not found");
            JsonArray f = sh.getAsJsonArray("followers");
            boolean on = !"false".equals(r.s("follow"));
            for (int i = f.size() - 1; i >= 0; i--) if (f.get(i).getAsString().equals(r.memberId())) f.remove(i);
            if (on) f.add(r.memberId());
            return on;
        });
        srv.on("agg-app/ship/create", r -> {
            if (r.s("name") == null || r.s("imo") == null) throw StubServer.fail("Name and IMO are required");
            if (db.first("ships", sh -> Store.eq(sh, "imo", r.s("imo"))) != null) throw StubServer.fail("A ship with this IMO exists");
            return db.put("ships", o("name", r.s("name"), "imo", r.s("imo"), "shipType", r.s("shipType", ""), "nationality", r.s("nationality", ""),
                    "countryName", r.s("countryName", ""), "dwt", r.s("dwt", ""), "lengthOverall", "", "breadthMoulded", "", "grtIctm69", "", "nrtIctm69", "",
                    "companyId", r.companyId(), "followers", List.of(r.memberId())));
        });
        srv.on("agg-app/port/list", r -> {
            String key = r.s("keyword", r.s("name", ""));
            return Store.page(db.find("ports", p -> CommonRoutes.matches(p, key, "name", "code", "countryName")).stream().map(CommonRoutes::portRef).collect(Collectors.toList()),
                    r.i("current", 1), r.i("size", 20), "records");
        });

        srv.on("agg-app/dict/list", r -> { // a dictionary by its type; board_role: the roles a boarding pass names
            JsonArray out = new JsonArray();
            if ("board_role".equals(r.s("type")))
                for (String[] d : new String[][]{{"1", "Master", "船长"}, {"2", "Crew", "船员"}, {"3", "Agent", "代理"}})
                    out.add(o("id", Integer.parseInt(d[0]), "type", "board_role", "value", d[0], "nameEn", d[1], "nameCn", d[2], "desc", d[1]));
            return out;
        });

        // ---- identity documents read from their uploaded images ----
        // The stand-in cannot read a picture: an image whose bytes are a JSON object of the document's fields is read as
        // those fields; any other image is not recognised.
        srv.on("agg-app/ocr/identity", r -> {
            JsonArray urls = Store.list(r.body, "urlList");
            JsonObject v = document(db, urls.isEmpty() ? null : Store.s(urls.get(0).getAsJsonObject(), "fileUrl"));
            v.addProperty("auth", true);
            if (!v.has("idType")) v.addProperty("idType", r.i("idType", 0)); // 0 ID card, 1 passport, as asked
            return v;
        });
        srv.on("agg-app/ocr/boardPass", r -> document(db, r.s("fileUrl")));

        // ---- personal info ----
        srv.on("agg-app/user/closeAccount", r -> { // the caller's user is closed; its accounts can no longer be used
            db.get("users", r.userId()).addProperty("closed", true);
            for (JsonObject m : db.find("members", m -> Store.eq(m, "userId", r.userId()))) m.addProperty("closed", true);
            return true;
        });
        srv.on("agg-app/feedback/add", r -> { db.put("feedbacks", o("memberId", r.memberId(), "content", r.s("content"), "dataSource", r.s("dataSource"))); return true; });
        srv.on("agg-app/port/queryByCountry", r -> {
            JsonArray ports = new JsonArray();
            for (JsonObject p : db.find("ports", p -> Store.eq(p, "countryId", r.s("countryId")))) ports.add(CommonRoutes.portRef(p));
            JsonArray data = new JsonArray();
            data.add(o("portVos", ports));
            return o("data", data);
        });
        srv.on("agg-app/user/updateUserInfo", r -> {
            JsonObject u = db.get("users", r.userId());
            for (String k : new String[]{"realName", "photo", "sex", "birthday", "countryId"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
            if (r.s("nickName") != null) db.get("members", r.memberId()).addProperty("nickName", r.s("nickName"));
            return AccountRoutes.userData(db, r);
        });
        srv.on("agg-app/user/logout", r -> r.session().token); // the My tab's call: the session stays and its token is kept
        srv.on("agg-app/coupon/queryByUserAccountId", r -> db.first("coupons", c -> Store.eq(c, "userAccountId", r.s("userAccountId"))));
        srv.on("agg-app/department/list", r -> { // the company's departments as a tree, each with its members' count
            List<JsonObject> all = db.find("departments", d -> Store.eq(d, "companyId", r.companyId()));
            java.util.Map<String, JsonObject> views = new java.util.LinkedHashMap<>();
            for (JsonObject d : all) views.put(s(d, "id"), o("id", s(d, "id"), "name", s(d, "name"), "parentId", s(d, "parentId"), "sort", s(d, "sort"),
                    "employeeNumber", db.find("members", m -> Store.eq(m, "departmentId", s(d, "id"))).size(), "children", new JsonArray()));
            JsonArray roots = new JsonArray();
            for (JsonObject v : views.values()) {
                JsonObject parent = views.get(s(v, "parentId"));
                if (parent == null) roots.add(v); else { v.addProperty("parentName", s(parent, "name")); parent.getAsJsonArray("children").add(v); }
            }
            return roots;
        });
        srv.on("agg-app/aggMsg/checkAccess", r -> { // may the caller open what a message points at: 1 a link, 2 an order, 3 a group
            String value = r.s("value", "");
            switch (r.s("type", "")) {
                case "1": return true;
                case "2": { JsonObject ord = db.get("orders", value); return ord != null && OrderRoutes.sees(ord, r.companyId()); }
                case "3": { JsonObject g = db.get("groups", value); return g != null && g.getAsJsonArray("members").toString().contains("\"" + r.userId() + "\""); }
                default: throw StubServer.fail("Unknown type");
            }
        });
        srv.on("agg-app/order-share/queryByKey", r -> { // an order shared with a company, by the key its message carries
            JsonObject sh = db.first("shares", x -> Store.eq(x, "shareKey", r.s("shareKey")) || Store.eq(x, "id", r.s("shareKey")));
            if (sh == null) throw StubServer.fail("The invitation does not exist");
            return o("status", Store.i(sh, "status", 0), "shareId", sh.get("id").getAsInt(), "beAccountId", s(sh, "beAccountId", s(sh, "selectedAccountId")));
        });
        srv.on("agg-app/order-share/operate", r -> { // the invited company accepts (1) or refuses (2) a shared order
            JsonObject sh = db.get("shares", r.s("shareId"));
            if (sh == null || !r.companyId().equals(s(sh, "beAccountId", s(sh, "selectedAccountId")))) throw StubServer.fail("The invitation does not exist");
            if (Store.i(sh, "status", 0) != 0) throw StubServer.fail("The invitation has been handled");
            sh.addProperty("status", r.i("status", 1));
            return true;
        });
    }
}
