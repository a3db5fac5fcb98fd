/*
 * Bottom-sheet dialog that lets the user search for and pick a port from one of two lists, chosen
 * by selectionType: 1 for original ports, 2 for last-arrival ports. initView builds the matching
 * adapter, wires the search box and the view-model observers, then starts a first load. Each
 * search either reuses a per-keyword cache or asks OrderShipViewModel, whose LiveData results fill
 * both the adapter and the cache. Picking a row dismisses the dialog and hands the entity to the
 * listener for that type, while cancel dismisses and fires cancelListener. Builder copies its
 * settings into a new instance, and initView reads them once.
 */
package com.draravo.order.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.draravo.lib_common.R
import com.draravo.order.data.OrderLastPortDetailEntity
import com.draravo.order.data.OrderLastPortInfoEntity
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.databinding.OrderPortSelectionDialogBinding
import com.draravo.order.dialog.adapter.OrderLastPortSelectionAdapter
import com.draravo.order.dialog.adapter.PortSelectionAdapter
import com.draravo.order.viewmodel.OrderShipViewModel
import app.common.loadResource
import app.chat.state.FlowResult

class PortSelectDialog : BaseDialogFragment<OrderPortSelectionDialogBinding>() {
    private var title: String? = null
    private var portListener: ((PortInfoEntity) -> Unit)? = null
    private var lastPortListener: ((OrderLastPortDetailEntity) -> Unit)? = null
    private var portAdapter: PortSelectionAdapter? = null
    private var cancelListener: (() -> Unit)? = null
    private var lastPortAdapter: OrderLastPortSelectionAdapter? = null

    // 内容类型 1: 原始港口 2: 最后到达港
    private var selectionType = 1

    // 页码
    private var page = 1
    /**
     * Scoped to this fragment by viewModels(), so the ports and lastPorts streams belong to this
     * dialog instance.
     */
    private val viewModel by viewModels<OrderShipViewModel>()

    /**
     * 原始港口缓存
     */
    private val portCache = hashMapOf<String, ArrayList<PortInfoEntity>>()

    /**
     * 最后抵达港口缓存
     */
    private val lastPortCache = hashMapOf<String, ArrayList<OrderLastPortDetailEntity>?>()

    /**
     * setupList runs before observeData so the adapters already exist when a result arrives. The
     * loading image is shown before the request and hidden by the first non-null result. Type 1
     * loads with the keyword "a"; any other value loads last ports for the current page.
     */
    override fun initView() {
        animated = true
        setGravity(Gravity.BOTTOM)

        binding.titleTv.text = title ?: ""

        setupList()
        setupSearch()
        observeData()
        binding.loadingIv.isVisible = true
        context?.let { binding.loadingIv.loadResource(it, R.drawable.app_loading) }
        if (selectionType == 1) {
            viewModel.loadPorts("a")
        } else {
            viewModel.loadLastPorts(page, "a")
        }
    }

    override fun createBinding(): OrderPortSelectionDialogBinding =
        OrderPortSelectionDialogBinding.inflate(layoutInflater)

    /**
     * Changes the window's own attributes in place to full screen width, content height and bottom
     * gravity, then returns them. If there is no dialog, window or attributes object yet, null is
     * returned.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        dialog?.window?.apply {
            attributes?.run {
                width = Resources.getSystem().displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                return this
            }
        }
        return null
    }

    /**
     * Hides the keyboard before the view goes and empties both caches, so results from this
     * session are not reused after dismissal.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.searchView)
        portCache.clear()
        lastPortCache.clear()
        super.dismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupList() {
        if (selectionType == 1) {
            context?.let { ctx ->
                portAdapter = PortSelectionAdapter(ctx).apply {
                    // The dialog is dismissed before the listener runs. If the adapter or its data
                    // is null, the early return skips the listener, but the dialog is still
                    // closed.
                    setItemClickListener { index ->
                        dismiss()
                        portListener?.invoke(portAdapter?.getData()?.get(index) ?: return@setItemClickListener)
                    }
                }
            }
            portAdapter?.setKeyword("")
        } else if (selectionType == 2) {
            lastPortAdapter = OrderLastPortSelectionAdapter(context).apply {
                setItemClickListener { index ->
                    dismiss()
                    lastPortListener?.invoke(lastPortAdapter?.getData()?.get(index) ?: return@setItemClickListener)
                }
            }
            lastPortAdapter?.setFilterKey("")
        }

        binding.selectionRv.apply {
            // Only one adapter is built per dialog, picked by selectionType; any value other than
            // 2 attaches portAdapter.
            adapter = if (selectionType == 2) lastPortAdapter else portAdapter
            layoutManager = LinearLayoutManager(this@PortSelectDialog.context).apply {
                orientation = RecyclerView.VERTICAL
            }

            addItemDecoration(
                DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    setDrawable(
                        resources.getDrawable(
                            R.drawable.common_line_e3e3e3,
                            null
                        )
                    )
                }
            )
        }
    }

    private fun setupSearch() {
        binding.cancelTv.setOnClickListener { onCancelClick(it) }
        // Empty text resets the list to the initial "a" load. Non-empty text is passed to the
        // adapter's keyword or filter key, then cached results are shown or new ones requested.
        binding.searchView.setSearchTextChangeListener {
            if (TextUtils.isEmpty(it)) {
                if (selectionType == 1) {
                    portAdapter?.clearData()
                    portAdapter?.setKeyword("")
                    viewModel.loadPorts("a")
                } else {
                    lastPortAdapter?.clearData()
                    lastPortAdapter?.setFilterKey("")
                    viewModel.loadLastPorts(page, "a")
                }
            } else {
                // Both adapters are told the text; the one not built for this type is null, so its
                // call is skipped.
                portAdapter?.setKeyword(it ?: "")
                lastPortAdapter?.setFilterKey(it ?: "")
                if (selectionType == 1) {
                    // Example: typing "sh" the first time misses the cache and calls
                    // loadPorts("sh"). When that result arrives, onPortResult stores it, so
                    // clearing the box and retyping "sh" shows the cached list without a request,
                    // until dismiss empties the cache.
                    val ports = portCache[it ?: ""]
                    if (ports != null) {
                        portAdapter?.setData(ports)
                    } else {
                        viewModel.loadPorts(it ?: "")
                    }
                } else if (selectionType == 2) {
                    val ports = lastPortCache[it ?: ""]
                    if (ports != null) {
                        lastPortAdapter?.setData(ports)
                    } else {
                        // Keyword searches always request page 1, while the empty-text reload uses
                        // page.
                        viewModel.loadLastPorts(1, it ?: "")
                    }
                }
            }
        }
    }

    private fun observeData() {
        // Observers are bound to the dialog's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.ports.observe(this) { first ->
            onPortResult(first)
        }

        viewModel.lastPorts.observe(this) { first ->
            onLastPortResult(first)
        }
    }

    /**
     * Any non-null result, success or not, hides the loading image; only Success changes the list
     * and the cache.
     */
    private fun onPortResult(it: FlowResult?) {
        if (it != null) {
            binding.loadingIv.isVisible = false
        }
        if (it is FlowResult.Success<*>) {
            val result = it.news.data
            // The cache key comes from the result's extra rather than the current search text, so
            // a reply is filed under the keyword it carries. A missing or non-string extra files
            // it under the empty string.
            val keyword = it.extra as? String ?: ""
            // Generic types are erased at runtime, so this cast only checks for ArrayList. Any
            // other data becomes an empty list, which is shown and cached like a real result.
            val list = result as? ArrayList<PortInfoEntity> ?: arrayListOf()
            portAdapter?.setData(list)
            portCache[keyword] = list
        }
    }

    private fun onLastPortResult(it: FlowResult?) {
        if (it != null) {
            binding.loadingIv.isVisible = false
        }
        if (it is FlowResult.Success<*>) {
            val result = it.news.data
            val keyword = it.extra as? String ?: ""
            // Only an OrderLastPortInfoEntity payload is used. Its records, or an empty list when
            // null, replace the adapter data, so the cache never stores null even though its value
            // type allows it.
            if (result is OrderLastPortInfoEntity) {
                val list = result.records ?: arrayListOf()
                lastPortAdapter!!.setData(list)
                lastPortCache[keyword] = list
            }
        }
    }

    /**
     * Only cancel notifies cancelListener. Picking an item dismisses without calling it.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        cancelListener?.invoke()
    }

    companion object

    /**
     * Collects settings with chained setters. selectionType starts at 0 here, and build always
     * overwrites the dialog's own default of 1 with it.
     */
    class Builder {
        private var title: String? = null
        private var selectionType = 0
        private var portListener: ((PortInfoEntity) -> Unit)? = null
        private var lastPortListener: ((OrderLastPortDetailEntity) -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null
        fun setSelectionType(selectType: Int): Builder {
            this.selectionType = selectType
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setPortListener(selectListener: (PortInfoEntity) -> Unit): Builder {
            this.portListener = selectListener
            return this
        }

        fun setLastPortListener(selectListener: (OrderLastPortDetailEntity) -> Unit): Builder {
            this.lastPortListener = selectListener
            return this
        }

        /**
         * The private fields are assigned inside apply before the instance is returned, so they
         * are in place when initView runs after the dialog is shown.
         */
        fun build(): PortSelectDialog {
            return PortSelectDialog().apply {
                this@apply.title = this@Builder.title
                this@apply.portListener = this@Builder.portListener
                this@apply.lastPortListener = this@Builder.lastPortListener
                this@apply.cancelListener = this@Builder.cancelListener
                this@apply.selectionType = this@Builder.selectionType
            }

        }
    }
}
