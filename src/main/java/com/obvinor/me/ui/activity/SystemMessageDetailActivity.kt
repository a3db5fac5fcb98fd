/*
 * Shows the detail of one system message: ship name, ETA, content and a copyable URL. When the
 * view is set up, readIntentExtras fills the text views from intent extras, takes msg_id and
 * msg_type from a launch URI when one has them, and asks the view model to load the message.
 * observeMessage then collects the view model's flow and overwrites those views with the loaded
 * SystemMsgInfoResponse. viewModel is assigned only in createViewModel; until then every call
 * through it is skipped by the safe calls.
 */
package com.obvinor.me.ui.activity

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
import com.obvinor.me.databinding.MeActivitySystemMessageDetailBinding
import com.obvinor.me.viewmodel.SystemMessageItemViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import app.util.UriParamParser

@Route(path = "/me/message_detail")
class SystemMessageDetailActivity : BaseCompatActivity<MeActivitySystemMessageDetailBinding>() {

    /**
     * Nullable and assigned in createViewModel, so each use goes through ?. and does nothing if it
     * is still unset.
     */
    private var viewModel : SystemMessageItemViewModel? = null

    override fun createBinding(): MeActivitySystemMessageDetailBinding {
        return MeActivitySystemMessageDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        // Calling .value creates the activity-scoped instance now, so the base class and this
        // activity hold the same object.
        viewModel = viewModels<SystemMessageItemViewModel>().value
        return viewModel!!
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * The intent text is shown first and is replaced later by any loaded response.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()
        //绑定事件监听
        bindListeners()
        observeMessage()
    }

    fun observeMessage() {
        // launchWhenResumed pauses collection while the screen is not resumed, so the views are
        // only updated while it is visible.
        lifecycleScope.launchWhenResumed {
            viewModel?.apply {
                // If messageListFlow is null, nothing is collected and the intent text stays.
                messageListFlow?.collect() {
                    when(it){
                        is FlowResult.Success<*> -> {
                            // Only a SystemMsgInfoResponse payload is rendered; other payloads and
                            // non-Success results are ignored.
                            when(val data = it.news.data){
                                is SystemMsgInfoResponse -> {
                                    val msg = data
                                    binding.shipNameTv.text = msg.shipName
                                    binding.etaMsgTv.text = msg.eta
                                    binding.tvMsg.text = msg.content
                                    // 空值显示为 --
                                    if (TextUtils.isEmpty(msg.shipName)) {
                                        binding.shipNameTv.text = "--"
                                    } else {
                                        binding.shipNameTv.text = msg.shipName ?: "--"
                                    }

                                    if (TextUtils.isEmpty(msg.eta)) {
                                        binding.etaMsgTv.text = "--"
                                    } else {
                                        binding.etaMsgTv.text = msg.eta ?: "--"
                                    }

                                    if (TextUtils.isEmpty(msg.content)) {
                                        binding.tvMsg.text = "--"
                                    } else {
                                        binding.tvMsg.text = msg.content ?: "--"
                                    }
                                    val url = msg.url
                                    // An absent or empty URL leaves urlTv unchanged rather than
                                    // clearing it.
                                    if (url != null) {
                                        if(url.isNotEmpty()){
                                            binding.urlTv.text = url
                                        }
                                    }

                                }
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * 事件监听
     */
    fun bindListeners() {
        // The title bar's back button does the same as the system back action.
        binding.titleBar.setBackOnClickListener { onBackClicked(it) }
        binding.copyTv.setOnClickListener {
            onCopyClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
    private fun onCopyClicked(view: View)   {
        // The trimmed URL decides only whether the toast appears. For example, a text of "  "
        // copies "" to the clipboard and shows no toast.
        val url = binding.urlTv.text.trim()
        val content = binding.urlTv.text
        ClipboardUtils.copyText(content.trim())
        if(!TextUtils.isEmpty(url)) {
            ToastUtils.showShort(getString(R.string.me_copy_success))
        }
    }

    fun readIntentExtras() {
        // Missing extras become "", so they are shown as "--" below.
        val shipName: String = getIntent().getStringExtra("ship_name") ?: ""
        val eta: String = getIntent().getStringExtra("arrival_time").orEmpty()
        val content = getIntent().getStringExtra("content").orEmpty()
        var msgType = getIntent().getStringExtra("msg_type").orEmpty()
        var msgId = getIntent().getStringExtra("msg_id").orEmpty()
        // A query parameter in a deep-link URI takes precedence over the matching extra; a
        // parameter missing from the URI keeps the extra's value.
        intent.data?.let { uri ->
            msgId = UriParamParser.getQueryParam(uri, "msg_id") ?: msgId
            msgType = UriParamParser.getQueryParam(uri, "msg_type") ?: msgType
        }
        if (TextUtils.isEmpty(shipName)) {
            binding.shipNameTv.text = "--"
        } else {
            binding.shipNameTv.text = shipName
        }
        if (TextUtils.isEmpty(eta)) {
            binding.etaMsgTv.text = "--"
        } else {
            binding.etaMsgTv.text = eta
        }
        if (TextUtils.isEmpty(content)) {
            binding.tvMsg.text = "--"
        } else {
            binding.tvMsg.text = content
        }
        // toLong throws NumberFormatException for an empty or non-numeric msg_id such as "abc".
        // The catch means no request is sent and the intent text stays on screen.
        try {
            viewModel?.loadMessages(MessageInfoRequest(msgId.toLong(), msgType))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
