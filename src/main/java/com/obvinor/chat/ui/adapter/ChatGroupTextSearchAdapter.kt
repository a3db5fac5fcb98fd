/*
 * Shows chat message search results as rows in a rounded card. Each row is shaped by where it sits
 * in the list. The row's JSON message body is decoded with Gson, and every case-insensitive match
 * of the current keyword in its text is colored. The avatar and sender name come from the user
 * JSON inside the body together with the entity's sendMember. The keyword is read while binding,
 * so setKeywords must run before rows are bound for the highlights to match.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.chat.media.TimeFormatter
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupTextSearchBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class ChatGroupTextSearchAdapter(accountType: String) : BaseAdapter<ChatSearChChatContentEntity>(true) {
    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return BaseVHolder(ChatItemGroupTextSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, entity: ChatSearChChatContentEntity?) {
        if (binding is ChatItemGroupTextSearchBinding && entity != null) {
            //线图片样式
            if (position == 0) {
                // Rows together form one card: a lone row gets all corners rounded, the first of
                // several gets top corners, the last gets bottom corners, and middle rows get a
                // plain white fill.
                if (data.size == 1) {
                    binding.layoutRoot.setBackgroundResource(R.drawable.common_bg_white_corners_15)
                } else {
                    binding.layoutRoot.setBackgroundResource(R.drawable.common_bg_white_top_corners_15)
                }
            } else if (position == data.size - 1) {
                binding.layoutRoot.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
            } else {
                binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(BaseApp.appContext, R.color.white))
            }
            // The divider separates a row from the next one, so it is hidden on the final row
            // only.
            if (position == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }

            // Rows are recycled, so these fields are cleared first; otherwise an entity with an
            // empty body or no extras would show the previous row's text and avatar.
            binding.tvSearchContent.text = ""
            binding.tvUserName.text = ""
            binding.ivAvatar.setPhotoText("", null)
            if (!TextUtils.isEmpty(entity.msg_body)) {
                // Malformed JSON in msg_body makes Gson throw, and nothing here catches it.
                val msgBodyEntity = Gson().fromJson<ChatMessageBodyEntity>(entity.msg_body, object : TypeToken<ChatMessageBodyEntity>() {}.type)
                var name: String? = null
                //群聊
                if (msgBodyEntity?.extras != null) {
                    val userStr = msgBodyEntity.extras!!.user
                    msgBodyEntity.extras?.let {
                        if (!TextUtils.isEmpty(it.text)) {
                            val textStr = it.text!!
                            val spannableString = SpannableStringBuilder(textStr)
                            // Both sides are lowercased so matching ignores case, while spans go
                            // on the original text. For example, "Hi hi there" with keyword "hi"
                            // splits into "", " ", " there".
                            val pieces = textStr.lowercase().split(keywords.lowercase(Locale.ROOT))
                            //高亮每个关键字
                            var index = 0
                            for (item in pieces.withIndex()) {
                                // Every piece except the last is followed by a match. In the
                                // example, index goes 0 to span 0..2, then 3 to span 3..5, and the
                                // trailing " there" gets no span.
                                if (item.index != pieces.size - 1) {
                                    index += item.value.length
                                    spannableString.setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(BaseApp.appContext, R.color.color_F5A623)),
                                        index, index + keywords.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    index += keywords.length
                                }
                            }
                            binding.tvSearchContent.text = spannableString
                        }
                    }


                    if (!TextUtils.isEmpty(userStr)) {
                        val userEntity =
                            Gson().fromJson<ChatMessageExtrasUserEntity?>(userStr, object : TypeToken<ChatMessageExtrasUserEntity?>() {}.type)
                        userEntity?.let { userEntity ->
                            val userId = userEntity.id ?: ""
                            // For groupType "3", voyageManager senders use nickName and photo,
                            // while others use groupNickName and groupPhoto. Without a photo URL,
                            // the avatar is drawn from the name text.
                            if (entity.groupType == "3") {
                                name = if (userEntity.userAccountType == "voyageManager") {
                                    entity.sendMember?.nickName
                                } else {
                                    entity.sendMember?.groupNickName
                                }
                                val userPhotoUrl = if (userEntity.userAccountType == "voyageManager") {
                                    userEntity.photo
                                } else {
                                    userEntity.groupPhoto
                                }
                                if (!TextUtils.isEmpty(userPhotoUrl)) {
                                    binding.ivAvatar.setPhotoUrl(userId, userPhotoUrl)
                                } else {
                                    binding.ivAvatar.setPhotoText(userId, name)
                                }
                                //用户名称
                                binding.tvUserName.text = name
                            } else {
                                // Here name is still null because it is only assigned in the "3"
                                // branch, so the label falls back to null when sendMember has no
                                // nickName.
                                if (!TextUtils.isEmpty(entity.sendMember?.avatar)) {
                                    binding.ivAvatar.setPhotoUrl(userId, entity.sendMember?.avatar)
                                } else {
                                    binding.ivAvatar.setPhotoText(userId, entity.sendMember?.nickName)
                                }
                                //用户名称
                                binding.tvUserName.text = entity.sendMember?.nickName ?: name
                            }
                        }
                    }

                }

            }

            //时间
            val timeFormatter = TimeFormatter(BaseApp.appContext, entity.create_time)
            // The date is filled from create_time even when the body is empty or fails to yield
            // extras.
            binding.tvDate.text = timeFormatter.getMonthAndTime()
        }
    }

    /**
     * Stored as given; its length sets each span's end, and it is lowercased only at match time.
     */
    private var keywords: String = ""

    fun setKeywords(keywords: String) {
        this.keywords = keywords
    }

    /**
     * All rows share one layout, so a single view type is returned.
     */
    override fun getContentViewType(position: Int): Int {
        return 0
    }

}
