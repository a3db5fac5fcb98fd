/*
 * Shows a form for the next-port step: a remark box with a live character counter, a next-port
 * input and a list of uploaded certificate files, then packs them into an OrderTaskFormDataEntity.
 * The host calls setRemarks and the listener setters; tapping add calls the host's callback unless
 * 20 files are already listed. When a result arrives with request code 2001 or 2003, the first
 * returned item goes to viewModel.uploadFile. Each non-null value on uploadStateFlow is appended
 * to the adapter. buildFormData reads the current views and adapter items.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.setOnDebouncedClickListener
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentAgmNextPortBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderAgmInspectionViewModel
import com.lqr.imagepicker.bean.FileItemEntity
import kotlinx.coroutines.launch

class OrderAgmNextPortFragment : BaseFragment<OrderFragmentAgmNextPortBinding>() {

    private val viewModel by viewModels<OrderAgmInspectionViewModel>()

    /**
     * Copied into etRemark only in initViews, so setRemarks changes the shown text only if called
     * before the view is built.
     */
    private var remarks: String = ""
    private var onAddClickListener: (() -> Unit)? = null
    private var onRemarkFocusListener: ((Boolean) -> Unit)? = null
    private var uploadFileAdapter: OrderUploadFileAdapter? = null

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentAgmNextPortBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the view is not
        // attached here.
        return OrderFragmentAgmNextPortBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initViews()
        initListeners()
        observeUploadResults()
    }

    private fun initViews() {
        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        uploadFileAdapter = OrderUploadFileAdapter()
        binding.rvUploadFile.adapter = uploadFileAdapter

        binding.etRemark.setText(remarks)
    }

    /**
     * Reports true on every touch of the remark field and false once more on ACTION_UP, so a tap
     * gives true then false. Returning false leaves the touch to the EditText for focus and cursor
     * handling.
     */
    private fun onRemarkTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.et_remark) {
            onRemarkFocusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) {
                onRemarkFocusListener?.invoke(false)
            }
        }
        return false
    }

    fun setRemarks(remarks: String) {
        this.remarks = remarks
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    fun setOnRemarkFocusListener(listener: (Boolean) -> Unit) {
        onRemarkFocusListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.etRemark.setOnTouchListener { v, event -> onRemarkTouch(v, event) }

        binding.layoutAddCertificate.setOnDebouncedClickListener {
            val size = uploadFileAdapter?.items?.size
            // A null adapter or item list skips the limit. At 20 or more items, a toast is shown
            // and the callback is not run.
            if (size != null && size >= 20) {
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint_2))
                return@setOnDebouncedClickListener
            }
            onAddClickListener?.invoke()
        }

        uploadFileAdapter?.setOnDeleteListener {
            // Removes the item from the adapter's list in place, then redraws the whole list.
            uploadFileAdapter?.items?.remove(it)
            uploadFileAdapter?.notifyDataSetChanged()
        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length out of 2000, e.g. "15/2000". This watcher only displays
                // the count and does not trim the text.
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })
    }

    private fun observeUploadResults() {
        lifecycleScope.launch {
            // Append every finished upload to the adapter's list
            viewModel.uploadStateFlow.collect { result ->
                if (result != null) {
                    // Copies the existing items into a new list, adds the result and hands the
                    // list back through setData, so three items become four.
                    val list = ArrayList<UploadResultVo>()
                    uploadFileAdapter?.items?.forEach { item -> list.add(item) }
                    list.add(result)
                    uploadFileAdapter?.setData(list)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Items returned by the image picker
            2001 -> {
                // Only the first picked item is uploaded. The last argument is false here and true
                // for code 2003.
                val photos: ArrayList<FileItem>? = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                if (photos != null && !CollectionUtils.isEmpty(photos)) {
                    viewModel.uploadFile(
                        photos[0].name,
                        photos[0].size.toString(),
                        photos[0].path,
                        false
                    )
                }
            }
            // Files returned as FileItemEntity list
            2003 -> {
                val fileList = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                if (fileList != null && !CollectionUtils.isEmpty(fileList)) {
                    viewModel.uploadFile(
                        fileList[0].fileName,
                        fileList[0].size.toString(),
                        fileList[0].filePath,
                        true
                    )
                }
            }
        }
    }

    fun buildFormData(): OrderTaskFormDataEntity {
        // An empty next-port input is sent as null rather than "".
        val inputTxt = binding.orderInputPort.getInputResult().ifEmpty { null }

        val fileList = ArrayList<OrderFileDetailEntity>()
        uploadFileAdapter?.items?.forEach { item ->
            fileList.add(OrderFileDetailEntity(item.id, item.uid, item.name, item.url))
        }
        // When at least one file is listed, certificate holds a fixed string resource; with no
        // files it is null.
        val certificateJson = if (fileList.isNotEmpty()) {
            getString(R.string.order_text_recent_twenty_port_records)
        } else null

        // Remarks are read from the field at call time, not from the remarks property.
        return OrderTaskFormDataEntity(
            remarks = binding.etRemark.text.toString(),
            certificateVOList = fileList,
            certificate = certificateJson,
            nextPortOption = inputTxt,
        )
    }
}
