/*
 * Provides a generic activity base that builds the subclass ViewBinding and can wrap that root
 * inside a shared BaseActivityBinding container, then places floating widgets on that container.
 * onCreate runs a fixed sequence: createBinding, setContentView, createViewModel, initData,
 * observeViewModel, initView, and then it adds the top and bottom customer-service widgets. A
 * debug ball is added from setContentView, and DravoNiaEvent messages delivered on the main thread
 * later add or remove it. The flags topWidgetEnabled, bottomWidgetEnabled and wrapContent are read
 * only at those points, so subclasses must set them beforehand. The ViewModel's loading LiveData
 * drives one reused LoadingDialog.
 */
package com.obvinor.lib_common.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.chat2.FloatingChatButton
import app.chat2.GroupChatNavigator
import app.chat2.LanguageManager
import app.chat2.LoginServiceHelper
import app.dravonia.DravoNia
import com.obvinor.lib_common.data.DravoNiaEvent
import com.obvinor.lib_common.dialog.LoadingDialog
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.BaseActivityBinding
import com.draravo.lib_common.databinding.CommonCustomerServiceWidgetBinding
import com.draravo.lib_common.databinding.DebugViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseCompatActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate from createBinding; reading it before that throws because it is
     * lateinit.
     */
    lateinit var binding: VB

    /**
     * 普通加载弹窗
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null unless createViewModel is overridden; when it is null, no loading state is observed.
     */
    private var viewModel: BaseViewModel? = null
    /**
     * 是否显示全局客服
     */
    private var topWidgetEnabled:Boolean = false
    /**
     * Both widget flags are read only in addTopWidget and addBottomWidget at the end of onCreate,
     * so set them in initData, initView or earlier for them to take effect.
     */
    private var bottomWidgetEnabled:Boolean = false
    /**
     * Set once a debug ball has been added; addDebugView checks it so a second ball is never
     * added.
     */
    private var debugBinding: ViewBinding? = null
    private var topWidgetBinding: ViewBinding? = null
    private var bottomWidgetBinding: ViewBinding? = null
    /**
     * Set only when setContentView runs with wrapContent true; every widget is added through its
     * root, so without the wrapper no widgets appear.
     */
    private var baseBinding: BaseActivityBinding? = null
    /**
     * Read in setContentView, so changing it after onCreate has set the content does not rewrap
     * the layout.
     */
    private var wrapContent :Boolean = true
    /**
     * 创建View绑定对象
     */
    protected abstract fun createBinding(): VB

    protected open fun createViewModel(): BaseViewModel? {
        return null
    }

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 初始化视图
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    protected fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    protected fun getBaseBinding(): BaseActivityBinding? {
        return baseBinding
    }

    @JvmName("getBindingVB")
    protected fun getBinding(): VB {
        return binding
    }

    @JvmName("setBindingVB")
    protected fun setBinding(binding: VB) {
        this.binding = binding
    }

    protected fun setTopWidgetEnabled(topWidgetEnabled: Boolean) {
        this.topWidgetEnabled = topWidgetEnabled
    }

    protected fun setBottomWidgetEnabled(bottomWidgetEnabled: Boolean) {
        this.bottomWidgetEnabled = bottomWidgetEnabled
    }

    protected fun setWrapContent(wrapContent: Boolean) {
        this.wrapContent = wrapContent
    }

    /**
     * The click listener is replaced on every call; if addBottomWidget returned early, the binding
     * is null and the call does nothing.
     */
    protected fun showBottomWidget(show: Boolean, clickListener: () -> Unit) {
        bottomWidgetBinding?.root?.setOnClickListener{
            clickListener()
        }
        if (show) {
            bottomWidgetBinding?.root?.visibility = View.VISIBLE
        } else {
            bottomWidgetBinding?.root?.visibility = View.GONE
        }
    }

    protected fun setTopWidgetVisible(show: Boolean) {
        if (show) {
            topWidgetBinding?.root?.visibility = View.VISIBLE
        } else {
            topWidgetBinding?.root?.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun addTopWidget(frameLayout: ViewGroup) {
        // The top widget requires a wrapped layout, the enabled flag and a verified login; if any
        // check fails, topWidgetBinding stays null.
        if (wrapContent.not()) return
        if (topWidgetEnabled.not()) return
        if (LoginServiceHelper.instance.isVerified.not()) return
        val binding = CommonCustomerServiceWidgetBinding.inflate(layoutInflater)
        topWidgetBinding = binding
        frameLayout.addView(binding.root)
        // 设置客服按钮的布局参数
        val params = FrameLayout.LayoutParams(
            ConvertUtils.dp2px(50f),
            ConvertUtils.dp2px(50f)
        )
        // The 50dp square params are assigned after addView and replace the defaults the container
        // gave the view.
        binding.root.layoutParams = params
        FloatingChatButton.getInstance().bindListeners(binding.root)
        FloatingChatButton.getInstance().postPosition(binding.root)
    }

    /**
     * 添加调试悬浮球
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    protected fun addDebugView(frameLayout: ViewGroup) {
        // This guard prevents a second ball when both setContentView and a DravoNiaEvent try to
        // add one.
        if (debugBinding != null) return
        if(wrapContent.not()) return
        if(DravoNia.instance.debugEnabled.not()) return
        debugBinding = DebugViewBinding.inflate(layoutInflater)
        val params = FrameLayout.LayoutParams(
            ConvertUtils.dp2px(40f),
            ConvertUtils.dp2px(40f)
        )
        // The ball is a 40dp square; its position is posted here after attaching and again in
        // onResume.
        debugBinding?.let {
            frameLayout.addView(it.root)
            it.root.layoutParams = params
            DravoNia.instance.attachTo(it.root)
            DravoNia.instance.postPosition(it.root)
        }
    }

    /**
     * 添加底部组队客服
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun addBottomWidget(frameLayout: ViewGroup) {
        if (wrapContent.not()) return
        if (bottomWidgetEnabled.not()) return
        if (LoginServiceHelper.instance.isVerified.not()) return
        val binding = CommonCustomerServiceWidgetBinding.inflate(layoutInflater)
        binding.ivImage.setImageResource(R.drawable.icon_group_chat)
        bottomWidgetBinding = binding
        // Starts hidden; only showBottomWidget(true, ...) makes it visible.
        binding.root.visibility = View.GONE
        frameLayout.addView(binding.root)
        // 设置组队客服按钮的布局参数
        val params = FrameLayout.LayoutParams(
            ConvertUtils.dp2px(50f),
            ConvertUtils.dp2px(50f)
        )
        binding.root.layoutParams = params
        GroupChatNavigator.setDragListener(binding.root)
        GroupChatNavigator.postRestoreButtonPosition(binding.root)
    }

    /**
     * 移除调试悬浮球
     */
    protected fun removeDebugView(frameLayout: ViewGroup) {
        // Does nothing when no ball exists; with wrapContent false it returns before removing, so
        // the ball and the field both stay.
        debugBinding ?: return
        if (wrapContent.not()) return
        frameLayout.removeView(debugBinding?.root)
        debugBinding = null
    }

    protected fun showLoadingDialog(cancelAble: Boolean = true) {
        // One dialog is created lazily and reused; later calls change cancelability through
        // setTouchOutsideCancelable rather than the constructor.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(cancelAble)
        }
        loadingDialog?.setTouchOutsideCancelable(cancelAble)
        // Shows only when the dialog is not already showing, so repeated isShow emissions do not
        // stack dialogs.
        if (loadingDialog?.dialog?.isShowing != true) {
            loadingDialog?.safeShow(supportFragmentManager, javaClass.name)
        }
    }

    /**
     * 监听 ViewModel 的加载状态并处理
     */
    private fun observeViewModel() {
        // Observed with the activity as owner; null values are ignored, isShow true shows the
        // dialog with its touch-cancel flag, and false dismisses it.
        viewModel?.loadingLiveData
            ?.observe(this) { loadingEntity ->
                loadingEntity?.let {
                    if (it.isShow) {
                        showLoadingDialog(it.isTouchCancel)
                    } else {
                        dismissLoading()
                    }
                }
            }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A non-null context is wrapped by LanguageManager before it is attached; a null context
        // is passed through unchanged.
        if (newBase != null) {
            super.attachBaseContext(LanguageManager.getInstance().wrapContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy. onDravoNiaMessageEvent gives every
        // subclass a subscriber method.
        EventBus.getDefault().register(this)
        // createBinding runs before createViewModel, so it cannot depend on the ViewModel.
        binding = createBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initData()
        // Observing after initData still delivers loading state posted there, because LiveData
        // hands its latest value to a new observer once the activity starts.
        observeViewModel()
        initView(savedInstanceState)
        // Widgets are added after initView so flags set there take effect; when there is no
        // wrapper root, nothing is added.
        baseBinding?.root?.let {
            addTopWidget(it)
            addBottomWidget(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDravoNiaMessageEvent(messageEvent: DravoNiaEvent) {
        // A state of true adds the debug ball and false removes it; both cases need the wrapper
        // root to exist.
        if (messageEvent.state){
            baseBinding?.root?.let {
                addDebugView(it)
            }
        }else{
            baseBinding?.root?.let {
                removeDebugView(it)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this);
    }

    override fun onResume() {
        super.onResume()
        // On return, positions are posted again for the debug ball and the top widget; the bottom
        // widget is not repositioned here.
        debugBinding?.let { DravoNia.instance.postPosition(it.root) }
        topWidgetBinding?.let { FloatingChatButton.getInstance().postPosition(it.root) }
        StatService.onResume(this);
    }

    override fun setContentView(view: View?) {
        // With wrapping, the given view is added into a newly inflated wrapper, and that wrapper
        // becomes the window content.
        if (wrapContent){
            baseBinding = BaseActivityBinding.inflate(layoutInflater)
            if (view != null) {
                baseBinding?.root?.addView(view)
            }
            super.setContentView(baseBinding?.root)
        }else{
            // Without wrapping, the activity's own binding root is set instead of the passed view.
            super.setContentView(binding.root)
        }
        // The debug ball is added here, before initData and initView run, whenever a wrapper
        // exists.
        baseBinding?.root?.let {
            addDebugView(it)
        }

    }

}
