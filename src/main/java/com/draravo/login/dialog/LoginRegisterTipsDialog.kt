/*
 * Bottom-sheet form that collects a company role, a company name and one or more request types,
 * then hands them to a listener set by the caller. A role tap changes selectedRole, and
 * updateRoleViews then redraws both role rows from it. A request tap flips the isSelect flag of
 * the matching entry in requests and copies that flag onto its layout. initView seeds the request
 * entries and the default role before it wires the click listeners. Confirm runs submit, which
 * reaches the listener and closes the dialog only when every check passes.
 */
package com.draravo.login.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.R
import com.draravo.login.data.LoginRegisterInfoSubmitEntity
import com.draravo.login.data.LoginRequestEntity
import com.draravo.login.databinding.LoginDialogRegisterTipsBinding
import app.chat2.LanguageManager

class LoginRegisterTipsDialog : BaseDialogFragment<LoginDialogRegisterTipsBinding>() {
    /**
     * Holds one entry per request type, filled by initRequests; each entry's isSelect flag is the
     * selection state that submit checks and forwards.
     */
    private val requests: ArrayList<LoginRequestEntity> = ArrayList()
    /**
     * Holds either one of the two role string constants or empty for no role, and submit treats
     * empty as missing.
     */
    private var selectedRole: String = ""
    /**
     * Receives the validated form; if it is left null, confirm still validates and dismisses but
     * delivers nothing.
     */
    private var listener: ((LoginRegisterInfoSubmitEntity) -> Unit)? = null

    /**
     * The string keys identify roles and requests inside the dialog, and the two integer codes are
     * the role values that submit sends.
     */
    companion object {
        private const val LOGIN_TYPE_ROLE_SHIP_OWNER = "LOGIN_TYPE_ROLE_SHIP_OWNER"
        private const val LOGIN_TYPE_ROLE_SHIP_AGENT = "LOGIN_TYPE_ROLE_SHIP_AGENT"
        private const val LOGIN_TYPE_REQUEST_PORT_SERVICE = "LOGIN_TYPE_REQUEST_PORT_SERVICE"
        private const val LOGIN_TYPE_REQUEST_INFO_CONSULT = "LOGIN_TYPE_REQUEST_INFO_CONSULT"
        private const val LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION = "LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION"
        private const val LOGIN_TYPE_REQUEST_OTHER = "LOGIN_TYPE_REQUEST_OTHER"
        private const val LOGIN_TYPE_LEARN_ABOUT = "LOGIN_TYPE_LEARN_ABOUT"
        private const val LOGIN_TYPE_ROLE_SHIP_OWNER_INT = 1
        private const val LOGIN_TYPE_ROLE_SHIP_AGENT_INT = 2
    }

    override fun createBinding(): LoginDialogRegisterTipsBinding        = LoginDialogRegisterTipsBinding.inflate(layoutInflater)
    override fun createWindowParams(): WindowManager.LayoutParams? {
        val attributes = dialog?.window?.attributes
        attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Full width, with a height 60dp short of the screen so the sheet leaves a gap above
            // it.
            it.height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(60f)
        }
        return attributes
    }

    override fun initView()
    {
        setGravity(Gravity.BOTTOM)
        setCancelOnTouchOutside(true)
        setAnimated(true)
        initRequests()
        bindListeners()
    }

    private fun bindListeners()
    {
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.layoutShipOwner.setOnClickListener { onShipOwnerClick(it) }
        binding.layoutShipAgent.setOnClickListener { onShipAgentClick(it) }
        binding.layoutPortService.setOnClickListener { onPortServiceClick(it) }
        binding.layoutInfoConsult.setOnClickListener { onInfoConsultClick(it) }

        binding.layoutBusinessCooperation.setOnClickListener { onBusinessCooperationClick(it) }
        binding.layoutOther.setOnClickListener { onOtherClick(it) }
        binding.layoutLearnAbout.setOnClickListener { onLearnAboutClick(it) }

    }

    /**
     * Adds each request type exactly once, so toggleRequest matches a single entry per type.
     */
    private fun initRequests()
    {
        requests.add(LoginRequestEntity(LOGIN_TYPE_REQUEST_PORT_SERVICE))
        requests.add(LoginRequestEntity(LOGIN_TYPE_REQUEST_INFO_CONSULT))
        requests.add(LoginRequestEntity(LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION))
        requests.add(LoginRequestEntity(LOGIN_TYPE_REQUEST_OTHER))
        requests.add(LoginRequestEntity(LOGIN_TYPE_LEARN_ABOUT))
        // Ship owner starts selected, and updateRoleViews must run so the rows show this default
        // before any tap.
        selectedRole = LOGIN_TYPE_ROLE_SHIP_OWNER
        updateRoleViews()
        LanguageManager.getInstance().isChinese()
    }

    fun setListener(listener: (LoginRegisterInfoSubmitEntity) -> Unit) {
        this.listener = listener
    }

    private fun onCancelClick(view: View)
    {
        dismiss()
    }

    private fun onConfirmClick(view: View)
    {
        submit()
    }

    /**
     * A tap on the selected role clears it to empty, and a tap on the other role switches to it.
     * For example, owner plus a tap on owner gives empty, and empty plus a tap on agent gives
     * agent.
     */
    private fun onShipOwnerClick(view: View)
    {
        selectedRole = if(selectedRole == LOGIN_TYPE_ROLE_SHIP_OWNER) "" else LOGIN_TYPE_ROLE_SHIP_OWNER
        updateRoleViews()
    }

    private fun onShipAgentClick(view: View)
    {
        selectedRole = if(selectedRole == LOGIN_TYPE_ROLE_SHIP_AGENT) "" else LOGIN_TYPE_ROLE_SHIP_AGENT
        updateRoleViews()
    }

    private fun onPortServiceClick(view: View)
    { toggleRequest(LOGIN_TYPE_REQUEST_PORT_SERVICE) }

    private fun onInfoConsultClick(view: View)
    { toggleRequest(LOGIN_TYPE_REQUEST_INFO_CONSULT) }


    private fun onBusinessCooperationClick(view: View)
    { toggleRequest(LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION) }

    private fun onOtherClick(view: View)
    { toggleRequest(LOGIN_TYPE_REQUEST_OTHER) }

    private fun onLearnAboutClick(view: View)
    { toggleRequest(LOGIN_TYPE_LEARN_ABOUT) }

    /**
     * Flips isSelect on the entry whose type matches and copies the new value to that type's
     * layout, so the highlight on screen always equals the data flag.
     */
    private fun toggleRequest(type: String)
    {
        requests.forEach {
            if(it.type == type){
                it.isSelect = it.isSelect.not()
                when(type){
                    LOGIN_TYPE_REQUEST_OTHER -> binding.layoutOther.isSelected = it.isSelect
                    LOGIN_TYPE_REQUEST_INFO_CONSULT -> binding.layoutInfoConsult.isSelected = it.isSelect
                    LOGIN_TYPE_LEARN_ABOUT -> binding.layoutLearnAbout.isSelected = it.isSelect
                    LOGIN_TYPE_REQUEST_BUSINESS_COOPERATION -> binding.layoutBusinessCooperation.isSelected = it.isSelect
                    LOGIN_TYPE_REQUEST_PORT_SERVICE -> binding.layoutPortService.isSelected = it.isSelect
                }
            }
        }
    }

    /**
     * Sets both the layout and icon selected states for each role, so exactly one role appears
     * selected, or none when selectedRole is empty.
     */
    private fun updateRoleViews()
    {
        when(selectedRole)
        {
            LOGIN_TYPE_ROLE_SHIP_OWNER -> {
                binding.layoutShipOwner.isSelected = true
                binding.layoutShipAgent.isSelected = false
                binding.ivShipOwner.isSelected = true
                binding.ivShipAgent.isSelected = false
            }
            LOGIN_TYPE_ROLE_SHIP_AGENT -> {
                binding.layoutShipOwner.isSelected = false
                binding.layoutShipAgent.isSelected = true
                binding.ivShipOwner.isSelected = false
                binding.ivShipAgent.isSelected = true
            }
            else -> {
                binding.layoutShipOwner.isSelected = false
                binding.layoutShipAgent.isSelected = false
                binding.ivShipOwner.isSelected = false
                binding.ivShipAgent.isSelected = false
            }
        }
    }

    /**
     * Checks run in this order: role, then company name, then at least one request. The first
     * failure shows its toast and returns without dismissing, so the user can still correct the
     * form.
     */
    private fun submit()
    {
        if(selectedRole.isEmpty()){
            ToastUtils.showShort(getString(R.string.login_text_please_select_role))
            return
        }
        val companyName = binding.etCompanyName.text.toString()
        // Only an empty string fails this check, so input of spaces alone passes.
        if(companyName.isEmpty()){
            ToastUtils.showShort(getString(R.string.login_text_please_input_company_name))
            return
        }
        if(requests.none { it.isSelect }){
            ToastUtils.showShort(getString(R.string.login_text_please_select_request))
            return
        }
        // Only the two role constants can reach this line, so any role other than ship owner maps
        // to the agent code.
        val role = if(selectedRole == LOGIN_TYPE_ROLE_SHIP_OWNER) LOGIN_TYPE_ROLE_SHIP_OWNER_INT else LOGIN_TYPE_ROLE_SHIP_AGENT_INT
        // Passes the whole requests list, unselected entries included, so the receiver must filter
        // on isSelect.
        listener?.invoke(LoginRegisterInfoSubmitEntity(role, companyName, requests))
        dismiss()
    }
}
