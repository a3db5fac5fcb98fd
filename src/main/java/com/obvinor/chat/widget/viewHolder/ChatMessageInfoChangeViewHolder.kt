/*
 * Renders one chat list row that shows a group or call event as a line of text, or as a line whose
 * tail can be tapped to open the group invite confirmation screen. showMessage takes the event
 * fields from a CustomMessageContent on the message or, when there is no message, from JSON in
 * oldMsg.msg_body. It then passes them to bindSystemContent for event type "999" and to
 * bindEventText otherwise. bindEventText parses the operator and target users from JSON, builds
 * display names and picks a localized template for each event code; code "111" goes through
 * setClickableText instead. showLayout and hideLayout switch the row's height between WRAP_CONTENT
 * and 1 pixel, and showMessage resets the height on every bind because holders are reused.
 */
package com.obvinor.chat.widget.viewHolder

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemMessageInfoChangeBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.obvinor.chat.entity.ChatMessageSystemContentEntity
import com.obvinor.chat.ui.activity.ChatGroupInviteConfirmActivity
import com.obvinor.chat.widget.ChatMessageRecyclerView
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.chat.media.ChatGroupManager
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper

/**
 * Holds the generated binding for the row. The JvmName on the property getter compiles it as
 * getItemBinding, so it does not clash with the getBinding() override below, which would otherwise
 * have the same JVM signature.
 */
class ChatMessageInfoChangeViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemMessageInfoChangeBinding) :
    ChatMessageBaseViewHolder(binding) {
    /**
     * Returns the same binding as the property, typed as this row's binding so callers can reach
     * tvContent and layoutRoot without a cast.
     */
    override fun getBinding(): ChatItemMessageInfoChangeBinding {
        return binding
    }


    /**
     * The caller's eventType is only checked against "999"; the code that selects a template
     * inside bindEventText comes from the message itself (eventId). If the content is not a
     * CustomMessageContent, or oldMsg is missing, empty or has no extras, this call sets no text.
     */
    fun showMessage(
        mActivity: Activity,
        messageEntity: ChatMessageEntity,
        view: ChatMessageRecyclerView?,
        eventType: String
    ) {
        binding.layoutRoot.visibility = View.VISIBLE
        // Undoes any earlier hideLayout on this reused holder before binding; if the view has no
        // layout params yet, the height is left as it is.
        val lp=binding.layoutRoot.layoutParams
        if (lp != null){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = lp
        }

        // The role only affects the choice between value and desValue when display names are
        // built.
        val userRole = LoginServiceHelper.instance.userRole
        if (messageEntity.message != null) {
            // Content of any other type makes the safe cast yield null, which skips binding.
            val content = messageEntity.message!!.content as? CustomMessageContent

            if (content != null) {
                val eventTypeString = content.eventId
                val operator = content.operator
                val target = content.target
                val groupType = content.groupType
                val groupId = content.groupId
                val contentString = content.content
                // System messages carry their text as JSON in content and skip all of the
                // user-name logic.
                if (eventType == "999") {
                    bindSystemContent(binding, contentString)
                    return
                }
                // Arguments are positional: groupType goes into the parameter named groupId,
                // groupId into chatGroupId, and the login userName into currentUserId, so every
                // current-user comparison further down is made against userName.
                bindEventText(
                    mActivity,
                    binding,
                    eventTypeString,
                    operator,
                    target,
                    LoginServiceHelper.instance.userName,
                    groupType,
                    userRole,
                    groupId
                )
            }
        } else {
            // Fallback for messages stored in the older format, where the same fields sit under
            // extras in a JSON body.
            if (messageEntity.oldMsg != null) {
                if (!TextUtils.isEmpty(messageEntity.oldMsg!!.msg_body)) {
                    val msgBodyEntity =
                        Gson().fromJson<ChatMessageBodyEntity>(
                            messageEntity.oldMsg!!.msg_body,
                            object : TypeToken<ChatMessageBodyEntity>() {
                            }.type
                        )
                    if (msgBodyEntity != null && msgBodyEntity.extras != null
                    ) {
                        // Missing fields become empty strings, and bindEventText skips JSON
                        // parsing for an empty operator or target string.
                        val operator = msgBodyEntity.extras!!.operator ?: ""
                        val target = msgBodyEntity.extras!!.target ?: ""
                        val groupType = msgBodyEntity.extras!!.groupType ?: ""
                        val groupId = msgBodyEntity.extras!!.groupId ?: ""
                        val content = msgBodyEntity.extras!!.content ?: ""
                        if (eventType == "999") {
                            bindSystemContent(binding, content)
                            return
                        }
                        bindEventText(
                            mActivity,
                            binding,
                            msgBodyEntity.extras!!.eventId ?: "",
                            operator,
                            target,
                            LoginServiceHelper.instance.userName,
                            groupType,
                            userRole,
                            groupId
                        )
                    }
                }
            }
        }

    }

    /**
     * Collapses the row to a height of 1 pixel while keeping it visible; showLayout, or the reset
     * in showMessage, restores WRAP_CONTENT.
     */
    fun hideLayout(){
        val lp = binding.layoutRoot.layoutParams
        if (lp != null){
            lp.height = 1
            binding.layoutRoot.layoutParams = lp
        }
    }

    /**
     * sourceUsersString must be a JSON object and targetUserIds a JSON array of operator-user
     * entities. Malformed JSON throws inside the try and is only logged, and tvContent then keeps
     * its previous text.
     */
    fun bindEventText(
        activity: Activity,
        binding: ChatItemMessageInfoChangeBinding,
        eventType: String,
        sourceUsersString: String,
        targetUserIds: String,
        currentUserId: String,
        groupId: String,
        role: String,
        chatGroupId: String
    ) {
        // contentString is reused. For most events it first holds the operator's userId for the
        // "is this me" check and is then overwritten with the final text. If the operator has no
        // userId it stays "", and the check compares currentUserId against an empty string.
        var contentString = ""
        // bolGrounp is never reassigned, so the "111" branch passes false to setClickableText.
        var bolGrounp = false
        var str = ""
        val sourceUserModel: ChatMessageOperatorUserEntity?
        var sourceUserName = ""
        var hasCurrentUser = false
        var targetUserNames = ""
        val targetUserList: List<ChatMessageOperatorUserEntity>?

        if (eventType == "101") {
            contentString = activity.getString(R.string.chat_text_create_group_success)
            binding.tvContent.text = contentString
            return
        }

        if (eventType == "107") {
            contentString = activity.getString(R.string.chat_text_entrust_success)
            contentString = String.format(contentString)
            binding.tvContent.text = contentString
            return
        }

        try {

            // An empty operator string leaves sourceUserModel null. Every operator userId
            // comparison below then sees null, so only targets whose userId is null are filtered
            // out as the operator.
            if (!TextUtils.isEmpty(sourceUsersString)) {
                sourceUserModel = Gson().fromJson<ChatMessageOperatorUserEntity>(
                    sourceUsersString,
                    object : TypeToken<ChatMessageOperatorUserEntity>() {
                    }.type
                )
                if (sourceUserModel != null) {
                    // The same display-name rule is used for the operator and for each target.
                    // desValue is used only when groupId is "3" and neither that user's
                    // accountType nor the viewer's role is "voyageManager"; otherwise value is
                    // used. A null name becomes "" for the operator.
                    if (groupId == "3" && sourceUserModel.accountType != "voyageManager" && role != "voyageManager") {
                        sourceUserName = sourceUserModel.desValue ?: ""
                    } else {
                        sourceUserName = sourceUserModel.value ?: ""
                    }
                }
            } else {
                sourceUserModel = null
            }

            if (!TextUtils.isEmpty(targetUserIds)) {
                targetUserList = Gson().fromJson<List<ChatMessageOperatorUserEntity>>(
                    targetUserIds,
                    object : TypeToken<ArrayList<ChatMessageOperatorUserEntity>>() {
                    }.type
                )
                if (targetUserList != null) {
                    var index = 0
                    // target users other than the operator
                    val otherUserList = ArrayList<ChatMessageOperatorUserEntity>()
                    // Targets that share the operator's userId are dropped before names are
                    // joined. For example, targets [A id 1, B id 2, C id 3] with operator id 2
                    // give "A、C" (by value), and hasCurrentUser is true only if currentUserId is 1
                    // or 3.
                    for (model in targetUserList) {
                        if (model.userId != sourceUserModel?.userId) {
                            otherUserList.add(model)
                        }
                    }

                    for (model in otherUserList) {
                        if (currentUserId == model.userId) {
                            hasCurrentUser = true
                        }
                        // The first name is added on its own, and each later name is preceded by
                        // "、".
                        if (index == 0) {
                            if (groupId == "3" && model.accountType != "voyageManager" && role != "voyageManager") {
                                targetUserNames += "${model.desValue}"
                            } else {
                                targetUserNames += "${model.value}"
                            }
                        } else {
                            if (groupId == "3" && model.accountType != "voyageManager" && role != "voyageManager") {
                                targetUserNames += "、${model.desValue}"
                            } else {
                                targetUserNames += "、${model.value}"
                            }

                        }
                        index++
                    }
                }
            } else {
                targetUserList = null
            }

            // Shows the row for every remaining event; "111" may collapse it again.
            showLayout()
            // Most cases follow one three-way pattern. If the operator is the current user, the
            // template is filled with the target names. If the current user is among the
            // non-operator targets, it is filled with the operator's name. Otherwise it is filled
            // with both. Codes not listed leave contentString as "", which clears tvContent.
            when (eventType) {
                "102" -> {
                    // Scans the unfiltered target list, since otherUserList no longer holds the
                    // operator; a match selects the system-style templates.
                    var hasInviteSelf = false
                    if (targetUserList != null) {
                        for (model in targetUserList) {
                            if (model.userId == sourceUserModel?.userId) {
                                hasInviteSelf = true
                                break
                            }
                        }
                    }
                    if (hasInviteSelf) {
                        // Compares against userName directly, the same value showMessage passes as
                        // currentUserId.
                        if (sourceUserModel?.userId == LoginServiceHelper.instance.userName) {
                            str = activity.getString(R.string.chat_text_system_invite_you_to_group)
                        } else {
                            str = activity.getString(R.string.chat_text_system_invite_other_to_group)
                            // targetUserNames excludes the operator, so only the other targets
                            // appear in this text.
                            str = String.format(str, targetUserNames)
                        }
                    } else {
                        if (sourceUserModel?.userId != null) {
                            contentString = sourceUserModel.userId!!
                        }
                        if (currentUserId == contentString) {
                            str =
                                activity.getString(R.string.chat_text_self_invites_someone_to_group)
                            str = String.format(str, targetUserNames)
                        } else if (hasCurrentUser) {
                            str =
                                activity.getString(R.string.chat_text_someone_invites_self_to_group)
                            str = String.format(str, sourceUserName)
                        } else {
                            str =
                                activity.getString(R.string.chat_text_someone_invites_someone_to_group)
                            str = String.format(str, sourceUserName, targetUserNames)
                        }
                    }
                    contentString = str
                }
                "103" -> {
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        contentString =
                            activity.getString(R.string.chat_text_self_group_owner_transfer_someone)
                        contentString = String.format(contentString, targetUserNames)
                    } else if (hasCurrentUser) {
                        contentString =
                            activity.getString(R.string.chat_text_someone_transfers_group_owner_to_self)
                        contentString = String.format(contentString, sourceUserName)
                    } else {
                        contentString =
                            activity.getString(R.string.chat_text_someone_transfers_group_owner_to_someone)
                        contentString = String.format(contentString, sourceUserName, targetUserNames)
                    }
                }
                "104" -> {
                    // Uses the same operator-in-targets check as "102" to choose the system-style
                    // admin templates.
                    var hasAddAdmin = false
                    if (targetUserList != null) {
                        for (model in targetUserList) {
                            if (model.userId == sourceUserModel?.userId) {
                                hasAddAdmin = true
                                break
                            }
                        }
                    }
                    if (hasAddAdmin) {
                        if (sourceUserModel?.userId == LoginServiceHelper.instance.userName) {
                            str = activity.getString(R.string.chat_text_system_add_you_as_admin)
                        } else {
                            str = activity.getString(R.string.chat_text_system_add_other_as_admin)
                            str = String.format(str, targetUserNames)
                        }
                    } else {
                        if (sourceUserModel?.userId != null) {
                            contentString = sourceUserModel.userId!!
                        }
                        if (currentUserId == contentString) {
                            str = activity.getString(R.string.chat_text_you_set_someone_admin)
                            str = String.format(str, targetUserNames)
                        } else if (hasCurrentUser) {
                            str = activity.getString(R.string.chat_text_someone_set_self_admin)
                            str = String.format(str, sourceUserName)
                        } else {
                            str = activity.getString(R.string.chat_text_someone_set_someone_admin)
                            str = String.format(str, sourceUserName, targetUserNames)
                        }
                    }
                    contentString = str
                }
                "105" -> {
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        str = activity.getString(R.string.chat_text_you_make_someone_member)
                        str = String.format(str, targetUserNames)
                    } else if (hasCurrentUser) {
                        str = activity.getString(R.string.chat_text_someone_made_you_member)
                        str = String.format(str, sourceUserName)
                    } else {
                        str = activity.getString(R.string.chat_text_someone_set_someone_member)
                        str = String.format(str, sourceUserName, targetUserNames)
                    }
                    contentString = str
                }
                "106" -> {
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        str = activity.getString(R.string.chat_text_self_remove_someone_from_group)
                        str = String.format(str, targetUserNames)
                    } else if (hasCurrentUser) {
                        str = activity.getString(R.string.chat_text_someone_removed_you_from_group)
                        str = String.format(str, sourceUserName)
                    } else {
                        str = activity.getString(R.string.chat_text_someone_removes_someone_from_group)
                        str = String.format(str, sourceUserName, targetUserNames)
                    }
                    contentString = str
                }
                "108" -> {
                    // The new name is the value of the first raw target entry; with no targets it
                    // stays "".
                    var newName: String? = ""
                    if (targetUserList != null && targetUserList.size > 0) {
                        newName = targetUserList[0].value
                    }
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        str = activity.getString(R.string.chat_text_self_modify_group_name)
                        str = String.format(str, newName)
                    } else {
                        str = activity.getString(R.string.chat_text_someone_modify_group_name)
                        str = String.format(str, sourceUserName, newName)
                    }
                    contentString = str
                }
                "109" -> {
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        str = activity.getString(R.string.chat_text_self_update_notice_hint)
                        str = String.format(str)
                    } else {
                        str = activity.getString(R.string.chat_text_someone_update_notice_hint)
                        str = String.format(str, sourceUserName)
                    }
                    contentString = str
                }

                "110" -> {
                    if (sourceUserModel?.userId != null) {
                        contentString = sourceUserModel.userId!!
                    }
                    if (currentUserId == contentString) {
                        str = activity.getString(R.string.chat_self_leaves_group)
                        str = String.format(str)
                    } else {
                        str = activity.getString(R.string.chat_someone_leaves_group)
                        str = String.format(str, sourceUserName)
                    }
                    contentString = str
                }

                "111" -> {
                    // Collapses the row first and reopens it only for viewers whose group role is
                    // not YPE_GROUP_MEMBER, so plain members get a 1-pixel row and tvContent is
                    // left unchanged.
                    hideLayout()
                    if (ChatGroupManager.getMyRole() != ChatGroupManager.GroupRole.YPE_GROUP_MEMBER) {
                        showLayout()
                        var inviteJoinCount = 0
                        if (targetUserList != null) {
                            // Counts the raw target list, so an operator listed among the targets
                            // is included in the count.
                            inviteJoinCount = targetUserList.size
                        }
                        if (currentUserId == sourceUserModel?.userId) {
                            str =
                                activity.getString(R.string.chat_text_self_invite_friends_join_group)
                            str = String.format(str, inviteJoinCount)
                            //可点击绑定事件
                        } else {
                            str = activity.getString(R.string.chat_text_invite_friends_join_group)
                            str = String.format(str, sourceUserName, inviteJoinCount)
                        }
                        // setClickableText sets tvContent itself, which is why this case returns
                        // instead of reaching the shared assignment below.
                        setClickableText(activity, str, bolGrounp, chatGroupId)
                    }
                    return
                }
                "161" -> {
                    // Has only two variants; the case where the current user is one of the targets
                    // is not handled separately.
                    if (LoginServiceHelper.instance.userName == sourceUserModel?.userId) {
                        str = activity.getString(R.string.call_text_invite_call_2)
                        str = String.format(str, targetUserNames)
                    } else {
                        str = activity.getString(R.string.call_text_invite_call)
                        str = String.format(str, sourceUserName, targetUserNames)
                    }
                    contentString = str
                }
                "162" -> {
                    // "162" and "163" show the same string, whatever the operator or targets.
                    contentString = activity.getString(R.string.call_text_call_end)
                }
                "163" -> {

                    contentString = activity.getString(R.string.call_text_call_end)

                }
            }
            binding.tvContent.text = contentString
        } catch (e: Exception) {
            // Catches JSON and formatting exceptions alike; the row keeps whatever text it already
            // had.
            LogUtils.e(e)
        }
    }

    /**
     * Counterpart of hideLayout; restores the row's natural height.
     */
    fun showLayout(){
        val lp=binding.layoutRoot.layoutParams
        if (lp != null){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = lp
        }
    }

    /**
     * Empty input leaves tvContent untouched. Otherwise msg must be JSON for the system-content
     * entity. The Chinese description is shown when LanguageManager reports Chinese and the
     * English one otherwise, and a null description empties the text.
     */
    fun bindSystemContent(binding: ChatItemMessageInfoChangeBinding, msg: String) {
        if (TextUtils.isEmpty(msg)) return
        val json = Gson().fromJson<ChatMessageSystemContentEntity>(msg,object :
            TypeToken<ChatMessageSystemContentEntity>(){}.type)
        json?.let {
            val langType = LanguageManager.getInstance().isChinese()
            val keywords = if (langType) it.descMsgCN else it.descMsgEN
            binding.tvContent.text = keywords
        }
    }

    /**
     * Makes a fixed number of trailing characters tappable rather than searching for a word; a tap
     * opens the invite confirmation screen for chatGroupId. With abs at 6, zh-CN covers the last 3
     * characters and any other language the last 7. For example, a 20-character string gets a span
     * from 17 or from 13 to 20.
     */
    fun setClickableText(activity: Activity, contentString: String,bolGrounp:Boolean,chatGroupId:String) {

        var startIndex = 0
        val abs = 6
        // Checks for the exact code "zh-CN", while bindSystemContent uses isChinese().
        if (LanguageManager.getInstance().getLanguageCode() == "zh-CN") {
            startIndex = contentString.length - abs / 2
        } else {
            startIndex = contentString.length - abs - 1
        }
        val stringBuilder = SpannableString(contentString)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatGroupInviteConfirmActivity.start(activity, chatGroupId)
            }
            override fun updateDrawState(ds: TextPaint) {
                // When bolGrounp is false the link is drawn in color_00599A; when it is true the
                // paint keeps its current color. The underline is removed in both cases.
                if (!bolGrounp) {
                    ds.color = ContextCompat.getColor(activity, R.color.color_00599A)
                }

                ds.isUnderlineText = false
            }
        }
        stringBuilder.setSpan(
            clickableSpan,
            startIndex,
            contentString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes touches on the TextView to the span's onClick; without it the
        // span is drawn but taps do nothing.
        binding.tvContent.setMovementMethod(android.text.method.LinkMovementMethod.getInstance()) // 注意，此方法必须加
        binding.tvContent.setText(stringBuilder)
        // Forces both views visible, since showLayout only restored the height.
        binding.tvContent.visibility = View.VISIBLE
        binding.layoutRoot.visibility = View.VISIBLE
    }

}
