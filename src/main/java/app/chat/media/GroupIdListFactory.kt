/*
 * Supplies a new empty ArrayList each time it is invoked, serving as a lazy initializer.
 */
package app.chat.media

class GroupIdListFactory : () -> ArrayList<String>{
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
