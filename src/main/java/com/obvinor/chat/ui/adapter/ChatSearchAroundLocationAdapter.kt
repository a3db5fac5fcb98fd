/*
 * Lists nearby places in a load-more list. Each row is a ChatSearchAroundLocationViewHolder that
 * gets its item together with the adapter's current selectedPosition, latitude and longitude.
 * Changing these public fields does not refresh any rows, so rows already on screen see new values
 * only when they are bound again.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.chat.databinding.ChatItemSearchLocationAddressBinding
import com.obvinor.chat.entity.ChatSearchAroundEntity
import com.obvinor.chat.widget.viewHolder.ChatSearchAroundLocationViewHolder
import com.obvinor.lib_common.base.BaseLoadMoreAdapter
import com.obvinor.lib_common.base.BaseLoadMoreViewHolder

class ChatSearchAroundLocationAdapter : BaseLoadMoreAdapter<ChatSearchAroundEntity>() {
    /**
     * Starts at 0 and is passed unchanged to every bind.
     */
    var selectedPosition = 0
    var latitude:Double=0.0
    var longitude:Double=0.0

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseLoadMoreViewHolder {
        return ChatSearchAroundLocationViewHolder(
            ChatItemSearchLocationAddressBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun bindItem(
        holder: BaseLoadMoreViewHolder,
        position: Int,
        binding: ViewBinding,
        bean: ChatSearchAroundEntity
    ) {
        // Only holders made by createItemViewHolder get bound; a holder of any other type is
        // skipped.
        if (holder is ChatSearchAroundLocationViewHolder) {
            holder.bind(bean,selectedPosition,latitude,longitude)
        }
    }

}
