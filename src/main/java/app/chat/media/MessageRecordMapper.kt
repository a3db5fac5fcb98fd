package app.chat.media

import com.obvinor.chat.entity.ChatMessageFromMemberEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.draravo.lib_websocket.im.bean.UserInfo

/**
 * Maps between the stored ChatMessageRecordEntity and the websocket Message in both directions.
 */
object MessageRecordMapper {

    /**
     * 从ChatMessageRecordEntity转换为Message
     * @param entity ChatMessageRecordEntity实例
     * @return Message对象，如果entity为null则返回null
     */
    fun fromRecord(entity: ChatMessageRecordEntity?): Message? {
        if (entity == null) {
            return null
        }

        val message = Message().apply {
            // 设置基本属性
            del = entity.getDel()
            fromID = entity.getFrom_id()
            fromName = entity.getFrom_name()
            fromPlatform = entity.getFrom_platform()
            fromType = entity.getFrom_type()
            msgBody = entity.getMsg_body()
            msgType = entity.getMsg_type()
            msgCtime = entity.getMsg_ctime()
            msgId = entity.getMsgid()
            localMsgId = entity.getLocal_msg_id()
            // A null read status from storage is treated as false.
            readStatus = entity.getRead_status() ?: false
            targetId = entity.getTarget_id()
            targetName = entity.getTarget_name()
            targetType = entity.getTarget_type()
            version = entity.getVersion()
            unReadCount = entity.getUnReadCount()
            status = entity.getStatus()
            // messageStatus is always reset to CREATED on load. The stored value goes only into
            // status.
            messageStatus = MessageStatus.CREATED
            createTimeInMillis = entity.getCreate_time()

            // 转换发送成员信息
            sendMember = UserInfo().apply {
                setAccountId(entity.getSendMember()?.getAccountId())
                setAvatar(entity.getSendMember()?.getAvatar())
                flag = entity.getSendMember()?.getFlag()
                id = entity.getSendMember()?.getId()
                nickName = entity.getSendMember()?.getNickName()
                userId = entity.getSendMember()?.getUserId()
                userName = entity.getSendMember()?.getUserName()
                userType = entity.getSendMember()?.getUserType()
                groupId = entity.getSendMember()?.getGroupId()
                dateCreate = entity.getSendMember()?.getDateCreate()
                groupNickName = entity.getSendMember()?.getGroupNickName()
                groupAvatar = entity.getSendMember()?.getGroupAvatar()
                setAccountId(entity.getSendMember()?.getAccountId())
                accountType = entity.getSendMember()?.getAccountType()
                companyName = entity.getSendMember()?.getCompanyName()
            }
        }

        return message
    }

    /**
     * 从Message转换为ChatMessageRecordEntity
     * @param message Message对象
     * @return ChatMessageRecordEntity实例
     */
    fun toRecord(id: Long,message: Message): ChatMessageRecordEntity {
        // Built even when the message has no sendMember. All fields are then null.
        val sendMemberEntity = ChatMessageFromMemberEntity(
            message.getSendMember()?.getAvatar(),
            message.getSendMember()?.getFlag(),
            message.getSendMember()?.getId(),
            message.getSendMember()?.getNickName(),
            message.getSendMember()?.getUserId(),
            message.getSendMember()?.getUserName(),
            message.getSendMember()?.getUserType(),
            message.getSendMember()?.getGroupId(),
            message.getSendMember()?.getDateCreate(),
            message.getSendMember()?.getGroupNickName(),
            message.getSendMember()?.getGroupAvatar(),
            message.getSendMember()?.getAccountId(),
            message.getSendMember()?.getAccountType(),
            message.getSendMember()?.getCompanyName()
        )

        // getLocalMsgId fills two positions of the record, so both hold the same value.
        return ChatMessageRecordEntity(
            0, // id固定为0
            message.getCreateTimeInMillis(), // 使用消息的创建时间
            message.getDel(),
            message.getFromID(),
            message.getFromName(),
            message.getFromPlatform(),
            message.getFromType(),
            message.getMsgBody(),
            message.getMsgCtime(),
            0,
            message.getMsgType(),
            0,
            message.getMsgId(),
            message.getLocalMsgId(),
            message.getReadStatus(),
            message.getTargetId(),
            message.getTargetName(),
            message.getTargetType(),
            message.getVersion(),
            sendMemberEntity,
            message.getUnReadCount(),
            message.getStatus(),
            false,
            message.getLocalMsgId()
        )
    }
}
