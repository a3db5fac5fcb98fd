package app.callback

import com.obvinor.chat.entity.ChatMessageEntity

/**
 * 聊天消息变化监听器，用于接收消息变化的回调
 */
interface ChatMessageListener {
    /**
     * 当消息被添加时调用
     * @param message 新添加的消息
     */
    fun onMessageAdded(message: ChatMessageEntity)
    
    /**
     * 当消息被更新时调用
     * @param message 更新后的消息
     */
    fun onMessageUpdated(message: ChatMessageEntity)
    
    /**
     * 当消息被删除时调用
     * @param message 被删除的消息
     */
    fun onMessageRemoved(message: ChatMessageEntity)
}
