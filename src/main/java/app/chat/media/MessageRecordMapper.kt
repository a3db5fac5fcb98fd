/*
 * Converts between the stored ChatMessageRecordEntity and the websocket Message in both
 * directions. fromRecord copies fields one by one, defaults a missing read status and always
 * builds a sender UserInfo. toRecord builds the sender entity and the record positionally from the
 * Message. A record read back through fromRecord always comes back with messageStatus CREATED,
 * whatever the Message had when toRecord ran.
 */
package app.chat.media

import com.obvinor.chat.entity.ChatMessageFromMemberEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus
import com.draravo.lib_websocket.im.bean.UserInfo

object MessageRecordMapper {

    /**
     * 从ChatMessageRecordEntity转换为Message
     * @param entity ChatMessageRecordEntity实例
     * @return Message对象，如果entity为null则返回null
     */
    fun fromRecord(entity: ChatMessageRecordEntity?): Message? {
        // A null record gives null rather than an empty Message, so callers must handle the null.
        if (entity == null) {
            return null
        }

        val message = Message().apply {
            // 设置基本属性
            del = entity.del
            fromID = entity.from_id
            fromName = entity.from_name
            fromPlatform = entity.from_platform
            fromType = entity.from_type
            msgBody = entity.msg_body
            msgType = entity.msg_type
            msgCtime = entity.msg_ctime
            msgId = entity.msgid
            localMsgId = entity.local_msg_id
            // A null read status in the record becomes false.
            readStatus = entity.read_status ?: false
            targetId = entity.target_id
            targetName = entity.target_name
            targetType = entity.target_type
            version = entity.version
            unReadCount = entity.unReadCount
            // status is copied as stored, while messageStatus on the next line is always CREATED
            // regardless of it.
            status = entity.status
            messageStatus = MessageStatus.CREATED
            createTimeInMillis = entity.create_time

            // 转换发送成员信息
            sendMember = UserInfo().apply {
                // A UserInfo is created even when the record has no sender, leaving every field
                // null.
                accountId = entity.sendMember?.accountId
                avatar = entity.sendMember?.avatar
                flag = entity.sendMember?.flag
                id = entity.sendMember?.id
                nickName = entity.sendMember?.nickName
                userId = entity.sendMember?.userId
                userName = entity.sendMember?.userName
                userType = entity.sendMember?.userType
                groupId = entity.sendMember?.groupId
                dateCreate = entity.sendMember?.dateCreate
                groupNickName = entity.sendMember?.groupNickName
                groupAvatar = entity.sendMember?.groupAvatar
                accountId = entity.sendMember?.accountId
                accountType = entity.sendMember?.accountType
                companyName = entity.sendMember?.companyName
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
        // Arguments are positional and must follow ChatMessageFromMemberEntity's constructor
        // order; a null sendMember gives an entity whose fields are all null.
        val sendMemberEntity = ChatMessageFromMemberEntity(
            message.sendMember?.avatar,
            message.sendMember?.flag,
            message.sendMember?.id,
            message.sendMember?.nickName,
            message.sendMember?.userId,
            message.sendMember?.userName,
            message.sendMember?.userType,
            message.sendMember?.groupId,
            message.sendMember?.dateCreate,
            message.sendMember?.groupNickName,
            message.sendMember?.groupAvatar,
            message.sendMember?.accountId,
            message.sendMember?.accountType,
            message.sendMember?.companyName
        )

        // Arguments follow the ChatMessageRecordEntity constructor order, so adding or moving a
        // field there means updating this list. The unnamed 0 and false values are fixed defaults
        // rather than values taken from the Message.
        return ChatMessageRecordEntity(
            0, // id固定为0
            message.createTimeInMillis, // 使用消息的创建时间
            message.del,
            message.fromID,
            message.fromName,
            message.fromPlatform,
            message.fromType,
            message.msgBody,
            message.msgCtime,
            0,
            message.msgType,
            0,
            message.msgId,
            message.localMsgId,
            message.readStatus,
            message.targetId,
            message.targetName,
            message.targetType,
            message.version,
            sendMemberEntity,
            message.unReadCount,
            message.status,
            false,
            message.localMsgId
        )
    }
}
