/*
 * Binds the rows of a member-choosing list that has a checkbox. groupType "3" reads member fields,
 * honours hidden member info and shows role labels. Any other groupType reads nickname or user
 * name, photo and id. Each bind first resets the checkbox drawable, the divider and the bottom
 * margin, then applies styling for the row's position. Without this reset, a recycled row would
 * keep the styling of the row it showed before.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.chat2.LoginServiceHelper
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemChooseMemberBinding
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

/**
 * groupType is only ever compared with "3", which picks the member-field layout.
 */
class ChatGroupChooseMemberAdapter(
    private val groupType: String,
    private val mContext: Context,
) : BaseRecyclerViewAdapter<ChatChooseMemberEntity, ChatItemChooseMemberBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemChooseMemberBinding> {
        val binding =
            ChatItemChooseMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindItem(
        holder: BaseViewHolder<ChatItemChooseMemberBinding>,
        position: Int,
        binding: ChatItemChooseMemberBinding,
        bean: ChatChooseMemberEntity,
    ) {
        // The selector drawable is restored on every bind, because rows for existing members swap
        // it for a fixed icon that a recycled row would otherwise keep.
        binding.ivSelected.setImageResource(R.drawable.common_bg_checkbox_choose)

        // Members already in the group show the fixed not-selected icon, and their isSelect value
        // is ignored.
        if (bean.isExist) {
            binding.ivSelected.setImageResource(R.drawable.common_icon_checkbox_not_selected)
        } else {
            // The selector drawable shows the checked state through the view's selected flag.
            binding.ivSelected.setSelected(bean.isSelect)
        }

        // The divider is reset to visible and the margin to 0dp, so that only the row styled as
        // last gets the 20dp bottom margin.
        binding.underLine.visibility = View.VISIBLE
        (binding.layoutUser.layoutParams as? LinearLayout.LayoutParams)?.apply {
            bottomMargin = ConvertUtils.dp2px(0f)
            binding.layoutUser.layoutParams = this
        }

        if (groupType == "3") {
            // A lone row gets bottom corners and no divider, but no 20dp margin. All rows before
            // the last are plain white with a divider.
            if (items.size == 1) {
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
            } else if (position < items.size - 1) {
                binding.layoutUser.setBackgroundColor(ContextCompat.getColor(BaseApp.appContext, R.color.white))
            } else if (position == items.size - 1) {
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
                (binding.layoutUser.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    bottomMargin = ConvertUtils.dp2px(20f)
                    binding.layoutUser.layoutParams = this
                }
            }
            // Voyage-manager accounts always show their real profile. Hidden rows pass the group
            // avatar straight through, without falling back to a text avatar.
            if (bean.isHideMemberInfo && bean.accountType != "voyageManager") {
                binding.tvName.text = bean.groupNickName
                binding.ivHead.setPhotoUrl(bean.userId ?: "", bean.groupAvatar)
                // The colleague check compares the member's accountId with the logged-in user's
                // id.
                if (bean.accountId == LoginServiceHelper.instance.userId) {
                    binding.tvContent.text = mContext.getString(R.string.chat_text_colleague)
                } else {
                    when (bean.accountType) {
                        "consigner", "partner" ->
                            binding.tvContent.text = mContext.getString(R.string.chat_text_shipowner)
                        "consignee", "oiler" ->
                            binding.tvContent.text = mContext.getString(R.string.chat_text_ship_agent)
                        "voyageManager" ->
                            binding.tvContent.text =
                                mContext.getString(R.string.chat_text_voyage_butler)
                        else -> binding.tvContent.text = ""
                    }
                }
            } else {
                binding.tvName.text = bean.userName
                if (!TextUtils.isEmpty(bean.userAvatar)) {
                    binding.ivHead.setPhotoUrl(bean.userId ?: "", bean.userAvatar)
                } else {
                    binding.ivHead.setPhotoText(bean.userId ?: "", bean.userName)
                }
                if (bean.accountId == LoginServiceHelper.instance.userId) {
                    binding.tvContent.text = mContext.getString(R.string.chat_text_colleague)
                } else {
                    binding.tvContent.text = bean.companyName
                }
            }
        } else {
            // A null or empty nickName falls back to userName; for example, nickName "" with
            // userName "Li" shows "Li".
            val name = if ((bean.nickName?.length ?: 0) > 0) {
                bean.nickName
            } else {
                bean.userName
            }
            binding.tvName.text = name
            if (!TextUtils.isEmpty(bean.photo)) {
                // This branch keys the avatar by id rather than by userId.
                binding.ivHead.setPhotoUrl(bean.id ?: "", bean.photo)
            } else {
                binding.ivHead.setPhotoText(bean.id ?: "", name)
            }
            binding.tvContent.text = bean.companyName

            // A lone row is fully rounded, the first row has top corners, the last row has bottom
            // corners plus a 20dp margin, and middle rows are white. The divider is hidden only on
            // a lone row and on the last row.
            if (position == 0 && position == items.size -1) {
                binding.layoutUser.setBackgroundResource(R.drawable.common_bg_white_corners_15)
                binding.underLine.visibility = View.GONE
            }else if (position == 0) {
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_top_corner_15)
            }else if (position == items.size -1){
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
                (binding.layoutUser.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    bottomMargin = ConvertUtils.dp2px(20f)
                    binding.layoutUser.layoutParams = this
                }
            }else{
                binding.layoutUser.setBackgroundColor(ContextCompat.getColor(BaseApp.appContext,R.color.white))
            }
        }
    }
}
