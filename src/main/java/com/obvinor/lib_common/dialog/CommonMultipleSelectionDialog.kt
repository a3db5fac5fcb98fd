/*
 * Shows a bottom-anchored dialog that lists strings as checkable rows, with an optional search
 * filter and tip line, and reports the positions of the checked rows when the user confirms.
 * MultipleSelectionBuilder collects the strings, pre-selected values, title, tip and select
 * listener, and build copies them into a new dialog's fields. initView then wraps each string in a
 * MultipleSelectItem, gives that list to the adapter, and wires the buttons, row clicks and search
 * box. The selection state lives on the MultipleSelectItem objects in selectItems, which both the
 * search filter and the confirm step read, so checks survive filtering.
 */
package com.obvinor.lib_common.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.data.CommonEmptyVo
import com.obvinor.lib_common.data.MultipleSelectItem
import com.obvinor.lib_common.dialog.adapter.CommonMultipleSelectionAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonMultipleSelectionDialogBinding

class CommonMultipleSelectionDialog : BaseDialogFragment<CommonMultipleSelectionDialogBinding>() {
    private var items: ArrayList<String>? = null
    private var title: String? = null
    /**
     * Compared against items by string equality when the rows are built, and any matching row
     * starts checked; if items holds duplicate strings, every copy of a listed value starts
     * checked.
     */
    private var selectedItems: ArrayList<String>? = null
    private var searchEnabled = false
    private var searchCallbackEnabled = false
    private var searchHint: String? = null
    private var adapter: CommonMultipleSelectionAdapter? = null
    private var selectListener: ((ArrayList<Int>) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * Filled once in initView in the same order as items, so an index here equals the string's
     * index in items. The confirm callback relies on this.
     */
    private val selectItems = ArrayList<MultipleSelectItem>()
    private var emptyVo: CommonEmptyVo? = null
    private var tips: String? = null

    override fun createBinding(): CommonMultipleSelectionDialogBinding {
        return CommonMultipleSelectionDialogBinding.inflate(layoutInflater)
    }

    /**
     * 计算是否选中并更新颜色
     */
    private fun updateConfirmColor() {
        // Counts over the whole list, not the filtered view, so the confirm text keeps the active
        // color while any row is checked, even if a search hides that row.
        var count = 0
        for (it in selectItems) {
            if (it.isSelect) {
                count++
            }
        }
        if (count > 0) {
            binding.confirmTv.setTextColor(
                ContextCompat.getColor(
                    BaseApp.appContext,
                    R.color.color_00599A
                )
            )
        } else {
            binding.confirmTv.setTextColor(
                ContextCompat.getColor(
                    BaseApp.appContext,
                    R.color.color_BBBBBB
                )
            )
        }
    }

    private fun onCancelClick(view: View) {
        binding.searchView.hideKeyboard()
        dismiss()
        cancelListener?.invoke()
    }

    /**
     * Reads indexes from selectItems rather than the filtered list, so they are positions in the
     * original items even during a search; for items [A, B, C] with A and C checked, the listener
     * receives [0, 2].
     */
    private fun onConfirmClick(view: View) {
        val list = arrayListOf<Int>()
        selectItems.forEachIndexed { index, multipleSelectItem ->
            if (multipleSelectItem.isSelect) {
                list.add(index)
            }
        }
        // With nothing checked the click is ignored and the dialog stays open, which matches the
        // grey confirm text from updateConfirmColor.
        if (list.size > 0) {
            binding.searchView.hideKeyboard()
            dismiss()
            selectListener?.invoke(list)
        }
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Uses the full screen width from the system display metrics, so the sheet spans edge to
        // edge at the bottom.
        params?.width = Resources.getSystem().displayMetrics.widthPixels
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        return params
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        setAnimated(true)
        setGravity(Gravity.BOTTOM)
        binding.titleTv.apply {
            text = if (title == null) {
                ""
            } else {
                title
            }
        }
        binding.cancelTv.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmTv.setOnClickListener {
            onConfirmClick(it)
        }
        // 获取适配器
        adapter = CommonMultipleSelectionAdapter()
        // Copied to a local so that the null check smart-casts; with no items the adapter gets no
        // data and the list stays empty.
        val itemsList = items
        if (itemsList != null) {
            for (item in itemsList) {
                selectItems.add(MultipleSelectItem(item).apply {
                    isSelect = selectedItems?.contains(item) ?: false
                })
            }
            adapter?.setData(selectItems)
        }
        // 绑定RecyclerView
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.selectionRv.apply {
            adapter = this@CommonMultipleSelectionDialog.adapter
            setLayoutManager(layoutManager)
        }
        // 添加监听事件
        adapter?.setOnItemClickListener {
            updateConfirmColor()
        }
        // 搜索逻辑
        binding.searchView.apply {
            // The hint is applied only when search is enabled and a hint was given; otherwise the
            // whole search view is removed from layout.
            visibility = if (searchEnabled) {
                if (searchHint != null) {
                    setSearchHint(searchHint!!)
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.apply {
            tvTips.apply {
                if (!TextUtils.isEmpty(tips)) {
                    binding.tvTips.text = tips
                }
                // The tip row is shown only for non-null, non-empty text.
                visibility = if (!TextUtils.isEmpty(tips)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        binding.searchView.setAllTextChangeCallBack(true)

        binding.searchView.setSearchTextChangeListener { str ->
            val filteredList = if (TextUtils.isEmpty(str)) {
                selectItems
            } else {
                val targetList = arrayListOf<MultipleSelectItem>()
                selectItems.forEach {
                    if (it.item?.contains(str, true) == true) {
                        targetList.add(it)
                    }
                }
                targetList
            }
            // Only a non-empty query with no hits switches to the empty view. emptyVo is built on
            // the first such search and reused afterward.
            if (!TextUtils.isEmpty(str) && CollectionUtils.isEmpty(filteredList)) {
                adapter?.setShowEmptyView(true)
                if (emptyVo == null) {
                    emptyVo = CommonEmptyVo(
                        null,
                        R.drawable.common_ic_dialog_empty,
                        200, 160,
                        R.string.common_search_empty_tips,
                        null,
                        ConvertUtils.dp2px(70f),
                        false,
                        null
                    )
                }
                // The rows are cleared first so that no earlier results are left showing beside
                // the empty placeholder.
                adapter?.clearData()
                adapter?.setEmptyVo(emptyVo)
            } else {
                adapter?.setData(filteredList)
            }
        }
        // Sets the initial confirm color from the pre-selected rows, before any click happens.
        updateConfirmColor()
    }

    class MultipleSelectionBuilder {
        private var selectListener: ((ArrayList<Int>) -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null
        private var items: ArrayList<String>? = null
        private var title: String? = null
        private var searchEnabled: Boolean = false
        private var searchCallbackEnabled: Boolean = false
        private var searchHint: String? = null
        private var selectedItems: ArrayList<String>? = null
        private var tips: String? = null

        fun selectedItems(selectedItems: ArrayList<String>?): MultipleSelectionBuilder {
            this.selectedItems = selectedItems
            return this
        }

        fun tips(msg: String): MultipleSelectionBuilder {
            this.tips = msg
            return this
        }

        fun selectListener(selectListener: (ArrayList<Int>) -> Unit): MultipleSelectionBuilder {
            this.selectListener = selectListener
            return this
        }

        fun items(selectionData: ArrayList<String>): MultipleSelectionBuilder {
            this.items = selectionData
            return this
        }

        fun title(title: String): MultipleSelectionBuilder {
            this.title = title
            return this
        }

        /**
         * Only creates the dialog; the caller must still show it. The values are assigned before
         * initView runs, and initView reads them.
         */
        fun build(): CommonMultipleSelectionDialog {
            return CommonMultipleSelectionDialog().apply {
                this.items = this@MultipleSelectionBuilder.items
                this.title = this@MultipleSelectionBuilder.title
                this.selectedItems = this@MultipleSelectionBuilder.selectedItems
                this.selectListener = this@MultipleSelectionBuilder.selectListener
                this.cancelListener = this@MultipleSelectionBuilder.cancelListener
                this.searchEnabled = this@MultipleSelectionBuilder.searchEnabled
                this.searchCallbackEnabled =
                    this@MultipleSelectionBuilder.searchCallbackEnabled
                this.searchHint = this@MultipleSelectionBuilder.searchHint
                this.tips = this@MultipleSelectionBuilder.tips
            }
        }
    }
}
