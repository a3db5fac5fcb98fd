/*
 * Lists a directory's entries off the main thread, sorts them directories first then by
 * case-insensitive name, and publishes the sorted list through a state flow that items exposes.
 */
package com.lqr.imagepicker.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obvinor.lib_common.base.BaseViewModel
import com.lqr.imagepicker.bean.FileItemEntity
import app.file.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FileListViewModel : BaseViewModel() {

  private val fileItems: MutableStateFlow<ArrayList<FileItemEntity>> =
          MutableStateFlow(arrayListOf())

  var items: MutableStateFlow<ArrayList<FileItemEntity>> = fileItems


  fun loadFiles(mContext: Context, path: String) {
    viewModelScope.launch(Dispatchers.IO) {
      val result = FileUtils.listFileItems(path)
      result.sortWith { o1, o2 -> LoadFilesCoroutine.compareEntities(o1, o2) }
      fileItems.value = result
    }
  }

  private object LoadFilesCoroutine {
    // Directories first, then by file name ignoring case
    fun compareEntities(
      o1:FileItemEntity, o2:FileItemEntity
    ): Int {
      // Boolean ordering puts false before true, so comparing o2 to o1 reverses it: directory o1
      // against file o2 gives false compareTo true, -1, placing o1 first.
      return if (o2.isDirectory compareTo o1.isDirectory != 0) {
        o2.isDirectory compareTo o1.isDirectory
      } else {
        o1.fileName.lowercase().compareTo(o2.fileName.lowercase())
      }
    }
  }
}
