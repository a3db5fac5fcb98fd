/*
 * Shows image preview pages. Each item's file path is loaded into a photo view with a default
 * message image as the placeholder. A long press on that view passes the path to a callback
 * registered through setOnImageLongClick. The loading indicator is hidden on every bind.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.loadUrlWithPlaceholder
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemBrowserIamgePreviewBinding
import com.obvinor.chat.entity.ChatImagePreviewEntity
import com.obvinor.chat.ui.viewmodel.ChatViewModel
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.LogUtils

class ChatBrowserImagePreviewAdapter(mContext: Context, chatViewModel: ChatViewModel) :
    BaseRecyclerViewAdapter<ChatImagePreviewEntity, ChatItemBrowserIamgePreviewBinding>() {

    /**
     * Set only through setOnImageLongClick; while it is null, a long press runs no callback.
     */
    private var onImageLongClick: ((path: String) -> Unit)? = null


    override fun bindItem(
        holder: BaseViewHolder<ChatItemBrowserIamgePreviewBinding>,
        position: Int,
        binding: ChatItemBrowserIamgePreviewBinding,
        bean: ChatImagePreviewEntity
    ) {
        val animationDrawable: AnimationDrawable? = (binding.ivLoading.drawable as? AnimationDrawable)
        binding.ivLoading.visibility= View.GONE
        LogUtils.iTag("bean.filePath   path :${bean.filePath}")
        // A null filePath is passed as an empty string rather than null, and the same empty string
        // reaches the long-press callback.
        binding.photoview.loadUrlWithPlaceholder(BaseApp.appContext, bean.filePath.orEmpty(), R.drawable.chat_icon_message_image_def)

        binding.photoview.setOnLongClickListener {
            onImageLongClick?.invoke(bean.filePath.orEmpty())
            // Returning false leaves the long click unconsumed, so other long-press handling can
            // still run after the callback.
            false
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemBrowserIamgePreviewBinding> {
        val itemBinding =
            ChatItemBrowserIamgePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(itemBinding)
    }

    /**
     * This replaces any earlier listener. The click handler reads the field at press time, so a
     * listener set after binding still applies to rows already shown.
     */
    fun setOnImageLongClick(listener: (path: String) -> Unit) {
        this.onImageLongClick = listener
    }


}
