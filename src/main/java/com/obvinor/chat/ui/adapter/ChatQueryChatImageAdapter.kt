/*
 * Shows chat search results as images: for each row it parses the entity's msg_body JSON with Gson
 * and loads the url from its extras into an image view, with a placeholder drawable.
 * createItemViewHolder inflates the single row layout, getContentViewType reports type 0 for every
 * row, and MessageBodyTypeToken gives Gson the type to parse into.
 */
package com.obvinor.chat.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.loadUrlWithPlaceholder
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemQueryImageContentBinding
import com.obvinor.chat.entity.ChatMessageBodyEntity
import com.obvinor.chat.entity.ChatSearChChatContentEntity
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChatQueryChatImageAdapter(val context: Context) : BaseAdapter<ChatSearChChatContentEntity>(true) {
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        entity: ChatSearChChatContentEntity?,
    ) {
        // A null entity or an empty msg_body leaves the recycled row as it was, because nothing in
        // it is reset.
        if (entity != null && !TextUtils.isEmpty(entity.msg_body)) {
            // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it.
            val body: ChatMessageBodyEntity? = Gson().fromJson(entity.msg_body, MessageBodyTypeToken().type)
            if (body?.extras != null) {
                val extras = body?.extras
                if (extras != null) {
                    if (binding is ChatItemQueryImageContentBinding) {
                        // Every row that gets bound hides the selection mark.
                        binding.ivSelected.visibility = View.GONE
                        LogUtils.iTag("faefaewfaf  width : " + binding.ivQueryImage.layoutParams.width)
                        // orEmpty turns a null url into an empty string, so the loader always gets
                        // a non-null string.
                        binding.ivQueryImage.loadUrlWithPlaceholder(context, extras.url.orEmpty(), R.drawable.chat_bg_def_image)
                    }
                }
            }
        }

    }

    override fun getContentViewType(viewType: Int): Int = 0

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        return BaseVHolder(
            ChatItemQueryImageContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Subclassing TypeToken keeps ChatMessageBodyEntity as the runtime type Gson deserializes
     * into.
     */
    class MessageBodyTypeToken : TypeToken<ChatMessageBodyEntity>()
}
