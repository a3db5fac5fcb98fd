/*
 * Lists address search results in a load-more list. Each row is a ChatSearchLocationViewHolder
 * that gets its item along with the adapter's selectedPosition and the stored coordinates.
 * setLocation updates those coordinates, and later binds use them.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.chat.databinding.ChatItemSearchLocationAddressBinding
import com.obvinor.chat.entity.ChatSearchAddressEntity
import com.obvinor.chat.widget.viewHolder.ChatSearchLocationViewHolder
import com.obvinor.lib_common.base.BaseLoadMoreAdapter
import com.obvinor.lib_common.base.BaseLoadMoreViewHolder

class ChatSearchLocationAdapter : BaseLoadMoreAdapter<ChatSearchAddressEntity>() {
    /**
     * Starts at 0 and is passed unchanged to every bind.
     */
    var selectedPosition = 0
    var latitude:Double=0.0
    var longitude:Double=0.0

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseLoadMoreViewHolder {
        return ChatSearchLocationViewHolder(
            ChatItemSearchLocationAddressBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun bindItem(
        holder: BaseLoadMoreViewHolder,
        position: Int,
        binding: ViewBinding,
        bean: ChatSearchAddressEntity
    ) {
        // A holder of any type other than the one createItemViewHolder makes is left unbound.
        if (holder is ChatSearchLocationViewHolder) {
            holder.bind(bean,selectedPosition,latitude,longitude)
        }
    }

    /**
     * Only stores the coordinates and does not notify the adapter, so rows already bound keep the
     * old values until they are rebound.
     */
    fun setLocation(latitude: Double, longitude: Double) {
        this.latitude=latitude
        this.longitude=longitude

    }
}
