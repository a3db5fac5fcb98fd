/*
 * Writes one group record to the chat database, inserting it when isInsert is true and otherwise
 * passing it to the DAO's update.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.group.ChatGroupInfo

suspend inline fun SaveGroupInfo (isInsert: Boolean, groupInfo: ChatGroupInfo){
     val dao = getChatDb().chatGroupInfoDao()
      if (isInsert){
          dao.insertAll(groupInfo)
      }else{
          dao.updateGroupInfo(groupInfo)
      }
}
