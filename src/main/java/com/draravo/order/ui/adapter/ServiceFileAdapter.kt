/*
 * Shows uploaded files as rows, each with a type icon chosen from the url's extension, a display
 * name, a formatted size and a preview button. Binding fills each row from one UploadResultVo.
 * When the entity has no name, the name is derived from the url. The button calls the companion's
 * openPreview, which picks one of two preview routes depending on whether the url counts as
 * remote.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import app.common.getStringById
import app.util.FileUrlChecker
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.obvinor.lib_common.data.UploadResultVo
import com.draravo.order.R
import com.draravo.order.databinding.OrderItemFileDetailBinding
import java.util.Locale

/**
 * Lists uploaded files with a type icon, name, size and a preview button.
 */
class ServiceFileAdapter : BaseAdapter<UploadResultVo>(false) {

    companion object {

        /**
         * Opens the preview page for the given file item.
         *
         * Uses the entity's display name when it exists, otherwise the name taken from the url.
         */
        fun openPreview(vo: UploadResultVo?, view: android.view.View) {
            // A null url is checked as an empty string, and the answer from isRemote alone picks
            // the route.
            val url = vo?.url
            if (FileUrlChecker.isRemote(url ?: "")) {
                ARouter.getInstance().build("/channel/file_preview_activity")
                    .withString("extra_file_url", url)
                    .navigation()
            } else {
                // Non-remote urls are passed as a view path, and this route also receives a file
                // name extra.
                val preview = ARouter.getInstance()
                    .build("/web/file_preview")
                    .withString("extra_file_view_path", url)

                // Uses the same name fallback as bindItem, so the preview gets the name shown in
                // the row.
                preview.withString(
                    "extra_file_name",
                    vo?.name ?: FileUrlChecker.getFileNameFromUrl(vo?.url)
                ).navigation()
            }
        }
    }

    /**
     * There is only one view type, so every row uses the layout built in createItemViewHolder.
     */
    override fun getContentViewType(viewType: Int) = 0

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: androidx.viewbinding.ViewBinding,
        vo: UploadResultVo?
    ) {
        // Rows holding any other binding type are left unchanged.
        if (binding !is OrderItemFileDetailBinding) return

        binding.tvDownload.text = getStringById(R.string.order_preview)

        val displayName = vo?.name
            ?: FileUrlChecker.getFileNameFromUrl(vo?.url)
        binding.tvFileName.text = displayName
        binding.tvFileSize.text = FileUrlChecker.formatFileSize(vo?.size)

        // A null url becomes empty, so it takes the unknown-icon branch.
        val url = vo?.url.orEmpty()
        if (url.isEmpty()) {
            binding.ivFile.setImageResource(R.drawable.common_ic_file_unknown)
        } else {
            // Lowercasing with the root locale makes "Plan.PPTX" match ".pptx" on every device
            // locale. Only the end of the whole url is tested, so a url with text after the
            // extension, such as a query, gets the unknown icon.
            val lowerUrl = url.lowercase(Locale.ROOT)
            when {
                lowerUrl.endsWith(".pdf") -> binding.ivFile.setImageResource(R.drawable.common_ic_file_pdf)
                lowerUrl.endsWith(".ppt") || lowerUrl.endsWith(".pptx") -> binding.ivFile.setImageResource(R.drawable.common_ic_file_ppt)
                lowerUrl.endsWith(".doc") || lowerUrl.endsWith(".docx") -> binding.ivFile.setImageResource(R.drawable.common_ic_file_doc)
                lowerUrl.endsWith(".xls") || lowerUrl.endsWith(".xlsx") -> binding.ivFile.setImageResource(R.drawable.common_ic_file_excel)
                lowerUrl.endsWith(".rar") || lowerUrl.endsWith(".7z") || lowerUrl.endsWith(".zip") -> binding.ivFile.setImageResource(R.drawable.common_ic_file_zip)
                else -> binding.ivFile.setImageResource(R.drawable.common_ic_file_unknown)
            }
        }

        // The listener captures the vo bound at this moment; binding the row again replaces the
        // listener.
        binding.tvDownload.setOnClickListener { view ->
            openPreview(vo, view)
        }
    }

    override fun createItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVHolder {
        // Inflates with the parent's context without attaching, because the RecyclerView adds the
        // row itself.
        val binding = OrderItemFileDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseVHolder(binding)
    }
}
