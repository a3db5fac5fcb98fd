/*
 * Provides a DialogFragment base whose content comes from a subclass ViewBinding and whose window
 * is set up in two phases. onCreateDialog applies gravity and touch-outside cancel to a dialog
 * built with the common_base_dialog style. onStart applies the optional animation, the background
 * drawable and the window layout params. Setters therefore take effect only if called before the
 * dialog is created or started. safeShow guards show against a saved FragmentManager state and
 * against showing the same instance twice, and onDismiss forwards to one externally set listener.
 */
package com.obvinor.lib_common.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_common.R

/**
 * 抽象的DialogFragment基类
 *
 *
 * @desc 抽象的DialogFragment基类，子类需实现抽象方法
 * 封装了View绑定、Dialog创建、生命周期管理等核心功能
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Read only in onCreateDialog, so setCancelOnTouchOutside and setGravity must be called before
     * the dialog is created.
     */
    @JvmField protected var cancelOnTouchOutside: Boolean = true
    @JvmField protected var gravity: Int = Gravity.BOTTOM
    var contentHeight: Int? = null
    /**
     * Read in onStart to set the window animation; onStop resets the animation to 0.
     */
    @JvmField protected var animated: Boolean = false
    /**
     * 视图绑定实例
     */
    private lateinit var mBinding: VB

    /**
     * 主线程Handler
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 标记Dialog是否被阻塞显示
     */
    private var showBlocked = false

    /**
     * 外部设置的对话框关闭监听器
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * 创建ViewBinding实例（抽象方法，子类必须实现）
     * @return 泛型VB对应的ViewBinding实例
     */
    protected abstract fun createBinding(): VB

    /**
     * 初始化UI组件和逻辑（抽象方法，子类必须实现）
     */
    protected abstract fun initView()

    /**
     * By default takes the window's existing attributes and sets full width with wrapped height;
     * onStart assigns the result back to the window.
     */
    open fun createWindowParams(): WindowManager.LayoutParams? = dialog?.window?.attributes?.apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    open fun createBackgroundDrawable(): ColorDrawable{
        return ColorDrawable(Color.TRANSPARENT)
    }

    protected val binding: VB
        get() = mBinding

    /**
     * 创建Dialog实例
     * 初始化ViewBinding和UI组件
     *
     * @param savedInstanceState 保存的状态（可空）
     * @return 配置后的Dialog实例
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建ViewBinding并初始化UI
        this.mBinding = createBinding()
        // The binding and initView run before the Dialog is built, so initView cannot reach the
        // dialog or its window.
        val activity = requireContext()
        initView()

        // 创建Dialog并设置样式
        val dlg = Dialog(activity, R.style.common_base_dialog)
        dlg.window?.setGravity(gravity)
        dlg.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // 设置内容视图
        dlg.setContentView(binding.root)

        return dlg
    }


    /**
     * 清理资源
     */
    override fun onDestroy() {
        // 清理Handler中的所有任务
        handler.removeCallbacksAndMessages(null)
        // Clearing the flag here is the only place safeShow is allowed to proceed again.
        showBlocked = false
        super.onDestroy()
    }

    /**
     * 处理对话框关闭事件
     * 触发外部设置的监听器
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwarded after super.onDismiss; only the single stored listener is called.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * 启动时设置窗口动画和属性
     */
    override fun onStart() {
        super.onStart()
        LogUtils.i("dialog   $animated")
        dialog?.window?.apply {
            if (animated) {
                setWindowAnimations(R.style.common_dialog_anim)
            }
            // The background and layout params are applied again on every start, so overrides take
            // effect each time the dialog becomes visible.
            setBackgroundDrawable(createBackgroundDrawable())
            attributes = createWindowParams()
        }
    }

    /**
     * 停止时清除窗口动画
     */
    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(0)
    }

    /**
     * 设置点击外部是否可取消对话框
     * @param cancelOnTouchOutside 是否可取消
     */
    fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    /**
     * 设置对话框的显示位置
     */
    fun setGravity(gravity: Int){
        this.gravity = gravity
    }

    /**
     * 显式设置ViewBinding实例
     * 允许在外部直接配置binding）
     *
     * @param binding 要设置的ViewBinding实例
     */
    protected fun setBinding(binding: VB) {
        this.mBinding = binding
    }

    /**
     * 启用/禁用对话框入场/退场动画
     * @param animated true-启用动画，false-禁用动画（默认禁用）
     */
    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }

    /**
     * 设置对话框关闭监听器
     * @param listener 对话框关闭时的回调（可空）
     */
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }
    /**
     * 设置对话框关闭监听器
     * @param listener 对话框关闭时的回调（可空）
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Writes the same field as setDismissListener; whichever was called last wins.
        dismissListener = listener
    }

    /**
     * 安全显示Dialog
     * 防止重复显示和状态丢失异常
     *
     * @param manager Fragment管理器
     * @param tag Dialog的标识标签
     */
    fun safeShow(manager: FragmentManager, tag: String) {
        // Android 8.0+ 检查状态是否已保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isStateSaved) {
            // Showing after state is saved would commit a fragment transaction too late, so the
            // call is silently dropped; below API 26 this check is skipped.
            return
        }

        // 避免重复显示
        if (showBlocked || isAdded) return

        // 实际显示Dialog
        showBlocked = true
        // showBlocked is set before show and, with isAdded, rejects a second call even before the
        // fragment attaches; it is cleared only in onDestroy.
        show(manager, tag)
    }

}
