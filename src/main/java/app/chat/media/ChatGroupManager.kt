/*
 * Keeps the current chat group in a process-wide map and answers member and role queries about it.
 * setGroupInfo must run first: it records the id, empties the map, stamps members with the numeric
 * group id and stores the group. Lookups go through currentGroupId and return null, 0 or the plain
 * member role when nothing matches.
 */
package app.chat.media

import app.chat2.LoginServiceHelper
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupMembersEntity
import java.util.concurrent.ConcurrentHashMap

object ChatGroupManager {
    private val groupsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED){ ConcurrentHashMap<String, ChatGroupInfoEntity>() }
    /**
     * Empty until setGroupInfo runs; the lookups treat empty as no current group.
     */
    private var currentGroupId = ""


    fun setGroupInfo(groupId: String,groupInfo : ChatGroupInfoEntity ){

        currentGroupId = groupId

        // Clearing first means that after this call the map holds only this group.
        getGroupMap().clear()
        groupInfo.members?.forEachIndexed { index, chatGroupMembersEntity ->
            if(!chatGroupMembersEntity.userId.isNullOrEmpty()){ //用 groupId 填充 callId
                // Only members with a userId get it; a groupId of "42" gives callId 42, while a
                // non-numeric id throws NumberFormatException.
                chatGroupMembersEntity.callId = groupId.toInt()
            }
        }

        getGroupMap()[groupId] = groupInfo

    }

    fun getGroupMap() = groupsLazy.value



    fun getGroupMembers(): ArrayList<ChatGroupMembersEntity>? {
        if (currentGroupId.isNotEmpty()){
            return getGroupMap()[currentGroupId]?.members
        }
        return null
    }

    fun getCurrentGroupInfo() = getGroupMap()[currentGroupId]
    fun getNonManagerMembers(): ArrayList<ChatGroupMembersEntity>? {
        if (currentGroupId.isNotEmpty()){
            // The as? cast gives null if the filtered result is not an ArrayList.
            return getGroupMap()[currentGroupId]?.members?.filter {
                it.accountType != "voyageManager"
            } as? ArrayList<ChatGroupMembersEntity>
        }
        return null
    }

    fun getMyMember(): ChatGroupMembersEntity? {
        if (currentGroupId.isNotEmpty()){
            // Returns the first member whose userId equals the signed-in user's name.
            getGroupMap()[currentGroupId]?.let { group->
                group.members?.forEach { member ->
                    if(member.userId == LoginServiceHelper.instance.userName){
                        return member
                    }
                }
            }
        }
        return  null
    }

    fun getMyRole():GroupRole{
        if (currentGroupId.isNotEmpty()){
            getGroupMap()[currentGroupId]?.let { group->
                group.members?.forEach { member ->
                    if(member.userId == LoginServiceHelper.instance.userName){
                        // Owner is tested first, so a member with flag 1 and userType 3 counts as
                        // owner; a matching member with neither marker falls through and the loop
                        // keeps searching.
                        when {
                            member.flag == 1 -> {

                                return GroupRole.TYPE_GROUP_OWNER
                            }
                            member.userType == 1 || member.userType==3 -> {

                                return GroupRole.TYPE_GROUP_MANAGER
                            }
                        }
                    }
                }
            }
        }
        return GroupRole.YPE_GROUP_MEMBER
    }


    /**
     * Updates every member with that userId in the current group, in place.
     */
    fun setMemberForbidden(  userId : String,forbidden : Boolean ){
        if (currentGroupId.isNotEmpty()){
            getGroupMap()[currentGroupId]?.let { group->
                group.members?.forEach { member ->
                    if(member.userId == userId){
                        member.forbidden = forbidden
                    }
                }
            }

        }

    }

    fun getGroupType():Int{
        if (currentGroupId.isNotEmpty()){
            var groupinfo = getGroupMap()[currentGroupId]
            if (groupinfo!=null) {
                return groupinfo.groupType?:0
            }

        }
        return 0
    }

    fun getShowType():Int{
        if (currentGroupId.isNotEmpty()){
            var groupinfo = getGroupMap()[currentGroupId]
            if (groupinfo!=null) {
                return groupinfo.showType
            }

        }
        return 0
    }


    enum class GroupRole{
        TYPE_GROUP_OWNER, //群主
        TYPE_GROUP_MANAGER, //管理员
        YPE_GROUP_MEMBER //成员
        ;
    }
}
