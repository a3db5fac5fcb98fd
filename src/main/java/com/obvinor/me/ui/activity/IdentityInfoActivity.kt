/*
 * Shows an identity record passed in through the launching intent: the name, a label for the
 * document type and a masked ID number. The ID row's button switches between the masked and the
 * full number. To reveal the number, the activity first sends it to ViewInfoVerifyViewModel. The
 * collector in observeVerifyState then decides, from the returned entity, whether a verification
 * dialog must succeed before the full number appears. detailShown is the reveal state shared by
 * the click handler and that collector.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.state.FlowResult
import app.util.CryptoUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.dialog.ViewInfoVerifyDialog
import com.obvinor.lib_common.viewmodel.ViewInfoVerifyViewModel
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityIdentityInfoBinding
import com.obvinor.me.viewmodel.MeMailResetViewModel
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/me/identity_info")
class IdentityInfoActivity : BaseCompatActivity<MeActivityIdentityInfoBinding>() {
    /**
     * True while the full ID number is on screen. Only the collector sets it to true, and only the
     * click handler sets it back to false.
     */
    private var detailShown = false
    private val viewInfoModel by viewModels<ViewInfoVerifyViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val mailResetModel by viewModels<MeMailResetViewModel>()
        // Touching the delegate creates the view model right away
        mailResetModel

        initPage()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun bindIntentData() {
        // A missing extra defaults to 0, so it is shown with the normal identity label.
        val idType = intent.getIntExtra("idType", 0)
        val idName = intent.getStringExtra("idName")
        val idCard = intent.getStringExtra("idNo")

        binding.nameClv.setContent(idName)

        // For example, idType 1 gives the passport string; any value outside 0..2 leaves the label
        // empty.
        val idTypeStr = when (idType) {
            0 -> getString(R.string.me_identity_normal)
            1 -> getString(R.string.me_identity_passport)
            2 -> getString(R.string.me_identity_other)
            else -> ""
        }
        binding.cardTypeClv.setContent(idTypeStr)

        val maskResult = CryptoUtils.maskIdCard(idCard)
        // The second argument false starts the row in its hidden state.
        binding.cardNoClv.setInfoButtonState(maskResult.isShowViewBtn, false)
        binding.cardNoClv.setContent(maskResult.result)
        binding.cardNoClv.setOnShowInfoListener { v ->
            onShowInfoClicked(idCard, v)
        }
    }

    override fun createBinding(): MeActivityIdentityInfoBinding {
        return MeActivityIdentityInfoBinding.inflate(layoutInflater)
    }

    private fun onShowInfoClicked(idCard: String?, v: View) {
        // Hiding is purely local: it re-masks the number without contacting the view model.
        if (detailShown) {
            detailShown = false
            val maskResult = CryptoUtils.maskIdCard(idCard)
            binding.cardNoClv.setInfoButtonState(maskResult.isShowViewBtn, detailShown)
            binding.cardNoClv.setContent(maskResult.result)
        } else {
            // A null ID becomes an empty string under the "info" key. The collector reads this
            // same map back from result.extra to recover the number.
            val params = HashMap<String, String>().apply {
                this["info"] = idCard ?: ""
            }
            viewInfoModel.submitVerifyInfo(params)
        }
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun observeVerifyState() {
        binding.identityTitleBar.setBackOnClickListener(this::onBackClicked)

        // Collection is suspended while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewInfoModel.verifyStatusFlow.collect { result ->
                if (result is FlowResult.Success<*>) {
                    // Results that are not Success, or that carry no map, are ignored.
                    val paramsMap = (result.extra as? HashMap<*, *>) ?: return@collect
                    val idCard = paramsMap["info"] as String?
                    val entity =
                        result.news.data as? GetEncryptedInfoVerificationStatusEntity
                    // A null entity or a false ifSendCode skips the dialog and reveals the number
                    // directly.
                    if (entity?.ifSendCode == true) {
                        val dialog = ViewInfoVerifyDialog().apply {
                            // If verification fails, nothing changes and the number stays masked.
                            setResultListener { success ->
                                if (success) {
                                    detailShown = true
                                    val maskResult = CryptoUtils.maskIdCard(idCard)
                                    binding.cardNoClv.setInfoButtonState(
                                        maskResult.isShowViewBtn,
                                        detailShown
                                    )
                                    binding.cardNoClv.setContent(idCard)
                                }
                            }
                            setEntity(entity)
                        }
                        dialog.show(supportFragmentManager, "viewInfo")
                    } else {
                        detailShown = true
                        val maskResult = CryptoUtils.maskIdCard(idCard)
                        binding.cardNoClv.setInfoButtonState(maskResult.isShowViewBtn, true)
                        binding.cardNoClv.setContent(idCard)
                    }

                }
            }
        }

    }

    private fun initPage() {
        // Registers the back handler and the result collector, then fills the rows from the
        // intent.
        observeVerifyState()
        bindIntentData()
    }
}
