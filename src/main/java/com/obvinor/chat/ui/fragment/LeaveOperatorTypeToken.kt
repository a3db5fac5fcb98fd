/*
 * Gson type token used to parse the operator of eventId 162.
 */
package com.obvinor.chat.ui.fragment

import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.google.gson.reflect.TypeToken

internal class LeaveOperatorTypeToken : TypeToken<ChatMessageOperatorUserEntity>()
