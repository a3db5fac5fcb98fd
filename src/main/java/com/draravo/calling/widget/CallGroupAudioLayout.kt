/*
 * Tile for one member of a group voice call, inflated and attached when it is built. bindUser
 * sizes the frame and the avatar and picks a photo or a text avatar. The shade and the microphone
 * icon are switched by separate calls.
 */
package com.draravo.calling.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.calling.R
import com.draravo.calling.databinding.CallItemGroupAudiocallUserLayoutBinding
import kotlin.jvm.JvmOverloads

/**
 * 群通话语音通话 显示布局
 */

class CallGroupAudioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    val binding = CallItemGroupAudiocallUserLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Both the frame and the avatar get the same width and height. The frame also gets a 2 dp
     * margin on each side, so neighbouring tiles sit 4 dp apart.
     */
    fun bindUser(userId: String, url: String, name: String, width: Int, height: Int) {
        var layoutParams = binding.layoutAudio.layoutParams as? LayoutParams
        layoutParams?.height = height
        layoutParams?.width = width
        layoutParams?.setMarginStart(ConvertUtils.dp2px(2f))
        layoutParams?.setMarginEnd(ConvertUtils.dp2px(2f))
        binding.layoutAudio.layoutParams = layoutParams

        layoutParams = binding.imgHead.layoutParams as? LayoutParams
        layoutParams?.height = height
        layoutParams?.width = width
        binding.imgHead.layoutParams = layoutParams
        // An empty URL switches to a text avatar built from the name, keyed by userId.
        if (url.isNotEmpty()) {
            binding.imgHead.setPhotoUrl(userId, url)
        } else {
            binding.imgHead.setPhotoText(userId, name)
        }
    }


    /**
     * addMembers shows the shade on every new tile; hideShade removes it again.
     */
    fun showShade() {
        binding.flShade.visibility = View.VISIBLE
    }

    fun hideShade() {
        binding.flShade.visibility = View.GONE
    }


    /**
     * True shows the enabled microphone icon; false shows the disabled one.
     */
    fun setAudioEnable(audioEnable: Boolean) {
        if (audioEnable) {
            binding.ivAudioInput.setImageResource(R.drawable.call_ic_audio_enable)
        } else {
            binding.ivAudioInput.setImageResource(R.drawable.call_ic_audio_disable)
        }
    }

    fun setUserName(name: String) {
        binding.tvName.text = name
    }


}
