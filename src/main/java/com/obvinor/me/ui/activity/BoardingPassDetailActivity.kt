/*
 * Shows the details of a boarding pass taken from the launching intent, with the ID number and the
 * pass number masked until the user asks to see them. Tapping a masked field's view button sends
 * that field's raw value and a type tag to the shared verify view model. observeVerifyResults
 * collects the result and passes it to resetViewHint, either directly or after a verification
 * dialog succeeds. resetViewHint then shows the raw value and sets that field's visibility flag.
 * initAll binds the title bar and detail fields before it starts collecting.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.dialog.ViewInfoVerifyDialog
import com.obvinor.lib_common.viewmodel.ViewInfoVerifyViewModel
import com.obvinor.me.R
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.databinding.MeActivityBoardingPassDetailBinding
import com.obvinor.me.viewmodel.MeMailResetViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import app.chat2.LanguageManager
import app.util.CryptoUtils
import app.util.DateFormatter

/**
 * 登船牌詳情
 */
@Route(path = "/me/boarding_pass_detail")
class BoardingPassDetailActivity : BaseCompatActivity<MeActivityBoardingPassDetailBinding>() {

    /**
     * True once the ID number has been revealed. The view-button listener reads it to choose
     * between requesting verification and masking the number again.
     */
    private var cardNoVisible = false

    /**
     * Same role as cardNoVisible, but for the boarding pass number field.
     */
    private var allowNoVisible = false

    /**
     * Activity-scoped, so both view-button listeners and the collector in observeVerifyResults
     * share one instance.
     */
    private val verifyViewModel: ViewInfoVerifyViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val resetViewModel: MeMailResetViewModel by viewModels()
        // 触发 ViewModel 创建
        resetViewModel
        initAll()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityBoardingPassDetailBinding =
        MeActivityBoardingPassDetailBinding.inflate(layoutInflater)

    /**
     * 设置标题栏返回事件
     */
    private fun bindTitleBar() {
        getBinding().detailTitleBar.setBackOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 绑定详情数据
     */
    private fun bindBoardingPassDetail() {
        // If the "detail" extra is missing, nothing below runs and every field keeps its layout
        // default.
        val data: BoardCardItemVo? = intent.getParcelableExtra("detail")

        data?.let {
            getBinding().nameClv.setContent(it.certInfoResVo?.idName)

            // A null or unknown idType leaves the card type field unchanged.
            when (it.certInfoResVo?.idType) {
                0 -> getBinding().cardTypeClv.setContent(getString(R.string.me_identity_normal))
                1 -> getBinding().cardTypeClv.setContent(getString(R.string.me_identity_passport))
                2 -> getBinding().cardTypeClv.setContent(getString(R.string.me_identity_other))
                else -> {
                }
            }

            // Masked once here. The hide branches of the listeners reuse these results to restore
            // the masked text without recomputing it.
            val cardNo = CryptoUtils.maskIdCard(it.certInfoResVo?.idNo)
            val allowNo = CryptoUtils.maskDefault(it.boardNo)

            getBinding().cardNoClv.setContent(cardNo.result)
            getBinding().allowNoClv.setContent(allowNo.result)
            getBinding().cardNoClv.setInfoButtonState(cardNo.isShowViewBtn, cardNoVisible)
            getBinding().allowNoClv.setInfoButtonState(allowNo.isShowViewBtn, allowNoVisible)

            // When the number is hidden, this only submits a request; the field is revealed later,
            // when the collected result reaches resetViewHint. When it is visible, it goes back to
            // the masked text.
            getBinding().cardNoClv.setOnShowInfoListener { _ ->
                if (!cardNoVisible) {
                    val params = HashMap<String, String>()
                    // resetViewHint matches on this tag to route the result back to the ID field
                    // ("1") or the pass number field ("2").
                    params["type"] = "1"
                    // A null ID number is sent as an empty string.
                    params["detail"] = it.certInfoResVo?.idNo ?: ""
                    verifyViewModel.submitVerifyInfo(params)
                } else {
                    cardNoVisible = false
                    getBinding().cardNoClv.setContent(cardNo.result)
                    getBinding().cardNoClv.setInfoButtonState(cardNo.isShowViewBtn, cardNoVisible)
                }
            }

            getBinding().allowNoClv.setOnShowInfoListener { _ ->
                if (!allowNoVisible) {
                    val params = HashMap<String, String>()
                    params["type"] = "2"
                    params["detail"] = it.boardNo ?: ""
                    verifyViewModel.submitVerifyInfo(params)
                } else {
                    allowNoVisible = false
                    getBinding().allowNoClv.setContent(allowNo.result)
                    getBinding().allowNoClv.setInfoButtonState(allowNo.isShowViewBtn, allowNoVisible)
                }
            }

            // Only icpScope values 1 and 2 set text; any other value leaves the field unchanged.
            when (it.icpScope) {
                1 -> getBinding().allowTypeClv.setContent(getString(R.string.me_pass_long))
                2 -> getBinding().allowTypeClv.setContent(getString(R.string.me_pass_short))
                else -> {
                }
            }

            // Both dates are joined with a hyphen below, for example "begin-end". The same range
            // is shown in the error style when the pass is invalid.
            val beginDate =
                DateFormatter.formatDateFromString(it.beginDate, DateFormatter.dateFormat)
            val endDate =
                DateFormatter.formatDateFromString(it.endDate, DateFormatter.dateFormat)

            // 登船牌是否无效
            if (it.invalid) {
                getBinding().allowTimeClv.setContentError("$beginDate-$endDate")
                getBinding().remarkClv.setContentError(getString(R.string.me_board_card_invalid))
            } else {
                getBinding().allowTimeClv.setContent("$beginDate-$endDate")
                getBinding().remarkClv.setContent("--")
            }

            getBinding().accountNameClv.setContent(it.companyName)

            // 是否为中文
            if (LanguageManager.getInstance().isChinese())
                getBinding().roleClv.setContent(it.boardRoleNameCn)
            else
                getBinding().roleClv.setContent(it.boardRoleNameEn)

            // Only the first port's name is shown. A null or empty list leaves the field
            // unchanged.
            it.portInfoVos?.let {
                if (it.size > 0)
                    getBinding().betweenClv.setContent(it[0].name)
            }
        }
    }

    /**
     * 加密信息校验
     */
    private fun observeVerifyResults() {
        // launchWhenResumed suspends the collector while the activity is below RESUMED, so a
        // dialog is never shown while the activity is in the background.
        lifecycleScope.launchWhenResumed {
            verifyViewModel.verifyStatusFlow
                .collect { result ->
                    when (result) {
                        is FlowResult.Success<*> -> {
                            // The extra is expected to hold the params map sent by the listener.
                            // Any other type makes the result be ignored.
                            val params = result.extra as? HashMap<*, *>
                            params?.let {
                                val type = it["type"] as String?
                                val detail = it["detail"] as String?
                                val data =
                                    result.news.data as? GetEncryptedInfoVerificationStatusEntity

                                // When the server asks for a code, the value is revealed only
                                // after the dialog reports true; otherwise it is revealed at once.
                                if (data != null && data.ifSendCode == true) {
                                    ViewInfoVerifyDialog().apply {
                                        setResultListener {
                                            if (it) {
                                                resetViewHint(type, detail)
                                            }
                                        }
                                        setEntity(data)
                                    }.show(supportFragmentManager, "viewInfo")
                                } else {
                                    resetViewHint(type, detail)
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun initAll() {
        bindTitleBar()
        bindBoardingPassDetail()
        observeVerifyResults()
    }

    /**
     * The type "1" marks the ID number and "2" the pass number; any other type does nothing. The
     * raw value is masked again only to read isShowViewBtn, and the field then shows the unmasked
     * detail.
     */
    private fun resetViewHint(
        type: String?,
        detail: String?,
    ) {
        if (type == "1") {
            cardNoVisible = true
            val no = CryptoUtils.maskIdCard(detail)
            getBinding().cardNoClv.setInfoButtonState(no.isShowViewBtn, cardNoVisible)
            getBinding().cardNoClv.setContent(detail)
        } else if (type == "2") {
            allowNoVisible = true
            val allowNo = CryptoUtils.maskDefault(detail)
            getBinding().allowNoClv.setInfoButtonState(allowNo.isShowViewBtn, allowNoVisible)
            getBinding().allowNoClv.setContent(detail)
        }
    }
}
