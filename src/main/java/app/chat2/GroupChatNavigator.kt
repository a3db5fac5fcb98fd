/*
 * Opens group-chat screens through ARouter and manages a draggable floating chat button.
 * navigateToChat either routes straight to a segment-group page or, for type 2, fetches the ship's
 * groups through the activity-scoped GroupChatViewViewModel. It then opens the chat page, or first
 * asks in a dialog to join, and addMemberToGroup adds the current user with identity read from
 * LoginServiceHelper. FloatButtonTouchListener drags the button, snaps it to the left or right
 * edge on release and records the snapped spot in FloatingChatButton and in savedX/savedY.
 * restoreButtonPosition later reapplies that spot, and every listener instance shares it.
 */
package app.chat2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.lib_common.data.GroupChatBtnAddGroupMemberRequest
import com.obvinor.lib_common.data.GroupChatBtnAddMemberListRequest
import com.obvinor.lib_common.data.GroupChatBtnUserInfoRequest
import com.obvinor.lib_common.dialog.CommonDialog
import com.obvinor.lib_common.viewmodel.GroupChatViewViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import com.alibaba.android.arouter.launcher.ARouter

object GroupChatNavigator {

    /**
     * Any type other than 1 or 2 does nothing. Type 1 navigates at once and passes every string,
     * null ones included. Type 2 needs a non-empty shipId and shipCode and acts later, in the view
     * model's callback.
     */
    fun navigateToChat(
        mActivity: AppCompatActivity,
        type: Int,
        shipId: String? = null,
        shipCode: String? = null,
        shipImo: String? = null,
        shipName: String? = null,
        serviceCode: String? = null,
        arrivalTime: String? = null,
        arrivalEstimated: Boolean = false,
        subscribeGroupId: Long = 0L
    ) {
        when (type) {
            1 -> ARouter.getInstance().build("/chat/segment_group")
                .withString("ship_id", shipId).withString("segment_code", shipCode)
                .withString("ship_imo", shipImo).withString("ship_name", shipName)
                .withString("port_name", serviceCode).withString("arrival_time", arrivalTime)
                .withBoolean("arrivalEstimated", arrivalEstimated)
                .withString("is_search", "false")
                .navigation()
            2 -> {
                val viewViewModel: GroupChatViewViewModel by mActivity.viewModels()
                // This return leaves navigateToChat. It also smart-casts both ids to non-null
                // String for the call below.
                if (shipId.isNullOrEmpty() || shipCode.isNullOrEmpty()) return
                viewViewModel.getGroupChat(shipId, shipCode) {
                    val groups = it.groupList
                    // With no groups, the chat page opens for subscribeGroupId even though no
                    // entry was matched.
                    if (groups.isNullOrEmpty()) {
                        ARouter.getInstance().build("/chat/page")
                            .withLong("extra_chat_more_group_id", subscribeGroupId)
                            .navigation()
                    } else {
                        // Only entries whose groupId equals subscribeGroupId written in decimal
                        // act: 42L matches "42". With no match nothing happens, and each duplicate
                        // match shows its own dialog or page.
                        groups.forEach {
                            if (it.groupId == "$subscribeGroupId") {
                                if (it.autoAddGroup == true) {
                                    CommonDialog.Builder()
                                        .withMessage(
                                            mActivity.getString(R.string.common_text_join_group_tips),
                                            messageGravity = Gravity.CENTER,
                                            messageColor = R.color.color_3E3E3E
                                        )
                                        .withCancelAction {}
                                        .withConfirmAction {
                                            // Runs only on confirm; cancel just dismisses. The
                                            // Long id is narrowed with toInt(), which keeps only
                                            // its low 32 bits.
                                            addMemberToGroup(
                                                viewViewModel,
                                                subscribeGroupId.toInt()
                                            )
                                        }
                                        .build()
                                        .show(mActivity.supportFragmentManager, mActivity.javaClass.name)
                                } else {
                                    ARouter.getInstance().build("/chat/page")
                                        .withLong("extra_chat_more_group_id", subscribeGroupId)
                                        .navigation()
                                }
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * This is the last snapped position of the floating button, written by the touch listener on
     * release; -1 means none has been saved yet.
     */
    private var savedX: Int = -1
    private var savedY: Int = -1

    /**
     * Without a saved pair, the button sits 20dp from the right edge and 100dp above the screen
     * bottom. For example, with a 1080px-wide screen, density 3 and buttonSize 150, x = 1080 - 150
     * - 60 = 870.
     */
    private fun restoreButtonPosition(button: View) {
        button.visibility = View.VISIBLE
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // A saved position is only used when both coordinates are set
        val useSaved = savedX >= 0 && savedY >= 0
        val targetX = if (useSaved) savedX else screenWidth - FloatingChatButton.buttonSize - ConvertUtils.dp2px(20f)
        val targetY = if (useSaved) savedY else screenHeight - ConvertUtils.dp2px(100f)
        // The position is applied as translation, so it is an offset from the view's laid-out
        // place.
        button.translationX = targetX.toFloat()
        button.translationY = targetY.toFloat()
    }

    /**
     * Builds a one-entry add request for the logged-in user. The chat page for groupId opens only
     * when the callback reports true; false or null leaves the user where they are.
     */
    private fun addMemberToGroup(viewModel: GroupChatViewViewModel, groupId: Int) {
        val userId = LoginServiceHelper.instance.userId
        val userName = LoginServiceHelper.instance.userName
        val role = LoginServiceHelper.instance.userRole
        // Only the exact role string "Ship Agent" gives code 2. Anything else, including "" when
        // no login service resolves, gives 0.
        val roleCode = if (role == "Ship Agent") 2 else 0
        viewModel.addGroupMember(
            GroupChatBtnAddGroupMemberRequest(
                bizId = "",
                groupId = groupId,
                addList = mutableListOf(
                    GroupChatBtnAddMemberListRequest(
                        0,
                        userName,
                        "$roleCode",
                        GroupChatBtnUserInfoRequest(
                            userId,
                            userName
                        ),
                        null,
                        null
                    )
                ),
                opType = 1
            ),
        ) { isSucc ->
            if (true == isSucc) {
                ARouter.getInstance().build("/chat/page")
                    .withLong("extra_chat_more_group_id", groupId.toLong())
                    .navigation()
            }
        }
    }

    /**
     * The bounds are computed once, when the listener is created, from the screen size and the
     * status bar height of the top activity at that moment. minX and maxX are the two snap
     * targets; minY and maxY clamp the vertical position.
     */
    class FloatButtonTouchListener : View.OnTouchListener {

        private var lastRawX = 0f
        private var lastRawY = 0f
        private var isDragging = false

        private val minX = ConvertUtils.dp2px(20f)
        private val maxX =
            ScreenUtils.getScreenWidth() - FloatingChatButton.buttonSize - ConvertUtils.dp2px(20f)

        private val minY = ConvertUtils.dp2px(40f) + ImmersionBar.getStatusBarHeight(ActivityUtils.getTopActivity())
        private val maxY = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(30f)

        private var downTime = 0L

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    // The last raw position advances only by the truncated delta, so any fraction
                    // carries into the next move. For example, rawX moving from 100 to 102.7 moves
                    // the view 2px and leaves lastRawX at 102, so the next dx includes the 0.7.
                    lastRawX += dx.toInt()
                    lastRawY += dy.toInt()
                    val translationX = v.translationX.toInt() + dx.toInt()
                    val translationY = v.translationY.toInt() + dy.toInt()
                    FloatingChatButton.getInstance()
                        .savePosition(translationX, translationY)
                    v.translationX = translationX.toFloat()
                    v.translationY = translationY.toFloat()
                    val enleapsedTime = System.currentTimeMillis() - downTime
                    // A move becomes a drag once either delta reaches 1px or more than 100 ms have
                    // passed since down. The flag then stays true until the next down.
                    if (abs(dx) >= 1 || abs(dy) >= 1 || enleapsedTime > 100) isDragging = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The side comes from the finger's raw x at release, not from the button's
                    // position: left of the screen midpoint snaps to minX, otherwise to maxX.
                    val shouldStickLeft: Boolean = event.rawX < ScreenUtils.getScreenWidth() / 2
                    val targetX = if (shouldStickLeft) minX else maxX

                    // For example, a translationY of 10 with minY 150 becomes 150. Values inside
                    // minY..maxY are kept.
                    val correctTranslationY = when {
                        v.translationY < minY -> minY
                        v.translationY > maxY -> maxY
                        else -> v.translationY
                    }

                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(
                                v,
                                "translationX",
                                targetX.toFloat()
                            ).setDuration(100),
                            ObjectAnimator.ofFloat(
                                v,
                                "translationY",
                                correctTranslationY.toFloat()
                            ).setDuration(100)
                        )
                        start()
                    }

                    // The destination is saved right away, while the 100 ms animation is still
                    // running, so stored positions are the end point, not the current frame.
                    FloatingChatButton.getInstance().savePosition(
                        targetX,
                        correctTranslationY.toInt()
                    )
                    GroupChatNavigator.savedX = targetX
                    GroupChatNavigator.savedY = correctTranslationY.toInt()
                }
            }
            // True after a drag consumes the event. False passes it on to the view, so a quick tap
            // still works as a normal click.
            return isDragging
        }
    }

    /**
     * Each call attaches a new listener with its own bounds and drag state; a null button is
     * ignored.
     */
    fun setDragListener(button: View?) {
        button?.setOnTouchListener(FloatButtonTouchListener())
    }

    fun postRestoreButtonPosition(button: View?) {
        // post defers the restore to a later turn of the UI thread's queue; a null button is
        // ignored.
        button?.post { restoreButtonPosition(button) }
    }
}
