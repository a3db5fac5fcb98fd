/*
 * Shows file-system entries as rows with a name, size, date, type icon and checkbox, and tracks
 * which files are ticked. bindItem fills each row and routes its click to onItemClick, which
 * either opens a directory or toggles a file. The ticked state lives in selectMap so that rebound
 * rows show it correctly. Each change is reported through the listener set by
 * setOnSelectCheckListener.
 */
package com.obvinor.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.chat.R
import com.obvinor.chat.databinding.ChatItemFileListBinding
import com.obvinor.chat.entity.ChatFileItemEntity
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import app.chat.media.FileType
import app.file.util.FileSizeFormatter

class ChatFileListAdapter :
    BaseRecyclerViewAdapter<ChatFileItemEntity, ChatItemFileListBinding>() {
    /**
     * Holds the ticked state keyed by file name, so two entries with the same name share one
     * state; a missing key counts as unticked.
     */
    private val selectMap = HashMap<String, Boolean>()
    /**
     * Stays null until setOnSelectCheckListener is called; clicks before then still toggle the
     * checkbox and map but notify no one.
     */
    private var onSelectCheckListener: OnSelectCheckListener? = null
    override fun bindItem(
        holder: BaseViewHolder<ChatItemFileListBinding>,
        position: Int,
        binding: ChatItemFileListBinding,
        bean: ChatFileItemEntity
    ) {
        binding.tvFile.text = bean.mFileName
        // INVISIBLE rather than GONE keeps the space these views take in the layout; a click on a
        // directory never ticks anything.
        if (bean.isDirectory) {
            binding.tvFileSize.visibility = View.INVISIBLE
            binding.documentCb.visibility = View.INVISIBLE
        } else {
            binding.tvFileSize.text = FileSizeFormatter.formatSize(bean.mSize)
            binding.tvFileSize.visibility = View.VISIBLE
            binding.documentCb.visibility = View.VISIBLE
        }
        binding.tvFileDate.text = TimeUtils.millis2String(bean.mDate)

        // Restored from the map on every bind, because a recycled view still carries the checkbox
        // state of the row it showed before.
        binding.documentCb.isChecked = selectMap[bean.mFileName]?:false
        // The lambda captures position at bind time and hands the click to onItemClick in the
        // companion object.
        binding.layoutFile.setOnClickListener {
            onItemClick(bean,this@ChatFileListAdapter,position,binding,it)
        }
        // FILE and UNKNOWN share the generic icon; any other openMode sets no image.
        when (bean.openMode) {
            FileType.EXCEL -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_excel)

            FileType.DIRECTORY -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_folder)

            FileType.UNKNOWN -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_other_file)

            FileType.PPT -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_ppt)

            FileType.PDF -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_pdf)

            FileType.WORD -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_word)

            FileType.ZIP -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_zip)

            FileType.FILE -> binding.ivDocument.setImageResource(R.drawable.icon_file_type_other_file)
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChatItemFileListBinding> {
        return BaseViewHolder(
            ChatItemFileListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnSelectCheckListener(onSelectCheckListener: OnSelectCheckListener) {
        this.onSelectCheckListener = onSelectCheckListener
    }

    interface OnSelectCheckListener {
        fun onDirectoryClick(position: Int)
        fun onFileSelectChanged(position: Int, bean: ChatFileItemEntity, isChecked: Boolean)
    }

    companion object{
        // Directories are opened on click; files toggle their selection state.
        private fun onItemClick(bean: ChatFileItemEntity, adapter: ChatFileListAdapter, position: Int,binding: ChatItemFileListBinding,view: View) {
            if (bean.isDirectory) {
                adapter.onSelectCheckListener?.onDirectoryClick(position)
            } else {
                // Reads the current state from the checkbox itself, then flips the checkbox, the
                // listener and the map to the opposite value. For example, an unticked file
                // becomes ticked, the listener receives true, and selectMap stores true under its
                // name.
                if (binding.documentCb.isChecked) {
                    binding.documentCb.isSelected = false
                    binding.documentCb.isChecked =false
                    adapter.onSelectCheckListener?.onFileSelectChanged(position, bean, false)
                    adapter.selectMap[bean.mFileName] = false
                } else {
                    binding.documentCb.isSelected = true
                    binding.documentCb.isChecked = true
                    adapter.onSelectCheckListener?.onFileSelectChanged(position, bean, true)
                    adapter.selectMap[bean.mFileName] = true
                }
            }
        }
    }
}
