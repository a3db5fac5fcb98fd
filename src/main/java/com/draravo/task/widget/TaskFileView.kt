/*
 * An attachment editor that keeps a list of file rows in sync with the file list held in a
 * TaskFileConfigVo. setViewData renders the existing files, and addFile and the per-row delete
 * icons change the list and the rows together. Every row carries its current index as a tag so
 * that a delete can find its list entry. The upload area shows only while fewer than
 * MAX_FILE_COUNT files are present, and a tap on it is passed to fileBtnListener.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.common.loadUrl
import app.util.FileUrlChecker
import com.draravo.task.R
import com.draravo.task.data.FileVo
import com.draravo.task.data.TaskFileConfigVo
import com.draravo.task.databinding.TaskEditFileBinding
import com.draravo.task.databinding.TaskEditFileItemBinding

@SuppressLint("CustomViewStyleable")
class TaskFileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Upload area stays visible for 0 to 4 files and hides once the fifth file is added.
         */
        private const val MAX_FILE_COUNT = 5
    }

    /**
     * Holds the caller's object itself, so adds and removes change the caller's file list in
     * place; getViewData returns that same object.
     */
    private var viewData: TaskFileConfigVo? = null
    private var binding: TaskEditFileBinding? = null
    var fileBtnListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        initViews()

    }

    fun getViewData(): TaskFileConfigVo? = viewData

    fun setViewData(configVo: TaskFileConfigVo) {
        this.viewData = configVo
        // Appends one row per file in the list; rows already in filesLl are not removed first.
        refreshFiles()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        this.removeAllViews()
        binding = TaskEditFileBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            this@TaskFileView.addView(root)
            uploadCl.setOnClickListener(::onUploadClick)
        }
    }

    private fun refreshFiles() {
        viewData?.let { configVo ->
            binding?.run {
                // For example, 3 files leave the upload area visible and 5 hide it.
                uploadCl.isVisible = configVo.value.size < MAX_FILE_COUNT
                filesLl.isVisible = configVo.value.size > 0
                for (file in configVo.value) {
                    addFileView(file)
                }
            }
        }
        updateFileTags()
    }

    @SuppressLint("SetTextI18n")
    private fun addFileView(vo: FileVo) {
        binding?.run {
            viewData?.let { configVo ->
                filesLl.isVisible = true
                // Uses the list size as it stands when this row is added, so it already counts the
                // new file when called from addFile.
                uploadCl.isVisible = configVo.value.size < MAX_FILE_COUNT
                val itemBinding = TaskEditFileItemBinding.inflate(LayoutInflater.from(context))
                this.filesLl.addView(itemBinding.root)

                itemBinding.fileUrlTv.text = vo.name
                // Image files get a thumbnail loaded from their URL; every other type gets the
                // generic file icon.
                if (FileUrlChecker.getFileType(vo.url) == app.util.FileType.FILE_TYPE_IMAGE) {
                    itemBinding.fileIv.loadUrl(context, vo.url)
                } else {
                    itemBinding.fileIv.setImageResource(R.drawable.task_icon_file_type_other_file)
                }
                itemBinding.fileDelIv.setOnClickListener(::onFileDeleteClick)
            }
        }
    }

    fun addFile(file: FileVo) {
        // If no config has been set, the list add and the row add are both skipped, because
        // addFileView also requires viewData.
        viewData?.value?.add(file)
        addFileView(file)
        updateFileTags()
    }

    private fun removeFile(i: Int) {
        viewData?.let { configVo ->
            binding?.run {
                // List and row removals are bounds-checked separately, so an out-of-range index
                // leaves that side untouched.
                if (configVo.value.size > i) {
                    configVo.value.removeAt(i)
                }
                if (filesLl.childCount > i) {
                    filesLl.removeView(filesLl.getChildAt(i))
                }
                uploadCl.isVisible = configVo.value.size < MAX_FILE_COUNT
            }

        }
        // Re-tags the remaining rows: deleting index 1 of three rows leaves the old index 2 row
        // tagged 1.
        updateFileTags()
    }

    /**
     * Empties both rows and list and shows the upload area again; no re-tagging is needed because
     * no rows remain.
     */
    fun clearFiles() {
        binding?.filesLl?.removeAllViews()
        viewData?.value?.clear()
        binding?.uploadCl?.isVisible = true
    }

    // Each file item view carries its index as tag, used when deleting
    private fun updateFileTags() {
        binding?.run {
            for (i in 0 until filesLl.childCount) {
                filesLl.getChildAt(i).tag = i
            }
        }
    }

    private fun onUploadClick(view: View) {
        fileBtnListener?.invoke()
    }

    private fun onFileDeleteClick(view: View) {
        // Expects the delete icon to sit directly inside the row root that carries the index tag;
        // any other parent is ignored.
        val row = view.parent
        if (row is View && row.tag is Int) {
            removeFile(row.tag as Int)
        }
    }
}
