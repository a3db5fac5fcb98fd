package com.obvinor.chat.widget.conversationview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One conversation row's frame in the chat list.
 */
class ChatConversationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
