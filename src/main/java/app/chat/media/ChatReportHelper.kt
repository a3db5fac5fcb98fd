/*
 * Turns a chat message into a report and opens the complaint screen with it. `report` reads either
 * `oldMsg` or `message`, preferring `oldMsg` when both are present. From `oldMsg` it parses the
 * JSON `msg_body` with Gson, using the `MessageBodyType` token. From `message` it reads the typed
 * content object. It collects type, nickname, text, file name, URL, size or duration and image
 * size, defaulting to empty strings and zeros, and starts `ChatMessageComplaintActivity` only when
 * a type was found.
 */
package app.chat.media

import android.content.Context
import android.text.TextUtils
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageReportEntity
import com.obvinor.chat.ui.activity.ChatMessageComplaintActivity
import com.draravo.lib_websocket.im.bean.FileMessageContent
import com.draravo.lib_websocket.im.bean.ImageMessageContent
import com.draravo.lib_websocket.im.bean.MessageContentType
import com.draravo.lib_websocket.im.bean.TextMessageContent
import com.draravo.lib_websocket.im.bean.VoiceMessageContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Report utility object.
 */
object ChatReportHelper {
    fun report(mContext: Context, messageEntity: ChatMessageEntity, groupId: String) {
        var messageId = ""
        var fSType = ""
        var nickName = ""
        var content = ""
        var displayName = ""
        var fileUrl = ""
        // File size for files, duration for voice messages
        var sizeOrDuration = 0.0
        var imgW = 0.0
        var imgH = 0.0

        // The `message` branch runs only when `oldMsg` is null, so a live message is ignored
        // whenever an old one exists.
        if (messageEntity.oldMsg != null) {
            messageId = messageEntity.oldMsg?.msgid ?: ""
            nickName = messageEntity.oldMsg?.sendMember?.nickName ?: ""
            // With an empty or null body nothing is parsed, so `fSType` stays empty and no report
            // screen opens, even though the id and nickname are set.
            if (!TextUtils.isEmpty(messageEntity.oldMsg?.msg_body)) {
                val entity = Gson().fromJson<ChatMessageBodyEntity>(
                    messageEntity.oldMsg?.msg_body, MessageBodyType().type
                )
                entity?.extras?.let {
                    content = it.text ?: ""
                    displayName = it.fileName ?: ""
                    fileUrl = it.url ?: ""
                    // A file flagged as an image is reported as an image, e.g. type "file" with
                    // `isImage` 1 gives "image".
                    fSType = if (it.type == "file" && it.isImage == 1) {
                        "image"
                    } else {
                        it.type ?: ""
                    }
                    // Branches on the rewritten type, so an image sent as a file gets 0.0 here
                    // rather than its `fileSize`; voice with duration 12 gives 12.0.
                    sizeOrDuration = when (fSType) {
                        "file" -> {
                            (it.fileSize ?: 0).toDouble()
                        }
                        "voice" -> {
                            it.duration.toDouble()
                        }
                        else -> {
                            0.0
                        }
                    }
                    // Width and height are copied for every type, not only images, falling back to
                    // 0.0 when absent.
                    imgW = it.width ?: 0.0
                    imgH = it.height ?: 0.0
                }
            }

        } else if (messageEntity.message != null) {
            messageId = messageEntity.message!!.msgId ?: ""
            nickName = messageEntity.message!!.sendMember?.nickName ?: ""
            // Only IMAGE, VOICE, FILE and TEXT set `fSType`, so any other content type leaves it
            // empty and nothing is launched.
            when (messageEntity.message!!.contentType) {
                MessageContentType.IMAGE -> {
                    // If the content is not the expected class, the cast yields null and the
                    // fields keep their defaults. The type is still set, so the report opens with
                    // an empty URL and zero sizes.
                    val mMessage =
                        (if (messageEntity.message!!.content is ImageMessageContent) messageEntity.message!!.content as ImageMessageContent else null)
                    if (mMessage != null) {
                        imgW = mMessage.width.toDouble()
                        imgH = mMessage.height.toDouble()
                        fileUrl = mMessage.url
                    }
                    fSType = "image"
                }
                MessageContentType.VOICE -> {
                    val mMessage =
                        (if (messageEntity.message!!.content is VoiceMessageContent) messageEntity.message!!.content as VoiceMessageContent else null)
                    if (mMessage != null) {
                        sizeOrDuration = mMessage.duration.toDouble()
                        fileUrl = mMessage.url
                    }
                    fSType = "voice"
                }
                MessageContentType.FILE -> {
                    val mMessage =
                        (if (messageEntity.message!!.content is FileMessageContent) messageEntity.message!!.content as FileMessageContent else null)
                    if (mMessage != null) {
                        sizeOrDuration = mMessage.fileSize.toDouble()
                        fileUrl = mMessage.url
                        displayName = mMessage.fileName
                    }
                    fSType = "file"
                }
                MessageContentType.TEXT -> {
                    val mMessage =
                        (if (messageEntity.message!!.content is TextMessageContent) messageEntity.message!!.content as TextMessageContent else null)
                    if (mMessage != null) {
                        content = mMessage.text
                    }
                    fSType = "text"
                }
                else -> {
                }
            }
        }
        // An empty type means the message could not be classified, so no screen is started.
        if (!TextUtils.isEmpty(fSType)) {
            ChatMessageComplaintActivity.start(
                mContext, ChatMessageReportEntity(
                    fSType,
                    nickName,
                    content,
                    displayName,
                    fileUrl,
                    sizeOrDuration,
                    imgW,
                    imgH,
                    groupId,
                    messageId
                )
            )
        }
    }

    /**
     * Subclassing `TypeToken` captures the target type so Gson can deserialize the body into
     * `ChatMessageBodyEntity` at the parse call above.
     */
    class MessageBodyType : TypeToken<ChatMessageBodyEntity>()
}
