/*
 * Shows the chat groups of one ship's voyage segment and opens a chat when one is tapped. initView
 * reads the extras into fields and wires the header, list, pull-to-refresh and observer. Each
 * resume calls load, which asks the view model for the groups of shipId and segmentCode. The
 * result comes back through groupList to onGroups. onGroups refills the groups list and the
 * adapter, toggles the empty view, and may add the create-group action. Clicks map adapter
 * positions back through that same groups list.
 */
package com.obvinor.chat.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatActivitySegmentGroupBinding
import com.obvinor.chat.entity.ChatGroupResponse
import com.obvinor.chat.entity.ChatShipPortGroupVo
import com.obvinor.chat.ui.adapter.ChatAdapter
import com.obvinor.chat.ui.viewmodel.ChatSegmentGroupViewModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel

/**
 * The groups of one voyage segment (a ship's call at a port), opened from the ship, voyage and
 * invitation lists. Extras: ship_id, segment_code, ship_imo, ship_name, port_name, arrival_time,
 * arrivalEstimated, is_search. A company that may build its own groups gets the create-group
 * action in the title bar.
 */
@Route(path = "/chat/segment_group")
class ChatSegmentGroupActivity : BaseCompatActivity<ChatActivitySegmentGroupBinding>() {

    /**
     * Scoped to this activity, so the view model and its groupList outlive a rotation.
     */
    private val viewModel by viewModels<ChatSegmentGroupViewModel>()
    /**
     * Assigned in initView before the observer is registered, so onGroups never sees it
     * uninitialized.
     */
    private lateinit var adapter: ChatAdapter
    /**
     * Mirrors the rows last given to the adapter, so a click position maps to the same group.
     */
    private val groups = ArrayList<ChatShipPortGroupVo>()
    /**
     * shipId and segmentCode are the load keys; a missing extra leaves them empty.
     */
    private var shipId = ""
    private var segmentCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        shipId = intent.getStringExtra("ship_id").orEmpty()
        segmentCode = intent.getStringExtra("segment_code").orEmpty()
        val arrival = intent.getStringExtra("arrival_time").orEmpty()
        binding.titleBar.setTitle(intent.getStringExtra("ship_name").orEmpty())
        binding.titleBar.setBackOnClickListener { finish() }
        binding.tvShipName.text = intent.getStringExtra("ship_name").orEmpty()
        binding.tvShipPort.text = intent.getStringExtra("port_name").orEmpty()
        // The prefix shows whether the time is estimated. For example, arrival "10:00" with
        // arrivalEstimated true gives "ETA 10:00". An empty arrival leaves the text blank whatever
        // the flag is.
        binding.tvShipAta.text = if (arrival.isEmpty()) "" else
            (if (intent.getBooleanExtra("arrivalEstimated", false)) "ETA " else "ATA ") + arrival
        binding.ivExpand.setOnClickListener {
            // Both GONE and INVISIBLE count as closed, so the tap opens the panel. A visible panel
            // is set to GONE.
            val open = binding.groupParentInfoCl.visibility != View.VISIBLE
            binding.groupParentInfoCl.visibility = if (open) View.VISIBLE else View.GONE
        }
        adapter = ChatAdapter(this)
        adapter.setOnItemClickListener { position ->
            val id = groups.getOrNull(position)?.groupId?.toLongOrNull() ?: return@setOnItemClickListener
            ARouter.getInstance().build("/chat/page").withLong("extra_chat_more_group_id", id).navigation(this)
        }
        binding.rvGroup.layoutManager = LinearLayoutManager(this)
        binding.rvGroup.adapter = adapter
        // A pull reloads. onGroups calls finishRefresh to stop the indicator.
        binding.refreshLayout.setOnRefreshListener { load() }
        viewModel.groupList.observe(this) { onGroups(it) }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /** Loads again on coming back, so a group made in ChatCreateMultipartyGroupActivity shows. */
    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the first load of the list happens here.
        load()
    }

    private fun load() = viewModel.loadSegmentGroups(shipId, segmentCode)

    private fun onGroups(result: FlowResult?) {
        if (result == null) return
        // Runs for every non-null result, failures included, so the pull indicator stops even when
        // the list stays as it was.
        binding.refreshLayout.finishRefresh()
        // A failed result, or data of another type, returns here and keeps the previous list.
        val data = (result as? FlowResult.Success<*>)?.news?.data as? ChatGroupResponse ?: return
        groups.clear()
        // A null groupList leaves groups empty, and the empty view is shown below.
        data.groupList?.let { groups.addAll(it) }
        // Passes a copy, so the next clear() of groups cannot empty the list the adapter was
        // given.
        adapter.setData(ArrayList(groups))
        binding.vsGroupEmpty.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        // Checked on every load. Each true result sets the right text and the listener again, and
        // the newer listener replaces the older one.
        if (data.createSelfBuild) {
            binding.titleBar.setTextRight(getString(R.string.chat_text_create_multiparty_group))
            binding.titleBar.setIvEndOnClickListener {
                ChatCreateMultipartyGroupActivity.start(this, segmentCode, segmentCode, shipId)
            }
        }
    }

    /**
     * Returns the same lazily created instance that the observer and load use.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(): ChatActivitySegmentGroupBinding = ChatActivitySegmentGroupBinding.inflate(layoutInflater)
}
