/*
 * Shows one paged list of quotation inquiries, filtered by a quotationType fixed at construction.
 * Refresh and load-more both go through loadPage, which asks TaskQuotationViewModel for page
 * pageNum with the status filter and keyword. Results come back through quotaListLiveData to
 * onQuoteResult, which fills the adapter and advances pageNum. An item's chat callback loads group
 * info, whose flow NavigateToGroupCollector collects to open the chat, while tapping the item
 * opens a web detail page. Search input and EventBus events start a reload or a redraw.
 */
package com.draravo.task.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import app.common.getStringById
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.base.BaseLazyResumeFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.data.SearchItemVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import com.draravo.task.R
import com.draravo.task.adapter.TaskQuoteShipAdapter
import com.draravo.task.data.TaskGroupInfoReqEntity
import com.draravo.task.data.TaskQuotaInquiryListEntity
import com.draravo.task.data.TaskQuoteInquiryListItemEntity
import com.draravo.task.viewmodel.TaskQuotationViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报价
 * @property viewModel TaskQuotationViewModel
 * @property pageNum Int
 * @property adapter TaskQuoteShipAdapter?
 * @property statusList ArrayList<Int>
 */
class TaskItemQuotationFragment() : BaseLazyResumeFragment<CommonRefreshViewBinding>(true) {
    /**
     * Created with viewModels(), so it is scoped to this fragment, and createViewModel returns
     * this same instance.
     */
    private val viewModel: TaskQuotationViewModel by viewModels()
    /**
     * Next page to request; it is reset to 1 on refresh, search and submit events, and set to
     * current + 1 after a successful page that is not the last.
     */
    private var pageNum = 1
    private var adapter: TaskQuoteShipAdapter? = null
    /**
     * Status codes sent with every list request, filled in initRecyclerView from quotationType; it
     * stays empty for types without a branch.
     */
    private val statusList = arrayListOf<Int>()
    /**
     * Set by onSearch; it is an empty string when no option supplies a CommonShipVo.
     */
    private var keyword = ""
    private var quotationType: Int = 0

    /**
     * The no-arg constructor leaves quotationType at 0, which matches no status branch and no
     * submit-event type.
     */
    constructor(quotationType: Int) : this() {
        this.quotationType = quotationType
    }

    public override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(layoutInflater)
    }

    public override fun initView() {
        initRecyclerView()
        setupListeners()
    }

    private fun initRecyclerView() {
        adapter = TaskQuoteShipAdapter(requireActivity()).apply {
            // The adapter reports an inquiry id; the groupInfo result is handled by the collector
            // started in setupListeners.
            setCurrentChatInquiryIdCallback { inquiryId ->
                // 加载群组信息，随后进入群聊
                viewModel.loadGroupInfo(TaskGroupInfoReqEntity(1, inquiryId))
            }
        }
        binding.shipRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TaskItemQuotationFragment.adapter
        }
        // Example: type 5 sends [50, 999], while type 1 or any unlisted value sends an empty list.
        when (quotationType) {
            2 -> {
                // 待报价：0
                statusList.add(0)
            }

            3 -> {
                // 已报价：100
                statusList.add(100)
            }

            4 -> {
                // 被拒：1000
                statusList.add(1000)
            }

            5 -> {
                // 失效、过期：50（已经过期）、999（被平台拒绝）
                statusList.add(50)
                statusList.add(999)
            }
        }
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Load-more requests whatever pageNum the last successful response left.
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadPage()
            }
        })
        // onQuoteResult matches each result to this tab through res.extra.
        viewModel.quotaListLiveData.observe(this) { res -> onQuoteResult(res) }

        // The coroutine suspends while the fragment is below STARTED and resumes when it starts
        // again.
        lifecycleScope.launchWhenStarted {
            viewModel.groupInfo.collect(NavigateToGroupCollector(this@TaskItemQuotationFragment))
        }

        adapter?.setItemClickListener { position ->
            val list = adapter?.getData()
            val size = list?.size ?: 0
            // Ignores a position past the end of the current data.
            if (list == null || position >= size) return@setItemClickListener

            // For other items, the id fills the detail path, e.g. id 42 gives
            // /quotation/detail/42, and the back key is not intercepted.
            val taskEntity = list[position]
            // These inquiries show the not-supported toast instead of the detail page.
            if (taskEntity.orderTypeCode == "OTBUNKER" || taskEntity.orderTypeId == "158275cf9c2c11ec9e3b0242ac110004") {
                println(">>>>>>>>暂不支持8")
                ToastUtils.showShort(getStringById(R.string.common_not_support))
            } else {
                // webView详细报价

                ARouter.getInstance().build("/web/activity")
                    .withString(
                        "EXTRA_WEB_URL", String.format("/quotation/detail/%s", taskEntity.id)
                    )
                    .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                    .navigation();
            }
        }
    }

    public override fun loadData() {
        // The first load goes through the refresh layout rather than calling loadPage directly.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadPage() {
        // Load-more state is 0 on the first page and 1 on later ones; onQuoteResult later sets it
        // to 0 or 2.
        if (pageNum == 1) {
            adapter?.setLoadMoreState(0)
        } else {
            adapter?.setLoadMoreState(1)
        }
        viewModel.loadQuotaList(quotationType, pageNum, statusList, keyword)
    }

    private fun onRefresh() {
        pageNum = 1
        loadPage()
    }

    private fun onQuoteResult(res: FlowResult?) {
        // Any non-null result, success or error, ends the refresh indicator.
        if (null != res) {
            binding.refreshLayout.finishRefresh()
            adapter?.setLoadMoreState(0)
        }
        when (res) {
            is FlowResult.Success<*> -> {
                val list = res.news.data
                val quoteType = res.extra
                // A new-data success for this tab clears the list before the records are set.
                // Results tagged with another type change nothing beyond the indicator and
                // load-more state set above.
                if (res.isNewData && quoteType == quotationType) {
                    adapter?.clearData()
                }
                if (list is TaskQuotaInquiryListEntity && quoteType == quotationType) {
                    list.records?.also { records ->
                        adapter?.setData(records, res.isNewData)
                    }
                    if (
                        list.total == 0
                    ) {
                        // A total of 0 shows empty view variant 6, and pageNum is not advanced.
                        adapter?.setEmptyVo(CommonEmptyVo(6))
                        adapter?.setShowEmptyView(true)
                    } else {
                        // Example: current 2 of 3 pages sets pageNum to 3; current 3 of 3 sets
                        // state 2 and leaves pageNum unchanged.
                        if (list.current >= list.pages) {
                            adapter?.setLoadMoreState(2)
                        } else {
                            pageNum = list.current + 1
                            adapter?.setLoadMoreState(0)
                        }
                    }
                }
            }

            is FlowResult.NetError -> {
                val tag = res.extra
                // The retry empty view appears only when page 1 of this tab fails; a failure on a
                // later page keeps the rows already shown.
                if (pageNum == 1 && tag == quotationType) {
                    showEmpty()
                }
            }

            else -> {}

        }
    }

    fun onSearch(content: String, options: ArrayList<SearchItemVo>?) {
        // Each option overwrites keyword, so only the last option counts, and an option without a
        // CommonShipVo clears it; content is not used.
        keyword = ""
        options?.forEach {
            keyword = (it.data as? CommonShipVo)?.id ?: ""
        }

        // Reloads at once only when getFirstResume() is false; otherwise the stored keyword is
        // used by the next load.
        if (!getFirstResume()) {
            pageNum = 1
            loadPage()
        }
    }

    private fun showEmpty() {
        // The empty view's action hides itself and starts the refresh again.
        adapter?.setEmptyVo(CommonEmptyVo(2, action = {
                adapter?.setShowEmptyView(false)
                binding.refreshLayout.autoRefresh()
            }))
        adapter?.setShowEmptyView(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: MessageEvent) {
        if (event.type == "quotation_submit") {
            // A submitted quotation reloads the first page only for types 1, 2 and 3.
            if (quotationType == 1 || quotationType == 2 || quotationType == 3) {
                pageNum = 1
                loadPage()
            }
        }
    }

    /**
     * 权限事件为 quotationChart 或 orderChart_ST 时刷新列表
     * @param event PermissionsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        if (event.eventType == "quotationChart" ||
            event.eventType == "orderChart_ST"
        ) {
            // Only redraws the current rows; no new request is made.
            adapter?.notifyDataSetChanged()
        }
    }
}
