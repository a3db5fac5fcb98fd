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
        var value = value
        var i: Int
        var i2 = -1
        // Both registries must hold parallel lists of equal length under the key axisFormKey_type,
        // because an index found in one is read from the other.
        val list = TopicRegistry.getTags()[axisFormKey + "_" + type] as List<String?>?
        val list2 = GroupRegistry.getGroups()[axisFormKey + "_" + type] as List<String?>?
        if (list2 != null) {
            i = 0
            for (str in list2) {
                if (value == str) {
                    i2 = i
                    break
                }
                i++
            }
        }
        // The group list is searched first, and the topic list only if the value is absent there.
        if (i2 == -1 && list != null) {
            var i3 = 0
            for (str2 in list) {
                if (value == str2) {
                    i2 = i3
                    break
                }
                i3++
            }
        }
        // Chinese takes the topic entry, otherwise the group entry; a value at index 2 yields
        // entry 2. No match or a null entry returns value unchanged.
        if (i2 != -1) {
            if (LanguageManager.getInstance().isChinese()) {
                if (list != null) {
                    val str3 = list[i2]
                    if (str3 != null) {
                        value = str3
                    }
                }
            } else if (list2 != null) {
                val str3 = list2[i2]
                if (str3 != null) {
                    value = str3
                }
            }
        }
        return value
    }
}
