/*
 * Loads one system message and shows the outcome of the report it describes. The message id and
 * type come from the launching intent, and deep-link query parameters override them. Once the
 * activity is resumed, it collects the view model's flow. Each successful SystemMsgInfoResponse
 * fills the ship fields, the reported-message block and the result text and title, all keyed on
 * the subCategory code.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.me.R
import com.obvinor.me.data.MessageInfoRequest
import com.obvinor.me.data.SystemMsgInfoResponse
import com.obvinor.me.databinding.MeActivityComplaintResultBinding
import com.obvinor.me.viewmodel.SystemMessageItemViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import app.util.DeepLinkParser

@Route(path = "/me/complaint_result")
class ComplaintResultActivity : BaseCompatActivity<MeActivityComplaintResultBinding>() {
    /**
     * Assigned only in createViewModel; every use goes through ?. so calls made while it is null
     * do nothing.
     */
    private var viewModel: SystemMessageItemViewModel? = null

    override fun createViewModel(): BaseViewModel {
        val model: SystemMessageItemViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The load request is sent before collection begins; collection itself starts only once
        // the activity reaches the resumed state.
        loadMessageFromIntent()
        initTitleBar()
        observeMessage()
    }

    override fun initData() {
        // Paints both system bars white, and fitsSystemWindows(true) keeps content from drawing
        // beneath them.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityComplaintResultBinding {
        return MeActivityComplaintResultBinding.inflate(layoutInflater)
    }


    @SuppressLint("SetTextI18n")
    private fun observeMessage() {
        lifecycleScope.launchWhenResumed {
            viewModel?.messageListFlow?.collect {
                // Only Success results carrying a SystemMsgInfoResponse update the screen; any
                // other state or payload leaves the views as they were.
                if (it is FlowResult.Success<*>) {
                    val data = it.news.data
                    if (data is SystemMsgInfoResponse) {
                        showShipInfo(data)
                        showComplaintMessage(data)
                        showComplaintResult(data.subCategory)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showComplaintMessage(data: SystemMsgInfoResponse) {
        // Hidden by default; it is shown only for 802/804/806, or for 801/803/805 when msgType is
        // "1".
        getBinding().msgCl.visibility = View.GONE
        var msg = ""
        // Example: subCategory "803" with msgType "2" sets msg to the image string and keeps the
        // quoted-content block hidden.
        when (data.subCategory) {
            "802", "804", "806" -> {
                msg = getString(R.string.me_complaint_msg_text)
                getBinding().tvUserName.text = "@${data.reportedName}"
                getBinding().tvContent.text = getString(R.string.me_complaint_msg_type_notice) + ": " + (data.reportContent
                    ?: "--")
                getBinding().msgCl.visibility = View.VISIBLE
            }
            "801", "803", "805" -> {
                // A msgType outside "1" to "4" leaves msg empty, so tvMsg is not touched.
                when (data.msgType) {
                    "1" -> {
                        msg = getString(R.string.me_complaint_msg_text)
                        getBinding().tvUserName.text = "@${data.reportedName}"
                        getBinding().tvContent.text = getString(R.string.me_complaint_msg_type_text) + ": " + (data.reportContent
                            ?: "--")
                        getBinding().msgCl.visibility = View.VISIBLE
                    }
                    "2" -> {
                        msg = getString(R.string.me_complaint_msg_image)
                    }
                    "3" -> {
                        msg = getString(R.string.me_complaint_msg_file)
                    }
                    "4" -> {
                        msg = getString(R.string.me_complaint_msg_voice)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            // The format string receives reportTime first and the chosen message label second.
            getBinding().tvMsg.text = String.format(getString(
                R.string.me_complaint_msg),
                data.reportTime,
                msg)
        }
    }

    private fun showComplaintResult(subCategory: String?) {
        // A null or unmatched subCategory leaves the result text, tips visibility and title
        // unchanged.
        subCategory?.let {
            when (subCategory) {
                "801", "802" -> {
                    getBinding().tvResult.text = getString(R.string.me_complaint_result_1)
                    getBinding().tvTips.visibility = View.GONE
                    getBinding().titleBar.setTitle(getString(R.string.me_complaint_title_1))
                }
                "803", "804" -> {
                    getBinding().tvResult.text = getString(R.string.me_complaint_result_2)
                    getBinding().tvTips.visibility = View.VISIBLE
                    getBinding().titleBar.setTitle(getString(R.string.me_complaint_title_2))
                }
                "805", "806" -> {
                    getBinding().tvResult.text = getString(R.string.me_complaint_result_3)
                    getBinding().tvTips.visibility = View.GONE
                    getBinding().titleBar.setTitle(getString(R.string.me_complaint_title_2))
                }
            }
        }
    }


    private fun showShipInfo(data: SystemMsgInfoResponse) {
        // 船名
        if (TextUtils.isEmpty(data.shipName)) {
            getBinding().shipNameTv.text = "--"
        } else {
            getBinding().shipNameTv.text = data.shipName
        }
        // ETA
        if (TextUtils.isEmpty(data.eta)) {
            getBinding().etaMsgTv.text = "--"
        } else {
            getBinding().etaMsgTv.text = data.eta
        }

        if (TextUtils.isEmpty(data.groupName)) {
            getBinding().groupNameTv.text = "--"
        } else {
            getBinding().groupNameTv.text = data.groupName
        }
    }

    private fun initTitleBar() {
        getBinding().titleBar.setBackOnClickListener {
            onBackPressed()
        }
    }

    private fun loadMessageFromIntent() {
        // The extras act only as defaults; each query parameter present in the intent data
        // replaces its own value independently.
        var targetMsgType = intent.getStringExtra("msg_type") ?: ""
        var targetMsgId = intent.getStringExtra("msg_id") ?: ""
        intent.data?.let {
            targetMsgId = DeepLinkParser.getUriQueryParam(it, "msg_id") ?: targetMsgId
            targetMsgType = DeepLinkParser.getUriQueryParam(it, "msg_type") ?: targetMsgType
        }
        try {
            // toLong throws NumberFormatException for an empty or non-numeric id, for example ""
            // when the extra is absent. The catch below then means no load is requested.
            viewModel?.loadMessages(MessageInfoRequest(targetMsgId.toLong(), targetMsgType))
        }catch (e: Exception){
            // a missing or malformed message id is ignored
        }
    }
}
