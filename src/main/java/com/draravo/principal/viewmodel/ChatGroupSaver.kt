/*
 * Inserts or updates one chat group record through the chat DAO, chosen by isInsert.
 */
package com.draravo.principal.viewmodel

/**
 * 保存群组信息：插入新记录或更新已有记录
 *
 */
internal fun chatGroupSaver(isInsert: Boolean, groupInfo: com.obvinor.chat.db.group.ChatGroupInfo) {
    try {
        val chatGroupInfoDao =
            com.obvinor.chat.db.getChatDb().chatGroupInfoDao()
        if (isInsert) {
            chatGroupInfoDao.insertAll(groupInfo)
        } else {
            chatGroupInfoDao.updateGroupInfo(groupInfo)
        }
    } catch (e: Exception) {
        // Errors are logged and swallowed, so callers cannot tell whether the save happened.
        com.blankj.utilcode.util.LogUtils.e(e)
    }
}
