/*
 * Shows a service's operation form as a vertical list and hides itself when no fields result.
 * Assigning operationData, or toggling a switch row, runs loadOperations. That method builds the
 * field list from the lazily created FormFieldSource and hands it to ServiceOperationAdapter. A
 * switch toggle first passes the checked state to provider.setActual, then rebuilds the list.
 */
package com.draravo.task.widget.service.state

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.draravo.task.data.ServiceDetailVo
import com.draravo.task.databinding.TaskServiceOperationLayoutBinding
import daldatia.CrewChangeFormBuilder
import daldatia.FormFieldSource
import kotlin.jvm.JvmOverloads

/**
 * show service operation view
 */
@SuppressLint("CustomViewStyleable")
class ServiceOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adapter: ServiceOperationAdapter? = null

    private var binding: TaskServiceOperationLayoutBinding? = null
    private var provider: FormFieldSource? = null
    /**
     * Each assignment, including null, rebuilds the list at once.
     */
    var operationData: ServiceDetailVo? = null
        set(value) {
            field = value
            loadOperations()
        }

    init {
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so the root's own layout attributes are ignored and addView
        // applies FrameLayout defaults.
        binding = TaskServiceOperationLayoutBinding.inflate(LayoutInflater.from(context))
        binding?.let { addView(it.root) }

        // Runs on every switch toggle, so the whole field list is rebuilt from the provider after
        // each change.
        adapter = ServiceOperationAdapter { checked ->
            provider?.setActual(checked)
            loadOperations()
        }
        binding?.operationRv?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@ServiceOperationView.adapter

        }

    }

    private fun loadOperations() {
        val defin = operationData?.definitionKey
        // Reset to visible on each load, so a view hidden by an earlier empty result reappears
        // when data arrives.
        visibility = View.VISIBLE
        // Created once and reused, so setActual and buildFields always act on the same provider
        // instance.
        if (provider == null)
            provider = CrewChangeFormBuilder()
        val data = provider?.buildFields(operationData)
        // CollectionUtils.isEmpty is true for both null and empty lists, so the !! below runs only
        // on a non-null list.
        if (CollectionUtils.isEmpty(data)) {
            //no data
            visibility = View.GONE
            return
        }
        adapter?.setData(data!!)
    }

}
