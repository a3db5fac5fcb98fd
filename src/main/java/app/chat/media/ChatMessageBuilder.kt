/*
 * Turns an outgoing chat content object into a group Message, then into a backup entity that goes
 * to ChatViewModel. buildMessage stamps the content with the current group from ChatGroupManager
 * and the sender from LoginServiceHelper and MeMethodProvider. It then serializes the per-type
 * fields into msgBody as {"extras":{...}}. saveMessage parses that msgBody back, rebuilds the
 * extras, optionally swaps in an uploaded URL, and passes the entity with the Message to
 * sendBackupMessage, so buildMessage must run first on the same Message. The only mutable state is
 * the last ID timestamp, guarded by a lock so local message IDs stay distinct across threads.
 */
package app.chat.media

import android.text.TextUtils
import app.chat2.LoginServiceHelper
import app.chat2.MeMethodProvider
import com.obvinor.chat.entity.ChatBackupMessageEntity
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.blankj.utilcode.util.GsonUtils
import com.draravo.lib_websocket.im.bean.CustomMessageContent
import com.draravo.lib_websocket.im.bean.FileMessageContent
import com.draravo.lib_websocket.im.bean.ImageMessageContent
import com.draravo.lib_websocket.im.bean.LocationMessageContent
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageContent
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.draravo.lib_websocket.im.bean.TextMessageContent
import com.draravo.lib_websocket.im.bean.UserInfo
import com.draravo.lib_websocket.im.bean.VoiceMessageContent
import org.json.JSONArray
import org.json.JSONObject

object ChatMessageBuilder {

    /**
     * Last timestamp handed out for a local message ID; it starts at 0 and is read and written
     * only inside nextMsgIdTime.
     */
    private var lastMsgIdTime = 0L

    @Synchronized
    private fun nextMsgIdTime(now: Long): Long {
        lastMsgIdTime = maxOf(lastMsgIdTime + 1, now)
        return lastMsgIdTime
    }

    /**
     * 构建Message对象
     */
    fun buildMessage(messageContent: MessageContent): Message {
        // Writes into the caller's content object, so these group fields and the user and quoteId
        // set below stay on it after the call; with no current group each becomes an empty string.
        messageContent.shipName = ChatGroupManager.getCurrentGroupInfo()?.shipName ?: ""
        messageContent.groupId = ChatGroupManager.getCurrentGroupInfo()?.groupId ?: ""
        messageContent.groupType = "${ChatGroupManager.getGroupType()}"
        // The sender JSON is turned into a string, so in extras "user" is a JSON string nested
        // inside JSON, not an object. org.json drops a key whose value is null, so companyName,
        // groupPhoto and groupNickName are left out when getMyMember returns null.
        val userObject = JSONObject().apply {
            put("companyName", ChatGroupManager.getMyMember()?.companyName)
            put("userAccountId", LoginServiceHelper.instance.userId)
            put("userAccountType", LoginServiceHelper.instance.userRole)
            put("id", LoginServiceHelper.instance.userName)
            put("userRoles", JSONArray().apply {
                put(LoginServiceHelper.instance.userRole)
            })
            // id holds the login user name while username holds the account ID from
            // MeMethodProvider, falling back to an empty string.
            put("username", MeMethodProvider.getInstance().getAccountId() ?: "")
            put("groupPhoto", ChatGroupManager.getMyMember()?.groupAvatar)
            put("groupNickName", ChatGroupManager.getMyMember()?.groupNickName)
            put("photo", MeMethodProvider.getInstance().getPhoto() ?: "")
            put("nickName", MeMethodProvider.getInstance().getDisplayName() ?: "")
        }.toString()
        messageContent.user = userObject
        // quoteId is read from the group info's quotaId field.
        messageContent.quoteId = ChatGroupManager.getCurrentGroupInfo()?.quotaId ?: ""

        // msgBody ends up as {"extras":{...}}, the shape saveMessage parses back through
        // ChatMessageBodyEntity.
        val dataObject: JSONObject = JSONObject()
        val extrasObject: JSONObject = JSONObject()
        // Common keys written for every content kind before the type-specific branch adds its own
        // keys to the same object.
        extrasObject.put("platform", messageContent.platform)
        extrasObject.put("shipName", messageContent.shipName)
        extrasObject.put("groupId", messageContent.groupId)
        extrasObject.put("groupType", messageContent.groupType)
        extrasObject.put("user", messageContent.user)
        extrasObject.put("quoteId", messageContent.quoteId)
        extrasObject.put("eventType", messageContent.eventType)

        // Stays empty when the content is none of the six handled kinds; then no extras are
        // attached, msgBody is {} and msgType is empty.
        var type = ""
        if (messageContent is TextMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("isAtAll", messageContent.isAtAll)
            // The key is spelled at_list, the same name saveMessage reads from the parsed extras.
            extrasObject.put("at_list", messageContent.atUserList)
            extrasObject.put("text", messageContent.text)

            dataObject.put("extras", extrasObject)
        } else if (messageContent is FileMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("fileType", messageContent.fileType)
            extrasObject.put("fileName", messageContent.fileName)
            extrasObject.put("fileSize", messageContent.fileSize)
            extrasObject.put("url", messageContent.url)

            dataObject.put("extras", extrasObject)
        } else if (messageContent is ImageMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("url", messageContent.url)
            extrasObject.put("width", messageContent.width)
            extrasObject.put("height", messageContent.height)
            extrasObject.put("fileName", messageContent.fileName)
            extrasObject.put("fileSize", messageContent.fileSize)

            dataObject.put("extras", extrasObject)
        } else if (messageContent is VoiceMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("url", messageContent.url)
            extrasObject.put("duration", messageContent.duration)
            extrasObject.put("fileType", messageContent.fileType)
            extrasObject.put("fileName", messageContent.fileName)
            extrasObject.put("fileSize", messageContent.fileSize)

            dataObject.put("extras", extrasObject)
        } else if (messageContent is CustomMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("segment", messageContent.segment)

            dataObject.put("extras", extrasObject)
        } else if (messageContent is LocationMessageContent) {
            type = messageContent.type
            extrasObject.put("type", messageContent.type)
            extrasObject.put("poi", messageContent.poi)
            extrasObject.put("address", messageContent.address)
            extrasObject.put("longitude", messageContent.longitude)
            extrasObject.put("latitude", messageContent.latitude)

            dataObject.put("extras", extrasObject)
        }

        // The target is always the current group with type "group" and version 1, the same values
        // saveMessage later writes into the backup entity.
        val imMessage = Message().apply {
            fromID = LoginServiceHelper.instance.userName
            fromName = MeMethodProvider.getInstance().getDisplayName() ?: ""
            fromPlatform = "android"
            fromType = "android"
            msgType = type
            targetId = ChatGroupManager.getCurrentGroupInfo()?.groupId ?: ""
            targetName = ChatGroupManager.getCurrentGroupInfo()?.groupName ?: ""
            targetType = "group"
            version = 1
            msgBody = dataObject.toString()
            // Sender snapshot from the current member; every field is null when getMyMember
            // returns null, and both id and userId take the member's userId.
            sendMember = UserInfo().apply {
                accountId = LoginServiceHelper.instance.userId
                accountType = LoginServiceHelper.instance.userRole
                avatar = ChatGroupManager.getMyMember()?.avatar
                companyName = ChatGroupManager.getMyMember()?.companyName
                groupId = ChatGroupManager.getMyMember()?.groupId
                groupAvatar = ChatGroupManager.getMyMember()?.groupAvatar
                groupNickName = ChatGroupManager.getMyMember()?.groupNickName
                nickName = ChatGroupManager.getMyMember()?.nickName
                id = ChatGroupManager.getMyMember()?.userId
                userId = ChatGroupManager.getMyMember()?.userId
                userType = ChatGroupManager.getMyMember()?.userType
            }

            // 设置创建时间
            val currentTime = System.currentTimeMillis()
            // createTimeInMillis and localMsgId start from one clock reading. For example, 1000 gives
            // localMsgId "msg_1000", moved forward when an earlier message already used that value.
            createTimeInMillis = currentTime

            // 设置本地消息ID
            localMsgId = "msg_${nextMsgIdTime(currentTime)}"
        }

        // The Message is only built here; the caller passes it to saveMessage to record and send
        // it.
        return imMessage
    }


    /**
     * 构建备份消息实体并交给ChatViewModel发送
     */
    fun saveMessage(chatViewModel: ChatViewModel,imMessage: Message,uploadFileUrl:String = "") {
        // Stays {} when msgBody is null or empty or parses without extras, so the entity then
        // carries only its top-level fields.
        val body: JSONObject = JSONObject()
        if (!TextUtils.isEmpty(imMessage.msgBody)) {
            // Parses the JSON produced by buildMessage back into an entity so the extras can be
            // rebuilt key by key.
            val chatMessageBodyEntity = GsonUtils.fromJson(
                imMessage.msgBody,
                object : com.google.gson.reflect.TypeToken<ChatMessageBodyEntity>() {}.type
            ) as ChatMessageBodyEntity

            if (chatMessageBodyEntity.extras != null) {
                val extras =chatMessageBodyEntity.extras
                val extrasObject: JSONObject = JSONObject()

                // The same common keys buildMessage wrote, copied from the parsed extras.
                extrasObject.put("platform", extras.platform)
                extrasObject.put("shipName", extras.shipName)
                extrasObject.put("groupId", extras.groupId)
                extrasObject.put("groupType", extras.groupType)
                extrasObject.put("user", extras.user)
                extrasObject.put("quoteId", extras.quoteId)
                extrasObject.put("eventType", extras.eventType)
                extrasObject.put("type", extras.type)

                val type = extras.type
                // Adds the kind-specific keys; a type not listed here, including an empty one,
                // keeps only the common keys.
                when(type){
                    "custom"->{
                        extrasObject.put("segment", extras.segment)
                    }
                    "file"->{
                        extrasObject.put("fileType", extras.fileType)
                        extrasObject.put("fileName", extras.fileName)
                        extrasObject.put("fileSize", extras.fileSize)
                        // A non-empty uploadFileUrl replaces the stored url: the default "" keeps
                        // extras.url, while any other value overrides it. The image and voice
                        // branches below follow the same rule.
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.url)
                        }
                    }
                    "text"->{
                        extrasObject.put("type", extras.type)
                        extrasObject.put("isAtAll", extras.isAtAll)
                        extrasObject.put("at_list", extras.at_list)
                        extrasObject.put("text", extras.text)
                    }
                    "image"->{
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.url)
                        }
                        extrasObject.put("width", extras.width)
                        extrasObject.put("height", extras.height)
                        extrasObject.put("fileName", extras.fileName)
                        extrasObject.put("fileSize", extras.fileSize)
                    }
                    "voice"->{
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.url)
                        }
                        extrasObject.put("duration", extras.duration)
                        extrasObject.put("fileType", extras.fileType)
                        extrasObject.put("fileName", extras.fileName)
                        extrasObject.put("fileSize", extras.fileSize)
                    }
                    "location"->{
                        extrasObject.put("poi", extras.poi)
                        extrasObject.put("address", extras.address)
                        extrasObject.put("longitude", extras.longitude)
                        extrasObject.put("latitude", extras.latitude)
                    }

                }

                body.put("extras", extrasObject)
            }
        }

        // Arguments are positional. The sender and platform values repeat those buildMessage puts
        // on the Message, and the body is the rebuilt extras JSON. The target group is read again
        // from ChatGroupManager rather than from imMessage, and the entity carries imMessage's
        // localMsgId, or "" if that is null.
        val entity = ChatBackupMessageEntity(
            LoginServiceHelper.instance.userName,
            MeMethodProvider.getInstance().getDisplayName() ?: "",
            "android",
            "android",
            "",
            body.toString(),
            0,
            imMessage.msgType ?: "",
            0,
            "",
            ChatGroupManager.getCurrentGroupInfo()?.groupId ?: "",
            ChatGroupManager.getCurrentGroupInfo()?.groupName ?: "",
            "group",
            1,
            imMessage.localMsgId ?: ""
        )

        // Marked CREATED before the handoff, so sendBackupMessage receives the Message in that
        // state.
        imMessage.setStatus(MessageStatus.CREATED)
        chatViewModel.sendBackupMessage(entity, imMessage)
    }
}
