/*
 * Adapter that binds each string in its data, a URL or a path, into the item's photoview through
 * the loadUrl extension, using the context given at construction. A long-press callback can be
 * stored through setOnImageLongClickListener.
 */
package com.lqr.imagepicker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.loadUrl
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.lqr.imagepicker.databinding.ImageItemPrviewImageBinding

class ImagePreviewAdapter(
    private val mContext: Context,
) :
    BaseRecyclerViewAdapter<String, ImageItemPrviewImageBinding>() {


    /**
     * Holds only the most recently set callback and is null until one is set.
     */
    private var imageLongClickListener: ((String) -> Unit)? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ImageItemPrviewImageBinding> {
        return BaseViewHolder(
            ImageItemPrviewImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindItem(
        holder: BaseViewHolder<ImageItemPrviewImageBinding>,
        position: Int,
        binding: ImageItemPrviewImageBinding,
        bean: String,
    ) {
        binding.photoview.apply {
            loadUrl(mContext, bean)
        }
    }

    fun setOnImageLongClickListener(listener: (String) -> Unit) {
        imageLongClickListener = listener
    }

}
