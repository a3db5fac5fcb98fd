/*
 * Gives Gson a reusable Type for ChatMessageBodyEntity through a TypeToken subclass.
 */
package com.obvinor.chat.ui.adapter

import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.google.gson.reflect.TypeToken

class ChatMessageBodyTypeToken : TypeToken<ChatMessageBodyEntity>(){

}
