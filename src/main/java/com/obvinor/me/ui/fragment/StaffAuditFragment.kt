/*
 * Shows one staff type's audit list as a paged, pull-to-refresh list, with controls to approve or
 * refuse each entry. A refresh sets page back to 1 and calls loadData, which asks StaffViewModel
 * for that page. The observed result then fills the adapter and sets the next page or the
 * end-of-list state. Results are applied only when their extra tag equals staffType. Refusing
 * opens a reason dialog that calls auditStaff. An EventBus STAFF_AUDIT_SUCCESS message reloads the
 * list, and a permission event redraws it.
 */
package com.obvinor.me.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.data.PermissionsEvent
import com.obvinor.lib_common.dialog.CommonInputDialog
import com.obvinor.lib_common.viewmodel.ViewInfoVerifyViewModel
import com.obvinor.me.R
import com.obvinor.me.adapter.StaffAuditAdapter
import com.obvinor.me.data.StaffUserVo
import com.obvinor.me.decoration.MeStaffAudiItemDecoration
import com.obvinor.me.viewmodel.StaffViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The list adapter is created in initView, so the adapter calls in the listeners and observers do
 * nothing until then.
 */
class StaffAuditFragment(): BaseFragment<CommonRefreshViewBinding>(true) {

    var adapter: StaffAuditAdapter? = null
    /**
     * This is read from the arguments on every access. It also serves as the tag that incoming
     * results must match.
     */
    val staffType get() = arguments?.getInt("staffType") ?: 0
    private var staffViewModel: StaffViewModel? = null
    /**
     * This holds the next page to request. A refresh resets it to 1, and only a successful result
     * with more pages moves it to current + 1.
     */
    private var page = 1
    private val verifyViewModel: ViewInfoVerifyViewModel by viewModels() // 认证信息获取

    /**
     * The type is kept in the arguments, so a page the system rebuilds with the no-arg
     * constructor keeps it; without arguments staffType is 0.
     */
    constructor(type: Int) : this() {
        arguments = bundleOf("staffType" to type)
    }

    /**
     * The delegate is stored in staffViewModel so that loadData, observeData and showReasonDialog
     * can reach it.
     */
    override fun createViewModel(): BaseViewModel {
        val viewModel: StaffViewModel by viewModels()
        staffViewModel = viewModel
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters. initRecyclerView must create the adapter before initListeners and
     * observeData, or their adapter?. calls would register nothing. autoRefresh comes last and
     * fires the refresh listener, which loads page 1.
     */
    override fun initView() {
        initRecyclerView()
        initListeners()
        observeData()
        binding.refreshLayout.autoRefresh()
    }

    private fun initListeners() {

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        // Load-more reuses loadData with the page that the last successful result set.
        adapter?.setOnLoadMoreListener(object : com.obvinor.lib_common.base.recyclerview.BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() = loadData()
        })
        // Nothing here reloads the list. It reloads only through a STAFF_AUDIT_SUCCESS event or a
        // manual refresh.
        adapter?.setOnAgreeClick {
            ARouter.getInstance().build("/me/staff_audit_edit")
                .withParcelable("KEY_STAFF_USER_INFO", it)
                .navigation()
        }
        adapter?.setOnRefuseClick {
            showReasonDialog(it)
        }

        adapter?.setOnShowMailClick {
            // Positions outside getData() are ignored, so a stale click index cannot throw.
            if (it < (adapter?.getData()?.size ?: 0)) {
                // Flips the row's flag, treating null as false, so the first click shows the mail
                // info. notifyItemChanged then redraws only that row.
                adapter?.getData()?.get(it)?.let { user ->
                    user.isShowEmailInfo = !(adapter?.getData()?.get(it)?.isShowEmailInfo ?: false)
                }
                adapter?.notifyItemChanged(it)
            }
        }

        // This works the same as the mail toggle, but for the phone flag.
        adapter?.setOnShowTelClick {
            if (it < (adapter?.getData()?.size ?: 0)) {
                adapter?.getData()?.get(it)?.let { user ->
                    user.isShowPhoneInfo = !(adapter?.getData()?.get(it)?.isShowPhoneInfo ?: false)
                }
                adapter?.notifyItemChanged(it)
            }
        }
    }

    private fun observeData() {

        staffViewModel?.result?.observe(this) {
            // Any non-null result stops the refresh spinner and resets the footer before
            // branching, so errors and results for another tag don't leave a spinner running.
            it?.let {
                binding.refreshLayout.finishRefresh()
                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
            }

            when (it) {
                is FlowResult.Success<*> -> { //请求成功了
                    val tag = it.extra
                    val data = it.news.data
                    // A first-page result empties the list before its rows are added.
                    if (it.isNewData) {
                        adapter?.clearData()
                    }
                    // Results whose tag differs from staffType are dropped without changing the
                    // list or the page.
                    if (data is BasePageResult<*> && tag == staffType) {
                        val castResult = data as BasePageResult<StaffUserVo?>
                        castResult.data?.let { rows ->
                            adapter?.setData(
                                rows, it.isNewData
                            )
                        }
                        when {
                            // A total of zero shows the empty view, and no further pages are
                            // requested.
                            castResult.total == 0 -> {
                                //显示empty状态
                                adapter?.setEmptyVo(
                                    CommonEmptyVo(
                                        5,
                                    )
                                )
                                adapter?.setShowEmptyView(true)
                            }
                            // For example, current 3 with pages 3 marks the list complete. Current
                            // 2 with pages 3 sets page to 3 for the next load-more.
                            castResult.current >= castResult.pages -> {
                                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_COMPLETED)
                            }
                            else -> {
                                page = castResult.current + 1
                                adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
                            }
                        }
                    }
                }
                is FlowResult.NetError -> {
                    val tag = it.extra
                    // Only a failed first page shows the retry state. A failed load-more keeps the
                    // rows already shown.
                    if (page == 1 && tag == staffType) {
                        showEmptyState()
                    }
                }
                else -> {
                }
            }

        }

        // launchWhenResumed suspends collection while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            verifyViewModel.verifyStatusFlow.collect(ViewInfoStatusCollector(this@StaffAuditFragment))
        }

    }

    private fun initRecyclerView() {
        activity?.let {
            adapter = StaffAuditAdapter(it, staffType)
        }
        var manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding.shipRv.adapter = adapter
        binding.shipRv.layoutManager = manager
        binding.shipRv.addItemDecoration(MeStaffAudiItemDecoration(12f))
    }

    /**
     * Page 1 keeps the footer normal because the pull-to-refresh spinner already shows progress.
     * Later pages show the loading footer.
     */
    private fun loadData() {
        if (page == 1) {
            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
        } else {
            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_LOADING)
        }
        staffViewModel?.loadStaffList(staffType, page)
    }

    private fun showEmptyState() {
        // The retry action hides the empty view and triggers autoRefresh, which reloads from page
        // 1.
        adapter?.setEmptyVo(CommonEmptyVo(2, action = {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        }))
        adapter?.setShowEmptyView(true)
    }

    private fun showReasonDialog(vo: StaffUserVo?) {
        // On confirm, the typed reason (at most 100 characters) goes to auditStaff with 2 and the
        // item's id and emails. A null item sends an empty id.
        val dialog = CommonInputDialog.InputDialogBuilder()
            .setMessage(getString(R.string.me_staff_audit_failed_reason), R.color.color_3E3E3E)
            .setHint(getString(R.string.common_input_normal))
            .setInputHeight(ConvertUtils.dp2px(100f))
            .setMaxLength(100)
            .setCancelable(true)
            .setInputBackground(R.drawable.common_bg_stroke_white_corners_8)
            .setCancelButton(callback = NoOpCallback)
            .setConfirmButton { reason ->
                staffViewModel?.auditStaff(
                    2,
                    vo?.id ?: "",
                    vo?.businessEmails,
                    reason
                )
            }
            .build()
        dialog.show(childFragmentManager, StaffAuditFragment::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * EventBus delivers these on the main thread, so the refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        //员工审核成功
        if (event.type == "STAFF_AUDIT_SUCCESS") {
            binding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionsEvent) {
        // An auditEmployee permission event redraws every row, but only in the list whose
        // staffType is 0.
        if(event.eventType == "auditEmployee"){
            if (staffType == 0) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

}
