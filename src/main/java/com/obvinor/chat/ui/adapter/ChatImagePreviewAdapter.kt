/*
 * Shows a list of photos for preview. Each row inflates the image preview binding, and its
 * photoview is filled by loading the entity's absolutePath through the loadUrl extension, using
 * the Context given when the adapter is built.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.loadUrl
import com.obvinor.chat.databinding.ChatItemImagePreviewBinding
import com.obvinor.chat.entity.ChatPhotoInfoEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder

class ChatImagePreviewAdapter (private val context: Context) : BaseRecyclerViewAdapter<ChatPhotoInfoEntity, ChatItemImagePreviewBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemImagePreviewBinding> = BaseViewHolder(ChatItemImagePreviewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: BaseViewHolder<ChatItemImagePreviewBinding>,
                          position: Int,
                          binding: ChatItemImagePreviewBinding,
                          bean: ChatPhotoInfoEntity) {
        // The path is passed as-is, so whatever loadUrl accepts as a URL or file path decides what
        // shows.
        binding.photoview.loadUrl(context,bean.absolutePath)
    }

}
