/*
 * Shows a list of uploaded files, one row each, with the file name, its formatted size, an icon
 * for the file type, a preview link and a delete button that can be hidden. The base adapter calls
 * bindItem for each row. It reads an UploadResultVo, lowercases the URL, matches the end of it
 * against the extension fields to pick an icon, and wires the two clicks. A delete click passes
 * the row's bean to the one listener stored by setOnDeleteListener. A preview click opens the web
 * file preview route with the URL and the original name. The deletable flag is fixed at
 * construction and only controls whether the delete icon shows.
 */
package com.draravo.order.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.UploadResultVo
import com.draravo.order.R
import com.draravo.order.databinding.OrderItemInquiryUploadShipFileBinding
import app.common.setOnDebouncedClickListener
import app.util.FileUrlChecker
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Locale

/**
 * deletable defaults to true. Passing false sets the delete icon to GONE, so its click handler can
 * never fire.
 */
class OrderUploadFileAdapter(private val deletable: Boolean = true) :
    BaseRecyclerViewAdapter<UploadResultVo, OrderItemInquiryUploadShipFileBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<OrderItemInquiryUploadShipFileBinding>,
        position: Int,
        binding: OrderItemInquiryUploadShipFileBinding,
        bean: UploadResultVo
    ) {
        // Both branches set the visibility on every bind, because a recycled holder would
        // otherwise keep the previous row's state.
        if (deletable) {
            binding.ivDelete.visibility = View.VISIBLE
        } else {
            binding.ivDelete.visibility = View.GONE
        }
        // The name falls back from originName to name and then to an empty string.
        binding.tvFileName.text = bean.originName ?: bean.name ?: ""
        binding.tvFileSize.text = FileUrlChecker.formatFileSize(bean.size, showUnit = true)
        // deleteListener is read when the click happens, not when the row is bound. A listener set
        // after binding still works, and with no listener the click does nothing.
        binding.ivDelete.setOnDebouncedClickListener {
            deleteListener?.invoke(bean)
        }
        binding.tvPreview.setOnDebouncedClickListener {
            // The route receives the URL and originName as extras, and either one may be null.
            ARouter.getInstance().build("/web/file_preview")
                .withString("extra_file_view_path", bean.url)
                .withString("extra_file_name", bean.originName)
                .navigation()
        }
        // A null URL becomes empty and takes the unknown icon in the outer else branch.
        val url = bean.url ?: ""
        if (!TextUtils.isEmpty(url)) {
            // Matching uses endsWith on the whole lowercased URL, and the first match wins.
            // "a.JPEG" becomes "a.jpeg", which fails the png, webp and jpg checks and matches
            // "jpeg", so it gets the image icon. No dot is required, and a URL ending in a query
            // such as "a.pdf?x=1" matches nothing and gets the unknown icon.
            if (url.lowercase(Locale.ROOT).endsWith(pngExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_img)
            } else if (url.lowercase(Locale.ROOT).endsWith(webpExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_img)
            } else if (url.lowercase(Locale.ROOT).endsWith(jpgExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_img)
            } else if (url.lowercase(Locale.ROOT).endsWith(jpegExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_img)
            } else if (url.lowercase(Locale.ROOT).endsWith(pdfExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_pdf)
            } else if (url.lowercase(Locale.ROOT).endsWith(pptExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_ppt)
            } else if (url.lowercase(Locale.ROOT).endsWith(pptxExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_ppt)
            } else if (url.lowercase(Locale.ROOT).endsWith(docExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_doc)
            } else if (url.lowercase(Locale.ROOT).endsWith(docxExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_doc)
            } else if (url.lowercase(Locale.ROOT).endsWith(xlsExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_excel)
            } else if (url.lowercase(Locale.ROOT).endsWith(xlsxExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_excel)
            } else if (url.lowercase(Locale.ROOT).endsWith(rarExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_zip)
            } else if (url.lowercase(Locale.ROOT).endsWith(zipExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_zip)
            } else if (url.lowercase(Locale.ROOT).endsWith(sevenZipExtension)) {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_zip)
            } else {
                binding.ivFile.setImageResource(R.drawable.common_ic_file_unknown)
            }
        } else {
            binding.ivFile.setImageResource(R.drawable.common_ic_file_unknown)
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemInquiryUploadShipFileBinding> {
        val mViewBinding = OrderItemInquiryUploadShipFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(mViewBinding)
    }

    /**
     * There is only one listener slot, so calling this again replaces the earlier listener.
     */
    fun setOnDeleteListener(listener: (UploadResultVo) -> Unit) {
        deleteListener = listener
    }

    private var deleteListener: ((UploadResultVo) -> Unit)? = null

    /**
     * The suffixes have no dot and are compared against a lowercased URL, so they must stay
     * lowercase.
     */
    private val pdfExtension = "pdf"
    private val pptExtension = "ppt"
    private val pptxExtension = "pptx"
    private val docExtension = "doc"
    private val docxExtension = "docx"
    private val xlsExtension = "xls"
    private val xlsxExtension = "xlsx"
    private val rarExtension = "rar"
    private val zipExtension = "zip"
    private val sevenZipExtension = "7z"
    private val pngExtension = "png"
    private val webpExtension = "webp"
    private val jpgExtension = "jpg"
    private val jpegExtension = "jpeg"
}
