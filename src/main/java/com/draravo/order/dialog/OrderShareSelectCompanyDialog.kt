/*
 * Shows a bottom-anchored dialog listing companies and reports the one the user taps. The caller
 * fills the list with setCompanyList and registers setCompanySelectListener before the view is
 * built, because setupViews hands companyList to the adapter once and neither setter refreshes it.
 * A row tap passes the matching entity to the listener and then closes the dialog, while the
 * cancel button only closes it.
 */
package com.draravo.order.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.data.OrderSearchShareCompanyEntity
import com.draravo.order.databinding.OrderDialogShareSelectCompanyBinding
import com.draravo.order.dialog.adapter.OrderShareSelectCompanyAdapter

/**
 * 选择企业弹框
 */

class OrderShareSelectCompanyDialog : BaseDialogFragment<OrderDialogShareSelectCompanyBinding>() {

    /**
     * 企业列表
     */
    private val companyList = ArrayList<OrderSearchShareCompanyEntity>()

    /**
     * 选择企业回调
     */
    private var companySelectListener: ((OrderSearchShareCompanyEntity) -> Unit)? = null

    /**
     * Spans the full screen width with a fixed 265dp height converted to pixels, and returns null
     * while the dialog or its window does not exist yet.
     */
    override fun createWindowParams(): WindowManager.LayoutParams? {
        return dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ConvertUtils.dp2px(265f)
        }
    }

    override fun initView() {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)

        setupViews()
    }

    override fun createBinding(): OrderDialogShareSelectCompanyBinding =
        OrderDialogShareSelectCompanyBinding.inflate(layoutInflater)

    private fun setupViews() {
        // 初始化adapter
        val adapter = OrderShareSelectCompanyAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderShareSelectCompanyDialog.context)
            setAdapter(adapter)
        }
        adapter.setData(companyList)
        adapter.setOnItemClickListener {
            // The index is checked against the list so an out-of-range position is ignored, and
            // the dialog still closes with no callback.
            if (it < companyList.size) {
                companySelectListener?.invoke(companyList[it])
            }
            dismiss()
        }

        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setCompanyList(list: ArrayList<OrderSearchShareCompanyEntity>) {
        companyList.clear()
        companyList.addAll(list)
    }

    fun setCompanySelectListener(listener: (OrderSearchShareCompanyEntity) -> Unit) {
        this.companySelectListener = listener
    }
}
