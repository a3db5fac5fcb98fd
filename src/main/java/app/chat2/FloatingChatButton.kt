/*
 * Shows a draggable floating button that opens the customer-service web page and remembers where
 * the user left it. The FloatingChatButton singleton keeps the last saved x/y translation.
 * postPosition runs updatePosition later on the view's queue, placing the view at that spot or,
 * while either value is still -1, near the bottom-right corner. bindListeners attaches
 * DragTouchListener, which moves the view with the finger, saves each position and on release
 * animates the button to the nearest side edge within vertical bounds. The click listener opens
 * the chat page only when the touch listener did not report a drag.
 */
package app.chat2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import java.net.URLEncoder
import com.alibaba.android.arouter.launcher.ARouter

class FloatingChatButton {
    /**
     * -1 means no position has been saved yet; savePosition never stores negatives, so the
     * sentinel stays until a valid position arrives.
     */
    var lastX = -1
    var lastY = -1

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatingChatButton() }

        fun getInstance(): FloatingChatButton {
            return instance
        }

        /**
         * Button side in pixels, computed once when the companion is first used. It keeps the
         * default and right-edge positions one button width inside the screen.
         */
        val buttonSize = ConvertUtils.dp2px(50.0f)

        fun openCustomerService(view: View) {
            // 语言（国际化）
            val lang = if (LanguageManager.getInstance().isChinese()) "zh_CN" else "en"
            // 1. 地址调整
            val baseUrl = EnvConfig.instance.h5Url
            var url = "${baseUrl}chat/?"
            // 2. 拼接参数（注意中文编码处理）
            val name = "userId=${LoginServiceHelper.instance.userName}"
            // The query is built as userId, lang, then the URL-encoded display name and avatar,
            // then the phone number. A missing avatar or phone becomes an empty value, and lang is
            // zh_CN for Chinese and en otherwise.
            val urlSuffix = "$name&lang=$lang&name=${URLEncoder.encode(MeMethodProvider.getInstance().getDisplayName(), "UTF-8")}&avatar_url=${URLEncoder.encode(MeMethodProvider.getInstance().getPhoto()?:"", "UTF-8")}&phone_number=${MeMethodProvider.getInstance().getRegisterMobile()?:""}"
            // Opens the web route with the full URL and flags for pan-adjusted input and
            // customer-service mode.
            ARouter.getInstance().build("/web/activity")
                .withString("EXTRA_WEB_URL", "${url}$urlSuffix")
                .withBoolean("EXTRA_WEB_ADJUST_PAN", true)
                .withBoolean("EXTRA_WEB_IS_CUSTOMER_SERVICE", true)
                .navigation()
        }


        //计算并更新悬浮按钮坐标
        internal fun updatePosition(view: View?, fcb: FloatingChatButton) {
            view?.visibility = View.VISIBLE
            //获取屏幕可见区域的宽高
            val screenWidth = ScreenUtils.getAppScreenWidth()
            val screenHeight = ScreenUtils.getAppScreenHeight()

            //获取上次保存的x/y坐标值
            var lastX = fcb.lastX
            var lastY = fcb.lastY

            //根据上次保存的 x/y坐标与屏幕宽高，计算并获取图标之前停留的位置，如果没有保存，则放在屏幕右下方
            if (lastX < 0 || lastY < 0) {
                // Example at density 3 on a 1080x2340 screen: buttonSize is 150 px and 20 dp is 60
                // px, so x = 1080 - 150 - 60 = 870 and y = 2340 - 300 = 2040.
                lastX = screenWidth - buttonSize - ConvertUtils.dp2px(20.0f)
                lastY = screenHeight - ConvertUtils.dp2px(100.0f)
            }

            //设置图标坐标位置
            view?.translationX = lastX.toFloat()
            view?.translationY = lastY.toFloat()
        }
    }

    // 绑定浮动按钮监听器
    fun bindListeners(btn: View?) {
        btn?.setOnTouchListener(DragTouchListener())
        btn?.setOnClickListener {
            // 拉起H5页面
            openCustomerService(it)
        }
    }

    fun postPosition(btn: View?) {
        // Runs on the view's message queue, so positioning happens after work already queued for
        // that view, such as pending layout.
        btn?.post { updatePosition(btn, this) }
    }

    /**
     * 保存位置
     */
    fun savePosition(x: Int, y: Int) {
        if (x < 0 || y < 0) return
        lastX = x
        lastY = y
    }


    /**
     * 浮动按钮拖动监听器, 松手时自动吸边, 且点击情况下快速响应
     */
    class DragTouchListener : View.OnTouchListener {
        var moved = false

        var lastRawX = 0f
        var lastRawY = 0f

        var downTime: Long = 0

        //边界坐标值
        val leftX = ConvertUtils.dp2px(20.0f)
        /**
         * Bounds are read once when the listener is built, so later screen size changes do not
         * update them.
         */
        val rightX = ScreenUtils.getAppScreenWidth() - buttonSize - ConvertUtils.dp2px(20.0f)
        /**
         * The top bound sits 40 dp below the status bar of the activity that is on top when the
         * listener is created.
         */
        val topY = ConvertUtils.dp2px(40.0f) + ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity())
        val bottomY = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(30.0f)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { // 按住
                    moved = false
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> { // 移动
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    lastRawX += dx.toInt()
                    lastRawY += dy.toInt()

                    // Float deltas are truncated toward zero. A 0.6 px move adds 0 here, and
                    // lastRaw advances only by the whole pixels applied, so the remainder carries over.
                    val x = dx.toInt() + view.translationX.toInt()
                    val y = dy.toInt() + view.translationY.toInt()
                    //保存当前位置
                    FloatingChatButton.getInstance().savePosition(x, y)

                    view.translationX = x.toFloat()
                    view.translationY = y.toFloat()

                    //移动距离不小于1或按住超过100毫秒时设置为移动状态
                    val ms = System.currentTimeMillis() - downTime
                    // Any MOVE event arriving more than 100 ms after DOWN counts as a drag even
                    // without motion, so a long press also suppresses the click.
                    if (Math.abs(dx) >= 1 || Math.abs(dy) >= 1 || ms > 100) {
                        moved = true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //手指抬起或者取消的时候，根据当前图标位置，自动吸边
                    val nearLeftEdge = event.rawX < ScreenUtils.getAppScreenWidth() / 2

                    //目标x/y坐标值
                    val targetX = if (nearLeftEdge) leftX else rightX
                    // Only y is clamped to the range from topY to bottomY; x always goes to one of
                    // the two edges.
                    val targetY = when {
                        view.translationY < topY -> topY
                        view.translationY > bottomY -> bottomY
                        else -> view.translationY
                    }

                    val animatorSet = AnimatorSet()
                    val xAnimator = ObjectAnimator.ofFloat(view, "translationX", targetX.toFloat()).setDuration(100)
                    val yAnimator = ObjectAnimator.ofFloat(view, "translationY", targetY.toFloat()).setDuration(100)
                    animatorSet.playTogether(xAnimator, yAnimator)
                    animatorSet.start()

                    //保存吸边后的坐标位置
                    FloatingChatButton.getInstance().savePosition(targetX, targetY.toInt())
                }
            }
            // Returning true after a drag consumes the event so the click listener does not fire;
            // returning false lets the view handle the touch as a click.
            return moved
        }
    }
}
