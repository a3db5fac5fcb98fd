/*
 * Lists uploaded files with their name, a type icon chosen from the URL's extension and, when
 * known, a formatted size. Tapping the download label routes through ARouter. URLs that
 * FileUrlChecker reports as previewable open a native preview screen with just the URL. All other
 * URLs open a web file preview that also receives the file name. The fragment passed to the
 * constructor is used only to load the icon drawables.
 */
package com.draravo.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import app.util.FileUrlChecker
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.UploadResultVo
import com.draravo.order.R
import com.draravo.order.databinding.OrderItemFileDetailBinding

class OrderFileAdapter(private val mFragment: BaseFragment<*>) :
    BaseRecyclerViewAdapter<UploadResultVo, OrderItemFileDetailBinding>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderItemFileDetailBinding> {
        val binding = OrderItemFileDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


    override fun bindItem(
        holder: BaseViewHolder<OrderItemFileDetailBinding>,
        position: Int,
        binding: OrderItemFileDetailBinding,
        bean: UploadResultVo
    ) {
        binding.tvFileName.text = bean.name
        // Cleared first so that a recycled holder does not keep the previous file's size when this
        // file's size is null, zero or negative.
        binding.tvFileSize.text = ""

        // Extensions are matched as exact lowercase strings, so an extension in any other case, or
        // no extension at all, gets the unknown icon.
        when (FileUrlChecker.getFileExtension(url = bean.url)) {

            "pdf" -> binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_pdf))

            "doc", "docx" -> binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_doc))

            "xls", "xlsx" -> binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_excel))

            "ppt", "pptx" -> binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_ppt))

            "zip", "rar", "7z" -> binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_zip))

            else -> {
                binding.ivFile.setImageDrawable(mFragment.resources.getDrawable(R.drawable.common_ic_file_unknown))
            }
        }
        // Only a positive size is shown. For example, a size of 2048 is passed to formatFileSize
        // and its result is displayed, while 0 leaves the label blank.
        if (bean.size != null) {
            if (bean.size!! > 0) {
                binding.tvFileSize.text = FileUrlChecker.formatFileSize(bean.size!!)
            }
        }


        binding.tvDownload.setOnClickListener {
            if (FileUrlChecker.canPreviewInApp(bean.url)) {
                ARouter.getInstance().build("/channel/file_preview_activity")
                    .withString(
                        "extra_file_url",
                        bean.url
                    ).navigation()
            } else {
                //无法识别的文件用webview打开
                ARouter.getInstance()
                    .build("/web/file_preview")
                    .withString(
                        "extra_file_view_path",
                        bean.url
                    ).withString(
                        "extra_file_name", bean.name
                    ).navigation()
            }
        }
    }
}
