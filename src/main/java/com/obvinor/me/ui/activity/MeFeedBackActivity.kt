/*
 * Takes feedback text from the edit field, sends it through MeFeedBackViewModel, then swaps the
 * confirm button for a success panel when the view model's submitState emits true. initView must
 * get the view model before wiring clicks and starting collection, because both read the lateinit
 * field. Collection runs in lifecycleScope and only while the screen is resumed.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.data.FeedBackRequest
import com.obvinor.me.databinding.MeActivityFeedbackBinding
import com.obvinor.me.viewmodel.MeFeedBackViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector

@Route(path = "/me/feedback")
class MeFeedBackActivity: BaseCompatActivity<MeActivityFeedbackBinding>() {

    private lateinit var mFeedBackViewModel: MeFeedBackViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // The delegate is read once here and its instance stored in the field, so the other
        // methods can reach it.
        val feedBackViewModel: MeFeedBackViewModel by viewModels()
        mFeedBackViewModel = feedBackViewModel
        setClickListeners()
        observeBackSuccess()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)     // 使用颜色资源
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)           // 自动适配深色模式
            .init()
    }

    override fun createBinding(): MeActivityFeedbackBinding {
        return MeActivityFeedbackBinding.inflate(layoutInflater)
    }

    private fun observeBackSuccess() {
        // launchWhenResumed pauses collection while the activity is below RESUMED and continues it
        // on return.
        lifecycleScope.launchWhenResumed {
            mFeedBackViewModel.submitState.collect(BackSuccessCollector())
        }
    }

    private inner class BackSuccessCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateSuccessState(value)
        }

        private fun updateSuccessState(isSuccess: Boolean) {
            // true shows the success panel and hides confirm, and false does the reverse, so the
            // two are never visible together.
            binding.meFeedbackBackSuccessCl.visibility = if (isSuccess) View.VISIBLE else View.GONE
            binding.meFeedbackConfirm.visibility = if (isSuccess) View.GONE else View.VISIBLE
        }
    }

    private fun setClickListeners() {
        binding.run {
            meFeedbackTitleBar.setBackOnClickListener { onBackPressed() }
            meFeedbackConfirm.setOnClickListener { submitFeedback() }
            meFeedbackBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun submitFeedback() {
        // The keyboard is hidden even when the check below then rejects the input.
        KeyboardUtils.hideSoftInput(binding.meFeedbackEdit)
        // Trimming first makes whitespace-only input count as empty; for example "   " becomes ""
        // and shows the toast instead of sending a request.
        val feedback = binding.meFeedbackEdit.text.trim().toString()
        if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showShort(getString(R.string.me_feedback_tips))
            return
        }
       // Every request from this screen carries the fixed second argument "App".
       val request = FeedBackRequest(feedback, "App")
       mFeedBackViewModel.submitFeedback(request)
    }

}
