/*
 * Mutable event holder: eventType picks one of the integer constants below, and the other fields
 * carry the data that event needs. Every field has a default, so a fresh instance means no event,
 * empty ids, position -1, zero counts and audio enabled.
 */
package com.obvinor.lib_common.data

class ChatEvent {
    companion object {
        /**
         * The constants run from 0 to 14 with no gaps, so a new event type needs an unused value.
         */
        const val EVENT_TYPE_NO_EVENT = 0

        // 群已解散
        const val EVENT_TYPE_DISBAND_GROUP = 1

        // 删除会话
        const val EVENT_TYPE_DELETE_CONVERSATION = 2

        // 聊天内容搜索
        const val EVENT_TYPE_CHAT_CONTENT_SEARCH = 3

        // 群名切换
        const val EVENT_TYPE_CHANGE_GROUP_NAME = 4

        // 群成员变化刷新群成员信息
        const val EVENT_TYPE_REFRESH_GROUP_MEMBER_INFO = 5

        // 修改消息数量
        const val EVENT_TYPE_MODIFY_MESSAGE_COUNT = 6

        // 全部已读
        const val EVENT_TYPE_ALL_UNREAD_COUNT = 7

        // 删除全部聊天内容
        const val EVENT_TYPE_DELETE_ALL_MESSAGE = 8

        // 设置会话置顶
        const val EVENT_TYPE_SET_CONV_TOP = 9

        // 群邀请其他好友发送自定义通知
        const val EVENT_TYPE_INVITE_USER_SEND_CUSTOM_MSG = 10

        // 重置数据
        const val EVENT_TYPE_RESET_MESSAGE_COUNT = 11

        // 通知自己主动创建一个群
        const val EVENT_TYPE_CREATE_BY_SELF = 12

        // 通知对方停止响铃
        const val EVENT_TYPE_TARGET_CANCEL_AUDIO = 13

        // 是否允许播放音频
        const val EVENT_TYPE_REMOTE_AUDIO_STATUS_CHANGE = 14
    }

    // 默认无事件
    var eventType: Int = EVENT_TYPE_NO_EVENT
    /**
     * This custom setter only stores the value, so it behaves like the default setter.
     */
    var groupId: String = ""
        set(groupId) {
            field = groupId
        }
    var useId: String = ""

    var groupName: String = ""

    /**
     * A value of -1 means no position has been set.
     */
    var position: Int = -1

    // 该会话总的消息数
    var groupUnrendCount: Int = 0

    // 全部已读后需要用到的参数
    var allUnreadCount: Int = 0

    // 重置消息数量后需要用到的参数
    var channelId: String = ""

    // 消息类型
    var messageId: Int = 0;

    // 拓展参数,透传
    var mCustomMap: java.util.HashMap<String,String>? = null;

    // 是否允许播放音频
    var isAudioEnable = true;
}
