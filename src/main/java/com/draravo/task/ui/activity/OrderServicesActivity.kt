/*
 * Shows one order's header and its service entries, and lets the user assign workers and open the
 * daily management web page. Each resume calls autoRefresh; the refresh listener asks the view
 * model for the order detail, and three LiveData observers send the results to handlers. For the
 * in-side agent adapter, a hand-over click loads workers and the dialog choice requests an
 * assignment. The assignment result then patches the matching row. bindOrderDetail sets
 * shareEnabled, which the daily management click reads later.
 */
package com.draravo.task.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.state.FlowResult
import app.chat2.GroupChatNavigator
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import app.common.setOnDebouncedClickListener
import app.util.DateFormatter
import app.util.DeepLinkParser
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.draravo.task.R
import com.draravo.task.adapter.OrderServiceInSideAdapter
import com.draravo.task.adapter.OrderServiceOutSideAdapter
import com.draravo.task.data.OrderEntriesVo
import com.draravo.task.data.TaskInsideVo
import com.draravo.task.data.TaskWorkerRequest
import com.draravo.task.data.WorkerItemVo
import com.draravo.task.data.WorkerVo
import com.draravo.task.databinding.TaskActivityServiceListBinding
import com.draravo.task.viewmodel.OrderServicesViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.user.UserRole
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The ARouter path lets other modules open this screen by path alone.
 */
@Route(path = "/task/service_list")
class OrderServicesActivity :
    BaseCompatActivity<TaskActivityServiceListBinding>() {

    /**
     * The user role picks the adapter type; for other roles it stays null, so itemCount reads as 0
     * and every row-position check below fails.
     */
    private var adapter: BaseRecyclerViewAdapter<*, *>? = null

    /**
     * Set in createViewModel; every use goes through a safe call, so a null model turns loads into
     * no-ops.
     */
    private var viewModel: OrderServicesViewModel? = null

    /**
     * Read from the isIm extra; it hides the bottom widget and is passed to both adapters.
     */
    private var isIm = false
    /**
     * Written in bindOrderDetail and read only when the daily management entry is clicked.
     */
    private var shareEnabled = false
    private var orderId = ""

    /**
     * The lazy viewModels() delegate creates the instance on first access here, and the field
     * keeps it for later calls.
     */
    override fun createViewModel(): BaseViewModel {
        val model: OrderServicesViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty string stands in for a missing extra, so the deep link fallback below can test
        // for it.
        orderId = this.intent?.getStringExtra("orderId") ?: ""
        isIm = intent?.getBooleanExtra("isIm", false) ?: false
        val data: Uri? = this.intent?.data
        if (data != null) {
            // The deep link's order_id query is used only when no extra was given; if that
            // parameter is absent, orderId keeps its current value.
            if (TextUtils.isEmpty(orderId)) {
                orderId = DeepLinkParser.getUriQueryParam(data, "order_id") ?: orderId
            }
        }
        // Enable bottom widget only if isIm is false
        setBottomWidgetEnabled(!isIm)
        // setupRecyclerView must run before bindListeners, which checks the adapter's type to
        // attach the hand-over listener; with the order reversed the adapter would still be null
        // and the listener would never be attached.
        setupRecyclerView()
        observeViewModel()
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // The refresh triggers onRefreshRequested, so the detail reloads every time the screen
        // returns to the foreground.
        binding.refreshLayout.autoRefresh()
    }

    override fun createBinding() = TaskActivityServiceListBinding.inflate(layoutInflater)

    private fun observeViewModel() {
        // Each stream has its own handler: order detail, worker candidates, and the result of
        // assigning a worker.
        viewModel?.detail?.observe(this, Observer { result -> handleDataState(result) })
        viewModel?.workers?.observe(this, Observer { result -> handleWorkerList(result) })
        viewModel?.worker?.observe(this, Observer { result -> handleWorkerAssigned(result) })
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The refreshLayout argument is ignored; the load always uses the current orderId.
     */
    fun onRefreshRequested(refreshLayout: RefreshLayout) {
        viewModel?.loadOrderDetail(orderId)
    }

    private fun setupRecyclerView() {
        // Ship owners, voyage managers and out-side agents share the out-side adapter, while
        // in-side agents get the in-side adapter.
        val role = LoginServiceHelper.instance.userAccount
        adapter = when (role) {
            UserRole.SHIP_OWNER, // 船公司
            UserRole.VOYAGE_MANAGER, // 船管
            UserRole.AGENT_OUT_SIDE -> OrderServiceOutSideAdapter(isIm,orderId, viewModel) // 外租船代
            UserRole.AGENT_IN_SIDE -> OrderServiceInSideAdapter(isIm,orderId, viewModel) // 自营船代
            else -> null
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvList.setAdapter(adapter)
        binding.rcvList.setLayoutManager(layoutManager)
    }

    /**
     * Only the in-side adapter gets a hand-over listener; it passes the clicked row position to
     * loadWorkerItems, and that position comes back as the result's extra.
     */
    private fun bindListeners() {
        //详情
        binding.detailTitleBar.setBackOnClickListener { view -> onBackClicked(view) }
        //刷新
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefreshRequested(refreshLayout) }
        //列表点击
        if (adapter is OrderServiceInSideAdapter){
            (adapter as OrderServiceInSideAdapter).setOnHandOverClickListener { position: Int -> viewModel?.loadWorkerItems(position) }
        }

        binding.layoutDailyManagement.setOnDebouncedClickListener {
            // With orderId "A1" the URL becomes "/dailyCopy?isApp=true&orderId=A1"; shareEnabled
            // is read at click time, so it reflects the last bound detail.
            ARouter.getInstance().build("/web/activity")
                .withString("EXTRA_WEB_URL",
                    String.format("/dailyCopy?isApp=true&orderId=%s", orderId))
                .withString("EXTRA_WEB_TITLE",
                    "General")
                .withBoolean("PAGE_KEY_EXTRA_SHOW_SHARE",
                    shareEnabled)
                .withString("PAGE_KEY_EXTRA_ORDER_ID",
                    orderId)
                .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                .navigation()
        }
    }

    /**
     * The refresh indicator stops for any non-null result, failures included, but only a Success
     * shows the content.
     */
    private fun handleDataState(result: FlowResult?) {
        result?.let {
            binding.refreshLayout.finishRefresh()
        }
        when (result) {
            is FlowResult.Success<*> -> {
                binding.contentCl.visibility = View.VISIBLE
                // If the payload is not a TaskInsideVo, the content becomes visible but nothing is
                // bound.
                val vo = result.news.data as? TaskInsideVo
                vo?.let {
                    bindOrderDetail(it)
                }
            }
            else -> {}
        }
    }

    private fun handleWorkerList(result: FlowResult?) {
        when (result) {
            is FlowResult.Success<*> -> {
                // The extra carries the row position that was sent with the worker request, so the
                // dialog can act on the right entry.
                val items = result.news.data as? ArrayList<WorkerItemVo>
                items?.let {
                    showWorkerSelection(items,result.extra as? Int)
                }
            }
            else -> {}
        }
    }

    private fun handleWorkerAssigned(result: FlowResult?) {
        when (result) {
            is FlowResult.Success<*> -> {
                val worker = result.news.data as? WorkerVo
                // A missing extra falls back to 0; with itemCount 3 the check accepts only 0, 1 or
                // 2.
                val payloadPosition = (result.extra as? Int) ?: 0
                val itemCount = adapter?.itemCount ?: 0
                if (worker != null && payloadPosition in 0..<itemCount) {
                    // The entry is changed in place and only its row is redrawn, so no reload is
                    // needed.
                    val entry = adapter?.items?.get(payloadPosition) as? OrderEntriesVo
                    entry?.let {
                        it.worker = worker
                        adapter?.notifyItemChanged(payloadPosition)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each name falls back from realName to userName to nickName, then to "", so the list stays
     * index-aligned with items and a dialog position maps straight to items[position].
     */
    private fun showWorkerSelection(items: ArrayList<WorkerItemVo>, payloadPosition: Int?) {
        val workerList = ArrayList<String>()
        items.forEach { item ->
            workerList.add(item.realName ?: item.userName ?: item.nickName ?: "")
        }
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                if (position < workerList.size && payloadPosition != null &&
                    payloadPosition in 0..<(adapter?.itemCount ?: 0)) {
                    val entry = adapter?.items?.get(payloadPosition) as? OrderEntriesVo
                    entry?.let {
                        // Null ids go to the request as empty strings; passing the position to
                        // loadWorker lets handleWorkerAssigned find the row again.
                        val request = TaskWorkerRequest(
                            it.serviceItemConfigId ?: "",
                            it.processInstanceId ?: "",
                            orderId,
                            workerId = items[position].id ?: ""
                        )
                        viewModel?.loadWorker(request, payloadPosition)
                    }
                }
            }
            .showConfirm(true)
            .multiSelect(true)
            .items(workerList)
            .title(getString(R.string.task_select_worker_title))
            .build()
            .show(supportFragmentManager, OrderServicesActivity::class.java.name)
    }

    @SuppressLint("SetTextI18n")
    fun bindOrderDetail(vo: TaskInsideVo) {
        // The run block lets return@run skip the remaining visibility checks while share, header
        // and list binding below still run.
        run {
            // 初始化 Daily Management 显示
            binding.layoutDailyManagement.visibility = View.VISIBLE

            // 立即处理可直接返回的条件
            if (vo.orderType?.id == "44c6fad23b369d7f73632fcc4eeb564d") {
                // This order type id hides daily management for every role, before any permission
                // is checked.
                binding.layoutDailyManagement.visibility = View.GONE
                return@run
            }
            // The OTBUNKER type code also hides it for every role.
            if (vo.orderType?.code == "OTBUNKER") {
                binding.layoutDailyManagement.visibility = View.GONE
                return@run
            }

            // Voyage managers never see it on self-built orders; lower orders need viewJournal,
            // and other orders need viewJournal_ST. Agents need viewJournal_ST, ship owners need
            // viewJournal, and other roles keep it visible.
            when (LoginServiceHelper.instance.userAccount) {
                UserRole.VOYAGE_MANAGER -> {
                    if (vo.ifSelfBuild == true) {
                        binding.layoutDailyManagement.visibility = View.GONE
                    } else if (vo.ifLowerOrder == true) {
                        if (!PermissionManager.hasPermission("viewJournal")) {
                            binding.layoutDailyManagement.visibility = View.GONE
                        }
                    } else if (!PermissionManager.hasPermission("viewJournal_ST")) {
                        binding.layoutDailyManagement.visibility = View.GONE
                    }
                }
                UserRole.AGENT_OUT_SIDE, UserRole.AGENT_IN_SIDE -> {
                    if (!PermissionManager.hasPermission("viewJournal_ST")) {
                        binding.layoutDailyManagement.visibility = View.GONE
                    }
                }
                UserRole.SHIP_OWNER -> {
                    if (!PermissionManager.hasPermission("viewJournal")) {
                        binding.layoutDailyManagement.visibility = View.GONE
                    }
                }
                else -> {} // 其他角色不处理
            }
        }
        // Share
        when (LoginServiceHelper.instance.userAccount) {
            // Agents get sharing only when the order is neither excluded type and they hold
            // sendJournal.
            UserRole.AGENT_OUT_SIDE,
            UserRole.AGENT_IN_SIDE -> {
                // 排除两种订单ID，且具有发送权限
                if (vo.orderType?.id != "44c6fad23b369d7f73632fcc4eeb564d" &&
                    vo.orderType?.code != "OTBUNKER" &&
                    PermissionManager.hasPermission("sendJournal")
                ) {
                    shareEnabled = true
                }
            }
            // Both flags must be exactly false; a null ifSelfBuild or ifLowerOrder leaves
            // shareEnabled unchanged.
            UserRole.VOYAGE_MANAGER -> {
                // 非自建且非下级订单，排除两种ID，且具有发送权限
                if (vo.ifSelfBuild == false &&
                    vo.ifLowerOrder == false &&
                    vo.orderType?.id != "44c6fad23b369d7f73632fcc4eeb564d" &&
                    vo.orderType?.code != "OTBUNKER" &&
                    PermissionManager.hasPermission("sendJournal")
                ) {
                    shareEnabled = true
                }
            }
            UserRole.SHIP_OWNER -> {
                // 船东始终为 false
                shareEnabled = false
            }
            else -> {} // 其他角色保持不变
        }
        // Basic Info
        binding.shipNameTv.text = vo.shipName ?: "--"
        binding.portsNameMsgTv.text = getString(R.string.task_ports) + ":"
        // The change-port icon shows only when ifPortChange is set and the user is not one of the
        // two agent roles.
        binding.ivChangePort.visibility = if (vo.ifPortChange && !(LoginServiceHelper.instance.userAccount==UserRole.AGENT_OUT_SIDE ||  LoginServiceHelper.instance.userAccount==UserRole.AGENT_IN_SIDE)) View.VISIBLE else View.GONE
        val ports = vo.arrivalPortName ?: "--"
        var ownerShortName = ""
        if (vo.other != null) {
            // Shipyards prefer the short name and fall back to the full name; other types use the
            // full name only.
            ownerShortName = if (vo.other?.otherType == "shipyard") {
                vo.other?.otherShortName ?: vo.other?.otherName ?: ""
            } else {
                vo.other?.otherName ?: ""
            }
        }
        var berthName = ""
        // With ports "P1", owner "Own" and berth "B3" the text is "P1, Own【B3】"; with no owner it
        // is "P1【B3】".
        if (!TextUtils.isEmpty(vo.berthCode)) {
            berthName = "【" + vo.berthCode + "】"
        }
        if (TextUtils.isEmpty(ownerShortName)) {
            binding.portsNameTv.text = ports + berthName
        } else {
            binding.portsNameTv.text = "$ports, $ownerShortName$berthName"
        }

        // State
        val state = vo.status
        // Only statuses 300, 700 and 1500 map to indexes 0, 1 and 2; any other value gives null.
        binding.shipArriveStateTv.status = when (state) {
                300 -> 0
                700 -> 1
                1500 -> 2
                else -> null
            }
        
        // An empty arrivalTime always shows "ETA:"; otherwise arrivalEstimated decides between ETA
        // and ATA.
        val isETA = if (TextUtils.isEmpty(vo.arrivalTime)) true
        else vo.arrivalEstimated
        binding.shipEtaTitleTv.text = if (isETA) "ETA:" else "ATA:"
        // arrivalTime is converted between the slash format and the "yyyy-MM-dd HH:mm:ss" pattern.
        binding.shipEtaMsgTv.text =
            DateFormatter.formatDateFromString(
                vo.arrivalTime,
                DateFormatter.slashDateTimeFormat,
                "yyyy-MM-dd HH:mm:ss"
            )

        // bind
        vo.orderEntries?.let { entries ->
            (adapter as? OrderServiceInSideAdapter)?.setData(entries)
            (adapter as? OrderServiceOutSideAdapter)?.setData(entries)
        }

        // The widget shows only when isIm is false. Its click opens a type 1 chat for voyage
        // managers with ship and port data, or a type 2 chat for the other three roles with the
        // group id, which falls back to 0L when missing.
        showBottomWidget(!isIm, {
            // 处理群组数据 vs 聊天
            val role = LoginServiceHelper.instance.userAccount
            when (role) {
                UserRole.VOYAGE_MANAGER -> GroupChatNavigator.navigateToChat(
                    mActivity = this,
                    type = 1,
                    shipId = vo.shipId,
                    shipCode = vo.segmentCode,
                    shipImo = vo.shipImo,
                    shipName = vo.shipName,
                    serviceCode = vo.arrivalPortName,
                    arrivalTime = vo.arrivalTime,
                    arrivalEstimated = vo.arrivalEstimated,
                )

                UserRole.SHIP_OWNER, UserRole.AGENT_OUT_SIDE, UserRole.AGENT_IN_SIDE -> GroupChatNavigator.navigateToChat(
                    mActivity = this,
                    type = 2,
                    subscribeGroupId = vo.chatGroupIdResVo?.groupId?.toLong() ?: 0L,
                    shipId = vo.shipId,
                    shipCode = vo.segmentCode,
                )

                else -> {}
            }
        })
    }
}
