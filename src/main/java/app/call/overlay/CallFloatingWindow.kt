/*
 * Shows an incoming-call panel as a system overlay across the top of the screen, through one
 * shared instance. show() inflates the layout, fills avatars and names from the member list, wires
 * accept, reject and tap-anywhere to the caller's listener, then adds the root to the
 * WindowManager. Dismissal removes that root again. Binding, window manager and the showing flag
 * are state shared across calls, so show() first removes any panel already up.
 */
package app.call.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.chat2.LoginServiceHelper
import app.common.getStringById
import app.common.setOnDebouncedClickListener
import app.util.MainHandler
import com.draravo.calling.R
import com.draravo.calling.databinding.CallLayoutServiceWidgetBinding
import com.draravo.calling.entity.CallInviteMemberEntity

/**
 * 显示在最上层
 */
class CallFloatingWindow {

    companion object {
        /**
         * Created on first access under a lock, so every caller shares the same window state.
         */
        val instance: CallFloatingWindow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CallFloatingWindow()
        }
    }

    private var windowManager: WindowManager? = null
    private var binding: CallLayoutServiceWidgetBinding? = null
    private var showing = false
    private var listener: CallActionListener? = null

    //消失弹窗
    fun dismissDelayed() {
        try {
            // Capturing the binding lets the posted task skip removal if show() has since inflated
            // a new panel, so a stale dismiss never removes a newer call's view.
            val target = binding
            MainHandler.getInstance().post {
                if (binding === target) {
                    dismissView(this@CallFloatingWindow)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissView(callWindow: CallFloatingWindow) {
        callWindow.showing = false
        // WindowManager.removeView throws for a view it does not hold, so removal happens only
        // while the root is still attached; the showing flag is cleared either way.
        if (callWindow.binding?.root?.parent != null) {
            callWindow.windowManager?.removeView(callWindow.binding?.root)
        }
    }

    /** 是否显示 */
    fun isShowing(): Boolean {
        return showing
    }

    fun fillMembers(list: ArrayList<CallInviteMemberEntity>?) {
        // Each member is routed by comparing its userId with the logged-in user name. A match
        // fills otherUserView and sets the call count text to 1. Any other member fills userView
        // and the name label, so with several such members the last one wins.
        list?.forEach { item ->
            if (LoginServiceHelper.instance.userName == item.userId) {
                binding?.tvCallNum?.let {
                    (String.format(getStringById(R.string.call_text_call_number), 1)).apply {
                        it.text = this
                    }
                }
                // A non-empty avatar URL is loaded; otherwise the view draws a text avatar from
                // the user's name.
                if (item.headUrl.isNotEmpty()) {
                    binding?.otherUserView?.setPhotoUrl(
                            item.userId, item.headUrl
                    )
                } else {
                    binding?.otherUserView?.setPhotoText(item.userId, item.userName)
                }

            } else {
                if (item.headUrl.isNotEmpty()) {
                    binding?.userView?.setPhotoUrl(
                            item.userId, item.headUrl
                    )
                } else {
                    binding?.userView?.setPhotoText(item.userId, item.userName)
                }
                binding?.tvUserName?.text = item.userName
            }
        }
    }

    fun show(mContext : Context,list: ArrayList<CallInviteMemberEntity>?, listener: CallActionListener) {
        // 如果当前显示之前的要取消掉
        this.listener = listener
        // A panel on screen is removed before its binding is replaced, since afterwards the old
        // root could no longer be reached.
        if (showing) {
            dismissView(this)
        }

        binding = CallLayoutServiceWidgetBinding.inflate(
                LayoutInflater.from(mContext)
        )

        fillMembers(list)

        binding?.ivAccept?.setOnDebouncedClickListener {
            // 接受邀请
            listener.onAccept()
        }

        binding?.ivReject?.setOnDebouncedClickListener {
            // 拒绝邀请
            listener.onReject()
        }

        binding?.root?.setOnClickListener {
            onRootClick(this, listener, it)
        }

        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 获取屏幕分辨率信息
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        (WindowManager.LayoutParams()).apply {
            // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= 26) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            // The window never takes focus, and touches outside its bounds pass to the window
            // below.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.LEFT
            windowAnimations = R.style.TopDialogAnimation
            x = 0
            y = 0
        }.let {
            // A freshly inflated root has no parent, so this guard only skips a view already in a
            // window.
            if (null == binding?.root?.parent) {
                windowManager?.addView(binding?.root, it)
            }
        }
        showing = true
    }

    private fun onRootClick(callWindow: CallFloatingWindow, listener: CallActionListener, view: View) {
        // Tapping the panel body hides it and notifies the listener, without accepting or
        // rejecting.
        callWindow.dismissDelayed()
        listener.onDismiss()
    }

    interface CallActionListener {

        /**
         * 接受
         */
        fun onAccept()

        /**
         * 拒绝
         */
        fun onReject()

        /**
         * 消失
         */
        fun onDismiss()
    }
}
