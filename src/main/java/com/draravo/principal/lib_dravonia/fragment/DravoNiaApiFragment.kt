/*
 * Shows the recorded API calls held by DravoNia and the current web socket URL. initView builds
 * the list first, then binds listeners and loads data, since both later steps read the adapter.
 * The adapter keeps its own copy of DravoNia's list. Later calls arrive as EventBus MessageEvents
 * and are appended only to that copy. The clear button empties both lists, and tapping a row opens
 * DravoNiaApiDetailActivity for that call.
 */
package com.draravo.principal.lib_dravonia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.EnvConfig
import app.dravonia.DravoNia
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.data.DravoNiaApiVo
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.draravo.lib_common.R
import com.draravo.principal.lib_dravonia.DravoNiaApiDetailActivity
import com.draravo.principal.lib_dravonia.adapter.DravoNiaApiAdapter
import com.draravo.principal.lib_dravonia.databinding.DravoNiaApiBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DravoNiaApiFragment : BaseFragment<DravoNiaApiBinding>(true) {

    /**
     * Set in initRecyclerView; the nullable reads elsewhere mean listeners and events do nothing
     * before that.
     */
    private var adapter: DravoNiaApiAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DravoNiaApiBinding {
        return DravoNiaApiBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        initRecyclerView()
        bindListeners()
        refreshApiData()
    }

    private fun refreshApiData() {
        binding.tvUrl.text = "web socket url :" + EnvConfig.instance.webSocketUrl
        // Copies apiDataList into a fresh list, so adding to or clearing the adapter's data does
        // not change DravoNia's list directly.
        val list = arrayListOf<DravoNiaApiVo>()
        list.addAll(DravoNia.instance.apiDataList)
        adapter?.setData(list,true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent){
        // Only DEBUG_BALL_API_DATA_ADD events with a DravoNiaApiVo payload are handled. The entry
        // goes at the end, and the whole list is redrawn on the main thread.
        if(messageEvent.type == "DEBUG_BALL_API_DATA_ADD" && messageEvent.messageData is DravoNiaApiVo){
            adapter?.getData()?.add(messageEvent.messageData as DravoNiaApiVo)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun bindListeners() {
        // Clears both the shown copy and the stored list, so the next refreshApiData starts empty
        // too.
        binding.ivClear.setOnClickListener {
            adapter?.clearData()
            DravoNia.instance.clearApiData()
        }
        adapter?.setItemClickListener {
            val data = adapter?.getData()
            // Guards against an index past the current list, and a null list counts as size 0, so
            // no detail screen opens.
            if(it < data?.size?:0){
                val vo = data?.get(it)
                DravoNiaApiDetailActivity.start(vo)
            }
        }
    }

    /**
     * Vertical list with a divider drawn from the common_line_e3e3e3 drawable and 10 dp padding on
     * both sides.
     */
    private fun initRecyclerView() {
        adapter = DravoNiaApiAdapter()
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
