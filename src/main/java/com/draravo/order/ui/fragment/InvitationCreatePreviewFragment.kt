/*
 * Inflates the invitation preview layout and wires its confirm button. initView runs initViews,
 * setupListeners and initObservers in that order, and a click on btnTv is handed to
 * onConfirmClick.
 */
package com.draravo.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.databinding.OrderFragmentInvitationCreatePreviewBinding
import com.draravo.order.viewmodel.InvitationCreateViewModel

/**
 * Fragment for previewing an invitation before it is confirmed.
 */
class InvitationCreatePreviewFragment : BaseFragment<OrderFragmentInvitationCreatePreviewBinding>() {

      override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentInvitationCreatePreviewBinding {
        // Not attached to the container, because the fragment's view is added by the framework.
        return OrderFragmentInvitationCreatePreviewBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initViews()
        setupListeners()
        initObservers()
    }


    fun initViews() {

    }

    fun bindViewModel(viewModel: InvitationCreateViewModel) {

    }



    fun setupListeners() {
        // The clicked view is forwarded, so onConfirmClick receives the button that was pressed.
        binding.btnTv.setOnClickListener {
            onConfirmClick(it)
        }
    }

    fun initObservers() {

    }




    private fun onConfirmClick(view: View) {

    }
}
