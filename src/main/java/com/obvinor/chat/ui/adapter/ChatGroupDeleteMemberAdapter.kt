/*
 * Binds group members into rows that show a selection tick, an avatar, a name and sometimes a
 * label. The row's position in the list sets its rounded background, its underline and its bottom
 * margin. groupType chooses between two layouts. Type "3" can show group-specific identities and a
 * role or company label. Any other type shows the personal profile with no label. Because rows are
 * recycled, bindItem first resets the underline and the margin, and each branch then sets only
 * what differs for its position.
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
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils

class ChatGroupDeleteMemberAdapter(
    private val mContext: Context,
    private val groupType: String,
): BaseRecyclerViewAdapter<ChatGroupMemberListEntity, ChatItemChooseMemberBinding>() {

    override fun bindItem(
        holder: BaseViewHolder<ChatItemChooseMemberBinding>,
        position: Int,
        binding: ChatItemChooseMemberBinding,
        bean: ChatGroupMemberListEntity
    ) {
        //选中勾勾
        binding.ivSelected.isSelected = bean.isCheck
        // The last row hides the underline, so every bind makes it visible again before the
        // branches below run.
        binding.underLine.visibility = View.VISIBLE
        // The safe cast gives null when the row's parent is not a LinearLayout. In that case the
        // margin changes below are skipped.
        val paddingLayoutParams = binding.layoutUser.layoutParams as? LinearLayout.LayoutParams
        if (paddingLayoutParams != null) {
            // This resets the 20dp bottom margin that a recycled view may still carry from being
            // the last row.
            paddingLayoutParams.bottomMargin = ConvertUtils.dp2px(0f)
            binding.layoutUser.layoutParams = paddingLayoutParams
        }

        // Type "3" rows are plain white except the last one, which has rounded bottom corners. No
        // row gets top rounding. For example, with 3 items, positions 0 and 1 are white, and
        // position 2 is rounded, has no underline and gets a 20dp bottom margin.
        if (groupType == "3"){
            paddingLayoutParams?.bottomMargin = 0
            binding.layoutUser.layoutParams = paddingLayoutParams
            // A single item is both first and last. It gets the bottom-rounded background and no
            // underline, but keeps a zero margin.
            if (items.size == 1){
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
            }else if(position < items.size - 1){
                binding.layoutUser.setBackgroundColor(
                    ContextCompat.getColor(
                        BaseApp.appContext,
                        R.color.white
                    )
                )
            }else{
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
                if (paddingLayoutParams != null) {
                    paddingLayoutParams.bottomMargin = ConvertUtils.dp2px(20f)
                    binding.layoutUser.layoutParams = paddingLayoutParams
                }
            }

            // When member info is hidden, the row shows the group nickname and group avatar
            // instead of the personal profile.
            if (bean.isHideMemberInfo){
                binding.tvName.text = bean.member?.groupNickName
                binding.ivHead.setPhotoUrl(bean.member?.userId ?:"", bean.member?.groupAvatar)
                // 显示属于哪个公司
                if(bean.member?.accountId == LoginServiceHelper.instance.userId){
                    binding.tvContent.text = mContext.getString(R.string.chat_text_colleague)
                }else{
                    // Account types not listed here clear tvContent, so a recycled row does not
                    // keep its previous label.
                    when(bean.member?.accountType){
                        "consigner", "partner" -> binding.tvContent.text = mContext.getString(R.string.chat_text_shipowner)
                        "consignee", "oiler" -> binding.tvContent.text = mContext.getString(R.string.chat_text_ship_agent)
                        "voyageManager" -> binding.tvContent.text = mContext.getString(R.string.chat_text_voyage_butler)
                        else -> binding.tvContent.text = ""
                    }
                }
            }else{
                // With info visible, the avatar falls back to a text avatar drawn from nickName
                // when avatar is null or empty. The label is the company name.
                binding.tvName.text = bean.member?.nickName
                if (!TextUtils.isEmpty(bean.member?.avatar)) {
                    binding.ivHead.setPhotoUrl(bean.member?.userId ?:"", bean.member?.avatar)
                } else {
                    binding.ivHead.setPhotoText(bean.member?.userId ?:"", bean.member?.nickName)
                }
                // 显示属于哪个公司
                if (bean.member?.accountId == LoginServiceHelper.instance.userId) {
                    binding.tvContent.text = mContext.getString(R.string.chat_text_colleague)
                } else {
                    binding.tvContent.text = bean.member?.companyName
                }
            }
        }else{
            binding.tvName.text = bean.member?.nickName
            // If member is null, this block is skipped and the avatar view keeps whatever it
            // showed before.
            bean.member?.run {
                val photoUrl = this.avatar
                val desc = this.nickName
                val accountId = this.userId ?: ""
                if (photoUrl != null && photoUrl.isNotEmpty()) {
                    binding.ivHead.setPhotoUrl(accountId, photoUrl)
                } else {
                    binding.ivHead.setPhotoText(accountId, desc)
                }
            }
            paddingLayoutParams?.bottomMargin = 0
            binding.layoutUser.layoutParams = paddingLayoutParams
            // In this branch no label is shown.
            binding.tvContent.visibility = View.GONE

            // The background follows the row's position. With 1 item the row is rounded on all
            // sides. With 3 items, position 0 is rounded at the top, position 1 is white, and
            // position 2 is rounded at the bottom, has no underline and gets a 20dp margin.
            if (position == 0 && position == items.size - 1){
                binding.layoutUser.setBackgroundResource(R.drawable.common_bg_white_corners_15)
                binding.underLine.visibility = View.GONE
            }else if (position == 0){
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_top_corner_15)
            }else if (position == items.size - 1){
                binding.layoutUser.setBackgroundResource(R.drawable.chat_bg_white_bottom_corner_15)
                binding.underLine.visibility = View.GONE
                if (paddingLayoutParams != null) {
                    paddingLayoutParams.bottomMargin = ConvertUtils.dp2px(20f)
                    binding.layoutUser.layoutParams = paddingLayoutParams
                }
            }else{
                binding.layoutUser.setBackgroundColor(
                    ContextCompat.getColor(
                        BaseApp.appContext,
                        R.color.white
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemChooseMemberBinding> {
        return BaseViewHolder(
            ChatItemChooseMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
