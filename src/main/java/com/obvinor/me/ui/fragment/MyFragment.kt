/*
 * Drives the account screen: it shows the signed-in user's profile, certification state and
 * role-specific styling, and routes each settings row to another screen or dialog. createViewModel
 * stores the view model first, and initView then calls setupLayout. setupLayout binds static text,
 * attaches click listeners, starts observers and asks the view model to load data. Role changes
 * arrive through a LiveData observer, and user data, login state, account role and coupon updates
 * arrive through flows handed to collector objects. EventBus messages and permission events
 * re-trigger loading or toggle the staff-audit row. bindUserInfo rebinds the certification rows'
 * click handlers with each data snapshot, so those handlers act on the last data shown.
 */
package com.obvinor.me.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvinor.lib_common.arouter.IChannelMethod
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.data.UserDataVo
import com.obvinor.me.databinding.MeFragmentBinding
import com.obvinor.me.viewmodel.MeFragmentViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat2.EnvConfig
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import app.chat2.SpeechHelper
import app.chat2.VoiceLanguageStore
import app.prefs.UserSession
import app.privacy.PrivacyPolicyUrls
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter
import app.util.CryptoUtils
import app.util.FileUrlChecker

class MyFragment : BaseFragment<MeFragmentBinding>(true) {

    /**
     * Set only in createViewModel. Every use is null-safe, so a call made before the view model
     * exists does nothing and raises no error.
     */
    private var viewModel: MeFragmentViewModel? = null
    /**
     * Passed to updateLoginLiveData on each resume and then reset, so a true value affects only
     * the next resume.
     */
    private var needReload: Boolean = false

    // The listener is accepted but not stored.
    fun setListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {}

    /**
     * Wires every row whose action needs no user data. The language and voice rows also get their
     * initial text from the stored settings here. The identity and ship rows are wired later in
     * bindCertClickListeners, because their handlers need a UserDataVo.
     */
    fun setupListeners() {
        binding.meMailCl.setLabelClickListener { view ->
            openResetMail(view)
        }

        binding.meUserInfoCl.setOnClickListener { view ->
            onUserInfoClick(view)
        }

        binding.meChangeRoleTv.setOnClickListener { view ->
            onChangeRoleClick(view)
        }

        binding.meLangCl.setContent(getLanguageLabel())
        binding.meLangCl.setLabelClickListener { view ->
            onLanguageClick(view)
        }

        binding.meVoiceCl.setContent(getVoiceLabel())
        binding.meVoiceCl.setLabelClickListener { view ->
            onVoiceClick(view)
        }

        binding.meVersionCl.setLabelClickListener { view ->
            onVersionClick(view)
        }

        binding.meServiceCl.setLabelClickListener { view ->
            openServiceWeb(view)
        }

        binding.mePrivacyCl.setLabelClickListener { view ->
            openPrivacyWeb(view)
        }

        binding.mePrivacySet.setLabelClickListener { view ->
            openPrivacySettings(view)
        }

        binding.meHelpCl.setLabelClickListener { view ->
            openHelp(view)
        }

        binding.meClearCacheCl.setLabelClickListener { view ->
            onClearCacheClick(view)
        }

        binding.meLoginOutBtn.setOnClickListener { view ->
            onLogoutClick(view)
        }

        binding.managerCl.setLabelClickListener { view ->
            openStaffAudit(view)
        }

        binding.meCloseAccountBtn.setOnClickListener { view ->
            openAccountClose(view)
        }
    }

    /**
     * Called at the end of bindUserInfo. Each call replaces the previous listeners, so the lambdas
     * always hold the most recently bound data rather than an older snapshot.
     */
    fun bindCertClickListeners(data: UserDataVo) {
        binding.meIdentityCl.setLabelClickListener { view ->
            onIdentityClick(data, view)
        }

        binding.meShipCl.setLabelClickListener { view ->
            onShipClick(data, view)
        }
    }

    /**
     * Reading the viewModels() delegate in the assignment creates the fragment-scoped instance at
     * once, and the same object is kept in the field and returned to the base class.
     */
    override fun createViewModel(): BaseViewModel {
        val vm: MeFragmentViewModel by viewModels()
        viewModel = vm
        return vm
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MeFragmentBinding {
        // Inflated with attachToParent false, so the container only supplies layout params and the
        // view is not added to it here.
        return MeFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Fills the header, nickname, account name, mail, identity and ship rows from one UserDataVo,
     * then rebinds the certification click handlers to that same data.
     */
    fun bindUserInfo(data: UserDataVo) {
        // The manager row is only ever shown here, never hidden. Hiding happens only through
        // onPermissionEvent, which checks the same two permission keys.
        if (PermissionManager.hasPermission("QYGL_YGGL_YQ") ||
            PermissionManager.hasPermission("auditEmployee")
        ) {
            binding.managerCl.visibility = View.VISIBLE
        }

        // Any positive pending count shows the me_staff_audit_need note; zero or a negative value
        // clears it.
        if (data.auditEmployee > 0) {
            binding.managerCl.setContentError(getString(R.string.me_staff_audit_need))
        } else {
            binding.managerCl.setContentError(null)
        }

        // The avatar is updated only while the fragment has a context; the nickname below is set
        // either way. An empty photo falls back to a text avatar built from the display name.
        if (context != null) {
            if (!TextUtils.isEmpty(data.photo)) {
                binding.meHeaderView.setPhotoUrl(data.id, data.photo)
            } else {
                binding.meHeaderView.setPhotoText(data.id, UserSession.getInstance().getDisplayName())
            }
        }

        binding.meNicknameTv.text = UserSession.getInstance().getDisplayName()

        // The Chinese UI prefers nameCn and falls back to name, and other languages do the
        // reverse. A null account, or both names null, leaves the text empty.
        if (LanguageManager.getInstance().isChinese()) {
            binding.meAccountTv.text = data.account?.nameCn ?: data.account?.name ?: ""
        } else {
            binding.meAccountTv.text = data.account?.name ?: data.account?.nameCn ?: ""
        }

        // An empty username shows the me_un_bind error text; otherwise only the masked result from
        // CryptoUtils is displayed.
        if (TextUtils.isEmpty(data.username)) {
            binding.meMailCl.setContentError(getString(R.string.me_un_bind))
        } else {
            val masked = CryptoUtils.maskEmail(data.username)
            binding.meMailCl.setContent(masked.result)
        }

        // Identity row states: no cert info shows me_un_identify. Audit 1 shows me_ing_identify.
        // Audit 2 shows me_identify_en, unless certStatus is 1 or 3, which shows
        // me_board_card_invalid. Any other audit value, including null, shows me_un_identify.
        if (data.certInfoResVo == null) {
            binding.meIdentityCl.setContentError(getString(R.string.me_un_identify))
        } else {
            when (data.certInfoResVo?.audit) {
                1 -> binding.meIdentityCl.setContentError(getString(R.string.me_ing_identify))
                2 -> {
                    if (data.certStatus == 1 || data.certStatus == 3) {
                        binding.meIdentityCl.setContentError(getString(R.string.me_board_card_invalid))
                    } else {
                        binding.meIdentityCl.setContent(getString(R.string.me_identify_en))
                    }
                }
                else -> binding.meIdentityCl.setContentError(getString(R.string.me_un_identify))
            }
        }

        // Ship row states: a null or 0 count shows me_board_empty. certStatus 2 or 3 shows
        // me_board_card_invalid. Otherwise it shows the count, the language separator and a
        // singular or plural suffix. For example, 1 gives "1" + separator + me_board_num, and 3
        // gives "3" + separator + me_board_nums. certStatus 3 marks both rows invalid, 1 only
        // identity, and 2 only ship.
        if (data.certificationTimes == null) {
            binding.meShipCl.setContentError(getString(R.string.me_board_empty))
        } else {
            if (data.certificationTimes == 0) binding.meShipCl.setContentError(getString(R.string.me_board_empty))
            else if (data.certStatus == 2 || data.certStatus == 3) binding.meShipCl.setContentError(getString(R.string.me_board_card_invalid))
            else {
                val separator = LanguageManager.getInstance().getSeparator()
                val suffix = if (data.certificationTimes == 1) getString(R.string.me_board_num) else getString(R.string.me_board_nums)
                binding.meShipCl.setContent("${data.certificationTimes}$separator$suffix")
            }
        }

        // Bound after all rows are filled, so the handlers see exactly the data the rows display.
        bindCertClickListeners(data)
    }

    @SuppressLint("SetTextI18n")
    fun bindVersionAndRatio() {
        // The version label is the localized prefix, a space and the installed app's version name.
        binding.meVersionCl.setLabel(getString(R.string.me_version) + " " + AppUtils.getAppVersionName())

        // The cash-back line uses 17sp for Chinese and 13sp for every other language.
        if (LanguageManager.getInstance().isChinese()) {
            binding.tvCashBackRatio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else {
            binding.tvCashBackRatio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        // The ratio is the fixed text "6%" substituted into the localized template.
        val text = String.format(getString(R.string.me_text_cash_back_ratio), "6%")
        val spannable = SpannableString(text)

        // Position of the ratio value inside the localized text
        val start: Int
        val end: Int

        // The offsets must point at the two characters of "6%" inside the formatted text: index 5
        // to 7 in Chinese, and 0 to 2 otherwise, the ratio leading the English sentence. If the
        // string resource changes, these numbers must change too; an end past the text length
        // makes setSpan throw.
        if (LanguageManager.getInstance().isChinese()) {
            start = 5
            end = 7
        } else {
            start = 0
            end = 2
        }

        // Colour and bold cover the same range. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge unstyled.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF3B30")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCashBackRatio.text = spannable
    }

    override fun initView() {
        // All setup runs through setupLayout.
        setupLayout()
    }

    /**
     * Starts every observer. The role observer is tied to this fragment's lifecycle, and each flow
     * is collected in its own coroutine because collect suspends until its flow ends.
     */
    fun observeViewModel() {
        viewModel?.settingsLiveData?.observe(this) { role ->
            when (role) {
                // SHIP_OWNER is the only branch that uses the principal colour and icon set. The
                // three other roles share the voyage icons and colours and differ only in badge
                // text and row visibility.
                UserRole.SHIP_OWNER -> {
                    binding.userTypeTv.text = getString(R.string.me_principal)
                    binding.userTypeTv.setTextColor(ColorUtils.getColor(R.color.color_E7590F))
                    binding.userTypeTv.setBackgroundResource(R.drawable.me_principal_type_bg)
                    binding.userBgIv.setImageResource(R.drawable.me_bg_principal)
                    binding.meChangeRoleTv.setTextColor(ColorUtils.getColor(R.color.color_E7590F))
                    binding.meMailCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_ic_mail_principal))
                    binding.meIdentityCl.visibility = View.GONE
                    binding.meShipCl.visibility = View.GONE
                    binding.meLangCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_principal))
                    binding.meVoiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_principal))
                    binding.meVersionCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_app_version_principal))
                    binding.meServiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_service_principal))
                    binding.mePrivacyCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_principal))
                    binding.mePrivacySet.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_principal))
                    binding.meHelpCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_help_principal))
                    binding.managerCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_staff_principal))
                    binding.meClearCacheCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_icon_clear_cache_principal))
                }
                UserRole.AGENT_IN_SIDE -> {
                    binding.userTypeTv.text = getString(R.string.me_agency_in)
                    binding.userTypeTv.setTextColor(ColorUtils.getColor(R.color.color_F5A623))
                    binding.userTypeTv.setBackgroundResource(R.drawable.me_agency_type_bg)
                    binding.meChangeRoleTv.setTextColor(ColorUtils.getColor(R.color.color_0C275F))
                    binding.userBgIv.setImageResource(R.drawable.me_bg)
                    binding.meMailCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_ic_mail_voyage))
                    binding.meIdentityCl.visibility = View.GONE
                    binding.meShipCl.visibility = View.GONE
                    binding.meLangCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVoiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVersionCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_app_version_voyage))
                    binding.meServiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_service_voyage))
                    binding.mePrivacyCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.mePrivacySet.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.meHelpCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_help_voyage))
                    binding.managerCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_staff_agent))
                    binding.meClearCacheCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_icon_clear_cache))
                }
                UserRole.AGENT_OUT_SIDE -> {
                    binding.userTypeTv.text = getString(R.string.me_agency_out)
                    binding.userTypeTv.setTextColor(ColorUtils.getColor(R.color.color_F5A623))
                    binding.userTypeTv.setBackgroundResource(R.drawable.me_agency_type_bg)
                    binding.meChangeRoleTv.setTextColor(ColorUtils.getColor(R.color.color_0C275F))
                    binding.userBgIv.setImageResource(R.drawable.me_bg)
                    binding.meMailCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_ic_mail_voyage))
                    binding.meIdentityCl.visibility = View.VISIBLE
                    binding.meShipCl.visibility = View.VISIBLE
                    binding.meLangCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVoiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVersionCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_app_version_voyage))
                    binding.meServiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_service_voyage))
                    binding.mePrivacyCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.mePrivacySet.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.meHelpCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_help_voyage))
                    binding.managerCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_staff_agent))
                    binding.meClearCacheCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_icon_clear_cache))
                }
                UserRole.VOYAGE_MANAGER -> {
                    binding.userTypeTv.text = getString(R.string.me_voyage)
                    binding.userTypeTv.setTextColor(ColorUtils.getColor(R.color.color_F5A623))
                    binding.userTypeTv.setBackgroundResource(R.drawable.me_agency_type_bg)
                    binding.meChangeRoleTv.setTextColor(ColorUtils.getColor(R.color.color_0C275F))
                    binding.userBgIv.setImageResource(R.drawable.me_bg)
                    binding.meMailCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_ic_mail_voyage))
                    binding.meIdentityCl.visibility = View.GONE
                    binding.meShipCl.visibility = View.GONE
                    binding.meLangCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVoiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_translate_voyage))
                    binding.meVersionCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_app_version_voyage))
                    binding.meServiceCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_service_voyage))
                    binding.mePrivacyCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.mePrivacySet.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_privacy_voyage))
                    binding.meHelpCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_help_voyage))
                    binding.managerCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_staff_agent))
                    binding.meClearCacheCl.setLabelSrc(ResourceUtils.getDrawable(R.drawable.me_icon_clear_cache))
                }
                else -> {}
            }
        }

        // launchWhenResumed suspends the collection while the fragment is below RESUMED and
        // cancels it when the lifecycle is destroyed. Each collector receives this fragment.
        lifecycleScope.launchWhenResumed {
            viewModel?.userDataFlow?.collect(UserDataCollector(this@MyFragment))
        }

        lifecycleScope.launchWhenResumed {
            viewModel?.loggedInFlow?.collect(ClearCacheCollector(this@MyFragment))
        }

        lifecycleScope.launchWhenResumed {
            viewModel?.accountRoleFlow?.collect(RoleCollector(this@MyFragment))
        }

        lifecycleScope.launchWhenResumed {
            viewModel?.couponFlow?.collect(CouponCollector(this@MyFragment))
        }
    }

    /**
     * Only these five event types reload user data, on the main thread; any other type, such as
     * APP_CHECK_UPDATE, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "UPDATE_USER_INFO", "ACCOUNT_LOGIN_SUCCESS",
            "IDENTITY_UPDATE", "STAFF_AUDIT_SUCCESS",
            "BOARD_CARD_UPDATE" -> {
                viewModel?.refreshUserData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        // The event's isShow flag decides the manager row's visibility for either staff-audit
        // permission key; events for other permissions are ignored.
        if (event.eventType == "QYGL_YGGL_YQ" || event.eventType == "auditEmployee") {
            binding.managerCl.visibility = if (event.isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs on every resume. It reports needReload to the view model, then re-reads the cache size
     * so the clear-cache row reflects the current disk state.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.updateLoginLiveData(needReload)
        needReload = false

        val totalSize = FileUrlChecker.getCacheSize()
        // The raw cache size is divided by 1024 before it is handed to formatSize together with
        // the 2 and true arguments.
        binding.meClearCacheCl.setContent(FileUrlChecker.formatSize(totalSize / 1024, 2, true).toString())
    }

    override fun onResumeHook() {
        // Reapplied on each resume hook: a transparent status bar, a white navigation bar and dark
        // status icons enabled automatically.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .fullScreen(false)
            .init()
    }

    fun setupLayout() {
        val userInfoParams = binding.meUserInfoCl.layoutParams
        // The title is pushed down by the status bar height because the status bar is transparent
        // and content draws beneath it; the user info block gets a fixed 72dp top margin.
        if (userInfoParams is ViewGroup.MarginLayoutParams) userInfoParams.topMargin = ConvertUtils.dp2px(72f)

        val titleParams = binding.meTitleTv.layoutParams
        if (titleParams is ViewGroup.MarginLayoutParams) titleParams.topMargin = ImmersionBar.getStatusBarHeight(this)

        // Static text, listeners and observers are set up before the load requests below are
        // issued.
        bindVersionAndRatio()
        setupListeners()
        observeViewModel()

        viewModel?.refreshUserData()
        viewModel?.loadAccountRole()
        viewModel?.logout()

        // The coupon request is keyed by the logged-in account id from LoginServiceHelper.
        viewModel?.loadCoupon(LoginServiceHelper.instance.userAccountId)
    }

    /**
     * TextUtils.isEmpty treats a null user info or a null mobile as empty, so either case goes to
     * the reset_mail_end route and skips the first step.
     */
    fun openResetMail(view: View) {
        val userInfo = UserSession.getInstance().getUserInfo()
        if (TextUtils.isEmpty(userInfo?.registerMobile)) {
            ARouter.getInstance().build("/me/reset_mail_end").navigation()
        } else {
            ARouter.getInstance().build("/me/reset_mail_first").navigation()
        }
    }

    fun onUserInfoClick(view: View) {
        println(">>>>>>个人信息")
        val userInfo = UserSession.getInstance().getUserInfo()
        // For source 11, an account whose isActivation is exactly false gets a dialog whose
        // confirm opens the register route; isActivation null does not match. An account with
        // audit "0" gets a toast instead, and both cases stop here. Everyone else falls through to
        // the login-state routing below.
        if (userInfo?.source == 11 && UserSession.getInstance().getUserInfo()?.isActivation == false) {
            CommonDialog.Builder()
                .withTitle("激活提示")
                .withMessage("您还没有激活此账户，请去前往激活，激活后通过认证即可使用SAAS的完整功能。")
                .withConfirmAction("前往激活") {
                    ARouter.getInstance().build("/login/new_user_register").navigation(activity)
                }
                .withCancelAction("取消", NoOpLambda)
                .build()
                .show(childFragmentManager, "activate")
            return
        } else if (UserSession.getInstance().getUserInfo()?.source == 11 &&
            UserSession.getInstance().getUserInfo()?.account?.audit == "0") {
            ToastUtils.showShort("账号正在审核中")
            return
        }

        if (LoginServiceHelper.instance.isLoggedIn) {
            ARouter.getInstance().build("/login/new_user_register").navigation()
        } else {
            ARouter.getInstance().build("/me/personal").navigation()
        }
    }

    fun onChangeRoleClick(view: View) {
        // from_page "Main" tells the role screen where it was opened from.
        ARouter.getInstance().build("/login/userRoles")
            .withString("from_page", "Main")
            .navigation()
    }

    fun onLanguageClick(view: View) {
        showLanguageDialog()
    }

    /**
     * Returns one of the two labels used as dialog items, so the selection dialog can pre-select
     * it. Index 0 is the Chinese item.
     */
    fun getLanguageLabel(): String {
        return if (LanguageManager.getInstance().isChinese()) "中文" else "English"
    }

    fun onVoiceClick(view: View) {
        showVoiceDialog()
    }

    /**
     * A stored voice language takes priority, and an empty value falls back to the UI language.
     * For example, a stored "en-US" gives the English label even in a Chinese UI, while an empty
     * value in a Chinese UI gives the Chinese label.
     */
    fun getVoiceLabel(): String {
        val voiceLang = VoiceLanguageStore.getVoiceLanguage()
        val isChinese = if (voiceLang.isNotEmpty()) voiceLang == "zh-CN"
        else LanguageManager.getInstance().isChinese()

        return if (isChinese) "中文" else "English"
    }

    fun openServiceWeb(view: View) {
        // "cn" or "en" fills the %s in the page name, and the area picks the host. An English user
        // in the INTERNAL area gets service_en.html on the internal host.
        val isChinese = if (LanguageManager.getInstance().isChinese()) "cn" else "en"
        val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL) {
            String.format("https://www.service-cn.example/app/service_%s.html", isChinese)
        } else {
            String.format("https://www.service-intl.example/app/service_%s.html", isChinese)
        }
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_TITLE", getString(R.string.me_service))
            .withString("EXTRA_WEB_URL", url)
            .navigation()
    }

    fun openPrivacyWeb(view: View) {
        // Same language suffix as the service page, but the templates come from PrivacyPolicyUrls,
        // and EXTRA_WEB_ADJUST_PAN is set for this page.
        val isChinese = if (LanguageManager.getInstance().isChinese()) "cn" else "en"
        val url = if (EnvConfig.instance.area == EnvConfig.Area.INTERNAL) {
            String.format(PrivacyPolicyUrls.getPrivacyUrlCn(), isChinese)
        } else {
            String.format(PrivacyPolicyUrls.getPrivacyUrl(), isChinese)
        }
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_TITLE", getString(R.string.me_privacy))
            .withBoolean("EXTRA_WEB_ADJUST_PAN", true)
            .withString("EXTRA_WEB_URL", url)
            .navigation()
    }

    fun openPrivacySettings(view: View) {
        // Passes the fixed value privacySetting in the URL extra rather than a built address.
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_TITLE", getString(R.string.me_privacy_set))
            .withBoolean("EXTRA_WEB_ADJUST_PAN", true)
            .withString("EXTRA_WEB_URL", "privacySetting")
            .navigation()
    }

    fun openHelp(view: View) {
        ARouter.getInstance().build("/me/help").navigation()
    }

    fun onVersionClick(view: View) {
        // Only posts APP_CHECK_UPDATE; the update check is left to subscribers of that event, and
        // onMessageEvent here does not react to it.
        EventBus.getDefault().post(MessageEvent("APP_CHECK_UPDATE"))
    }

    fun onClearCacheClick(view: View) {
        // Clears the disk cache, asks the view model to check login state, then clears the WebView
        // cache. The WebView step happens only if the route resolves to an IChannelMethod and an
        // activity is attached.
        CacheDiskStaticUtils.clear()
        viewModel?.checkLoggedIn()

        val channelMethod = ARouter.getInstance().build("/channel/method").navigation()
        if (channelMethod is IChannelMethod) {
            activity?.let { channelMethod.clearWebViewCache(it, true) }
        }
    }

    fun onLogoutClick(view: View) {
        showLogoutDialog()
    }

    fun showLogoutDialog() {
        // Confirm runs LogoutLambda and cancel does nothing. The tag is the class name, the same
        // one the language and voice dialogs use.
        CommonDialog.Builder()
            .withMessage(getString(R.string.me_login_out_tips))
            .withCancelAction(onCancel = NoOpLambda)
            .withConfirmAction(onConfirm = LogoutLambda)
            .build()
            .safeShow(parentFragmentManager, MyFragment::class.java.name)
    }

    fun openStaffAudit(view: View) {
        ARouter.getInstance().build("/me/staff_audit").navigation()
    }

    fun openAccountClose(view: View) {
        ARouter.getInstance().build("/me/account_close").navigation()
    }

    /**
     * With no cert info, or certStatus 1 or 3, the click opens first_qualification unless audit is
     * 1. Otherwise audit 2 opens identity_info with idType, idName and idNo, defaulting to 0 and
     * "". Any other audit except 1 opens first_qualification, and audit 1 does nothing in every
     * branch. For example, certStatus 2 with audit 2 goes to identity_info.
     */
    fun onIdentityClick(data: UserDataVo, view: View) {
        if (data.certInfoResVo == null || data.certStatus == 1 || data.certStatus == 3) {
            if (data.certInfoResVo?.audit != 1) {
                ARouter.getInstance().build("/me/first_qualification").navigation()
            }
        } else if (data.certInfoResVo?.audit == null || data.certInfoResVo?.audit != 1) {
            if (data.certInfoResVo?.audit != null && data.certInfoResVo?.audit == 2) {
                ARouter.getInstance().build("/me/identity_info")
                    .withInt("idType", data.certInfoResVo?.idType ?: 0)
                    .withString("idName", data.certInfoResVo?.idName ?: "")
                    .withString("idNo", data.certInfoResVo?.idNo ?: "")
                    .navigation()
            } else {
                ARouter.getInstance().build("/me/first_qualification").navigation()
            }
        }
    }

    fun onShipClick(data: UserDataVo, view: View) {
        // The fast path needs a nonzero count, certStatus not 1 or 3, cert info present and audit
        // not 0 or 3. Inside it, certStatus other than 2 opens boarding_pass. certStatus 2 with
        // audit other than 1 opens qualification, and certStatus 2 with audit 1 opens
        // boarding_pass. For example, count 2, certStatus 2 and audit 2 goes to qualification.
        if (data.certificationTimes != null && data.certificationTimes != 0 &&
            data.certStatus != 1 && data.certStatus != 3 &&
            data.certInfoResVo?.audit != 3 && data.certInfoResVo?.audit != 0 &&
            data.certInfoResVo != null
        ) {
            if (data.certStatus != 2) {
                ARouter.getInstance().build("/me/boarding_pass")
                    .withInt("certAudit", data.certInfoResVo?.audit ?: 0)
                    .navigation()
                return
            }
            if (data.certInfoResVo?.audit != 1) {
                ARouter.getInstance().build("/me/qualification").navigation()
                return
            }
            ARouter.getInstance().build("/me/boarding_pass")
                .withInt("certAudit", data.certInfoResVo?.audit ?: 0)
                .navigation()
            return
        }
        // Outside the fast path, audit 1 still opens boarding_pass, for example with a count of 0,
        // and every other case opens first_qualification.
        if (data.certInfoResVo?.audit == 1) {
            ARouter.getInstance().build("/me/boarding_pass")
                .withInt("certAudit", data.certInfoResVo?.audit ?: 0)
                .navigation()
        } else {
            ARouter.getInstance().build("/me/first_qualification").navigation()
        }
    }

    /**
     * Item 0 saves zh-CN and any other index saves en-US. The row label is then refreshed from the
     * saved setting, the WebView cache is cleared and the app config reloaded.
     */
    fun showLanguageDialog() {
        val languages = mutableListOf("中文", "English")
        CommonSelectionDialog.SelectionBuilder()
            .title(getString(R.string.me_language_select))
            .items(languages as ArrayList<String>)
            .selectedValue(getLanguageLabel())
            .selectListener { which ->
                LanguageManager.getInstance().setLanguage(if (which == 0) "zh-CN" else "en-US")
                binding.meLangCl.setContent(getLanguageLabel())

                val channelMethod = ARouter.getInstance().build("/channel/method").navigation()
                if (channelMethod is IChannelMethod) {
                    activity?.let { channelMethod.clearWebViewCache(it, true) }
                }

                viewModel?.refreshAppConfig()
                // Restart the main screen so the new language is applied everywhere
                ARouter.getInstance().build("/app/main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
            .build()
            .safeShow(parentFragmentManager, MyFragment::class.java.name)
    }

    /**
     * Same two items and title resource as the language dialog, but the choice only changes the
     * speech language: it is stored, shown on the row and passed to SpeechHelper, with no restart.
     */
    fun showVoiceDialog() {
        val languages = mutableListOf("中文", "English")
        CommonSelectionDialog.SelectionBuilder()
            .title(getString(R.string.me_language_select))
            .items(languages as ArrayList<String>)
            .selectedValue(getVoiceLabel())
            .selectListener { which ->
                VoiceLanguageStore.setVoiceLanguage(if (which == 0) "zh-CN" else "en-US")
                binding.meVoiceCl.setContent(getVoiceLabel())

                // Read back from the store rather than from the index, so SpeechHelper gets
                // exactly the saved value.
                val isChinese = VoiceLanguageStore.getVoiceLanguage() == "zh-CN"
                SpeechHelper.setLanguage(isChinese)
            }
            .build()
            .safeShow(parentFragmentManager, MyFragment::class.java.name)
    }
}
