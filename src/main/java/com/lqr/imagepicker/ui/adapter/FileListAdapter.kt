/*
 * Binds file-browser rows and keeps each file's checked state in a map keyed by file name, so a
 * recycled row is restored from that map and not from the view. Tapping a directory row only
 * reports its position through OnSelectCheckListener. Tapping a file row flips the checkbox,
 * reports the new state and records it. The listener is optional: without one, taps still toggle
 * and record state.
 */
package com.lqr.imagepicker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.file.util.FileSizeFormatter
import app.file.util.FileType
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.lqr.imagepicker.R
import com.lqr.imagepicker.bean.FileItemEntity
import com.lqr.imagepicker.databinding.ItemFileListBinding

class FileListAdapter : BaseRecyclerViewAdapter<FileItemEntity, ItemFileListBinding>() {
    private var listener: OnSelectCheckListener? = null
    /**
     * Keyed by fileName alone, so two files with the same name share one checked state; a name
     * that has never been tapped reads as unchecked.
     */
    private var checkedMap: HashMap<String, Boolean> = HashMap()

    private fun onItemLayoutClick(
        bean: FileItemEntity,
        position: Int,
        binding: ItemFileListBinding,
        view: View?,
    ) {
        // Directory rows have a hidden checkbox and are never written into checkedMap.
        if (bean.isDirectory) {
            listener?.onDirectoryClick(position)
        } else {
            // The checkbox's current state decides the direction of the toggle: checked becomes
            // unchecked and the reverse. isSelected is kept equal to isChecked, and the map is
            // written after the listener call.
            if (binding.documentCb.isChecked) {
                binding.documentCb.isSelected = false
                binding.documentCb.isChecked = false
                listener?.onItemChecked(position, bean, false)
                checkedMap[bean.fileName] = false
            } else {
                binding.documentCb.isSelected = true
                binding.documentCb.isChecked = true
                listener?.onItemChecked(position, bean, true)
                checkedMap[bean.fileName] = true
            }
        }
    }

    override fun bindItem(
        holder: BaseViewHolder<ItemFileListBinding>,
        position: Int,
        binding: ItemFileListBinding,
        bean: FileItemEntity,
    ) {
        binding.tvFile.text = bean.fileName
        if (bean.isDirectory) {
            // INVISIBLE rather than GONE keeps the space taken by the size label and checkbox, so
            // directory rows line up with file rows.
            binding.tvFileSize.visibility = View.INVISIBLE
            binding.documentCb.visibility = View.INVISIBLE
        } else {
            binding.tvFileSize.text = FileSizeFormatter.formatSize(bean.size)
            binding.tvFileSize.visibility = View.VISIBLE
            binding.documentCb.visibility = View.VISIBLE
        }
        // bean.date is read as epoch milliseconds and printed in TimeUtils' default pattern.
        binding.tvFileDate.text = TimeUtils.millis2String(bean.date)
        val isChecked = checkedMap[bean.fileName] ?: false

        // Set on every bind, so a recycled row never keeps the previous item's tick.
        binding.documentCb.isChecked = isChecked

        // The click handler captures this bind's position and bean; a reused row gets a new
        // handler with the new values when it is rebound.
        binding.layoutFile.setOnClickListener { view: View ->
            onItemLayoutClick(bean, position, binding, view)
        }
        // The icon comes from openMode, not from isDirectory; FILE and UNKNOWN share the generic
        // icon.
        when (bean.openMode) {
            FileType.FILE -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_other_file)
            }

            FileType.DIRECTORY -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_folder)
            }

            FileType.ZIP -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_zip)
            }

            FileType.WORD -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_word)
            }

            FileType.EXCEL -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_excel)
            }

            FileType.PPT -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_ppt)
            }

            FileType.PDF -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_pdf)
            }

            FileType.UNKNOWN -> {
                binding.ivDocument.setImageResource(R.drawable.icon_file_type_other_file)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ItemFileListBinding> {
        return BaseViewHolder(
            ItemFileListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnSelectCheckListener(listener: OnSelectCheckListener) {
        this.listener = listener
    }

    interface OnSelectCheckListener {
        fun onItemChecked(position: Int, bean: FileItemEntity, checked: Boolean)

        fun onDirectoryClick(position: Int)
    }
}
