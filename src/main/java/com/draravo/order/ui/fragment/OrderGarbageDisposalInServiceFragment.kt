/*
 * Collects the in-service or actual-start form for a garbage disposal order and turns it into an
 * OrderTaskFormDataEntity. The host calls setCurrentTask before the view is set up, because
 * initViews reads the task's progress forms to prefill the time labels and choose the status
 * title. The msgSw switch sets completed, which shows or hides the finish-time and certificate
 * views and decides what buildFormData checks and sends. Certificate files come back through
 * onActivityResult and are passed to viewModel.uploadFile. Each upload result then arrives on
 * viewModel.upload and is appended to the list adapter.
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
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentGarbageDisposalInServiceBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderGarbageDisposalViewModel
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.lqr.imagepicker.bean.FileItemEntity
import app.common.setOnDebouncedClickListener
import java.util.Calendar
import kotlinx.coroutines.launch
import app.util.DateFormatter

/**
 * Its state lives in plain fields and the bound views, so buildFormData reads whatever the widgets
 * show when it is called.
 */
class OrderGarbageDisposalInServiceFragment :
    BaseFragment<OrderFragmentGarbageDisposalInServiceBinding>() {

    /**
     * Handed to the base class through createViewModel, and also used here for uploads and for the
     * upload result flow.
     */
    val viewModel: OrderGarbageDisposalViewModel by viewModels()
    /**
     * Called with true on every touch of the remark field and with false when the finger lifts.
     */
    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    private var uploadFileAdapter: OrderUploadFileAdapter? = null
    /**
     * Mirrors the msgSw switch and starts as false, so the form begins in the ongoing layout.
     */
    var completed: Boolean = false
    /**
     * Stays null unless setCurrentTask runs before initView; with null no label is prefilled and
     * the service-status title is shown.
     */
    private var currentTask: OrderCurrentTaskEntity? = null

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * initViews must run before bindListeners, because bindListeners attaches the delete listener
     * to uploadFileAdapter, and that adapter is created in initViews.
     */
    override fun initView() {
        initViews()
        bindListeners()
        observeUploadResults()
    }

    fun initViews() {
        uploadFileAdapter = OrderUploadFileAdapter()

        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUploadFile.adapter = uploadFileAdapter
        // Progress forms are read in list order, so a later matching form overwrites label values
        // set by an earlier one.
        var taskList = currentTask?.progressFormList
        taskList?.forEach {
            if (it.formKey == "inServiceFormKey" || it.formKey == "inServiceFormKey" || it.formKey == "providerOfferServiceFormKey" || it.formKey == "agmEstimateStartFormKey") {
                // Stored UTC ISO times are turned into "yyyy-MM-dd HH:mm" text; a result that is
                // empty or "--" leaves the label unchanged.
                val estCompletedTime=DateFormatter.fromUtcIsoString(it.formData?.estCompletedTime,"yyyy-MM-dd HH:mm")
                val actualStartTime=DateFormatter.fromUtcIsoString(it.formData?.actualStartTime,"yyyy-MM-dd HH:mm")
                if (estCompletedTime.isNotEmpty()&&estCompletedTime!="--"){
                    binding.labelEstimatedTime.setValue(estCompletedTime)
                    // The same estimate seeds both labels, since only one of them is visible at a
                    // time, depending on completed.
                    binding.labelFinishTime.setValue(estCompletedTime)
                }
                if (actualStartTime.isNotEmpty()&&actualStartTime!="--"){
                    binding.labelTime.setValue(actualStartTime)
                }
            }
        }
        if (currentTask?.currentFormKey=="agmActualStartFormKey"){
            binding.tvServiceStatus.text=getString(R.string.order_text_check_status)
        }else{
            binding.tvServiceStatus.text=getString(R.string.order_text_service_status)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindListeners() {
        // Returning false lets the EditText still handle the touch itself, so focus and cursor
        // placement keep working.
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                remarkFocusListener?.invoke(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    remarkFocusListener?.invoke(false)
                }
            }
            false
        }

        binding.msgSw.setOnCheckedChangeListener { _, isChecked ->
            completed =isChecked
            refreshCompletedViews()
        }
        // Each time label sets exactly one pending flag, so the shared picker callback knows which
        // label to fill.
        binding.labelEstimatedTime.setLabelClickListener {
            pendingEstimatedTime = true
            pendingFinishTime = false
            pendingActualTime = false
            showDateTimePicker()
        }
        binding.labelFinishTime.setLabelClickListener {
            pendingEstimatedTime = false
            pendingFinishTime = true
            pendingActualTime = false
            showDateTimePicker()
        }
        binding.labelTime.setLabelClickListener {
            pendingEstimatedTime = false
            pendingFinishTime = false
            pendingActualTime = true
            showDateTimePicker()
        }

        binding.layoutAddCertificate.setOnDebouncedClickListener {
            // The limit counts the files already in the adapter: with 5 attached the tap only
            // shows a toast, and with 4 it calls the host listener.
            val count = uploadFileAdapter?.items?.size ?: 0
            if (count >= 5) {
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint))
                return@setOnDebouncedClickListener
            }
            addCertificateListener?.invoke()
        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 2000; for example, 12 typed characters show
                // "12/2000".
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })

        uploadFileAdapter?.setOnDeleteListener {
            // Removes the item from the adapter's own list and then redraws the whole list.
            uploadFileAdapter?.items?.remove(it)
            uploadFileAdapter?.notifyDataSetChanged()
        }
    }

    fun observeUploadResults() {
        // Collects for as long as the lifecycle scope lives. Null values are skipped, and each
        // result is appended to a fresh copy of the current items, so 2 files plus one upload
        // gives a list of 3.
        lifecycleScope.launch {
            viewModel.upload.collect { vo ->
                if (vo != null) {
                    val list = ArrayList<UploadResultVo>()
                    uploadFileAdapter?.items?.forEach { list.add(it) }
                    list.add(vo)
                    uploadFileAdapter?.setData(list)
                }
            }
        }
    }

    fun isCompleted(): Boolean = completed

    /**
     * Completed shows the finish time and the certificate area and hides the estimate; ongoing
     * does the reverse.
     */
    fun refreshCompletedViews() {
        if (completed) {
            binding.labelEstimatedTime.visibility = View.GONE
            binding.labelFinishTime.visibility = View.VISIBLE
            binding.layoutAddCertificate.visibility = View.VISIBLE
            binding.tvUploadHint.visibility = View.VISIBLE
            binding.rvUploadFile.visibility = View.VISIBLE
        } else {
            binding.labelEstimatedTime.visibility = View.VISIBLE
            binding.labelFinishTime.visibility = View.GONE
            binding.layoutAddCertificate.visibility = View.GONE
            binding.tvUploadHint.visibility = View.GONE
            binding.rvUploadFile.visibility = View.GONE
        }
    }

    // Which label receives the next value picked in the date-time picker
    private var pendingEstimatedTime = false
    private var pendingFinishTime = false
    private var pendingActualTime = false

    /**
     * Set by the host through setAddCertificateListener and called only while fewer than 5 files
     * are attached.
     */
    private var addCertificateListener: (() -> Unit)? = null

    /**
     * Does nothing when the fragment has no activity attached.
     */
    fun showDateTimePicker() {
        activity?.let {
            val picker = DatimePicker(it)
            val area: DatimeWheelLayout = picker.wheelLayout
            val calendar = Calendar.getInstance()
            val start = DatimeEntity.now()
            // The range runs from January 1 fifty years before the current year to December 31
            // fifty years after it, and the picker opens on the current moment.
            start.setDate(DateEntity.target(calendar[Calendar.YEAR] - 50, 1, 1))
            val end = DatimeEntity.now()
            end.setDate(DateEntity.target(calendar[Calendar.YEAR] + 50, 12, 31))
            area.setRange(start, end)
            area.setDefaultValue(DatimeEntity.now())
            area.setCurtainEnabled(false)
            // Each part is zero-padded so the text matches the "yyyy-MM-dd HH:mm" pattern used for
            // parsing. For example, month 3, day 7, hour 9 and minute 5 give "03-07 09:05" after
            // the year.
            picker.setOnDatimePickedListener { year, month, day, hour, minute, _ ->
                val selected = (if (month < 10) "0" else "") + month + "-" + (if (day < 10) "0" else "") + day + " " +
                        (if (hour < 10) "0" else "") + hour + ":" + (if (minute < 10) "0" else "") + minute
                val formatted = "$year-$selected"
                // Only one flag is set per picker session, and it is cleared after use, so each
                // pick updates one label.
                if (pendingEstimatedTime) {
                    pendingEstimatedTime = false
                    binding.labelEstimatedTime.setValue(formatted)
                }
                if (pendingFinishTime) {
                    pendingFinishTime = false
                    binding.labelFinishTime.setValue(formatted)
                }
                if (pendingActualTime) {
                    pendingActualTime = false
                    binding.labelTime.setValue(formatted)
                }
            }
            picker.show()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderFragmentGarbageDisposalInServiceBinding {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        return OrderFragmentGarbageDisposalInServiceBinding.inflate(layoutInflater)
    }
    /**
     * Returns null after a toast when completed is set but the actual start or finish time is
     * empty. Otherwise it always returns a form built from the current widget values.
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        val actualAttachmentList = ArrayList<OrderFileDetailEntity>()
        var orderStatusOptToAgm: String? = null
        var signOrder: String? = null
        if (completed) {
            if (binding.labelTime.value.isEmpty()){
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_start_time))
                return null
            }
            if (binding.labelFinishTime.value.isEmpty()){
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_finish_time))
                return null
            }
            // 已完成 type
            orderStatusOptToAgm = getString(R.string.order_text_completed)
            // Attachments and signOrder are collected only in the completed state; an ongoing form
            // sends an empty list and a null signOrder.
            uploadFileAdapter?.items?.forEach {
                actualAttachmentList.add(
                    OrderFileDetailEntity(
                        it.id,
                        it.uid,
                        it.name,
                        it.url,
                    )
                )
            }
            signOrder = getString(R.string.order_text_sign_order)
        }else{
            orderStatusOptToAgm = getString(R.string.order_text_ongoing)
        }
                // Each non-empty label is turned back into a UTC ISO string, and an empty label
                // becomes null.
                val estCompletedTime =if (binding.labelEstimatedTime.value.isNotEmpty()) DateFormatter.toUtcIsoString(binding.labelEstimatedTime.value,"yyyy-MM-dd HH:mm")else null
        val actualStartTime=if (binding.labelTime.value.isNotEmpty()) DateFormatter.toUtcIsoString(binding.labelTime.value,"yyyy-MM-dd HH:mm")else null
        val actualCompletedTime=if (binding.labelFinishTime.value.isNotEmpty()) DateFormatter.toUtcIsoString(binding.labelFinishTime.value,"yyyy-MM-dd HH:mm")else null
        val remarkText=binding.etRemark.text.toString()
        // The agmActualStartFormKey step builds the entity with positional arguments; other steps
        // use named arguments, and there the remark goes into agmServiceProviderRemark.
        if (currentTask?.currentFormKey=="agmActualStartFormKey"){
            return OrderTaskFormDataEntity(
                null,
                null,
                remarkText,
                null,
                null,
                orderStatusOptToAgm,
                null,
                actualAttachmentList,
                signOrder,
                null,
                null,
                actualCompletedTime,
                estCompletedTime,
                null,
                null,
                null,
                null,
                null,
                actualStartTime,
            )
        }else{
            return OrderTaskFormDataEntity(
                orderStatusOptToAgm = orderStatusOptToAgm,
                agmServiceProviderRemark=remarkText,
                actualCompletedTime = actualCompletedTime,
                agmAttachmentList=actualAttachmentList,
                signOrder=signOrder,
                actualStartTime = actualStartTime,
                estCompletedTime = estCompletedTime,
            )
        }


    }

    fun setRemarkFocusListener(listener: (Boolean) -> Unit) {
        remarkFocusListener = listener
    }

    /**
     * Must be called before initView, since the task is read only once, in initViews.
     */
    fun setCurrentTask(task: OrderCurrentTaskEntity?) {
        currentTask = task
    }

    fun setAddCertificateListener(listener: () -> Unit) {
        addCertificateListener = listener
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For both request codes only the first returned file is uploaded. A null or empty result
        // does nothing, and the last uploadFile argument is true for 2003 and false for 2001.
        when (requestCode) {
            2003 -> {
                val path = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                if (path == null || CollectionUtils.isEmpty(path)) return
                val selectedFile = path.get(0)
                viewModel.uploadFile(selectedFile.fileName, selectedFile.size.toString(), selectedFile.filePath, true)
            }
            2001 -> {
                val result = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                if (result == null || CollectionUtils.isEmpty(result)) return
                val selectedFile = result.get(0)
                viewModel.uploadFile(selectedFile.name, selectedFile.size.toString(), selectedFile.path, false)
            }

        }
    }
}
