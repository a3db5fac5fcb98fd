/*
 * Integer codes for member roles (owner, manager, member) and for adding or deleting members.
 */
package com.obvinor.chat.entity

object ChatMemberType {


    const val CHAT_MEMBER_TYPE_GROUP_OWNER = 1
    const val CHAT_MEMBER_TYPE_GROUP_MANAGER = 2
    const val CHAT_MEMBER_TYPE_GROUP_MEMBER = 3

    /**
     * Action codes continue after the role codes, so all five values stay distinct.
     */
    const val CHAT_MEMBER_TYPE_ADD = 4
    const val CHAT_MEMBER_TYPE_DELETE = 5
}
