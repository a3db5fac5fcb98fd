/*
 * Attaches the logged-in account name as the Sentry user, so later error reports carry it.
 */
package app.util

import android.text.TextUtils
import app.chat2.LoginServiceHelper
import io.sentry.Sentry
import io.sentry.protocol.User

object SentryUserUtils {

    /**
     * 上报用户信息
     */
    fun updateSentryUser() {
        val account = LoginServiceHelper.instance.userName
        // A null or empty name returns early and leaves any earlier Sentry user in place.
        if (TextUtils.isEmpty(account)){
            return
        }
        val sentryUser = User()
        sentryUser.username = account
        Sentry.setUser(sentryUser)
    }
}
