/*
 * Shows one invitation inquiry by the id in the "id" intent extra. It loads the detail through the
 * view model, fills a collapsible ship and segment header, hands the sub-inquiry list to a child
 * fragment, and sets the share, close and go-to-order buttons from the status and the user role.
 * createViewModel supplies the view model. initView then starts three collectors, for the detail,
 * close and account-audit flows, which run only while the screen is resumed, and requests the
 * first load. A successful close reloads the detail, and a successful audit check opens the
 * compare-quotes web page. inquiryStatus, segmentId and orderId hold values from the latest
 * detail. The share click and the permission event handler read them later.
 */
package com.draravo.order.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.dialog.CommonMultipleSelectionDialog
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.CloseInquireItemEntity
import com.draravo.order.data.CloseInquireReqEntity
import com.draravo.order.data.InvitationDetailVo
import com.draravo.order.data.OrderCloseActivityEvent
import com.draravo.order.data.OrderQuoteChildInquiryEntity
import com.draravo.order.data.SegmentVo
import com.draravo.order.databinding.OrderActivityInvitationOverviewBinding
import com.draravo.order.ui.fragment.OrderQuoteInquiryMangerFragment
import com.draravo.order.viewmodel.OrderInvitationOverViewModel
import com.gyf.immersionbar.ImmersionBar
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.user.UserRole
import app.chat2.GroupChatNavigator
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import app.chat.state.FlowResult
import app.util.AuditDialogHelper
import app.util.ViewAnimator

/**
 * 邀请询价订单详情
 */
@Route(path = "/order/invitation_overview")
class InvitationOverViewActivity : BaseCompatActivity<OrderActivityInvitationOverviewBinding>() {

    /**
     * Stays null until createViewModel runs, so every use goes through a safe call.
     */
    private var invitationViewModel: OrderInvitationOverViewModel? = null

    /**
     * Reading value forces the viewModels lazy, which creates the view model or fetches it from
     * this activity's store.
     */
    private fun resolveViewModel(lazy: Lazy<OrderInvitationOverViewModel>) = lazy.value

    /**
     * Flips on every header arrow click. When it is true the next click calls expand and clears
     * it. When it is false the next click calls collapse and sets it.
     */
    private var expanded = false
    private var invitationId: String? = null
    private var invitationDetail: InvitationDetailVo? = null    // 邀请询价详情
    /**
     * Stays -1 until updateActionButtons stores the detail's status. The value 1000 picks the
     * order path in the share click and in the permission handler.
     */
    private var inquiryStatus = -1
    private var segmentId = ""
    private var orderId = ""

    /**
     * startArrowAnimation must run before the flag flips, because it reads the current flag to
     * pick its start and end angles.
     */
    private fun onExpandClick(view: View) {
        startArrowAnimation()
        if (expanded) {
            ViewAnimator.expand(binding.icHeader.shipMoreInfoInclude.expandLl)
            expanded = false
        } else {
            ViewAnimator.collapse(binding.icHeader.shipMoreInfoInclude.expandLl)
            expanded = true
        }
    }

    private fun startArrowAnimation() {
        val fromDegrees = if (expanded) -180f else 0f
        // With the flag false the arrow turns from 0 to -180 degrees. With the flag true it turns
        // from -180 to -360. Both pivots are 12dp, measured in pixels from the view's top-left
        // corner.
        val rotateAnimation =
            RotateAnimation(
                fromDegrees,
                if (expanded) -360f else -180f,
                ConvertUtils.dp2px(12f).toFloat(),
                ConvertUtils.dp2px(12f).toFloat()
            )
        rotateAnimation.duration = 200
        // fillAfter keeps the arrow at its end angle after the 200 ms run, so the next turn starts
        // where this one stopped.
        rotateAnimation.fillAfter = true
        binding.icHeader.shipMoreInfoInclude.ivShowInfo.startAnimation(rotateAnimation)
    }

    /**
     * The header starts hidden with its arrow showing, which matches expanded = false. The
     * collectors are set up before loadDetail, and invitationId is read before loadDetail, so the
     * first request has an id. Without the extra, invitationId stays null and neither loading nor
     * refreshing sends a request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setBottomWidgetEnabled(true)
        val lp = binding.layoutTitle.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // initData makes the status bar transparent and turns off fitsSystemWindows, so the
            // title bar is pushed down by the status bar height to stay below it.
            lp.topMargin = ImmersionBar.getStatusBarHeight(this)
        }
        binding.icHeader.shipMoreInfoInclude.expandLl.visibility = View.GONE
        binding.icHeader.shipMoreInfoInclude.ivShowInfo.visibility = View.VISIBLE
        observeViewModel()
        initListeners()
        invitationId = intent.getStringExtra("id")
        loadDetail()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.color_TRANSPARENT)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .init()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initListeners() {
        // Pull-to-refresh reloads with false as the second argument, while loadDetail passes true.
        binding.smartRefresh.setOnRefreshListener {
            invitationId?.let { id -> invitationViewModel?.loadInvitationDetail(id, false) }
        }
        binding.ivBack.setOnDebouncedClickListener { this@InvitationOverViewActivity.onBackPressed() }
        binding.icHeader.tvShare.setOnDebouncedClickListener {
            val id: String
            val orderType: Int
            // At status 1000 the share screen gets orderId with type 3. Otherwise it gets
            // invitationId, or "" when that is null, with type 1. segmentId is "" until a detail
            // has loaded.
            if (inquiryStatus == 1000) {
                // 跳订单,分享订单
                id = orderId
                orderType = 3
            } else {
                // 邀请比价,分享比价
                id = invitationId ?: ""
                orderType = 1
            }
            OrderShareActivity.launch(
                this,
                inquiryStatus, id, segmentId, orderType
            )
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenResumed {
            // Each collector returns at once if the view model is not set yet.
            val flow = invitationViewModel?.invitationDetailFlow ?: return@launchWhenResumed
            flow.collect { result ->
                if (result != null) {
                    // Any non-null result stops the refresh spinner, failures included, so the
                    // spinner never hangs on an error.
                    binding.smartRefresh.finishRefresh()
                }
                if (result is FlowResult.Success<*>) {
                    // If the payload is not an InvitationDetailVo, invitationDetail becomes null.
                    // The header, fragment and button blocks below then skip, but segmentId and
                    // orderId are reset to "".
                    invitationDetail = result.news.data as? InvitationDetailVo
                    // 首个子询价的名称
                    val subInquiryName = if (CollectionUtils.isNotEmpty(invitationDetail?.subInquires)) {
                        invitationDetail?.subInquires?.get(0)?.inquiryName
                    } else {
                        null
                    }
                    segmentId = invitationDetail?.segment?.segmentId ?: ""
                    orderId = invitationDetail?.orderId ?: ""
                    var subOrderTypeCode: String? = null
                    val segment = invitationDetail?.segment
                    // The header and the chat bottom widget are filled only when both the detail
                    // and its segment exist. Without a segment, subOrderTypeCode stays null and
                    // the fragment gets a null type code.
                    if (null != invitationDetail && null != segment) {
                        subOrderTypeCode = segment.orderTypeCode
                        bindSegment(segment, invitationDetail!!.orderNumber, subInquiryName)
                        showBottomWidget(true) {
                            // A null arrivalEstimated is passed as false. The ship, port and
                            // arrival values go through as they are, nulls included.
                            GroupChatNavigator.navigateToChat(
                                this@InvitationOverViewActivity,
                                1,
                                segment.ship?.id,
                                segment.segmentCode,
                                segment.ship?.imo,
                                segment.ship?.name,
                                segment.port?.name,
                                segment.arrivalTime,
                                segment.arrivalEstimated ?: false
                            )
                        }
                    }
                    // The fragment is replaced on every successful result, so a refresh rebuilds
                    // the sub-inquiry list.
                    if (null != invitationDetail && null != invitationDetail?.subInquires) {
                        showInquiryFragment(
                            invitationDetail?.subInquires,
                            subOrderTypeCode,
                            invitationDetail?.currencyCode ?: ""
                        )
                    }

                    // 需要订单权限的地方
                    if (CollectionUtils.isNotEmpty(invitationDetail?.subInquires)
                        && LoginServiceHelper.instance.userAccount == UserRole.SHIP_OWNER
                    ) {
                        // The check is true when any sub-inquiry has a status other than 0, 999
                        // and 1000. For statuses [0, 1000] it is false, so a null list is passed
                        // and the close button hides unless the overall status is 1000. For [0, 5]
                        // it is true and the full list is passed. For users who are not ship
                        // owners this block never runs, so inquiryStatus stays -1.
                        val hasApplicableInquiry = invitationDetail?.subInquires?.any { inquiry ->
                            (inquiry.inquiryStatus != 0) &&
                                    (inquiry.inquiryStatus != 999) &&
                                    (inquiry.inquiryStatus != 1000)
                        } ?: false
                        if (hasApplicableInquiry) {
                            updateActionButtons(
                                invitationDetail?.inquiryStatus ?: 0,
                                invitationDetail?.subInquires,
                                invitationDetail?.orderId ?: "",
                                invitationDetail?.segment?.subOrderType ?: -1,
                                invitationDetail?.ifThreeLogic
                            )
                        } else {
                            updateActionButtons(
                                invitationDetail?.inquiryStatus ?: 0,
                                null,
                                invitationDetail?.orderId ?: "",
                                invitationDetail?.segment?.subOrderType ?: -1,
                                invitationDetail?.ifThreeLogic
                            )
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            val flow = invitationViewModel?.closeResultFlow ?: return@launchWhenResumed
            flow.collect { result ->
                if (result is FlowResult.Success<*>) {
                    // A successful close reloads the detail with the loading flag, so the statuses
                    // and buttons reflect the closed sub-inquiries.
                    loadDetail()
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            val flow = invitationViewModel?.accountAuditFlow ?: return@launchWhenResumed
            flow.collect { result ->
                if (result is FlowResult.Success<*>) {
                    val accountAuditVo = result.news.data
                    if (accountAuditVo is AccountAuditVo) {
                        // extra is taken as the quote id when it is a String, and null otherwise.
                        val quoteId = result.extra as? String
                        // The compare page opens only when handleAuditStatus returns true. Any
                        // other audit outcome is left to that helper, which gets the fragment
                        // manager and this class name.
                        if (AuditDialogHelper.handleAuditStatus(
                                accountAuditVo,
                                supportFragmentManager,
                                InvitationOverViewActivity::class.java.name)
                        ) {
                            openCompareQuotes(quoteId)
                        }
                    }
                }
            }
        }
    }


    // 获取邀请询价详情
    private fun loadDetail() {
        // Does nothing while invitationId or the view model is null.
        invitationId?.let { invitationViewModel?.loadInvitationDetail(it, true) }
        LinearLayoutManager(this).setOrientation(LinearLayoutManager.VERTICAL)
    }

    /**
     * Every text field except the ship name shows "--" for a null value. Each bind hides the
     * expanded block again and shows the arrow.
     */
    private fun bindSegment(
        segmentVo: SegmentVo,
        orderNumber: String?,
        subOrderTypeCode: String?,
    ) {
        binding.icHeader.tvShipName.text = segmentVo.ship?.name
        binding.icHeader.shipMoreInfoInclude.tvPortValue.text = segmentVo.port?.name ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvAtaValue.text = segmentVo.arrivalTime ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvImoValue.text = segmentVo.ship?.imo ?: "--"
        // 使用子询价名称显示类型
        binding.icHeader.shipMoreInfoInclude.tvTypeValue.text = subOrderTypeCode ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvVoyageValue.text = segmentVo.segmentCode ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvPreviousPortValue.text = segmentVo.previousPort?.name ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvNextPortValue.text = segmentVo.nextPort?.name ?: "--"
        binding.icHeader.shipMoreInfoInclude.tvNumberValue.text = orderNumber ?: "--"

        binding.icHeader.tvStatus.visibility = View.GONE
        binding.icHeader.shipMoreInfoInclude.expandLl.visibility = View.GONE
        binding.icHeader.shipMoreInfoInclude.ivShowInfo.visibility = View.VISIBLE
        // The port-change icon follows segmentVo.ifPortChange on every bind.
        binding.icHeader.ivChangerPort.visibility = if (segmentVo.ifPortChange) View.VISIBLE else View.GONE
        // A new listener replaces the previous one on each bind, so repeated loads do not stack
        // clicks.
        binding.icHeader.shipMoreInfoInclude.ivShowInfo.setOnClickListener { onExpandClick(it) }

        // 显示其他
        if ((segmentVo.other?.otherId?.toString()?.length ?: 0) > 0) {
            binding.icHeader.shipMoreInfoInclude.tvOther.visibility = View.VISIBLE
            binding.icHeader.shipMoreInfoInclude.tvOtherValue.visibility = View.VISIBLE

            // An otherType outside the three known values gives an empty name, so the label reads
            // only ":".
            var otherTypeName = when (segmentVo.other?.otherType) {
                "terminal" -> getString(R.string.order_text_terminal)    // 码头
                "anchorage" -> getString(R.string.order_text_anchorage)  // 锚地
                "shipyard" -> getString(R.string.order_text_shipyard)    // 船厂
                else -> ""
            }

            binding.icHeader.shipMoreInfoInclude.tvOther.text = "$otherTypeName:"
            binding.icHeader.shipMoreInfoInclude.tvOtherValue.text = segmentVo.other?.otherName.toString()
        } else {
            binding.icHeader.shipMoreInfoInclude.tvOther.visibility = View.GONE
            binding.icHeader.shipMoreInfoInclude.tvOtherValue.visibility = View.GONE
        }
    }

    private fun showInquiryFragment(
        list: ArrayList<OrderQuoteChildInquiryEntity>?,
        subOrderTypeCode: String?,
        currencyCode: String
    ) {
        // The fragment takes its type code, currency code and sub-inquiry list from these three
        // argument keys.
        val childFragment = OrderQuoteInquiryMangerFragment()
        val bundle = Bundle()
        bundle.putString("order_extra_order_type_code", subOrderTypeCode)
        bundle.putString("order_extra_currency_code", currencyCode)
        bundle.putParcelableArrayList("order_extra_child_inquiry_list", list)
        childFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in R.id.fl, and the class simple name serves as the
        // tag.
        transaction.replace(
            R.id.fl,
            childFragment,
            OrderQuoteInquiryMangerFragment::class.java.simpleName
        )
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, which can happen when a result arrives late. That change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * This is public and takes one sub-inquiry. For sub order types 1 and 2 it only shows a toast.
     * Otherwise it needs quoteTotal > 0. A logged-in user first goes through the account audit,
     * whose result arrives on accountAuditFlow. A logged-out user goes straight to the compare
     * page.
     */
    fun onInquiryItemClick(bean: OrderQuoteChildInquiryEntity) {
        println("segment>>>>>>")
        println(invitationDetail?.segment)
        if (invitationDetail?.segment?.subOrderType == 1 || invitationDetail?.segment?.subOrderType == 2) {
            // 账单审核,代收代付 不可查看
            println(">>>>>>> 账单审核,代收代付 不可查看1")
            ToastUtils.showShort(getStringById(R.string.common_not_support))
        } else {
            if (bean.quoteTotal > 0) {
                if (LoginServiceHelper.instance.isLoggedIn) {
                    invitationViewModel?.loadAccountAudit(bean.id)
                } else {
                    openCompareQuotes(bean.id)
                }
            } else {
                println(">>>>>>>无报价")
                ToastUtils.showShort(getString(R.string.order_text_sub_invitation_to_detail_tips))
            }
        }
    }

    /**
     * The sub-inquiry id is put into the compare-quotes path through %s, and the web activity is
     * opened by route with that path.
     */
    private fun openCompareQuotes(id: String?) {
        ARouter.getInstance().build("/web/activity")
            .withString("EXTRA_WEB_URL", String.format("/inquiry/compare-quotes/%s?isConfirmAll=true", id))
            .navigation()
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateActionButtons(
        status: Int, childInquiryList: ArrayList<OrderQuoteChildInquiryEntity>?,
        orderId: String, subOrderType: Int, ifThreeLogic: Boolean?
    ) {
        // Stored first, so the share click and the permission handler see the status passed here.
        this.inquiryStatus = status
        // With no sub-inquiries and a status other than 1000, only tvEnd is hidden. The share and
        // go-to-order views are left as they were, and no click listeners are set.
        if (CollectionUtils.isEmpty(childInquiryList) && status != 1000) {
            // 不显示按钮
            binding.tvEnd.visibility = View.GONE
        } else {
            val titleName =
                if (status == 1000) getString(R.string.order_text_go_to_order) else getString(R.string.order_close)
            // For a status other than 1000, share is hidden when ifThreeLogic is true and
            // relabelled "invite agency" otherwise. The close button needs the "closeInquiry"
            // permission. At status 1000, share and go-to-order are both shown.
            if (status != 1000) {
                if (ifThreeLogic == true) {
                    binding.icHeader.tvShare.visibility = View.GONE
                } else {
                    binding.icHeader.tvShare.visibility = View.VISIBLE
                }

                binding.icHeader.tvShare.text = getString(R.string.order_text_invite_agency)
                // 邀请询价 -> 结束询价权限
                binding.tvGoToOrder.visibility = View.GONE
                if (PermissionManager.hasPermission("closeInquiry")) {    // 结束询价
                    binding.tvEnd.text = titleName
                    binding.tvEnd.visibility = View.VISIBLE
                } else {    // 结束询价(无权限不显示)
                    binding.tvEnd.visibility = View.GONE
                }
            } else {
                binding.icHeader.tvShare.text = getString(R.string.order_text_share_order)
                binding.icHeader.tvShare.visibility = View.VISIBLE
                binding.tvGoToOrder.visibility = View.VISIBLE
                binding.tvGoToOrder.text = titleName
            }

            // 账单审核,代收代付 不可分享
            if (status != 1000 && ((subOrderType == 1 || subOrderType == 2))) {
                binding.icHeader.tvShare.visibility = View.GONE
            }

            binding.tvEnd.setOnDebouncedClickListener {
                // With exactly one sub-inquiry, the list is closed as it is, without the status
                // filter. With any other size, only sub-inquiries whose status is not 0, 999 or
                // 1000 are offered in the dialog.
                if (childInquiryList != null && childInquiryList.size == 1) {
                    // 只能关闭单个
                    showSingleCloseDialog(childInquiryList)
                } else {
                    // 过滤掉状态为 0、999、1000 的子询价后，选择列表进行关闭
                    val closableInquiries =
                        childInquiryList?.filterTo(ArrayList()) { it.inquiryStatus != 0 && it.inquiryStatus != 999 && it.inquiryStatus != 1000 }
                    showMultiCloseDialog(closableInquiries)
                }
            }
            // This uses the orderId parameter, which is the detail's orderId or "".
            binding.tvGoToOrder.setOnDebouncedClickListener {
                ARouter.getInstance().build("/task/service_list")
                    .withString("orderId", orderId)
                    .navigation()
            }
        }
    }

    /**
     * On confirm, every entry in the list given is closed. The single-close path passes exactly
     * one entry. A null list shows no dialog.
     */
    private fun showSingleCloseDialog(childInquiryList: ArrayList<OrderQuoteChildInquiryEntity>?) {
        childInquiryList?.let {
            val dialog = CommonDialog.Builder()
                .withMessage(
                    getString(R.string.order_text_close_single_invitation_tips),
                    Gravity.CENTER,
                    R.color.color_3E3E3E
                )
                .withCancelAction {}
                .withConfirmAction {
                    closeInquiries(it)
                }
                .build()
            dialog.safeShow(supportFragmentManager, InvitationOverViewActivity::class.java.name)
        }
    }

    /**
     * The dialog labels come from inquiryName, with "" for null, in list order. The selected
     * indices map back into this same list.
     */
    private fun showMultiCloseDialog(childInquiryList: ArrayList<OrderQuoteChildInquiryEntity>?) {
        if (childInquiryList == null) return
        val itemList = ArrayList<String>()
        childInquiryList.forEach {
            itemList.add(it.inquiryName ?: "")
        }
        val title = getString(R.string.order_text_close_invitation)
        val tips = getString(R.string.order_text_close_invitation_tips)
        val dialog = CommonMultipleSelectionDialog.MultipleSelectionBuilder()
            .title(title)
            .tips(tips)
            .items(itemList)
            .selectListener { selectedList ->
                val data: ArrayList<OrderQuoteChildInquiryEntity> = ArrayList()
                selectedList.forEach {
                    // Indices past the end of the list are skipped. An empty selection still calls
                    // closeInquiries, with an empty list.
                    if (childInquiryList.size > it) {
                        val entity = childInquiryList[it]
                        data.add(entity)
                    }
                }
                closeInquiries(data)
            }
            .build()
        dialog.safeShow(supportFragmentManager, InvitationOverViewActivity::class.java.name)
    }

    private fun closeInquiries(childInquiryList: ArrayList<OrderQuoteChildInquiryEntity>) {
        val data: ArrayList<CloseInquireItemEntity> = ArrayList()
        childInquiryList.forEach {
            // Each request item carries the sub-inquiry id, or "" when it is null, plus an empty
            // list. The outcome arrives on closeResultFlow.
            val bean = CloseInquireItemEntity(it.id ?: "", arrayListOf())
            data.add(bean)
        }
        val requestBody = CloseInquireReqEntity(data)
        invitationViewModel?.closeInquire(
            requestBody
        )
    }

    /**
     * Any OrderCloseActivityEvent delivered here finishes the screen. With the default thread
     * mode, this runs on the thread that posted the event.
     */
    @Subscribe
    fun closeActivity(event: OrderCloseActivityEvent) {
        finish()
    }

    /**
     * 权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionsEvent) {
        // Only "closeInquiry" events are acted on. At status 1000 they are ignored, because that
        // path shows go-to-order instead. Otherwise tvEnd shows with the close title or hides.
        // Before any detail loads, the status is -1, so the button can still toggle.
        when (event.eventType) {
            "closeInquiry" -> {
                if (event.isShow) {
                    if (inquiryStatus != 1000) {
                        val titleName = getString(R.string.order_close)
                        binding.tvEnd.text = titleName
                        binding.tvEnd.visibility = View.VISIBLE
                    }
                } else {
                    if (inquiryStatus != 1000) {
                        binding.tvEnd.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The layout binding is inflated from this activity's layout inflater.
     */
    override fun createBinding(): OrderActivityInvitationOverviewBinding {
        return OrderActivityInvitationOverviewBinding.inflate(layoutInflater)
    }


    /**
     * The view model is resolved at once and returned as a BaseViewModel for the base class.
     */
    override fun createViewModel(): BaseViewModel {
        return resolveViewModel(viewModels<OrderInvitationOverViewModel>()).also {
            // This is the only place invitationViewModel gets set. Until it runs, the three collectors
            // stop at once and loadDetail and refresh do nothing.
            invitationViewModel = it
        }
    }

}
