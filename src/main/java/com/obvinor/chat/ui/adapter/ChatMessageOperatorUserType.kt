/*
 * A Gson TypeToken subclass that carries the single ChatMessageOperatorUserEntity type.
 */
package com.obvinor.chat.ui.adapter

import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.google.gson.reflect.TypeToken

class ChatMessageOperatorUserType : TypeToken<ChatMessageOperatorUserEntity>(){

}
