/*
 * Keeps one lazily created, synchronized instance that looks up a chat service through ARouter at
 * "/chat/method" and forwards each public call to it. The lookup runs in init and again before
 * every call while the reference is still null, so a route that becomes available later is picked
 * up. If it never resolves, every call silently does nothing.
 */
package app.chat2

import android.content.Context
import com.obvinor.lib_common.arouter.IChatMethod
import com.alibaba.android.arouter.launcher.ARouter

class ChatServiceHelper private constructor() {
    private var chatMethod: IChatMethod? = null

    companion object {
        val instance: ChatServiceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatServiceHelper()
        }
    }

    init {
        ensureService()
    }

    private fun ensureService() {
        if (chatMethod == null) {
            // The safe cast turns a missing route, or an object that isn't an IChatMethod, into
            // null instead of throwing.
            chatMethod = ARouter.getInstance().build("/chat/method").navigation() as? IChatMethod
        }
    }

    fun startGroupChat(
        mContext: Context,
        shipId: Long,
        shipName: String,
        companyName: String = "",
        companyNameEn: String = "",
        regionType: Int,
        bizId: String = "",
        groupName: String,
        orderId: String = "",
        groupType: String,
    ) {
        ensureService()
        chatMethod?.startChat(
            mContext,
            shipId,
            shipName,
            companyName,
            companyNameEn,
            regionType,
            bizId,
            groupName,
            orderId,
            groupType
        )
    }


    fun setAlias(alias: String) {
        ensureService()
        chatMethod?.sendMessage(alias)
    }

    fun setNickName(nickName: String) {
        ensureService()
        chatMethod?.openChatRoom(nickName)
    }

    fun setPhoto(photo: String) {
        ensureService()
        chatMethod?.openChatRoom(photo)
    }

    fun reset() {
        ensureService()
        chatMethod?.clearUnread()
    }

}
