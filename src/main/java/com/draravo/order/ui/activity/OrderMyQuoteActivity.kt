/*
 * Shows one quote's details and picks the fragment and action buttons that fit its status. On
 * start it reads the quote id, asks OrderQuoteViewModel to load the detail, and collects
 * quoteDetailResultFlow. Each successful result is stored in quoteDetail and drives, in order, the
 * ship header, the content fragment, the bottom button bar and the file list. The button pass
 * writes btnType, and the three debounced click handlers later branch on it, so what a button does
 * depends on the last loaded status. EventBus messages and pull-to-refresh reload the same quote
 * id.
 */
package com.draravo.order.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCloseActivityEvent
import com.draravo.order.data.OrderMyQuoteBtnType
import com.draravo.order.data.OrderQuoteDetailEntity
import com.draravo.order.data.OrderQuoteTabType
import com.draravo.order.databinding.OrderActivityMyQuoteBinding
import com.draravo.order.dialog.OrderConfigurationItemInfoDialog
import com.draravo.order.dialog.OrderQuoteMoreInfoDialog
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.ui.fragment.OrderMyQuoteFragment
import com.draravo.order.ui.fragment.OrderQuoteInquiryMangerFragment
import com.draravo.order.ui.fragment.OrderQuoteServiceItemFragment
import com.draravo.order.viewmodel.OrderQuoteViewModel
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import app.chat2.GroupChatNavigator
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult
import app.user.UserRole

@Route(path = "/order/my_quote")
class OrderMyQuoteActivity : BaseCompatActivity<OrderActivityMyQuoteBinding>() {

    /**
     * Created lazily by the viewModels delegate. createViewModel hands this same instance to the
     * base class, so the base class and this activity share one view model.
     */
    private val quoteViewModel by viewModels<OrderQuoteViewModel>()

    /**
     * Built in readIntentExtras before any detail arrives, so showUploadFiles can fill it once a
     * result comes in.
     */
    private var uploadFileAdapter: OrderUploadFileAdapter? = null

    /**
     * Filled from the "order_extra_quote_id" extra and reused by every reload: the first load,
     * pull-to-refresh and the EventBus messages. It keeps its default if the extra is missing.
     */
    private var quoteId: String = ""

    /**
     * Set from every successful flow result, including a null one. Fragments, dialogs, share and
     * navigation all read it instead of a captured copy, so they always see the latest load.
     */
    private var quoteDetail: OrderQuoteDetailEntity? = null

    /**
     * Written only by updateQuoteButtons and read by the tvQuote, tvGoToQuote and tvGoInquiry
     * click handlers. Branches that do not assign it leave the value from the previous load in
     * place.
     */
    private var btnType: OrderMyQuoteBtnType = OrderMyQuoteBtnType.TYPE_EMPTY

    /**
     * True when the activity was started with the "isIm" extra. Both bottom-widget calls receive
     * its negation.
     */
    private var fromIm = false

    /**
     * Holds the single fragment currently placed in layout_frame, so the next
     * switchContentFragment call can remove it.
     */
    private val fragments: MutableList<Fragment> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Extras must be read first, because the load started there needs quoteId. bindListeners
        // then attaches the flow collector that receives the result.
        readIntentExtras()
        bindListeners()
    }

    override fun createViewModel(): BaseViewModel {
        return quoteViewModel
    }

    private fun readIntentExtras() {
        intent?.let {
            it.getStringExtra("order_extra_quote_id")?.let { id -> quoteId = id }
            fromIm = it.getBooleanExtra("isIm", false)
        }
        uploadFileAdapter = OrderUploadFileAdapter(false)
        binding.rvUploadFile.layoutManager = LinearLayoutManager(this)
        binding.rvUploadFile.adapter = uploadFileAdapter

        // Receives false when the screen was opened with isIm set.
        setBottomWidgetEnabled(!fromIm)

        // Starts the first load. The result is delivered through quoteDetailResultFlow to the
        // collector in bindListeners, not returned here.
        quoteViewModel.loadQuoteDetail(quoteId)
    }

    /**
     * Called on every successful load. It hides both header sections, maps quoteStatus to a tab
     * type, removes whatever sits in layout_frame and adds a fresh fragment for that tab. Statuses
     * outside the two lists give TYPE_EMPTY, which leaves the frame empty.
     */
    private fun switchContentFragment(detail: OrderQuoteDetailEntity) {
        binding.layoutConfigurationInfo.visibility = View.GONE
        binding.layoutQuoteDetail.visibility = View.GONE
        // Status 0 or 210 shows the configuration section with a service-item count. Status 50,
        // 100, 200 or 1000 shows the quote-detail section.
        val tabType = when (detail.quoteStatus) {
            0,
            210 -> {
                binding.layoutConfigurationInfo.visibility = View.VISIBLE
                // The resource text, wrapped in full-width parentheses, is the format pattern and
                // the entry count is its argument. A null entries list formats as 0.
                binding.tvServiceItemCount.text = String.format(
                    "（${getString(R.string.order_text_service_item_count_1)}）",
                    detail.entries?.size ?: 0
                )
                OrderQuoteTabType.TYPE_SERVICE_ITEM
            }
            50,
            100,
            200,
            1000 -> {
                binding.layoutQuoteDetail.visibility = View.VISIBLE
                OrderQuoteTabType.TYPE_MY_QUOTE
            }
            else -> {
                OrderQuoteTabType.TYPE_EMPTY
            }
        }
        // This transaction is only for the add. It is committed at the end, after the removals
        // below have been issued separately.
        val fragmentTransaction = supportFragmentManager.beginTransaction()

         // Combines the tracked fragments with any fragment the manager already holds in
         // layout_frame, such as one restored after the activity is recreated. distinct() keeps a
         // fragment that appears in both from being removed twice.
         for(f in (fragments + supportFragmentManager.fragments.filter { it.id == R.id.layout_frame }).distinct()){
             supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
         }

        // Cleared after the removals so the list only ever holds the fragment added in this pass.
        fragments.clear()

        when (tabType) {
            OrderQuoteTabType.TYPE_MY_QUOTE -> {
                val fragment = OrderMyQuoteFragment()
                val args = Bundle()
                // Passes quoteDetail rather than the detail parameter. The collector assigns
                // quoteDetail before calling here, so both refer to the same object.
                args.putParcelable("order_extra_my_quote", quoteDetail)
                fragment.arguments = args

                fragments.add(fragment)

                fragmentTransaction.add(
                    R.id.layout_frame,
                    fragment,
                    OrderMyQuoteFragment::class.java.simpleName
                )
                fragmentTransaction.show(fragment)
            }
            OrderQuoteTabType.TYPE_SERVICE_ITEM -> {
                val fragment = OrderQuoteServiceItemFragment()
                val args = Bundle()
                args.putParcelableArrayList(
                    "order_extra_service_item",
                    quoteDetail?.entries
                )
                // The service-item fragment also receives the segment's order type code next to
                // the entries list.
                args.putString("orderTypeCode", quoteDetail?.segment?.orderTypeCode)
                fragment.arguments = args

                fragments.add(fragment)

                fragmentTransaction.add(
                    R.id.layout_frame,
                    fragment,
                    OrderQuoteServiceItemFragment::class.java.simpleName
                )
                fragmentTransaction.show(fragment)
            }
            OrderQuoteTabType.TYPE_INQUIRY_MANAGER -> {
                val fragment = OrderQuoteInquiryMangerFragment()
                val args = Bundle()
                args.putString(
                    "order_extra_order_type_code",
                    detail.segment?.orderTypeCode
                )
                // Non-null assertion: this branch throws if inquires is null.
                args.putParcelableArrayList(
                    "order_extra_child_inquiry_list",
                    detail.inquires!!
                )
                args.putString("order_extra_quote_id", detail.id)
                fragment.arguments = args

                fragments.add(fragment)

                fragmentTransaction.add(
                    R.id.layout_frame,
                    fragment,
                    OrderQuoteInquiryMangerFragment::class.java.simpleName
                )
                fragmentTransaction.show(fragment)
            }
            else -> {}
        }
        // commitAllowingStateLoss lets the swap go through even if the result arrives after the
        // activity state has been saved.
        fragmentTransaction.commitAllowingStateLoss()

    }

    /**
     * Chooses which parts of the bottom action bar are visible and sets btnType. layoutQuote is
     * the bar, tvQuote is a single full button, and layoutNotQuote holds the
     * tvGoToQuote/tvGoInquiry pair. Two overrides run after the status branches: the "Ship Agent"
     * role and inquiryStatus 999.
     */
    private fun updateQuoteButtons(detail: OrderQuoteDetailEntity) {

        // Status 0/210 with child inquiries shows one quote button with progress counts
        // (TYPE_QUOTE opens the edit page). Without children it shows the pair under
        // TYPE_NOT_INQUiRY, where tvGoToQuote opens the edit page and tvGoInquiry calls
        // createInvitation.
        if (detail.quoteStatus == 0 || detail.quoteStatus == 210) {
            binding.layoutQuote.visibility = View.VISIBLE
            if (!detail.inquires.isNullOrEmpty()) {
                // Sums over all children. For example, children with quoteTotal 2 and 1 and
                // consigneeTotal 3 and 4 give the label suffix " 3/7".
                var quoteTotal = 0
                var consigneeTotal = 0
                for (child in detail.inquires) {
                    quoteTotal += child.quoteTotal
                    consigneeTotal += child.consigneeTotal
                }
                binding.layoutNotQuote.visibility = View.GONE
                binding.tvQuote.visibility = View.VISIBLE
                binding.tvQuote.text =
                    getString(R.string.order_text_go_to_quote) + " " + quoteTotal + "/" + consigneeTotal
                btnType = OrderMyQuoteBtnType.TYPE_QUOTE
            } else {
                binding.layoutNotQuote.visibility = View.VISIBLE
                binding.tvQuote.visibility = View.GONE
                btnType = OrderMyQuoteBtnType.TYPE_NOT_INQUiRY
                binding.tvGoToQuote.text = getString(R.string.order_text_go_to_quote)
                binding.tvGoInquiry.text = getString(R.string.order_text_go_to_inquiry)
            }
        } else if (detail.quoteStatus == 100
            || detail.quoteStatus == 200
        ) {
            // Status 100/200 hides the bar when children exist and leaves btnType unchanged.
            // Without children it shows a single inquiry button that calls createInvitation.
            if (!detail.inquires.isNullOrEmpty()) {
                binding.layoutQuote.visibility = View.GONE
            } else {
                binding.layoutQuote.visibility = View.VISIBLE
                binding.tvQuote.visibility = View.VISIBLE
                binding.tvQuote.text = getString(R.string.order_text_go_to_inquiry)

                binding.layoutNotQuote.visibility = View.GONE

                btnType = OrderMyQuoteBtnType.TYPE_INQUIRY
            }
        } else if (detail.quoteStatus == 50) {
            binding.layoutQuote.visibility = View.VISIBLE
            if (!detail.inquires.isNullOrEmpty()) {
                binding.tvQuote.visibility = View.VISIBLE
                binding.tvQuote.text = getString(R.string.order_text_change_price)
                binding.layoutNotQuote.visibility = View.GONE
            } else {
                binding.tvQuote.visibility = View.GONE
                binding.layoutNotQuote.visibility = View.VISIBLE
                binding.tvGoToQuote.text = getString(R.string.order_text_go_to_inquiry)
                binding.tvGoInquiry.text = getString(R.string.order_text_change_price)
            }
            btnType = OrderMyQuoteBtnType.TYPE_CHANGE_PRICE
        } else if (detail.quoteStatus == 1000) {
            // Counts children whose inquiryStatus is 1000. The result decides both the button
            // layout and the final hide check below.
            var payTotal = 0
            if (!detail.inquires.isNullOrEmpty()) {
                for (child in detail.inquires) {
                    if (child.inquiryStatus == 1000) {
                        payTotal += 1
                    }
                }
            }
            // Example: an imported quote with three children, none at 1000, gives payTotal 0. The
            // pair is shown: tvGoToQuote opens the appointment page and tvGoInquiry opens the
            // compare-quotes page. If one of the three is at 1000, the single delegation button is
            // used instead.
            if (detail.ifImportQuote && payTotal == 0) {
                binding.layoutQuote.visibility = View.VISIBLE
                binding.tvQuote.visibility = View.GONE

                binding.tvGoToQuote.text =
                    getString(R.string.order_text_one_click_delegation)
                binding.tvGoInquiry.text =
                    getString(R.string.order_text_go_to_delegation)

                binding.layoutNotQuote.visibility = View.VISIBLE

                btnType = OrderMyQuoteBtnType.TYPE_DElEGATION
            } else {
                binding.layoutQuote.visibility = View.VISIBLE
                binding.tvQuote.visibility = View.VISIBLE
                binding.layoutNotQuote.visibility = View.GONE

                if (!detail.inquires.isNullOrEmpty()) {
                    binding.tvQuote.text = getString(R.string.order_text_go_to_delegation)
                    btnType = OrderMyQuoteBtnType.TYPE_DElEGATION
                } else {
                    binding.tvQuote.text = getString(R.string.order_text_go_to_inquiry)
                    btnType = OrderMyQuoteBtnType.TYPE_INQUIRY
                }
            }
            // hide the bar once every child inquiry is paid
            if (!detail.inquires.isNullOrEmpty()) {
                // Example: three children all at 1000 give payTotal 3, which equals the size, so
                // the bar is hidden after being shown above. With no children this check is
                // skipped and the bar stays as set.
                if (payTotal == detail.inquires.size) {
                    binding.layoutQuote.visibility = View.GONE
                } else {
                    binding.layoutQuote.visibility = View.VISIBLE
                }
            }
        } else {
            binding.layoutQuote.visibility = View.GONE
        }

        // Runs after the status branches, so this role always gets a single view button that opens
        // the read-only quotation page, whatever the status.
        if (LoginServiceHelper.instance.userRole == "Ship Agent") {
            //船代
            binding.layoutQuote.visibility = View.VISIBLE
            btnType = OrderMyQuoteBtnType.TYPE_VIEW
            binding.tvQuote.visibility = View.VISIBLE
            binding.tvQuote.text = getString(R.string.order_text_view)
            binding.tvQuote.setBackgroundResource(R.drawable.common_bg_blue_corners_23)
            binding.layoutNotQuote.visibility = View.GONE
        }

        // Checked last, so an inquiryStatus of 999 hides the bar even for the role override above.
        if (detail.inquiryStatus == 999) {
            binding.layoutQuote.visibility = View.GONE
        }
    }

    /**
     * Hides the divider, list and title together when the file list is null or empty. Otherwise it
     * shows them and hands the list to the adapter.
     */
    private fun showUploadFiles(uploadFileList: ArrayList<UploadResultVo>?) {
        if (uploadFileList.isNullOrEmpty()) {
            binding.viewShipFile.visibility = View.GONE
            binding.rvUploadFile.visibility = View.GONE
            binding.tvShipFile.visibility = View.GONE
        } else {
            binding.viewShipFile.visibility = View.VISIBLE
            binding.rvUploadFile.visibility = View.VISIBLE
            binding.tvShipFile.visibility = View.VISIBLE

            uploadFileAdapter?.setData(uploadFileList)
        }
    }

    /**
     * Fills the ship header from the segment and resets the rejection block, its divider and the
     * go-to-order link to hidden. The status-specific code below may then turn each of them back
     * on, so a reload never keeps stale visibility.
     */
    private fun bindShipInfo(detail: OrderQuoteDetailEntity) {
        binding.layoutShipInfo.tvShipName.text = detail.segment?.ship?.name
        binding.layoutShipInfo.tvImoValue.text = detail.segment?.ship?.imo
        binding.layoutShipInfo.tvAtaValue.text = detail.segment?.arrivalTime
        binding.layoutShipInfo.tvServiceTypeValue.text = detail.segment?.orderTypeName
        binding.layoutShipInfo.tvVoyageValue.text = detail.segment?.segmentCode
        binding.layoutShipInfo.tvPortName.text = detail.segment?.port?.name

        binding.layoutReasonRejection.visibility = View.GONE
        binding.viewLine1.visibility = View.GONE
        binding.tvGoToOrder.visibility = View.GONE
        val orderTag =
            binding.ivOrderTag.visibility

        // Only the anonymous case gets a click listener. The listener is not removed when a later
        // load is not anonymous.
        if (detail.isAnonymous == true) {
            binding.layoutShipInfo.ivShip.setOnClickListener {
                ToastUtils.showShort(
                    getString(R.string.order_text_client_set_hidden_ship_name)
                )
            }
            binding.layoutShipInfo.ivShip.setImageResource(R.drawable.order_ic_anonymous_ship)
        } else {
            binding.layoutShipInfo.ivShip.setImageResource(R.drawable.order_icon_ship)
        }
        // Self-build takes priority over the WOVM badge when both apply. Neither true hides the
        // badge.
        val selfBuild = quoteDetail?.ifSelfBuild == true
        val isWoVm = detail.segment?.subOrderType == 3
        if (selfBuild) {
            binding.layoutShipInfo.ivDa.visibility = View.VISIBLE
            binding.layoutShipInfo.ivDa.setText(getString(R.string.order_text_self_build))
        } else if (isWoVm) {
            binding.layoutShipInfo.ivDa.visibility = View.VISIBLE
            binding.layoutShipInfo.ivDa.setText("WOVM")
        } else {
            binding.layoutShipInfo.ivDa.visibility = View.GONE
        }
        binding.layoutShipInfo.tvStatus.apply {
            // The badge follows newStatus, which can differ from the quoteStatus used by the other
            // sections. Unlisted values clear both the text and the background.
            when (detail.newStatus) {
                0 -> {
                    text = getString(R.string.order_text_not_quoted)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_not_quoted)
                }
                50 -> {
                    text = getString(R.string.common_order_status_rejected)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_not_quoted)
                }
                100, 200 -> {
                    text = getString(R.string.order_text_quoted)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_quoted)
                }
                70 -> {
                    text = getString(R.string.order_text_service_change)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                210 -> {
                    text = getString(R.string.order_text_service_change)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                300 -> {
                    text = getString(R.string.common_order_status_entrusted)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_delegated)
                }
                400 -> {
                    text = getString(R.string.common_order_status_in_service)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                700 -> {
                    text = getString(R.string.common_order_status_bill_pending)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                720 -> {
                    text = getString(R.string.common_order_status_bill_dismissed_1)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                710 -> {
                    text = getString(R.string.common_order_status_bill_review)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                799 -> {
                    text = getString(R.string.common_order_status_bill_settlement)
                    setBackgroundResource(R.drawable.order_bg_service_item_changing)
                }
                1000 -> {
                    text = getString(R.string.common_order_status_order_completed)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_delegated)
                }
                999 -> {
                    text = getString(R.string.common_order_status_order_closed)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_colsed)
                }
                99 -> {
                    text = getString(R.string.order_text_closed)
                    setBackgroundResource(R.drawable.order_bg_inquiry_offer_status_colsed)
                }
                else -> {
                    text = ""
                    background = null
                }
            }
        }

        // Status 1000 or 999, or 50 with inquiryStatus 999, shows the go-to-order link, but only
        // when orderId is non-empty. Status 50 with any other inquiryStatus shows the rejection
        // reason instead.
        when (detail.quoteStatus) {
            1000 -> {
                if (!quoteDetail?.orderId.isNullOrEmpty()) {
                    binding.tvGoToOrder.visibility = View.VISIBLE
                    binding.tvGoToOrder.text = getString(R.string.order_text_go_to_order)
                    binding.tvGoToOrder.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_00599A
                        )
                    )
                }
            }
            50 -> {
                if (detail.inquiryStatus == 999) {
                    if (!quoteDetail?.orderId.isNullOrEmpty()) {
                        binding.tvGoToOrder.visibility = View.VISIBLE
                        binding.tvGoToOrder.text = getString(R.string.order_text_go_to_order)
                        binding.tvGoToOrder.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_00599A
                            )
                        )
                    }
                } else {
                    binding.layoutReasonRejection.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE

                    binding.layoutRejectionContent.tvContent.text = quoteDetail?.rejectReason
                }
            }
            999 -> {
                if (!quoteDetail?.orderId.isNullOrEmpty()) {
                    binding.tvGoToOrder.visibility = View.VISIBLE
                    binding.tvGoToOrder.text = getString(R.string.order_text_go_to_order)
                    binding.tvGoToOrder.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_00599A
                        )
                    )
                }
            }
        }
        // The port-change icon needs both the segment flag and an existing orderId.
        if (detail.segment?.ifPortChange == true && !detail.orderId.isNullOrEmpty()) {
            binding.layoutShipInfo.ivChangerPort.visibility = View.VISIBLE
        } else {
            binding.layoutShipInfo.ivChangerPort.visibility = View.GONE
        }

        // The extra location row is shown only when otherId is non-empty. An otherType outside the
        // three known values leaves the title empty, so the label reads just ":".
        if (!detail.segment?.other?.otherId.isNullOrEmpty()) {
            binding.layoutShipInfo.tvOther.visibility = View.VISIBLE
            binding.layoutShipInfo.tvOtherValue.visibility = View.VISIBLE
            var title = ""
            if (detail.segment?.other?.otherType != null) {
                when (detail.segment?.other?.otherType) {
                    "terminal" -> {
                        title = getString(R.string.order_text_terminal)
                    }
                    "shipyard" -> {
                        title = getString(R.string.order_text_shipyard)
                    }
                    "anchorage" -> {
                        title = getString(R.string.order_text_anchorage)
                    }

                }

            }
            binding.layoutShipInfo.tvOther.text =title + ":"
            binding.layoutShipInfo.tvOtherValue.text = detail.segment?.other?.otherName
        } else {
            binding.layoutShipInfo.tvOther.visibility = View.GONE
            binding.layoutShipInfo.tvOtherValue.visibility = View.GONE
        }

    }


    /**
     * Sets white status and navigation bars. fitsSystemWindows keeps the content from drawing
     * under them, and autoDarkModeEnable adjusts the bar icon colours.
     */
    override fun initData() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and finish runs on
     * whichever thread posted the event.
     */
    @Subscribe
    fun closeActivity(event: OrderCloseActivityEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Import, submit and publish events reload quietly with false. A delegation event hides
        // the action bar at once and reloads with true; the bar is rebuilt when the result
        // arrives.
        when (event.type) {
            "quotation_import", "quotation_submit",
            "ORDER_INVITATION_PUBLISH" -> {
                quoteViewModel.loadQuoteDetail(quoteId, false)
            }
            "quotation_delegated" -> {
                binding.layoutQuote.visibility = View.GONE
                quoteViewModel.loadQuoteDetail(quoteId, true)
            }
            else -> {

            }
        }
    }

    override fun createBinding(): OrderActivityMyQuoteBinding {
        return OrderActivityMyQuoteBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the inquiry-type buttons. It stops with no message when the permission check
     * fails, shows a toast for the unsupported order type code or type id, and otherwise opens the
     * invitation creation page, choosing the sub-invitation route for voyage managers.
     */
    private fun createInvitation() {
        if (!PermissionManager.hasPermission("forwardingInquiry", true)) return

        var isSupport = true
        if (quoteDetail?.segment?.orderTypeCode == "OTBUNKER")
            isSupport = false
        if (quoteDetail?.segment?.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004")
            isSupport = false

        if (!isSupport) {
            println(">>>>>>>>暂不支持21")
            ToastUtils.showShort(getString(R.string.order_not_support))
            return
        }


        val createUrl =
            if (LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER) {
                "/order/sub_invitation_create"
            } else {
                "/order/invitation_create"
            }
        // Sends the current quote id as originalQuoteId along with segment, files, currency, order
        // number and entries. subNumber is the number of child inquiries, or 0 when the list is
        // null.
        ARouter.getInstance().build(createUrl)
            .withString(
                "originalQuoteId",
                quoteId
            )
            .withParcelable("segment", quoteDetail?.segment)
            .withParcelableArrayList(
                "orderShipFileList",
                quoteDetail?.shipFileList
            )
            .withString(
                "settlementCurrency",
                quoteDetail?.currencyCode
            )
            .withString(
                "orderNumber",
                quoteDetail?.orderNumber
            )
            .withParcelableArrayList(
                "serviceItemConfigs",
                quoteDetail?.entries
            )
            .withInt(
                "subNumber",
                quoteDetail?.inquires?.size ?: 0
            )
            .navigation()
    }

    /**
     * Sets up every click handler and the result collector. Because the collector starts here,
     * this must run on startup for any load result to reach the screen.
     */
    private fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Reloads with the same quote id. The spinner is stopped by the collector on the next
        // emission.
        binding.refreshLayout.setOnRefreshListener {
            quoteViewModel.loadQuoteDetail(quoteId, false)
        }
        binding.ivShare.setOnDebouncedClickListener {
            // Self-built quotes share type 2 with the inquiry id. Others share type 3 with the
            // order id, falling back to the inquiry id when orderId is null. Missing values become
            // an empty id and status -1.
            val shareType: Int
            val shareId: String
            if (quoteDetail?.ifSelfBuild == true) {
                shareType = 2
                shareId = quoteDetail?.inquiryId ?: ""
            } else {
                shareType = 3
                shareId = quoteDetail?.orderId ?: quoteDetail?.inquiryId ?: ""
            }
            val inquiryStatus = quoteDetail?.inquiryStatus ?: -1
            val segmentId = quoteDetail?.segment?.segmentId ?: ""
            OrderShareActivity.launch(this, inquiryStatus, shareId, segmentId, shareType)
        }

        binding.layoutShipInfo.tvMoreInfo.setOnClickListener {
            val detailDialog = OrderQuoteMoreInfoDialog()
            // The dialog gets the current quoteDetail, which may be null if no load has succeeded
            // yet.
            detailDialog.setQuoteDetail(quoteDetail)
            detailDialog.show(supportFragmentManager, "moreInfo")
        }
        // Single-button actions: quote or change price opens the edit page when an id exists,
        // delegation opens the compare-quotes page for the first child inquiry, inquiry calls
        // createInvitation, and view opens the read-only quotation page.
        binding.tvQuote.setOnDebouncedClickListener {
            when (btnType) {
                OrderMyQuoteBtnType.TYPE_QUOTE, OrderMyQuoteBtnType.TYPE_CHANGE_PRICE -> {
                    if (!quoteDetail?.id.isNullOrEmpty()) {
                        ARouter.getInstance().build("/web/activity")
                            .withString(
                                "EXTRA_WEB_URL", "quotation/detail/edit/"+ quoteDetail?.id)
                            .navigation()

                    }
                }
                OrderMyQuoteBtnType.TYPE_DElEGATION -> {
                    var inquiryId = ""
                    if (!quoteDetail?.inquires.isNullOrEmpty()){
                        inquiryId = quoteDetail?.inquires?.get(0)?.id.toString()
                    }

                    ARouter.getInstance().build("/web/activity")
                        .withString(
                            "EXTRA_WEB_URL",
                            "/inquiry/compare-quotes/"+inquiryId+"?sourceId="+quoteDetail?.id+"&isConfirm=true&isConfirmAll=true"
                        )
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                        .navigation()

                }
                OrderMyQuoteBtnType.TYPE_INQUIRY -> {
                    createInvitation()
                }
                OrderMyQuoteBtnType.TYPE_VIEW -> {
                    ARouter.getInstance().build("/web/activity")
                        .withString(
                            "EXTRA_WEB_URL", "/quotation/detail/"+ quoteDetail?.id)
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                        .navigation()

                }
                else -> {}

            }

        }
        // Left button of the pair. Each case mirrors the label set in updateQuoteButtons for the
        // same btnType.
        binding.tvGoToQuote.setOnDebouncedClickListener {
            when (btnType) {
                OrderMyQuoteBtnType.TYPE_NOT_INQUiRY -> {
                    if (!quoteDetail?.id.isNullOrEmpty()) {
                        ARouter.getInstance().build("/web/activity")
                            .withString(
                                "EXTRA_WEB_URL", "quotation/detail/edit/"+ quoteDetail?.id)
                            .navigation()
                    }
                }

                OrderMyQuoteBtnType.TYPE_DElEGATION -> {
                    var inquiryId = ""
                    if (!quoteDetail?.inquires.isNullOrEmpty()){
                        // The appointment page uses the first quote id of the first child inquiry,
                        // not the inquiry id used by the compare-quotes page. Without one, the
                        // path segment is left empty.
                        var quoteIds = quoteDetail?.inquires!!.get(0).quoteIds
                        if (quoteIds != null && quoteIds.size>0) {
                            inquiryId = quoteIds[0]
                        }

                    }

                    ARouter.getInstance().build("/web/activity")
                        .withString(
                            "EXTRA_WEB_URL",
                            "/inquiry/appointment/"+inquiryId + "?isConfirmAll=true"
                        )
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                        .navigation()

                }
                OrderMyQuoteBtnType.TYPE_CHANGE_PRICE -> {
                    createInvitation()
                }
                else -> {}

            }
        }
        // Right button of the pair. For change price it opens the edit page, while the left button
        // calls createInvitation.
        binding.tvGoInquiry.setOnDebouncedClickListener {
            when (btnType) {
                OrderMyQuoteBtnType.TYPE_NOT_INQUiRY -> {
                    createInvitation()
                }
                OrderMyQuoteBtnType.TYPE_DElEGATION -> {
                    var inquiryId = ""
                    if (!quoteDetail?.inquires.isNullOrEmpty()){
                        inquiryId = quoteDetail?.inquires?.get(0)?.id.toString()
                    }

                    ARouter.getInstance().build("/web/activity")
                        .withString(
                            "EXTRA_WEB_URL",
                            "/inquiry/compare-quotes/"+inquiryId+"?sourceId="+quoteDetail?.id+"&isConfirm=true&isConfirmAll=true"
                        )
                        .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                        .navigation()

                }
                OrderMyQuoteBtnType.TYPE_CHANGE_PRICE -> {
                    if (!quoteDetail?.id.isNullOrEmpty()) {
                        ARouter.getInstance().build("/web/activity")
                            .withString(
                                "EXTRA_WEB_URL", "quotation/detail/edit/"+ quoteDetail?.id)
                            .navigation()
                    }
                }
                else -> {}
            }
        }

        // Collects for the lifetime of the activity on the main thread. Every emission first stops
        // the refresh spinner, a null emission does nothing, and any non-success result only stops
        // the spinner.
        lifecycleScope.launch(Dispatchers.Main) {
            quoteViewModel.quoteDetailResultFlow.collect {
                binding.refreshLayout.isRefreshing = false
                when (it) {
                    null -> {}
                    is FlowResult.Success<*> -> {
                        // A payload that is not an OrderQuoteDetailEntity becomes null.
                        // quoteDetail is still overwritten with null, but the screen keeps its
                        // previous content because the block below is skipped.
                        val detail = it.news.data as? OrderQuoteDetailEntity
                        quoteDetail = detail
                        // The requote reason label and colour are set on every success, before the
                        // null check.
                        binding.layoutRejectionContent.tvServiceContent.setTextColor(
                            ContextCompat.getColor(
                                this@OrderMyQuoteActivity,
                                R.color.color_FF3B30
                            )
                        )
                        binding.layoutRejectionContent.tvServiceContent.setText(
                            getString(R.string.order_text_reason_for_requote)
                        )
                        if (detail != null) {
                            binding.layoutSettlementCurrency.visibility = View.VISIBLE
                            binding.layoutRejectionContent.tvContent.text = detail.rejectReason
                            binding.tvCurrency.text = detail.currencyCode ?: "USD"

                            bindShipInfo(detail)

                            // Share is offered only when the quote is not self-built, not under
                            // the two-to-three logic, and its inquiryStatus is 1000.
                            if (detail.ifSelfBuild != true && !detail.ifTwoToThreeLogic && detail.inquiryStatus == 1000) {
                                binding.ivShare.visibility = View.VISIBLE
                            } else {
                                binding.ivShare.visibility = View.GONE
                            }
                            // Tag "1" picks the icon by app language, tag "2" uses one icon for
                            // all languages, and any other value hides it.
                            if (detail.orderTag == "1") {
                                binding.ivOrderTag.visibility = View.VISIBLE
                                if (LanguageManager.getInstance().isChinese()) {
                                    binding.ivOrderTag.setImageResource(R.drawable.common_ic_not_certified)
                                } else {
                                    binding.ivOrderTag.setImageResource(R.drawable.common_icon_anonymous)
                                }
                            } else if (detail.orderTag == "2") {
                                binding.ivOrderTag.visibility = View.VISIBLE

                                binding.ivOrderTag.setImageResource(R.drawable.common_icon_anonymous_after)
                            } else {
                                binding.ivOrderTag.visibility = View.GONE
                            }
                            // The fragment switch must come after bindShipInfo and before the
                            // buttons. Both it and updateQuoteButtons read quoteDetail, which was
                            // assigned above.
                            switchContentFragment(detail)
                            updateQuoteButtons(detail)
                            // The chat lambda captures this load's detail, so it opens the group
                            // chat for the segment's ship, voyage, port and arrival data as loaded
                            // then.
                            showBottomWidget(!fromIm) {
                                GroupChatNavigator
                                    .navigateToChat(
                                        this@OrderMyQuoteActivity,
                                        1,
                                        detail.segment?.ship?.id,
                                        detail.segment?.segmentCode,
                                        detail.segment?.ship?.imo,
                                        detail.segment?.ship?.name,
                                        detail.segment?.port?.name,
                                        detail.segment?.arrivalTime,
                                        detail.segment?.arrivalEstimated == true
                                    )
                            }
                            showUploadFiles(detail.shipFileList)
                        }


                    }
                    else -> {
                        binding.refreshLayout.isRefreshing = false
                    }
                }
            }
        }
        // Opens the service list for the stored orderId. The link is only made visible when that
        // id is non-empty.
        binding.tvGoToOrder.setOnDebouncedClickListener {
            ARouter.getInstance().build("/task/service_list")
                .withString(
                    "orderId",
                    quoteDetail?.orderId
                )
                .navigation()
        }

        // Hands the current entries and order type code to the dialog, using an empty code when
        // the segment has none.
        binding.tvConfigInfoMore.setOnDebouncedClickListener {
            val configDialog = OrderConfigurationItemInfoDialog()
            val serviceItems = quoteDetail?.entries
            val orderTypeCode = quoteDetail?.segment?.orderTypeCode ?: ""
            configDialog.setItemData(serviceItems, orderTypeCode)
            configDialog.show(supportFragmentManager, "configurationItem")
        }

    }
}
