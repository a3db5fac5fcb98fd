/*
 * Bottom dialog that lists account roles as a single-choice list and passes the chosen role to a
 * listener on confirm. The caller must supply the roles with setRoles before the view is built,
 * because setupRecycler hands them to the adapter only during initView. A tap on an item rewrites
 * the isSelect flag of every item so that only the tapped position is flagged. Confirm forwards
 * the first flagged role, if there is one, and always closes the dialog.
 */
package com.draravo.login.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.login.adapter.LoginCompanyRoleTypeAdapter
import com.draravo.login.data.AccountRoleResult
import com.draravo.login.databinding.LoginDialogCompanyRoleTypeBinding

class LoginCompanyRoleTypeDialog : BaseDialogFragment<LoginDialogCompanyRoleTypeBinding>() {

    private var adapter : LoginCompanyRoleTypeAdapter ? = null
    private var roles : ArrayList<AccountRoleResult> ? = null
    private var listener : ((AccountRoleResult)-> Unit) ?= null

    override fun createBinding(): LoginDialogCompanyRoleTypeBinding = LoginDialogCompanyRoleTypeBinding.inflate(layoutInflater)

    override fun createWindowParams(): WindowManager.LayoutParams?
    {
        val attributes = dialog?.window?.attributes
        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Full width, with a height 161dp short of the screen so the sheet leaves a gap above
            // it.
            it.height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(161f)
        }
        return attributes
    }

    override fun initView()
    {
        setGravity(Gravity.BOTTOM)
        setAnimated(true)
        setCancelOnTouchOutside(true)
        setupRecycler()
        bindListeners()
    }

    private fun setupRecycler()
    {
        adapter = LoginCompanyRoleTypeAdapter(requireActivity())
        // If roles is still null here the list stays empty, and a later setRoles call does not
        // reach the adapter.
        roles?.let { adapter?.setData(it) }
        binding.rvType.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvType.adapter = adapter
    }

    private fun bindListeners()
    {
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        adapter?.setOnItemClickListener { position ->
            adapter?.items?.let { items ->
                items.forEachIndexed { index, item -> item.isSelect = index == position }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onConfirmClick(view: View)
    {
        // With nothing selected, the listener is not called, but the dialog still closes.
        roles?.firstOrNull { it.isSelect }?.let { listener?.invoke(it) }
        dismiss()
    }

    private fun onCancelClick(view: View)
    {
        dismiss()
    }

    fun setListener(listener : (AccountRoleResult)->Unit)
    {
        this.listener = listener
    }

    fun setRoles(list : ArrayList<AccountRoleResult>)
    {
        this.roles = list
    }


}
