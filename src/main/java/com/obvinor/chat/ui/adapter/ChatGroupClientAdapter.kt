/*
 * Turns a list of ChatShipConsignerListVo items into RecyclerView rows. onCreateViewHolder
 * inflates each row without attaching it to the parent, and bindItem fills it in. bindItem hides
 * the leading spacer on the first row, loads the logo with a fallback drawable, and sets a
 * debounced tap that opens a CommonDialog showing the item's name. The FragmentActivity passed in
 * is the context for image loading and also supplies the fragment manager that hosts the dialog.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.loadUrlWithPlaceholder
import app.common.setOnDebouncedClickListener
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemGroupShipClientBinding
import com.obvinor.chat.entity.ChatShipConsignerListVo
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.dialog.CommonDialog

class ChatGroupClientAdapter(
    val mContext: FragmentActivity
) :
    BaseRecyclerViewAdapter<ChatShipConsignerListVo, ChatItemGroupShipClientBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<ChatItemGroupShipClientBinding>,
        position: Int,
        binding: ChatItemGroupShipClientBinding,
        bean: ChatShipConsignerListVo
    ) {

        // Only position 0 drops its spacer, so gaps appear between rows but not above the first
        // one.
        if (position == 0) {
            binding.viewSpacing.visibility = View.GONE
        } else {
            binding.viewSpacing.visibility = View.VISIBLE
        }

        // A null logoUrl becomes an empty string, which leaves the chat_ic_ship_client placeholder
        // as the image.
        binding.circleImage.loadUrlWithPlaceholder(
            mContext,
            bean.logoUrl ?: "",
            R.drawable.chat_ic_ship_client
        )

        // The confirm action is an empty lambda, so the button only dismisses. A null name shows
        // an empty message.
        binding.circleImage.setOnDebouncedClickListener {
            CommonDialog.Builder()
                .withMessage(bean.name ?: "")
                .withConfirmAction(mContext.getString(R.string.chat_text_i_know)) {}
                .build()
                .show(mContext.supportFragmentManager, "client")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemGroupShipClientBinding> {

        return BaseViewHolder(
            ChatItemGroupShipClientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
