/*
 * Shows and edits the mock settings kept in DravoNia, which are a project value and a list of mock
 * paths. refreshMockData fills the project field and rebuilds the list from
 * DravoNia.getMockPath(). It runs at start and again on every DEBUG_BALL_MOCK_DATA_ADD event. The
 * settings button saves the trimmed project text, and each row's action button removes that path
 * from DravoNia and from the shown list.
 */
package com.draravo.principal.lib_dravonia.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dravonia.DravoNia
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.lib_dravonia.R
import com.draravo.principal.lib_dravonia.adapter.DravoNiaMockAdapter
import com.draravo.principal.lib_dravonia.databinding.DravoNiaMockBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DravoNiaMockFragment : BaseFragment<DravoNiaMockBinding>(true) {

    /**
     * Created in initRecyclerView, which initView calls before bindListeners so the action
     * listener attaches to a real adapter.
     */
    private var adapter: DravoNiaMockAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DravoNiaMockBinding {
        return DravoNiaMockBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        initRecyclerView()
        bindListeners()
        refreshMockData()
    }

    /**
     * Rebuilds the whole list rather than appending, so an event shows exactly DravoNia's current
     * paths, with no duplicates from earlier loads.
     */
    private fun refreshMockData() {
        binding.tvUrl.setText(DravoNia.instance.getMockProject())
        val data = arrayListOf<String>()
        DravoNia.instance.getMockPath().forEach {
            data.add(it)
        }
        adapter?.setData(data,true)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent){
        // Other event types are ignored, and the event's payload is not read; the list is reread
        // from DravoNia instead.
        if(messageEvent.type == "DEBUG_BALL_MOCK_DATA_ADD"){
            refreshMockData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindListeners() {
        binding.tvSetting.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.tvUrl)
            // The toast reads the value back from DravoNia, so it shows the project as stored
            // rather than the raw field text.
            DravoNia.instance.setMockProject(binding.tvUrl.text.toString().trim())
            ToastUtils.showShort(getString(R.string.debug_mock_tips)+DravoNia.instance.getMockProject())
        }
        adapter?.setActionClickListener {
            val data = adapter?.getData()
            // An index at or past the list size, or a null list, does nothing.
            if(it < data?.size?:0){
                // The path is removed from DravoNia first, then from the shown list. A null item
                // passes "" to removeMockPath.
                DravoNia.instance.removeMockPath(data?.get(it)?:"")
                data?.removeAt(it)
                // A full redraw rebinds every row, so the positions captured by each row's action
                // listener match the shortened list.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same vertical list, divider drawable and 10 dp side padding as the API list screen.
     */
    private fun initRecyclerView() {
        adapter = DravoNiaMockAdapter()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rcvContent.setAdapter(adapter)
        binding.rcvContent.layoutManager = manager
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ResourceUtils.getDrawable(R.drawable.common_line_e3e3e3)
        divider.setDrawable(drawable)
        binding.rcvContent.setPadding(ConvertUtils.dp2px(10f),0, ConvertUtils.dp2px(10f),0)
        binding.rcvContent.addItemDecoration(divider)
    }
}
