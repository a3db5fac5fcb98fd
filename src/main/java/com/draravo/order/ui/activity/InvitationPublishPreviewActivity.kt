/*
 * Shows a read-only preview of an inquiry passed in as a JSON intent extra and lets the user save
 * it as a draft or publish it. initView offsets the title bar, registers the flow collectors,
 * wires the buttons, and then parses the extra into invitationRequest, which fills the ship info,
 * quote targets, service list and attachments. Save sends that parsed object to viewModel.inquire.
 * Publish re-parses the extra after a permission check and a confirmation dialog, then wraps it
 * for viewModel.createOrder. Success on either flow posts an EventBus message. The publish success
 * dialog's button leads to onBackPressed, which can hand originalQuoteId back to the caller.
 */
package com.draravo.order.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.SuccessTipsDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.AgentVo
import com.draravo.order.data.ConsigneeInfoVo
import com.draravo.order.data.InvitationOrderCreateRequestVo
import com.draravo.order.data.InvitationRequestVo
import com.draravo.order.databinding.OrderActivityInvitationPreviewBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.ui.adapter.PreviewServiceAdapter
import com.draravo.order.ui.adapter.PreviewTargetAdapter
import com.draravo.order.viewmodel.OrderInvitationPreViewModel
import com.draravo.order.widget.OrderItemDecoration
import com.gyf.immersionbar.ImmersionBar
import app.chat2.PermissionManager
import app.common.setOnDebouncedClickListener
import app.util.DateFormatter
import app.util.ViewAnimator
import org.greenrobot.eventbus.EventBus

/**
 * 询价单预览页
 */
@Route(path = "/order/invitation_preview")
class InvitationPublishPreviewActivity: BaseCompatActivity<OrderActivityInvitationPreviewBinding>() {
    /**
     * Assigned in createViewModel, so every use goes through a null-safe call.
     */
    private var viewModel: OrderInvitationPreViewModel? = null
    /**
     * Stays null when the extra is missing or fails to parse; each section then skips its data and
     * keeps the layout defaults.
     */
    private var invitationRequest: InvitationRequestVo? = null
    private var targetAdapter: PreviewTargetAdapter? = null
    private var serviceAdapter: PreviewServiceAdapter? = null
    private var uploadAdapter: OrderUploadFileAdapter? = null
    /**
     * Whether the extra ship-info panel is open. animateExpandIcon reads it before the click
     * handler flips it, so the rotation is based on the old state.
     */
    private var expanded = false
    /**
     * Read from the ORDER_NUMBER extra; when it is null or empty, the number row is hidden.
     */
    private var orderNumber: String? = null


    override fun createViewModel(): BaseViewModel {
        // Reading the lazy viewModels delegate creates or fetches the activity-scoped instance;
        // keeping the reference gives the rest of the class typed access.
        val model by viewModels<OrderInvitationPreViewModel>()
        viewModel = model
        return model
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarContainer = binding.titleBar
        val params = titleBarContainer.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // initData makes the status bar transparent with fitsSystemWindows(false). Adding the
            // status bar height as a top margin keeps the title bar below it. This only happens
            // when the params support margins.
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            params.topMargin = statusBarHeight
        }
        // Observers are registered before the buttons can trigger a request.
        setupObservers()
        setupListeners()
        setupData()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): OrderActivityInvitationPreviewBinding {
        return OrderActivityInvitationPreviewBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // 返回时把原报价单ID带回前一页
        if (!TextUtils.isEmpty(viewModel?.originalQuoteId)) {
            val intent = Intent()
            intent.putExtra("originalQuoteId", viewModel?.originalQuoteId)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    private fun setupListeners() {
        // 返回
        binding.titleBar.setBackOnClickListener { onBackPressed() }

        // 保存
        binding.saveTv.setOnDebouncedClickListener {
            // 保存逻辑
            invitationRequest?.let { request ->
                request.shipFileList = null
                // The field is cleared on the same object held in invitationRequest, so later
                // saves also send no files. The list already handed to uploadAdapter is
                // unaffected.
                viewModel?.inquire(request)
            }
        }
        // 发布
        binding.publicTv.setOnDebouncedClickListener {
            // When this returns false, the click does nothing further here.
            if (PermissionManager.hasPermission("addInquiry", true)) {
                val tips = getString(R.string.order_invitation_publish_tips)
                val dialog = CommonDialog.Builder()
                    .withMessage(tips)
                    .withConfirmAction {
                        var request: InvitationRequestVo? = null
                        try {
                            // Parsing again yields a fresh copy. Clearing consigneesPreview and
                            // shipFileList therefore does not touch invitationRequest, whose
                            // preview list backs targetAdapter. On a parse failure the error is
                            // logged, request stays null and no order is created.
                            request = GsonUtils.fromJson(getInvitationData(), InvitationRequestVo::class.java)
                            request?.consigneesPreview = null
                        } catch (e: Exception) {
                            LogUtils.e(e)
                        }
                        request?.let { parsed ->
                            parsed.shipFileList = null
                            // Consignees and anonymity are copied into consigneeInfo, with a null
                            // isAnonymous counted as false. The whole parsed inquiry also goes in
                            // as orderInquiry.
                            val requestData = InvitationOrderCreateRequestVo(
                                consigneeInfo = ConsigneeInfoVo(
                                    consignees = parsed.consignees,
                                    isAnonymous = parsed.isAnonymous == true
                                ),
                                orderInquiry = parsed
                            )
                            viewModel?.createOrder(requestData)
                        }
                    }
                    .build()
                dialog.safeShow(supportFragmentManager, InvitationPublishPreviewActivity::class.java.name)
            }
        }
    }

    private fun setupObservers() {
        // 保存草稿成功
        lifecycleScope.launchWhenResumed {
            viewModel?.inquiryFlow?.collect {
                if (it != null) {
                    // Subscribers elsewhere match on this string.
                    EventBus.getDefault().post(MessageEvent("ORDER_INVITATION_SAVE"))
                    ToastUtils.showShort(getString(R.string.order_invitation_save_success_tips))
                }
            }
        }
        // 发布询价成功
        lifecycleScope.launchWhenResumed {
            viewModel?.orderCreateFlow?.collect {
                if (it != null) {
                    // 发布询价成功
                    EventBus.getDefault().post(MessageEvent("ORDER_INVITATION_PUBLISH"))
                    val dialogMsg = getString(R.string.order_invitation_publish_s_t)
                    val tips = getString(R.string.order_invitation_publish_s_m)
                    val dialog = SuccessTipsDialog.Builder()
                        .setMessage(dialogMsg)
                        .setTips(tips)
                        .setButton(getString(R.string.order_close)) {
                            // Closing runs onBackPressed, so the originalQuoteId result path runs
                            // before the activity finishes.
                            onBackPressed()
                        }
                        .build()
                    dialog.safeShow(supportFragmentManager, InvitationPublishPreviewActivity::class.java.name)
                }
            }
        }
    }

    private fun getInvitationData(): String? {
        // Returns null when the extra is absent.
        return intent.getStringExtra(DATA_INVITATION)
    }

    private fun setupData() {
        val data = getInvitationData()
        LogUtils.iTag("data", data)
        try {
            // orderNumber is read before parsing, so a JSON failure still leaves it set while
            // invitationRequest stays null.
            orderNumber = intent.getStringExtra(ORDER_NUMBER)
            invitationRequest = GsonUtils.fromJson(data, InvitationRequestVo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        // 船舶信息
        initShipInfo()
        // 报价目标
        setQuoteList()
        // 询价清单
        setServiceList()
        // 上传附件
        setupUpload()
    }

    private fun setupUpload() {
        binding.rvUploadFile.layoutManager = LinearLayoutManager(this)
        uploadAdapter = OrderUploadFileAdapter(deletable = false)
        invitationRequest?.let {
            // If invitationRequest is null, neither branch runs and the attachment section keeps
            // its XML visibility.
            if (it.shipFileList.isNullOrEmpty()) {
                binding.layoutShipFile.visibility = View.GONE
                binding.viewBottom.visibility = View.GONE
            } else {
                binding.layoutShipFile.visibility = View.VISIBLE
                binding.viewBottom.visibility = View.VISIBLE
                // The emptiness check just above guarantees the list is non-null here.
                uploadAdapter?.setData(it.shipFileList!!)
            }
        }
        binding.rvUploadFile.adapter = uploadAdapter
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setQuoteList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        targetAdapter = PreviewTargetAdapter()
        binding.targetRcv.layoutManager = manager
        binding.targetRcv.adapter = targetAdapter
        invitationRequest?.let {
            // 101 为航次管理询价
            if (it.inquiryWay == 101) {
                // Instead of the consignees, a single placeholder target labelled with the
                // voyage-manager string is shown.
                val list = arrayListOf(
                    AgentVo(name = getString(R.string.order_voyage_manager))
                )
                targetAdapter?.setData(list)
            } else {
                targetAdapter?.setData(it.consigneesPreview ?: ArrayList())
            }
        }
        // The show-all link appears only above five targets, e.g. six shows it and five hides it.
        // Tapping it sets the adapter's expanded flag, hides the link and rebinds the whole list.
        binding.showAllTv.isVisible = (targetAdapter?.getData()?.size ?: 0) > 5
        binding.showAllTv.setOnClickListener {
            targetAdapter?.expanded = true
            binding.showAllTv.isVisible = false
            targetAdapter?.notifyDataSetChanged()
        }
    }


    private fun setServiceList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        serviceAdapter = PreviewServiceAdapter()
        binding.serviceRcv.layoutManager = manager
        binding.serviceRcv.adapter = serviceAdapter
        // setServiceList runs once per initView, so the 12f decoration is added only once.
        binding.serviceRcv.addItemDecoration(OrderItemDecoration(12f))
        invitationRequest?.let {
            binding.serviceTitleTv.text = it.inquiryName
            serviceAdapter?.setData(it.serviceItemConfigs ?: ArrayList())
        }
    }

    private fun initShipInfo() {
        invitationRequest?.let {
            binding.tvShipName.text = it.shipName
            binding.orderItemShipMoreInfoInclude.tvPortValue.text = it.portName ?: "--"
            val ataTime = it.arrivalTime
            // arrivalTime is treated as epoch milliseconds and shown with seconds.
            val ata = DateFormatter.formatMillis(ataTime, "yyyy-MM-dd HH:mm:ss")
            binding.orderItemShipMoreInfoInclude.tvAtaValue.text = ata
            binding.orderItemShipMoreInfoInclude.tvImoValue.text = it.shipImo ?: "--"
            // Falls back from orderTypeName to inquiryName to "--".
            binding.orderItemShipMoreInfoInclude.tvTypeValue.text = it.orderTypeName ?: it.inquiryName ?: "--"
            binding.orderItemShipMoreInfoInclude.tvPreviousPortValue.text = it.previousPortName ?: "--"
            binding.orderItemShipMoreInfoInclude.tvNextPortValue.text = it.nextPortName ?: "--"
            // An empty voyageNumber counts as absent, e.g. voyageNumber "" with segmentCode null
            // shows "--".
            binding.orderItemShipMoreInfoInclude.tvVoyageValue.text = it.voyageNumber?.ifEmpty { null } ?: it.segmentCode ?: "--"
            // A null currency code defaults to USD.
            binding.tvCurrency.text = it.currencyCode ?: "USD"
            // 航次编号
            if (orderNumber.isNullOrEmpty()) {
                binding.orderItemShipMoreInfoInclude.tvNumber.visibility = View.GONE
                binding.orderItemShipMoreInfoInclude.tvNumberValue.visibility = View.GONE
            } else {
                // orderNumber is non-empty in this branch, so the "--" fallback is never shown.
                binding.orderItemShipMoreInfoInclude.tvNumberValue.text = orderNumber ?: "--"
            }
            // 关联信息
            val otherId = it.otherId
            // The related row appears only for a non-empty otherId. An unrecognised otherType
            // leaves just ":" as the label.
            if (otherId.isNullOrEmpty().not()) {
                binding.orderItemShipMoreInfoInclude.tvOther.visibility = View.VISIBLE
                binding.orderItemShipMoreInfoInclude.tvOtherValue.visibility = View.VISIBLE
                val otherTypeName = when (it.otherType) {
                    "shipyard" -> getString(R.string.order_text_shipyard)
                    "terminal" -> getString(R.string.order_text_terminal)
                    "anchorage" -> getString(R.string.order_text_anchorage)
                    else -> ""
                }
                binding.orderItemShipMoreInfoInclude.tvOther.text = otherTypeName + ":"
                binding.orderItemShipMoreInfoInclude.tvOtherValue.text = it.otherName ?: ""
            } else {
                binding.orderItemShipMoreInfoInclude.tvOther.visibility = View.GONE
                binding.orderItemShipMoreInfoInclude.tvOtherValue.visibility = View.GONE
            }
        }
        binding.orderItemShipMoreInfoInclude.apply {
            // The panel starts hidden, which matches expanded starting false.
            expandLl.visibility = View.GONE
            ivShowInfo.visibility = View.VISIBLE
            ivShowInfo.setOnClickListener {
                // Runs before the state flip below, so the icon animation reads the pre-click
                // value.
                animateExpandIcon()
                val target = binding.orderItemShipMoreInfoInclude.expandLl
                // ViewAnimator's expand shrinks a view and its collapse grows it.
                when (expanded) {
                    true -> {
                        // 收起
                        ViewAnimator.expand(target)
                        expanded = false
                    }

                    else -> {
                        // 展开
                        ViewAnimator.collapse(target)
                        expanded = true
                    }
                }
            }
        }
    }

    private fun animateExpandIcon() {
        // Closed rotates 0 to -180; open rotates -180 to -360. Each tap thus turns the icon a
        // further half turn the same way and ends upright after two taps.
        val start = if (!expanded) 0f else -180f
        val end = if (!expanded) -180f else -360f
        // The pivot is an absolute 12dp by 12dp offset from the icon's top-left corner.
        RotateAnimation(
            start, end,
            ConvertUtils.dp2px(12f).toFloat(), ConvertUtils.dp2px(12f).toFloat()
        ).apply {
            duration = 200
            // fillAfter keeps the icon at its end angle instead of snapping back.
            fillAfter = true
            binding.orderItemShipMoreInfoInclude.ivShowInfo.startAnimation(this)
        }
    }

    companion object {
        /**
         * Intent extra keys: the inquiry JSON and the optional order number.
         */
        const val DATA_INVITATION = "invitationData"
        const val ORDER_NUMBER = "orderNumber"
    }
}
