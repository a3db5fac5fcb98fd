package com.obvinor.chat.ui.viewmodel

import state.Result

/**
 * Accepts any result and does nothing, since every case falls through to else.
 */
suspend inline fun IgnoreResult (result: Result){
    when(result){
        else -> {}
    }
}
