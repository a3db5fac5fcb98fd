package com.draravo.lib_websocket.im.bean

import android.text.TextUtils
import app.chat2.LoginServiceHelper
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import websocket.MessageListener

class Message : Serializable {
    @SerializedName("create_time")
    var createTimeInMillis: Long = 0

    @SerializedName("msgid")
    var msgId: String? = null
    var localMsgId: String? = null

    @SerializedName("from_id")
    var fromID: String? = null

    @SerializedName("from_type")
    var fromType: String? = null

    @SerializedName("from_platform")
    var fromPlatform: String? = null

    @SerializedName("target_id")
    var targetId: String? = null

    @SerializedName("target_type")
    var targetType: String? = null

    @SerializedName("msg_type")
    var msgType: String? = null // 如 text

    @SerializedName("msg_ctime")
    var msgCtime: Long = 0 // 消息产生的时间戳

    @SerializedName("msg_body")
    var msgBody: String? = null // {"text":"hi", "extras":{} }

    @SerializedName("read_status")
    var readStatus = false

    @SerializedName("from_name")
    var fromName: String? = null

    @SerializedName("target_name")
    var targetName: String? = null

    var del // 标记消息记录删除
            = false
    /**
     * This Int status is separate from messageStatus; setStatus(MessageStatus) never changes it.
     */
    var status
            = 0
    var unReadCount // 未读数量
            = 0
    var version // 版本号
            = 0
    private var msgBodyEntity: MessageBody? = null

    val atListString: String?
        get() {
            // msgBodyEntity is a parse cache shared by every getter below. msgBody is parsed on
            // first use only. An empty or null msgBody leaves the cache null, so each call tries
            // again. Later assignments to msgBody do not reach the cache; only updateFileUrl
            // writes both.
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            if (msgBodyEntity == null) {
                return null
            }
            // Returns the at_list JSON text as stored, without decoding it.
            return if (msgBodyEntity?.getExtras() == null) {
                null
            } else msgBodyEntity?.getExtras()!!.getAt_list()
        }

    /**
     * 消息发送方
     */
    var sendMember: UserInfo? = null

    /**
     * 消息状态
     */
    var messageStatus: MessageStatus = MessageStatus.CREATED

    /**
     * 消息发送结果回调
     */
    private var sendMessageCallBack: MessageListener? = null

    /**
     * Copies the extras fields that every content type shares; an absent field becomes "".
     */
    private fun setMessageContent(messageContent: MessageContent, extras: MessageExtras?) {
        messageContent.setUser(extras?.getUser() ?: "")
        messageContent.setGroupType(extras?.getGroupType() ?: "")
        messageContent.setGroupId(extras?.getGroupId() ?: "")
        messageContent.setShipName(extras?.getShipName() ?: "")
        messageContent.setEventType(extras?.getEventType() ?: "")
    }

    val atUserList: ArrayList<MessageAtUserInfo>?
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            // Null, not an empty list, when there is no body, no extras or an empty at_list.
            return if (msgBodyEntity == null || msgBodyEntity!!
                    .getExtras() == null || TextUtils.isEmpty(
                    msgBodyEntity!!.getExtras().getAt_list()
                )
            ) {
                null
            } else GsonUtils.fromJson(
                msgBodyEntity!!.getExtras().getAt_list(),
                object : TypeToken<ArrayList<MessageAtUserInfo?>?>() {}.type
            )
        }

    /**
     * 转化消息内容
     *
     * @return 各种类型实际的消息内容对象
     */
    val content: MessageContent?
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            val extras = if (this.msgBodyEntity != null) this.msgBodyEntity!!.getExtras() else null
            if (extras == null) {
                return null
            }
            val msgType = if (this.msgType != null) this.msgType else return null
            // Returns null for a missing body, missing extras, null msgType or any type not listed
            // here. Missing string fields become "", not null. This list must stay in step with
            // contentType.
            when (msgType) {
                "text" -> {
                    val text = TextMessageContent(
                        if (extras.getText() != null) extras.getText() else ""
                    )
                    setMessageContent(text, extras)
                    if (extras.isAtAll() != null) {
                        // is_at_all can arrive as Boolean or number. Gson reads a JSON number in
                        // an untyped field as Double, so 1 becomes 1.0 and toInt() maps it back.
                        // Example: true -> 1, 1.0 -> 1, 2.7 -> 2. Any other type leaves at-all
                        // unset.
                        when (extras.isAtAll()) {
                            is Boolean -> {
                                text.setAtAll(if (extras.isAtAll() as Boolean) 1 else 0)
                            }
                            is Int -> {
                                text.setAtAll(extras.isAtAll() as Int)
                            }
                            is Double -> {
                                text.setAtAll((extras.isAtAll() as Double).toInt())
                            }
                        }
                    }
                    // The raw at_list JSON string is passed through; it is not decoded here.
                    text.setAtUserList(if (extras.getAt_list() != null) extras.getAt_list() else "")
                    if (text is TextMessageContent) {
                        return text
                    }
                }

                "voice" -> {
                    val voice: MessageContent = VoiceMessageContent()
                    setMessageContent(voice, extras)
                    if (voice is VoiceMessageContent) {
                        voice.setUrl(if (extras.getUrl() != null) extras.getUrl() else "")
                        voice.setDuration(extras.getDuration())
                        voice.setFileType(if (extras.getFileType() != null) extras.getFileType() else "")
                        voice.setFileSize(extras.getFileSize())
                        voice.setFileName(if (extras.getFileName() != null) extras.getFileName() else "")
                        if (voice is VoiceMessageContent) {
                            return voice
                        }
                    }
                }

                "image" -> {
                    val image: MessageContent = ImageMessageContent()
                    setMessageContent(image, extras)
                    if (image is ImageMessageContent) {
                        image.setUrl(if (extras.getUrl() != null) extras.getUrl() else "")
                        image.setWidth(extras.getWidth())
                        image.setHeight(extras.getHeight())
                        image.setFileSize(extras.getFileSize())
                        image.setFileName(if (extras.getFileName() != null) extras.getFileName() else "")
                        if (image is ImageMessageContent) {
                            return image
                        }
                    }
                }

                "file" -> {
                    val file: MessageContent = FileMessageContent()
                    setMessageContent(file, extras)
                    if (file is FileMessageContent) {
                        file.setFileName(if (extras.getFileName() != null) extras.getFileName() else "")
                        file.setFileSize(extras.getFileSize())
                        file.setFileType(if (extras.getFileType() != null) extras.getFileType() else "")
                        file.setUrl(if (extras.getUrl() != null) extras.getUrl() else "")
                        if (file is FileMessageContent) {
                            return file
                        }
                    }
                }

                "location" -> {
                    val location: MessageContent = LocationMessageContent()
                    setMessageContent(location, extras)
                    if (location is LocationMessageContent) {
                        location.setPoi(if (extras.getPoi() != null) extras.getPoi() else "")
                        location.setAddress(if (extras.getAddress() != null) extras.getAddress() else "")
                        location.setLongitude(extras.getLongitude())
                        location.setLatitude(extras.getLatitude())
                        if (location is LocationMessageContent) {
                            return location
                        }
                    }
                }

                "custom" -> {
                    val custom: MessageContent =
                        CustomMessageContent(if (extras.getEventType() != null) extras.getEventType() else "")
                    setMessageContent(custom, extras)
                    if (custom is CustomMessageContent) {
                        custom.setContent(if (extras.getContent() != null) extras.getContent() else "")
                        custom.setEventId(if (extras.getEventId() != null) extras.getEventId() else "")
                        custom.setOperator(if (extras.getOperator() != null) extras.getOperator() else "")
                        custom.setTarget(if (extras.getTarget() != null) extras.getTarget() else "")
                        custom.setMsgBody(if (extras.getMsgBody() != null) extras.getMsgBody() else "")
                        custom.setSegment(if (extras.getSegment() != null) extras.getSegment() else "")
                        custom.setBlackUserId(if (extras.getBlackUserId() != null) extras.getBlackUserId() else "")
                        custom.setMsgId(if (extras.getMsgId() != null) extras.getMsgId() else "")
                        custom.setChannelId(if (extras.getChannelId() != null) extras.getChannelId() else "")
                        // msg_ids holds a JSON array of ids, decoded into a list. When it is empty
                        // the list is left unset.
                        if (!TextUtils.isEmpty(extras.getMsgIds())) {
                            custom.setMsgIds(
                                GsonUtils.fromJson(
                                    extras.getMsgIds(),
                                    object : TypeToken<ArrayList<String?>?>() {}.type
                                )
                            )
                        }
                        if (custom is CustomMessageContent) {
                            return custom
                        }
                    }
                }
            }
            return null
        }

    /**
     * 获取消息类型
     */
    val contentType: MessageContentType
        get() {
            // A null or unlisted msgType maps to UNKNOWN.
            when (msgType) {
                "text" -> return MessageContentType.TEXT
                "voice" -> return MessageContentType.VOICE
                "image" -> return MessageContentType.IMAGE
                "file" -> return MessageContentType.FILE
                "location" -> return MessageContentType.LOCATION
                "custom" -> return MessageContentType.CUSTOM
            }
            return MessageContentType.UNKNOWN
        }
    val isAtAll: Boolean
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            if (msgBodyEntity == null) {
                return false
            }
            return if (msgBodyEntity?.getExtras() == null) {
                return false
            } else when (msgBodyEntity?.getExtras()!!
                .isAtAll()) {
                is Boolean -> {
                    msgBodyEntity!!.getExtras().isAtAll() as Boolean
                }
                is Int -> {
                    msgBodyEntity!!.getExtras().isAtAll() == 1
                }
                is Double -> {
                    (msgBodyEntity!!.getExtras().isAtAll() as Double).toInt() == 1
                }
                else -> {
                    false
                }
            }
        }

    /**
     * 获得消息传输方向
     *
     * @return 发送或接收
     */
    val messageDirect: MessageDirect
        get() = if (fromID == LoginServiceHelper.getLazyInstance().getUserName()) {
            MessageDirect.SEND
        } else {
            MessageDirect.RECEIVE
        }

    /**
     * 获取消息发送方
     */
    val sendUserInfo: UserInfo?
        get() = sendMember

    /**
     * 获取消息的状态
     *
     * @see MessageStatus
     */
    val status2: MessageStatus
        get() = messageStatus

    /**
     * 是否已读
     */
    fun haveRead(): Boolean {
        return readStatus
    }

    val isAtMe: Boolean
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            if (msgBodyEntity == null) {
                return false
            }
            return if (msgBodyEntity?.getExtras() == null) {
                return false
            } else if (!TextUtils.isEmpty(msgBodyEntity!!.getExtras().getAt_list())) {
                // at_list is a JSON array; a match is by username against the logged-in user name.
                val list = GsonUtils.fromJson<ArrayList<MessageAtUserInfo?>?>(
                    msgBodyEntity!!.getExtras().getAt_list(),
                    object : TypeToken<ArrayList<MessageAtUserInfo?>?>() {}.type
                )
                if (list != null) {
                    for (info in list) {
                        if (info!!.username == LoginServiceHelper.getLazyInstance().getUserName()) {
                            return true
                        }
                    }
                }
                false
            } else false
        }

    fun setOnSendCompleteCallback(callback: MessageListener) {
        this.sendMessageCallBack = callback
    }

    fun updateFileUrl(url: String) {
        // Parses the body if needed, sets the new URL on the extras, then reserializes msgBody so
        // the stored JSON matches the cache. With an empty msgBody nothing changes.
        if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
            msgBodyEntity =
                GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
        }
        if (msgBodyEntity != null) {
            msgBodyEntity?.getExtras()?.setUrl(url)
            msgBody = GsonUtils.toJson(msgBodyEntity)
        }
    }

    /**
     * 设置消息的状态
     *
     * @see MessageStatus
     */
    fun setStatus(status: MessageStatus) {
        // The status is stored before the callback runs, so the listener already sees the new
        // status. Only messages from the logged-in user notify. SEND_FAIL calls onReset,
        // SEND_SUCCESS calls onMessage, and every other status is silent. Without a registered
        // callback, nothing is notified.
        messageStatus = status
        if (messageDirect == MessageDirect.SEND) {
            when (status) {
                MessageStatus.SEND_FAIL -> {
                    if (sendMessageCallBack != null) {
                        sendMessageCallBack!!.onReset()
                    }
                }
                MessageStatus.SEND_SUCCESS -> {
                    if (sendMessageCallBack != null) {
                        sendMessageCallBack!!.onMessage(this)
                    }
                }
                else -> {}
            }
        }
    }
}
