/*
 * Hosts two child fragments in one container and switches between them when the tab view reports a
 * selection. setupTabs builds the two tabs, reuses each fragment by its class-name tag or creates
 * it, adds both to layout_fragment, and shows the quote manager while hiding the service item one.
 * showFragment then shows the fragment whose index equals the tab position.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.R
import com.draravo.order.data.OrderQuoteTabType
import com.draravo.order.data.OrderTabBean
import com.draravo.order.databinding.OrderFragmentChildOrderNotQuotedBinding

/**
 * 未报价订单：报价管理与邀请服务两个tab切换
 */
class OrderChildOrderNotQuotedFragment : BaseFragment<OrderFragmentChildOrderNotQuotedBinding>() {
    /**
     * Filled by setupTabs in tab order, so the index of each fragment equals its tab position.
     */
    private val fragments = ArrayList<Fragment>()
    override fun initView() {
        setupTabs()
        setupTabListener()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = OrderFragmentChildOrderNotQuotedBinding.inflate(layoutInflater)


    /**
     * 设置tab显示的内容
     */
    private fun setupTabs() {
        val tabBeans = ArrayList<OrderTabBean>()

        tabBeans.add(OrderTabBean(getString(R.string.order_text_quote_management),  OrderQuoteTabType.TYPE_QUOTE_MANAGER))
        tabBeans.add(OrderTabBean(getString(R.string.order_invitation_service),  OrderQuoteTabType.TYPE_SERVICE_ITEM))
        binding.tabView.setTabText(tabBeans)

        val transaction = childFragmentManager.beginTransaction()
        // Cleared first so a repeated setup does not append duplicates and shift the indexes.
        fragments.clear()
        tabBeans.forEach {
            if (it.tabType ==  OrderQuoteTabType.TYPE_QUOTE_MANAGER) {
                // Looking up by tag reuses a fragment the child manager already holds, such as one
                // restored after recreation, instead of adding a second copy.
                val fragment = childFragmentManager.findFragmentByTag(OrderQuoteManagerFragment::class.java.simpleName)
                    ?: OrderQuoteManagerFragment()
                fragments.add(fragment)
                if (!fragment.isAdded) transaction.add(R.id.layout_fragment, fragment, OrderQuoteManagerFragment::class.java.simpleName)
                // The first tab's fragment starts visible.
                transaction?.show(fragment)
            } else if (it.tabType ==  OrderQuoteTabType.TYPE_SERVICE_ITEM) {
                val fragment = childFragmentManager.findFragmentByTag(OrderQuoteServiceItemFragment::class.java.simpleName)
                    ?: OrderQuoteServiceItemFragment()
                fragments.add(fragment)
                if (!fragment.isAdded) transaction.add(R.id.layout_fragment, fragment, OrderQuoteServiceItemFragment::class.java.simpleName)
                transaction?.hide(fragment)
            }
        }
        // Allows the commit even after state is saved, at the cost that the change may not be kept
        // on restore.
        transaction?.commitAllowingStateLoss()
    }

    private fun setupTabListener() {
        binding.tabView.setTabSelectListener { position, _ ->
            showFragment(position)
        }
    }

    /**
     * Example: position 1 shows the service item fragment and hides the quote manager; a position
     * outside 0..1 hides both.
     */
    private fun showFragment(position: Int) {
        childFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { index, fragment ->
                if (index == position) show(fragment)
                else hide(fragment)
            }
        }.commitAllowingStateLoss()
    }

}
