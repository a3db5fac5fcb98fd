package com.obvinor.chat.widget.keyboard

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.obvinor.chat.entity.ChatGroupAtMessageMemberEntity

/**
 * The chat's text field. It keeps the members mentioned with "@" (atList, and their user id to
 * mention text map), and tells its listener each time an at sign is typed.
 */
class ChatMentionEdiText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface MentionInputListener {
        fun onMentionInput(text: String?)
    }

    val atList = ArrayList<ChatGroupAtMessageMemberEntity>()
    private val mentionMap = HashMap<String, ChatGroupAtMessageMemberEntity>()
    private var mentionInputListener: MentionInputListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1 && s != null) mentionInputListener?.onMentionInput(s.subSequence(start, start + 1).toString())
            }
            override fun afterTextChanged(s: Editable?) {
                // A mention whose text was deleted is no longer sent.
                val text = s?.toString() ?: ""
                atList.removeAll { member -> mentionMap.entries.firstOrNull { e -> e.value.userId == member.userId }?.key?.let { m -> !text.contains(m) } ?: !text.contains("@" + member.name) }
            }
        })
    }

    fun setOnMentionInputListener(listener: MentionInputListener?) {
        mentionInputListener = listener
    }

    fun setAtListData(list: List<ChatGroupAtMessageMemberEntity>) {
        list.filter { n -> atList.none { it.userId == n.userId } }.let { atList.addAll(it) }
    }

    fun setMentionMap(map: Map<String, ChatGroupAtMessageMemberEntity>) {
        mentionMap.putAll(map)
    }
}
