/*
 * Shows a bottom dialog listing agent companies as tickable entries, with an optional search box
 * and tips line, and reports the ticked entries' positions when the user confirms. The builder
 * copies its settings onto a new instance. initView turns each displayed agent into one entity in
 * `entities`, ticks those whose id appears in the preselected list, and hands the list to the
 * adapter. Search swaps the adapter's data for a filtered view of the same entity objects. Confirm
 * and the button colour both read the full `entities` list.
 */
package com.draravo.order.dialog

import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.CommonEmptyVo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import com.draravo.order.data.AgentVo
import com.draravo.order.data.OrderChooseAgentEntity
import com.draravo.order.databinding.OrderDialogChooseAgentCompanyBinding
import com.draravo.order.dialog.adapter.OrderChooseAgentCompanyAdapter

/**
 * 选择代理公司的dialog
 */
class OrderChooseAgentCompanyDialog :
    BaseDialogFragment<OrderDialogChooseAgentCompanyBinding>() {

    private var title: String? = null

    /**
     * This is the full list the dialog displays. Each entry becomes one entity in the same order,
     * so confirmed indices point into this list.
     */
    private var agents: ArrayList<AgentVo>? = null

    /**
     * These agents are shown pre-ticked. They are matched to the displayed list by id only.
     */
    private var selectedAgents: ArrayList<AgentVo>? = null

    private var selectListener: ((ArrayList<Int>) -> Unit)? = null

    private var dismissListener: (() -> Unit)? = null

    private var adapter: OrderChooseAgentCompanyAdapter? = null

    // 是否显示搜索功能
    private var showSearch = false

    // 搜索提示
    private var searchHint : String? = null

    private var searchCallbackEnabled = false

    // 空数据布局配置
    private var emptyView: CommonEmptyVo? = null
    private var tips : String? = null
    /**
     * Holds one entity per displayed agent for the life of the dialog. Search results, the confirm
     * step and the button colour all read these same objects.
     */
    private val entities = ArrayList<OrderChooseAgentEntity>()

    override fun createBinding() = OrderDialogChooseAgentCompanyBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // Returns null before a window exists. Otherwise it sets full display pixel width, content
        // height and bottom gravity directly on the window's attributes.
        val window = dialog?.window
        var windowParams: WindowManager.LayoutParams? = null
        window?.attributes?.let {
            windowParams = it
            it.width = Resources.getSystem().displayMetrics.widthPixels
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
        }
        return windowParams
    }

    override fun initView() {
        // 动画
        animated = true
        // 设置位置
        gravity = Gravity.BOTTOM

        binding.titleTv.text = title.orEmpty()
        binding.cancelTv.setOnClickListener { onCancelClicked(it) }
        binding.confirmTv.setOnClickListener { onConfirmClicked(it) }

        adapter = OrderChooseAgentCompanyAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        with(binding.selectionRv) {
            adapter = this@OrderChooseAgentCompanyDialog.adapter
            layoutManager = linearLayoutManager
        }
        agents?.let { agentList ->
            agentList.forEach {
                val companyFullName = it.name
                val companyShortName= it.shortName
                // A missing service level is shown as 0.
                val serviceLevel = it.serviceLevel?:0
                val entity = OrderChooseAgentEntity(companyFullName,companyShortName,serviceLevel)
                // An entity is ticked when any preselected agent has the same id. A null
                // preselected list leaves every entity unticked.
                entity.isSelect = selectedAgents?.any { item ->
                    item.id == it.id
                } == true
                entities.add(entity)
            }
            adapter?.setData(entities)
        }
        // Each selection change reported by the adapter recolours the confirm button.
        adapter?.setSelectionChangedListener {
            updateConfirmButton()
        }

        val searchView = binding.searchView
        if (showSearch) {
            searchHint?.let { binding.searchView.setSearchHint(it) }
            searchView.visibility = View.VISIBLE
        } else {
            searchView.visibility = View.GONE
        }
        binding.tvTips.apply {
            if (!TextUtils.isEmpty(tips)) {
                text = tips
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.searchView.setAllTextChangeCallBack(true)
        // An empty key restores the full entity list. Otherwise an entity is kept when its full or
        // short name contains the key, ignoring case: key "abc" keeps "ABC Logistics". Kept items
        // are the same instances held in entities, not copies, so ticks made while filtered stay
        // in entities.
        binding.searchView.setSearchTextChangeListener { searchKey->
            val searchEntities = if(TextUtils.isEmpty(searchKey)){
                entities
            }else {
                val finalData = ArrayList<OrderChooseAgentEntity>()
                entities.forEach { data ->

                    val consigneeName = data.companyFullName
                    val consigneeShortName = data.companyShortName
                    if (consigneeName?.contains(searchKey, true) == true
                        || consigneeShortName?.contains(searchKey, true) == true) {
                        finalData.add(data)
                    }
                }
                finalData
            }
            // The empty layout appears only when a non-empty key matches nothing. Its config is
            // built on first need and reused for later searches.
            if (!TextUtils.isEmpty(searchKey) && CollectionUtils.isEmpty(searchEntities)) {
                adapter?.setShowEmptyView(true)
                if (null == emptyView) {
                    emptyView = CommonEmptyVo(
                        emptyTipsResId = R.string.common_search_empty_tips,
                        emptySrcResId = R.drawable.common_ic_dialog_empty,
                        emptySrcWidth = 200,
                        emptySrcHeight = 160,
                        marginTop = ConvertUtils.dp2px(70f)
                    )
                }
                adapter?.clearData()
                adapter?.setEmptyVo(emptyView)
            } else {
                adapter?.setData(searchEntities)
            }
        }
        // Sets the starting colour from the preselected ticks before any user change.
        updateConfirmButton()
    }

    private fun onCancelClicked(view: View) {
        // Hides the keyboard before the dialog goes away, then calls dismissListener if one is
        // set.
        binding.searchView.hideKeyboard()
        dismiss()
        dismissListener?.invoke()
    }

    private fun onConfirmClicked(view: View) {
        // Collects positions in the full entities list, not in the currently filtered list. If A
        // and C are ticked but B is not, the result is [0, 2]. With nothing ticked the click does
        // nothing and the dialog stays open.
        var selected = arrayListOf<Int>()

        entities.forEachIndexed { index, orderChooseAgentEntity ->
            if (orderChooseAgentEntity.isSelect) {
                selected.add(index)
            }
        }

        if (selected.size > 0) {
            binding.searchView.hideKeyboard()
            dismiss()
            selectListener?.invoke(selected)
        }
    }

    private fun updateConfirmButton() {
        // Counts ticks across the full list, so ticks hidden by a search still count. The button
        // turns blue with at least one tick and grey with none.
        var count = 0
        entities.forEach {
            if (it.isSelect) {
                count++
            }
        }
        if (count > 0) {
            binding.confirmTv.setTextColor(ContextCompat.getColor(BaseApp.appContext, R.color.color_00599A))
        } else {
            binding.confirmTv.setTextColor(ContextCompat.getColor(BaseApp.appContext, R.color.color_BBBBBB))
        }
    }

    /**
     * 选择代理公司弹窗的Builder模式
     */
    class OrderChooseAgentCompanyDialogBuilder {
        /**
         * This becomes the dialog's displayed agents list.
         */
        private var selectionData: ArrayList<AgentVo>? = null

        private var title: String? = null

        /**
         * This becomes the dialog's preselected list, not the displayed one.
         */
        private var agents: ArrayList<AgentVo>? = null

        private var selectListener: ((ArrayList<Int>) -> Unit)? = null

        private var dismissListener: (() -> Unit)? = null

        private var showSearch = false

        // 搜索提示
        private var searchHint : String? = null

        private var searchCallbackEnabled = false

        private var tips : String? = null

        /**
         * 设置dialog显示数据
         */
        fun setSelectionData(selectionData: ArrayList<AgentVo>): OrderChooseAgentCompanyDialogBuilder {
            this.selectionData = selectionData
            return this
        }

        /**
         * 设置dialog标题
         */
        fun setTitle(title: String): OrderChooseAgentCompanyDialogBuilder {
            this.title = title
            return this
        }

        /**
         * 设置之前的部分数据
         */
        fun setAgents(agents: ArrayList<AgentVo>?): OrderChooseAgentCompanyDialogBuilder {
            this.agents = agents
            return this
        }

        /**
         * 设置是否显示搜索功能
         */
        fun setShowSearch(showSearch: Boolean): OrderChooseAgentCompanyDialogBuilder {
            this.showSearch = showSearch
            return this
        }

        fun setSearchHint(searchHint : String): OrderChooseAgentCompanyDialogBuilder {
            this.searchHint = searchHint
            return this
        }

        fun setSelectListener(selectListener: (ArrayList<Int>) -> Unit): OrderChooseAgentCompanyDialogBuilder {
            this.selectListener = selectListener
            return this
        }

        fun build(): OrderChooseAgentCompanyDialog {

            // Every value is set as a plain property on the new instance. None of them go into an
            // arguments bundle.
            val dialog = OrderChooseAgentCompanyDialog()
            dialog.agents = selectionData
            dialog.title = title
            dialog.selectedAgents = agents
            dialog.selectListener = selectListener
            dialog.dismissListener = dismissListener
            dialog.showSearch = showSearch
            dialog.searchCallbackEnabled = searchCallbackEnabled
            dialog.tips = this.tips
            dialog.searchHint = searchHint
            return dialog
        }
    }
}
