/*
 * Holds the voucher list and remark of the remittance step. Picked images (request 2001) and files
 * (2003) come back through onActivityResult and go to the view model's upload. Each result from
 * uploadResultFlow is appended to the list, and a tap on delete removes it. The add button toasts
 * once five vouchers are listed and otherwise runs the host's add action. buildFormData turns the
 * list and the remark into the step's form data.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.setOnDebouncedClickListener
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentMoneryTransferBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderCtmVIewModel
import com.lqr.imagepicker.bean.FileItem
import com.lqr.imagepicker.bean.FileItemEntity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import kotlinx.coroutines.launch

/**
 * 汇款：船东上传汇款凭证（至少一份，最多五份）并填写备注
 */
class OrderCtmMoneyTransferFragment : BaseFragment<OrderFragmentMoneryTransferBinding>() {

    private val ctmViewModel by viewModels<OrderCtmVIewModel>()
    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    private var addClickListener: (() -> Unit)? = null
    private var uploadAdapter: OrderUploadFileAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): OrderFragmentMoneryTransferBinding = OrderFragmentMoneryTransferBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = ctmViewModel

    fun setRemarkFocusListener(listener: (Boolean) -> Unit) { remarkFocusListener = listener }
    fun setAddClickListener(listener: () -> Unit) { addClickListener = listener }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView() {
        uploadAdapter = OrderUploadFileAdapter()
        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUploadFile.adapter = uploadAdapter
        // A touch on the remark reports true to the host and, when the finger lifts, false;
        // returning false lets the EditText still handle the touch and take focus.
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                remarkFocusListener?.invoke(true)
                if (event.action == MotionEvent.ACTION_UP) remarkFocusListener?.invoke(false)
            }
            false
        }
        binding.layoutAddCertificate.setOnDebouncedClickListener {
            // With five vouchers listed, the tap only toasts and the host's action does not run; a
            // missing adapter counts as zero.
            if ((uploadAdapter?.items?.size ?: 0) >= 5) {
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint))
                return@setOnDebouncedClickListener
            }
            addClickListener?.invoke()
        }
        uploadAdapter?.setOnDeleteListener { item ->
            uploadAdapter?.items?.remove(item)
            uploadAdapter?.notifyDataSetChanged()
        }
        lifecycleScope.launch {
            ctmViewModel.uploadResultFlow.collect { result ->
                result ?: return@collect
                // Copies the current items and adds the new one, so three listed plus one upload
                // gives four, in order of arrival; the copy becomes the adapter's data.
                val list = ArrayList<UploadResultVo>()
                uploadAdapter?.items?.forEach { list.add(it) }
                list.add(result)
                uploadAdapter?.setData(list)
            }
        }
    }

    /** Null after a toast when no voucher was uploaded. */
    fun buildFormData(): OrderTaskFormDataEntity? {
        // A missing adapter counts as zero vouchers and fails the same way.
        if ((uploadAdapter?.items?.size ?: 0) == 0) {
            ToastUtils.showShort(getString(R.string.order_text_please_upload_remittance))
            return null
        }
        val files = ArrayList<OrderFileDetailEntity>().apply {
            uploadAdapter?.items?.forEach { add(OrderFileDetailEntity(it.id, it.uid, it.name, it.url)) }
        }
        // The remark goes as typed, empty text included, and the files keep the list's order.
        return OrderTaskFormDataEntity(remarks = binding.etRemark.text.toString(), files = files)
    }

    /** Uploads the first picked image (2001) or file (2003). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2001 -> {
                // A missing or empty result, or a first item that is not a FileItem, returns
                // without uploading.
                val images = data?.getSerializableExtra("extra_result_items") as? ArrayList<*>
                val image = images?.firstOrNull() as? FileItem ?: return
                ctmViewModel.uploadFile(image.name, image.size.toString(), image.path, false)
            }
            2003 -> {
                val file = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")?.firstOrNull() ?: return
                // Files pass true and images false as uploadFile's last argument; the size goes as
                // text in both.
                ctmViewModel.uploadFile(file.fileName, file.size.toString(), file.filePath, true)
            }
        }
    }
}
