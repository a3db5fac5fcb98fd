/*
 * Screen where the user picks a nationality and enters a number for a sailor on an invitation,
 * then returns both to the caller as JSON. The start intent may prefill the country id, the
 * English name and the number. The country label opens the country picker with request code 9000,
 * and onActivityResult stores the chosen id and names. The end icon of the title bar checks the
 * input, puts the JSON string under "RESULT_DATA" with RESULT_OK, and closes the screen.
 */
package com.draravo.order.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.databinding.OrderActivityAddSailorBinding
import com.draravo.order.widget.OrderLabelView
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 邀请码-添加船员
 */
@Route(path = "/order/invitation_SAILOR")
class InvitationAddSailorActivity : BaseCompatActivity<OrderActivityAddSailorBinding>() {

    /**
     * This is null until it comes from the intent or the country picker. Submitting is blocked
     * while it is empty.
     */
    private var nationalityId: String? = null
    /**
     * English country name. It is shown first when it is not empty.
     */
    private var nationalityName: String = ""
    /**
     * It is set only from the picker's reply, never from the start intent.
     */
    private var nationalityNameCn: String = ""

    companion object {
    }

    /**
     * The intent data is loaded before the listeners are set, so the labels already show any
     * prefilled values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadIntentData()
        initListeners()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(com.draravo.lib_common.R.color.white)
            .navigationBarColor(com.draravo.order.R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    override fun createBinding(): OrderActivityAddSailorBinding {
        return OrderActivityAddSailorBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        binding.run {
            titleBar.setBackOnClickListener { onBackPressed() }

            // Request code 9000 must match the branch in onActivityResult. "isShowEn" is passed as
            // true to the country picker.
            countryLabel.setLabelClickListener {
                ARouter.getInstance().build("/me/country")
                    .withBoolean("isShowEn", true).navigation(this@InvitationAddSailorActivity, 9000)
            }

            // Checks run in order: country chosen, then a number that parses as an Int. Input such
            // as "12a", or a number past the Int range such as "3000000000", shows the error tip
            // and keeps the screen open.
            titleBar.setIvEndOnClickListener {
                if (TextUtils.isEmpty(nationalityId)) {
                    ToastUtils.showShort(getString(R.string.order_invitation_sailor_country_tips))
                    return@setIvEndOnClickListener
                }
                val inputResult = numberInput.getInputResult()
                try {
                    Integer.parseInt(inputResult)
                } catch (e: Exception) {
                    ToastUtils.showShort(getString(R.string.order_invitation_add_sailor_error_tips))
                    return@setIvEndOnClickListener
                }
                if (TextUtils.isEmpty(inputResult)) {
                    ToastUtils.showShort(getString(R.string.order_invitation_add_sailor_tips))
                    return@setIvEndOnClickListener
                }

                // All four values go back as a JSON string. The number keeps the text the user
                // entered, not the parsed Int.
                val jsonObject = JsonObject()
                jsonObject.addProperty("nationalityId", nationalityId)
                jsonObject.addProperty("nationalityName", nationalityName)
                jsonObject.addProperty("nationalityNameCn", nationalityNameCn)
                jsonObject.addProperty("number", inputResult)
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("RESULT_DATA", GsonUtils.toJson(jsonObject))
                })
                finish()
            }
        }
    }

    /**
     * Falls back to the other name when the English one is empty, so the label shows something
     * after either naming source.
     */
    private fun getDisplayCountryName(): String {
        return if (!TextUtils.isEmpty(nationalityName)) nationalityName else nationalityNameCn
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current country untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            9000 -> {
                // The id is replaced even when the extra is missing, in which case it becomes null
                // and submitting is blocked again.
                nationalityId = data?.getStringExtra("countryId")
                parseCountryName(data?.getStringExtra("countryName") ?: "")
                binding.countryLabel.setValue(getDisplayCountryName())
            }
        }
    }

    private fun loadIntentData() {
        nationalityId = intent.getStringExtra("nationalityId")
        nationalityName = intent.getStringExtra("nationalityName") ?: ""
        binding.countryLabel.setValue(getDisplayCountryName())

        val number = intent.getStringExtra("number")
        binding.numberInput.setValue(number)
    }

    /**
     * Splits the picker's "Cn-En" text. For example, "Faguo-France" sets nationalityNameCn to
     * "Faguo" and nationalityName to "France". Text with no hyphen only updates the Chinese name,
     * so the English name keeps its earlier value. Any part after a second hyphen is dropped.
     */
    private fun parseCountryName(countryName: String) {
        val names = countryName.split("-")
        if (names.isNotEmpty()) {
            nationalityNameCn = names[0]
        }
        if (names.size > 1) {
            nationalityName = names[1]
        }
    }
}
