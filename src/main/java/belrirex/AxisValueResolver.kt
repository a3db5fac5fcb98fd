/*
 * Maps an option value to its counterpart for the current language. It finds the value's position
 * in the group or topic registry list for the form key and type, then returns the entry at that
 * position from the topic list (Chinese) or the group list.
 */
package belrirex

import app.chat2.LanguageManager
import registry.GroupRegistry
import registry.TopicRegistry

object AxisValueResolver {

    /**
     * Finds [value] in either option list of the form key and returns the entry at the
     * same index from the list matching the current language.
     */
    fun resolveValue(value: String, axisFormKey: String, type: String): String {
        var resolved = value
        var groupIndex: Int
        var matchIndex = -1
        // Both registries are keyed by the form key and the type joined with an underscore. For
        // example, "shift" and "mode" give "shift_mode".
        val topicOptions = TopicRegistry.getTags()[axisFormKey + "_" + type] as List<String?>?
        val groupOptions = GroupRegistry.getGroups()[axisFormKey + "_" + type] as List<String?>?
        if (groupOptions != null) {
            groupIndex = 0
            for (option in groupOptions) {
                if (value == option) {
                    matchIndex = groupIndex
                    break
                }
                groupIndex++
            }
        }
        // The topic list is searched only when no group entry matched, so a group position wins.
        if (matchIndex == -1 && topicOptions != null) {
            var topicIndex = 0
            for (option in topicOptions) {
                if (value == option) {
                    matchIndex = topicIndex
                    break
                }
                topicIndex++
            }
        }
        // With no match, a missing target list or a null entry, the input value is returned
        // unchanged.
        if (matchIndex != -1) {
            if (LanguageManager.getInstance().isChinese()) {
                if (topicOptions != null) {
                    val entry = topicOptions[matchIndex]
                    if (entry != null) {
                        resolved = entry
                    }
                }
            } else if (groupOptions != null) {
                val entry = groupOptions[matchIndex]
                if (entry != null) {
                    resolved = entry
                }
            }
        }
        return resolved
    }
}
