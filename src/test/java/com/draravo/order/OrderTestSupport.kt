package com.draravo.order

import android.os.Looper
import app.login.cache.LoginCache
import com.blankj.utilcode.util.GsonUtils
import com.draravo.login.data.AccountLoginResult
import com.draravo.login.data.LoginResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** Logs a seed user into the stub server's company account and keeps the tokens where the app reads them. */
object OrderTestSupport {
    var token = ""
    private val gateway get() = System.getProperty("app.gateway.url", "http://127.0.0.1:8090/")

    private fun ensureServer() = testsupport.StubServers.ensureStarted()

    fun call(path: String, body: String? = null): JsonObject {
        val c = URL("$gateway$path").openConnection() as HttpURLConnection
        c.setRequestProperty("authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Logs in by password and into the user's first company: (user result, account result). */
    private fun session(mobile: String): Pair<JsonObject, JsonObject> {
        ensureServer()
        val pwd = MessageDigest.getInstance("SHA-256").digest("Pass1234".toByteArray()).joinToString("") { "%02x".format(it) }
        val user = call("agg-app/user/v2/mobileLogin", """{"mobile":"$mobile","code":"$pwd","passwordVersion":"2"}""").getAsJsonObject("data")
        token = user.getAsJsonObject("tokenInfo").get("token").asString
        val info = call("agg-app/user/getUserInfo").getAsJsonObject("data")
        val company = listOf("shipownerList", "officeWorkList", "fieldworkList", "voyageManagerList")
            .flatMap { info.getAsJsonArray(it) }.first().asJsonObject.get("companyId").asString
        val account = call("agg-app/company/accountLogin", """{"companyId":"$company"}""").getAsJsonObject("data")
        token = account.getAsJsonObject("tokenInfoVo").get("token").asString
        return user to account
    }

    fun login(mobile: String, accountType: String, agencyType: String) {
        routeFromThisApp()
        val (user, account) = session(mobile)
        LoginCache.instance.setLoginResult(GsonUtils.fromJson(user.toString(), LoginResult::class.java))
        LoginCache.instance.setAccountLoginResult(GsonUtils.fromJson(account.toString(), AccountLoginResult::class.java))
        LoginCache.instance.setAccountType(accountType)
        LoginCache.instance.setAgencyType(agencyType)
    }

    /** ARouter initialises once a sandbox and keeps the first test's Application; point it at this one. */
    private fun routeFromThisApp() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        try { com.alibaba.android.arouter.launcher.ARouter.getInstance() } catch (e: Exception) {
            // The host's package info has no versionName, which ARouter's route cache compares.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
            com.alibaba.android.arouter.launcher.ARouter.init(app)
        }
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, app)
    }

    /** Alice (ship owner) orders a service of this type code from Bob's agency; then Bob is logged in. */
    fun orderFromBob(typeCode: String) = orderFrom("13800000002", typeCode, "Ship Agent Inside")

    /** Alice orders a service of this type code from the agency of this agent; then the agent is logged in. */
    fun orderFrom(agentMobile: String, typeCode: String, agencyType: String) {
        val agency = session(agentMobile).second.get("accountId").asString
        session("13800000001")
        val type = call("agg-app/ordertype/list", "{}").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("code").asString == typeCode }
        val segment = call("agg-app/voyage/list", "{}").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.get("segmentId").asString
        call("agg-app/order/create", """{"segmentId":"$segment","orderTypeId":"${type.get("id").asString}","consigneeId":"$agency"}""")
        login(agentMobile, "Ship Agent", agencyType)
    }

    /** The first order entry of this service that the account works on (TaskInsideVo.orderEntries). */
    fun entry(serviceName: String): JsonObject {
        val rows = call("agg-app/orderShip/consignee/page/list", """{"page":{"current":1,"size":50}}""")
            .getAsJsonObject("data").getAsJsonArray("data")
        return rows.flatMap { it.asJsonObject.getAsJsonArray("orderEntries") }.map { it.asJsonObject }
            .first { it.get("serviceItemName").asString == serviceName }
    }

    fun currentTask(instanceId: String): JsonObject =
        call("c/itemProgress/currentTask?processInstanceId=$instanceId").getAsJsonObject("data")

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }
}

/** findViewById for views that the screen's layout always holds. */
fun <T : android.view.View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!
