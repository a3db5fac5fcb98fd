/*
 * Holds the state behind a draggable debug ball: whether it is shown, the captured API records,
 * the mock request paths and mock project, and the ball's last screen position. One lazily created
 * instance keeps this state. The switch, web URL, mock project and mock paths are stored in the
 * SP_COMMON preferences and read back when the instance is created. A staged tap sequence turns
 * the ball on, and enabling or disabling posts a DravoNiaEvent on EventBus so listeners can show
 * or hide the ball. attachTo makes a view draggable and clickable, and postPosition places it at
 * the saved spot or at a default corner.
 */
package app.dravonia

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.obvinor.lib_common.data.DravoNiaApiVo
import com.obvinor.lib_common.data.DravoNiaEvent
import com.obvinor.lib_common.data.MessageEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

/**
 * One shared instance is created lazily through instance; it holds the ball's switch, captured
 * API data, mock paths and saved position.
 */
class DravoNia {
    /**
     * Taps in the first stage; countFirstTap only adds to it, and the later stages reset it when
     * their threshold is not met.
     */
    var firstTaps: Int = 0

    var secondTaps: Int = 0

    var thirdTaps: Int = 0

    /**
     * Last saved horizontal translation in pixels. -1 means no position is saved, and positionBall
     * then uses its default spot; savePosition never writes a negative value.
     */
    var ballX: Int = -1

    var ballY: Int = -1

    /**
     * Set in init and flipped by enableDebug and disableDebug, which also store the new value.
     */
    var debugEnabled: Boolean

    /**
     * Captured API records in arrival order; addApiData and clearApiData lock on this instance
     * while they change the list.
     */
    val apiDataList = ArrayList<DravoNiaApiVo>()

    /**
     * Kept in memory and mirrored to preferences as one comma-joined string by saveMockPaths.
     */
    private val mockPaths = HashSet<String>()
    private var mockProject: String = ""

    init {
        // only the dev and fat environments show the ball by default
        debugEnabled = "production" == "dev" || "production" == "fat"
        // outside production the saved switch decides
        if (!debugEnabled && "production" != "production") debugEnabled = SPUtils.getInstance("SP_COMMON").getBoolean("DEBUG_BALL_IS_OPEN", false)

        // 初始化 HashSet，读取本地的配置
        loadMockPaths()
        // Mock paths and project are loaded here, so the getters return the stored values from the
        // first access.
        mockProject = loadMockProject()
    }

    fun countFirstTap() {
        firstTaps++
    }

    /**
     * The second stage counts only after at least three first taps. A second tap that comes
     * earlier resets both counters, so the sequence must start again.
     */
    fun countSecondTap() {
        if (firstTaps >= 3) {
            secondTaps++
        } else {
            firstTaps = 0
            secondTaps = 0
        }
    }

    /**
     * Worked sequence: three first taps, then four second taps, then five third taps bring
     * thirdTaps to 5 and turn the ball on. A third tap that comes before four second taps clears
     * all counters.
     */
    fun countThirdTap() {
        if (secondTaps >= 4) {
            thirdTaps++
        } else {
            firstTaps = 0
            secondTaps = 0
            thirdTaps = 0
        }
        if (thirdTaps >= 5) {
            enableDebug()
        }
    }

    /**
     * 开启调试悬浮球
     */
    fun enableDebug() {
        // When the ball is already on, return without writing preferences or posting a second
        // event.
        if (debugEnabled) {
            return
        }
        debugEnabled = true
        SPUtils.getInstance("SP_COMMON").put("DEBUG_BALL_IS_OPEN", true)
        EventBus.getDefault().post(DravoNiaEvent(true))
    }

    /**
     * 关闭调试悬浮球
     */
    fun disableDebug() {
        // Unlike enableDebug, this always stores false and posts the event, even when the ball is
        // already off.
        debugEnabled = false
        SPUtils.getInstance("SP_COMMON").put("DEBUG_BALL_IS_OPEN", false)
        EventBus.getDefault().post(DravoNiaEvent(false))
    }

    /**
     * Synchronized on this instance so concurrent callers do not corrupt the list; the EventBus
     * post passes the same record to subscribers.
     */
    @Synchronized
    fun addApiData(data: DravoNiaApiVo) {
        apiDataList.add(data)
        EventBus.getDefault().post(MessageEvent("DEBUG_BALL_API_DATA_ADD", data))
    }

    @Synchronized
    fun clearApiData() {
        apiDataList.clear()
    }

    /**
     * Starts with the stored URL. The setter treats null and empty alike: it keeps null and
     * removes the key, so the key is absent on the next load.
     */
    var debugWebUrl: String? = loadDebugWebUrl()
        set(url) {
            if (TextUtils.isEmpty(url)) {
                field = null
                SPUtils.getInstance("SP_COMMON").remove("DEBUG_BALL_DEBUG_WEB_URL")
            } else {
                field = url
                SPUtils.getInstance("SP_COMMON").put("DEBUG_BALL_DEBUG_WEB_URL", field)
            }
        }

    private fun loadDebugWebUrl(): String? {
        return SPUtils.getInstance("SP_COMMON").getString("DEBUG_BALL_DEBUG_WEB_URL")
    }

    fun getMockProject(): String {
        return mockProject
    }

    fun setMockProject(mockProject: String) {
        this.mockProject = mockProject
        SPUtils.getInstance("SP_COMMON").put("DEBUG_BALL_MOCK_PROJECT", this.mockProject)
    }

    /**
     * Returns the live set, not a copy; changes made through it are not stored until saveMockPaths
     * runs.
     */
    fun getMockPath(): HashSet<String> {
        return mockPaths
    }

    /**
     * Posts the add event before saving; removeMockPath saves without posting any event.
     */
    fun addMockPath(path: String) {
        mockPaths.add(path)
        EventBus.getDefault().post(MessageEvent("DEBUG_BALL_MOCK_DATA_ADD"))
        saveMockPaths()
    }

    fun removeMockPath(path: String) {
        mockPaths.remove(path)
        saveMockPaths()
    }

    /**
     * A comma comes before every path, so {"/a", "/b"} is stored as ",/a,/b" in set iteration
     * order.
     */
    fun saveMockPaths() {
        val pathStr = StringBuilder()
        for (path in mockPaths) pathStr.append(",").append(path)
        SPUtils.getInstance("SP_COMMON").put("DEBUG_BALL_MOCK_PATHS", pathStr.toString())
    }

    /**
     * Splitting ",/a,/b" gives "", "/a" and "/b". Empty pieces are skipped, so an empty stored
     * string yields an empty set.
     */
    private fun loadMockPaths() {
        val pathStr: String = SPUtils.getInstance("SP_COMMON").getString("DEBUG_BALL_MOCK_PATHS", "")
        pathStr.split(",").forEach { path ->
            if (!TextUtils.isEmpty(path)) mockPaths.add(path)
        }
    }

    private fun loadMockProject(): String {
        return SPUtils.getInstance("SP_COMMON").getString("DEBUG_BALL_MOCK_PROJECT", "")
    }

    /**
     * Negative values are ignored, so a drag past the top or left of the origin leaves the
     * previous saved position in place.
     */
    fun savePosition(x: Int, y: Int) {
        if (x >= 0 && y >= 0) {
            ballX = x
            ballY = y
        }
    }

    /**
     * Once the finger has moved, the touch listener consumes the gesture, so a drag does not also
     * fire the click; an unmoved tap reaches the click handler.
     */
    fun attachTo(ball: View?) {
        ball?.setOnTouchListener(DragTouchListener())
        ball?.setOnClickListener { view: View -> onBallClick(view) }
    }

    /**
     * Positioning is queued on the view's message queue instead of running immediately, and then
     * uses the saved or the default coordinates.
     */
    fun postPosition(ball: View?) {
        ball?.post { positionBall(ball, this) }
    }

    /**
     * The edge limits are computed once, when the listener is created, from the screen size and
     * status bar height at that moment.
     */
    private class DragTouchListener : View.OnTouchListener {

        private var isDragging = false
        private var lastRawX = 0f
        private var lastRawY = 0f
        private val leftEdge = ConvertUtils.dp2px(10f)
        /**
         * The right limit subtracts the ball's width, so a ball snapped right stays 10 dp inside
         * the screen.
         */
        private val rightEdge = ScreenUtils.getAppScreenWidth() - ballSize - ConvertUtils.dp2px(10f)
        private val topEdge = ConvertUtils.dp2px(40f) + ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity())
        private val bottomEdge = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(30f)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - lastRawX
                    val deltaY = event.rawY - lastRawY
                    // Only the whole-pixel part of the delta is used, so fractions carry over:
                    // from rawX 100 to 102.7 the ball moves 2 px and lastRawX becomes 102, leaving
                    // 0.7 for the next move.
                    lastRawX += deltaX.toInt()
                    lastRawY += deltaY.toInt()
                    // 必须有移动才更新
                    if (deltaX == 0f && deltaY == 0f) {
                        return isDragging
                    }
                    var x = view.translationX.toInt()
                    var y = view.translationY.toInt()
                    x += deltaX.toInt()
                    y += deltaY.toInt()
                    // Saved before the view moves; savePosition ignores negative coordinates.
                    instance.savePosition(x, y)
                    view.translationX = x.toFloat()
                    view.translationY = y.toFloat()
                    isDragging = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 自动靠边
                    val isLeft = (event.rawX < ScreenUtils.getAppScreenWidth() / 2)
                    val animatorSet = AnimatorSet()
                    // y 轴超过上/下边界的时候，使用边界
                    val oy: Number = if (view.translationY < topEdge) {
                        topEdge
                    } else {
                        if (view.translationY > bottomEdge) bottomEdge else view.translationY
                    }
                    // Example: on a 1080 px wide screen, a finger released at rawX 400 counts as
                    // left and the ball animates to leftEdge; at 700 it goes to rightEdge. Both
                    // axes animate together over 100 ms.
                    val snapX = ObjectAnimator
                        .ofFloat(view, "translationX", (if (isLeft) leftEdge else rightEdge).toFloat())
                        .setDuration(100)
                    val snapY = ObjectAnimator.ofFloat(view, "translationY", oy.toFloat()).setDuration(100)
                    animatorSet.playTogether(snapX, snapY)
                    animatorSet.start()
                    // The snapped target is saved at once, before the animation ends, so a later
                    // positionBall uses the final spot.
                    instance.savePosition(if (isLeft) leftEdge else rightEdge, oy.toInt())
                }
            }
            // True after any move in this gesture; it consumes ACTION_UP and keeps the click
            // listener from firing.
            return isDragging
        }
    }

    companion object {

        /**
         * Synchronized lazy creation means concurrent first calls share one instance, and its
         * init, including the preference reads, runs only once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DravoNia() }
        val instance: DravoNia get() = instanceLazy.value

        private fun onBallClick(view: View) {
            ARouter.getInstance().build("/dravonia/main").navigation()
        }

        /**
         * 40 dp in pixels; used for the drag listener's right edge.
         */
        val ballSize = ConvertUtils.dp2px(40f)

        private fun positionBall(ball: View, dravoNia: DravoNia) {
            ball.visibility = View.VISIBLE
            val screenW = ScreenUtils.getAppScreenWidth()
            val screenH = ScreenUtils.getAppScreenHeight()
            var initX = dravoNia.ballX
            var initY = dravoNia.ballY
            // With no saved position, the ball starts 50 dp from the right and 150 dp from the
            // bottom: at 3 px per dp on a 1080 px wide screen, initX is 930.
            if (initX < 0 || initY < 0) {
                initX = screenW - ConvertUtils.dp2px(50f)
                initY = screenH - ConvertUtils.dp2px(150f)
            }
            ball.translationX = initX.toFloat()
            ball.translationY = initY.toFloat()
        }
    }
}
