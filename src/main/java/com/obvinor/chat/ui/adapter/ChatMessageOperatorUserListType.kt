/*
 * Captures ArrayList<ChatMessageOperatorUserEntity> in a Gson TypeToken, so the element type that
 * erasure would drop is kept.
 */
package com.obvinor.chat.ui.adapter

import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.google.gson.reflect.TypeToken

class ChatMessageOperatorUserListType : TypeToken<ArrayList<ChatMessageOperatorUserEntity>>(){

}
