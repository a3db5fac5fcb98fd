/*
 * Receives JPush callbacks, mostly logging them after or before calling the base implementation.
 * Notification extras arrive as a JSON string: when a notification arrives, a msg_push key only
 * posts an APP_MESSAGE_PUSH_ARRIVE event on the default EventBus, while on open the extras are
 * routed to PushRouter, either as the nested msg_push payload or as the whole object. Alias
 * operation results are forwarded to PushAliasManager's onAliasSet with the reported alias.
 */
package com.draravo.principal.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import app.main.dialog.PushRouter
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import push.PushAliasManager

class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        LogUtils.i(TAG, "[onRegister] $registrationId")
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        LogUtils.i(TAG, "[onConnected] $connected")
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        LogUtils.i(TAG, "[onMessage] $customMessage")
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        LogUtils.i(TAG, "[onNotifyMessageArrived] $notificationMessage")
        super.onNotifyMessageArrived(context, notificationMessage)
        // 通知消息到达时，通过 EventBus 发送到达事件
        if (context != null && notificationMessage != null) {
            try {
                val notificationExtras = notificationMessage.notificationExtras
                // Empty extras skip parsing; a non-empty string that is not a JSON object throws
                // inside parseString or asJsonObject and lands in the catch below.
                if (notificationExtras.isNotEmpty()) {
                    val jsonObject = JsonParser.parseString(notificationMessage.notificationExtras).asJsonObject
                    // 检查是否有 msg_push 字段
                    if (jsonObject.has("msg_push")) {
                        // Only signals arrival; the msg_push content is not read here, and routing
                        // happens when the user opens the notification.
                        EventBus.getDefault().post(MessageEvent("APP_MESSAGE_PUSH_ARRIVE"))
                    }
                }
            } catch (ex: Throwable) {
                // Any parse failure is printed to standard output and swallowed, so the callback
                // still returns normally.
                System.out.print(ex.message)
            }
        }
    }

    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, notificationMessage)
        LogUtils.i(TAG, "[onNotifyMessageOpened] $notificationMessage")
        // Routing needs both values; without them the open event is only logged.
        if (context == null || notificationMessage == null) return
        
        try {
            val notificationExtras = notificationMessage.notificationExtras
            if (notificationExtras.isNotEmpty()) {
                val jsonObject = JsonParser.parseString(notificationExtras).asJsonObject
                
                // 检查 msg_push 字段
                if (jsonObject.has("msg_push")) {
                    // msg_push holds a JSON-encoded string rather than a nested object, so it is
                    // parsed a second time; for example, extras {"msg_push":"{\"type\":1}"} give
                    // {"type":1} to handlePushPayload. If msg_push were itself an object, asString
                    // would throw and the catch would log it.
                    val msgPushObj = JsonParser.parseString(jsonObject.get("msg_push").asString).asJsonObject
                    PushRouter.handlePushPayload(context, msgPushObj)
                } else {
                    // 交由 PushRouter 处理推送路由
                    PushRouter.handleJMessagePush(context, jsonObject)
                }
            }
        } catch (t: Throwable) {
            // Parse or routing failures are logged and swallowed so the SDK callback completes.
            LogUtils.e(t)
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
        LogUtils.i(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
    }

    override fun onNotifyMessageDismiss(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        LogUtils.i(TAG, "[onNotifyMessageDismiss] $notificationMessage")
    }

    override fun onCommandResult(context: Context?, cmd: CmdMessage) {
        super.onCommandResult(context, cmd)
        LogUtils.i(TAG, "[onCommandResult] $cmd")
    }

    override fun onAliasOperatorResult(context: Context?, result: JPushMessage?) {
        super.onAliasOperatorResult(context, result)
        // 别名设置完成后
        result?.let {
            PushAliasManager.getInstance().onAliasSet(it.alias)
        }
    }

    /**
     * The tag, tag-check and mobile-number results are passed to the base class with no further
     * handling.
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
