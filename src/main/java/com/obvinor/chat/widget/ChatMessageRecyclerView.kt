package com.obvinor.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.chat.ui.adapter.ChatMessageAdapter
import app.chat.ChatMessageListener

class ChatMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs){

    var onItemClickListener: ChatMessageListener? = null
    get() = field
    // The assigned listener is not stored.
    set(value) {
    }


    /**
     * Puts the last item's top 200 px above the list's top edge. This is raw pixels, not dp. Does
     * nothing with no adapter, an empty list, or a non-linear layout manager.
     */
    fun scrollToBottom(){
        if (this.adapter != null) {
            val lm = this.layoutManager
            val count = adapter!!.itemCount
            if (lm is LinearLayoutManager && count > 0) {
                lm.scrollToPositionWithOffset(count - 1, -200)
            }
        }
    }

    /**
     * Typed entry point, so only a ChatMessageAdapter is set through here.
     */
    /**
     * Ends a load-more round: the list is redrawn with the rows its adapter now holds.
     */
    fun loadMoreComplete() {
        adapter?.notifyDataSetChanged()
    }

    fun setMessageAdapter(adapter: ChatMessageAdapter){
        super.setAdapter(adapter)
    }

}
