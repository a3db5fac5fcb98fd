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

/**
 * Builds outgoing group messages from the current ChatGroupManager group, my member record and the
 * logged-in user, and hands backup copies to ChatViewModel.
 */
object ChatMessageBuilder {

    /**
     * 构建Message对象
     */
    fun buildMessage(messageContent: MessageContent): Message {
        // With no current group, shipName, groupId, quoteId and later targetId and targetName all
        // become empty strings. The message is still built.
        messageContent.setShipName(ChatGroupManager.getCurrentGroupInfo()?.getShipName() ?: "")
        messageContent.setGroupId(ChatGroupManager.getCurrentGroupInfo()?.getGroupId() ?: "")
        messageContent.setGroupType("${ChatGroupManager.getGroupType()}")
        // The user JSON is turned into a string and stored on the content. Extras then nest that
        // string, not a JSON object.
        val userObject = JSONObject().apply {
            // An org.json put with a null value removes the key. Without a member record,
            // companyName, groupPhoto and groupNickName are left out.
            put("companyName", ChatGroupManager.getMyMember()?.getCompanyName())
            put("userAccountId", LoginServiceHelper.getInstance().userId)
            put("userAccountType", LoginServiceHelper.getInstance().userRole)
            put("id", LoginServiceHelper.getInstance().userName)
            put("userRoles", JSONArray().apply {
                put(LoginServiceHelper.getInstance().userRole)
            })
            put("username", MeMethodProvider.getInstance().accountId ?: "")
            put("groupPhoto", ChatGroupManager.getMyMember()?.getGroupAvatar())
            put("groupNickName", ChatGroupManager.getMyMember()?.getGroupNickName())
            put("photo", MeMethodProvider.getInstance().city ?: "")
            put("nickName", MeMethodProvider.getInstance().birthday ?: "")
        }.toString()
        messageContent.setUser(userObject)
        messageContent.setQuoteId(ChatGroupManager.getCurrentGroupInfo()?.getQuotaId() ?: "")

        // The common fields go in first so every message type carries them. Each branch below then
        // adds its own fields.
        val dataObject: JSONObject = JSONObject()
        val extrasObject: JSONObject = JSONObject()
        extrasObject.put("platform", messageContent.getPlatform())
        extrasObject.put("shipName", messageContent.getShipName())
        extrasObject.put("groupId", messageContent.getGroupId())
        extrasObject.put("groupType", messageContent.getGroupType())
        extrasObject.put("user", messageContent.getUser())
        extrasObject.put("quoteId", messageContent.getQuoteId())
        extrasObject.put("eventType", messageContent.getEventType())

        // If the content matches none of the six types, type stays empty and no extras are
        // attached. msgBody is then "{}".
        var type = ""
        if (messageContent is TextMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("isAtAll", messageContent.isAtAll())
            extrasObject.put("at_list", messageContent.getAtUserList())
            extrasObject.put("text", messageContent.getText())

            dataObject.put("extras", extrasObject)
        } else if (messageContent is FileMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("fileType", messageContent.getFileType())
            extrasObject.put("fileName", messageContent.getFileName())
            extrasObject.put("fileSize", messageContent.getFileSize())
            extrasObject.put("url", messageContent.getUrl())

            dataObject.put("extras", extrasObject)
        } else if (messageContent is ImageMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("url", messageContent.getUrl())
            extrasObject.put("width", messageContent.getWidth())
            extrasObject.put("height", messageContent.getHeight())
            extrasObject.put("fileName", messageContent.getFileName())
            extrasObject.put("fileSize", messageContent.getFileSize())

            dataObject.put("extras", extrasObject)
        } else if (messageContent is VoiceMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("url", messageContent.getUrl())
            extrasObject.put("duration", messageContent.getDuration())
            extrasObject.put("fileType", messageContent.getFileType())
            extrasObject.put("fileName", messageContent.getFileName())
            extrasObject.put("fileSize", messageContent.getFileSize())

            dataObject.put("extras", extrasObject)
        } else if (messageContent is CustomMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("segment", messageContent.getSegment())

            dataObject.put("extras", extrasObject)
        } else if (messageContent is LocationMessageContent) {
            type = messageContent.getType()
            extrasObject.put("type", messageContent.getType())
            extrasObject.put("poi", messageContent.getPoi())
            extrasObject.put("address", messageContent.getAddress())
            extrasObject.put("longitude", messageContent.getLongitude())
            extrasObject.put("latitude", messageContent.getLatitude())

            dataObject.put("extras", extrasObject)
        }

        // The target is always the current group, and fromPlatform and fromType are fixed to
        // android.
        val imMessage = Message().apply {
            fromID = LoginServiceHelper.getInstance().userName
            fromName = MeMethodProvider.getInstance().birthday ?: ""
            fromPlatform = "android"
            fromType = "android"
            msgType = type
            targetId = ChatGroupManager.getCurrentGroupInfo()?.getGroupId() ?: ""
            targetName = ChatGroupManager.getCurrentGroupInfo()?.getGroupName() ?: ""
            targetType = "group"
            version = 1
            msgBody = dataObject.toString()
            sendMember = UserInfo().apply {
                setAccountId(LoginServiceHelper.getInstance().userId)
                setAccountType(LoginServiceHelper.getInstance().userRole)
                setAvatar(ChatGroupManager.getMyMember()?.getAvatar())
                setCompanyName(ChatGroupManager.getMyMember()?.getCompanyName())
                setGroupId(ChatGroupManager.getMyMember()?.getGroupId())
                setGroupAvatar(ChatGroupManager.getMyMember()?.getGroupAvatar())
                setGroupNickName(ChatGroupManager.getMyMember()?.getGroupNickName())
                setNickName(ChatGroupManager.getMyMember()?.getNickName())
                setId(ChatGroupManager.getMyMember()?.getUserId())
                setUserId(ChatGroupManager.getMyMember()?.getUserId())
                setUserType(ChatGroupManager.getMyMember()?.getUserType())
            }

            // 设置创建时间
            val currentTime = System.currentTimeMillis()
            // createTimeInMillis and localMsgId share one clock reading. For example, 1000 gives
            // localMsgId "msg_1000".
            createTimeInMillis = currentTime

            // 设置本地消息ID
            localMsgId = "msg_${currentTime}"
        }

        return imMessage
    }


    /**
     * 构建备份消息实体并交给ChatViewModel发送
     */
    fun saveMessage(chatViewModel: ChatViewModel,imMessage: Message,uploadFileUrl:String = "") {
        // Extras are rebuilt from msgBody rather than sent as they are, so an uploaded file URL
        // can replace the one in the body.
        val body: JSONObject = JSONObject()
        // An empty msgBody or missing extras leaves body as "{}". The backup entity is still
        // created and sent.
        if (!TextUtils.isEmpty(imMessage.msgBody)) {
            val chatMessageBodyEntity = GsonUtils.fromJson(
                imMessage.msgBody,
                object : com.google.gson.reflect.TypeToken<ChatMessageBodyEntity>() {}.type
            ) as ChatMessageBodyEntity

            if (chatMessageBodyEntity.getExtras() != null) {
                val extras =chatMessageBodyEntity.getExtras()
                val extrasObject: JSONObject = JSONObject()

                extrasObject.put("platform", extras.getPlatform())
                extrasObject.put("shipName", extras.getShipName())
                extrasObject.put("groupId", extras.getGroupId())
                extrasObject.put("groupType", extras.getGroupType())
                extrasObject.put("user", extras.getUser())
                extrasObject.put("quoteId", extras.getQuoteId())
                extrasObject.put("eventType", extras.getEventType())

                // The type comes from the parsed extras. An unmatched value keeps only the common
                // fields.
                val type = extras.getType()
                when(type){
                    "custom"->{
                        extrasObject.put("segment", extras.getSegment())
                    }
                    "file"->{
                        extrasObject.put("fileType", extras.getFileType())
                        extrasObject.put("fileName", extras.getFileName())
                        extrasObject.put("fileSize", extras.getFileSize())
                        // A non-empty uploadFileUrl overrides the url from the body, and an empty
                        // one keeps it. Image and voice follow the same rule.
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.getUrl())
                        }
                    }
                    "text"->{
                        extrasObject.put("type", extras.getType())
                        extrasObject.put("isAtAll", extras.isAtAll())
                        extrasObject.put("at_list", extras.getAt_list())
                        extrasObject.put("text", extras.getText())
                    }
                    "image"->{
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.getUrl())
                        }
                        extrasObject.put("width", extras.getWidth())
                        extrasObject.put("height", extras.getHeight())
                    }
                    "voice"->{
                        if(uploadFileUrl.length > 0){
                            extrasObject.put("url", uploadFileUrl)
                        }else{
                            extrasObject.put("url", extras.getUrl())
                        }
                        extrasObject.put("duration", extras.getDuration())
                        extrasObject.put("fileType", extras.getFileType())
                    }
                    "location"->{
                        extrasObject.put("poi", extras.getPoi())
                        extrasObject.put("address", extras.getAddress())
                        extrasObject.put("longitude", extras.getLongitude())
                        extrasObject.put("latitude", extras.getLatitude())
                    }

                }

                body.put("extras", extrasObject)
            }
        }

        // Sender, platform and target are read again from current state, not from imMessage.
        // Besides the body, only msgType and localMsgId come from the message.
        val entity = ChatBackupMessageEntity(
            LoginServiceHelper.getInstance().userName,
            MeMethodProvider.getInstance().birthday ?: "",
            "android",
            "android",
            "",
            body.toString(),
            0,
            imMessage.msgType ?: "",
            0,
            "",
            ChatGroupManager.getCurrentGroupInfo()?.getGroupId() ?: "",
            ChatGroupManager.getCurrentGroupInfo()?.getGroupName() ?: "",
            "group",
            1,
            imMessage.localMsgId ?: ""
        )

        // The status is set before the hand-off, so sendBackupMessage receives the message already
        // marked CREATED.
        imMessage.status = MessageStatus.CREATED
        chatViewModel.sendBackupMessage(entity, imMessage)
    }
}
