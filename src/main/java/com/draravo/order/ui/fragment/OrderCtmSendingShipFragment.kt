/*
 * Runs the "delivering" step of an order: a switch flips the fragment between a not-delivered
 * state and a delivered state, which shows the signing-proof controls and makes the delivery time
 * required. The host screen supplies callbacks for remark-field touches and for adding a
 * certificate. Picked images (request 2001) or files (request 2003) arrive in onActivityResult and
 * are uploaded by the view model. Each result emitted on its uploadResultFlow is appended to the
 * adapter list. buildTaskFormData later checks the chosen time and uploaded files and packs them,
 * the remark and the status strings into an OrderTaskFormDataEntity.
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
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderFileDetailEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentCtmSendingShipBinding
import com.draravo.order.ui.adapter.OrderUploadFileAdapter
import com.draravo.order.viewmodel.OrderCtmVIewModel
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.lqr.imagepicker.bean.FileItemEntity
import com.lqr.imagepicker.bean.FileItem
import app.util.DateFormatter
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 正在送货
 */
class OrderCtmSendingShipFragment : BaseFragment<OrderFragmentCtmSendingShipBinding>() {


    /**
     * Scoped to this fragment. The same instance is returned from createViewModel, collected in
     * observeUploadFlow and asked to upload picked files in onActivityResult.
     */
    private val ctmViewModel by viewModels<OrderCtmVIewModel>()
    /**
     * Stays null until the host calls setFocusListener. Every invocation uses a safe call, so
     * touches before then notify nobody.
     */
    private var focusListener: ((Boolean) -> Unit)? = null
    /**
     * Invoked only when the upload list holds fewer than five items, so the host opens a picker
     * only while another file is allowed.
     */
    private var addCertificateListener: (() -> Unit)? = null

    /** 上传文件列表适配器 */
    private var uploadAdapter: OrderUploadFileAdapter? = null

    /** 用于存储上一次添加的文件数据 */
    private var lastUploadResult: UploadResultVo? = null

    /** 切换是否已经点击送达了 */
    private var isDelivered = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): OrderFragmentCtmSendingShipBinding =
        OrderFragmentCtmSendingShipBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = ctmViewModel


    /**
     * The order matters: initUploadList creates uploadAdapter before bindListeners attaches the
     * delete listener through a safe call. Reversed, that registration would be skipped without
     * error.
     */
    override fun initView() {
        initUploadList()
        bindListeners()
        observeUploadFlow()
    }

    /**
     * 初始化上传文件列表
     */
    fun initUploadList() {

        // 初始化适配器
        uploadAdapter = OrderUploadFileAdapter()

        // The list is hidden at first, because updateDeliveryUi runs at the end of this setup
        // while isDelivered is still false.
        binding.rvUploadFile.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = uploadAdapter
        }

        // 初始化UI状态
        updateDeliveryUi()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun bindListeners() {
        // 输入框触摸事件处理
        binding.etRemark.setOnTouchListener { v, event ->
            when (v.id) {
                R.id.et_remark -> {
                    focusListener?.invoke(true)
                    // Every touch event reports true first, and ACTION_UP then also reports false.
                    // A tap sends true on ACTION_DOWN, then true followed by false on ACTION_UP.
                    if (event.action == MotionEvent.ACTION_UP) {
                        focusListener?.invoke(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles it
            // normally for focus, cursor placement and the keyboard.
            false
        }

        // The switch is the only place that changes isDelivered, and the UI is rebuilt right after
        // each change.
        binding.msgSw.setOnCheckedChangeListener { _, isChecked ->
            // 切换送达状态
            isDelivered = isChecked
            updateDeliveryUi()
        }

        // 添加证书
        binding.layoutAddCertificate.setOnDebouncedClickListener {
            // 检查是否超过最大数量限制
            if ((uploadAdapter?.items?.size ?: 0) >= 5) {
                // Reached when the list already holds five or more items. With five uploaded, the
                // toast shows and the host callback is not called.
                ToastUtils.showShort(getString(R.string.order_text_most_upload_hint))
                return@setOnDebouncedClickListener
            }
            // 通知外部容器处理添加证书事件
            addCertificateListener?.invoke()
        }

        // 设置删除监听器
        uploadAdapter?.setOnDeleteListener { item ->
            uploadAdapter?.items?.remove(item)
            // The item is removed from the adapter's own list in place, so the whole list is
            // rebound afterwards.
            uploadAdapter?.notifyDataSetChanged()
        }

        // 送货时间选择
        binding.labelTime.setLabelClickListener { v ->
            showDatimePicker()
        }

    }

    /**
     * 观察上传结果流
     */
    fun observeUploadFlow() {
        // The coroutine is bound to the fragment's lifecycle scope and keeps collecting until that
        // scope is cancelled. Null emissions are skipped.
        lifecycleScope.launch {
            ctmViewModel.uploadResultFlow.collect { result ->
                result?.let {

                    lastUploadResult = it

                    // 获取当前已上传的项
                    val currentItems = mutableListOf<UploadResultVo>()
                    // Current items are copied into a new list and the new result is appended, so
                    // setData receives a fresh ArrayList. Two uploaded items plus one result gives
                    // three.
                    uploadAdapter?.items?.forEach { item ->
                        currentItems.add(item)
                    }

                    // 添加新上传的文件
                    currentItems.add(it)

                    uploadAdapter?.items?.isEmpty()

                    // 更新适配器项
                    uploadAdapter?.setData(ArrayList(currentItems))
                }
            }
        }
    }

    /**
     * 更新送达状态相关UI
     */
    fun updateDeliveryUi() {
        // Runs at setup and on every switch change. The delivered branch requires the time, labels
        // it as actual, and shows the signing texts, the add button, the hint and the file list.
        if (isDelivered) {

            // 显示签收相关控件
            binding.labelTime.setRequired(true)
            binding.labelTime.setLabel(getString(R.string.order_text_actual_delivery_time))
            binding.tvSignPoint.visibility = View.VISIBLE
            binding.tvSign.visibility = View.VISIBLE
            binding.layoutAddCertificate.visibility = View.VISIBLE
            binding.layoutAddCertificate.visibility = View.VISIBLE
            binding.tvUploadHint.visibility = View.VISIBLE
            binding.rvUploadFile.visibility = View.VISIBLE

        } else {
            // The not-delivered branch makes the time optional and labels it as estimated. The
            // signing controls are hidden, but already uploaded items remain in the adapter.
            binding.labelTime.setRequired(false)
            binding.labelTime.setLabel(getString(R.string.order_text_estimated_delivery_time))
            // 隐藏签收相关控件
            binding.tvSignPoint.visibility = View.GONE
            binding.tvSign.visibility = View.GONE
            binding.layoutAddCertificate.visibility = View.GONE
            binding.tvUploadHint.visibility = View.GONE
            binding.rvUploadFile.visibility = View.GONE


        }
    }

    /**
     * 设置输入框焦点监听器
     */
    fun setFocusListener(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    /**
     * 设置点击添加证书需要执行的方法
     */
    fun setAddCertificateListener(listener: () -> Unit) {
        addCertificateListener = listener
    }


    /**
     * Only the first selected entry is uploaded. Images from request 2001 pass log = false and
     * files from request 2003 pass log = true. A null Intent makes the extra null, so nothing is
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 图片选择结果
            2001 -> {
                val selectedImages =
                    data?.getSerializableExtra("extra_result_items") as? ArrayList<*>
                if (!selectedImages.isNullOrEmpty()) {
                    ctmViewModel.uploadFile(
                        fileName = (selectedImages[0] as FileItem).name,
                        fileSize = (selectedImages[0] as FileItem).size.toString(),
                        filePath = (selectedImages[0] as FileItem).path,
                        log = false
                    )
                }
            }
            // 文件选择结果
            2003 -> {
                val fileItems = data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                if (!fileItems.isNullOrEmpty()) {
                    ctmViewModel.uploadFile(
                        fileName = fileItems[0].fileName,
                        fileSize = fileItems[0].size.toString(),
                        filePath = fileItems[0].filePath,
                        log = true
                    )
                }
            }
        }
    }

    /** 时间选择弹窗  */
    fun showDatimePicker() {

        // Nothing is shown when the fragment has no activity.
        activity?.let {
            DatimePicker(it).apply {
                val wheelLayout: DatimeWheelLayout = wheelLayout
                val calendar = Calendar.getInstance()

                // The range runs from January 1 fifty years before the current year to December 31
                // fifty years after it. For current year Y, that is Y-50-01-01 to Y+50-12-31, with
                // the wheel starting at the present moment.
                val startTime: DatimeEntity = DatimeEntity.now()
                // 使用 DateEntity.target 初始化并设置年份
                startTime.setDate(
                    DateEntity.target(
                        calendar.get(Calendar.YEAR) - 50,
                        1,
                        1
                    )
                )

                // 结束时间：当前年份 + 50
                val endTime: DatimeEntity = DatimeEntity.now()
                endTime.setDate(
                    DateEntity.target(
                        calendar.get(Calendar.YEAR) + 50,  // 直接设置为 当前年份 + 50
                        12,
                        31
                    )
                )

                // 设置时间范围
                wheelLayout.setRange(startTime, endTime)

                // 设置默认值（当前时间）
                val currentTime = DatimeEntity.now()
                wheelLayout.setDefaultValue(currentTime)

                wheelLayout.setCurtainEnabled(false);

                // Values below 10 get a leading zero, so month 3 becomes "03" and minute 7 becomes
                // "07". The resulting string follows "yyyy-MM-dd HH:mm", the pattern
                // buildTaskFormData parses.
                setOnDatimePickedListener { year, month, day, hour, minute, second ->
                    //  补零
                    val month =
                        if (month < 10) "0${month}" else month
                    val day =
                        if (day < 10) "0${day}" else day
                    val hour =
                        if (hour < 10) "0${hour}" else hour
                    val minute =
                        if (minute < 10) "0${minute}" else minute
                    val second =
                        if (second < 10) "0${second}" else second

                    //  拼接日期和时间部分
                    val finalTime = "$year-$month-$day $hour:$minute"

                    // Writing into labelTime is what buildTaskFormData later reads back through
                    // labelTime.value.
                    binding.labelTime.setValue(finalTime)
                }

                show()

            }
        }
    }


    /**
     * 获取送达状态及相关表单数据
     */
    fun buildTaskFormData(): OrderTaskFormDataEntity? {
        // Both values stay null unless the delivered state is on.
        var orderFileList: ArrayList<OrderFileDetailEntity>? = null
        var statusEvent: String? = null

        // In the delivered state, the time is checked before the files. Each failed check shows a
        // toast and returns null, so callers must treat null as "do not submit".
        if (isDelivered) {
            // 选中了"已送达"，收集表单项的值
            if (binding.labelTime.value.isEmpty()) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_sending_ship))
                return null
            }

            // 如果上传列表为空，不能提交
            if (uploadAdapter?.items?.size == 0) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_sign_image))
                return null
            }

            // 设置签收事件标志
            statusEvent = getString(R.string.order_text_sign_order)

            // 收集上传的凭证图片
            orderFileList = ArrayList<OrderFileDetailEntity>().apply {
                // Each upload result becomes one OrderFileDetailEntity carrying its id, uid, name
                // and url, in list order.
                uploadAdapter?.items?.forEach { vo ->
                    add(OrderFileDetailEntity(vo.id, vo.uid, vo.name, vo.url))
                }
            }
        }
        // The time is converted in both states whenever one was picked, using the same pattern the
        // picker writes. An empty label yields null.
        val actualSendingShipTime = if (binding.labelTime.value.isNotEmpty())
            DateFormatter.toUtcIsoString(binding.labelTime.value, "yyyy-MM-dd HH:mm") else null

        // 获取备注值
        val remark = binding.etRemark.text.toString()

        // The status is sent as a localized string resource, not a code.
        val shipStatus = if (isDelivered) {
            getString(R.string.order_text_delivered)
        } else {
            getString(R.string.order_text_not_delivered)
        }


        // The remark is always included, even when it is empty.
        return OrderTaskFormDataEntity(
            actualSendingShipTime = actualSendingShipTime,
            remarks = remark,
            orderFileList = orderFileList,
            statusEvent = statusEvent,
            shipStatus = shipStatus,
        )
    }


}
