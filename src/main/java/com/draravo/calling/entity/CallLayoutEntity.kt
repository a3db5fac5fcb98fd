package com.draravo.calling.entity

import com.draravo.calling.widget.CallAudioLayout

/**
 * 语音通话布局
 */
data class CallLayoutEntity(var layout: CallAudioLayout , var userId : String)
