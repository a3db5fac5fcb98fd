/*
 * Holds one SynthesizedImageView that fills the frame, and loads a member's picture into it with
 * Glide using the current corner radius. clear cancels any pending load and empties the image, so
 * a reused row shows no earlier picture.
 */
package com.obvinor.chat.widget.conversationview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obvinor.chat.R
import com.obvinor.chat.entity.ChatShipPortGroupVo

/**
 * A chat list row's avatar: the group's picture, else its first member's, with rounded corners.
 */
class ChatConversationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView = SynthesizedImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    /**
     * Corner radius in pixels, kept at 1 or more because Glide's RoundedCorners needs a positive
     * radius; for example, setRadius(0) stores 1.
     */
    private var radius = 1

    fun setRadius(radius: Int) {
        this.radius = radius.coerceAtLeast(1)
    }

    fun setConversation(group: ChatShipPortGroupVo) {
        // Uses the first member's groupAvatar, else its avatar. With no members, nothing is loaded
        // and the current image stays.
        val member = group.members?.firstOrNull() ?: return
        // The radius is read here, so setRadius must come before setConversation to take effect.
        Glide.with(this).load(member.groupAvatar ?: member.avatar).placeholder(R.drawable.common_head_defalt)
            .transform(RoundedCorners(radius)).into(imageView)
    }

    fun clear() {
        Glide.with(this).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
