/*
 * Runs a multi-step invitation-creation flow. The launch intent picks a starting mode from a
 * segment, an original quote ID or ship extras. That mode seeds the shared
 * InvitationCreateViewModel and gives the step bar three or four labels. showStep swaps step
 * fragments in content_fl, creating each one on first visit, caching it in fragmentMap and capping
 * hidden ones at STARTED. Fragments are chosen by their distance from the last step, so the
 * three-step segment flow has no voyage fragment. Overridden BaseWebActivity hooks open the sailor
 * or preview screens, and a saved quote ID stored as orderId changes how back navigation behaves.
 */
package com.draravo.order.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.base.BaseWebFragment
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.order.R
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.data.OrderSegmentItemEntity
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.ShipVo
import com.draravo.order.databinding.OrderActivityInvitationCreateBinding
import com.draravo.order.ui.fragment.InvitationCreatePreviewFragment
import com.draravo.order.ui.fragment.InvitationCreateTargetFragment
import com.draravo.order.ui.fragment.InvitationCreateVoyageFragment
import com.draravo.order.viewmodel.InvitationCreateViewModel
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.chat2.LanguageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import java.text.SimpleDateFormat
import java.util.HashMap

/**
 * Reached through the ARouter path "/order/invitation_create". The extras read in loadInitialState
 * and the init methods decide which mode and step layout are used.
 */
@Route(path = "/order/invitation_create")
class InvitationCreateActivity :
        BaseWebActivity<OrderActivityInvitationCreateBinding>() {

    /**
     * Assigned in createViewModel. Every use below goes through a null-safe call, except the
     * preview fragment, which requires it to be non-null.
     */
    private var viewModel: InvitationCreateViewModel? = null

    /** 从订单进入时的订单号，预览时传递 */
    private var orderNumber: String? = null

    /** 传入的船舶参数 */
    private var ship: ShipVo? = null
    /**
     * Keyed by step index. A fragment created for a step is reused whenever that step is shown
     * again, so its state survives moving back and forth.
     */
    private val fragmentMap = HashMap<Int, BaseFragment<*>>()
    /**
     * The step fragment currently visible. onActivityResult forwards every result to it.
     */
    private var shownStepFragment: BaseFragment<*>? = null

    // ==================== 生命周期 ====================

    override fun createViewModel(): BaseViewModel {
        // viewModels() scopes the model to this activity, so every step fragment that receives it
        // through setViewModel or bindViewModel shares the same state.
        val model: InvitationCreateViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun createBinding() = OrderActivityInvitationCreateBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏下移状态栏高度
        (binding.titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                ImmersionBar.getStatusBarHeight(this)
        // Sends the title bar back button through onBackPressed so it follows the same step-aware
        // rules as the system back key.
        binding.titleBar.setBackOnClickListener { onBackPressed() }
        observeViewModel()
        loadInitialState()
    }

    /**
     * 监听 ViewModel 数据变化
     */
    private fun observeViewModel() {
        // A non-null inquiry moves both the step bar and the content to step 1; null values are
        // ignored. In quote mode, with four steps, step 1 is the target step, so the voyage step
        // is skipped.
        viewModel?.getInquiryInfo()?.observe(this) { inquiry ->
            inquiry ?: return@observe
            binding.stepView.selectStep(1, true)
            showStep(1)
        }
    }

    /**
     * 根据来源（segment / originalQuoteId / 船舶）初始化 ViewModel 状态并展示第一步
     */
    private fun loadInitialState() {
        // Checked in order: a segment extra wins, then a non-empty originalQuoteId, then ship
        // extras. Because of this order, segment mode can still carry an originalQuoteId, which it
        // stores as quoteId.
        val segment = intent.getParcelableExtra<OrderSegmentItemEntity>("segment")
        when {
            segment != null -> initFromSegment(segment)
            !intent.getStringExtra("originalQuoteId").isNullOrEmpty() -> initFromQuote()
            else -> initFromShip()
        }
    }

    /**
     * The default URL is the request JSON built by the view model. It is null if the view model
     * has not been created.
     */
    override fun getDefaultUrl(): String? = viewModel?.buildRequestJson()

    /**
     * 收到邀约数据后跳转预览（主线程）
     */
    override fun onInvitationPreview(invitationData: String?) {
        // May be invoked off the main thread, so navigation is posted to the UI thread.
        runOnUiThread { openInvitationPreview(invitationData) }
    }

    override fun initData() {
        // 状态栏设置
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Only a payload whose type is "sailor" does anything; it opens the sailor screen with
     * nationality and number under request code 9003. Malformed or non-object JSON throws inside
     * the try and is only logged.
     */
    override fun bindCallback(json: String?, callbackId: String) {
        super.bindCallback(json, callbackId)
        try {
            val jsonObject = JsonParser.parseString(json).asJsonObject
            val type = jsonObject.get("type")?.asString
            if (type == "sailor") {
                val nationalityId = jsonObject.get("nationalityId")?.asString
                val nationalityName = jsonObject.get("nationalityName")?.asString
                val number = jsonObject.get("number")?.asString
                // 需要将json参数传递出去
                ARouter.getInstance()
                        .build("/order/invitation_SAILOR")
                        .withString("nationalityId", nationalityId)
                        .withString("nationalityName", nationalityName)
                        .withString("number", number)
                        .navigation(this, 9003)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Request code 0 opens the image grid and 1 opens the file list; any other code does nothing.
     */
    fun onPickMedia(requestCode: Int) {
        when (requestCode) {
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }

    fun onOpenCamera() {
        ImageCameraActivity.start(this)
    }

    /**
     * Uses the same code mapping as onPickMedia, applied after a permission result.
     */
    override fun onMediaPermissionResult(requestCode: Int) {
        when (requestCode) {
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }

    override fun onStorageAccessGranted() {
        ImageCameraActivity.start(this)
    }

    // ==================== 从来源恢复初始状态 ====================

    /** 默认入口：可带入船舶参数，从 Step0 开始 */
    private fun initFromShip() {
        // Mode 0 uses the four-step layout and starts at the voyage info step.
        viewModel?.setMode(0)
        val shipId = intent.getStringExtra("shipId")
        val shipName = intent.getStringExtra("shipName")
        val shipImo = intent.getStringExtra("shipImo")
        val shipIsEnable = intent.getBooleanExtra("shipIsEnable", false)
        // A ShipVo is built only when shipId is present; name and IMO may still be null, and
        // isShipEnable defaults to false. createStepFragment passes it to the voyage fragment.
        if (shipId != null) {
            ship = ShipVo(id = shipId, name = shipName, imo = shipImo, isShipEnable = shipIsEnable)
        }
        setupStepView(0)
        showStep(0)
    }

    /**
     * 从订单航段进入：回填 ViewModel 后从 Step0 开始
     *
     * - 以下规则各自独立判断：
     * - 1. 有船舶 → 设置 viewModel 船舶
     * - 2. 有挂靠港 → 设置 viewModel 挂靠港
     * - 3. 有上一挂靠港 → 设置 viewModel 上一挂靠港
     */
    @SuppressLint("SimpleDateFormat")
    private fun initFromSegment(segment: OrderSegmentItemEntity) {
        // Mode 2 uses the three-step layout, which has no voyage info step.
        viewModel?.setMode(2)
        val subNumber = intent.getIntExtra("subNumber", 0)
        // Only set in this mode. It is later passed to the preview screen and is null in the other
        // modes.
        orderNumber = intent.getStringExtra("orderNumber")
        // A ShipVo is always set here, with all fields null if the segment has no ship. For the
        // port, otherType "anchorage", "shipyard" or "terminal" puts other.otherId into
        // anchorageId, shipyardId or terminalId and keeps the type. Any other value, including
        // null, gives a port with only name and id. The inquiry name reuses orderTypeName.
        segment.let { segment ->

            // 规则 1：船舶信息
            viewModel?.setShip(
                    ShipVo(
                            imo = segment.ship?.imo,
                            name = segment.ship?.name,
                            id = segment.ship?.id,
                    )
            )

            // 规则 2：挂靠港
            segment.port?.let { dock ->
                val otherType: String? = segment.other?.otherType

                // 根据 otherType 判断港口类型并转化
                // anchorage → anchorageId字段；shipyard → repairOrDrydockId字段；terminal →
                // berthId字段；其他 → rawPortId
                val portForApi: PortInfoEntity =
                        when (otherType) {
                            "anchorage" ->
                                    PortInfoEntity(
                                            anchorageId = segment.other?.otherId,
                                            portName = dock.name,
                                            portId = dock.id,
                                            type = otherType,
                                    )
                            "shipyard" ->
                                    PortInfoEntity(
                                            shipyardId = segment.other?.otherId,
                                            portName = dock.name,
                                            portId = dock.id,
                                            type = otherType,
                                    )
                            "terminal" ->
                                    PortInfoEntity(
                                            terminalId = segment.other?.otherId,
                                            portName = dock.name,
                                            portId = dock.id,
                                            type = otherType,
                                    )
                            else ->
                                    PortInfoEntity(
                                            portName = dock.name,
                                            portId = dock.id,
                                    )
                        }
                // 默认：普通港口使用 rawPortId

                viewModel?.setPort(portForApi)
            }

            // 规则 3：上一挂靠港
            segment.previousPort?.let { lastPort ->
                viewModel?.setLastPort(
                        OrderLastPortDetailEntity(
                                id = lastPort.id,

                                // 原始港口名
                                name = lastPort.name,
                        )
                )
            }

            // 船次
            viewModel?.getVoyageNumber()?.value = segment.voyageNumber
            // orderType

            viewModel?.setOrderType(
                    OrderTypeVo(
                            name = segment.orderTypeName,
                            id = segment.orderTypeId,
                            code = segment.orderTypeCode,
                    )
            )
            // inquiryName
            viewModel?.setInquiryName(segment.orderTypeName)

            // 到港时间转毫秒，解析失败为 0
            var arriveTime = 0L
            // The arrival time is parsed with the pattern "yyyy-MM-dd HH:mm:ss". A result of -1 is
            // treated as failure, and both that case and any exception leave arriveTime at 0.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = TimeUtils.string2Millis(segment.arrivalTime, sdf)
                if (date != -1L) arriveTime = date
            } catch (_: Exception) {
            }

            viewModel?.getArrivalTime()?.value = arriveTime
            // A non-empty orderId later restricts back navigation to the last two steps.
            viewModel?.orderId = intent.getStringExtra("inquiryConsigneeId")
            viewModel?.quoteId = intent.getStringExtra("originalQuoteId")
            viewModel?.segmentCode = segment.segmentCode
        }

        // The step bar must be set up before showStep, because createStepFragment reads stepCount.
        // With three steps, step 0 gets indexFromEnd 3 - 0 - 1 = 2, which is the target fragment.
        setupStepView(2)
        showStep(0)
    }

    /** 从报价单进入：按 ID 拉取详情 */
    private fun initFromQuote() {
        // Mode 1 uses four steps. setupStepView runs before any step is shown so that stepCount is
        // correct when fragments are mapped.
        viewModel?.setMode(1)
        setupStepView(1)

        val originalQuoteId = intent.getStringExtra("originalQuoteId")
        // loadInitialState only calls this when the extra is non-empty, so the fetch path is
        // taken. The first visible step then waits for the inquiry observer, which shows step 1.
        if (originalQuoteId.isNullOrEmpty()) {
            showStep(0)
        } else {
            // 按报价单 ID 请求详情
            viewModel?.fetchOrder(originalQuoteId)
        }
    }

    // ==================== 步骤条与 Fragment 管理 ====================

    /**
     * 初始化 StepView 步骤文案
     */
    private fun setupStepView(source: Int) {
        // Source 2 gives three labels and any other source gives four. Horizontal padding depends
        // on language: 60 or 20 dp for three steps, 30 or 12 dp for four. The label count becomes
        // stepCount, which drives fragment mapping.
        val steps: List<String>
        if (source == 2) {
            if (LanguageManager.getInstance().isChinese()) {
                val padding = ConvertUtils.dp2px(60f)
                binding.stepView.setPadding(padding, 0, padding, 0)
            } else {
                val padding = ConvertUtils.dp2px(20f)
                binding.stepView.setPadding(padding, 0, padding, 0)
            }
            steps =
                    mutableListOf(
                            getString(R.string.order_invitation_target),
                            getString(R.string.order_invitation_service),
                            getString(R.string.order_invitation_publish),
                    )
        } else {
            if (LanguageManager.getInstance().isChinese()) {
                val padding = ConvertUtils.dp2px(30f)
                binding.stepView.setPadding(padding, 0, padding, 0)
            } else {
                val padding = ConvertUtils.dp2px(12f)
                binding.stepView.setPadding(padding, 0, padding, 0)
            }
            steps =
                    mutableListOf(
                            getString(R.string.order_invitation_voyage_info),
                            getString(R.string.order_invitation_target),
                            getString(R.string.order_invitation_service),
                            getString(R.string.order_invitation_publish),
                    )
        }

        binding.stepView.setSteps(steps)
    }

    /**
     * 将 step 索引映射为 Fragment 并展示
     *
     * - （按步骤隐藏/显示 Fragment）
     * - （保持 Fragment 状态，避免重复创建）
     * - （setMaxLifecycle 控制后台 RESUMED Fragment）
     */
    private fun showStep(step: Int) {
        // All hide, show and lifecycle changes go into one transaction. commitAllowingStateLoss
        // lets it commit even after state is saved, but then the change is not kept in saved
        // state.
        val transaction = supportFragmentManager.beginTransaction()
        // For a cached step, the chosen fragment is shown and allowed to reach RESUMED, while
        // every other one is hidden and capped at STARTED. Only one step is resumed at a time. A
        // web fragment has initWebView called again each time it is re-shown.
        if (fragmentMap.containsKey(step)) {
            for ((key, value) in fragmentMap) {
                if (key == step) {
                    shownStepFragment = value
                    transaction.show(value) // 显示当前的
                    transaction.setMaxLifecycle(value, Lifecycle.State.RESUMED)
                    if (shownStepFragment is BaseWebFragment<*>) {
                        val fragment: BaseWebFragment<*> = shownStepFragment as BaseWebFragment<*>
                        fragment.initWebView()
                    }
                } else {
                    transaction.hide(value) // 隐藏其他的
                    transaction.setMaxLifecycle(value, Lifecycle.State.STARTED)
                }
            }
        } else {
            // For a new step, every existing fragment is hidden first. If no fragment exists for
            // the index, nothing is added, shownStepFragment stays as it was and the content area
            // is left with no visible step.
            for ((_, value) in fragmentMap) {
                transaction.hide(value) // 隐藏其他的
                transaction.setMaxLifecycle(value, Lifecycle.State.STARTED)
            }
            val fragment = createStepFragment(step, binding.stepView.stepCount)
            if (fragment != null) {
                transaction.add(R.id.content_fl, fragment)
                transaction.show(fragment) // 显示当前的
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                fragmentMap[step] = fragment
                shownStepFragment = fragment
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 根据步骤 index 创建对应的 Fragment 实例（按距最后一步的位置区分）
     */
    private fun createStepFragment(step: Int, totalSteps: Int): BaseFragment<*>? {
        // The step maps to a fragment by its distance from the last step. With four steps, 0→3
        // voyage, 1→2 target, 2→1 web, 3→0 preview. With three steps, 0→2 target, 1→1 web, 2→0
        // preview. Negative or larger distances give null.
        val indexFromEnd = totalSteps - step - 1
        return when (indexFromEnd) {
            3 -> {
                val voyageInfoFragment =
                        (InvitationCreateVoyageFragment()).apply { setViewModel(viewModel) }
                // Ship arguments are attached only in ship mode, and only when a shipId extra was
                // supplied.
                if (ship != null) {
                    val bundle = Bundle().apply { putParcelable("KEY_SHIP_PARAMS", ship) }
                    voyageInfoFragment.arguments = bundle
                }
                voyageInfoFragment
            }
            2 -> {
                (InvitationCreateTargetFragment()).apply { setViewModel(viewModel) }
            }
            1 -> {
                // The web fragment is obtained through the "/web/fragment" route. If the result is
                // not a BaseWebFragment, null is returned and nothing is added. Otherwise it is
                // also stored as the base class's currentFragment and pointed at "inquiry/add".
                val webFragment =
                        ARouter.getInstance().build("/web/fragment").navigation() as? BaseWebFragment<*>
                webFragment?.let {
                    currentFragment = it
                    val bundle = Bundle().apply { putString("EXTRA_WEB_URL", "inquiry/add") }
                    it.arguments = bundle
                }
                webFragment
            }
            0 -> {
                val fragment = InvitationCreatePreviewFragment()
                // The non-null assertion throws if the view model has not been created by the time
                // the preview step is first shown.
                fragment.bindViewModel(viewModel!!)
                fragment
            }
            else -> null
        }
    }

    /**
     * 重置目标页的只读状态
     */
    private fun resetTargetFragments() {
        // Only target fragments already in the cache are made editable. Target fragments created
        // later are unaffected by this call.
        fragmentMap.forEach { (_, fragment) ->
            if (fragment is InvitationCreateTargetFragment) {
                fragment.setReadOnly(false)
            }
        }
    }

    // ==================== 步骤前进 / 后退 ====================

    fun goToNextStep() {
        // The step bar and the content advance together using the bar's current index plus one.
        val next = binding.stepView.currentStep + 1
        binding.stepView.selectStep(next, false)
        showStep(next)
    }

    private fun goToPreviousStep() {
        // From onBackPressed, current is always at least 1 here, so previous never drops below 0.
        val current = binding.stepView.currentStep
        val previous = current - 1
        binding.stepView.selectStep(previous, false)
        showStep(previous)
    }

    // ==================== 预览 ====================

    /**
     * 跳转邀约预览页
     */
    private fun openInvitationPreview(invitationData: String?) {
        // orderNumber is non-null only in segment mode. Request code 9004 ties the result to the
        // handling in onActivityResult.
        val build =
                ARouter.getInstance()
                        .build("/order/invitation_preview")
                        .withString("invitationData", invitationData)
                        .withString("orderNumber", orderNumber)
        build.navigation(this, 9004)
    }

    private fun postSaveEvent() {
        // Broadcasts the save over EventBus after a successful save callback.
        EventBus.getDefault().post(MessageEvent("ORDER_INVITATION_SAVE"))
    }

    // ==================== 返回键处理 ====================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, including cancelled ones and 9003 from the sailor screen, is passed to the
        // visible fragment before the RESULT_OK check.
        super.onActivityResult(requestCode, resultCode, data)
        shownStepFragment?.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            9004 -> {
                // 预览页返回保存后的报价 ID
                data?.getStringExtra("originalQuoteId")?.let {
                    // The saved quote ID becomes orderId, which limits back navigation and makes
                    // the target fragments editable again.
                    viewModel?.orderId = it
                    resetTargetFragments()
                }
            }
        }
    }

    /**
     * With no orderId, step 0 exits and later steps go back one. With an orderId and four steps,
     * steps 0 and 1 exit (1 ≤ 4 - 3) and steps 2 and 3 go back. With three steps, only step 0
     * exits.
     */
    override fun onBackPressed() {
        // 有报价 ID 时，仅最后两步可回退，其余直接退出
        if (TextUtils.isEmpty(viewModel?.orderId)) {
            if (binding.stepView.currentStep == 0)
                    super.onBackPressed()
            else goToPreviousStep()
        } else if (binding.stepView.currentStep <= binding.stepView.stepCount - 3) {
            super.onBackPressed()
        } else {
            goToPreviousStep()
        }
    }

    // ==================== 事件监听 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // A publish event closes this activity; all other event types are ignored.
        if (messageEvent.type == "ORDER_INVITATION_PUBLISH") {
            finish()
        }
    }

    /**
     * If originalQuoteId is present, it becomes orderId and the target fragments are reset. The
     * save event is posted either way, but not when parsing throws, for example when
     * originalQuoteId is JSON null and asString fails.
     */
    override fun onInvitationSave(message: String?) {
        try {
            val jsonElementResult = JsonParser.parseString(message)
            val jsonObject = jsonElementResult.asJsonObject
            val quoteId = jsonObject.get("originalQuoteId")
            if (quoteId != null) {
                viewModel?.orderId = quoteId.asString
                resetTargetFragments()
            }
            this.runOnUiThread { postSaveEvent() }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
