/*
 * Hosts the app's main screen: four tab fragments picked by the user's role, the dialogs shown at
 * startup, and the routing of push bundles, share intents and new intents into chat and call
 * flows. initView does the setup in order. It clears any restored fragments, adds every tab hidden
 * and capped at CREATED, starts collecting the view model streams, and then requests the version
 * and agent checks. Results come back through LiveData observers and collector objects into the
 * handler methods here. Update, qualification, notification, protocol and permission dialogs all
 * go into one lazily created DialogQueue, which shows its next dialog on resume and after each tab
 * switch. IM listener callbacks and EventBus events can log the user out, reload account data,
 * switch tabs or re-run checks.
 */
package com.draravo.principal.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.chat.ui.fragment.ChatGroupListFragment
import com.obvinor.chat.ui.viewmodel.ChatMainViewModel
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.arouter.IChannelMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.data.ChatEvent
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.QualificationResultVo
import com.obvinor.lib_common.data.UserPermissionEntity
import com.obvinor.lib_common.dialog.BaseUpdateDialog
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.ProtocolDialog
import com.obvinor.lib_common.dialog.ShareOrderHintDialog
import com.obvinor.lib_common.viewmodel.CommonSensitiveWordViewModel
import com.obvinor.me.ui.fragment.MyFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.draravo.calling.viewModel.CallViewModel
import com.draravo.lib_websocket.im.bean.IMSMsg
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.principal.R
import com.draravo.principal.databinding.ActivityMainBinding
import com.draravo.principal.viewmodel.MainViewModel
import com.draravo.principal.widget.TabLayout
import com.draravo.seamap.ui.fragment.SeaMapFragment
import com.draravo.ship.ui.fagment.ShipMainFragment
import com.draravo.task.ui.fragment.TaskMainFragment
import com.draravo.voyage.ui.fragment.VoyageMainFragment
import com.draravo.web.dialog.WebViewDialog
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.ArrayList
import java.util.Calendar
import call.CallStateManager
import app.chat2.ChatServiceHelper
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import app.chat2.SpeechHelper
import app.main.dialog.DialogQueue
import app.main.dialog.PushRouter
import chat.ChatManager
import kotlinx.coroutines.launch
import app.login.cache.LoginCache
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PushSettings
import com.alibaba.android.arouter.launcher.ARouter
import app.utils.AgoraRtcManager
import app.startup.AppInitializer
import app.chat.state.FlowResult
import app.chat.state.FlowResult.Success
import kotlinx.coroutines.flow.filterNotNull
import upload.OssUploader
import app.user.UserRole
import app.util.DeepLinkParser
import app.util.VersionUtils
import app.util.DraravoPrefs
import app.util.SentryUserUtils
import kotlinx.coroutines.Dispatchers
import websocket.ImListener
import com.draravo.principal.ui.activity.WebSocketCallback

/**
 * ARouter opens this screen by its route path. Tab clicks reach it through onTabSelected, and IM
 * callbacks arrive once initView registers it with ChatManager.
 */
@Route(path = "/app/main")
class MainActivity : BaseCompatActivity<ActivityMainBinding>(), TabLayout.OnSelectListener, ImListener {
    /**
     * Each pair holds a tab position and its fragment. selectTab and TabLayout.selectTab match on
     * the position, and the list is fixed once the init block runs.
     */
    private var fragments: ArrayList<Pair<Int, BaseFragment<*>>>
    /**
     * Holds the fragment that selectTab last made visible. It is null until the first selection,
     * so isHomeFragmentShown returns false until then.
     */
    private var currentFragment: BaseFragment<*>? = null
    /**
     * Set only by createViewModel, so every use goes through a safe call in case the base class
     * has not called it yet.
     */
    internal var mainViewModel: MainViewModel? = null
    /**
     * Holds the protocol version for type 0 from the latest handleVersionInfo. It stays 0 if no
     * version info has arrived.
     */
    private var privacyVersion = 0
    /**
     * Holds the protocol version for type 1 from the latest handleVersionInfo. Like
     * privacyVersion, it starts at 0.
     */
    private var serviceVersion = 0
    /**
     * Created by whichever dialog producer runs first and then shared by all of them. The queue
     * lets dialogs wait instead of showing on top of one another.
     */
    internal var dialogQueue: DialogQueue? = null
    /**
     * Kept after showChannelUpdate so that APP_CHECK_UPDATE_DOWNLOAD events can push progress text
     * into the dialog that is already open.
     */
    private var updateDialog: BaseUpdateDialog<*>? = null
    internal var shareOrderHintDialog: ShareOrderHintDialog? = null
    /**
     * Starts at 0, so the first back press always shows the exit toast instead of finishing.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Taken from the share intent in handleShareIntent. It is an empty string when the extra is
     * absent.
     */
    internal var voyageNumber = ""
    /**
     * Set just before a programmatic switch to the chat tab, so that selectTab does not call
     * reloadChatList while a specific chat is about to open. selectTab clears it after every
     * commit.
     */
    private var pendingChatSelect = false

    /**
     * Each of these delegates resolves to an activity-scoped view model, so the same instance
     * survives configuration changes.
     */
    private val sensitiveWordViewModel: CommonSensitiveWordViewModel by viewModels()
    internal val callViewModel: CallViewModel by viewModels()
    internal val chatViewModel: ChatMainViewModel by viewModels()

    /**
     * Registered with AgoraRtcManager in setupTabs.
     */
    private val eventHandler: IRtcEngineEventHandler = AudioStateHandler()

    /**
     * Runs when the activity is constructed, before onCreate, so the role read here fixes the tab
     * set for the lifetime of this instance. Every branch puts SeaMapFragment at 1, the chat list
     * at 2 and MyFragment at 3, and only the home fragment at 0 changes. Any other role falls back
     * to the ship owner layout.
     */
    init {
        fragments = when (LoginServiceHelper.instance.userAccount) {
            UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> arrayListOf(
                Pair(0, TaskMainFragment()),
                Pair(1, SeaMapFragment()),
                Pair(2, ChatGroupListFragment()),
                Pair(3, MyFragment())
            )

            UserRole.VOYAGE_MANAGER -> arrayListOf(
                Pair(0, VoyageMainFragment()),
                Pair(1, SeaMapFragment()),
                Pair(2, ChatGroupListFragment()),
                Pair(3, MyFragment())
            )

            UserRole.SHIP_OWNER -> arrayListOf(
                Pair(0, ShipMainFragment()),
                Pair(1, SeaMapFragment()),
                Pair(2, ChatGroupListFragment()),
                Pair(3, MyFragment())
            )

            else -> arrayListOf(
                Pair(0, ShipMainFragment()),
                Pair(1, SeaMapFragment()),
                Pair(2, ChatGroupListFragment()),
                Pair(3, MyFragment())
            )
        }
    }

    /**
     * The local delegated property is resolved when it is read on the next line. That stores the
     * activity-scoped MainViewModel in mainViewModel before it is returned to the base class.
     */
    override fun createViewModel(): BaseViewModel {
        val viewModel: MainViewModel by viewModels()
        mainViewModel = viewModel
        return viewModel
    }

    /**
     * Fragments the FragmentManager restored after recreation would otherwise sit under the new
     * ones that addFragments puts in the same container. Nothing is committed when the manager
     * holds none.
     */
    private fun removeAllFragments() {
        val remainingFragments = supportFragmentManager.fragments
        if (remainingFragments.isEmpty()) return

        val transaction = supportFragmentManager.beginTransaction()
        for (fragmentItem in remainingFragments) {
            transaction.remove(fragmentItem)
        }
        // The removal is committed before the add transaction in initView, so pending transactions
        // run in that order. Allowing state loss lets the commit go through even after state has
        // been saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Resolves the provider at /app/method and calls logout(false) on it. If the route does not
     * yield an IAppMethod, nothing happens. showLogoutDialog calls this before its dialog appears.
     */
    private fun invokeAppMethod() {
        val service = ARouter.getInstance().build("/app/method").navigation()
        if (service is IAppMethod) {
            service.logout(false)
        }
    }

    /**
     * Connects the web socket and then registers a new WebSocketCallback. It is called once, from
     * initView.
     */
    private fun initAnalytics() {
        AppInitializer.connectWebSocket()
        AppInitializer.registerListener(WebSocketCallback())
    }

    private fun observeViewModels() {
        // Results from groupInfoLiveData are delivered to onShipChatResult. Each handler checks
        // the payload type and the extra itself and ignores anything else.
        mainViewModel?.groupInfoLiveData?.observe(this, Observer { result: FlowResult? -> this.onShipChatResult(result) })
        mainViewModel?.chatGroupLiveData?.observe(this, Observer { result: FlowResult? -> this.onCompanyInfoResult(result) })
        mainViewModel?.companyInfoLiveData?.observe(this, Observer { result: FlowResult? -> this.onChatInfoResult(result) })

        // launchWhenResumed suspends collection while the activity is below RESUMED, so
        // qualification and version results are not acted on while the screen is in the
        // background.
        lifecycleScope.launchWhenResumed {
            mainViewModel?.agentCheck?.collect(QualificationCollector(this@MainActivity))
        }
        lifecycleScope.launchWhenResumed {
            mainViewModel?.appVersion?.collect(AppVersionCollector(this@MainActivity))
        }
        // Unlike the collectors above, this one keeps running while the activity is paused or
        // stopped, until lifecycleScope is cancelled on destroy.
        lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel?.permission?.collect(UserPermissionCollector(this@MainActivity))
        }
        // A failed permission fetch is tried again after 3 s.
        lifecycleScope.launch {
            mainViewModel?.session?.collect(PermissionRefreshCollector(this@MainActivity))
        }
        // A legal share opens its order by role; otherwise OrderCheckCollector queues the hint.
        lifecycleScope.launch {
            mainViewModel?.shareOrder?.collect(OrderCheckCollector(this@MainActivity))
        }
        // A call for this user found by the voice status query is looked up in its group; the
        // group's invite list then shows the incoming call.
        lifecycleScope.launch {
            callViewModel.voiceStatusFlow.collect(CallStatusCollector(this, this@MainActivity))
        }
        // Also paused while the activity is not resumed, so call invites from the chat state are
        // handled only while this screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            chatViewModel.stateFlow.collect(CallInviteCollector(this@MainActivity))
        }
    }

    /**
     * Opens the system message page only when all of these hold: there is no push bundle, the
     * launch came from Login or Splash, and the user is a voyage manager. For example, a voyage
     * manager arriving from Splash with no bundle is sent there, while the same user opened from a
     * push is not.
     */
    private fun handleSystemMessageIntent() {
        val bundle = intent.getBundleExtra("bundle")
        val fromPage = intent.getStringExtra("from_page")
        val role = LoginServiceHelper.instance.userAccount
        if (bundle == null
            && ("Login" == fromPage || "Splash" == fromPage)
            && role == UserRole.VOYAGE_MANAGER
        ) {
            ARouter.getInstance().build("/me/system_message").navigation()
        }
    }

    /**
     * When autoProcess is true, the dialog waits in the shared queue. Otherwise it is shown at
     * once on this activity's fragment manager. The !! makes a null result from createUpdateDialog
     * throw.
     */
    internal fun showChannelUpdate(aVersion: AppVersionVo, autoProcess: Boolean) {
        val service = ARouter.getInstance().build("/channel/method").navigation()
        if (service is IChannelMethod) {
            val appUpdateDialog =
                service.createUpdateDialog(aVersion)!!
            // The update dialog uses contentHeight 1. The other queued dialogs use 2 for
            // permission, 3 for protocol, 4 for qualification and 5 for notification.
            appUpdateDialog.contentHeight = 1
            updateDialog = appUpdateDialog
            if (autoProcess) {
                if (dialogQueue == null) {
                    dialogQueue = DialogQueue(this@MainActivity)
                }
                dialogQueue?.enqueue(appUpdateDialog)
            } else {
                appUpdateDialog.safeShow(supportFragmentManager, MainActivity::class.java.name)
            }
        }
    }

    /**
     * True only when the visible fragment is one of the three role-specific home fragments kept at
     * position 0. onBackPressed uses it to decide whether to return to tab 0.
     */
    fun isHomeFragmentShown(): Boolean {
        return currentFragment is TaskMainFragment
                || currentFragment is ShipMainFragment
                || currentFragment is VoyageMainFragment
    }

    /**
     * pushType defaults to "", which falls into the empty else branch, so a null or unrecognised
     * bundle does nothing. mustCall is true only for the launch bundle in initView. Voice call
     * pushes that arrive through onNewIntent or are dispatched again by onShipChatResult therefore
     * do not start a channel check.
     */
    private fun handlePushBundle(bundle: Bundle?, mustCall: Boolean = false) {
        val pushType = bundle?.getString("pushType") ?: ""
        when (pushType) {
            "PUSH_TYPE_VOICE_CALL" -> {
                if (mustCall) {
                    val channelId = bundle?.getString("channelId") ?: ""
                    val groupId = bundle?.getString("groupId") ?: ""
                    callViewModel.checkVoiceChannel(channelId, groupId)
                }
            }
            "PUSH_TYPE_JMESSAGE" -> {
                // The chat tab is selected first, with pendingChatSelect set so the list does not
                // reload. fetchChatGroup's result then arrives through the view model's LiveData.
                for (entry in fragments) {
                    if (entry.second is ChatGroupListFragment) {
                        pendingChatSelect = true
                        binding.tabLayout.selectTab(entry.first)
                        break
                    }
                }
                val groupId = bundle?.getString("groupId") ?: ""
                mainViewModel?.fetchChatGroup(groupId, bundle)
            }
            "PUSH_TYPE_JPUSH" -> {
                val link = bundle?.getString("link") ?: ""
                // Only a link whose cleaned prefix equals chat_list and that carries a group_id
                // goes to loadGroupInfo. A chat_list link without group_id is dropped, and every
                // other link is handed to PushRouter with the whole bundle.
                val uri = Uri.parse(link)
                val prefix = DeepLinkParser.cleanUrl(link)
                if ("chat_list" == prefix) {
                    val groupId = DeepLinkParser.getUriQueryParam(uri, "group_id")
                    if (groupId != null) {
                        mainViewModel?.loadGroupInfo(groupId, bundle)
                    }
                } else {
                    PushRouter.routeNotification(this, bundle)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Resets the launcher badge to 0. It is called on every resume and whenever the app returns to
     * the foreground.
     */
    private fun clearBadgeNumber() {
        JPushInterface.setBadgeNumber(this, 0)
    }

    /**
     * Incoming IM messages are only logged here.
     */
    override fun onMessageReceived(id: Long, message: Message) {
        LogUtils.i(
            "MSG_RECEIVER  Main", message
        )
    }

    /**
     * Applies the status bar and navigation bar colours, fitsSystemWindows and automatic dark mode
     * for the bar icons through ImmersionBar.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.main_status_bar)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * On every return to the foreground, this listener clears the badge and queries the voice
     * status again. It skips that query when the launch bundle was a voice call push or a call is
     * already active.
     */
    private val appStatusListener: Utils.OnAppStatusChangedListener =
        object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                clearBadgeNumber()
                ActivityUtils.getTopActivity()
                // onNewIntent never calls setIntent, so this still reads the bundle the activity
                // was first launched with.
                val bundle = intent?.getBundleExtra("bundle")
                if (bundle?.getString("pushType") != "PUSH_TYPE_VOICE_CALL"
                    && !CallStateManager.getInstance().isInCall()
                ) {
                    initCallRoom()
                }
            }

            override fun onBackground(activity: Activity) {
            }
        }

    /**
     * Sends the current user's id and name to queryVoiceStatus. Its answer comes back on
     * voiceStatusFlow, which observeViewModels collects.
     */
    private fun initCallRoom() {
        val userInfo = LoginServiceHelper.instance
        callViewModel.queryVoiceStatus(userInfo.userId, userInfo.userName)
    }

    /**
     * The order matters. Leftover fragments are removed before the tabs are added, and the
     * collectors start before checkAppVersion and checkShipAgent are requested. The launch bundle
     * is handled with mustCall set to true; without a bundle, the voice status is queried instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTopWidgetEnabled(true)
        AgoraRtcManager.init()
        SentryUserUtils.updateSentryUser()
        // Registers this activity as the tab listener and adds the RTC event handler before any
        // fragment exists.
        setupTabs()
        removeAllFragments()
        addFragments()
        binding.tabLayout.updateTabVisibility()
        observeViewModels()
        mainViewModel?.checkAppVersion()
        mainViewModel?.checkShipAgent()
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            handlePushBundle(bundle, true)
        } else {
            initCallRoom()
        }
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        // Reads the time of the last sensitive word fetch. The same default is passed again if the
        // stored value comes back null.
        val lastRequestTime = DraravoPrefs
            .getString("sensitiveWordTime", "2022/08/01 00:00:00")
        sensitiveWordViewModel.fetchSensitiveWords(this, lastRequestTime ?: "2022/08/01 00:00:00", "")

        showNotificationDialog()
        val userInfo = LoginServiceHelper.instance
        // An invitation push opens the invitation creation page, but only for ship owners. For
        // enum values, === gives the same result as ==.
        if (userInfo.userAccount === UserRole.SHIP_OWNER) {
            val type = intent.getStringExtra("extra_type")
            if ("PushInvitation" == type) {
                ARouter.getInstance().build("/order/invitation_create").navigation()
            }
        }

        // Resolves the /channel/method provider and asks it to clear the WebView cache. It is
        // skipped if the route does not yield an IChannelMethod.
        val service = ARouter.getInstance().build("/channel/method").navigation()
        if (service is IChannelMethod) {
            service.clearWebViewCache(this@MainActivity, true)
        }

        OssUploader.initialize()

        initAnalytics()

        PermissionManager.initPermissions()

        mainViewModel?.loadAccount(userInfo.userAccountId)

        SpeechHelper.init(this)

        // Registers this activity as an ImListener. onDestroy undoes the registration with
        // unregister.
        ChatManager.getInstance().register(this, this)

        handleShareIntent()
        handleSystemMessageIntent()

    }

    /**
     * Applies only when the agency type is "Ship Agent Outside". A null dialog from
     * buildQualificationDialog queues nothing, and a built dialog waits in the queue until
     * showNext runs.
     */
    internal fun showQualificationDialog(result: QualificationResultVo) {
        if (LoginServiceHelper.instance.agencyType != "Ship Agent Outside") {
            return
        }
        val dialog = mainViewModel?.buildQualificationDialog(result)
        if (dialog != null) {
            if (dialogQueue == null) {
                dialogQueue = DialogQueue(this@MainActivity)
            }
            dialog.contentHeight = 4
            dialogQueue?.enqueue(dialog)
        }
    }

    /**
     * A missing key reads as -1, so any version from 0 upward counts as newer and the page is
     * shown. A stored 0 is overwritten with the new version and returns false. Otherwise the page
     * shows only for a strictly larger version: stored 2 with new 3 gives true, and stored 2 with
     * new 2 gives false.
     */
    private fun shouldShowPrivacy(newPrivacyVersion: Int): Boolean {
        val prefs = DraravoPrefs
        val privacyVersion = prefs.getInt("SP_KEY_PRIVACY_VERSION", -1)
        if (privacyVersion == 0) {
            prefs.putInt("SP_KEY_PRIVACY_VERSION", newPrivacyVersion)
            return false
        }
        return newPrivacyVersion > privacyVersion
    }

    /**
     * Follows the same rule as shouldShowPrivacy, but on SP_KEY_SERVICE_VERSION. A stored 0 adopts
     * newServiceVersion without showing anything. Stored 1 with new 2 gives true, and a missing
     * key (-1) with any version from 0 up gives true. Only the service version decides the result.
     */
    private fun shouldShowService(
        newPrivacyVersion: Int,
        newServiceVersion: Int
    ): Boolean {
        val prefs = DraravoPrefs
        val serviceVersion = prefs.getInt("SP_KEY_SERVICE_VERSION", -1)
        val privacyVersion = prefs.getInt("SP_KEY_PRIVACY_VERSION", -1)
        if (serviceVersion == 0) {
            prefs.putInt("SP_KEY_SERVICE_VERSION", newServiceVersion)
            return false
        }
        return newServiceVersion > serviceVersion
    }

    /**
     * Logout runs first, through chat reset and invokeAppMethod. The dialog is then shown on
     * whatever activity is on top, and only if it is a non-finishing AppCompatActivity. The dialog
     * cannot be cancelled or dismissed with back. Its confirm action logs out again through
     * logoutUser and finishes this activity.
     */
    private fun showLogoutDialog() {
        ChatServiceHelper.instance.reset()
        invokeAppMethod()
        val activity = ActivityUtils.getTopActivity()
        val hintMessage = getString(R.string.text_user_logout_hint)
        val dialogFragment = CommonDialog.Builder()
            .withCancelable(false)
            .withInterceptBackKey(true)
            .withShowTitleBar(false)
            .withMessage(hintMessage)
            .withConfirmAction {
                logoutUser()
                finish()
            }
            .build()
        if ((activity != null) && ((activity is AppCompatActivity))) {
            if (!activity.isFinishing) {
                dialogFragment.safeShow(
                    (activity as AppCompatActivity).supportFragmentManager,
                    activity.javaClass.name
                )
            }
        }
    }


    private fun logoutUser() {
        val service = ARouter.getInstance().build("/app/method").navigation()
        if (service is IAppMethod) {
            service.logout()
        }
    }

    /**
     * Type 0 fills privacyVersion, type 1 fills serviceVersion, and other types are ignored. A
     * null list leaves the previous values in place. If the privacy page is due, it opens at once
     * without the queue, and the service check is left to the LOGIN_PRIVACY_CONFIRM event. Only
     * when no privacy page is due is the protocol dialog queued right away.
     */
    internal fun handleVersionInfo(aVersion: AppVersionVo) {
        val protocols = aVersion.userProtocolList
        protocols?.forEach {
            when (it.type) {
                0 -> {
                    privacyVersion = it.version
                }
                1 -> {
                    serviceVersion = it.version
                }
            }
        }
        if (shouldShowPrivacy(privacyVersion)) {
            val dialog = WebViewDialog()
            dialog.setUrl("privacy")
            dialog.show(supportFragmentManager, "webview")
        } else if (shouldShowService(privacyVersion, serviceVersion)) {
            showProtocolDialog(privacyVersion, serviceVersion)
        }
    }

    /**
     * nowDate joins the year, the zero-based month and the day with no separators. The prompt is
     * skipped when notifications are already enabled or when the stored value equals today's
     * string. The cancel action receives nowDate through NotificationTimeSaver.
     */
    private fun showNotificationDialog() {
        val calendar = Calendar.getInstance()
        val nowDate =
            "" + calendar[Calendar.YEAR] + calendar[Calendar.MONTH] + calendar[Calendar.DAY_OF_MONTH]
        if (PushSettings.getInstance().refreshNotificationsEnabled()) {
            return
        }
        val spNotificationDate = DraravoPrefs
            .getString("SP_KEY_NOTIFICATION_ALLOW", "")
        if (nowDate == spNotificationDate) {
            return
        }
        val dialogFragment = CommonDialog.Builder()
            .withTitle(getString(R.string.text_notice_tips_title))
            .withShowTitleBar(false)
            .withCancelable(false)
            .withMessage(getString(R.string.text_notice_tips_msg))
            .withCancelAction(getString(R.string.text_notice_tips_cancel), NotificationTimeSaver(nowDate))
            .withConfirmAction(getString(R.string.text_notice_tips_confirm)) {
                // The confirm action opens the system notification settings for this app from
                // whichever activity is on top at that moment.
                JPushInterface.goToAppNotificationSettings(ActivityUtils.getTopActivity())
            }
            .build()
        dialogFragment.contentHeight = 5
        if (dialogQueue == null) {
            dialogQueue = DialogQueue(this@MainActivity)
        }
        dialogQueue?.enqueue(dialogFragment)
    }

    /**
     * Agreeing runs AppRelaunchAction. Cancelling hands serviceVersion to ServiceVersionSaver. The
     * dialog is queued instead of shown immediately.
     */
    private fun showProtocolDialog(privacyVersion: Int, serviceVersion: Int) {
        val protocolDialog = ProtocolDialog()
            .ProtocolDialogBuilder()
            .setAgreeListener(AppRelaunchAction)
            .setCancelListener(ServiceVersionSaver(serviceVersion))
            .build()
        protocolDialog.contentHeight = 3
        if (dialogQueue == null) {
            dialogQueue = DialogQueue(this@MainActivity)
        }
        dialogQueue?.enqueue(protocolDialog)
    }

    private fun setupTabs() {
        binding.tabLayout.setOnSelectListener(this)
        AgoraRtcManager.addEventHandler(eventHandler)
    }

    /**
     * Every tab is added hidden and capped at CREATED, so none is started or resumed until
     * selectTab raises the chosen one. That first selection must come from a tab switch.
     */
    private fun addFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        for (entry in fragments) {
            transaction.add(R.id.fragment_container, entry.second)
            transaction.setMaxLifecycle(entry.second, Lifecycle.State.CREATED)
            transaction.hide(entry.second)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * voyageNumber is always overwritten, with an empty string if the extra is missing.
     * loadSegment runs only when is_share is true and segment_id is non-empty.
     */
    private fun handleShareIntent() {
        intent?.let {
            val isShare = it.getBooleanExtra("is_share", false)
            val segmentId = it.getStringExtra("segment_id") ?: ""
            voyageNumber = it.getStringExtra("voyageNumber") ?: ""
            if (isShare && segmentId.isNotEmpty()) {
                mainViewModel?.loadSegment(segmentId)
            }
        }
    }

    /**
     * Only agents are checked. An inside agent needs the key APP_JSPZ_NQ, and an outside agent
     * needs APP_JSPZ_WQ. For example, an AGENT_OUT_SIDE list holding only APP_JSPZ_NQ leaves
     * hasPermissionOrder false and queues the relogin dialog. A null list leaves both flags false,
     * so either agent role gets the dialog.
     */
    internal fun showPermissionDialog(permissions: ArrayList<UserPermissionEntity>?) {
        val userInfo = LoginServiceHelper.instance
        if (userInfo.userAccount == UserRole.AGENT_IN_SIDE || userInfo.userAccount == UserRole.AGENT_OUT_SIDE) {
            var hasNoticeRule = false
            var hasPermissionOrder = false
            permissions?.forEach {
                when (it.permissionKey) {
                    "APP_JSPZ_NQ" -> hasNoticeRule = true
                    "APP_JSPZ_WQ" -> hasPermissionOrder = true
                }
            }
            if (!hasNoticeRule && userInfo.userAccount == UserRole.AGENT_IN_SIDE) {
                val content = getString(R.string.text_no_permission_relogin)
                val baseDialogFragment = CommonDialog.Builder()
                    .withMessage(content)
                    .withConfirmAction {
                        ARouter.getInstance().build("/login/main").navigation()
                        LoginCache.instance.clearLoginParamsAccountInfo()
                        finish()
                    }
                    .withInterceptBackKey(true)
                    .withShowTitleBar(false)
                    .withCancelable(false)
                    .build()
                baseDialogFragment.contentHeight = 2
                if (dialogQueue == null) {
                    dialogQueue = DialogQueue(this@MainActivity)
                }
                dialogQueue?.enqueue(baseDialogFragment)
                // showNext runs right after enqueue, so this dialog does not wait for the next
                // resume or tab switch.
                dialogQueue?.showNext()
            } else if (!hasPermissionOrder && userInfo.userAccount == UserRole.AGENT_OUT_SIDE) {
                val content = getString(R.string.text_no_permission_relogin)
                val baseDialogFragment = CommonDialog.Builder()
                    .withMessage(content)
                    .withConfirmAction {
                        ARouter.getInstance().build("/login/main").navigation()
                        LoginCache.instance.clearLoginParamsAccountInfo()
                        finish()
                    }
                    .withInterceptBackKey(true)
                    .withShowTitleBar(false)
                    .withCancelable(false)
                    .build()
                baseDialogFragment.contentHeight = 2
                if (dialogQueue == null) {
                    dialogQueue = DialogQueue(this@MainActivity)
                }
                dialogQueue?.enqueue(baseDialogFragment)
                dialogQueue?.showNext()
            }
        }
    }

    /**
     * The interface's default handling runs first. The user is then logged out through the
     * /app/method provider, with no dialog.
     */
    override fun onTokenExpiration() {
        super<ImListener>.onTokenExpiration()
        LogUtils.i(
            "MSG_RECEIVER  Main", "token 失效"
        )
        val service = ARouter.getInstance().build("/app/method").navigation()
        if (service is IAppMethod) {
            service.logout()
        }
    }

    override fun onTabSelected(position: Int) {
        selectTab(position)
    }

    /**
     * Only the selected fragment is shown and allowed to reach RESUMED. All others are hidden and
     * capped at STARTED. The top widget is hidden only on the sea map tab. A position with no
     * matching entry hides every tab and leaves currentFragment unchanged. After the commit, the
     * chat flag is cleared and the next queued dialog is shown.
     */
    private fun selectTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (entry in fragments) {
            if (position == entry.first) {
                transaction.show(entry.second)
                currentFragment = entry.second
                transaction.setMaxLifecycle(entry.second, Lifecycle.State.RESUMED)
                setTopWidgetVisible(true)
                if (entry.second is ChatGroupListFragment) {
                    if (!pendingChatSelect) {
                        (entry.second as ChatGroupListFragment).reloadChatList()
                    }
                } else if (entry.second is SeaMapFragment) {
                    setTopWidgetVisible(false)
                }
            } else {
                transaction.hide(entry.second)
                transaction.setMaxLifecycle(entry.second, Lifecycle.State.STARTED)
            }
        }
        transaction.commitAllowingStateLoss()
        pendingChatSelect = false
        dialogQueue?.showNext()
    }

    /**
     * The text itself is ignored. Any text message makes the account be loaded again for the
     * current account id.
     */
    override fun onTextMessage(text: String) {
        mainViewModel?.loadAccount(LoginServiceHelper.instance.userAccountId)
    }

    /**
     * Logs the message as JSON, then logs the user out and shows the logout dialog.
     */
    override fun onImsMessage(msg: IMSMsg?) {
        LogUtils.i("MSG_RECEIVER  Main  LogOut", GsonUtils.toJson(msg))
        showLogoutDialog()
    }

    /**
     * The first loop reads the filter state of the role's home fragment only. Back then does the
     * first of these that applies: leave a non-home tab for tab 0, close an open filter, or exit
     * on a second press within 2000 ms. For example, presses at 10000 and 11500 ms differ by 1500,
     * so the app finishes. A press at 12500 instead differs by 2500, shows the toast again and
     * restarts the window. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        val userInfo = LoginServiceHelper.instance

        var isFilterOpen = false
        for (entry in fragments) {
            when (userInfo.userAccount) {
                UserRole.SHIP_OWNER -> {
                    if (entry.second is ShipMainFragment) {
                        isFilterOpen = (entry.second as ShipMainFragment).isFilterDrawerOpen()
                        break
                    }
                }
                UserRole.VOYAGE_MANAGER -> {
                    if (entry.second is VoyageMainFragment) {
                        isFilterOpen = (entry.second as VoyageMainFragment).isFilterOpen()
                        break
                    }
                }
                UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> {
                    if (entry.second is TaskMainFragment) {
                        isFilterOpen = (entry.second as TaskMainFragment).isFilterOpen
                        break
                    }
                }
                else -> {}
            }
        }
        if (!isHomeFragmentShown()) {
            binding.tabLayout.selectTab(0)
        } else if (isFilterOpen) {
            // This loop closes the filter on the same role-specific home fragment that the first
            // loop checked, then returns so the exit logic is skipped.
            for (entry in fragments) {
                when (userInfo.userAccount) {
                    UserRole.SHIP_OWNER -> {
                        if (entry.second is ShipMainFragment) {
                            (entry.second as ShipMainFragment).toggleDrawer(false)
                            return
                        }
                    }
                    UserRole.VOYAGE_MANAGER -> {
                        if (entry.second is VoyageMainFragment) {
                            (entry.second as VoyageMainFragment).toggleFilter(false)
                            return
                        }
                    }
                    UserRole.AGENT_IN_SIDE, UserRole.AGENT_OUT_SIDE -> {
                        if (entry.second is TaskMainFragment) {
                            (entry.second as TaskMainFragment).isFilterOpen = false
                            return
                        }
                    }
                    else -> {}
                }
            }
        } else if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            ToastUtils.showShort(R.string.text_press_again_to_exit)
        } else {
            finish()
        }
    }

    /**
     * Only a Success carrying ChatGroupToShipInfoVo with a Bundle extra is handled. The chat tab
     * is selected with pendingChatSelect set. History groups get a rewritten link that is
     * dispatched again by the bundle's own pushType. Current groups open the chat directly with
     * the ship extras added to the bundle.
     */
    private fun onShipChatResult(result: FlowResult?) {
        if (result is Success<*>) {
            val data = result.news.data
            val bundle = result.extra as? Bundle
            if (data is ChatGroupToShipInfoVo && bundle != null) {
                for (entry in fragments) {
                    if (entry.second is ChatGroupListFragment) {
                        val listFragment = entry.second as? ChatGroupListFragment
                        pendingChatSelect = true
                        binding.tabLayout.selectTab(entry.first)
                        val link = bundle.getString("link")
                        if (data.isHistory) {
                            val historyLink = if (link == null) {
                                null
                            } else {
                                val prefix = DeepLinkParser.cleanUrl(link)
                                // The cleaned prefix is replaced with history_chat_list. If the
                                // prefix is null, the empty string is matched at the start, so
                                // history_chat_list is put in front of the link.
                                link.replaceFirst(prefix ?: "", "history_chat_list", false)
                            }
                            val builder = StringBuffer()
                            builder.append(historyLink)
                            // The ship parameters are joined with & when the link already has a
                            // query and with ? otherwise. For example, a link ending in
                            // ?group_id=7 becomes
                            // ...?group_id=7&ship_id=...&segment_id=...&ship_imo=...&ship_name=....
                            if (historyLink?.contains("?") == true) {
                                builder.append("&")
                            } else {
                                builder.append("?")
                            }
                            builder.append("ship_id=${data.shipId}").append("&")
                            builder.append("segment_id=${data.segmentId}").append("&")
                            builder.append("ship_imo=${data.shipImo}").append("&")
                            builder.append("ship_name=${data.shipName}")
                            bundle.putString("link", builder.toString())
                            handlePushBundle(bundle)
                        } else {
                            bundle.putString("ship_id", data.shipId)
                            bundle.putString("segment_id", data.segmentId)
                            bundle.putString("ship_imo", data.shipImo)
                            bundle.putString("ship_name", data.shipName)
                            listFragment?.openChatWithBundle(bundle)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Saves the company info under the groupId taken from the extra bundle, or under an empty
     * string if the bundle has none. Any other payload is ignored.
     */
    private fun onCompanyInfoResult(result: FlowResult?) {
        if (result is Success<*>) {
            val data = result.news.data
            val bundle = result.extra as? Bundle
            if (data is ChatGroupCompanyInfoVo && bundle != null) {
                val groupId = bundle.getString("groupId") ?: ""
                mainViewModel?.saveCompanyInfo(groupId, data)
            }
        }
    }

    /**
     * Builds a fresh bundle from the group's id, type and showType. It then routes the group
     * message using the account id and company name carried in the ChatGroupCompanyInfoVo extra.
     */
    private fun onChatInfoResult(result: FlowResult?) {
        if (result is Success<*>) {
            val data = result.news.data
            val vo = result.extra as? ChatGroupCompanyInfoVo
            if (data is ChatGroupToShipInfoVo && vo != null) {
                val bundle = Bundle()
                bundle.putString("groupId", data.groupId)
                bundle.putString("groupType", data.groupType)
                bundle.putInt("showType", data.showType)
                PushRouter.routeGroupMessage(bundle, vo.accountId, vo.companyName)
            }
        }
    }

    /**
     * Applies the user name as the push alias only when the name is non-empty. It runs on every
     * resume.
     */
    private fun setJPushAlias() {
        val name = LoginServiceHelper.instance.userName
        if (!TextUtils.isEmpty(name)) {
            ChatServiceHelper.instance.setAlias(name)
        }
    }

    /**
     * Undoes the app status listener and the ChatManager registration made in initView, then calls
     * MobclickAgent.onKillProcess.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        ChatManager.getInstance().unregister(this, this)
        MobclickAgent.onKillProcess(this)
    }

    /**
     * Runs on the main thread. Only the all-unread-count event type updates the tab badge, and
     * other ChatEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEvent) {
        if (event.eventType == ChatEvent.EVENT_TYPE_ALL_UNREAD_COUNT) {
            val allUnreadCount = event.allUnreadCount
            binding.tabLayout.setUnreadCount(allUnreadCount)
        }
    }

    /**
     * MAIN_CHAT selects position 2, which holds ChatGroupListFragment in every role's list.
     * LOGIN_PRIVACY_CONFIRM stores the in-memory privacyVersion from the last handleVersionInfo,
     * then runs the service check, which may queue the protocol dialog. Unknown types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "MAIN_CHAT" -> {
                pendingChatSelect = true
                binding.tabLayout.selectTab(2)
            }
            "APP_CHECK_UPDATE" -> {
                mainViewModel?.checkAppVersion(true)
            }
            "QUALIFICATION_NEED_TIPS" -> {
                mainViewModel?.checkShipAgent(true)
            }
            "LOGIN_PRIVACY_CONFIRM" -> {
                DraravoPrefs.putInt("SP_KEY_PRIVACY_VERSION", privacyVersion)
                if (shouldShowService(privacyVersion, serviceVersion)) {
                    showProtocolDialog(privacyVersion, serviceVersion)
                }
            }
            "APP_CHECK_UPDATE_DOWNLOAD" -> {
                // Progress text reaches the update dialog only if one was created by
                // showChannelUpdate and its showsDialog flag is set.
                val message = event.messageData?.toString()
                updateDialog?.let {
                    if (it.showsDialog) {
                        it.setUpdateMessage(message)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each resume offers the queue a chance to show its next dialog, applies the push alias again
     * and clears the badge.
     */
    override fun onResume() {
        super.onResume()
        dialogQueue?.showNext()
        setJPushAlias()
        clearBadgeNumber()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Because setIntent is not called, the activity's intent keeps its original extras. A bundle
     * goes to handlePushBundle without mustCall. Otherwise ship_id, segment_id and ship_imo must
     * all be non-empty, while ship_name may be null. The first chat list fragment found then opens
     * the chat after the tab switch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.getBundleExtra("bundle")
        if (bundle != null) {
            handlePushBundle(bundle)
        } else {
            val shipId = intent?.getStringExtra("ship_id")
            val segmentId = intent?.getStringExtra("segment_id")
            val shipImo = intent?.getStringExtra("ship_imo")
            val shipName = intent?.getStringExtra("ship_name")
            val isFromDetail = intent?.getBooleanExtra("from_detail", false) ?: false
            if (TextUtils.isEmpty(shipId) || TextUtils.isEmpty(segmentId) || TextUtils.isEmpty(shipImo)) return
            for (entry in fragments) {
                if (entry.second is ChatGroupListFragment) {
                    val listFragment = entry.second as ChatGroupListFragment
                    pendingChatSelect = true
                    binding.tabLayout.selectTab(entry.first)
                    val chatBundle = Bundle()
                    chatBundle.putString("ship_id", shipId)
                    chatBundle.putString("segment_id", segmentId)
                    chatBundle.putString("ship_imo", shipImo)
                    chatBundle.putString("ship_name", shipName)
                    chatBundle.putBoolean("from_detail", isFromDetail)
                    listFragment.openChatWithBundle(chatBundle)
                    break
                }
            }
        }
    }

    /**
     * Inflates the main layout binding from this activity's layout inflater.
     */
    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    companion object Launcher {
        /**
         * Wraps the optional bundle under the bundle extra, which initView, the foreground
         * listener and onNewIntent read. No intent flags are added here.
         */
        fun start(mContext: Context, bundle: Bundle?) {
            val starter = Intent(mContext, MainActivity::class.java)
            bundle?.let {
                starter.putExtra("bundle", it)
            }
            mContext.startActivity(starter)
        }
    }
}
