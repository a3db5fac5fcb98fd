/*
 * Shows up to nine uploaded complaint images as square tiles, followed by an "add" tile while
 * fewer than nine exist. getItemCount decides how many slots there are, getContentViewType marks
 * the slot at index data.size as the add tile, and createItemViewHolder inflates the matching
 * layout. bindItem then sizes each tile and wires its clicks. Deleting an image edits the
 * adapter's data list in place and redraws every slot. Tapping the add tile only notifies the
 * registered OnAddClickListener, so adding images is left to the caller.
 */
package com.obvinor.chat.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.loadUrl
import com.obvinor.chat.databinding.ChatItemComplaintImageAddBinding
import com.obvinor.chat.databinding.ChatItemComplaintImageBinding
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

class ChatComplaintImagesAdapter : BaseAdapter<UploadResultVo>() {

    /**
     * Optional; while unset, taps on the add tile do nothing.
     */
    private var onClickAddListener: OnAddClickListener? = null
    /**
     * Told the current image count every time getItemCount runs, so it can fire many times for one
     * unchanged count.
     */
    private var onSizeChangeListener: OnSizeChangeListener? = null

    // The slot after the last image is the "add" item
    override fun getContentViewType(position: Int): Int {
        // With nine images getItemCount returns 9, so position never reaches data.size and no add
        // tile appears.
        return if (position == data.size) {
            1
        } else {
            0
        }
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        // View type 1 inflates the add-tile layout; any other value inflates the image layout.
        return if (viewType == 1) {
            val binding =
                ChatItemComplaintImageAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseVHolder(binding)
        } else {
            val binding =
                ChatItemComplaintImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BaseVHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: UploadResultVo?
    ) {
        if (binding is ChatItemComplaintImageBinding) {
            // Items with a null url skip sizing and image loading; the delete button below is
            // still wired.
            vo?.url?.let {
                // The tile side is a third of the screen width after subtracting 48dp; e.g. a
                // 1080px screen at density 3 gives (1080 - 144) / 3 = 312px.
                val length = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(48f)) / 3
                var params = binding.ivImage.layoutParams
                // A view that has not been laid out yet may have no params, so a new square set is
                // created instead of edited.
                if (params == null) {
                    params = ViewGroup.LayoutParams(length, length)
                } else {
                    params.width = length
                    params.height = length
                }
                binding.ivImage.layoutParams = params
                binding.ivImage.loadUrl(
                    binding.ivImage.context,
                    it
                )
            }

            // Removes the item at the bound position from the adapter's list, then redraws all
            // slots so later tiles and the add tile move up by one.
            binding.ivDelete.setOnClickListener { view ->
                data.removeAt(position)
                notifyDataSetChanged()
            }
        } else if (binding is ChatItemComplaintImageAddBinding) {
            // Same square size as the image tiles, so the add tile lines up with them.
            val length = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(48f)) / 3
            var params = binding.ivImage.layoutParams
            if (params == null) {
                params = ViewGroup.LayoutParams(length, length)
            } else {
                params.width = length
                params.height = length
            }
            binding.ivImage.layoutParams = params
            binding.ivImage.setOnClickListener {
                if (onClickAddListener != null) {
                    onClickAddListener!!.onClick()
                }
            }
        }
    }

    // At most 9 slots; while fewer images exist, one extra slot holds the "add" item
    override fun getItemCount(): Int {
        if (onSizeChangeListener != null) {
            onSizeChangeListener!!.onSizeChanged(data.size)
        }
        // e.g. 4 images give 5 slots, the fifth being the add tile; 9 images give exactly 9.
        return if (data.size < 9) {
            data.size + 1
        } else {
            9
        }
    }

    fun setOnClickAddListener(listener: OnAddClickListener) {
        this.onClickAddListener = listener
    }

    fun setOnSizeChangeListener(listener: OnSizeChangeListener) {
        this.onSizeChangeListener = listener
    }

    interface OnAddClickListener {
        fun onClick()
    }

    interface OnSizeChangeListener {
        fun onSizeChanged(size: Int)
    }
}
