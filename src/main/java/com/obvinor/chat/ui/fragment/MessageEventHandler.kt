/*
 * Routes one incoming chat message for the group list fragment. Custom messages are split by
 * numeric eventType: below 999 they take the fragment's normal message path, 999 triggers a full
 * refresh, and 1000 is split again by eventId string into group refreshes, a call invitation (161)
 * or call-end handling (162, 163). Non-custom content takes the normal path. Branches 162 and 163
 * change the fragment's callPending and callInviteList and dismiss the shared CallFloatingWindow.
 */
package com.obvinor.chat.ui.fragment

import android.text.TextUtils
import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.obvinor.lib_common.data.ChatEvent
import com.blankj.utilcode.util.GsonUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContent
import com.google.gson.Gson
import app.call.overlay.CallFloatingWindow
import app.chat2.LoginServiceHelper
import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * groupId is the id passed to the fragment's handleMessage and refreshGroup calls; branch 161
 * takes its own ids from the message content instead.
 */
internal class MessageEventHandler(
    private val messageContent: MessageContent?,
    private val fragment: ChatGroupListFragment,
    private val groupId: Long,
    private val msg: Message
) {
    fun handle() {
        val content = messageContent
        if (content is CustomMessageContent) {
            val customMsg = content
            val eventType = content.eventType
            val eventId = content.eventId
            // eventType is converted with toInt() for each comparison: 5 goes to handleMessage,
            // 999 refreshes, and 1001, a null eventId or an unmatched eventId does nothing.
            if (eventType.toInt() < 999) {
                fragment.handleMessage(groupId, msg)
            } else if (eventType.toInt() == 999) {
                fragment.refresh()
            } else if (eventType.toInt() == 1000) {
                if (eventId != null) {
                    when (eventId) {
                        "101" -> {
                            fragment.refreshGroup(groupId)
                        }
                        "102" -> {
                            // For 102, 106 and 110, a member change, judged by the fragment from
                            // the message, forces a full refresh; otherwise only this group is
                            // refreshed.
                            if (fragment.isMemberChange(msg)) {
                                fragment.refresh()
                            } else {
                                fragment.refreshGroup(groupId)
                            }
                        }
                        "106", "110" -> {
                            if (fragment.isMemberChange(msg)) {
                                fragment.refresh()
                            } else {
                                fragment.refreshGroup(groupId)
                            }
                        }
                        "161" -> {
                            // These shadow the constructor's groupId; the operator and target
                            // strings must be non-empty before any parsing.
                            val groupId = customMsg.groupId
                            val channelId = customMsg.channelId
                            val operatorStr = customMsg.operator
                            val targetStr = customMsg.target
                            if (TextUtils.isEmpty(operatorStr) || TextUtils.isEmpty(targetStr)) {
                                return
                            }
                            val operator = Gson().fromJson<ChatMessageOperatorUserEntity>(operatorStr, OperatorUserTypeToken().getType())
                            // The targets are parsed with GsonUtils and cast to ArrayList; the
                            // loop sets isKick once any target's userId matches the logged-in user
                            // name, stopping at the first match.
                            val targetList = GsonUtils.fromJson<Any>(targetStr, OperatorUserListTypeToken().getType()) as ArrayList<ChatMessageOperatorUserEntity>
                            var isKick = false
                            val iterator = targetList.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break
                                }
                                val entity = iterator.next()
                                if (entity.userId == LoginServiceHelper.instance.userName) {
                                    isKick = true
                                    break
                                }
                            }
                            // An invitation is sent only when the current user is among the
                            // targets but is not the operator and both ids are non-empty: operator
                            // A targeting B and the current user passes, while the current user as
                            // operator does not.
                            if (operator != null && operator.userId != LoginServiceHelper.instance.userName && isKick && !groupId.isEmpty() && !channelId.isEmpty()) {
                                fragment.mainViewModel.inviteCallMembersFromGroup(ArrayList(), groupId, channelId, targetList, operator)
                            }
                        }
                        "162" -> {
                            // Both call-end events clear the pending flag and stored invite list
                            // first, whether or not the window is showing.
                            fragment.callPending = false
                            fragment.callInviteList = null
                            val floatingWindow = CallFloatingWindow.instance
                            // A showing window is only dismissed; the cancel event below is posted
                            // only when no window is up.
                            if (floatingWindow.isShowing()) {
                                floatingWindow.dismissDelayed()
                                return
                            }
                            val operatorStr = customMsg.operator
                            if (!operatorStr.isEmpty()) {
                                try {
                                    val dataUser = Gson().fromJson<ChatMessageOperatorUserEntity>(operatorStr, LeaveOperatorTypeToken().getType())
                                    // Parsing sits inside try so bad JSON is printed, not thrown;
                                    // the cancel-audio ChatEvent goes to the default EventBus only
                                    // when another user ended the call.
                                    if (dataUser.userId != LoginServiceHelper.instance.userName) {
                                        val chatEvent = ChatEvent()
                                        chatEvent.eventType = ChatEvent.EVENT_TYPE_TARGET_CANCEL_AUDIO
                                        EventBus.getDefault().post(chatEvent)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        "163" -> {
                            // Same steps as 162, parsing with the kick token.
                            fragment.callPending = false
                            fragment.callInviteList = null
                            val floatingWindow = CallFloatingWindow.instance
                            if (floatingWindow.isShowing()) {
                                floatingWindow.dismissDelayed()
                                return
                            }
                            val operatorStr = customMsg.operator
                            if (!operatorStr.isEmpty()) {
                                try {
                                    val dataUser = Gson().fromJson<ChatMessageOperatorUserEntity>(operatorStr, KickOperatorTypeToken().getType())
                                    if (dataUser.userId != LoginServiceHelper.instance.userName) {
                                        val chatEvent = ChatEvent()
                                        chatEvent.eventType = ChatEvent.EVENT_TYPE_TARGET_CANCEL_AUDIO
                                        EventBus.getDefault().post(chatEvent)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        } else if (content != null) {
            // Null content is ignored.
            fragment.handleMessage(groupId, msg)
        }
    }
}
