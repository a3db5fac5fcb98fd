/*
 * Collects sample authorization letter uploads and a remark, then turns them into task form data.
 * The host registers callbacks and opens a picker when the add area is tapped. The picked photo or
 * file comes back through onActivityResult and is uploaded by the view model, and each result
 * emitted on its upload flow is appended to the adapter's list. buildFormData later reads that
 * list together with the remark text. initView has to run first, because it creates the adapter
 * that the listeners and the upload collector depend on.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lqr.imagepicker.bean.FileItem
import app.common.setOnDebouncedClickListener
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentUploadAuthorizationLetterBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderGarbageDisposalViewModel
import com.lqr.imagepicker.bean.FileItemEntity
import kotlinx.coroutines.launch

/**
 * 上传样本授权书
 */
class OrderUploadAuthorizationLetterFragment :
    BaseFragment<OrderFragmentUploadAuthorizationLetterBinding>() {
    /**
     * 点击上传样本授权书回调
     */
    private var addClickCallback: (() -> Unit)? = null

    /**
     *  监听备注输入框焦点变化
     */
    private var focusChangeCallback: ((hasFocus: Boolean) -> Unit)? = null

    /**
     * This same instance is returned from createViewModel, so the base class and this fragment
     * share one view model.
     */
    private val viewModel: OrderGarbageDisposalViewModel by viewModels()

    /**
     * Stays null until initView runs, and every use goes through safe calls.
     */
    private var adapter: OrderUploadFileAdapter? = null

    fun setFocusChangeListener(listener: (hasFocus: Boolean) -> Unit) {
        focusChangeCallback = listener
    }

    fun setAddClickListener(listener: () -> Unit) {
        addClickCallback = listener
    }

    /**
     * Only the first picked item is uploaded. A null intent or an empty list does nothing. The
     * last argument is false for the photo request and true for the file request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2001) { //  照片
            //  单选 取集合第一条数据
            val result = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>

            if (result != null && !CollectionUtils.isEmpty(result)) {
                viewModel.uploadFile(
                    result[0].name,
                    result[0].size.toString(),
                    result[0].path,
                    false
                )
            }
        } else if (requestCode == 2003) {    //  文件
            val items = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
            if (items != null && !CollectionUtils.isEmpty(items)) {
                viewModel.uploadFile(
                    items[0].fileName,
                    items[0].size.toString(),
                    items[0].filePath,
                    true
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Reports true on every touch of the remark box and false on ACTION_UP. Returning false
        // lets the EditText still handle the touch itself, so focus and the cursor keep working.
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                focusChangeCallback?.invoke(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    focusChangeCallback?.invoke(false)
                }
            }
            false
        }

        binding.layoutAddCertificate.setOnDebouncedClickListener {
            // Blocks adding once five files are listed. With no adapter yet, the count is taken as
            // 0.
            if ((adapter?.items?.size ?: 0) >= 5) {
                ToastUtils.showShort(
                    getString(
                        R.string.order_text_most_upload_hint,
                    ),
                )
                return@setOnDebouncedClickListener
            }

            addClickCallback?.invoke()
        }

        // Removes the item from the adapter's list in place and then redraws the whole list.
        adapter?.setOnDeleteListener { item -> //  删除
            adapter?.items?.remove(item)
            adapter?.notifyDataSetChanged()
        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 12 typed characters show as 12/2000.
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })
    }

    private fun observeUploads() {
        // Runs in the fragment's lifecycleScope, and null emissions are skipped. Each upload
        // result is appended by copying the current items into a new list. For example, two listed
        // files plus the new result gives setData a list of three.
        lifecycleScope.launch {
            viewModel.upload.collect {
                it?.let { vo ->
                    val tmp = ArrayList<UploadResultVo>()
                    adapter?.items?.forEach { item ->
                        tmp.add(item)
                    }
                    tmp.add(vo)
                    adapter?.setData(tmp)
                }
            }
        }
    }

    /**
     * Shows a toast and returns null when the adapter holds zero items. Otherwise it maps each
     * item's id, uid, name and url into a file entry, and pairs that list with the remark and a
     * fixed type string.
     */
    fun buildFormData() =
        run {
            if (adapter?.items?.size == 0) {
                ToastUtils.showShort(getString(R.string.order_text_please_upload_sample_authorization_letter))
                return@run null
            }

            val fileList = ArrayList<OrderFileDetailEntity>()
            adapter?.items?.forEach { item ->
                fileList.add(
                    OrderFileDetailEntity(
                        id = item.id,
                        uid = item.uid,
                        name = item.name,
                        url = item.url,
                    ),
                )
            }

            OrderTaskFormDataEntity(
                remarks = binding.etRemark.text.toString(),
                uploadCustomsInspectionCommissionLetterEnum = getString(R.string.order_text_sample_authorization_letter),
                uploadCustomsInspectionCommissionLetterVoList = fileList,
            )
        }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentUploadAuthorizationLetterBinding {
        // Inflates with the fragment's own layoutInflater and does not attach to the container.
        return OrderFragmentUploadAuthorizationLetterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter must exist before setupListeners, or the delete listener registered through
        // adapter?. would never be attached.
        adapter = OrderUploadFileAdapter()
        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUploadFile.adapter = adapter

        setupListeners()
        observeUploads()
    }
}
