/*
 * Binds search results of file messages into one card-like list, one row per result. Each row gets
 * a background and divider by its position and a send date formatted for the app language. From
 * the message body JSON, it then shows the sender's avatar and name, the file name, a formatted
 * size and an icon chosen by file extension. All rows share one view type and one inflated layout.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.chat.media.ChatFileSizeFormatter
import app.chat2.LanguageManager
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemQueryChatFileBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatMessageExtrasUserEntity
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 文件
 */
class ChatQueryChatFileAdapter(private val mContext: Context, accountType: String) : BaseAdapter<ChatSearChChatContentEntity>(true) {
    /**
     * One nullable parse chain feeds the row. The msg_body JSON gives ChatMessageBodyEntity, whose
     * extras.user string is itself JSON for ChatMessageExtrasUserEntity. An empty body or null
     * extras leaves the avatar, name and file views as they were.
     */
    override fun bindItem(holder: BaseVHolder, position: Int, binding: ViewBinding, entity: ChatSearChChatContentEntity?) {
        if (binding !is ChatItemQueryChatFileBinding || entity==null) {
            return
        }
        // A missing sender gives "" as the avatar id.
        val userId = entity.sendMember?.userId ?: ""
        // Rows form one rounded card: the first gets top corners, the last gets bottom corners and
        // no divider, and middle rows get plain white. With a single row, position 0 wins, so that
        // row gets top corners and a visible divider.
        if (position == 0) {
            binding.viewLine.visibility = View.VISIBLE
            binding.layoutRoot.setBackgroundResource(R.drawable.common_bg_white_top_corners_15)
        } else if (position == data.size - 1) {
            binding.viewLine.visibility = View.GONE
            binding.layoutRoot.setBackgroundResource(R.drawable.common_bg_white_bottom_corners_15)
        } else {
            binding.viewLine.visibility = View.VISIBLE
            binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(BaseApp.appContext, R.color.white))
        }
        // Only the exact code "zh-CN" gets the Chinese date pattern. Every other language,
        // including other Chinese codes, gets "yyyy/MM/dd".
        val date = if (LanguageManager.getInstance().getLanguageCode() == "zh-CN") TimeUtils.millis2String(
            entity.msg_ctime,
            "yyyy年MM月dd日"
        ) else TimeUtils.millis2String(entity.msg_ctime, "yyyy/MM/dd")
        binding.tvDate.text = date
        if (!TextUtils.isEmpty(entity.msg_body)) {
            val msg_body = entity.msg_body
            // Gson throws on malformed JSON, and nothing here catches it, so the exception leaves
            // bindItem for this row.
            val bodyEntity = Gson().fromJson<ChatMessageBodyEntity?>(msg_body, object : TypeToken<ChatMessageBodyEntity>() {
            }.type)
            if (bodyEntity?.extras != null) {
                // An empty user string skips the second parse and leaves ext_user null, so the
                // group branch falls back to the text avatar.
                val ext_user = if (TextUtils.isEmpty(bodyEntity.extras.user)) null else Gson().fromJson<ChatMessageExtrasUserEntity?>(bodyEntity.extras.user, object : TypeToken<ChatMessageExtrasUserEntity>() {
                }.type)
                run {
                        // For groupType "3", the photo comes from the body's extras user
                        // groupPhoto. The name and the text avatar still come from sendMember's
                        // groupNickName.
                        if (entity.groupType == "3") {
                            if (!TextUtils.isEmpty(ext_user?.groupPhoto)) {
                                binding.ivAvatar.setPhotoUrl(userId, ext_user?.groupPhoto)
                            } else {
                                binding.ivAvatar.setPhotoText(userId, entity.sendMember?.groupNickName)
                            }
                            binding.tvUserName.text = entity.sendMember?.groupNickName
                        } else {
                            if (!TextUtils.isEmpty(entity.sendMember?.avatar)) {
                                binding.ivAvatar.setPhotoUrl(userId, entity.sendMember?.avatar)
                            } else {
                                binding.ivAvatar.setPhotoText(userId, entity.sendMember?.nickName)
                            }
                            binding.tvUserName.text = entity.sendMember?.nickName
                        }
                }
                val fileType = bodyEntity.extras.fileType
                binding.tvFileName.text = bodyEntity.extras.fileName
                binding.tvFileSize.text = ChatFileSizeFormatter.formatFileSize(bodyEntity.extras.fileSize)
                val drawable: Drawable
                // Extensions are compared exactly and case-sensitively. Media, image and text
                // types share the generic icon with unknown or null types. For example, "PDF" and
                // "mp4" both show the other-file icon, while "pdf" shows the PDF one.
                if (fileType != null && (fileType == "mp4"
                            || fileType == "mov"
                            || fileType == "rm"
                            || fileType == "rmvb"
                            || fileType == "wmv"
                            || fileType == "avi"
                            || fileType == "3gp"
                            || fileType == "mkv"
                            || fileType == "wav"
                            || fileType == "mp3"
                            || fileType == "wma"
                            || fileType == "midi"
                            || fileType == "jpeg"
                            || fileType == "jpg"
                            || fileType == "png"
                            || fileType == "bmp"
                            || fileType == "gif"
                            || fileType == "txt"
                            || fileType == "wps")
                ) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_other_file)
                } else if (fileType != null && (fileType == "ppt" || fileType == "pptx")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_ppt)
                } else if (fileType != null && (fileType == "doc" || fileType == "docx")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_word)
                } else if (fileType != null && (fileType == "pdf")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_pdf)
                } else if (fileType != null && (fileType == "xls" || fileType == "xlsx")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_excel)
                } else if (fileType != null && (fileType == "rar" || fileType == "zip" || fileType == "7z")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_zip)
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_file_type_other_file)
                }
                binding.ivFile.setImageDrawable(drawable)
            }
        }
    }

    /**
     * There is a single view type, so every position uses the one layout created below.
     */
    override fun getContentViewType(viewPosition: Int): Int {
        return 0
    }

    /**
     * Passing false means the parent only supplies layout params during inflation, without the
     * view being attached to it here.
     */
    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return BaseVHolder(
            ChatItemQueryChatFileBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }
}
