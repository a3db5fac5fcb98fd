/*
 * Orders member entries by ascending type, so lower display types come first when a list is
 * sorted.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.entity.ChatGroupMemberInfoEntity

internal class MemberTypeComparator : Comparator<ChatGroupMemberInfoEntity> {
    override fun compare(o1: ChatGroupMemberInfoEntity, o2: ChatGroupMemberInfoEntity): Int {
        return compareValues(o1.type, o2.type)
    }
}
