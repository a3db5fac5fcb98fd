/*
 * Arranges the member tiles of a group voice call inside one RelativeLayout. addMembers builds a
 * CallGroupAudioLayout per member, records it in layoutList with its userId and adds it as a
 * child. applyLayoutParams, posted so it runs once the view has a width, picks a set of positions
 * by memberCount and puts the user's own tile first. The position sets are built once, from the
 * width at the first pass, and later size changes do not rebuild them. setMySelfUserId must come
 * before a layout pass for the own tile to take slot 0.
 */
package com.draravo.calling.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.utils.LayoutParamsFactory
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.calling.entity.CallGroupLayoutEntity
import com.draravo.calling.entity.CallInviteMemberEntity
import kotlin.jvm.JvmOverloads

/**
 * 群聊语言通话 视图 管理类
 */

class CallAudioLayoutManger @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Guards the one-time build of the four position lists in applyLayoutParams.
     */
    var layoutInitialized = false

    /**
     * Null until the first applyLayoutParams run; each list is used for its matching member count.
     */
    var twoMemberParams: ArrayList<LayoutParams>? = null
    var threeMemberParams: ArrayList<LayoutParams>? = null
    var fourMemberParams: ArrayList<LayoutParams>? = null
    var defaultParams: ArrayList<LayoutParams>? = null

    /**
     * Counts the tiles added so far and is never lowered.
     */
    var memberCount = 0
    val layoutList = ArrayList<CallGroupLayoutEntity>()

    private var mySelfUserId = ""

    companion object {}

    init {
        scheduleLayout()
    }

    /**
     * A list of one member or none adds nothing. The cap of 9 is checked only before the loop, so
     * one batch can push memberCount past it.
     */
    fun addMembers(callMembers: ArrayList<CallInviteMemberEntity>) {
        if (callMembers.size <= 1) {
            return
        }
        if (memberCount > 9) {
            return
        }
        callMembers.forEach {
            val memberLayout = CallGroupAudioLayout(context)
            var width = 0
            // Tile size depends on this batch's size: 2 to 4 members get half the screen width
            // (1080 px gives 540), 5 or more get a third (360).
            if (callMembers.size in 2..4) {
                width = ScreenUtils.getScreenWidth() / 2
            } else {
                if (callMembers.size >= 5) {
                    width = ScreenUtils.getScreenWidth() / 3
                }
            }
            memberLayout.bindUser(it.userId, it.headUrl, it.userName, width, width)
            memberLayout.setUserName(it.userName)
            memberLayout.showShade()
            memberLayout.visibility = View.VISIBLE

            val groupLayoutEntity = CallGroupLayoutEntity(memberLayout, it.userId)
            layoutList.add(groupLayoutEntity)
            addView(groupLayoutEntity.layout)
            memberCount++
        }
        // 添加控件后刷新
        post { applyLayoutParams(true) }
    }


    /**
     * Linear search that returns the first tile with the userId; null for a null id or no match.
     */
    fun findMemberLayout(userId: String?): CallGroupAudioLayout? {
        if (userId == null) return null
        layoutList.forEach {
            if (it.userId == userId) {
                return it.layout
            }
        }
        return null
    }

    /**
     * Posted so that width is set by layout before the position lists are built.
     */
    fun scheduleLayout() {
        post { applyLayoutParams(true) }
    }

    /**
     * Passing false only builds the position lists and places nothing.
     */
    fun applyLayoutParams(onlyUpdateLayoutParams: Boolean) {
        if (!layoutInitialized) {
            val layoutParamsFactory = LayoutParamsFactory
            twoMemberParams = layoutParamsFactory.sideLayouts(width, width)
            threeMemberParams = layoutParamsFactory.topCornerLayouts(width, width)
            fourMemberParams = layoutParamsFactory.fourCornerLayouts(width, width)
            defaultParams = layoutParamsFactory.gridLayouts(width, width)
            layoutInitialized = true
        }
        if (onlyUpdateLayoutParams) {
            // With no tiles it returns after the lists are built.
            if (layoutList.isEmpty()) return
            // A count of 3 uses threeMemberParams; 1, or 5 and more, falls back to the grid set.
            val params = when (memberCount) {
                2 -> twoMemberParams
                3 -> threeMemberParams
                4 -> fourMemberParams
                else -> defaultParams
            }
            // 自己的视图固定在第一个位置，其余成员依次排列
            var start = if (TextUtils.isEmpty(mySelfUserId)) 0 else 1
            // With self "a" and tiles [b, a, c], b gets slot 1, a slot 0 and c slot 2. Tiles past
            // the end of the list keep their old params.
            layoutList.forEachIndexed { index, view ->
                if (params != null) {
                    if (view.userId == mySelfUserId) {
                        view.layout.layoutParams = params[0]
                    } else if (start < params.size) {
                        view.layout.layoutParams = params[start]
                        start++
                    }
                }
            }
        }
    }

    /**
     * Only stores the id; the tiles move on the next applyLayoutParams.
     */
    fun setMySelfUserId(userId: String) {
        mySelfUserId = userId
    }

}
