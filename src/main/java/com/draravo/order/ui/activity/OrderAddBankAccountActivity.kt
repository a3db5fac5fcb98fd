/*
 * Collects a new bank account for one settlement currency and submits it through
 * OrderCtmVIewModel. initViews reads the currency from the intent and picks which input rows show.
 * The submit handler then checks the fields that currency requires, builds one of two request
 * shapes and calls createBankAccount. A country picker, opened with request code 9000, returns
 * countryId through onActivityResult, and the USD path needs that value before it can submit. A
 * flow started in initView closes the screen with RESULT_OK once the view model emits a non-null
 * save message.
 */
package com.draravo.order.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCreateBankAccountReqEntity
import com.draravo.order.databinding.OrderActivityAddBankAccountBinding
import com.draravo.order.viewmodel.OrderCtmVIewModel
import com.draravo.order.widget.OrderLabelView
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.common.setOnDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/order/add_bank_account")
class OrderAddBankAccountActivity : BaseCompatActivity<OrderActivityAddBankAccountBinding>() {

    /**
     * Returned from createViewModel, so the base class and this activity share one lazily created
     * instance.
     */
    private val viewModel by viewModels<OrderCtmVIewModel>()

    /**
     * Filled only by the country picker result and empty until then; an empty value blocks a USD
     * submit.
     */
    var countryId: String = ""

    /**
     * initViews always overwrites this from the intent, so the "--" default never survives, and a
     * missing extra becomes an empty string. Values other than "RMB" and "USD" match no branch in
     * initViews or in the submit checks.
     */
    var settlementCurrency: String = "--"

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        initListeners()
        observeSaveResult()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()
    }

    override fun createBinding(): OrderActivityAddBankAccountBinding {
        return OrderActivityAddBankAccountBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        binding.layoutTitle.setTitle(getString(R.string.order_text_add_bank_account_1))
        intent?.let {
            settlementCurrency = it.getStringExtra("page_key_settlement_currency") ?: ""
        }
        // RMB shows the deposit bank and branch rows, while USD swaps them for bank code, bank
        // name, branch name and country. Any other value leaves each row as the layout defines it.
        when (settlementCurrency) {
            "RMB" -> {
                binding.orderBankCardNumber.visibility = View.VISIBLE
                binding.orderBankAccountName.visibility = View.VISIBLE
                binding.orderBankOfDeposit.visibility = View.VISIBLE
                binding.orderBankBranch.visibility = View.VISIBLE
                binding.orderBankAddress.visibility = View.VISIBLE

                binding.orderBankCode.visibility = View.GONE
                binding.orderBankName.visibility = View.GONE
                binding.orderBankBranchName.visibility = View.GONE
                binding.orderBankCountry.visibility = View.GONE
            }

            "USD" -> {
                binding.orderBankOfDeposit.visibility = View.GONE
                binding.orderBankBranch.visibility = View.GONE

                binding.orderBankCardNumber.visibility = View.VISIBLE
                binding.orderBankAccountName.visibility = View.VISIBLE
                binding.orderBankCode.visibility = View.VISIBLE
                binding.orderBankName.visibility = View.VISIBLE
                binding.orderBankBranchName.visibility = View.VISIBLE
                binding.orderBankAddress.visibility = View.VISIBLE
                binding.orderBankCountry.visibility = View.VISIBLE
            }
        }
    }

    private fun initListeners() {
        binding.layoutTitle.setBackOnClickListener { onBackClick(it) }

        // All eight rows are read whatever their visibility, and the currency branch decides which
        // are checked and which go into the request. Checks stop at the first empty required field
        // and show a toast, in the order they appear here.
        binding.tvSubmit.setOnDebouncedClickListener {
            val tipCardNumber = binding.orderBankCardNumber.getInputResult()
            val tipAccountName = binding.orderBankAccountName.getInputResult()
            val tipBankOfName = binding.orderBankName.getInputResult()
            val tipBankBranch = binding.orderBankBranch.getInputResult()
            val tipBankAddress = binding.orderBankAddress.getInputResult()
            val tipBankOfCode = binding.orderBankCode.getInputResult()
            val tipBankOfDeposit = binding.orderBankOfDeposit.getInputResult()
            val tipBankOfBranchName = binding.orderBankBranchName.getInputResult()

            when (settlementCurrency) {
                "RMB" -> {
                    // RMB requires card number, account name and deposit bank; branch and address
                    // may be empty.
                    if (tipCardNumber.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_card_number))
                        return@setOnDebouncedClickListener
                    }
                    if (tipAccountName.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_account_name))
                        return@setOnDebouncedClickListener
                    }
                    if (tipBankOfDeposit.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_of_deposit))
                        return@setOnDebouncedClickListener
                    }
                }

                "USD" -> {
                    // USD requires card number, account name, bank code, bank name and a picked
                    // country; branch name and address may be empty.
                    if (tipCardNumber.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_card_number))
                        return@setOnDebouncedClickListener
                    }
                    if (tipAccountName.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_account_name))
                        return@setOnDebouncedClickListener
                    }
                    if (tipBankOfCode.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_code))
                        return@setOnDebouncedClickListener
                    }
                    if (tipBankOfName.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_name))
                        return@setOnDebouncedClickListener
                    }
                    if (countryId.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.order_text_please_input_bank_country))
                        return@setOnDebouncedClickListener
                    }
                }
            }
            // Any currency other than "RMB", including an empty one, takes the second shape, which
            // sends the bank code as swiftCode along with the picked countryId.
            val reqBody = if (settlementCurrency == "RMB") {
                // For RMB the deposit bank becomes bankName, and swiftCode and countryId are sent
                // as null.
                OrderCreateBankAccountReqEntity(
                    currency = settlementCurrency,
                    accountNo = tipCardNumber,
                    beneficiaryName = tipAccountName,
                    swiftCode = null,
                    countryId = null,
                    bankName = tipBankOfDeposit,
                    branch = tipBankBranch,
                    bankAddress = tipBankAddress,
                )
            } else {
                OrderCreateBankAccountReqEntity(
                    currency = settlementCurrency,
                    accountNo = tipCardNumber,
                    beneficiaryName = tipAccountName,
                    swiftCode = tipBankOfCode,
                    countryId = countryId,
                    bankName = tipBankOfName,
                    branch = tipBankOfBranchName, //bank branch name
                    bankAddress = tipBankAddress,
                )
            }
            // The outcome is not handled here; observeSaveResult reacts to whatever the view model
            // emits later.
            viewModel.createBankAccount(reqBody)
        }

        binding.orderBankCountry.setLabelClickListener { onCountryClick(it) }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the previous country untouched.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            9000 -> {
                // A result without these extras clears the country, which blocks a USD submit
                // again.
                countryId = data?.getStringExtra("countryId") ?: ""
                val countryName = data?.getStringExtra("countryName") ?: ""
                binding.orderBankCountry.setValue(countryName)
            }

        }
    }

    private fun observeSaveResult() {
        lifecycleScope.launch {
            // Null emissions are ignored, so only a non-null message counts as a saved account. It
            // sets RESULT_OK for the caller before the screen closes.
            viewModel.createBankAccountMessageFlow.collect {
                if (it != null) {
                    setResult(RESULT_OK)
                    ToastUtils.showShort(getString(R.string.order_text_bank_account_saved))
                    finish()
                }
            }
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onCountryClick(view: View) {
        // Opens the country picker for a result; the reply arrives in onActivityResult under
        // request code 9000.
        ARouter.getInstance().build("/me/country").navigation(this, 9000)
    }
}
