/*
 * Robolectric tests that drive the start screen, the login screen's language switch, the
 * sensitive-word filter, the router with its deep links, and the HTTP stack against stub servers.
 * Before each test, setUp calls StubServers.ensureStarted and Session.routeHere, then sets the
 * first-start flag so the protocol dialog stays away. The two protocol tests clear that flag to
 * bring the dialog back. startSplash launches the splash screen with or without a link and
 * advances the main looper so its delayed work runs. Activities the code under test starts are
 * then read back in order through Session.nextStarted.
 */
package app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.chat2.LanguageManager
import app.login.cache.LoginCache
import app.util.AppPrefs
import app.util.CryptoUtils
import app.util.LinkRouter
import app.util.SensitiveWordFilter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.draravo.login.data.AccountLoginRequest
import com.draravo.login.data.MobileLoginRequest
import com.draravo.login.data.TokenInfo
import com.draravo.login.ui.LoginActivity
import com.draravo.login.ui.LoginInviteJoinCompanyActivity
import com.draravo.order.ui.activity.InvitationCreateActivity
import com.draravo.principal.ui.activity.MainActivity
import com.draravo.principal.ui.activity.SplashActivity
import com.obvinor.lib_common.viewmodel.CommonSensitiveWordViewModel
import com.obvinor.me.ui.activity.MeRealNameActivity
import kotlinx.coroutines.runBlocking
import login.api.loginApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.Session
import testsupport.StubServers
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {

    /**
     * A getter rather than a stored value, so RuntimeEnvironment is asked for the application at
     * each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServers.ensureStarted()
        Session.routeHere()
        // A true flag keeps the protocol dialog away, since agreeing is what sets it true. The
        // protocol tests set it false again to see the dialog.
        AppPrefs.putBoolean("KEY_APP_FIRST_START", true)
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; the default
     * of 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun startSplash(link: String?): SplashActivity {
        val intent = Intent(app, SplashActivity::class.java)
        // With a link, the intent becomes ACTION_VIEW with the link as its data, the form in which
        // a deep link arrives; with null the splash starts as a plain launch.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Advancing 400 ms lets the splash run the work it posts with a delay before the caller
        // looks at dialogs or started intents.
        idle(400)
        return splash
    }

    // First start shows the protocol dialog; agree records it and goes on to the login screen.
    @Test
    fun firstStartProtocolAgreeRecordsAndGoesOn() {
        AppPrefs.putBoolean("KEY_APP_FIRST_START", false)
        val splash = startSplash(null)
        // The splash shows the dialog as a fragment tagged "protocol"; the cast fails the test if
        // the fragment is missing or of another type.
        val dialog = splash.supportFragmentManager.findFragmentByTag("protocol") as DialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        dialog.requireDialog().findViewById<View>(com.draravo.lib_common.R.id.tv_agree)!!.performClick()
        idle()
        assertTrue(AppPrefs.getBoolean("KEY_APP_FIRST_START", false))
        assertEquals(LoginActivity::class.java.name, Session.nextStarted().component!!.className)
    }

    @Test
    fun firstStartProtocolDisagreeLeaves() {
        AppPrefs.putBoolean("KEY_APP_FIRST_START", false)
        val splash = startSplash(null)
        val dialog = splash.supportFragmentManager.findFragmentByTag("protocol") as DialogFragment
        dialog.requireDialog().findViewById<View>(com.draravo.lib_common.R.id.tv_cancel)!!.performClick()
        idle()
        // Refusing finishes the splash and leaves the flag false, so a later start would ask
        // again.
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.getBoolean("KEY_APP_FIRST_START", false))
    }

    // The login screen's language switch stores the language and the rebuilt screen runs in it.
    @Test
    fun languageSwitchAppliesAndPersists() {
        // Starting in English makes the switch offer Chinese.
        LanguageManager.getInstance().setLanguage("en-US")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val langTv = login.findViewById<TextView>(com.draravo.login.R.id.lang_tv)!!
        // The label names the language the switch moves to, not the current one: "CN" while in
        // English, "EN" once rebuilt in Chinese.
        assertEquals("CN", langTv.text.toString())
        langTv.performClick()
        idle()
        assertEquals("zh-CN", SPUtils.getInstance("SP_COMMON").getString("SP_LANG"))
        // The switch restarts LoginActivity; Robolectric does not launch started activities, so
        // the test builds the rebuilt screen from this intent itself.
        val restart = Session.nextStarted()
        assertEquals(LoginActivity::class.java.name, restart.component!!.className)
        val rebuilt = Robolectric.buildActivity(LoginActivity::class.java, restart).setup().get()
        assertEquals(Locale.CHINA, rebuilt.resources.configuration.locales[0])
        assertEquals("EN", rebuilt.findViewById<TextView>(com.draravo.login.R.id.lang_tv)!!.text.toString())
        // Puts the language back so the tests that follow run in English.
        LanguageManager.getInstance().setLanguage("en-US")
    }

    // Words from assets and from the server's pull both block a real name that holds them.
    @Test
    fun sensitiveWordsFromAssetsAndServerBlockText() {
        // Starts the pull that loads words from the app's assets and from the server; the empty
        // second argument is passed as it stands.
        CommonSensitiveWordViewModel().fetchSensitiveWords(app, "2022/08/01 00:00:00", "")
        // The pull runs asynchronously, so this polls until both words are reported as sensitive.
        assertTrue("word lists", Session.await(50) {
            SensitiveWordFilter.containsSensitiveWord("Captain piracy") &&
                SensitiveWordFilter.containsSensitiveWord("smuggling Joe")
        })
        val page = Robolectric.buildActivity(MeRealNameActivity::class.java).setup().get()
        page.findViewById<EditText>(com.obvinor.me.R.id.me_realname_edit)!!.setText("Captain piracy")
        // Submitting a name that holds a listed word shows the sensitive-word hint and keeps the
        // page open instead of finishing it.
        page.findViewById<View>(com.draravo.lib_common.R.id.iv_end)!!.performClick()
        idle()
        assertEquals(View.VISIBLE, page.findViewById<TextView>(com.obvinor.me.R.id.tv_sensitive_word)!!.visibility)
        assertFalse(page.isFinishing)
    }

    // ARouter's routes load under the host, and each deep-link form opens the screen it names.
    @Test
    fun routesAndDeepLinksOpenTheirScreens() {
        val postcard = ARouter.getInstance().build("/app/main")
        // completion looks up the path in the loaded route tables and fills in the destination
        // class without navigating.
        LogisticsCenter.completion(postcard)
        assertEquals(MainActivity::class.java, postcard.destination)

        startSplash("draravo://splash?type=invite&mobile=13800000009&phoneCode=86&token=tk1&email=a@b.c")
        val invite = Session.nextStarted()
        assertEquals(LoginInviteJoinCompanyActivity::class.java.name, invite.component!!.className)
        // The invite link's token query parameter is handed on to the join screen under the
        // me_extra_token extra.
        assertEquals("tk1", invite.getStringExtra("me_extra_token"))

        startSplash("draravo://splash?type=home")
        assertEquals(LoginActivity::class.java.name, Session.nextStarted().component!!.className)

        // LinkRouter takes a link directly, without going through the splash screen.
        LinkRouter.handleLink("draravo://inquiry")
        assertEquals(InvitationCreateActivity::class.java.name, Session.nextStarted().component!!.className)

        // A shared voyage link without a jump type goes on as a plain start.
        startSplash("draravo://splash?type=shareVoyage")
        assertEquals(LoginActivity::class.java.name, Session.nextStarted().component!!.className)
    }

    // A call through the HTTP stack carries the app's headers and token; its encrypted body and
    // reply round-trip through CryptoUtils.
    @Test
    fun requestCarriesHeadersAndEncryptedPathRoundTrips() = runBlocking {
        // The server expects the lowercase hex SHA-256 of the password, not the password itself.
        val pwd = EncryptUtils.encryptSHA256ToString("Pass1234").lowercase()
        val login = loginApiService.mobileLogin(MobileLoginRequest(pwd, "13800000001", "1", "86", null, "2"))
        assertEquals("0", login.code)
        // The login result is cached before the account login, which takes its company id from
        // that result.
        LoginCache.instance.setLoginResult(login.data)
        // As the app does after a login: the company account's session carries the later calls.
        val token = loginApiService.accountLogin(AccountLoginRequest(login.data.companyId!!)).data.tokenInfoVo.token
        LoginCache.instance.setTokenInfo(TokenInfo(token, 0L))

        val info = loginApiService.getLoginAccountInfo()
        assertEquals("0", info.code)
        assertEquals("Alice Owner", info.data.realName)
        // The stub server keeps the headers of the last request to each path; each header maps to
        // a list of values.
        val headers = StubServer.lastHeaders["agg-app/company/getLoginAccountInfo"]!!
        assertEquals(listOf("Bearer $token"), headers["Authorization"])
        assertEquals(listOf("android"), headers["Platform"])
        assertEquals(listOf("true"), headers["Cipher"])
        assertNotNull(headers["Eplanguage"])

        // The AES key is the same "Bearer <token>" string the Authorization header carries, and
        // decrypting with it must give back the exact plain JSON.
        val cipher = CryptoUtils.encryptAes("Bearer $token", "{\"a\":\"1\"}")
        assertEquals("{\"a\":\"1\"}", CryptoUtils.decryptAes("Bearer $token", cipher))
    }
}
