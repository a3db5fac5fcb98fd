/*
 * Shows a customer company's header and its contacts for the id extra. initData loads the detail
 * for that id, and pull-to-refresh reloads it. The view model's customerDetail flow fills the
 * header and ends the refresh, and its contact flow fills the list. Dialing goes through the
 * callPhone and onCallPermissionResult helpers, and the call dialog's listener opens the dialer
 * with the chosen number.
 */
package com.draravo.order.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.permission.callPhone
import app.permission.onCallPermissionResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.CustomerContactResVo
import com.draravo.order.data.CustomerDetailVo
import com.draravo.order.data.PhoneVo
import com.draravo.order.databinding.OrderActivityCompanyDetailBinding
import com.draravo.order.dialog.CallPhoneDialog
import com.draravo.order.ui.adapter.CompanyInfoAdapter
import com.draravo.order.viewmodel.CompanyDetailModel
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 客户公司详情：公司信息头部 + 联系人列表；点联系人电话先要拨号权限再弹拨号框
 */
@Route(path = "/order/company_detail")
class CompanyDetailActivity : BaseCompatActivity<OrderActivityCompanyDetailBinding>() {

    private val viewModel: CompanyDetailModel by viewModels()
    private var customerId = ""
    private var contactAdapter: CompanyInfoAdapter? = null

    override fun createBinding(): OrderActivityCompanyDetailBinding =
        OrderActivityCompanyDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        // An absent extra leaves the id empty; initData then loads nothing, but a pull-to-refresh
        // still calls the load with the empty id.
        customerId = intent.getStringExtra("id") ?: ""
        binding.titleBar.setBackOnClickListener { finish() }
        contactAdapter = CompanyInfoAdapter(this)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = contactAdapter
        binding.smartRefresh.setOnRefreshListener { viewModel.loadCustomerDetail(customerId) }
        // A call dialog the system restored has lost its listener.
        (supportFragmentManager.findFragmentByTag("CallPhoneDialog") as? CallPhoneDialog)?.callListener = dialListener
        lifecycleScope.launch {
            viewModel.customerDetail.collect { result ->
                if (result == null) return@collect
                // Any non-null result, failure too, ends the refresh; only a success carrying a
                // CustomerDetailVo redraws the header.
                binding.smartRefresh.finishRefresh()
                ((result as? FlowResult.Success<*>)?.news?.data as? CustomerDetailVo)?.let { showHeader(it) }
            }
        }
        lifecycleScope.launch {
            viewModel.contact.collect { result ->
                val contacts = ((result as? FlowResult.Success<*>)?.news?.data as? CustomerContactResVo)?.records ?: return@collect
                contactAdapter?.setData(contacts)
            }
        }
    }

    override fun initData() {
        customerId = intent.getStringExtra("id") ?: "" // initData runs before initView
        if (customerId.isNotEmpty()) viewModel.loadCustomerDetail(customerId)
    }

    private fun showHeader(detail: CustomerDetailVo) {
        val header = binding.rcvHeader
        header.tvCompanyNameCn.text = detail.companyName ?: "--"
        // A missing field shows "--"; the English name falls back from nameBackups to shortName.
        header.tvCompanyNameEn.text = detail.nameBackups ?: detail.shortName ?: "--"
        // A Chinese UI shows the country's nameCn, any other language its name.
        header.tvCountry.text = (if (LanguageManager.getInstance().isChinese()) detail.countryReqDto?.nameCn else detail.countryReqDto?.name) ?: "--"
        header.tvNumber.text = detail.socialCredit ?: "--"
        header.tvPerson.text = detail.createUserStr ?: "--"
        header.tvInfo.text = detail.address ?: "--"
        header.clTag.visibility = View.GONE
    }

    /** A contact's number was tapped: dial once CALL_PHONE is held. */
    fun requestCallPermission(phone: PhoneVo) {
        callPhone(phone)
    }

    /**
     * Initialized at construction, so it is already set when initView hands it to a restored
     * dialog. It dials "+", the code and the number: code 86 with phone 1380000 gives
     * tel:+861380000. A null PhoneVo does nothing, and ACTION_DIAL only opens the dialer without
     * placing the call.
     */
    private val dialListener: (PhoneVo?) -> Unit = { vo ->
        vo?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+${it.code}${it.phone}"))) }
    }

    fun showCallDialog(phone: PhoneVo) {
        // The tag matches the lookup in initView, which is how a restored dialog gets this
        // listener back.
        CallPhoneDialog.CallPhoneDialogBuilder()
            .setPhoneVo(phone)
            .setCallListener(dialListener)
            .build()
            .show(supportFragmentManager, "CallPhoneDialog")
    }

    fun showPermissionDeniedToast() {
        ToastUtils.showShort(getString(R.string.common_rejected_notification_for_phone_permission))
    }

    /** Denied but may be asked again: nothing to do until the next tap. */
    fun onEmptyHook() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The framework's handling runs first, then the call-permission helper gets the request
        // code and grants.
        onCallPermissionResult(requestCode, grantResults)
    }
}
