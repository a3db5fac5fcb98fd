/*
 * Holds one shared list of group IDs, created on first use. Every method works on that list, and
 * getGroupIds returns the list itself, so edits by callers change the registry.
 */
package app.chat.media

/**
 * 群组ID注册表
 */
object GroupIdRegistry {
    private val groupIds: Lazy<ArrayList<String>> = lazy(GroupIdListFactory())

    /**
     * 添加群ID
     */
    fun addGroupId(groupId: String) {
        getGroupIdList().add(groupId)
    }

    /**
     * 移除群ID
     */
    fun removeGroupId(groupId: String) {
        getGroupIdList().remove(groupId)
    }

    /**
     * 获取所有群ID
     */
    fun getGroupIds(): ArrayList<String> {
        return getGroupIdList()
    }


    /**
     * 获取群ID列表
     */
    fun getGroupIdList(): ArrayList<String> = groupIds.value
}
