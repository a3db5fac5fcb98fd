/*
 * Shows an order's service items in a full-width bottom dialog by embedding an
 * OrderQuoteServiceItemFragment into its layout. setItemData stores the items and order type code
 * on the instance. initView later copies them into the child fragment's arguments, so setItemData
 * has to be called before the view is set up. Tapping the close icon or outside the dialog
 * dismisses it.
 */
package com.draravo.order.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.order.R
import com.draravo.order.data.OrderServiceItemEntity
import com.draravo.order.databinding.OrderDialogConfigurationItemInfoBinding
import com.draravo.order.ui.fragment.OrderQuoteServiceItemFragment

/**
 * 订单配置项说明dialog
 */
class OrderConfigurationItemInfoDialog : BaseDialogFragment<OrderDialogConfigurationItemInfoBinding>() {
    // 服务项数据
    private var items: ArrayList<OrderServiceItemEntity>? = null
    // 表单类型
    private var orderTypeCode = ""

    override fun createBinding() = OrderDialogConfigurationItemInfoBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams? {
        // Width fills the parent here instead of using display pixels. Returns null when there is
        // no window yet.
        val window = dialog?.window
        var windowParams: WindowManager.LayoutParams? = null
        window?.attributes?.let {
            windowParams = it
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return windowParams
    }

    override fun initView() {
        // 设置位置
        gravity = Gravity.BOTTOM
        // 设置动画
        animated = true
        // 设置外部可取消
        cancelOnTouchOutside = true

        binding.ivClose.setOnClickListener {
            onCloseClicked(it)
        }
        // 加载服务项数据
        val beginTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // The child fragment receives the items, the type code and an isDialog flag set to true. A
        // null items list is passed on as null.
        val fragment = OrderQuoteServiceItemFragment().apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList("order_extra_service_item", items)
            bundle.putString("orderTypeCode", orderTypeCode)
            bundle.putBoolean("isDialog", true)
            arguments = bundle
        }
        // The fragment is added to the layout_configuration_item container under a tag equal to
        // its class's simple name.
        beginTransaction.add(
            R.id.layout_configuration_item,
            fragment,
            OrderQuoteServiceItemFragment::class.java.simpleName
        )
        beginTransaction.show(fragment)
        // The transaction commits even if state has already been saved. Instead of throwing, the
        // transaction may be lost on a later restore.
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * 关闭当前dialog
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * 添加服务项数据
     */
    fun setItemData(items: ArrayList<OrderServiceItemEntity>?, orderTypeCode: String) {
        this.items = items
        this.orderTypeCode = orderTypeCode
    }
}
