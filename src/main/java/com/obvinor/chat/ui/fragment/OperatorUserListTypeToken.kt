/*
 * Gson type token for parsing a JSON array into an ArrayList of operator user entities.
 */
package com.obvinor.chat.ui.fragment

import com.obvinor.chat.entity.ChatMessageOperatorUserEntity
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class OperatorUserListTypeToken : TypeToken<ArrayList<ChatMessageOperatorUserEntity>>()
