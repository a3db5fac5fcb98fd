package app.main.dialog

import com.alibaba.android.arouter.launcher.ARouter

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import com.obvinor.me.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.user.UserRole
import app.util.UriParamParser
import app.util.VersionUtils
import com.obvinor.chat.ui.activity.ChatActivity
import com.obvinor.lib_common.dialog.ChangeCompanyTipsDialog
import com.obvinor.me.data.IdsVo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.draravo.principal.ui.activity.MainActivity
import com.draravo.principal.ui.activity.SplashActivity

object PushRouter {

    /**
     * Walks at most 100 running tasks, since the argument caps the list size. It stops at the
     * first task whose top activity belongs to this package. That task is moved to the front
     * through a posted runnable, so the move happens after the loop has exited. If no task
     * matches, nothing happens.
     */
    fun bringAppToFront(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = activityManager.getRunningTasks(100)
        for (taskInfo in taskList) {
            if (taskInfo.topActivity?.packageName == context.packageName) {
                // Found the task, move it to the foreground
                app.util.MainHandler.getInstance().post {
                    bringTaskToFront(activityManager, taskInfo)
                }
                break
            }
        }
    }

    /**
     * The flags argument of 0 adds no extra behaviour, such as also moving the home task, to the
     * plain move.
     */
    private fun bringTaskToFront(activityManager: ActivityManager, taskInfo: ActivityManager.RunningTaskInfo) {
        activityManager.moveTaskToFront(taskInfo.id, 0)
    }

    /**
     * If LinkRouter has no top activity, the tip is silently dropped. Routing it through
     * runOnUiThread lets callers on background threads use it.
     */
    fun showCompanyTipsOnUi(companyName: String) {
        val activity = app.util.LinkRouter.getTopBaseActivity()
        activity?.runOnUiThread {
            showCompanyTipsDialog(companyName, activity)
        }
    }

    /**
     * A null name is shown as an empty string. Confirming navigates to /login/userRoles with
     * from_page set to Main. The activity's class name is used as the fragment tag passed to
     * safeShow.
     */
    private fun showCompanyTipsDialog(companyName: String?, activity: androidx.appcompat.app.AppCompatActivity) {
        ChangeCompanyTipsDialog.Builder()
                .withCompanyName(companyName ?: "")
                .withOnConfirm {
                    ARouter.getInstance()
                            .build("/login/userRoles")
                            .withString("from_page", "Main")
                            .navigation()
                }
                .build()
                .safeShow(activity.supportFragmentManager, activity.javaClass.name)
    }

    /**
     * Does nothing when no top activity exists. The bundle, which may be null, is handed to
     * MainActivity.start unchanged.
     */
    fun openMainActivity(bundle: Bundle?) {
        val activity = app.util.LinkRouter.getTopBaseActivity()
        if (activity != null) {
            MainActivity.start(activity, bundle)
        }
    }

    /**
     * Guards run in order: a null or empty userId returns silently, then a userId that differs
     * from the logged-in user shows the company tip, then a null bundle returns. Only after all
     * three does any chat open.
     */
    fun routeGroupMessage(bundle: Bundle?, userId: String?, companyName: String?) {
        if (userId.isNullOrEmpty()) return
        if (userId != LoginServiceHelper.instance.userId) {
            showCompanyTipsOnUi(companyName ?: "")
            return
        }
        if (bundle == null) return

        val gid = bundle.getString("groupId")
        // A non-numeric id such as "abc" becomes null, so every branch below opens nothing; "123"
        // becomes 123L.
        val groupId = gid?.toLongOrNull()
        val groupType = bundle.getString("groupType")
        // getInt returns 0 when the key is missing, and 0 matches no case of the when below. So a
        // groupType "1" bundle without showType opens nothing.
        val showType = bundle.getInt("showType")
        val quoteId = bundle.getString("quoteId")
        val orderId = bundle.getString("orderId")

        // Each chat branch requires its named permission and a parsed groupId. The activity is
        // fetched at call time, and the intent is started on its UI thread.
        if (groupType == "1") {
            when (showType) {
                1 -> if (PermissionManager.hasPermission("InquiryChart") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openInquiryChat(activity, groupId) }
                }
                2 -> if (PermissionManager.hasPermission("quotationChart") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openQuotationChat(activity, groupId) }
                }
            }
        } else if (groupType == "2") {
            // For groupType "2", the account role is checked before showType. A ship owner always
            // goes through orderChart, and either agent role through orderChart_ST, whatever
            // showType holds. Only other roles reach the showType 4 and 5 cases.
            if (LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER) {
                if (PermissionManager.hasPermission("orderChart") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openShipOwnerOrderChat(activity, groupId) }
                }
            } else if (LoginServiceHelper.instance.userAccount == UserRole.AGENT_IN_SIDE ||
                LoginServiceHelper.instance.userAccount == UserRole.AGENT_OUT_SIDE) {
                if (PermissionManager.hasPermission("orderChart_ST") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openAgentOrderChat(activity, groupId) }
                }
            } else if (showType == 4) {
                if (PermissionManager.hasPermission("orderChart") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openOrderChat(activity, groupId) }
                }
            } else if (showType == 5) {
                if (PermissionManager.hasPermission("orderChart_ST") && groupId != null) {
                    val activity = app.util.LinkRouter.getTopBaseActivity()
                    activity?.runOnUiThread { openStOrderChat(activity, groupId) }
                }
            }
        } else {
            // Any other groupType, including null or "3", opens the chat with no permission check.
            if (groupId != null) {
                val activity = app.util.LinkRouter.getTopBaseActivity()
                activity?.runOnUiThread { openGroupChat(activity, groupId) }
            }
        }
    }

    /**
     * Every open helper builds the same ChatActivity intent. The !! holds because each caller
     * checks groupId != null before posting the call.
     */
    private fun openInquiryChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openQuotationChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openShipOwnerOrderChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openAgentOrderChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openOrderChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openStOrderChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    private fun openGroupChat(activity: androidx.appcompat.app.AppCompatActivity, groupId: Long?) {
        activity.startActivity(ChatActivity.createIntent(activity, groupId!!))
    }

    /**
     * A null context makes this a no-op. bundle defaults to null when callers omit it.
     */
    fun openSplashActivity(context: android.content.Context?, bundle: Bundle? = null) {
        context?.let {
            SplashActivity.start(it, bundle)
        }
    }

    /**
     * WARNING_MSG messages are deleted and every other type is marked read, each by a single id
     * wrapped in IdsVo. The call runs on Dispatchers.IO, so the caller is not blocked.
     */
    fun markAppMessageRead(type: String, id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = if (type == "WARNING_MSG") {
                    ApiClient.accountApi.deleteMessages(IdsVo(arrayOf(id)))
                } else {
                    ApiClient.accountApi.markMessagesRead(IdsVo(arrayOf(id)))
                }
                // READ_APP_MESSAGE is posted only on a valid response. An invalid one is turned
                // into ApiException, so it is logged by the same catch as network failures and
                // nothing else is signalled.
                if (response.isValid()) {
                    EventBus.getDefault().post(com.obvinor.lib_common.data.MessageEvent("READ_APP_MESSAGE"))
                } else {
                    throw app.api.ApiException(response.code, response.msg)
                }
            } catch (e: Exception) {
                com.blankj.utilcode.util.LogUtils.e(e)
            }
        }
    }

    /**
     * When MainActivity is not in the stack, the bundle goes to the splash screen and no login
     * check is made here. Otherwise the app is brought forward if backgrounded, and then either
     * the login screen or MainActivity with the bundle is opened.
     */
    fun openMainOrLogin(context: android.content.Context?, bundle: Bundle?) {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            openSplashActivity(context, bundle)
        } else {
            if (!AppUtils.isAppForeground()) {
                val activity = app.util.LinkRouter.getTopBaseActivity()
                activity?.let { bringAppToFront(it) }
            }
            if (!LoginServiceHelper.instance.isVerified) {
                ARouter.getInstance().build("/login/main").navigation()
            } else {
                openMainActivity(bundle)
            }
        }
    }

    /**
     * Missing groupId, quoteId or orderId keys are left out of the bundle. groupType is always
     * present, defaulting to "". For example, {"groupId":"42"} gives groupId=42, groupType="" and
     * the PUSH_TYPE_JMESSAGE marker.
     */
    fun handleJMessagePush(context: android.content.Context?, messageJson: com.google.gson.JsonObject) {
        val groupId = messageJson.get("groupId")?.asString
        val groupType = messageJson.get("groupType")?.asString
        val quoteId = messageJson.get("quoteId")?.asString
        val orderId = messageJson.get("orderId")?.asString

        val bundle = Bundle().apply {
            groupId?.let { putString("groupId", it) }
            putString("groupType", groupType ?: "")
            quoteId?.let { putString("quoteId", it) }
            orderId?.let { putString("orderId", it) }
            putString("pushType", "PUSH_TYPE_JMESSAGE")
        }
        openMainOrLogin(context, bundle)
    }

    /**
     * Checks run in order: verification, account match against userAccountId, minVersion, then link
     * kind.
     */
    fun routeNotification(context: android.content.Context?, bundle: Bundle?) {
        // With MainActivity absent, the whole bundle is handed to the splash screen. No checks
        // below run, and nothing is marked read.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            openSplashActivity(context, bundle)
        } else {
            if (!AppUtils.isAppForeground()) {
                val activity = app.util.LinkRouter.getTopBaseActivity()
                activity?.let { bringAppToFront(it) }
            }
            
            val accountName = bundle?.getString("accountName")
            val link = bundle?.getString("link")
            val msgId = bundle?.getString("msgId")
            val type = bundle?.getString("type")
            val userAccountId = bundle?.getString("userAccountId")
            val minVersion = bundle?.getString("minVersion")
            val orderTypeCode = bundle?.getString("orderTypeCode")

            // Every return below skips the markAppMessageRead call at the end. So a message is
            // only marked read when the user is verified, the account matches and minVersion
            // passes.
            if (!LoginServiceHelper.instance.isVerified) {
                ARouter.getInstance().build("/login/main").navigation()
                return
            } else {
                // Ids are compared as strings, so a bundle lacking userAccountId fails this match
                // unless the helper's id is also null.
                if (userAccountId != LoginServiceHelper.instance.userAccountId) {
                    showCompanyTipsOnUi(accountName ?: "")
                    return
                } else {
                    // The check is skipped entirely when the push carries no minVersion.
                    if (minVersion != null && VersionUtils.isDowngrade(minVersion, AppUtils.getAppVersionName())) {
                        return
                    }
                    // Cases are tried in order: a chat_list host opens MainActivity with the
                    // bundle, then OTBUNKER orders are rebuilt into a notification_detail link,
                    // then any other non-empty link is followed.
                    if (UriParamParser.getHost(link) == "chat_list") {
                        openMainActivity(bundle)
                    } else if (orderTypeCode == "OTBUNKER") {
                        // Values are interpolated as they are, so msgId "7" with type "MSG" gives
                        // msg_id=7&msg_type=MSG. A missing value appears as the text null.
                        val newLink = "draravo://notification_detail?msg_id=$msgId&msg_type=$type"
                        app.util.LinkRouter.handleLink(newLink)
                    } else if (!TextUtils.isEmpty(link)) {
                        // Inquiry detail links are followed only when isLoggedIn is false.
                        // Otherwise nothing opens, but the message is still marked read below.
                        if (link?.contains("draravo://web?url=/inquiry/detail") == true) {
                            if (!LoginServiceHelper.instance.isLoggedIn) {
                                app.util.LinkRouter.handleLink(link)
                            }
                        } else {
                            // The !! holds because TextUtils.isEmpty has already rejected a null
                            // link.
                            app.util.LinkRouter.handleLink(link!!)
                        }
                    }
                }
            }
            if (type != null && msgId != null) {
                markAppMessageRead(type, msgId)
            }
        }
    }

    fun handlePushPayload(context: android.content.Context?, pushJson: com.google.gson.JsonObject) {
        // type is required: get returns null when the key is absent, and calling asString on that
        // throws. Every other field uses a null-safe call.
        val type = pushJson.get("type").asString
        val accountId = pushJson.get("accountId")?.asString
        val accountName = pushJson.get("accountName")?.asString
        val link = pushJson.get("link")?.asString
        val msgId = pushJson.get("msgId")?.asString
        val orderTypeCode = pushJson.get("orderTypeCode")?.asString
        val userAccountId = pushJson.get("userAccountId")?.asString
        val userId = pushJson.get("userId")?.asString
        val minVersion = pushJson.get("minVersion")?.asString
        val msgType = pushJson.get("msgType")?.asString

        // For IM pushes, both host checks run independently. A link whose host is neither
        // chat_list nor voice_call opens nothing.
        if (msgType == "IM") {
            val uri = android.net.Uri.parse(link)
            if (UriParamParser.getHost(link) == "chat_list") {
                val groupId = UriParamParser.getQueryParam(uri, "group_id")
                val bundle = Bundle().apply {
                    groupId?.let { putString("groupId", it) }
                    // groupType is fixed to "3" here rather than read from the payload.
                    putString("groupType", "3")
                    putString("pushType", "PUSH_TYPE_JMESSAGE")
                }
                openMainOrLogin(context, bundle)
            }
            if (UriParamParser.getHost(link) == "voice_call") {
                val groupId = UriParamParser.getQueryParam(uri, "group_id")
                val channelId = UriParamParser.getQueryParam(uri, "channel_id")
                val bundle = Bundle().apply {
                    // channelId is stored only alongside a group_id. A voice_call link without
                    // group_id yields a bundle holding just the pushType marker.
                    groupId?.let {
                        putString("groupId", it)
                        putString("channelId", channelId)
                    }
                    putString("pushType", "PUSH_TYPE_VOICE_CALL")
                }
                openVoiceCall(context, bundle)
            }
        } else {
            // Only these three types go through routeNotification, with every present field copied
            // and type always set. Any other type just opens the splash screen or MainActivity
            // without a bundle.
            if (type == "CHAT_GROUP_MSG" || type == "MSG" || type == "WARNING_MSG") {
                val bundle = Bundle().apply {
                    accountId?.let { putString("accountId", it) }
                    accountName?.let { putString("accountName", it) }
                    link?.let { putString("link", it) }
                    orderTypeCode?.let { putString("orderTypeCode", it) }
                    msgId?.let { putString("msgId", it) }
                    userAccountId?.let { putString("userAccountId", it) }
                    userId?.let { putString("userId", it) }
                    putString("type", type)
                    minVersion?.let { putString("minVersion", it) }
                    putString("pushType", "PUSH_TYPE_JPUSH")
                }
                routeNotification(context, bundle)
            } else {
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    openSplashActivity(context)
                } else {
                    openMainActivity(null)
                }
            }
        }
    }

    fun openVoiceCall(context: android.content.Context?, bundle: Bundle?) {
        // Verification is checked before the MainActivity check here, unlike openMainOrLogin. When
        // AppUtils.isAppForeground() returns true, nothing is opened.
        if (!LoginServiceHelper.instance.isVerified) {
            ARouter.getInstance().build("/login/main").navigation()
        } else if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            // The bundle with groupId, channelId and pushType reaches the splash screen unchanged.
            openSplashActivity(context, bundle)
        } else {
            if (!AppUtils.isAppForeground()) {
                openMainActivity(bundle)
            }
        }
    }
}
