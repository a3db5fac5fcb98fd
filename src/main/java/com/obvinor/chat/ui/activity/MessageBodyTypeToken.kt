package com.obvinor.chat.ui.activity

import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic type so Gson can read ChatMessageBodyEntity at runtime.
 */
class MessageBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
