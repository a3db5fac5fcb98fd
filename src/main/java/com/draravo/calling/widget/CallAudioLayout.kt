/*
 * Tile for one user in an audio call: it inflates its layout into itself and offers setters for
 * the avatar, loaded from a URL, and the name.
 */
package com.draravo.calling.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.common.loadUrl
import com.draravo.calling.databinding.CallItemAudiocallUserLayoutBinding
import kotlin.jvm.JvmOverloads

class CallAudioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the child views exist as soon as the tile is built.
     */
    var binding =
        CallItemAudiocallUserLayoutBinding.inflate(LayoutInflater.from(context), this)


    fun setUserAvatar(url: String) {
        binding.imgHead.loadUrl(context, url)
    }

    fun setUserName(name: String) {
        binding.tvName.text = name
    }

}
