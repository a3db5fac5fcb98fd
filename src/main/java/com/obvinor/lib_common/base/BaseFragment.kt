/*
 * Provides a Fragment base that inflates the subclass ViewBinding in onCreateView, runs initView
 * from onViewCreated, and connects a ViewModel's loading LiveData to one reused LoadingDialog. The
 * ViewModel is created in onCreate, before any view exists, and is observed once per view
 * instance. EventBus registration is opt-in through the constructor flag, with registration in
 * onCreate and unregistration in onDestroy.
 */
package com.obvinor.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

/**
 * 抽象的Fragment基类，不包含下拉刷新功能
 *
 * @desc 抽象的Fragment基类，子类需实现抽象方法
 * 包含以下功能：
 * 1. ViewBinding 管理
 * 2. EventBus 支持（可选）
 * 3. 加载弹窗状态管理
 * 4. 生命周期各阶段钩子方法
 */
abstract class BaseFragment<VB : ViewBinding>@JvmOverloads constructor(private val eventBusEnabled:Boolean = false) : Fragment() {

    /**
     * 视图绑定实例，用于访问布局中的视图
     */
    lateinit var binding: VB
    /**
     * 视图模型（可选）
     */
    private var viewModel: BaseViewModel? = null

    /**
     * 普通加载弹窗
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * 监听 ViewModel 的加载状态并处理
     */
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on each onCreateView; null values are ignored.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner) { loadingEntity ->
            loadingEntity?.let {
                if (it.isShow) {
                    showLoading(it.isTouchCancel)
                } else {
                    dismissLoading()
                }
            }
        }
    }

    protected open fun createViewModel(): BaseViewModel? {
        return null
    }

    /**
     * 创建ViewBinding实例（抽象方法，子类必须实现）
     * @return 泛型VB对应的ViewBinding实例
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    /**
     * 初始化UI组件和逻辑（抽象方法，子类必须实现）
     */
    protected abstract fun initView()

    /**
     * onResume 前调用的可选钩子方法
     */
    protected open fun onResumeHook() {
    }

    protected fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 安全访问ViewBinding的封装
     * @return 已初始化的ViewBinding实例
     */
    @JvmName("getBindingVB")
    protected fun getBinding(): VB {
        return binding
    }

    /**
     * 显式设置ViewBinding实例
     * 允许在外部直接配置binding）
     *
     * @param binding 要设置的ViewBinding实例
     */
    @JvmName("setBindingVB")
    protected fun setBinding(binding: VB) {
        this.binding = binding
    }

    /**
     * 创建Fragment实例时调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        if (eventBusEnabled){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 创建Fragment视图
     * 初始化ViewBinding并返回根视图
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        // 初始化ViewBinding并返回根视图
        setBinding(createBinding(inflater, container, savedInstanceState))
        // The ViewModel was created in onCreate, so if it is null here, observation is simply
        // skipped.
        observeViewModel()
        return getBinding().root
    }

    /**
     * 销毁Fragment时调用
     * 注销EventBus并调用父类销毁逻辑
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventBusEnabled){
            // Unregisters after super.onDestroy, guarded by the same constructor flag used for
            // registration.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fragment恢复时调用
     * 执行生命周期钩子并调用父类恢复逻辑
     */
    override fun onResume() {
        // The hook runs before super.onResume, so it runs before the fragment is marked resumed.
        onResumeHook()
        super.onResume()
    }

    /**
     * 视图创建完成后调用
     * 触发UI初始化流程
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs once the view exists, so binding is ready and viewLifecycleOwner is
        // available.
        initView()

    }

    /**
     * Unlike the activity version there is no isShowing check; every call goes to safeShow on the
     * child FragmentManager, with the same tag for all subclasses.
     */
    protected fun showLoading(cancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(cancelable)
        }
        loadingDialog?.setTouchOutsideCancelable(cancelable)
        loadingDialog?.safeShow(childFragmentManager, BaseFragment::class.java.name)
    }

}
