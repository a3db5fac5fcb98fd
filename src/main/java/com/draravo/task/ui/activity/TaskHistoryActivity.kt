/*
 * Shows the detail of a past task: it reads an instance id and an order id from intent extras or
 * deep-link query parameters, then asks TaskDetailViewModel to load the detail and submit an
 * action. Three observers started in observeViewModels react to the results. A detail result fills
 * the ship, port and time header and sets up a bottom widget whose callback loads the order
 * detail. An order result opens a group chat chosen by the user's account role. An action result
 * picks the web base URL for the timeline fragment. The fields instanceId, orderId and fromIm are
 * set in initView and read later by these callbacks.
 */
package com.draravo.task.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.chat2.EnvConfig
import app.chat2.GroupChatNavigator
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserRole
import app.util.DateFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.task.R
import com.draravo.task.data.SegmentInfoVo
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.data.TaskDetailRequest
import com.draravo.task.data.TaskInsideVo
import com.draravo.task.databinding.TaskActivityDetailBinding
import com.draravo.task.viewmodel.OrderServicesViewModel
import com.draravo.task.viewmodel.TaskDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ARouter registers this activity under this path, so other modules can open it by path.
 */
@Route(path = "/task/history")
class TaskHistoryActivity : BaseCompatActivity<TaskActivityDetailBinding>() {

    /**
     * Assigned in initView from a viewModels delegate, and every use goes through a safe call, so
     * calls made before initView do nothing.
     */
    private var taskDetailViewModel: TaskDetailViewModel ?= null
    /**
     * Holds the last BaseFragment returned by the router. If a later navigation returns null or
     * another type, the previous fragment stays here and is committed again.
     */
    private var contentFragment : BaseFragment<*> ?= null
    private val orderViewModel by viewModels<OrderServicesViewModel>()
    /**
     * Stays empty when neither the extra nor the query parameter supplies a value.
     */
    private var instanceId = ""
    private var orderId = ""
    /**
     * Passed negated to showBottomWidget, so opening from chat asks for no bottom widget.
     */
    private var fromIm: Boolean = false

    fun initLayout() {}

    override fun createBinding(): TaskActivityDetailBinding {
        return TaskActivityDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val detailViewModel: TaskDetailViewModel by viewModels()
        taskDetailViewModel = detailViewModel
        // Extras are read first, and query parameters of the intent data then override them when
        // present. For example, extra instanceId "A" with a URI carrying instance_id=B gives "B".
        instanceId = intent.getStringExtra("instanceId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        fromIm = intent.getBooleanExtra("isFromIm", false)
        intent.data?.let { uri ->
            uri.getQueryParameter("instance_id")?.let { instanceId = it }
            uri.getQueryParameter("order_id")?.let { orderId = it }
        }

        initLayout()
        setupTitleBar()
        // Observers are registered before the loads below are requested; their collection starts
        // once the activity is resumed.
        observeViewModels()

        val userName = LoginServiceHelper.instance.userName
        val userRole = LoginServiceHelper.instance.userRole

        // The third field is "2" only when the role string equals "Ship Owner" exactly; any other
        // role, including an empty one, sends "1".
        taskDetailViewModel?.loadDetail(
            TaskDetailRequest(
                instanceId,
                userName,
                if (userRole == "Ship Owner") "2" else "1"
            )
        )
        // The result arrives on actionFlow and decides which base URL openTimelineFragment uses.
        taskDetailViewModel?.submitAction()
    }

    private fun setupTitleBar() {
        binding.detailTitleBar.setBackOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Makes the status and navigation bars white, fits content inside the system windows and lets
     * ImmersionBar pick dark bar icons on the light background.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModels() {
        // launchWhenResumed suspends the collector whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            taskDetailViewModel?.detailFlow?.collect { state ->
                when (state) {
                    is FlowResult.Success<*> -> {
                        // An emission whose data is not a ServiceDetailVo is skipped without
                        // touching the views.
                        val serviceDetailVo = state.news.data as? ServiceDetailVo ?: return@collect
                        binding.detailTitleBar.setTitle(serviceDetailVo.serviceItemName)

                        serviceDetailVo.segmentInfoVO?.let { segmentInfoVo ->
                            val shipName = segmentInfoVo.ship?.name ?: "--"
                            val portName = segmentInfoVo.port?.name ?: "--"
                            // A non-empty berth code is wrapped in 【】 and appended to the port
                            // name. For example, port "X" with berth "B2" shows "X【B2】".
                            val berthCode = if (!TextUtils.isEmpty(segmentInfoVo.berthCode)){
                               "【${segmentInfoVo.berthCode}】"
                            } else {
                                ""
                            }
                            // Maps the segment status codes 300, 700 and 1500 to the widget's
                            // states 0, 1 and 2; any other code clears the status with null.
                            binding.shipArriveStateTv.status = when(segmentInfoVo.segmentStatus){
                                300 -> 0
                                700 -> 1
                                1500 -> 2
                                else -> null
                            }

                            binding.shipNameTv.text = shipName
                            binding.portsNameTv.text = "$portName$berthCode"

                            updateEtaText(segmentInfoVo)
                            updateEtbText(segmentInfoVo)
                            updateEtdText(segmentInfoVo)
                        }

                        // The callback requests the order detail, whose result drives the chat
                        // navigation observer below.
                        withContext(Dispatchers.Main) {
                            showBottomWidget(!fromIm) {
                                orderViewModel.loadOrderDetail(orderId)
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // Registers a LiveData observer tied to this activity's lifecycle; the coroutine only
            // delays registration until the first resume.
            orderViewModel.detail.observe(this@TaskHistoryActivity) { state ->
                when (state) {
                    is FlowResult.Success<*> -> {
                        val taskInsideVo = state.news.data as? TaskInsideVo ?: return@observe
                        // Voyage managers open chat type 1 with arrival details. Ship owners and
                        // both agent roles open type 2 with a group id. Any other account opens
                        // nothing.
                        when (LoginServiceHelper.instance.userAccount) {
                            UserRole.VOYAGE_MANAGER -> {
                                taskInsideVo.let {
                                    GroupChatNavigator.navigateToChat(
                                        mActivity = this@TaskHistoryActivity,
                                        type = 1,
                                        shipId = it.shipId,
                                        shipCode = it.segmentCode,
                                        shipImo = it.shipImo,
                                        shipName = it.shipName,
                                        serviceCode = it.arrivalPortName,
                                        arrivalTime = it.arrivalTime,
                                        arrivalEstimated = it.arrivalEstimated
                                    )
                                }
                            }
                            // A missing chatGroupIdResVo or groupId falls back to group id 0L.
                            UserRole.SHIP_OWNER , UserRole.AGENT_OUT_SIDE , UserRole.AGENT_IN_SIDE -> {
                                taskInsideVo.let {
                                    GroupChatNavigator.navigateToChat(
                                        mActivity = this@TaskHistoryActivity,
                                        type = 2,
                                        shipId = it.shipId,
                                        shipCode = it.segmentCode,
                                        subscribeGroupId = it.chatGroupIdResVo?.groupId?.toLong() ?: 0L
                                    )
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            taskDetailViewModel?.actionFlow?.collect { state ->
                when (state) {
                    is FlowResult.Success<*> -> {
                        // Data that is not a Boolean becomes null, which selects the default
                        // webBaseUrl branch.
                        openTimelineFragment(state.news.data as? Boolean)
                    }

                    // A null state is ignored, so nothing opens until the action produces a
                    // result.
                    null -> {

                    }
                    else -> {
                        // Any other non-success state still opens the timeline, using the default
                        // base URL.
                        openTimelineFragment(false)
                    }
                }
            }
        }
    }

    private fun updateEtaText(segmentInfoVo: SegmentInfoVo) {
        segmentInfoVo.apply {
            // The label reads "ATA:" only when arrivalTime is non-empty and arrivalEstimated is
            // false. Otherwise it stays "ETA:". The time text is formatted in both cases.
            var isEstimated = true
            if (!TextUtils.isEmpty(arrivalTime)) {
                isEstimated = arrivalEstimated
            }
            binding.shipEtaTitleTv.text = if (isEstimated) "ETA:" else "ATA:"
            // Reformats the raw time string with DateFormatter's slash date-time format and the
            // yyyy-MM-dd HH:mm:ss pattern.
            binding.shipEtaMsgTv.text = DateFormatter.formatDateFromString(
                arrivalTime,
                DateFormatter.slashDateTimeFormat,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    private fun updateEtbText(segmentInfoVo: SegmentInfoVo) {
        segmentInfoVo.apply {
            var isEstimated = true
            // The label checks berthTime first and falls back to departureTime. For example, with
            // an empty berthTime, a set departureTime and departureEstimated false, the label is
            // "BERTHED:" while the text still formats berthTime.
            if (!TextUtils.isEmpty(berthTime)) {
                isEstimated = berthEstimated
            } else if (!TextUtils.isEmpty(departureTime)) {
                isEstimated = departureEstimated
            }
            binding.shipEtbTitleTv.text = if (isEstimated) "ETB:" else "BERTHED:"
            binding.shipEtbMsgTv.text = DateFormatter.formatDateFromString(
                berthTime,
                DateFormatter.slashDateTimeFormat,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    private fun updateEtdText(segmentInfoVo: SegmentInfoVo) {
        segmentInfoVo.apply {
            var isEstimated = true
            // The label reads "SAILED:" only when departureTime is non-empty and
            // departureEstimated is false.
            if (!TextUtils.isEmpty(departureTime)) {
                isEstimated = departureEstimated
            }
            binding.shipEtdTitleTv.text = if (isEstimated) "ETD:" else "SAILED:"
            binding.shipEtdMsgTv.text = DateFormatter.formatDateFromString(
                departureTime,
                DateFormatter.slashDateTimeFormat,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    private fun openTimelineFragment(isPortalType: Boolean?) {
        // Removes the "Bearer " prefix so the bare token goes into the token query parameter.
        val accessToken = LoginServiceHelper.instance.accountToken.replace("Bearer ", "")
        val languageCode = LanguageManager.getInstance().getLanguageCode()
        val userName = LoginServiceHelper.instance.userName
        // True selects altWebBaseUrl; false or null selects webBaseUrl. The path is the same in
        // both cases, e.g. language "en" and instance "42" give
        // "<base>en/apptimeline?processInstanceId=42&userId=…&token=…".
        val url: String = if (isPortalType == true) {
            EnvConfig.instance.altWebBaseUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                languageCode,
                instanceId,
                userName,
                accessToken
            )
        } else {
            EnvConfig.instance.webBaseUrl + String.format(
                "%s/apptimeline?processInstanceId=%s&userId=%s&token=%s",
                languageCode,
                instanceId,
                userName,
                accessToken
            )
        }
        // The router returns an untyped object, so only a BaseFragment result is kept.
        ARouter.getInstance().build("/channel/webfragment")
            .withString("url", url)
            .navigation()?.let {
                if (it is BaseFragment<*>) {
                    contentFragment = it
                }
            }

        contentFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_fl, it)
            // commitAllowingStateLoss lets the replacement go through even after the activity has
            // saved its state, though such a commit is not kept in the saved state.
            transaction.commitAllowingStateLoss()
        }
    }
}
