/*
 * Binds the rows of a group mention picker, where a row of memberType 1 stands for the whole group
 * and a row of memberType 2 stands for one member. onCreateViewHolder inflates the row, and
 * bindItem fills it. bindItem first branches on memberType, then on whether the group is
 * multiparty, and then on whether member info is hidden. Rows with hidden info show the group
 * nickname and avatar plus a role label taken from the account type. Rows with open info show the
 * personal nickname, avatar and company name. The curAccountId passed in marks members of the same
 * account as colleagues.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupAtMessageBinding
import com.obvinor.chat.entity.ChatGroupAtMessageMemberEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

/**
 * mContext resolves the label strings, and curAccountId is compared with each member's accountId
 * to choose the colleague label.
 */
class ChatGroupAtMessageAdapter(
    private val mContext: Context,
    accountType: String,
    private val curAccountId: String
) : BaseRecyclerViewAdapter<ChatGroupAtMessageMemberEntity, ChatItemGroupAtMessageBinding>() {

    companion object {
        /**
         * This is the memberType of the whole-group row; member rows are matched against the
         * literal 2 in bindItem.
         */
        const val TYPE_AT_ALL: Int = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemGroupAtMessageBinding> {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        val binding =
            ChatItemGroupAtMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupAtMessageBinding>,
        position: Int,
        binding: ChatItemGroupAtMessageBinding,
        bean: ChatGroupAtMessageMemberEntity
    ) {
        // A memberType other than 1 or 2 matches no branch, so bindItem writes nothing to that
        // row's views.
        when (bean.memberType) {
            TYPE_AT_ALL -> {
                binding.tvTitle.visibility = View.VISIBLE
                if (bean.isMultipartyGroup) {
                    // The count is the adapter's full item count, which includes this row; with
                    // the whole-group row and four members it reads "(5)".
                    binding.tvTitle.text =
                        (getStringById(R.string.chat_text_everyone) + " (" + items.size + ")")
                } else {
                    binding.tvTitle.text = getStringById(R.string.chat_text_everyone)
                }
                // The whole-group row always uses the bundled group icon, keyed by the row's
                // userId.
                binding.ivUserAvatar.setPhotoResource(
                    bean.userId,
                    R.drawable.chat_icon_group_at_all_member
                )
            }
            // group member entry
            2 -> {
                // The title is hidden explicitly because a recycled holder may last have shown a
                // whole-group row, whose title is visible.
                binding.tvTitle.visibility = View.GONE
                if (bean.isMultipartyGroup) {
                    // This is overwritten a few steps later by the flag check, so in practice the
                    // flag alone decides the label's visibility.
                    binding.tvGroupLabel.visibility = View.VISIBLE
                    // Voyage-manager accounts always show their real profile. If groupMemberInfo
                    // is null, accountType is null, so the hidden branch is taken.
                    if (bean.isHideMemberInfo && bean.groupMemberInfo?.accountType != "voyageManager") {
                        binding.tvUserName.text = bean.groupMemberInfo?.groupNickName
                        // When the group avatar is null or empty, a text avatar is built from the
                        // group nickname.
                        if (!TextUtils.isEmpty(bean.groupMemberInfo?.groupAvatar)) {
                            binding.ivUserAvatar.setPhotoUrl(
                                bean.userId,
                                bean.groupMemberInfo?.groupAvatar
                            )
                        } else {
                            binding.ivUserAvatar.setPhotoText(
                                bean.userId,
                                bean.groupMemberInfo?.groupNickName
                            )
                        }
                        // A member under the same account as the viewer is labelled a colleague,
                        // whatever its account type.
                        if (curAccountId == bean.groupMemberInfo?.accountId) {
                            binding.tvCompany.text = mContext.getString(R.string.chat_text_colleague)
                        } else {
                            // Account types not listed here clear tvCompany.
                            when (bean.groupMemberInfo?.accountType) {
                                "consigner", "partner" -> {
                                    binding.tvCompany.text =
                                        mContext.getString(R.string.chat_text_shipowner)
                                }
                                "consignee", "oiler" -> {
                                    binding.tvCompany.text =
                                        mContext.getString(R.string.chat_text_ship_agent)
                                }
                                "voyageManager" -> {
                                    binding.tvCompany.text =
                                        mContext.getString(R.string.chat_text_voyage_butler)
                                }
                                else -> binding.tvCompany.text = ""
                            }
                        }
                    } else {
                        // With open info, the personal nickname and avatar are used, and the
                        // company name is shown as it is.
                        binding.tvUserName.text = bean.groupMemberInfo?.nickName
                        if (!TextUtils.isEmpty(bean.groupMemberInfo?.avatar)) {
                            binding.ivUserAvatar.setPhotoUrl(
                                bean.userId,
                                bean.groupMemberInfo?.avatar
                            )
                        } else {
                            binding.ivUserAvatar.setPhotoText(
                                bean.userId,
                                bean.groupMemberInfo?.nickName
                            )
                        }
                        if (curAccountId == bean.groupMemberInfo?.accountId) {
                            binding.tvCompany.text = mContext.getString(R.string.chat_text_colleague)
                        } else {
                            // A null companyName leaves the TextView empty.
                            binding.tvCompany.text = bean.groupMemberInfo?.companyName
                        }
                    }
                    // Only flag 1 shows the group label; a null groupMemberInfo gives a null flag,
                    // so the label is hidden.
                    if (bean.groupMemberInfo?.flag == 1) {
                        binding.tvGroupLabel.visibility = View.VISIBLE
                    } else {
                        binding.tvGroupLabel.visibility = View.GONE
                    }
                } else {
                    // In a non-multiparty group the label is always hidden, and only the name and
                    // avatar are set.
                    binding.tvGroupLabel.visibility = View.GONE
                    binding.tvUserName.text = bean.groupMemberInfo?.nickName
                    if (!TextUtils.isEmpty(bean.groupMemberInfo?.avatar)) {
                        binding.ivUserAvatar.setPhotoUrl(
                            bean.userId,
                            bean.groupMemberInfo?.avatar
                        )
                    } else {
                        binding.ivUserAvatar.setPhotoText(
                            bean.userId,
                            bean.groupMemberInfo?.nickName
                        )
                    }
                }
            }
        }
    }

}
