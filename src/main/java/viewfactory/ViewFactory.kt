/*
 * Returns a new ActivityHelper wrapping the given activity on every call.
 */
package viewfactory

import android.app.Activity
import helper.ActivityHelper

object ViewFactory {
    fun createHelper(activity: Activity): ActivityHelper {
        return ActivityHelper(activity)
    }
}
