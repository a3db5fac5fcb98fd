/*
 * Shows a bottom-anchored single-choice list of strings and reports the tapped row's index to a
 * listener. SelectionBuilder gathers the items, title, initially selected value, flags and
 * listeners, and build copies them into a new dialog and registers the dismiss listener at once.
 * Without showConfirm, tapping a row closes the dialog and reports its index immediately. With
 * showConfirm, a tap only records selectedIndex and marks the row, and the confirm button reports
 * it. Every path that reports a selection clears the dismiss listener first, while the close
 * button leaves it in place.
 */
package com.obvinor.lib_common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.obvinor.lib_common.dialog.adapter.CommonSelectionAdapter
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonNormalSelectionDialogBinding

/**
 * 回调 (position)-> position是在集合中的下标
 */
class CommonSelectionDialog : BaseDialogFragment<CommonNormalSelectionDialogBinding>() {
    private var items: ArrayList<String>? = null
    private var title: String? = null
    private var selectedValue: String? = null
    private var showConfirm: Boolean = false
    private var multiSelect = false
    private var adapter: CommonSelectionAdapter? = null
    private var selectListener: ((Int) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * -1 means no row has been tapped yet; onConfirmClick does nothing until a row is chosen.
     */
    private var selectedIndex = -1

    override fun createBinding(): CommonNormalSelectionDialogBinding {
        return CommonNormalSelectionDialogBinding.inflate(layoutInflater)
    }

    override fun createWindowParams(): WindowManager.LayoutParams? {
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = Resources.getSystem().displayMetrics.widthPixels
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        return params
    }

    /**
     * The dismiss listener is still set on this path, so closing runs it as well as
     * cancelListener.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        cancelListener?.invoke()
    }

    private fun onConfirmClick(view: View) {
        if (selectedIndex >= 0) {
            // Rejects an index outside the current adapter data, so with 3 items a selectedIndex
            // of 3 does nothing; with a null adapter the size counts as 0.
            if (adapter?.getData()?.size ?: 0 > selectedIndex) {
                // 执行dismiss的时候会有dismiss监听，这里需要置为空
                setDismissListener(null)
                dismiss()
                selectListener?.invoke(selectedIndex)
            }
        }
    }

    override fun initView() {
        setAnimated(true)
        setGravity(Gravity.BOTTOM)
        title?.let {
            binding.titleTv.text = it
        }
        binding.closeIv.setOnClickListener {
            onCloseClick(it)
        }
        // The confirm button is made visible and given a click handler only when showConfirm is
        // set.
        if (showConfirm) {
            binding.confirmTv.visibility = View.VISIBLE
            binding.confirmTv.setOnClickListener {
                onConfirmClick(it)
            }
        }
        // 获取适配器
        adapter = CommonSelectionAdapter(selectedValue, multiSelect).apply {
            setItemClickListener { position ->
                selectedIndex = position
                // setSelected receives the row's string, not its index. The size check skips
                // marking a position that is outside the data.
                if (showConfirm && getData().size > position) {
                    this@CommonSelectionDialog.adapter?.setSelected(getData()[position])
                } else {
                    // 执行dismiss的时候会有dismiss监听，这里需要置为空
                    setDismissListener(null)
                    dismiss()
                    selectListener?.invoke(position)
                }
            }
        }
        // 绑定RecyclerView
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.selectionRv.apply {
            adapter = this@CommonSelectionDialog.adapter
            setLayoutManager(layoutManager)
            // Draws a divider between rows.
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                resources.getDrawable(
                    R.drawable.common_line_e3e3e3,
                    null
                )
            )
            addItemDecoration(dividerItemDecoration)
        }
        // Items are handed over after the adapter is attached; if items is null, the list stays
        // empty.
        items?.let {
            adapter?.setData(it)
        }
    }

    class SelectionBuilder {
        private var selectListener: ((Int) -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var items: ArrayList<String>? = null
        private var selectedValue: String? = null
        private var title: String? = null
        private var showConfirm: Boolean = false
        private var multiSelect: Boolean = false

        fun selectedValue(selectedValue: String?): SelectionBuilder {
            this.selectedValue = selectedValue
            return this
        }

        fun dismissListener(listener: DialogInterface.OnDismissListener?): SelectionBuilder {
            this.dismissListener = listener
            return this
        }

        fun selectListener(selectListener: (Int) -> Unit): SelectionBuilder {
            this.selectListener = selectListener
            return this
        }

        fun items(selectionData: ArrayList<String>): SelectionBuilder {
            this.items = selectionData
            return this
        }

        fun showConfirm(showConfirm: Boolean): SelectionBuilder {
            this.showConfirm = showConfirm
            return this
        }

        fun multiSelect(multiSelect: Boolean): SelectionBuilder {
            this.multiSelect = multiSelect
            return this
        }

        fun title(title: String): SelectionBuilder {
            this.title = title
            return this
        }

        fun build(): CommonSelectionDialog {
            return CommonSelectionDialog().apply {
                this.items = this@SelectionBuilder.items
                this.title = this@SelectionBuilder.title
                this.selectedValue = this@SelectionBuilder.selectedValue
                this.selectListener = this@SelectionBuilder.selectListener
                this.cancelListener = this@SelectionBuilder.cancelListener
                this.showConfirm = this@SelectionBuilder.showConfirm
                this.multiSelect = this@SelectionBuilder.multiSelect
                // Registered before the dialog is shown, so it is active from the start until a
                // selection path clears it.
                this.setDismissListener(this@SelectionBuilder.dismissListener)
            }
        }
    }
}
