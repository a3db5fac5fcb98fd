/*
 * Shows an empty or error page made of an inflated layout with an icon, a message and an optional
 * action text. setType picks a preset icon, size ratio, text and action for each TYPE_ constant,
 * then runs every update method. The other setters change single fields and return this so calls
 * can be chained. Fields are kept between calls, so values a preset does not touch stay as they
 * were before.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonEmptyViewBinding

/**
 * 通用空页面视图
 */
class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: CommonEmptyViewBinding? = null

    /**
     * Matched against the TYPE_ constants in updateType; null or unknown values fall into the
     * empty else branch.
     */
    private var type:Int? = null

    private var actionTextRes:Int? = null
    private var iconMarginTop:Int? = null
    private var iconRes: Int? = null
    private var iconWidth:Int? = null
    /**
     * This is the icon's design height, in the same units as iconWidth; with the width it sets the
     * aspect ratio.
     */
    private var iconHeightRatio:Int? = null
    private var textRes:Int? = null

    private var textColor:Int? = null

    private var showAction = false

    private var actionClickListener:(() -> Unit)? =null

    private fun initView() {
        // The layout fills the parent in both directions.
        binding = CommonEmptyViewBinding.inflate(LayoutInflater.from(context))
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding?.let {
            addView(it.root, params)
        }
    }

    /**
     * The click listener is attached again on every call, and it reads actionClickListener when
     * clicked, so the latest listener is used.
     */
    private fun updateAction(){
        binding?.let {
            it.emptyActionTv.visibility = if(showAction) View.VISIBLE else View.GONE
            actionTextRes?.let {actionTextRes->
                it.emptyActionTv.setText(actionTextRes)
            }

            it.emptyActionTv.setOnClickListener {
                actionClickListener?.invoke()
            }
        }
    }

    private fun updateIcon(){
        binding?.let {
            it.emptyIv.layoutParams.apply {
                // Scales the design width by ScreenUtils.getAppScreenWidth()/375. For example, with b() = 750 and
                // iconWidth 296, width = 296*750/375 = 592.
                width = (iconWidth ?: 296) * ScreenUtils.getAppScreenWidth() / 375  //计算出一个新的宽度
                // Integer maths: with TYPE_TASK on a 750-wide screen, width is 592, so the height
                // is 592*162/296 = 324.
                height = width * (iconHeightRatio ?: 150) / (iconWidth ?: 296) // width除以原width再乘以原height 就是height
            }
            // A null icon makes the view INVISIBLE, so it still takes its computed size and leaves
            // blank space.
            it.emptyIv.visibility = if(iconRes == null) View.INVISIBLE else View.VISIBLE
            iconRes?.let {iconRes->
                it.emptyIv.setImageResource(iconRes)
            }

        }
    }

    private fun updateText(){
        binding?.let {
            textRes?.let {
                resId -> it.emptyTv.setText(resId)
            }

            textColor?.let {
                color -> it.emptyTv.setTextColor(color)
            }
        }
    }

    /**
     * A null margin leaves the current top margin as it is. Nothing changes if the params are not
     * MarginLayoutParams.
     */
    private fun updateIconMargin(){
        iconMarginTop?.let {
            (binding?.emptyIv?.layoutParams as? MarginLayoutParams)?.run {
                topMargin = it
            }
        }
    }

    /**
     * Only textColor, iconWidth and showAction are reset here. actionTextRes, iconMarginTop and
     * the root background carry over from earlier calls, and the else branch also keeps the
     * previous icon and text.
     */
    private fun updateType(){
        textColor = null
        iconWidth = 296
        showAction = false
        when(type){
            TYPE_TASK->{
                //TYPE_TASK 暂无订单
                iconRes = R.drawable.common_task_empty_ic
                iconHeightRatio = 162
                textRes = R.string.common_task_null
            }
            TYPE_SEARCH_SHIP->{
                iconRes = R.drawable.common_search_ship_empty_ic
                iconHeightRatio = 148
                textRes = R.string.common_search_ship_null
            }
            TYPE_NET_ERROR->{
                //TYPE_NET_ERROR 网络错误
                iconRes = R.drawable.common_net_error_ic
                iconHeightRatio = 166
                textRes = R.string.common_net_error_tips
                actionTextRes = R.string.common_try_again
                showAction = true
                // Only some presets set the background, and the colour stays when the type is
                // later changed to a preset that leaves it alone.
                binding?.root?.setBackgroundColor(Color.WHITE)
            }
            TYPE_CHAT_HISTORY->{
                //TYPE_CHAT_HISTORY 暂无历史消息
                iconRes = R.drawable.common_chat_history_empty_ic
                iconHeightRatio = 160
                textRes = R.string.common_chat_history_null
            }
            TYPE_CHAT_MEMBER_LIST->{
                //TYPE_CHAT_MEMBER_LIST 暂无成员
                iconRes = R.drawable.common_chat_null_member_list_ic
                iconHeightRatio = 160
                textRes = R.string.common_chat_member_list_null
            }
            TYPE_SEARCH_LIST->{
                iconRes = R.drawable.common_search_ship_empty_ic
                iconHeightRatio = 148
                textRes = R.string.common_no_data
                binding?.root?.setBackgroundColor(Color.TRANSPARENT)
            }
            // There is no icon, but iconWidth 375 makes the invisible icon as wide as the screen,
            // with height screenWidth*83/375. This works as a spacer above white text.
            TYPE_SHIP_PROFILE->{
                iconRes = null
                iconWidth = 375
                iconHeightRatio = 83
                textRes = R.string.common_no_data
                textColor = Color.WHITE
                binding?.root?.setBackgroundColor(Color.TRANSPARENT)
            }
            else->{

            }
        }

        // The margin is applied before updateIcon changes the same layoutParams object in place.
        updateIconMargin()
        updateIcon()
        updateText()
        updateAction()
    }

    fun setActionClickListener(listener: (() -> Unit)?):CommonEmptyView {
        actionClickListener = listener
        updateAction()
        return this
    }

    /**
     * Sets the text, the visibility and the listener together with a single update.
     */
    fun setAction(actionTextRes:Int?, showAction:Boolean, listener: (() -> Unit)?):CommonEmptyView{
        this.actionTextRes = actionTextRes
        this.showAction = showAction
        this.actionClickListener = listener
        updateAction()
        return this
    }

    /**
     * Nulls fall back in updateIcon to a width of 296 and a height ratio of 150, and a null icon
     * hides the image.
     */
    fun setIcon(iconRes: Int?, iconWidth:Int?, iconHeightRatio:Int?):CommonEmptyView {
        this.iconRes = iconRes
        this.iconWidth = iconWidth
        this.iconHeightRatio = iconHeightRatio
        updateIcon()
        return this
    }

    fun setText(textRes: Int?):CommonEmptyView {
        this.textRes = textRes
        updateText()
        return this
    }

    fun setType(type: Int?):CommonEmptyView {
        this.type = type
        updateType()
        return this
    }

    fun setIconMarginTop(margin: Int?):CommonEmptyView {
        this.iconMarginTop = margin
        updateIconMargin()
        return this
    }

    /**
     * Only the layout is inflated here; icon, text and action stay at their layout defaults until
     * setType or a setter is called.
     */
    init {
        initView()
    }
    /**
     * The values run from 0 to 6 with no two alike, though they are not declared in numeric order.
     */
    companion object {
        /**
         * 暂无订单
         */
        const val TYPE_TASK = 0

        /**
         * 无网络
         */
        const val TYPE_NET_ERROR = 2

        /**
         * 暂无历史消息
         */
        const val TYPE_CHAT_HISTORY = 3

        /**
         * 发现船舶为空列表
         */
        const val TYPE_SEARCH_SHIP = 1

        /**
         * 聊天新建成员
         */
        const val TYPE_CHAT_MEMBER_LIST = 4


        const val TYPE_SEARCH_LIST = 5


        const val TYPE_SHIP_PROFILE = 6
    }
}
