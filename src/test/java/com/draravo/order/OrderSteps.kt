package com.draravo.order

import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import testsupport.Session

/** Alice (ship owner) orders a service of this type code from Bob's agency; then Bob is logged in. */
fun orderFromBob(typeCode: String) = orderFrom("13800000002", typeCode, "Ship Agent Inside")

/** Alice orders a service of this type code from the agency of this agent; then the agent is logged in. */
fun orderFrom(agentMobile: String, typeCode: String, agencyType: String) {
    val agency = Session.remote(agentMobile).account.get("accountId").asString
    val alice = Session.remote("13800000001").token
    val type = Session.call("agg-app/ordertype/list", alice, "{}").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("code").asString == typeCode }
    val segment = Session.call("agg-app/voyage/list", alice, "{}").getAsJsonArray("records")[0].asJsonObject.get("segmentId").asString
    Session.call("agg-app/order/create", alice, """{"segmentId":"$segment","orderTypeId":"${type.get("id").asString}","consigneeId":"$agency"}""")
    Session.login(agentMobile, "Ship Agent", agencyType)
}

/** The first order entry of this service that the account works on (TaskInsideVo.orderEntries). */
fun entry(serviceName: String): JsonObject = Session.call("agg-app/orderShip/consignee/page/list", """{"page":{"current":1,"size":50}}""")
    .getAsJsonArray("data").flatMap { it.asJsonObject.getAsJsonArray("orderEntries") }.map { it.asJsonObject }
    .first { it.get("serviceItemName").asString == serviceName }

fun currentTask(instanceId: String): JsonObject = Session.call("c/itemProgress/currentTask?processInstanceId=$instanceId", null)

fun waitFor(what: String, cond: () -> Boolean) = waitFor(what, 0, cond)

/** The same, moving the main looper's clock on by tickMs each try (for what waits on a frame or an animation). */
fun waitFor(what: String, tickMs: Long, cond: () -> Boolean) = assertTrue("timed out waiting for $what", Session.await(tickMs) { cond() })

/** findViewById for views that the screen's layout always holds. */
fun <T : android.view.View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!
