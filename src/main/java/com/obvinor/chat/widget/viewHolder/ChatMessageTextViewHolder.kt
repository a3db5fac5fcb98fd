/*
 * Binds one chat row that shows a text message: either a live message (entity.message) or a stored
 * record (entity.oldMsg, whose msg_body JSON is parsed with Gson). bind first resets views left
 * over from a recycled row. For a retracted message it shows a one-line notice and stops.
 * Otherwise it picks the right (sent) or left (received) layout by itemViewType and wires click
 * handlers. It then calls the private helpers in a fixed order: mention highlighting, avatar and
 * name, send status and name, and the invalid-message overlay last. Most steps read entity.message
 * first and fall back to oldMsg, but the overlay and the retraction name prefer oldMsg.
 */
package com.obvinor.chat.widget.viewHolder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.chat.TextDrawable
import app.chat.message.ChatMessageRenderer
import app.chat2.LoginServiceHelper
import app.util.InputValidator
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemSendReceiveTextBinding
import com.obvinor.chat.entity.ChatMessageAtUserInfoEntity
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.widget.UserPhotoView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.draravo.lib_websocket.im.bean.MessageContent
import com.draravo.lib_websocket.im.bean.MessageDirect
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.draravo.lib_websocket.im.bean.TextMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ChatMessageTextViewHolder(@get:JvmName("getItemBinding") val binding: ChatItemSendReceiveTextBinding) :
    ChatMessageBaseViewHolder(binding) {

    /**
     * Fills every view of the row from entity. viewType is used only for the overlay, while the
     * side branches below switch on the holder's own itemViewType. A retracted message returns
     * early, so the content, status and overlay bindings after the notice are not run for it.
     */
    fun bind(
        mActivity: FragmentActivity,
        entity: ChatMessageEntity,
        viewType: Int,
        position: Int,
        messageRenderer: ChatMessageRenderer?,
        mGroupType: String,
        viewModel: ChatViewModel?,
        mGroupAccountType: String,
        mySelfUserId: String
    ) {
        // Reads the listener once at bind time, and every click lambda below calls through this
        // captured value.
        val listener = itemClickListener
        // Rows are recycled, and a retracted row hides layoutText and shows tvDelete. Every bind
        // therefore restores the normal state first.
        binding.layoutText.visibility = View.VISIBLE
        binding.tvDelete.visibility = View.GONE
        // Forces the root back to wrap-content height, so whatever height a previous row left is
        // not reused.
        val layoutParams = binding.layoutRoot.layoutParams
        layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutRoot.layoutParams = it
        }
        // A live message decides on its own del flag, even when oldMsg is also present. Only when
        // message is null does oldMsg.del count, and a null flag or two null records means not
        // deleted.
        val isDelete = if (entity.message != null) entity.message?.del
            ?: false else if (entity.oldMsg != null) entity.oldMsg?.del ?: false else false
        if (isDelete) {
            binding.layoutText.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            // The sender comes from oldMsg first, and the message's sender is only consulted when
            // oldMsg has none.
            val sendMember =
                if (entity.oldMsg != null) entity.oldMsg!!.sendMember else null
            var itemName = ""
            if (sendMember != null) {
                // The group nickname is used only when mGroupType is "3" and neither the viewer's
                // account type nor the sender's is "voyageManager". Every other case uses the
                // plain nickName, and a missing name becomes an empty string.
                itemName =
                    if (mGroupType == "3" && mGroupAccountType != "voyageManager" && entity.oldMsg!!
                            .sendMember?.accountType != "voyageManager"
                    ) entity.oldMsg!!.sendMember?.groupNickName ?: "" else entity.oldMsg!!
                        .sendMember?.nickName ?: ""
            } else if (entity.message != null && entity.message?.sendMember != null) {
                itemName = if (mGroupType == "3" && mGroupAccountType != "voyageManager" && entity
                        .message?.sendMember?.accountType != "voyageManager"
                ) entity
                    .message?.sendMember?.groupNickName ?: "" else entity
                    .message?.sendMember?.nickName ?: ""
            }
            // If the viewer sent the message, whether matched through oldMsg's sender or the live
            // message's sender, the own-retraction string is shown. Otherwise itemName is
            // formatted into the other-user template, and it may be empty when no sender was
            // found.
            var text = if (entity.oldMsg?.sendMember?.userId == mySelfUserId) mActivity.getString(
                R.string.chat_text_you_retract_message
            ) else if (mySelfUserId == entity.message?.sendMember?.userId) mActivity.getString(
                R.string.chat_text_you_retract_message
            ) else String.format(
                mActivity.getString(R.string.chat_text_retract_message),
                itemName
            )
            binding.tvDelete.text = text
            return
        }
        val messageTextContent =
            (if (entity.message != null && entity.message?.content is TextMessageContent) entity.message?.content else null) as TextMessageContent?
        var messageText = if (messageTextContent != null) messageTextContent.text else ""
        if (entity.message == null && entity.oldMsg != null
            && !TextUtils.isEmpty(entity.oldMsg!!.msg_body)
        ) {
            try {
                val gson = Gson()
                val bodyEntity = gson.fromJson<ChatMessageBodyEntity?>(
                    entity.oldMsg!!.msg_body,
                    object : TypeToken<ChatMessageBodyEntity?>() {}.type
                )
                messageText = bodyEntity?.extras?.text ?: ""
            } catch (e: java.lang.Exception) {
                LogUtils.e(e)
            }
        }
        // Value 0 lays the row out as sent on the right and 1 as received on the left. Any other
        // value leaves both sides as the previous row set them.
        when (itemViewType) {
            0 -> {
                // The left avatar is INVISIBLE rather than GONE, so it keeps its space and the
                // right bubble stays aligned.
                binding.ivLeftAvatar.visibility = View.INVISIBLE
                binding.tvLeftName.visibility = View.GONE
                binding.layoutLeftContent.visibility = View.GONE
                binding.ivRightAvatar.visibility = View.VISIBLE
                binding.layoutRightContent.visibility = View.VISIBLE
                // The resend icon passes binding, position and entity back through the listener.
                // Whether the icon is visible is decided later in updateSendStatusAndName.
                binding.ivResend.setOnClickListener { view: View? ->
                    listener?.onMessageResend(
                        binding, position, entity
                    )
                }
                bindAvatarAndName(entity, binding.ivRightAvatar, position, mGroupType)
                // Receipt text is delegated to the renderer. When messageRenderer is null,
                // tvReceipt keeps its prior text, and its visibility is still set by the status
                // step.
                messageRenderer?.bindReceipt(mActivity, entity, binding.tvReceipt, viewModel, mGroupType)
                binding.ivRightAvatar.setOnClickListener { view: View? ->
                    listener?.onMessageAvatarClick(entity, position)
                }
                // The "send" and "receive" tags tell the listener which side was tapped.
                binding.tvRightTextContent.setOnClickListener { view: View? ->
                    listener?.onMessageClick(
                        binding, entity, "send", position
                    )
                }
                // Returning true consumes the long press, so the plain click handler does not also
                // fire after it. The side's content layout is passed as the anchor view.
                binding.tvRightTextContent.setOnLongClickListener { view: View? ->
                    listener?.onMessageLongClick(
                        binding.layoutRightContent, entity, position
                    )
                    true
                }
                applyTextWithAtHighlight(mActivity, entity, binding.tvRightTextContent)
            }
            1 -> {
                binding.ivLeftAvatar.visibility = View.VISIBLE
                binding.tvLeftName.visibility = View.VISIBLE
                binding.layoutLeftContent.visibility = View.VISIBLE
                binding.ivRightAvatar.visibility = View.INVISIBLE
                binding.layoutRightContent.visibility = View.GONE
                // Received rows never show a read receipt, so it is hidden outright here rather
                // than in the status step.
                binding.tvReceipt.visibility = View.GONE
                applyTextWithAtHighlight(mActivity, entity, binding.tvLeftTextContent)
                bindAvatarAndName(entity, binding.ivLeftAvatar, position, mGroupType)
                binding.ivLeftAvatar.setOnClickListener { view: View? ->
                    listener?.onMessageAvatarClick(entity, position)
                }
                binding.tvLeftTextContent.setOnClickListener { view: View? ->
                    listener?.onMessageClick(
                        binding, entity, "receive", position
                    )
                }
                binding.tvLeftTextContent.setOnLongClickListener { view: View? ->
                    listener?.onMessageLongClick(
                        binding.layoutLeftContent, entity, position
                    )
                    true
                }
            }
        }
        updateSendStatusAndName(entity, binding, mGroupType)
        updateInvalidOverlay(entity, viewType, binding)
    }

    /**
     * Builds the message text as a SpannableString and colors "@" mentions in it. Text, the at-all
     * flag and the at-list JSON come from the live TextMessageContent, or else from oldMsg's
     * parsed body. Every span index is computed on originStr, and each span starts one character
     * before its match so that it covers the leading "@". The whole body sits in one try block.
     * tv.text is assigned only when every step succeeds, and on an exception the view keeps
     * whatever text it had.
     */
    private fun applyTextWithAtHighlight(
        context: Context?,
        entity: ChatMessageEntity,
        tv: TextView
    ) {
        try {
            // 1 数据
            var originStr: String? = ""
            var isAtAll = false
            var atListJson: String? = ""
            if (entity.message != null) {
                val content: MessageContent? = entity.message!!.content
                if (content is TextMessageContent) {
                    originStr = content.text ?: ""
                    isAtAll = entity.message!!.isAtAll
                    atListJson = entity.message!!.atListString ?: ""
                }
            } else if (entity.oldMsg != null && !TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
                // 兼容旧逻辑
                val body: ChatMessageBodyEntity? =
                    GsonUtils.fromJson(entity.oldMsg!!.msg_body, object : TypeToken<ChatMessageBodyEntity?>() {}.type)
                originStr = body?.extras?.text ?: ""
                // The stored flag may arrive as Boolean, Int or Double. A Double is truncated, so
                // both 1.0 and 1.9 count as true, while 0.5 does not.
                isAtAll = when (val v = body?.extras?.isAtAll) {
                    is Boolean -> v
                    is Int -> v == 1
                    is Double -> (v.toInt() == 1)
                    else -> false
                }
                atListJson = body?.extras?.at_list ?: ""
            }

            // 2 构建基础 span（原文）
            val nbsp: String? = StringUtils.toSBC(" ")
            // That converted space is appended after the text only when the at-list JSON parses to
            // at least one entry. It lies past originStr's length, so no span computed below ever
            // reaches it.
            val baseTextForSpan = if (!TextUtils.isEmpty(atListJson)) {
                val atList: ArrayList<ChatMessageAtUserInfoEntity?>? = GsonUtils.fromJson(atListJson, object :
                    TypeToken<ArrayList<ChatMessageAtUserInfoEntity?>?>() {}.type)
                if (atList != null && atList.size > 0) originStr + nbsp else originStr
            } else originStr

            val span = SpannableString(baseTextForSpan)

            // Mention spans are only attempted when the text is non-empty. An empty message still
            // gets the plain span assigned at the end.
            val txt: String? = originStr ?: ""
            if (txt!!.length > 0) {
                // 3 高亮 @所有人 / @All
                if (isAtAll) {
                    // Both keywords are matched as plain patterns anywhere in txt. Each match is
                    // colored only when a character precedes it (start - 1 >= 0), and the span
                    // runs from that character to start + 3. For example, in "hi @All", "All"
                    // starts at 4, so the span covers 3..7, which is "@All". A match at index 0 is
                    // skipped.
                    val keyCn = "所有人"
                    val keyEn = "All"
                    val cnMatcher: java.util.regex.Matcher =
                        java.util.regex.Pattern.compile(keyCn).matcher(txt)
                    while (cnMatcher.find()) {
                        if (cnMatcher.start() - 1 >= 0) {
                            span.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        BaseApp.appContext,
                                        R.color.color_00599A
                                    )
                                ),
                                cnMatcher.start() - 1,
                                cnMatcher.start() + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    val enMatcher: java.util.regex.Matcher =
                        java.util.regex.Pattern.compile(keyEn).matcher(txt)
                    while (enMatcher.find()) {
                        if (enMatcher.start() - 1 >= 0) {
                            span.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        BaseApp.appContext,
                                        R.color.color_00599A
                                    )
                                ),
                                enMatcher.start() - 1,
                                enMatcher.start() + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

                // 4 高亮具体被@用户（优先处理自己的 @用户名 -> ImageSpan，其余用 @用户名 -> ForegroundColorSpan）
                if (!TextUtils.isEmpty(atListJson)) {
                    // The at-list is parsed a second time, here with non-null elements. The list's
                    // order matters: the entry at index ui is matched to the (ui + 1)-th
                    // occurrence of its nickname, as traced in the loop below.
                    val users: ArrayList<ChatMessageAtUserInfoEntity>? = GsonUtils.fromJson(atListJson, object :
                        TypeToken<ArrayList<ChatMessageAtUserInfoEntity>?>() {}.type)
                    if (users != null) {
                        for ((ui, item) in users.withIndex()) {
                            // A missing nickName becomes an empty string and is still searched
                            // for.
                            val nick = item.nickName ?: ""
                            var found = txt?.indexOf(nick, 0, false)
                            // split yields one more piece than there are occurrences, so occ > 2
                            // means the nickname appears at least twice. Only then does the loop
                            // hunt for a later occurrence. With a single occurrence, found stays
                            // at the first match.
                            val occ = txt?.split(nick)?.size
                            if (occ != null) {
                                if (occ > 2) {
                                    var idx = 0
                                    var from = 0
                                    // The loop stops once idx reaches ui + 1. Trace with "@Tom
                                    // @Tom" and ui = 1: found starts at 1, idx 1 does not match 2,
                                    // and the search continues from 4 and finds 6, where idx 2
                                    // breaks. If the list has more entries than occurrences, found
                                    // ends at -1, start becomes -2, and that entry is skipped.
                                    while (found != -1) {
                                        idx += 1
                                        if (idx == ui + 1) break
                                        from = (found ?: 0) + nick.length
                                        found = txt?.indexOf(nick, from, false)
                                    }
                                }
                            }
                            // The character before the nickname is taken as the "@". A nickname
                            // found at index 0, or not found at all, gets no span.
                            val start = (found ?: 0) - 1
                            if (start >= 0) {
                                // The entry is treated as the viewer when its username equals the
                                // logged-in userName from LoginServiceHelper.
                                val isMine = item.username == LoginServiceHelper.instance.userName
                                if (isMine) {
                                    // 计算左侧占位宽度
                                    val screenWidth = ScreenUtils.getScreenWidth()
                                    val max = screenWidth - ConvertUtils.dp2px(138f)
                                    val w = tv.paint.measureText(txt!!.substring(0, start))
                                    val blueTxt = "@$nick"
                                    val blueW = tv.paint.measureText(blueTxt)
                                    // For the viewer's own mention, "@nick" is drawn by a
                                    // TextDrawable in the highlight color. The ImageSpan replaces
                                    // characters start to found + nick.length with that drawable,
                                    // aligned to the text bottom.
                                    val blueTag = TextDrawable(
                                        blueTxt,
                                        color = ContextCompat.getColor(BaseApp.appContext, R.color.color_00599A)
                                    )
                                    span.setSpan(
                                        ImageSpan(blueTag, ImageSpan.ALIGN_BOTTOM),
                                        start,
                                        (found ?: 0) + nick.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                } else {
                                    // Other users' mentions keep their characters and are only
                                    // recolored over the same range.
                                    span.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                BaseApp.appContext,
                                                R.color.color_00599A
                                            )
                                        ),
                                        start,
                                        (found ?: 0) + nick.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                }
            }
            tv.text = span
        } catch (e: java.lang.Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Resolves member id, photo path and display name, then fills tvLeftName and the given avatar
     * view. Values start empty, so an entity with neither record, or one whose parsing fails, gets
     * an empty name and a text avatar.
     */
    private fun bindAvatarAndName(
        entity: ChatMessageEntity,
        userPhotoView: UserPhotoView?,
        pos: Int,
        mGroupType: String?
    ) {
        var photoPath = ""
        var memberId = ""
        var nickName = ""
        if (entity.message != null) {
            if (userPhotoView != null) {
                // The live branch reads sender details from the TextMessageContent's user JSON,
                // and the member id comes from that JSON's id.
                val content = entity.message!!.content as TextMessageContent
                val extras = content.user
                if (!extras.isNullOrEmpty()) {
                    val user = Gson().fromJson<ChatMessageExtrasUserEntity?>(
                        extras,
                        object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                    )
                    if (user != null) {
                        memberId = user.id ?: ""
                        // When mGroupType is "3", a "voyageManager" sender shows their personal
                        // photo and nickName, and every other sender shows groupPhoto and
                        // groupNickName. Outside "3", the personal fields are always used.
                        if (mGroupType == "3") {
                            if (user.userAccountType == "voyageManager") {
                                photoPath = user.photo ?: ""
                            } else {
                                photoPath = user.groupPhoto ?: ""
                            }
                        } else {
                            photoPath = user.photo ?: ""
                        }
                        if (mGroupType == "3") {
                            if (user.userAccountType == "voyageManager") {
                                nickName = user.nickName ?: ""
                            } else {
                                nickName = user.groupNickName ?: ""
                            }
                        } else {
                            nickName = user.nickName ?: ""
                        }
                    }
                }
            }
        } else if (entity.oldMsg != null && !TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
            // The stored branch requires the body's extras.user JSON to parse. It then takes the
            // member id and, outside group "3", the avatar and name from oldMsg's sendMember
            // instead of from that JSON.
            try {
                val gson = Gson()
                val bodyEntity = gson.fromJson<ChatMessageBodyEntity?>(
                    entity.oldMsg!!.msg_body,
                    object : TypeToken<ChatMessageBodyEntity?>() {}.type
                )
                if (bodyEntity?.extras != null && !TextUtils.isEmpty(bodyEntity?.extras?.user)) {
                    val oldJson = (if (bodyEntity?.extras?.user.isNullOrEmpty()) "" else bodyEntity?.extras?.user) ?: ""
                    if (oldJson.isNotEmpty()) {
                        val user = Gson().fromJson<ChatMessageExtrasUserEntity?>(
                            oldJson,
                            object :
                                TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                        )
                        if (user != null) {
                            memberId = entity.oldMsg!!.sendMember?.userId ?: ""
                            if (mGroupType == "3") {
                                if (user.userAccountType == "voyageManager") {
                                    photoPath = user.photo ?: ""
                                } else {
                                    photoPath = user.groupPhoto ?: ""
                                }
                            } else {
                                photoPath = entity.oldMsg!!.sendMember?.avatar ?: ""
                            }
                            // In group "3", the JSON's account type only decides whether
                            // sendMember's nickName or its groupNickName is shown.
                            if (mGroupType == "3") {
                                if (user.userAccountType == "voyageManager") {
                                    nickName = entity.oldMsg!!.sendMember?.nickName ?: ""
                                } else {
                                    nickName = entity.oldMsg!!.sendMember?.groupNickName ?: ""
                                }
                            } else {
                                nickName = entity.oldMsg!!.sendMember?.nickName ?: ""
                            }
                        }
                    }
                } else {
                    memberId = ""
                }
            } catch (e: java.lang.Exception) {
                LogUtils.e(e)
            }
        } else {
            memberId = ""
        }
        // The label gets the full name, and only the copy passed to the text avatar is shortened.
        binding.tvLeftName.text = nickName
        // Names with more than two characters are cut to two. Names accepted by
        // InputValidator.isChinese keep their last two characters, and every other name keeps its
        // first two, so "Alexander" becomes "Al". Names of two characters or fewer are unchanged.
        if (InputValidator.isChinese(nickName)) {
            if (nickName.length > 2) nickName = nickName.substring(nickName.length - 2)
        } else {
            if (nickName.length > 2) nickName = nickName.substring(0, 2)
        }
        // A non-empty photo path loads an image, and an empty one shows the shortened name as a
        // text avatar. Both calls are keyed by memberId, which may be empty.
        if (!TextUtils.isEmpty(photoPath)) {
            userPhotoView!!.setPhotoUrl(memberId, photoPath)
        } else {
            userPhotoView!!.setPhotoText(memberId, nickName)
        }
    }

    /**
     * Shows the sending spinner: the rotate animation with a linear interpolator gives a constant
     * spin speed. The receipt becomes INVISIBLE, so the row's width does not jump, while the
     * resend icon is GONE. The spinner keeps animating until a later status clears it.
     */
    private fun startLoadingAnimation(binding: ChatItemSendReceiveTextBinding) {
        val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.jmui_rotate)
        anim.interpolator = LinearInterpolator()
        binding.tvReceipt.visibility = View.INVISIBLE
        binding.ivResend.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(anim)
    }

    private fun updateInvalidOverlay(entity: ChatMessageEntity, viewType: Int, binding: ChatItemSendReceiveTextBinding) {
        // If oldMsg exists, its status decides; otherwise the current message's status does. Only
        // status 1 marks the message invalid, and null or any other value hides both overlays and,
        // as rows are recycled, gives both content areas back their wrapped size.
        val flag = if (entity.oldMsg != null) entity.oldMsg?.status else if (entity.message != null) entity.message?.status else 0
        if (flag == null || flag != 1) {
            binding.rightBlurView.visibility = View.GONE
            binding.tvRightInvalid.visibility = View.GONE
            binding.leftBlurView.visibility = View.GONE
            binding.tvLeftInvalid.visibility = View.GONE
            for (content in listOf(binding.layoutRightContent, binding.layoutLeftContent)) {
                content.layoutParams?.let {
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    content.layoutParams = it
                }
            }
            return
        }
        // Here the status is 1. viewType 0 puts the overlay on the right side and any other value
        // puts it on the left, and the opposite side's overlay is always hidden.
        if (viewType == 0) {
            binding.tvRightInvalid.visibility = View.VISIBLE
            binding.rightBlurView.visibility = View.VISIBLE
            binding.tvLeftInvalid.visibility = View.GONE
            binding.leftBlurView.visibility = View.GONE
            // The blur view fills the content width at 45dp. The invalid label fills the blur
            // view, and the content area is forced to the same full width and 45dp, so the overlay
            // covers a fixed-size bubble whatever the text length.
            var lp = binding.rightBlurView.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ConvertUtils.dp2px(45f)
            binding.rightBlurView.layoutParams = lp
            lp = binding.tvRightInvalid.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.tvRightInvalid.layoutParams = lp
            lp = binding.layoutRightContent.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ConvertUtils.dp2px(45f)
            binding.layoutRightContent.layoutParams = lp
        } else {
            binding.tvRightInvalid.visibility = View.GONE
            binding.rightBlurView.visibility = View.GONE
            binding.tvLeftInvalid.visibility = View.VISIBLE
            binding.leftBlurView.visibility = View.VISIBLE
            var lp = binding.leftBlurView.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ConvertUtils.dp2px(45f)
            binding.leftBlurView.layoutParams = lp
            lp = binding.tvLeftInvalid.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.tvLeftInvalid.layoutParams = lp
            lp = binding.layoutLeftContent.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ConvertUtils.dp2px(45f)
            binding.layoutLeftContent.layoutParams = lp
        }
    }

    /**
     * Sets send-state indicators for outgoing messages and the sender label for incoming ones. It
     * runs after bindAvatarAndName, so any name it sets replaces the one bindAvatarAndName wrote
     * to tvLeftName.
     */
    private fun updateSendStatusAndName(
        entity: ChatMessageEntity,
        binding: ChatItemSendReceiveTextBinding,
        mGroupType: String?
    ) {
        if (entity.message != null) {
            // Only the live message's own messageDirect decides here, not itemViewType.
            if (entity.message!!.messageDirect == MessageDirect.SEND) {
                val status = entity.message!!.status2
                when (status) {
                    // CREATED shows the resend icon without spinner or receipt, but does not clear
                    // an animation that may already be running. SEND_FAIL clears it first.
                    MessageStatus.CREATED -> {
                        binding.ivLoading.visibility = View.GONE
                        binding.ivResend.visibility = View.VISIBLE
                        binding.tvReceipt.visibility = View.INVISIBLE
                    }
                    MessageStatus.SEND_FAIL -> {
                        binding.tvReceipt.visibility = View.INVISIBLE
                        binding.ivLoading.clearAnimation()
                        binding.ivLoading.visibility = View.GONE
                        binding.ivResend.visibility = View.VISIBLE
                    }
                    MessageStatus.SEND_GOING -> startLoadingAnimation(binding)
                    // Success clears the spinner and shows the receipt. Statuses not listed leave
                    // all three views as they were.
                    MessageStatus.SEND_SUCCESS -> {
                        binding.tvReceipt.visibility = View.VISIBLE
                        binding.ivLoading.clearAnimation()
                        binding.ivLoading.visibility = View.GONE
                        binding.ivResend.visibility = View.GONE
                    }
                    else -> {}
                }
            } else {
                // For incoming live messages, group "3" always shows groupNickName, or an empty
                // string when it is missing, regardless of account type. Every other group shows
                // the user JSON's nickName.
                val chatMessageEntity: MessageContent? = entity.message?.content
                if (chatMessageEntity is TextMessageContent && chatMessageEntity.user != null) {
                    val user = chatMessageEntity.user
                    val extra = Gson().fromJson<ChatMessageExtrasUserEntity?>(
                        user,
                        object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                    )
                    if (extra != null) {
                        var nickName = extra.nickName
                        if (mGroupType == "3") nickName = extra.groupNickName ?: ""
                        binding.tvLeftName.text = nickName
                    }
                }
            }
        } else if (entity.oldMsg != null) {
            // Stored rows use itemViewType, with 0 meaning sent. Only send_status exactly false
            // shows the failed state, so both true and null show the receipt as sent.
            if (itemViewType == 0) {
                if (entity.oldMsg?.send_status == false) {
                    binding.tvReceipt.visibility = View.INVISIBLE
                    binding.ivLoading.clearAnimation()
                    binding.ivLoading.visibility = View.GONE
                    binding.ivResend.visibility = View.VISIBLE
                } else {
                    binding.tvReceipt.visibility = View.VISIBLE
                    binding.ivLoading.clearAnimation()
                    binding.ivLoading.visibility = View.GONE
                    binding.ivResend.visibility = View.GONE
                }
            } else {
                // Incoming stored rows take the name from the body's user JSON. In group "3", a
                // "voyageManager" keeps nickName and every other sender shows groupNickName. A
                // parse failure is logged and leaves the label unchanged.
                if (!TextUtils.isEmpty(entity.oldMsg!!.msg_body)) {
                    try {
                        val gson = Gson()
                        val bodyEntity = gson.fromJson<ChatMessageBodyEntity?>(
                            entity.oldMsg!!.msg_body,
                            object : TypeToken<ChatMessageBodyEntity?>() {}.type
                        )
                        if (bodyEntity?.extras != null && !TextUtils.isEmpty(bodyEntity?.extras?.user)) {
                            val user = Gson().fromJson<ChatMessageExtrasUserEntity?>(
                                bodyEntity?.extras?.user,
                                object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type
                            )
                            if (user != null) {
                                var nickName = user.nickName
                                if (mGroupType == "3") {
                                    if (user.userAccountType == "voyageManager") {
                                        nickName = user.nickName
                                    } else {
                                        nickName = user.groupNickName ?: ""
                                    }
                                } else {
                                    nickName = user.nickName
                                }
                                binding.tvLeftName.text = nickName
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        LogUtils.e(e)
                    }
                }
            }
        }
    }
}
