/*
 * Holds an insertion-ordered map of string keys to string lists; getGroups returns that same map
 * instance.
 */
package registry

object GroupRegistry {
    private val GROUPS: MutableMap<String, List<String>> = LinkedHashMap()

    fun getGroups(): Map<String, List<String>> = GROUPS
}
