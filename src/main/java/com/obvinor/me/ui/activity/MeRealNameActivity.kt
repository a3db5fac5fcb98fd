/*
 * Lets the user edit a real name passed in through the "realName" intent extra, and returns the
 * trimmed entry to the caller as an activity result. initView wires the buttons, then fills the
 * field from the extra. Saving rejects an empty entry with a toast and shows a warning view for a
 * name that SensitiveWordFilter flags; any other name is returned with RESULT_OK and the screen
 * finishes.
 */
package com.obvinor.me.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityRealnameBinding
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.util.SensitiveWordFilter

/**
 * 个人主页-修改真实姓名页
 */
@Route(path = "/me/real_name")
class MeRealNameActivity: BaseCompatActivity<MeActivityRealnameBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
            initViews()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityRealnameBinding {
        return MeActivityRealnameBinding.inflate(layoutInflater)
    }

    fun bindListeners() {
        binding.meRealnameTitleBar.setBackOnClickListener {
            onBackPressed()
        }

        binding.meRealnameTitleBar.setIvEndOnClickListener {
            // Trimming drops leading and trailing whitespace, so an entry of only spaces counts as
            // empty and is rejected below.
            val realName = binding.meRealnameEdit.text.trim()
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showShort(getString(R.string.me_real_name_hint))
            } else {
                // 检查是否包含敏感词
                if (SensitiveWordFilter.containsSensitiveWord(realName.toString())) {
                    // 显示敏感词提示
                    binding.tvSensitiveWord.setVisibility(View.VISIBLE)
                    // Returns only from the lambda, keeping the screen open so the user can
                    // correct the name.
                    return@setIvEndOnClickListener
                }
                // 隐藏敏感词提示
                binding.tvSensitiveWord.setVisibility(View.GONE)

                val intent = Intent()
                // The result uses the same "realName" key that loadRealName reads from the
                // launching intent.
                intent.putExtra("realName", realName.toString())

                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // 清空输入框
        binding.meDelIv.setOnClickListener {
            binding.meRealnameEdit.setText("")
        }
    }


    fun loadRealName() {
        val realName = intent.getStringExtra("realName")
        // A missing extra gives null, which leaves the field empty.
        binding.meRealnameEdit.setText(realName)
    }

    fun initViews() {
        bindListeners()
        loadRealName()
    }

}
