/*
 * Runs the account closing screen reached by "/me/account_close". The confirm button asks
 * MeAccountCloseViewModel to close the account, and a collector on its closeResultFlow swaps the
 * explanation scroll view for a success panel when a Success result arrives. That success sets
 * isCloseSuccess, which makes the title bar back button log out through the "/app/method"
 * IAppMethod service instead of going back. Three views pass their taps to DravoNia counters.
 */
package com.obvinor.me.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.arouter.IAppMethod
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityAccountCloseBinding
import com.obvinor.me.viewmodel.MeAccountCloseViewModel
import com.gyf.immersionbar.ImmersionBar
import app.dravonia.DravoNia
import kotlinx.coroutines.flow.FlowCollector
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.FlowResult

@Route(path = "/me/account_close")
class AccountCloseActivity : BaseCompatActivity<MeActivityAccountCloseBinding>() {

    /**
     * viewModel
     */
    private lateinit var mViewModel: MeAccountCloseViewModel


    /**
     * 账号关闭是否成功
     */
    private var isCloseSuccess = false
    override fun initView(savedInstanceState: Bundle?) {
        // Activity-scoped view model, copied to the lateinit field before the listeners and the
        // collector read it.
        val viewModel: MeAccountCloseViewModel by viewModels()
        mViewModel = viewModel
        bindListener()
        bindAccountState()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityAccountCloseBinding =
        MeActivityAccountCloseBinding.inflate(layoutInflater)

    /**
     * 监听账号关闭数据状态
     */
    private fun bindAccountState() {
        // Collection is suspended while the activity is below RESUMED and is cancelled when the
        // lifecycle is destroyed.
        lifecycleScope.launchWhenResumed {
            mViewModel.closeResultFlow.collect(AccountStateCollector(activity = this@AccountCloseActivity))
        }
    }


    /**
     * 绑定点击事件
     */
    private fun bindListener() {
        binding.meCloseAccountTitleBar.setBackOnClickListener {
            // If the route lookup gives null, the safe call makes the tap do nothing.
            if (isCloseSuccess) {
                (ARouter.getInstance().build("/app/method").navigation() as IAppMethod?)?.logout()
            } else {
                onBackPressed()
            }
        }
        // Each tap sends a new request, since the button is not disabled while one is pending.
        binding.meCloseAccountConfirm.setOnClickListener { mViewModel.requestAccountClose() }

        binding.closeAccountIv.setOnClickListener { DravoNia.instance.countFirstTap() }

        binding.meCloseAccountTitle.setOnClickListener { DravoNia.instance.countSecondTap() }

        binding.meCloseAccountMsg.setOnClickListener { DravoNia.instance.countThirdTap() }
    }

    /**
     *被监听的数据接收对象
     */
    class AccountStateCollector(private val activity : AccountCloseActivity) : FlowCollector<FlowResult?> {
        private suspend fun handleState(state : FlowResult?){
            when(state){

                is FlowResult.Success<*> -> {
                    // Read by the back button to choose logout over back navigation.
                    activity.isCloseSuccess = true

                    activity.binding.meCloseAccountScroll.visibility = View.GONE
                    activity.binding.meCloseAccountSuccessCl.visibility = View.VISIBLE
                }
                else -> {
                    // 其他状态不处理
                }
            }
        }
        /**
         * Every emitted value goes to handleState; null and non-Success results leave the screen
         * as it is.
         */
        override suspend fun emit(value: FlowResult?) {
            handleState(value)
        }
    }
}
