package com.draravo.calling.entity

import com.draravo.calling.widget.CallGroupAudioLayout

/**
 * 显示视图的Entity
 */
data class CallGroupLayoutEntity(
    val layout: CallGroupAudioLayout,
    val userId: String,
)
