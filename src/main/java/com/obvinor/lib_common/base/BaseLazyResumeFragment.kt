/*
 * Extends BaseFragment with lazy loading: loadData runs on the first onResume after each view
 * creation, while the onResumed and onPaused hooks run on every resume and pause.
 */
package com.obvinor.lib_common.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils

/**
 * 不支持下拉刷新的Fragment基类，在onResume生命周期中回调
 */
abstract class BaseLazyResumeFragment<VB : ViewBinding>@JvmOverloads constructor(eventBusEnabled:Boolean = false) : BaseFragment<VB>(eventBusEnabled) {
    /**
     * True until the first resume after a view is created; reset in onDestroyView.
     */
    private var firstResume: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.d("BaseLazyResumeFragment", "onAttach")
    }

    /**
     * 在视图销毁时重置状态标志
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 重置标志，确保视图重建时能重新触发懒加载
        firstResume = true
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.d("BaseLazyResumeFragment", "onDetach")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("BaseLazyResumeFragment", "onPause")
        onPaused()
    }

    /**
     * 触发懒加载的生命周期方法
     * 仅在首次恢复时执行数据加载，后续恢复仅调用onResumed()
     */
    override fun onResume() {
        super.onResume()
        // 首次恢复时加载数据
        if (firstResume){
            firstResume = false
            loadData()
        }
        onResumed()
    }

    /**
     * 获取当前第一次 resume 状态
     * @return true表示首次恢复，false表示非首次
     */
    protected fun getFirstResume(): Boolean {
        // When read inside loadData or onResumed this is already false, because the flag is
        // cleared before either runs.
        return firstResume
    }

    /**
     * 可选实现的生命周期方法
     */
    protected open fun onResumed() {
    }
    protected open fun onPaused() {
    }
    /**
     * 首次 resume 时加载数据
     */
    abstract fun loadData()

    companion object
}
