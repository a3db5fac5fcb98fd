/*
 * Shows a paged, pull-to-refresh list of board cards for one bizType and reveals a card's hidden
 * info after a verification step. Pull-to-refresh, load-more and EventBus update events each set
 * `page` and call loadData, which asks BoardCardViewModel for cards. The observed result goes
 * through onDataState, which fills the adapter and either stores the next page or marks loading
 * completed. Tapping an item sends its position to ViewInfoVerifyViewModel. When the status comes
 * back, the item is revealed either after a ViewInfoVerifyDialog or straight away. initView
 * creates the adapter and view model before the listeners and observers that use them, so its
 * order matters.
 */
package com.obvinor.me.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.data.MessageEvent
import com.obvinor.lib_common.dialog.ViewInfoVerifyDialog
import com.obvinor.lib_common.viewmodel.ViewInfoVerifyViewModel
import com.obvinor.me.R
import com.obvinor.me.adapter.MeBoardPassAdapter
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.viewmodel.BoardCardViewModel
import com.blankj.utilcode.util.ResourceUtils
import com.draravo.lib_common.databinding.CommonRefreshViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoardPassTypeFragment() : BaseFragment<CommonRefreshViewBinding>() {

    /**
     * Created in initRecyclerView and null before that, so every use goes through ?.
     */
    private var adapter : MeBoardPassAdapter? = null
    /**
     * Assigned in initView from a viewModels() delegate.
     */
    private var viewModel: BoardCardViewModel? = null
    private val viewInfoViewModel: ViewInfoVerifyViewModel by viewModels()
    /**
     * Read from the arguments on every access; it falls back to 1 when there are no arguments or
     * no key.
     */
    private val pageSize get() = arguments?.getInt("bizType", 1) ?: 1
    /**
     * Next page to request: refresh and update events reset it to 1, and onDataState sets it to
     * current + 1 after any page that is not the last.
     */
    private var page = 1

    /**
     * The value is kept in the arguments, read back as pageSize and passed as the first argument
     * of loadCards, so a fragment rebuilt through the no-arg constructor keeps it too.
     */
    constructor(bizType: Int) : this() {
        arguments = bundleOf("bizType" to bizType)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CommonRefreshViewBinding {
        return CommonRefreshViewBinding.inflate(inflater, container, false)
    }

    private fun setListeners() {
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            loadData()
        }
        // Load-more requests whatever page onDataState last stored and does not change it here.
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadData()
            }
        })
        adapter?.setClickListener {
            // The tapped position goes in the request map so that it comes back in the result's
            // extra, where observeData reads it to find the item.
            val map = HashMap<String,Any>()
            map["position"] = it
            viewInfoViewModel.submitVerifyInfo(map)
        }
    }

    private fun observeData() {
        viewModel?.cards?.observe(this){ result ->
            onDataState(result)
        }
        // The collector is suspended while the fragment is below RESUMED, so status results are
        // handled only while it is resumed.
        lifecycleScope.launchWhenResumed {
            viewInfoViewModel.verifyStatusFlow.collect { result ->
                if (result != null && result is FlowResult.Success<*>){
                    val fields = result.extra as? HashMap<String,Any>
                    // Results whose extra is not a map are skipped.
                    fields ?: return@collect
                    val position = fields["position"] as Int?
                    val verifyEntity = result.news.data as? GetEncryptedInfoVerificationStatusEntity
                    // The size is read when the result arrives and is used only in the no-dialog
                    // branch; the dialog branch reads it again when its listener fires.
                    val count = adapter?.getData()?.size ?: 0
                    // When the entity asks for a code to be sent, the reveal waits for the
                    // dialog's result listener; otherwise it happens at once.
                    if (verifyEntity != null && verifyEntity?.ifSendCode == true) {
                        val viewInfoVerifyDialog = ViewInfoVerifyDialog()
                        viewInfoVerifyDialog.setResultListener {
                            if (position != null){
                                // A position beyond the current list is skipped, e.g. position 5
                                // when only 3 items are loaded.
                                if(position< (adapter?.getData()?.size ?: 0)){
                                    val boardCardItemVo = adapter?.getData()?.get(position)
                                    boardCardItemVo?.isShowInfo = true
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                        }
                        viewInfoVerifyDialog.setEntity(verifyEntity)
                        viewInfoVerifyDialog.show(childFragmentManager, "viewInfo")
                    }
                    else{
                        if (position!=null){
                            if(position< count){
                                val boardCardItemVo = adapter?.getData()?.get(position)
                                boardCardItemVo?.isShowInfo = true
                                adapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }



    private fun initRecyclerView() {
        adapter = MeBoardPassAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Inside apply, a bare adapter refers to the RecyclerView's own property, so the
        // fragment's field is named through this@.
        binding.shipRv.apply {
            adapter = this@BoardPassTypeFragment.adapter
            setLayoutManager(layoutManager)
        }
        // 添加分割线
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ResourceUtils.getDrawable(R.drawable.common_divider_line_8))
        binding.shipRv.addItemDecoration(divider)
    }

    private fun loadData(){
        // A first-page load leaves the footer in its normal state, and later pages show the
        // loading state while the request runs.
        if (page == 1){
            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
        }
        else{
            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_LOADING)
        }
        viewModel?.loadCards(pageSize,page )
    }

    // 显示空状态
    private fun showEmpty() {
        // The empty view's action hides the empty view and calls autoRefresh, which goes through
        // the refresh listener and reloads page 1.
        adapter?.setEmptyVo(CommonEmptyVo(2) {
            adapter?.setShowEmptyView(false)
            binding.refreshLayout.autoRefresh()
        })
        adapter?.setShowEmptyView(true)
    }

    private fun onDataState(result: FlowResult?) {
        result ?: return
        // Every non-null result stops the refresh animation and resets the footer before the
        // branches below set it again.
        binding.refreshLayout.finishRefresh()
        adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
        when (result) {
            is FlowResult.Success<*> -> {
                val data = result.news.data
                // When isNewData is set, the old items are cleared before the new list is applied.
                if(result.isNewData){
                    adapter?.clearData()
                }
                if(data is BasePageResult<*>){
                    (data.data as? ArrayList<BoardCardItemVo>)?.let {
                        adapter?.setData(it,result.isNewData)
                    }
                    if(data.total != 0) {// total 0 是 no data 不处理
                        // With current 2 and pages 3, page becomes 3 and the footer stays normal;
                        // with current 3 and pages 3, load-more is marked completed.
                        if (data.current >= data.pages) {
                            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_COMPLETED)
                        } else {
                            page = data.current + 1
                            adapter?.setLoadMoreState(BaseAdapter.LOAD_MORE_STATE_NORMAL)
                        }
                    }
                }
            }
            is FlowResult.NetError -> {
                // The empty view is shown only when a first-page load fails. A later page that
                // fails keeps `page` unchanged, so the next load-more asks for the same page
                // again.
                if (page  == 1){
                    showEmpty()
                }
            }
            else -> {
            }
        }
    }

    override fun initView() {
        
        EventBus.getDefault().register(this)
        val boardCardViewModel: BoardCardViewModel by viewModels()
        viewModel = boardCardViewModel
        initRecyclerView()
        setListeners()
        observeData()
        // autoRefresh fires the refresh listener, so the first load runs through the same page-1
        // path as a manual refresh.
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so page and adapter are changed only from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            "BOARD_CARD_UPDATE","IDENTITY_UPDATE" -> {
                page = 1
                loadData()
            }
        }
    }

}
