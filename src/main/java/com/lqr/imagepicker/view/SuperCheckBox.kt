package com.lqr.imagepicker.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The image grid's check box: a click also plays the click sound.
 */
class SuperCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    override fun performClick(): Boolean {
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK)
        }
        return handled
    }
}
