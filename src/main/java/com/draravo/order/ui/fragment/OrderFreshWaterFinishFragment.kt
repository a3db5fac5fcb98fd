/*
 * Restores its labels from the current task, which setCurrentTask must supply before initView
 * runs, then wires the controls and shows the views for the starting state. The three time labels
 * share one date-time picker: a label tap sets its own pending flag, and the picked value goes to
 * the label whose flag is set. Uploads collected from the view model are appended to the
 * certificate list. buildFormData checks the state and turns the labels into UTC ISO strings for
 * the step form.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.setOnDebouncedClickListener
import app.util.DateFormatter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentFreshWaterFinishBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderFreshWaterViewModel
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.lqr.imagepicker.bean.FileItem
import com.lqr.imagepicker.bean.FileItemEntity
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Form for the fresh water in-service step. The switch toggles between ongoing, which shows the
 * estimated finish, and finished, which shows the actual finish time and the certificates.
 */
class OrderFreshWaterFinishFragment : BaseFragment<OrderFragmentFreshWaterFinishBinding>() {

    private val viewModel: OrderFreshWaterViewModel by viewModels()
    /**
     * Read only in restoreFromTask during initView, so setting it later changes nothing on screen.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    private var addCertificateAction: (() -> Unit)? = null
    private var uploadFileAdapter: OrderUploadFileAdapter? = null
    /**
     * Mirrors the switch and starts false, so the first refreshFinishedViews shows the ongoing
     * views.
     */
    private var finished = false

    // Which label receives the next value picked in the date-time picker
    private var pendingEstimatedTime = false
    private var pendingFinishTime = false
    private var pendingActualTime = false

    fun setCurrentTask(task: OrderCurrentTaskEntity?) { currentTask = task }
    fun setOnRemarkFocusListener(listener: (Boolean) -> Unit) { remarkFocusListener = listener }
    fun setAddCertificateAction(action: () -> Unit) { addCertificateAction = action }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = OrderFragmentFreshWaterFinishBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        uploadFileAdapter = OrderUploadFileAdapter()
        binding.rvUploadFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUploadFile.adapter = uploadFileAdapter
        // Order matters: labels are filled before the listeners exist, and refreshFinishedViews
        // then sets the visibility for the starting state.
        restoreFromTask()
        bindListeners()
        refreshFinishedViews()
        lifecycleScope.launch {
            viewModel.uploadFlow.collect { vo ->
                if (vo != null) {
                    val list = ArrayList<UploadResultVo>()
                    uploadFileAdapter?.items?.forEach { list.add(it) }
                    list.add(vo)
                    uploadFileAdapter?.setData(list)
                }
            }
        }
    }

    /**
     * Fills the remark and times from the wait-water and in-service entries; "--" and empty
     * values leave the labels as they are.
     */
    private fun restoreFromTask() {
        currentTask?.progressFormList?.forEach { item ->
            if (item.formKey == "freshWaterSupplyWaitWaterFormKey" || item.formKey == "freshWaterSupplyInServiceFormKey") {
                // Uses the same "yyyy-MM-dd HH:mm" pattern that buildFormData passes to
                // toUtcIsoString, so a restored value converts back unchanged in format.
                val estCompleted = DateFormatter.fromUtcIsoString(item.formData?.estCompletedTime, "yyyy-MM-dd HH:mm")
                val actualStart = DateFormatter.fromUtcIsoString(item.formData?.actualStartTime, "yyyy-MM-dd HH:mm")
                if (estCompleted.isNotEmpty() && estCompleted != "--") binding.labelEstimatedTime.setValue(estCompleted)
                if (actualStart.isNotEmpty() && actualStart != "--") binding.labelTime.setValue(actualStart)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun bindListeners() {
        // A touch on the remark reports true to the host and, when the finger lifts, false;
        // returning false lets the EditText still take the touch and focus.
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                remarkFocusListener?.invoke(true)
                if (event.action == MotionEvent.ACTION_UP) remarkFocusListener?.invoke(false)
            }
            false
        }
        // Hidden labels keep their values; buildFormData chooses from finished which of them to
        // send.
        binding.msgSw.setOnCheckedChangeListener { _, isChecked ->
            finished = isChecked
            refreshFinishedViews()
        }
        binding.labelEstimatedTime.setLabelClickListener {
            // Exactly one pending flag is set per tap, so the picked value lands on the tapped
            // label only.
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
            // Caps the certificates at five: with five listed the tap only toasts.
            if ((uploadFileAdapter?.items?.size ?: 0) >= 5) {
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint))
                return@setOnDebouncedClickListener
            }
            addCertificateAction?.invoke()
        }
        // Removes from the adapter's own list and redraws every row; the five-item check reads the
        // same list.
        uploadFileAdapter?.setOnDeleteListener {
            uploadFileAdapter?.items?.remove(it)
            uploadFileAdapter?.notifyDataSetChanged()
        }
    }

    private fun refreshFinishedViews() {
        val done = if (finished) View.VISIBLE else View.GONE
        // The estimated time shows only while ongoing; the finish time, the add button, its hint
        // and the list show only when finished.
        binding.labelEstimatedTime.visibility = if (finished) View.GONE else View.VISIBLE
        binding.labelFinishTime.visibility = done
        binding.layoutAddCertificate.visibility = done
        binding.tvUploadHint.visibility = done
        binding.rvUploadFile.visibility = done
    }

    private fun showDateTimePicker() {
        val act = activity ?: return
        val picker = DatimePicker(act)
        val wheel = picker.wheelLayout
        // For current year Y the wheels run from the first of January of Y minus 50 to the last of
        // December of Y plus 50, opening on the present moment.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val start = DatimeEntity.now().apply { setDate(DateEntity.target(year - 50, 1, 1)) }
        val end = DatimeEntity.now().apply { setDate(DateEntity.target(year + 50, 12, 31)) }
        wheel.setRange(start, end)
        wheel.setDefaultValue(DatimeEntity.now())
        wheel.setCurtainEnabled(false)
        // Each flag is cleared as its label is set, so a picker closed without a pick leaves the
        // flag set until the next label tap resets all three. Month 3, day 7, hour 9 and minute 5
        // format as 03-07 09:05 after the year.
        picker.setOnDatimePickedListener { y, month, day, hour, minute, _ ->
            // "yyyy-MM-dd HH:mm", the form buildFormData parses back.
            val value = String.format("%d-%02d-%02d %02d:%02d", y, month, day, hour, minute)
            if (pendingEstimatedTime) {
                pendingEstimatedTime = false
                binding.labelEstimatedTime.setValue(value)
            }
            if (pendingFinishTime) {
                pendingFinishTime = false
                binding.labelFinishTime.setValue(value)
            }
            if (pendingActualTime) {
                pendingActualTime = false
                binding.labelTime.setValue(value)
            }
        }
        picker.show()
    }

    /**
     * Returns null after a warning toast when finished without an actual start, an actual finish
     * or a certificate. The actual finish time is only sent when finished, which is what the
     * screen reads as completion.
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        // Stays null while ongoing, so no file list is sent for an ongoing step.
        var files: ArrayList<OrderFileDetailEntity>? = null
        if (finished) {
            // Checks run in this order and stop at the first failure: actual start, then actual
            // finish, then at least one certificate.
            if (binding.labelTime.value.isEmpty()) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_start_time))
                return null
            }
            if (binding.labelFinishTime.value.isEmpty()) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_finish_time))
                return null
            }
            if ((uploadFileAdapter?.items?.size ?: 0) == 0) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_sign_image))
                return null
            }
            files = ArrayList<OrderFileDetailEntity>().apply {
                uploadFileAdapter?.items?.forEach { add(OrderFileDetailEntity(it.id, it.uid, it.name, it.url)) }
            }
        }
        // An empty label becomes null rather than a parsed time.
        fun utc(v: String) = if (v.isNotEmpty()) DateFormatter.toUtcIsoString(v, "yyyy-MM-dd HH:mm") else null
        // The actual start goes out in both states and the estimated finish only while ongoing;
        // tasksStatus is the localized completed or ongoing string.
        return OrderTaskFormDataEntity(
            remarks = binding.etRemark.text.toString(),
            files = files,
            actualStartTime = utc(binding.labelTime.value),
            actualCompletedTime = if (finished) utc(binding.labelFinishTime.value) else null,
            estCompletedTime = if (finished) null else utc(binding.labelEstimatedTime.value),
            tasksStatus = getString(if (finished) R.string.order_text_completed else R.string.order_text_ongoing),
        )
    }

    /** Uploads the first picked image (2001) or file (2003). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2001 -> {
                val result = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                // A missing or empty result, as from a cancelled pick, returns without uploading;
                // images pass false as uploadFile's last argument.
                if (result == null || CollectionUtils.isEmpty(result)) return
                viewModel.uploadFile(result[0].name, result[0].size.toString(), result[0].path, false)
            }
            2003 -> {
                val files = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                // Files pass true as the last argument; the size goes as text for both kinds.
                if (files == null || CollectionUtils.isEmpty(files)) return
                viewModel.uploadFile(files[0].fileName, files[0].size.toString(), files[0].filePath, true)
            }
        }
    }
}
