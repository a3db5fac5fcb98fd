/*
 * Holds an insertion-ordered map of string keys to string lists; getTags returns that same map
 * instance.
 */
package registry

object TopicRegistry {
    private val TAGS: MutableMap<String, List<String>> = LinkedHashMap()

    fun getTags(): Map<String, List<String>> = TAGS
}
