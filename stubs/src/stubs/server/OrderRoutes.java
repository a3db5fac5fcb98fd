// Stand-in for the app's backend: voyages, inquiries, quotes, orders and their service tasks
// (ApiService.searchOrders, api/TaskApiService.kt, voyage/quota/VoyageQuotaApi.kt), plus the
// create, detail and status calls listed in /work/notes/stub-server.md for the order screens.
package stubs.server;

import static stubs.server.Store.o;
import static stubs.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

/**
 * Answers the order screens' calls from the shared in-memory Store, where inquiries, quotes,
 * orders and voyage segments are JSON objects linked by id fields and changed in place by the
 * routes. Inquiry status goes 0 draft, 1 published, 2 quoted (newQuote), 3 ordered (newOrder) and
 * 4 closed; the view builders turn these and the order and entry statuses into the app's numeric
 * codes. Order detail, inquiry detail and the order search admit a company through sees: it must
 * be the record's consigner, its consignee or one of its listed agents. Each order entry walks the
 * form keys that steps gives for its order type: the complete route moves it one key on per call,
 * and its order reaches status 3 once every entry has.
 */
final class OrderRoutes {
    private OrderRoutes() {}

    /** Steps of every service: the task flow of an order entry. */
    static final String[] STEPS = {"accept", "prepare", "deliver", "confirm"};

    /** The form keys that the service screens switch on, step by step, by order type code. */
    static final java.util.Map<String, String[]> FORMS = java.util.Map.of(
            "FW", new String[]{"freshWaterSupplyAddNewTaskFormKey", "freshWaterSupplyWaitWaterFormKey", "freshWaterSupplyInServiceFormKey"},
            "GD", new String[]{"garbageDisposalAddNewTaskFormKey", "consignerSignUploadAuthorizationFormKey", "consigneeFeedbackAuthorizationFormKey", "providerOfferServiceFormKey", "inServiceFormKey"},
            "BW", new String[]{"bildgeWaterDisposalAddNewTaskFormKey", "consignerSignUploadAuthorizationFormKey", "consigneeFeedbackAuthorizationFormKey", "providerOfferServiceFormKey", "inServiceFormKey"},
            "AGM", new String[]{"agmAddNewTaskFormKey", "agmEstimateCheckoutFormKey", "agmEstimateStartFormKey", "agmActualStartFormKey"},
            "CTM", new String[]{"cashToMasterProgressAddNewTaskFormKey", "cashToMasterConsigneeFeedbackPayInfoFormKey", "cashToMasterConsignerArrangePayFormKey",
                    "cashToMasterConsigneeConfirmMoneyFormKey", "cashToMasterConsigneeArrangeSendShipFormKey"},
            "CCOFF", new String[]{"crewChangeOffSignerConsigneeHandleStuffDisembarkFormKey", "crewChangeOffSignerConsigneeSendStuffLeaveFormKey"},
            "CCON", new String[]{"crewChangeOnSignerConsigneeArrangePickUpStuffFormKey", "crewChangeOnSignerConsigneeHandleAboardProceduresFormKey",
                    "crewChangeOnSignerConsigneeSendStuffAboardFormKey"});

    /** Service definition keys of the crew change types (the service list opens their task steps by these). */
    static final java.util.Map<String, String> DEFS = java.util.Map.of("CCOFF", "PTCCOFFS", "CCON", "PTCCONS");
    /** Process keys of the services that the service list opens on pages of their own (bilge water, AGM) or hands over (cash to master). */
    static final java.util.Map<String, String> KEYS = java.util.Map.of("BW", "PTBWD", "AGM", "PTAGMINPECN", "CTM", "PTCTM");

    static String[] steps(JsonObject type) { return FORMS.getOrDefault(s(type, "code"), STEPS); }

    /** A segment's status in the app's codes: 300 arriving, 700 arrived (in port), 1500 sailed (kept as 1, 2, 3). */
    static int segmentStatus(JsonObject seg) {
        int st = seg.get("segmentStatus").getAsInt();
        return st == 2 ? 700 : st == 3 ? 1500 : 300;
    }

    // ---- model ----

    static JsonObject newInquiry(Store db, JsonObject seg, JsonObject type, JsonObject consigner, JsonObject member, List<String> agentIds) {
        JsonObject ship = db.get("ships", s(seg, "shipId"));
        return db.put("inquiries", o("name", s(ship, "name") + " " + s(type, "name"), "segmentId", s(seg, "id"), "orderTypeId", s(type, "id"),
                "consignerId", s(consigner, "id"), "memberId", s(member, "id"), "agentIds", agentIds, "status", 1,
                "isAnonymous", false, "dateCreate", Store.now()));
    }

    static JsonObject newQuote(Store db, JsonObject inquiry, JsonObject agent, JsonObject member, double amount, String currency) {
        inquiry.addProperty("status", 2);
        return db.put("quotes", o("inquiryId", s(inquiry, "id"), "consigneeId", s(agent, "id"), "memberId", s(member, "id"),
                "status", 1, "amount", amount, "currencyCode", currency, "dateCreate", Store.now()));
    }

    static JsonObject newOrder(Store db, JsonObject seg, JsonObject type, JsonObject consigner, JsonObject consignee,
                               JsonObject inquiry, JsonObject quote, JsonObject member) {
        String id = db.nextId();
        JsonArray entries = new JsonArray();
        entries.add(o("id", id + "-1", "orderEntryId", id + "-1", "orderId", id, "serviceItemName", s(type, "name"),
                "serviceItemConfigId", s(type, "id"), "definitionKey", steps(type)[0], "forms", new JsonArray(), "processInstanceId", "pi" + id, "status", 1,
                "amountEstimated", quote == null ? 0.0 : quote.get("amount").getAsDouble(), "worker", null, "history", new JsonArray(),
                "dateCreate", Store.now()));
        if (inquiry != null) inquiry.addProperty("status", 3);
        if (quote != null) quote.addProperty("status", 2);
        // A self-built order (no inquiry) carries a quote of its own, which its row opens.
        else quote = db.put("quotes", o("inquiryId", null, "consigneeId", consignee == null ? null : s(consignee, "id"), "memberId", s(member, "id"),
                "status", 2, "amount", 0.0, "currencyCode", "USD", "dateCreate", Store.now()));
        return db.put("orders", o("id", id, "orderNumber", "ORD" + id, "name", s(type, "name"), "segmentId", s(seg, "id"),
                "inquiryId", inquiry == null ? null : s(inquiry, "id"), "quoteId", quote == null ? null : s(quote, "id"),
                "orderTypeId", s(type, "id"), "consignerId", s(consigner, "id"), "consigneeId", consignee == null ? null : s(consignee, "id"),
                "memberId", s(member, "id"), "status", 1, "selfBuilt", inquiry == null,
                "amount", quote == null ? 0.0 : quote.get("amount").getAsDouble(), "currencyCode", quote == null ? "USD" : s(quote, "currencyCode"),
                "entries", entries, "follow", new JsonArray(), "dateCreate", Store.now()));
    }

    static boolean sees(JsonObject x, String companyId) {
        return Store.eq(x, "consignerId", companyId) || Store.eq(x, "consigneeId", companyId)
                || Store.strings(Store.list(x, "agentIds")).contains(companyId);
    }

    // ---- views ----

    static JsonObject country(Store db, JsonObject port) {
        if (port == null) return null;
        JsonObject c = db.get("countries", s(port, "countryId"));
        return o("id", s(c, "id"), "name", s(c, "name"), "code", s(c, "code"), "isOverseas", !Store.eq(c, "code", "CN"));
    }

    /** The voyage fields shared by the list rows (ship, ports, times). */
    static JsonObject voyageFields(Store db, JsonObject seg) {
        JsonObject ship = db.get("ships", s(seg, "shipId"));
        JsonObject port = db.get("ports", s(seg, "portId")), prev = db.get("ports", s(seg, "previousPortId")), next = db.get("ports", s(seg, "nextPortId"));
        return o("segmentId", s(seg, "id"), "segmentCode", s(seg, "segmentCode"), "segmentStatus", segmentStatus(seg),
                "shipId", s(ship, "id"), "shipName", s(ship, "name"), "shipImo", s(ship, "imo"), "shipType", s(ship, "shipType"),
                "arrivalPortId", s(port, "id"), "arrivalPortName", s(port, "name"), "arrivalPortCode", s(port, "code"),
                "arrivalPortTimeZone", s(port, "timeZone"), "portCountry", country(db, port),
                "previousPortId", s(prev, "id"), "previousPortName", s(prev, "name"), "previousPortCountry", country(db, prev),
                "nextPortId", s(next, "id"), "nextPortName", s(next, "name"), "nextPortCountry", country(db, next),
                "arrivalTime", s(seg, "arrivalTime"), "arrivalEstimated", true, "berthTime", s(seg, "berthTime"), "berthEstimated", true,
                "berthCode", s(seg, "berthCode"), "departureTime", s(seg, "departureTime"), "departureEstimated", true);
    }

    /** The quote card's segment (ChatQuoteSegmentEntity): the voyage fields with ship and ports nested, and the service type. */
    static JsonObject quoteSegment(Store db, JsonObject seg, JsonObject type) {
        JsonObject r = voyageFields(db, seg), ship = db.get("ships", s(seg, "shipId"));
        r.add("ship", ship == null ? null : o("id", s(ship, "id"), "name", s(ship, "name"), "imo", s(ship, "imo")));
        r.add("port", portRef(db, db.get("ports", s(seg, "portId"))));
        r.add("previousPort", portRef(db, db.get("ports", s(seg, "previousPortId"))));
        r.add("nextPort", portRef(db, db.get("ports", s(seg, "nextPortId"))));
        r.addProperty("orderTypeName", s(type, "name"));
        r.addProperty("orderTypeCode", s(type, "code"));
        return r;
    }

    static JsonObject companyRef(JsonObject c) {
        if (c == null) return null;
        return o("id", s(c, "id"), "name", s(c, "name"), "organizationId", s(c, "organizationId"), "type", s(c, "type"),
                "adminLoginName", "", "bizEmail", "", "phone", "", "verifyStatus", 1, "logoUrl", "");
    }

    static JsonObject portRef(Store db, JsonObject p) {
        return p == null ? null : o("id", s(p, "id"), "name", s(p, "name"), "code", s(p, "code"), "country", country(db, p));
    }

    /** OrderSegmentItemEntity of a voyage segment and a service type. */
    static JsonObject segmentView(Store db, JsonObject seg, JsonObject type) {
        JsonObject ship = db.get("ships", s(seg, "shipId"));
        return o("arrivalEstimated", true, "arrivalTime", s(seg, "arrivalTime"), "berthCode", s(seg, "berthCode"),
                "berthEstimated", true, "berthTime", s(seg, "berthTime"), "departureEstimated", true, "departureTime", s(seg, "departureTime"),
                "port", portRef(db, db.get("ports", s(seg, "portId"))), "previousPort", portRef(db, db.get("ports", s(seg, "previousPortId"))),
                "nextPort", portRef(db, db.get("ports", s(seg, "nextPortId"))), "orderTypeCode", s(type, "code"), "orderTypeName", s(type, "name"),
                "segmentCode", s(seg, "segmentCode"), "voyageNumber", s(seg, "segmentCode"), "segmentId", s(seg, "id"), "segmentStatus", segmentStatus(seg),
                "ship", o("id", s(ship, "id"), "imo", s(ship, "imo"), "name", s(ship, "name")), "orderTypeId", s(type, "id"), "subOrderType", 0);
    }

    /** OrderListItemRepEntity. */
    static JsonObject orderRow(Store db, JsonObject ord, String companyId) {
        JsonObject seg = db.get("segments", s(ord, "segmentId"));
        JsonObject type = db.get("orderTypes", s(ord, "orderTypeId"));
        JsonObject segment = segmentView(db, seg, type);
        segment.addProperty("inquiryId", s(ord, "inquiryId")); segment.addProperty("quoteId", s(ord, "quoteId")); segment.addProperty("orderId", s(ord, "id"));
        double amount = ord.get("amount").getAsDouble();
        return o("orderId", s(ord, "id"), "orderNumber", s(ord, "orderNumber"), "inquiryId", s(ord, "inquiryId"), "quoteId", s(ord, "quoteId"),
                "consigner", companyRef(db.get("companies", s(ord, "consignerId"))), "consignee", companyRef(db.get("companies", s(ord, "consigneeId"))),
                "customer", companyRef(db.get("companies", Store.eq(ord, "consignerId", companyId) ? s(ord, "consigneeId") : s(ord, "consignerId"))),
                "consigneeTotal", 1, "currencyCode", s(ord, "currencyCode"),
                "currentAccountIdentity", Store.eq(ord, "consignerId", companyId) ? "consigner" : "consignee",
                "dateCreate", s(ord, "dateCreate"), "ifPortChange", false, "ifSelfBuiltOrder", Store.b(ord, "selfBuilt"),
                "inquiryStatus", 3, "quoteStatus", 2, "quoteTotal", 1, "orderStatus", String.valueOf(orderCode(ord)),
                "orderTag", 0, "status", orderCode(ord), "segmentCode", s(seg, "segmentCode"), "segmentId", s(seg, "id"),
                "totalAmountConfirmed", amount, "totalAmountEstimated", amount, "totalAmountEstimatedInterval", String.valueOf(amount),
                "totalAmountFinal", ord.get("status").getAsInt() == 3 ? amount : 0.0, "segment", segment, "subOrderType", 0,
                "ifTwoToThreeLogic", false, "orderTypeId", s(ord, "orderTypeId"), "orderTypeName", s(type, "name"), "orderTypeCode", s(type, "code"));
    }

    /** An order's state in the app's codes: 300 entrusted, 400 in service, 1000 completed. */
    static int orderCode(JsonObject ord) {
        int st = ord.get("status").getAsInt();
        return st == 1 ? 300 : st == 2 ? 400 : 1000;
    }

    /** TaskQuoteInquiryListItemEntity / VoyageQuoteInquiryListItemEntity of an inquiry. */
    static JsonObject inquiryRow(Store db, JsonObject inq, String companyId) {
        JsonObject seg = db.get("segments", s(inq, "segmentId")), type = db.get("orderTypes", s(inq, "orderTypeId"));
        JsonObject quote = db.first("quotes", q -> Store.eq(q, "inquiryId", s(inq, "id")) && (Store.eq(inq, "consignerId", companyId) || Store.eq(q, "consigneeId", companyId)));
        JsonObject ord = db.first("orders", x -> Store.eq(x, "inquiryId", s(inq, "id")));
        JsonObject row = voyageFields(db, seg);
        JsonObject consigner = db.get("companies", s(inq, "consignerId"));
        row.addProperty("id", s(inq, "id"));
        row.addProperty("orderInquiryId", s(inq, "id"));
        row.addProperty("inquiryName", s(inq, "name"));
        row.addProperty("status", inquiryCode(inq));
        row.addProperty("inquiryStatus", inquiryCode(inq));
        row.addProperty("voyageNumber", inq.has("voyageNumber") ? s(inq, "voyageNumber") : s(seg, "segmentCode")); // as the owner's draft sent it
        row.addProperty("quoteStatus", quote == null ? 0 : quote.get("status").getAsInt());
        row.addProperty("quoteId", quote == null ? null : s(quote, "id"));
        row.addProperty("inquiryTypeId", s(type, "id"));
        row.addProperty("orderTypeId", s(type, "id"));
        row.addProperty("orderTypeCode", s(type, "code"));
        row.addProperty("orderTypeName", s(type, "name"));
        row.addProperty("consignerId", s(consigner, "id"));
        row.add("consigner", companyRef(consigner));
        row.addProperty("consignerWatched", "true");
        row.addProperty("consigneeWatched", true);
        row.addProperty("consigneeNewWatched", true);
        row.addProperty("isAnonymous", Store.b(inq, "isAnonymous"));
        row.addProperty("dateCreate", s(inq, "dateCreate"));
        row.addProperty("orderId", ord == null ? null : s(ord, "id"));
        row.addProperty("orderNumber", ord == null ? null : s(ord, "orderNumber"));
        row.add("orderNumbers", Store.arr(ord == null ? List.of() : List.of(s(ord, "orderNumber"))));
        row.addProperty("totalAmountEstimated", quote == null ? 0.0 : quote.get("amount").getAsDouble());
        row.addProperty("totalAmountInterval", quote == null ? "" : s(quote, "amount"));
        row.addProperty("currencyCode", quote != null ? s(quote, "currencyCode") : s(inq, "currencyCode") != null ? s(inq, "currencyCode") : "USD");
        row.add("inquiryWay", inq.get("inquiryWay")); // the owner's choice: 101 the voyage manager, 102 the agents in consignees
        row.add("inquiryConsignees", Store.arr(Store.strings(Store.list(inq, "consignees")).stream()
                .map(c -> o("consigneeId", c, "consigneeName", s(db.get("companies", c), "name"))).collect(Collectors.toList())));
        row.addProperty("orderTag", "");
        row.addProperty("ifSelfBuild", false);
        row.addProperty("ifPortChange", false);
        row.add("imMessage", null);
        return row;
    }

    static JsonObject entryView(Store db, JsonObject ord, JsonObject e) {
        JsonObject v = e.deepCopy();
        int st = e.get("status").getAsInt();
        String msg = st == 3 ? "Completed" : st == 2 ? "In progress" : "Not started";
        for (String k : new String[]{"consignerStatusMsgCn", "consignerStatusMsgEn", "consignerStatusMsgJp", "consigneeStatusMsgCn", "consigneeStatusMsgEn", "consigneeStatusMsgJp"})
            v.addProperty(k, msg);
        v.addProperty("status", st == 1 ? 300 : st == 2 ? 600 : 700); // the app's codes: 300 to start, 600/700 under way and done (shown by message)
        v.addProperty("instanceId", s(e, "processInstanceId"));
        String code = s(db.get("orderTypes", s(ord, "orderTypeId")), "code"), def = DEFS.getOrDefault(code, KEYS.get(code));
        if (def != null) v.addProperty("definitionKey", def);
        v.addProperty("weight", 1);
        v.addProperty("valid", true);
        v.addProperty("assign", !e.get("worker").isJsonNull());
        v.addProperty("amountConfirmed", e.get("amountEstimated").getAsDouble());
        v.add("consignee", companyRef(db.get("companies", s(ord, "consigneeId"))));
        return v;
    }

    /** SegmentInfoVo of a task: the voyage fields with the ship and port as objects. */
    static JsonObject segmentInfo(Store db, JsonObject ord) {
        JsonObject v = voyageFields(db, db.get("segments", s(ord, "segmentId")));
        v.add("ship", o("id", s(v, "shipId"), "name", s(v, "shipName"), "imo", s(v, "shipImo")));
        v.add("port", o("id", s(v, "arrivalPortId"), "name", s(v, "arrivalPortName")));
        v.addProperty("orderId", s(ord, "id"));
        return v;
    }

    /** TaskInsideVo of an order. */
    static JsonObject orderShip(Store db, JsonObject ord, String memberId) {
        JsonObject seg = db.get("segments", s(ord, "segmentId"));
        JsonObject v = voyageFields(db, seg);
        JsonObject type = db.get("orderTypes", s(ord, "orderTypeId"));
        JsonObject g = db.first("groups", x -> Store.eq(x, "segmentId", s(seg, "id")) && Store.eq(x, "groupType", "1"));
        JsonArray entries = new JsonArray();
        for (JsonElement e : ord.getAsJsonArray("entries")) entries.add(entryView(db, ord, e.getAsJsonObject()));
        v.addProperty("orderId", s(ord, "id"));
        v.addProperty("orderNumber", s(ord, "orderNumber"));
        v.addProperty("orderStatus", ord.get("status").getAsInt());
        v.addProperty("status", segmentStatus(seg)); // TaskInsideVo.status: the ship's arrival state
        v.add("orderEntries", entries);
        v.addProperty("consignerId", s(ord, "consignerId"));
        v.addProperty("follow", Store.strings(Store.list(ord, "follow")).contains(memberId));
        v.addProperty("ifSelfBuild", Store.b(ord, "selfBuilt"));
        v.addProperty("ifPortChange", false);
        v.addProperty("ifLowerOrder", false);
        v.add("orderType", o("id", s(type, "id"), "code", s(type, "code"), "flag", "", "name", s(type, "name")));
        v.add("chatGroupIdResVo", g == null ? null : o("groupId", s(g, "id"), "bizType", 1));
        v.add("imMessage", null);
        v.add("other", null);
        return v;
    }

    /** TaskOutsideVo of an order (fieldwork list). */
    static JsonObject legwork(Store db, JsonObject ord) {
        JsonObject seg = db.get("segments", s(ord, "segmentId")), ship = db.get("ships", s(seg, "shipId")), port = db.get("ports", s(seg, "portId"));
        JsonArray tasks = new JsonArray();
        for (JsonElement x : ord.getAsJsonArray("entries")) {
            JsonObject e = x.getAsJsonObject();
            JsonObject w = e.get("worker").isJsonNull() ? null : e.getAsJsonObject("worker");
            tasks.add(o("id", s(e, "id"), "taskKey", s(e, "definitionKey"), "taskName", s(e, "definitionKey"), "instanceId", s(e, "processInstanceId"),
                    "configId", s(e, "serviceItemConfigId"), "workerId", w == null ? null : s(w, "userId"), "remark", w == null ? null : s(w, "remark"),
                    "status", e.get("status"), "createTime", s(e, "dateCreate"), "updateTime", s(e, "dateCreate"), "enable", 1, "read", true,
                    "serviceItemName", s(e, "serviceItemName"), "orderEntryId", s(e, "orderEntryId"), "orderId", s(ord, "id"), "orderStatus", ord.get("status")));
        }
        JsonObject v = voyageFields(db, seg);
        v.addProperty("orderId", s(ord, "id"));
        v.addProperty("orderStatus", ord.get("status").getAsInt());
        v.addProperty("consignerId", s(ord, "consignerId"));
        v.add("port", o("id", s(port, "id"), "name", s(port, "name"), "code", s(port, "code"), "country", country(db, port)));
        v.add("ship", o("id", s(ship, "id"), "name", s(ship, "name"), "imo", s(ship, "imo"), "type", s(ship, "shipType"), "typeName", s(ship, "shipType"),
                "status", 1, "nationality", s(ship, "nationality"), "countryName", s(ship, "countryName"), "nationalName", s(ship, "countryName"),
                "grtIctm69", s(ship, "grtIctm69"), "nrtIctm69", s(ship, "nrtIctm69"), "lengthOverall", s(ship, "lengthOverall"),
                "breadthMoulded", s(ship, "breadthMoulded"), "visibleStatus", 1, "verifyStatus", 1));
        v.add("tasks", tasks);
        v.add("imMessage", null);
        v.add("other", null);
        return v;
    }

    /** ChatQuoteInfoResponseEntity. */
    static JsonObject preview(Store db, JsonObject ord, String quoteId) {
        JsonObject q = db.get("quotes", quoteId != null ? quoteId : ord == null ? null : s(ord, "quoteId"));
        JsonObject inq = db.get("inquiries", q != null ? s(q, "inquiryId") : ord == null ? null : s(ord, "inquiryId"));
        if (ord == null && q == null) throw StubServer.fail("Not found");
        JsonObject type = db.get("orderTypes", ord != null ? s(ord, "orderTypeId") : s(inq, "orderTypeId"));
        JsonObject seg = db.get("segments", ord != null ? s(ord, "segmentId") : s(inq, "segmentId"));
        return o("inquiryId", s(inq, "id"), "inquiryName", s(inq, "name"), "inquiryStatus", inq == null ? 0 : inq.get("status").getAsInt(),
                "inquiryWay", 1, "orderNumber", ord == null ? null : s(ord, "orderNumber"), "orderTypeName", s(type, "name"),
                "orderTypeCode", s(type, "code"), "quoteStatus", q == null ? 0 : q.get("status").getAsInt(), "quoteId", s(q, "id"),
                "quoteSegment", quoteSegment(db, seg, type), "ifBunker", false, "originalQuoteId", s(q, "id"), "orderId", ord == null ? null : s(ord, "id"),
                "orderName", ord == null ? null : s(ord, "name"), "orderStatus", ord == null ? null : ord.get("status").getAsInt(), "isAnonymous", false);
    }

    private static JsonObject entryByInstance(Store db, String instance) {
        for (JsonObject ord : db.all("orders"))
            for (JsonElement e : ord.getAsJsonArray("entries")) if (Store.eq(e.getAsJsonObject(), "processInstanceId", instance)) return e.getAsJsonObject();
        throw StubServer.fail("Service task not found");
    }

    private static JsonObject order(Store db, Req r) {
        JsonObject ord = db.get("orders", r.s("orderId", r.s("id")));
        if (ord == null || !sees(ord, r.companyId())) throw StubServer.fail("Order not found");
        return ord;
    }

    private static JsonObject segmentOf(Store db, Req r) {
        JsonObject seg = db.get("segments", r.s("segmentId"));
        if (seg == null) throw StubServer.fail("Voyage not found");
        return seg;
    }

    private static List<JsonObject> inquiries(Store db, Req r, boolean own) {
        String me = r.companyId();
        JsonObject query = Store.obj(r.body, "query");
        List<String> st = Store.strings(Store.list(query, "status"));
        String ship = Store.s(query, "shipId");
        return db.find("inquiries", i -> (own ? Store.eq(i, "consignerId", me) : sees(i, me))
                && (st.isEmpty() || st.contains(String.valueOf(inquiryCode(i))))
                && (ship == null || ship.isEmpty() || Store.eq(db.get("segments", s(i, "segmentId")), "shipId", ship)));
    }

    /** An owner's inquiry in the app's list codes: 0 unpublished, 100 inquiring, 1000 delegated (its quote accepted), 999 closed. */
    static int inquiryCode(JsonObject i) {
        int st = i.get("status").getAsInt();
        return st == 0 ? 0 : st == 4 ? 999 : st == 3 ? 1000 : 100;
    }

    /** The voyage an invitation is for: its segment, else the ship's voyage to that port, else a new voyage from the request. */
    static JsonObject segmentFor(Store db, JsonObject req, String companyId) {
        JsonObject seg = db.get("segments", s(req, "segmentId"));
        if (seg != null) return seg;
        String ship = s(req, "shipId"), port = s(req, "arrivalPortId");
        if (db.get("ships", ship) == null) throw StubServer.fail("Ship is required");
        seg = db.first("segments", g -> Store.eq(g, "shipId", ship) && (port == null || Store.eq(g, "portId", port)));
        if (seg != null) return seg;
        long at = req.has("arrivalTime") && !req.get("arrivalTime").isJsonNull() ? req.get("arrivalTime").getAsLong() : System.currentTimeMillis();
        String code = s(req, "voyageNumber");
        return db.put("segments", o("segmentCode", code == null || code.isEmpty() ? "V" + db.nextId() : code, "shipId", ship, "portId", port,
                "previousPortId", s(req, "previousPortId"), "nextPortId", s(req, "nextPortId"), "arrivalTime", Store.date(at), "berthTime", Store.date(at),
                "departureTime", Store.date(at), "berthCode", "", "segmentStatus", 1, "consignerId", companyId, "agentIds", new JsonArray(), "dateCreate", Store.now()));
    }

    /** An invitation (InvitationRequestVo) kept as an inquiry of its owner: a saved draft is filled in, else a new one is made.
     *  A draft (status 0) stays the owner's; publishing it (status 1) hands it to its agents. */
    static JsonObject keepInvitation(Store db, Req r, JsonObject req, List<String> agents, boolean publish) {
        JsonObject seg = segmentFor(db, req, r.companyId());
        JsonObject type = db.get("orderTypes", s(req, "orderTypeId") != null ? s(req, "orderTypeId") : s(req, "inquiryTypeId"));
        if (type == null) throw StubServer.fail("Service type is required");
        if (publish) for (String a : agents) if (!Store.strings(seg.getAsJsonArray("agentIds")).contains(a)) seg.getAsJsonArray("agentIds").add(a);
        JsonObject inq = db.get("inquiries", s(req, "orderInquiryId") != null ? s(req, "orderInquiryId") : s(req, "originalQuoteId"));
        if (inq == null || !Store.eq(inq, "consignerId", r.companyId()))
            inq = newInquiry(db, seg, type, db.get("companies", r.companyId()), db.get("members", r.memberId()), agents);
        for (String k : req.keySet()) inq.add(k, req.get(k)); // what was sent last wins over the draft's fields
        inq.addProperty("segmentId", s(seg, "id"));
        inq.addProperty("orderTypeId", s(type, "id"));
        inq.add("agentIds", Store.arr(publish ? agents : List.of()));
        inq.addProperty("status", publish ? 1 : 0);
        if (s(req, "inquiryName") != null && !s(req, "inquiryName").isEmpty()) inq.addProperty("name", s(req, "inquiryName"));
        if (publish) for (String a : agents) for (JsonObject m : db.find("members", m -> Store.eq(m, "companyId", a)))
            MeRoutes.inquiryMessage(db, s(m, "id"), inq);
        return inq;
    }

    /** The quotes a company may open (its own, those on its inquiries, those of orders it follows), one row each; an inquiry not quoted yet is a row of its own. */
    static List<JsonObject> quoteRows(Store db, Req r) {
        String me = r.companyId();
        JsonObject query = Store.obj(r.body, "query");
        List<String> st = Store.strings(Store.list(query, "status"));
        String ship = Store.s(query, "shipId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : db.find("inquiries", i -> ship == null || ship.isEmpty() || Store.eq(db.get("segments", s(i, "segmentId")), "shipId", ship))) {
            JsonObject ord = db.first("orders", x -> Store.eq(x, "inquiryId", s(i, "id")));
            boolean follows = ord != null && sees(ord, me);
            List<JsonObject> qs = db.find("quotes", q -> Store.eq(q, "inquiryId", s(i, "id"))
                    && (Store.eq(q, "consigneeId", me) || Store.eq(i, "consignerId", me) || follows));
            if (qs.isEmpty() && sees(i, me) && !Store.eq(i, "consignerId", me)) qs.add(null);
            for (JsonObject q : qs) {
                // The list's quote codes: 0 not quoted yet, 100 quoted, 1000 accepted (delegated), 50 rejected, 999 its inquiry closed.
                int code = i.get("status").getAsInt() == 4 ? 999 : q == null ? 0 : q.get("status").getAsInt() == 1 ? 100 : q.get("status").getAsInt() == 2 ? 1000 : 50;
                if (!st.isEmpty() && !st.contains(String.valueOf(code))) continue;
                JsonObject row = inquiryRow(db, i, me);
                row.addProperty("status", code);
                if (q != null) { row.addProperty("id", s(q, "id")); row.addProperty("quoteId", s(q, "id")); row.addProperty("quoteStatus", q.get("status").getAsInt());
                    row.addProperty("totalAmountEstimated", q.get("amount").getAsDouble()); row.addProperty("currencyCode", s(q, "currencyCode")); }
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- routes ----

    static void register(StubServer srv) {
        Store db = srv.db;

        srv.on("agg-web/v9/orders/search", r -> {
            String me = r.companyId();
            JsonObject q = Store.obj(r.body, "query");
            List<String> segSt = Store.strings(Store.list(q, "segmentStatus"));
            List<JsonObject> rows = db.find("orders", x -> sees(x, me)).stream().filter(x -> {
                JsonObject seg = db.get("segments", s(x, "segmentId"));
                return (s(q, "consignerId") == null || Store.eq(x, "consignerId", s(q, "consignerId")))
                        && (s(q, "portId") == null || Store.eq(seg, "portId", s(q, "portId")))
                        && (s(q, "shipId") == null || Store.eq(seg, "shipId", s(q, "shipId")))
                        && (s(q, "orderTypeId") == null || Store.eq(x, "orderTypeId", s(q, "orderTypeId")))
                        && (s(q, "status") == null || String.valueOf(orderCode(x)).equals(s(q, "status")))
                        && (!q.has("ifSelfBuiltOrder") || q.get("ifSelfBuiltOrder").isJsonNull() || Store.b(x, "selfBuilt") == Store.b(q, "ifSelfBuiltOrder"))
                        && (segSt.isEmpty() || segSt.contains(String.valueOf(segmentStatus(seg))));
            }).map(x -> orderRow(db, x, me)).collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/quote/search", r -> Store.page(quoteRows(db, r), r.i("current", 1), r.i("size", 20), "records"));
        srv.on("agg-app/inquiry/search", r -> Store.page(inquiries(db, r, true).stream().map(i -> inquiryRow(db, i, r.companyId())).collect(Collectors.toList()),
                r.i("current", 1), r.i("size", 20), "records"));
        StubServer.Route taskList = r -> {
            String me = r.companyId();
            boolean outside = r.path.contains("legwork");
            JsonObject page = Store.obj(r.body, "page");
            List<String> ships = Store.strings(Store.list(r.body, "shipIdList"));
            String name = r.s("shipName", "").toLowerCase();
            String segSt = r.s("segmentStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ord : db.find("orders", x -> Store.eq(x, "consigneeId", me) || (!outside && Store.eq(x, "consignerId", me)))) {
                JsonObject seg = db.get("segments", s(ord, "segmentId")), ship = db.get("ships", s(seg, "shipId"));
                if (!ships.isEmpty() && !ships.contains(s(ship, "id"))) continue;
                if (!name.isEmpty() && !s(ship, "name").toLowerCase().contains(name)) continue;
                if (segSt != null && !segSt.equals(String.valueOf(segmentStatus(seg)))) continue;
                rows.add(outside ? legwork(db, ord) : orderShip(db, ord, r.memberId()));
            }
            return Store.page(rows, Store.i(page, "current", 1), Store.i(page, "size", 20), "data");
        };
        srv.on("agg-app/orderShip/legwork/page/list", taskList);
        srv.on("agg-app/orderShip/consignee/page/list", taskList);
        srv.on("agg-app/orderShip/info", r -> orderShip(db, order(db, r), r.memberId()));
        srv.on("c/user/findUserOfEditServiceItemPermission", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : db.find("members", m -> Store.eq(m, "companyId", r.companyId()))) {
                JsonObject u = db.get("users", s(m, "userId")), c = db.get("companies", s(m, "companyId"));
                out.add(o("id", s(u, "id"), "userAccountId", s(m, "id"), "realName", s(u, "realName"), "nickName", s(m, "nickName"),
                        "userName", s(u, "realName"), "loginName", s(u, "email"), "givenName", s(u, "realName"), "photo", s(u, "photo"),
                        "businessEmail", s(u, "email"), "companyEmail", "", "companyName", s(c, "name"), "companyShortName", s(c, "shortName"),
                        "superAdmin", s(m, "superAdmin"), "bizEmails", new JsonArray(), "contactMethods", new JsonArray(), "roles", new JsonArray()));
            }
            return out;
        });
        srv.on("c/task/save", r -> {
            JsonObject e = entryByInstance(db, r.s("instanceId"));
            JsonObject u = db.get("users", r.s("workerId"));
            if (u == null) throw StubServer.fail("Worker not found");
            JsonObject w = o("instanceId", r.s("instanceId"), "loginName", s(u, "realName"), "userId", s(u, "id"), "remark", r.s("remark"));
            e.add("worker", w);
            return w;
        });
        srv.on("c/itemProgress/currentTask", r -> {
            JsonObject e = entryByInstance(db, r.s("processInstanceId"));
            JsonObject ord = db.get("orders", s(e, "orderId"));
            int st = e.get("status").getAsInt();
            List<String> done = Store.strings(e.getAsJsonArray("history"));
            String key = s(e, "definitionKey");
            JsonObject w = e.get("worker").isJsonNull() ? null : e.getAsJsonObject("worker");
            JsonObject out = o("taskId", s(ord, "id") + "-" + key, "taskName", key, "taskKey", key, "definitionKey", key,
                    "serviceItemId", s(e, "serviceItemConfigId"), "serviceItemName", s(e, "serviceItemName"), "orderEntryStatus", st,
                    "statusMsg", st == 3 ? "Completed" : "In progress", "statusEnglishMsg", st == 3 ? "Completed" : "In progress", "statusJapaneseMsg", "",
                    "taskOwner", w == null ? null : s(w, "userId"), "processInstanceId", s(e, "processInstanceId"), "currentFormKey", st == 3 ? null : key, // a finished task has no form left: the screens show its timeline
                    "progressStatus", st == 3 ? "0" : "1", "ifStart", st > 1 ? "1" : "0", "ifAssign", w != null ? "1" : "0",
                    "needFormKeyList", List.of(steps(db.get("orderTypes", s(e, "serviceItemConfigId")))), "historyKeyList", done, "progressFormList", e.get("forms"), // the forms submitted so far (formKey, formData)
                    "historyListFormList", e.has("historyList") ? e.get("historyList") : new JsonArray(), "paramsList", new JsonArray(), "segmentInfoVO", segmentInfo(db, ord));
            out.addProperty("orderId", s(ord, "id"));
            return out;
        });
        srv.on("agg-web/itemProgress/complete", r -> {
            JsonObject e = entryByInstance(db, r.s("processInstanceId", r.s("instanceId")));
            JsonObject ord = db.get("orders", s(e, "orderId"));
            String key = s(e, "definitionKey");
            if (!"false".equals(r.s("ifTransfer"))) e.getAsJsonArray("history").add(key);
            if (r.body.has("forms")) e.getAsJsonArray("forms").addAll(r.body.getAsJsonArray("forms"));
            if (!e.has("historyList")) e.add("historyList", new JsonArray());
            // Newest first: a HistoryFormVo whose formData is the submitted history forms as JSON text.
            JsonArray hist = new JsonArray();
            hist.add(o("id", e.getAsJsonArray("historyList").size() + 1, "taskId", s(ord, "id") + "-" + key, "processInstanceId", s(e, "processInstanceId"),
                    "formData", r.body.has("historyForms") ? r.body.get("historyForms").toString() : "[]", "createTime", Store.now(), "category", key));
            hist.addAll(e.getAsJsonArray("historyList"));
            e.add("historyList", hist);
            String[] steps = steps(db.get("orderTypes", s(e, "serviceItemConfigId")));
            int at = java.util.Arrays.asList(steps).indexOf(key);
            // ifTransfer "false" (a step's switch left off, e.g. not departed) keeps the task at this step.
            if ("false".equals(r.s("ifTransfer"))) e.addProperty("status", 2);
            else if (at + 1 < steps.length) { e.addProperty("definitionKey", steps[at + 1]); e.addProperty("status", 2); }
            else e.addProperty("status", 3);
            boolean allDone = true;
            for (JsonElement x : ord.getAsJsonArray("entries")) allDone &= x.getAsJsonObject().get("status").getAsInt() == 3;
            ord.addProperty("status", allDone ? 3 : 2);
            return true;
        });
        srv.on("agg-app/order-share/v2/checkIfLegal", r -> {
            JsonObject seg = db.get("segments", r.s("segmentId"));
            JsonObject ord = seg == null ? null : db.first("orders", x -> Store.eq(x, "segmentId", s(seg, "id")));
            boolean legal = ord != null && sees(ord, r.companyId());
            JsonObject c = db.get("companies", r.companyId());
            return o("ifLegal", legal, "ifSelfBuild", ord != null && Store.b(ord, "selfBuilt"), "role", s(c, "type"),
                    "quoteId", ord == null ? null : s(ord, "quoteId"), "inquiryId", ord == null ? null : s(ord, "inquiryId"),
                    "code", legal ? null : ord == null ? "SO031007" : "SO031006", "orderId", ord == null ? null : s(ord, "id")); // no longer there / another company's
        });

        // ---- voyages and orders made by the order tests (the consigner side of an order) ----
        srv.on("agg-app/voyage/list", r -> {
            String ship = r.s("shipId");
            List<JsonObject> rows = db.find("segments", g -> (ship == null || Store.eq(g, "shipId", ship)) && (Store.eq(g, "consignerId", r.companyId())
                    || Store.strings(Store.list(g, "agentIds")).contains(r.companyId()))).stream().map(g -> voyageFields(db, g)).collect(Collectors.toList());
            return Store.page(rows, r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/inquiry/create", r -> {
            if (r.s("segmentId") == null) // the invitation preview's "save": a draft of the owner's, answered with its id
                return s(keepInvitation(db, r, r.body, Store.strings(Store.list(r.body, "consignees")), false), "id");
            JsonObject seg = segmentOf(db, r);
            JsonObject type = db.get("orderTypes", r.s("orderTypeId"));
            if (type == null) throw StubServer.fail("Service type is required");
            List<String> agents = Store.strings(Store.list(r.body, "agentIds"));
            if (agents.isEmpty()) agents = db.find("companies", c -> Store.eq(c, "type", "consignee")).stream().map(c -> s(c, "id")).collect(Collectors.toList());
            for (String a : agents) if (!Store.strings(seg.getAsJsonArray("agentIds")).contains(a)) seg.getAsJsonArray("agentIds").add(a);
            JsonObject inq = newInquiry(db, seg, type, db.get("companies", r.companyId()), db.get("members", r.memberId()), agents);
            if (r.s("remark") != null) inq.addProperty("remark", r.s("remark"));
            for (String a : agents) for (JsonObject m : db.find("members", m -> Store.eq(m, "companyId", a)))
                MeRoutes.inquiryMessage(db, s(m, "id"), inq);
            return inquiryRow(db, inq, r.companyId());
        });
        srv.on("agg-app/inquiry/detail", r -> {
            JsonObject inq = db.get("inquiries", r.s("inquiryId", r.s("id", r.s("orderInquiryId"))));
            if (inq == null || !sees(inq, r.companyId())) throw StubServer.fail("Inquiry not found");
            JsonObject row = inquiryRow(db, inq, r.companyId());
            JsonArray quotes = new JsonArray();
            for (JsonObject q : db.find("quotes", q -> Store.eq(q, "inquiryId", s(inq, "id")) && (Store.eq(inq, "consignerId", r.companyId()) || Store.eq(q, "consigneeId", r.companyId())))) {
                JsonObject v = q.deepCopy();
                v.add("consignee", companyRef(db.get("companies", s(q, "consigneeId"))));
                quotes.add(v);
            }
            row.add("quotes", quotes);
            JsonObject seg = db.get("segments", s(inq, "segmentId"));
            row.add("segment", o("segmentId", s(row, "segmentId"), "segmentCode", s(row, "segmentCode"), "arrivalTime", s(row, "arrivalTime"), "ifPortChange", false,
                    "ship", o("id", s(row, "shipId"), "name", s(row, "shipName"), "imo", s(row, "shipImo")), "port", portRef(db, db.get("ports", s(seg, "portId"))),
                    "previousPort", portRef(db, db.get("ports", s(seg, "previousPortId"))), "nextPort", portRef(db, db.get("ports", s(seg, "nextPortId"))),
                    "orderTypeId", s(row, "orderTypeId"), "orderTypeCode", s(row, "orderTypeCode"), "orderTypeName", s(row, "orderTypeName"),
                    "arrivalEstimated", true, "subOrderType", 0)); // InvitationDetailVo.segment
            JsonArray ids = new JsonArray();
            for (JsonElement q : quotes) ids.add(s(q.getAsJsonObject(), "id"));
            int agents = Store.list(inq, "agentIds").size();
            JsonArray subs = new JsonArray(); // InvitationDetailVo.subInquires: this inquiry's service with its quotes
            int code = inquiryCode(inq); // the sub-inquiry's badge (newStatus): 100 inquiring, 300 delegated, 99 closed
            // A sub-inquiry is named by its service (the overview's service type).
            subs.add(o("id", s(inq, "id"), "inquiryName", s(row, "orderTypeName"), "inquiryStatus", code, "newStatus", code == 1000 ? 300 : code == 999 ? 99 : code,
                    "quoteTotal", quotes.size(), "consigneeTotal", agents, "quoteIds", ids, "entries", new JsonArray(), "segment", o("subOrderType", 0)));
            row.add("subInquires", subs);
            row.addProperty("quoteTotal", quotes.size());
            row.addProperty("consigneeTotal", agents);
            return row;
        });
        srv.on("agg-app/quote/detail", r -> {
            JsonObject q = db.get("quotes", r.s("quoteId", r.s("id")));
            JsonObject inq = q == null ? null : db.get("inquiries", s(q, "inquiryId"));
            JsonObject ord = q == null ? null : db.first("orders", x -> Store.eq(x, "quoteId", s(q, "id")));
            // The quote's agent, its inquiry's owner, or a company that follows its order (the voyage manager).
            if (q == null || !(Store.eq(q, "consigneeId", r.companyId()) || Store.eq(inq, "consignerId", r.companyId()) || (ord != null && sees(ord, r.companyId())))) throw StubServer.fail("Quote not found");
            JsonObject v = q.deepCopy();
            v.add("inquiry", inq == null ? null : inquiryRow(db, inq, r.companyId())); // a self-built order's quote has no inquiry
            v.add("consignee", companyRef(db.get("companies", s(q, "consigneeId"))));
            // OrderQuoteDetailEntity (order/api/OrderApi.kt): quoted 100, accepted 1000 as on the quote list (label: entrusted 300), rejected 50.
            int st = q.get("status").getAsInt();
            v.addProperty("quoteStatus", st == 1 ? 100 : st == 2 ? 1000 : 50);
            v.addProperty("newStatus", st == 1 ? 100 : st == 2 ? 300 : 50);
            v.addProperty("inquiryName", s(inq, "name"));
            v.addProperty("inquiryStatus", inq == null ? 0 : inquiryCode(inq));
            // The quoted service with its one priced line (OrderQuoteServiceItemEntity), in the quote's currency and in CNY.
            JsonObject type = db.get("orderTypes", s(inq != null ? inq : ord, "orderTypeId"));
            double amount = q.get("amount").getAsDouble(), rate = "CNY".equals(s(q, "currencyCode")) ? 1.0 : 7.1;
            JsonArray lines = new JsonArray();
            lines.add(o("id", s(q, "id") + "-1", "name", s(type, "name"), "description", "", "amount", amount, "amountRmb", amount * rate, "rmb", false,
                    "unitPriceQuantity", 1.0, "unit", "", "unitName", "", "unitPrice", amount * rate, "settleUnitPrice", amount, "entryItems", new JsonArray()));
            JsonArray items = new JsonArray();
            items.add(o("id", s(q, "id") + "-e", "serviceItemName", s(type, "name"), "serviceItemConfigId", s(type, "id"), "definitionKey", KEYS.get(s(type, "code")),
                    "sort", 0, "amountEstimated", amount, "currencyAmount", amount, "localCurrencyAmount", amount * rate, "entryItems", lines, "dateCreate", s(q, "dateCreate")));
            JsonArray quoteEntries = new JsonArray();
            quoteEntries.add(o("consigneeName", s(db.get("companies", s(q, "consigneeId")), "name"), "entries", items));
            v.add("quoteEntries", quoteEntries);
            v.addProperty("localCurrencyCode", "CNY");
            v.addProperty("currentExchange", rate);
            // The agent may open the owner's company when the owner is among its customers.
            v.addProperty("ifCustomer", db.first("customers", c -> Store.eq(c, "companyId", r.companyId()) && Store.eq(c, "customerCompanyId", s(inq != null ? inq : ord, "consignerId"))) != null);
            v.add("consigner", companyRef(db.get("companies", s(inq != null ? inq : ord, "consignerId"))));
            v.add("consignerPic", o("name", s(db.get("members", s(inq != null ? inq : ord, "memberId")), "nickName"))); // the member who asked (OrderConsignerPicInfoEntity)
            if (ord != null) { v.add("segment", orderRow(db, ord, r.companyId()).get("segment")); v.addProperty("orderId", s(ord, "id")); v.addProperty("orderNumber", s(ord, "orderNumber")); }
            else v.add("segment", segmentView(db, db.get("segments", s(inq, "segmentId")), db.get("orderTypes", s(inq, "orderTypeId"))));
            return v;
        });
        srv.on("agg-app/order/create", r -> {
            if (r.body.has("orderInquiry")) { // the invitations wizard's publish: the owner's inquiry (its saved draft, if any) goes to its consignees
                JsonObject info = Store.obj(r.body, "consigneeInfo");
                JsonObject inq = keepInvitation(db, r, r.body.getAsJsonObject("orderInquiry"), Store.strings(Store.list(info, "consignees")), true);
                inq.add("consigneeInfo", r.body.get("consigneeInfo"));
                return inquiryRow(db, inq, r.companyId());
            }
            JsonObject seg = segmentOf(db, r);
            JsonObject type = db.get("orderTypes", r.s("orderTypeId"));
            if (type == null) throw StubServer.fail("Service type is required");
            JsonObject ord = newOrder(db, seg, type, db.get("companies", r.companyId()), db.get("companies", r.s("consigneeId")), null, null, db.get("members", r.memberId()));
            if (r.body.has("services")) ord.add("services", r.body.get("services"));
            if (r.s("amount") != null) ord.addProperty("amount", Double.parseDouble(r.s("amount")));
            return orderRow(db, ord, r.companyId());
        });
        // ---- bank accounts, currencies, agents, sharing, ports, child orders (order/api/OrderApi.kt) ----
        srv.on("agg-app/bankAccount/query", r -> o("orgVerifyStatus", 1, "bankList",
                db.find("bankAccounts", b -> Store.eq(b, "companyId", r.companyId()))));
        srv.on("agg-app/bankAccount/create", r -> {
            for (String k : new String[]{"currency", "accountNo", "beneficiaryName", "bankName"})
                if (r.s(k, "").isEmpty()) throw StubServer.fail(k + " is required");
            JsonObject c = db.get("countries", r.s("countryId"));
            JsonObject b = db.put("bankAccounts", r.body.deepCopy());
            b.addProperty("companyId", r.companyId());
            b.addProperty("countryName", s(c, "name"));
            b.addProperty("dateCreate", Store.now());
            return s(b, "id");
        });
        srv.on("agg-app/currency/list", r -> List.of(o("code", "USD", "name", "US Dollar"), o("code", "CNY", "name", "Chinese Yuan"),
                o("code", "EUR", "name", "Euro"), o("code", "SGD", "name", "Singapore Dollar")));
        srv.on("agg-app/inquiry/close", r -> {
            for (JsonElement x : Store.list(r.body, "cancelList")) {
                JsonObject inq = db.get("inquiries", s(x.getAsJsonObject(), "orderInquiryId"));
                if (inq == null || !Store.eq(inq, "consignerId", r.companyId())) throw StubServer.fail("Inquiry not found");
                inq.addProperty("status", 4);
            }
            return true;
        });
        srv.on("agg-app/inquiry/update", r -> {
            JsonObject inq = db.get("inquiries", r.s("orderInquiryId", r.s("id")));
            if (inq == null || !Store.eq(inq, "consignerId", r.companyId())) throw StubServer.fail("Inquiry not found");
            for (String k : r.body.keySet()) if (!k.equals("id")) inq.add(k, r.body.get(k));
            return true;
        });
        srv.on("agg-app/agent/listByPort", r -> db.find("companies", c -> Store.strings(Store.list(c, "portIds")).contains(r.s("portId")))
                .stream().map(c -> o("id", s(c, "id"), "name", s(c, "name"), "shortName", s(c, "shortName"), "serviceLevel", 1)).collect(Collectors.toList()));
        srv.on("agg-app/ship/checkPermission", r -> Store.eq(db.get("ships", r.s("shipId")), "companyId", r.companyId()));
        srv.on("agg-app/order-share/v2/searchCompany", r -> {
            String mobile = r.s("mobile", ""), mail = r.s("email", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.find("users", u -> (!mobile.isEmpty() && Store.eq(u, "mobile", mobile)) || (!mail.isEmpty() && Store.eq(u, "email", mail))))
                for (JsonObject m : db.find("members", m -> Store.eq(m, "userId", s(u, "id")))) {
                    JsonObject c = db.get("companies", s(m, "companyId"));
                    out.add(o("audit", "1", "id", s(c, "id"), "nameCn", s(c, "nameCn"), "nameEn", s(c, "name"), "type", s(c, "type")));
                }
            return out;
        });
        srv.on("agg-app/order-share/v2/share", r -> {
            // channel 1 = copy the link; 2 = by mobile, 3 = by mail (selectedAccountId: a company found on the platform).
            if (!"1".equals(r.s("channel")) && r.s("mobile", "").isEmpty() && r.s("email", "").isEmpty()) throw StubServer.fail("Enter a mobile number or mail address");
            return r.baseUrl + "h5/share/" + s(db.put("shares", r.body.deepCopy()), "id");
        });
        srv.openOn("agg-app/port/lastPort/page", r -> { // also asked while registering, before any token
            String name = r.s("name", "").toLowerCase();
            return Store.page(db.find("ports", p -> s(p, "name").toLowerCase().contains(name)).stream()
                    .map(p -> o("id", s(p, "id"), "name", s(p, "name"), "code", s(p, "code"), "countryId", s(p, "countryId"), "country", country(db, p)))
                    .collect(Collectors.toList()), r.i("current", 1), r.i("size", 20), "records");
        });
        srv.on("agg-app/quote/childOrder", r -> {
            JsonObject inq = db.get("inquiries", r.s("inquiryId"));
            if (inq == null || !sees(inq, r.companyId())) throw StubServer.fail("Inquiry not found");
            JsonObject ord = db.first("orders", x -> Store.eq(x, "inquiryId", s(inq, "id")));
            JsonArray quotes = new JsonArray();
            for (JsonObject q : db.find("quotes", q -> Store.eq(q, "inquiryId", s(inq, "id"))))
                quotes.add(o("id", s(q, "id"), "orderNumber", ord == null ? null : s(ord, "orderNumber"), "quoteStatus", q.get("status").getAsInt(),
                        "consignee", companyRef(db.get("companies", s(q, "consigneeId")))));
            return o("id", s(inq, "id"), "orderNumber", ord == null ? null : s(ord, "orderNumber"), "inquiryStatus", inq.get("status").getAsInt(),
                    "entries", ord == null ? new JsonArray() : ord.get("entries"), "segment", voyageFields(db, db.get("segments", s(inq, "segmentId"))), "quotes", quotes);
        });
    }
}
