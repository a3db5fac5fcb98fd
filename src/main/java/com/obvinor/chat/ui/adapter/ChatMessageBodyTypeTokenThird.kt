package com.obvinor.chat.ui.adapter

import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.google.gson.reflect.TypeToken

/**
 * Same target type as ChatMessageBodyTypeToken, as its own subclass.
 */
class ChatMessageBodyTypeTokenThird : TypeToken<ChatMessageBodyEntity>(){

}
