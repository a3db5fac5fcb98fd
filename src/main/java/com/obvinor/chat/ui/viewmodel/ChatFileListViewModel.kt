/*
 * Holds chat file items in a MutableStateFlow that starts as an empty ArrayList and exposes it
 * directly for reading and writing.
 */
package com.obvinor.chat.ui.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import com.obvinor.chat.entity.ChatFileItemEntity
import com.obvinor.lib_common.base.BaseViewModel

class ChatFileListViewModel : BaseViewModel() {

    private val mutableFiles = MutableStateFlow(ArrayList<ChatFileItemEntity>())

    var files: MutableStateFlow<java.util.ArrayList<ChatFileItemEntity>> = mutableFiles
}
