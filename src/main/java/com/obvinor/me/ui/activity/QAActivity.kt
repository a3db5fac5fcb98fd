/*
 * Shows a single question and its answer, both read from the launching intent's "question" and
 * "answer" extras. initView fills the views and wires the back button through loadContent, while
 * initData only colours the status and navigation bars.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityQaBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 个人主页-QA页
 */
@Route(path = "/me/qa")
class QAActivity: BaseCompatActivity<MeActivityQaBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        loadContent()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityQaBinding {
        return MeActivityQaBinding.inflate(layoutInflater)
    }

    fun loadContent() {
        val question = intent.getStringExtra("question")
        val content = intent.getStringExtra("answer")

        binding.meQaHeadTv.setText(question)
        // Html.fromHtml turns tags in the answer into styled text, so the answer extra may carry
        // markup rather than plain text.
        binding.meQaContentTv.setText(Html.fromHtml(content))
        binding.meQaTitleBar.setBackOnClickListener {
            onBackPressed()
        }
    }

}
