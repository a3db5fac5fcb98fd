/*
 * Lists uploaded complaint files, showing a thumbnail and the file name for each entry. bindItem
 * loads the image from the entry's url and derives the name from it. It also wires the delete
 * button to report the tapped position through OnDeleteClickListener. The adapter does not remove
 * the entry itself, so the listener's owner has to update the list.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.loadUrl
import com.obvinor.chat.databinding.ChatItemComplaintUploadBinding
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.UploadResultVo

class ChatComplaintUploadAdapter(private val context: Context) : BaseRecyclerViewAdapter<UploadResultVo, ChatItemComplaintUploadBinding>() {

    private var onClickDeleteListener: OnDeleteClickListener? = null

    fun setOnClickDeleteListener(listener: OnDeleteClickListener) {
        onClickDeleteListener = listener
    }

    override fun bindItem(
        holder: BaseViewHolder<ChatItemComplaintUploadBinding>,
        position: Int,
        binding: ChatItemComplaintUploadBinding,
        bean: UploadResultVo
    ) {
        // With a null url only the delete button is bound. Otherwise the name is the text after
        // the last slash, e.g. path/to/a.png shows a.png; a url with no slash shows whole, since
        // lastIndexOf gives -1 and the substring starts at 0.
        if (bean.url != null) {
            binding.ivImage.loadUrl(context, bean.url!!)
            // Show the file name part of the url
            binding.tvImageName.text = bean.url!!
                .substring(bean.url!!.lastIndexOf("/") + 1, bean.url!!.length)
        }
        // The position is the one this row was bound with; the listener receives that value.
        binding.ivDelete.setOnClickListener {
            onClickDeleteListener?.onDelete(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemComplaintUploadBinding> {
        val binding = ChatItemComplaintUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    interface OnDeleteClickListener {
        fun onDelete(position: Int)
    }

}
