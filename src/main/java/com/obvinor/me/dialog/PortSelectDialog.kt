/*
 * Shows a port search in a bottom dialog. It loads results for "a" at once, re-searches as the
 * search text changes, and lists the Success payloads from MePortViewModel through
 * PortSelectionAdapter. Tapping a row dismisses the dialog and passes that row's port to the
 * listener. The title and listener are set only by PortSelectDialogBuilder.build(), after
 * construction.
 */
package com.obvinor.me.dialog

import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import com.obvinor.me.adapter.PortSelectionAdapter
import com.obvinor.me.data.MePortInfoEntity
import com.obvinor.me.data.PortInfoEntity
import com.obvinor.me.databinding.MePortSelectionDialogBinding
import com.obvinor.me.viewmodel.MePortViewModel
import com.obvinor.lib_common.base.BaseDialogFragment

/**
 * Bottom dialog that searches ports by name and hands the tapped one to the listener.
 * Create it through PortSelectDialogBuilder.
 */
class PortSelectDialog : BaseDialogFragment<MePortSelectionDialogBinding>() {
    private var title: String? = null
    private var listener: ((PortInfoEntity) -> Unit)? = null
    private var portAdapter: PortSelectionAdapter? = null
    private val viewModel by viewModels<MePortViewModel>()

    override fun createBinding(): MePortSelectionDialogBinding = MePortSelectionDialogBinding.inflate(layoutInflater)

    override fun initView() {
        animated = true
        setGravity(Gravity.BOTTOM)
        // A title left unset by the builder shows as empty text.
        binding.titleTv.text = title ?: ""
        portAdapter = PortSelectionAdapter(context).apply {
            setItemClickListener { index ->
                dismiss()
                // Dismiss runs before the callback. If the adapter or its data is null, the lambda
                // returns early and the listener is not called.
                listener?.invoke(portAdapter?.getData()?.get(index) ?: return@setItemClickListener)
            }
        }
        binding.selectionRv.layoutManager = LinearLayoutManager(context)
        binding.selectionRv.adapter = portAdapter
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.searchView.setSearchTextChangeListener {
            // The adapter keyword becomes empty for a cleared query. The request, however, falls
            // back to "a", the same query as the first load.
            portAdapter?.setKeyword(it ?: "")
            viewModel.searchPort(if (it.isNullOrEmpty()) "a" else it)
        }
        // Only Success results change the view. A payload that is not MePortInfoEntity, or whose
        // records are null, clears the list to empty.
        viewModel.portInfo.observe(this) {
            if (it is FlowResult.Success<*>) {
                binding.loadingIv.isVisible = false
                portAdapter?.setData((it.news.data as? MePortInfoEntity)?.records ?: arrayListOf())
            }
        }
        // The loading indicator is shown for the first load only. Later searches from the text
        // listener do not show it again.
        binding.loadingIv.isVisible = true
        viewModel.searchPort("a")
    }

    class PortSelectDialogBuilder {
        private var title: String? = null
        private var listener: ((PortInfoEntity) -> Unit)? = null

        fun title(title: String) = apply { this.title = title }

        fun onSelect(listener: (PortInfoEntity) -> Unit) = apply { this.listener = listener }

        /**
         * Builder values are copied into fields of the new instance. Unset ones stay null.
         */
        fun build() = PortSelectDialog().apply {
            this.title = this@PortSelectDialogBuilder.title
            this.listener = this@PortSelectDialogBuilder.listener
        }
    }
}
