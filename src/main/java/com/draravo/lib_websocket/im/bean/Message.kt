/*
 * Models one chat message whose server fields bind to snake_case JSON keys, while `msg_body` is
 * kept as a raw JSON string. That string is parsed lazily into a private cached `MessageBody` by
 * whichever accessor needs it first: `atListString`, `atUserList`, `content`, `isAtAll`, `isAtMe`
 * or `updateFileUrl`. Once the cache is set it is not rebuilt, so reassigning `msgBody` later does
 * not change what those accessors see. `content` turns the body's extras into a typed
 * `MessageContent` chosen by `msgType`, and `contentType` maps the same strings to an enum.
 * `messageDirect` compares the sender with the logged-in user, and `setStatus` uses it to decide
 * whether the stored send callback fires.
 */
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
    var status
            = 0
    var unReadCount // 未读数量
            = 0
    var version // 版本号
            = 0
    /**
     * Parsed form of `msgBody`. It stays null while `msgBody` is null or empty, so every accessor
     * below falls back to its null or false result.
     */
    private var msgBodyEntity: MessageBody? = null

    val atListString: String?
        get() {
            // Parses only when nothing is cached yet. After the first successful parse, every
            // later call reuses the same object.
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            if (msgBodyEntity == null) {
                return null
            }
            // Returns `at_list` exactly as it appears in the extras. `atUserList` and `isAtMe`
            // decode this same string into entries.
            return if (msgBodyEntity?.extras == null) {
                null
            } else msgBodyEntity?.extras!!.at_list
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
     * Copies the five fields shared by every content type. Any field that is null, and every field
     * when extras is null, becomes an empty string, so content objects never carry null in these
     * fields.
     */
    private fun setMessageContent(messageContent: MessageContent, extras: MessageExtras?) {
        messageContent.user = extras?.user ?: ""
        messageContent.groupType = extras?.groupType ?: ""
        messageContent.groupId = extras?.groupId ?: ""
        messageContent.shipName = extras?.shipName ?: ""
        messageContent.eventType = extras?.eventType ?: ""
    }

    val atUserList: ArrayList<MessageAtUserInfo>?
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            // An empty or missing `at_list` gives null rather than an empty list. The decoded list
            // is not cached, so each read parses `at_list` again.
            return if (msgBodyEntity == null || msgBodyEntity!!
                    .extras == null || TextUtils.isEmpty(
                    msgBodyEntity!!.extras!!.at_list
                )
            ) {
                null
            } else GsonUtils.fromJson(
                msgBodyEntity!!.extras!!.at_list,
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
            // The result is null when there is no body, no extras or no `msgType`. In that case
            // `contentType` can still report a known type, because it reads only `msgType`.
            val extras = if (this.msgBodyEntity != null) this.msgBodyEntity!!.extras else null
            if (extras == null) {
                return null
            }
            val msgType = if (this.msgType != null) this.msgType else return null
            when (msgType) {
                "text" -> {
                    val text = TextMessageContent(
                        if (extras.text != null) extras.text else ""
                    )
                    setMessageContent(text, extras)
                    // `isAtAll` may arrive as a Boolean, an Int or a Double. Gson turns an untyped
                    // JSON number such as 1 into 1.0, and 1.0 becomes 1 here. `true` becomes 1 and
                    // `false` becomes 0. Any other type, such as the string "1", leaves
                    // `text.isAtAll` at its default.
                    if (extras.isAtAll != null) {
                        when (extras.isAtAll) {
                            is Boolean -> {
                                text.isAtAll = if (extras.isAtAll as Boolean) 1 else 0
                            }
                            is Int -> {
                                text.isAtAll = extras.isAtAll as Int
                            }
                            is Double -> {
                                text.isAtAll = (extras.isAtAll as Double).toInt()
                            }
                        }
                    }
                    // The raw `at_list` JSON string is stored on the text content, not a decoded
                    // list.
                    text.atUserList = if (extras.at_list != null) extras.at_list else ""
                    if (text is TextMessageContent) {
                        return text
                    }
                }

                "voice" -> {
                    // Each branch builds the subtype, fills the shared fields, then uses the `is`
                    // check to smart-cast and set the type-specific fields from the same extras.
                    val voice: MessageContent = VoiceMessageContent()
                    setMessageContent(voice, extras)
                    if (voice is VoiceMessageContent) {
                        voice.url = extras.url ?: ""
                        voice.duration = extras.duration
                        voice.fileType = if (extras.fileType != null) extras.fileType else ""
                        voice.fileSize = extras.fileSize
                        voice.fileName = if (extras.fileName != null) extras.fileName else ""
                        if (voice is VoiceMessageContent) {
                            return voice
                        }
                    }
                }

                "image" -> {
                    val image: MessageContent = ImageMessageContent()
                    setMessageContent(image, extras)
                    if (image is ImageMessageContent) {
                        image.url = extras.url ?: ""
                        image.width = extras.width
                        image.height = extras.height
                        // `fileSize` is widened to Long for images, while voice and file content
                        // take it unconverted.
                        image.fileSize = extras.fileSize.toLong()
                        image.fileName = if (extras.fileName != null) extras.fileName else ""
                        if (image is ImageMessageContent) {
                            return image
                        }
                    }
                }

                "file" -> {
                    val file: MessageContent = FileMessageContent()
                    setMessageContent(file, extras)
                    if (file is FileMessageContent) {
                        file.fileName = if (extras.fileName != null) extras.fileName else ""
                        file.fileSize = extras.fileSize
                        file.fileType = if (extras.fileType != null) extras.fileType else ""
                        file.url = extras.url ?: ""
                        if (file is FileMessageContent) {
                            return file
                        }
                    }
                }

                "location" -> {
                    val location: MessageContent = LocationMessageContent()
                    setMessageContent(location, extras)
                    if (location is LocationMessageContent) {
                        location.poi = if (extras.poi != null) extras.poi else ""
                        location.address = if (extras.address != null) extras.address else ""
                        // Coordinates are converted to Double from whatever numeric type the
                        // extras hold.
                        location.longitude = extras.longitude.toDouble()
                        location.latitude = extras.latitude.toDouble()
                        if (location is LocationMessageContent) {
                            return location
                        }
                    }
                }

                "custom" -> {
                    // `eventType` goes into the constructor here, and `setMessageContent` then
                    // writes the same value, or an empty string, into `eventType` again.
                    val custom: MessageContent =
                        CustomMessageContent(if (extras.eventType != null) extras.eventType else "")
                    setMessageContent(custom, extras)
                    if (custom is CustomMessageContent) {
                        custom.content = if (extras.content != null) extras.content else ""
                        custom.eventId = if (extras.eventId != null) extras.eventId else ""
                        custom.operator = if (extras.operator != null) extras.operator else ""
                        custom.target = if (extras.target != null) extras.target else ""
                        custom.msgBody = if (extras.msgBody != null) extras.msgBody else ""
                        custom.segment = if (extras.segment != null) extras.segment else ""
                        custom.blackUserId = if (extras.blackUserId != null) extras.blackUserId else ""
                        custom.msgId = if (extras.msgId != null) extras.msgId else ""
                        custom.channelId = if (extras.channelId != null) extras.channelId else ""
                        // `msgIds` is itself a JSON array string, for example `["a","b"]`, decoded
                        // into a list. When it is empty or null, `custom.msgIds` keeps its
                        // default.
                        if (!TextUtils.isEmpty(extras.msgIds)) {
                            custom.msgIds = (
                                GsonUtils.fromJson(
                                    extras.msgIds,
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
            // Reached for any `msgType` outside the six handled strings, such as "video", which
            // `contentType` reports as `UNKNOWN`.
            return null
        }

    /**
     * 获取消息类型
     */
    val contentType: MessageContentType
        get() {
            // Matching is exact and case-sensitive: "Text" falls through to `UNKNOWN`.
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
    /**
     * Resolves the flag the same way as the text branch of `content`, but as a Boolean.
     */
    val isAtAll: Boolean
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            if (msgBodyEntity == null) {
                return false
            }
            // Only the value 1 counts for Int, so 2 gives false. A Double is truncated first, so
            // 1.9 becomes 1 and gives true. Any other type gives false.
            return if (msgBodyEntity?.extras == null) {
                return false
            } else when (msgBodyEntity?.extras!!
                .isAtAll) {
                is Boolean -> {
                    msgBodyEntity!!.extras!!.isAtAll as Boolean
                }
                is Int -> {
                    msgBodyEntity!!.extras!!.isAtAll == 1
                }
                is Double -> {
                    (msgBodyEntity!!.extras!!.isAtAll as Double).toInt() == 1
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
        get() = if (fromID == LoginServiceHelper.instance.userName) {
            // Decided at call time against the current login, so the same stored message can
            // change direction after a different account logs in.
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
        // Mirrors the `read_status` key. Nothing in this class changes it.
        return readStatus
    }

    val isAtMe: Boolean
        get() {
            if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
                msgBodyEntity =
                    GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
            }
            // As in `isAtAll`, a missing body, missing extras or empty `at_list` all mean false.
            if (msgBodyEntity == null) {
                return false
            }
            return if (msgBodyEntity?.extras == null) {
                return false
            } else if (!TextUtils.isEmpty(msgBodyEntity!!.extras!!.at_list)) {
                // The list is decoded on every call rather than taken from `atUserList`, so both
                // decode `at_list` independently.
                val list = GsonUtils.fromJson<ArrayList<MessageAtUserInfo?>?>(
                    msgBodyEntity!!.extras!!.at_list,
                    object : TypeToken<ArrayList<MessageAtUserInfo?>?>() {}.type
                )
                if (list != null) {
                    for (info in list) {
                        // Returns at the first entry whose username equals the logged-in user's
                        // name. The remaining entries are not inspected.
                        if (info!!.username == LoginServiceHelper.instance.userName) {
                            return true
                        }
                    }
                }
                false
            } else false
        }

    /**
     * Held only in memory. Its only reader is `setStatus`, so registering it after the message
     * already reached `SEND_SUCCESS` or `SEND_FAIL` does not replay that outcome.
     */
    fun setOnSendCompleteCallback(callback: MessageListener) {
        this.sendMessageCallBack = callback
    }

    /**
     * Changes only the `url` in the extras, then rewrites `msgBody` so the string matches the
     * cache that other accessors read.
     */
    fun updateFileUrl(url: String) {
        if (msgBodyEntity == null && !TextUtils.isEmpty(msgBody)) {
            msgBodyEntity =
                GsonUtils.fromJson<Any>(msgBody, object : TypeToken<MessageBody?>() {}.type) as MessageBody?
        }
        // When `msgBody` was empty, nothing changes. When there are no extras, the URL is dropped,
        // but `msgBody` is still rebuilt from the parsed `MessageBody`, so it keeps only what that
        // class maps.
        if (msgBodyEntity != null) {
            msgBodyEntity?.extras?.url = url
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
        // status. Only messages from the logged-in user notify. SEND_FAIL calls onSendFailed,
        // SEND_SUCCESS calls onSendSucceeded, and every other status is silent. Without a registered
        // callback, nothing is notified.
        messageStatus = status
        if (messageDirect == MessageDirect.SEND) {
            when (status) {
                MessageStatus.SEND_FAIL -> {
                    if (sendMessageCallBack != null) {
                        sendMessageCallBack!!.onSendFailed()
                    }
                }
                MessageStatus.SEND_SUCCESS -> {
                    if (sendMessageCallBack != null) {
                        sendMessageCallBack!!.onSendSucceeded(this)
                    }
                }
                else -> {}
            }
        }
    }
}
