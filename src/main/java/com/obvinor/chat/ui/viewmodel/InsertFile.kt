/*
 * Stores one file record in the local chat database through its file DAO.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.fileDb.ChatFile

/**
 * 插入文件数据实体
 * @param [fileEntity] 文件数据实体
 */
fun insertFile(
    fileEntity: ChatFile
) {
    getChatDb().chatFileDao().insertAll(fileEntity)
}
