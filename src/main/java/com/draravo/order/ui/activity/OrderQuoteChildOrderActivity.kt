/*
 * Shows one child order's quote page: a title bar, ship and segment details, and two tabs (quote
 * management and service items) that host fragments in one container, switched by showing and
 * hiding them. initView reads the name and ids from the intent, builds the tab list and starts the
 * first load. bindListeners then collects the view model's childOrderRepFlow, and each emission
 * fills the ship info, sets the compare button's visibility and rebuilds both fragments from
 * scratch. Pull-to-refresh and the MessageEvent types "quotation_refuse" and "quotation_delegated"
 * repeat the load with false as the second argument. The close icon posts an
 * OrderCloseActivityEvent, which closeActivity answers by finishing.
 */
package com.draravo.order.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.BarUtils
import com.draravo.order.R
import com.draravo.order.data.OrderChildOrderRepEntity
import com.draravo.order.data.OrderCloseActivityEvent
import com.draravo.order.data.OrderQuoteTabType
import com.draravo.order.data.OrderSegmentItemEntity
import com.draravo.order.data.OrderTabBean
import com.draravo.order.databinding.OrderActivityQuoteChildOrdersBinding
import com.draravo.order.ui.fragment.OrderQuoteManagerFragment
import com.draravo.order.ui.fragment.OrderQuoteServiceItemFragment
import com.draravo.order.viewmodel.OrderQuoteViewModel
import com.gyf.immersionbar.ImmersionBar
import app.common.setOnDebouncedClickListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderQuoteChildOrderActivity : BaseCompatActivity<OrderActivityQuoteChildOrdersBinding>() {

    /**
     * Fragment positions match the tab positions in tabs, because setupFragments adds one fragment
     * per tab in tab order. showFragment depends on this match.
     */
    private val fragments = ArrayList<Fragment>()
    private var childOrderName: String = ""
    private val viewModel: OrderQuoteViewModel by viewModels()
    private var inquiryId: String = ""
    /**
     * Filled only once, in initViews. Its order sets which fragment index each tab selects.
     */
    private val tabs = ArrayList<OrderTabBean>()
    private var quoteId: String = ""

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Shows the fragment at index and hides every other one. An index outside the list hides them
     * all.
     */
    private fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        // Commits even after the activity state has been saved. Such a change can be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.layoutTitle.layoutParams as? ConstraintLayout.LayoutParams
        // Moves the title bar down by the status bar height, because initData sets
        // fitsSystemWindows(false).
        layoutParams?.topMargin = BarUtils.getStatusBarHeight()
        binding.layoutTitle.layoutParams = layoutParams
        intent?.let {
            childOrderName = it.getStringExtra("order_extra_child_order_name").orEmpty()
            inquiryId = it.getStringExtra("order_extra_inquiry_id").orEmpty()
            quoteId = it.getStringExtra("order_extra_quote_id").orEmpty()
            it.getIntExtra("order_extra_inquiry_count", 0)
        }
        initViews()
        bindListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Uses EventBus's default thread mode, so finish() runs on whatever thread posted the event.
     */
    @Subscribe
    fun closeActivity(event: OrderCloseActivityEvent) {
        finish()
    }


    /**
     * MAIN mode puts the reload on the UI thread, whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "quotation_refuse",
            "quotation_delegated" -> {
                // 刷新当前子订单
                viewModel.loadChildOrderRep(inquiryId, false)
            }
        }
    }

    override fun createBinding(): OrderActivityQuoteChildOrdersBinding {
        return OrderActivityQuoteChildOrdersBinding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvParity.setOnDebouncedClickListener {
            ARouter.getInstance().build("/web/activity")
                .withString("EXTRA_WEB_URL", "/inquiry/compare-quotes/$inquiryId")
                .navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadChildOrderRep(inquiryId, false)
        }
        binding.tabView.setTabSelectListener { position, _ ->
            showFragment(position)
        }
        binding.ivClose.setOnClickListener {
            EventBus.getDefault().post(OrderCloseActivityEvent(true))
        }

        // The collector lives in lifecycleScope, so it stops when the activity is destroyed. Each
        // emission clears the refresh spinner first, including a null emission.
        lifecycleScope.launch { 
            viewModel.childOrderRepFlow.collect {
                binding.refreshLayout.isRefreshing = false
                if (it != null) {
                    if (null != it.segment) {
                        bindShipInfo( it, it.segment)
                    }

                    val listAll = it.quotes
                    // Counts quotes whose quoteStatus is 100. For example, statuses [100, 50, 100]
                    // give 2, so the compare button shows. With a single match it becomes
                    // INVISIBLE, which still keeps its layout space.
                    var numberComparisons = 0
                    listAll?.forEach {
                        if (it.quoteStatus == 100) {
                            ++numberComparisons
                        }
                    }

                    if (numberComparisons >= 2) {
                        binding.tvParity.visibility = View.VISIBLE
                    } else {
                        binding.tvParity.visibility = View.INVISIBLE
                    }
                    // Both fragments are rebuilt on every non-null emission, so each refresh
                    // replaces their arguments completely.
                    setupFragments( it)
                }
            }
        }
    }


    private fun initViews() {
        binding.tvTitle.text = childOrderName
        tabs.add(OrderTabBean(getString(R.string.order_text_quote_management), OrderQuoteTabType.TYPE_QUOTE_MANAGER))
        tabs.add(OrderTabBean(getString(R.string.order_invitation_service), OrderQuoteTabType.TYPE_SERVICE_ITEM))
        binding.tabView.setTabText(tabs)
        // The first load uses the method's default second argument. The refresh paths pass false
        // explicitly.
        viewModel.loadChildOrderRep(inquiryId)
    }

    /**
     * If ship or a port is null, the safe calls set null text, which the TextView shows as empty.
     */
    private fun bindShipInfo(data: OrderChildOrderRepEntity,segmentItem:OrderSegmentItemEntity){
        /*船信息*/
        binding.tvShipName.text = segmentItem.ship?.name
        binding.layoutShipInfo.tvImoValue.text = segmentItem.ship?.imo
        binding.layoutShipInfo.tvPortValue.text = segmentItem.port?.name
        binding.layoutShipInfo.tvAtaValue.text = segmentItem.arrivalTime
        binding.layoutShipInfo.tvTypeValue.text = segmentItem.orderTypeName
        binding.layoutShipInfo.tvVoyageValue.text = segmentItem.segmentCode
        binding.layoutShipInfo.tvPreviousPortValue.text = segmentItem.previousPort?.name
        binding.layoutShipInfo.tvNextPortValue.text = segmentItem.nextPort?.name
        binding.layoutShipInfo.tvNumberValue.text = data.orderNumber
    }

    private fun setupFragments(data: OrderChildOrderRepEntity) {
        // Collects the adds for the new fragments. Each old fragment is removed in its own
        // separate transaction, committed before this one.
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach {fragment->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        // Clearing the list keeps fragment indexes aligned with tabs after each rebuild.
        fragments.clear()

        tabs.forEach { tab ->
            when (tab.tabType) {
                OrderQuoteTabType.TYPE_QUOTE_MANAGER -> {
                    OrderQuoteManagerFragment().let {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("order_extra_quote_manager", data.quotes)
                        bundle.putString("order_extra_quote_id", quoteId)
                        bundle.putInt("order_extra_inquiry_status", data.inquiryStatus)
                        it.arguments = bundle
                        fragments.add(it)
                        // Both fragments share the container R.id.layout_quote_status. They are
                        // told apart by their class simple name used as a tag.
                        transaction.add(R.id.layout_quote_status, it, OrderQuoteManagerFragment::class.java.simpleName)
                        transaction.hide(it)
                    }
                }
                OrderQuoteTabType.TYPE_SERVICE_ITEM-> {
                    val fragment = OrderQuoteServiceItemFragment()
                    val bundle = Bundle()
                    // The service-item tab receives only data.entries, while the quote tab also
                    // receives quoteId and inquiryStatus.
                    bundle.putParcelableArrayList("order_extra_service_item", data.entries)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                    transaction.add(R.id.layout_quote_status,fragment, OrderQuoteServiceItemFragment::class.java.simpleName)
                    transaction.hide(fragment)
                }
                else -> {
                }
            }
        }
        // After a rebuild, index 0 is always the one shown. This happens whatever fragment
        // showFragment had shown before the refresh.
        fragments.forEachIndexed { index, fragment ->
            if (index == 0) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        // All the adds, shows and hides in this transaction take effect together in a single
        // commit.
        transaction.commitAllowingStateLoss()
    }

    companion object
}
