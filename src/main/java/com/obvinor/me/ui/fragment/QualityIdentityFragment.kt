/*
 * Runs the identity-document tab of a qualification form: the user picks a document kind, uploads
 * card or passport images, picks validity dates, and submits. All form state lives in the
 * QualificationViewModel LiveData; this fragment mirrors each value into its views and writes user
 * choices back through ViewModel setters. An image tap records which slot is being filled in
 * pickTarget, the host activity shows a source chooser, and the picked file comes back through
 * onActivityResult for upload. Once an image has a URL, its observer may start document
 * recognition. submitCert reads the inputs and ViewModel values, validates them in a fixed order,
 * and sends a CreateCertRequest.
 */
package com.obvinor.me.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.chat.state.FlowResult
import app.common.loadUrl
import app.util.DateFormatter
import app.util.InputValidator
import com.lqr.imagepicker.bean.FileItem
import com.obvinor.lib_common.base.BaseFragment
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.data.CreateCertRequest
import com.obvinor.me.data.DiscernIdentityRequest
import com.obvinor.me.data.ImageVo
import com.obvinor.me.databinding.MeFragmentQualityIdentityBinding
import com.obvinor.me.ui.activity.QualificationActivity
import com.obvinor.me.viewmodel.QualificationViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import java.util.Calendar

/**
 * 资质认证 - 身份证件 Tab
 */
class QualityIdentityFragment : BaseFragment<MeFragmentQualityIdentityBinding> {

    // ==================== 私有变量 ====================
    private var viewModel: QualificationViewModel? = null
    // 期限开始日期（用于日历联动）
    private var expStartYear: Int = 0
    /**
     * Months here are 1-based: they come either from the picker or from Calendar.MONTH plus one.
     * The year field stays 0 until a start date is known, and showDatePicker reads that 0 as "no
     * lower bound from the start date".
     */
    private var expStartMonth: Int = 0
    private var expStartDay: Int = 0
    // 当前选择的图片类型：0=身份证正面, 1=身份证反面, 2=护照
    private var pickTarget: Int = -1

    /**
     * With this constructor viewModel stays null, so every viewModel?. call in this class does
     * nothing: no observers, no dialog preselection, no upload and no submit.
     */
    constructor() : super()

    /**
     * Hands in the ViewModel shared with the host screen; this is the only place the field is
     * assigned.
     */
    constructor(viewModel: QualificationViewModel) : this() {
        this.viewModel = viewModel
    }

    // ==================== BaseFragment 抽象方法实现 ====================
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MeFragmentQualityIdentityBinding {
        // attachToRoot is false because the base class takes the returned root as the fragment's
        // view.
        return MeFragmentQualityIdentityBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupCodeInput()
        bindClicks()
        // Observing comes last, so when LiveData replays stored values the input type and
        // listeners are already set on the views these callbacks fill.
        observeViewModel()
    }

    // ==================== ViewModel 监听 ====================
    fun observeViewModel() {
        // Each LiveData maps to one callback that only updates views. The image callbacks may also
        // start recognition, and the identityResult callback calls setCertType.
        viewModel?.run {
            discernIdentityResult.observe(
                this@QualityIdentityFragment,
                Observer { onDiscernStateChanged(it) })
            identityResult.observe(this@QualityIdentityFragment, Observer { onDiscernSucceeded(it) })
            idName.observe(this@QualityIdentityFragment, Observer { onNameChanged(it) })
            idNo.observe(this@QualityIdentityFragment, Observer { onCodeChanged(it) })
            beginDate.observe(this@QualityIdentityFragment, Observer { onExpStartChanged(it) })
            endDate.observe(this@QualityIdentityFragment, Observer { onExpEndChanged(it) })
            frontImage.observe(this@QualityIdentityFragment, Observer { onIdentity1Changed(it) })
            backImage.observe(this@QualityIdentityFragment, Observer { onIdentity2Changed(it) })
            thirdImage.observe(this@QualityIdentityFragment, Observer { onPassportChanged(it) })
            idType.observe(this@QualityIdentityFragment, Observer { onCertTypeChanged(it) })
        }
    }

    // ==================== 点击事件绑定 ====================
    fun bindClicks() {
        // 证件类型选择
        binding.typeClv.setLabelClickListener { v -> onTypeLabelClick(v) }

        // 身份证正面（点击上传）
        binding.identity1Cl.setOnClickListener { v -> onIdentity1Click(v) }

        // 身份证反面（点击上传）
        binding.identity2Cl.setOnClickListener { v -> onIdentity2Click(v) }

        // 护照（点击上传）
        binding.passport1Cl.setOnClickListener { v -> onPassportClick(v) }

        // 到期日历 - 起始
        binding.idExpStartClv.setLabelClickListener { v -> onExpStartLabelClick(v) }

        // 到期日历 - 结束
        binding.idExpEndClv.setLabelClickListener { v -> onExpEndLabelClick(v) }
    }

    // ==================== 点击回调 ====================

    private fun onExpStartLabelClick(v: View) {
        // Target 2 means the start date. onDatePicked sends every other target, such as 3 here, to
        // the end date.
        showDatePicker(2)
    }

    private fun onExpEndLabelClick(v: View) {
        showDatePicker(3)
    }

    private fun onTypeLabelClick(v: View) {
        showTypeDialog()
    }

    private fun onIdentity1Click(v: View) {
        // Set before the chooser opens so onActivityResult can pass the slot to uploadImage: 0
        // front, 1 back, 2 passport.
        pickTarget = 0
        (activity as QualificationActivity).showImageSourceDialog()
    }

    private fun onIdentity2Click(v: View) {
        pickTarget = 1
        (activity as QualificationActivity).showImageSourceDialog()
    }

    private fun onPassportClick(v: View) {
        pickTarget = 2
        (activity as QualificationActivity).showImageSourceDialog()
    }

    // ==================== LiveData 回调 ====================
    private fun onDiscernStateChanged(result: FlowResult?) {
        // Null means no recognition has run, so the error text keeps its current visibility.
        if (result == null) return
        // Any result that is not a Success, whatever its subclass, shows the recognition error
        // text.
        if (result is FlowResult.Success<*>) {
            binding.discernErrorTv.visibility = View.GONE
        } else {
            binding.discernErrorTv.visibility = View.VISIBLE
        }
    }

    private fun onDiscernSucceeded(result: FlowResult?) {
        if (result is FlowResult.Success<*>) {
            viewModel?.setCertType(2)
        }
    }

    private fun onNameChanged(name: String?) {
        binding.nameCiv.setContent(name ?: "")
    }

    private fun onCodeChanged(code: String?) {
        binding.codeCiv.setContent(code ?: "")
    }

    private fun onExpStartChanged(dateStr: String?) {
        // Null or empty shows the placeholder string and leaves the cached start fields unchanged,
        // so a cleared date still bounds the end picker.
        if (TextUtils.isEmpty(dateStr)) {
            binding.idExpStartClv.setContent(getString(R.string.me_label_normal))
        } else {
            val inputForm = DateFormatter.dateFormat
            // Converts the stored value to the display form. The next lines parse that output as
            // yyyy/MM/dd; if it does not match, string2Date gives null and the cache is not
            // updated.
            val outDateStr = DateFormatter.formatDateFromString(dateStr, inputForm)
            binding.idExpStartClv.setContent(outDateStr)

            // 更新日历信息
            val date = TimeUtils.string2Date(outDateStr, "yyyy/MM/dd")
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                expStartYear = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so 1 is added. For example, 2030/03/15 caches
                // 2030, 3 and 15.
                expStartMonth = calendar.get(Calendar.MONTH) + 1
                expStartDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }
    }

    private fun onExpEndChanged(dateStr: String?) {
        if (TextUtils.isEmpty(dateStr)) {
            binding.idExpEndClv.setContent(getString(R.string.me_label_normal))
        } else {
            val inputForm = DateFormatter.dateFormat
            val outDateStr = DateFormatter.formatDateFromString(dateStr, inputForm)
            binding.idExpEndClv.setContent(outDateStr)
        }
    }

    /**
     * The same pattern holds for all three image slots: a null image or a blank fileUrl shows the
     * upload placeholder, and a URL shows the loaded image instead.
     */
    private fun onIdentity1Changed(imageVo: ImageVo?) {
        if (imageVo != null) {
            if (TextUtils.isEmpty(imageVo.fileUrl)) {
                binding.identity1ContentCl.visibility = View.VISIBLE
                binding.identity1Iv.visibility = View.GONE
            } else {
                binding.identity1ContentCl.visibility = View.GONE
                binding.identity1Iv.visibility = View.VISIBLE
                activity?.let {
                    binding.identity1Iv.loadUrl(it, imageVo.fileUrl)
                }

                // 正反面都已上传时再识别
                val backImage = viewModel?.backImage?.value
                // ID-card recognition needs both sides, so whichever side gets a URL second sends
                // the request. If the front arrives while the back is null, nothing is sent; when
                // the back arrives, the request holds [front, back] with kind 0.
                if (backImage != null) {
                    val cardItems: ArrayList<ImageVo> = arrayListOf(imageVo, backImage)
                    val discernIdentityRequest = DiscernIdentityRequest(0, cardItems)
                    viewModel?.discernIdentity(discernIdentityRequest)
                }
            }
        } else {
            binding.identity1ContentCl.visibility = View.VISIBLE
            binding.identity1Iv.visibility = View.GONE
        }
    }

    private fun onIdentity2Changed(imageVo: ImageVo?) {
        if (imageVo != null) {
            if (TextUtils.isEmpty(imageVo.fileUrl)) {
                binding.identity2ContentCl.visibility = View.VISIBLE
                binding.identity2Iv.visibility = View.GONE
            } else {
                binding.identity2ContentCl.visibility = View.GONE
                binding.identity2Iv.visibility = View.VISIBLE
                activity?.let {
                    binding.identity2Iv.loadUrl(it, imageVo.fileUrl)
                }

                // 正反面都已上传时再识别
                val frontImage = viewModel?.frontImage?.value
                if (frontImage != null) {
                    // The front image goes first here as well, so both paths send the sides in the
                    // same order.
                    val cardItems: ArrayList<ImageVo> = arrayListOf(frontImage, imageVo)
                    val discernIdentityRequest = DiscernIdentityRequest(0, cardItems)
                    viewModel?.discernIdentity(discernIdentityRequest)
                }
            }
        } else {
            binding.identity2ContentCl.visibility = View.VISIBLE
            binding.identity2Iv.visibility = View.GONE
        }
    }

    private fun onPassportChanged(imageVo: ImageVo?) {
        if (imageVo != null) {
            if (TextUtils.isEmpty(imageVo.fileUrl)) {
                binding.passport1ContentCl.visibility = View.VISIBLE
                binding.passport1Iv.visibility = View.GONE
            } else {
                binding.passport1ContentCl.visibility = View.GONE
                binding.passport1Iv.visibility = View.VISIBLE
                activity?.let {
                    binding.passport1Iv.loadUrl(it, imageVo.fileUrl)
                }

                // 护照识别
                val cardItems: ArrayList<ImageVo> = arrayListOf(imageVo)
                // A passport needs one image, so recognition with kind 1 starts as soon as that
                // image has a URL.
                val discernIdentityRequest = DiscernIdentityRequest(1, cardItems)
                viewModel?.discernIdentity(discernIdentityRequest)
            }
        } else {
            binding.passport1ContentCl.visibility = View.VISIBLE
            binding.passport1Iv.visibility = View.GONE
        }
    }

    private fun onCertTypeChanged(type: Int?) {
        // Any type change hides an earlier recognition error. Values other than 1, 2 and 3,
        // including null, leave the labels and slots as they were.
        binding.discernErrorTv.visibility = View.GONE
        when {
            type != null && type == 1 -> {
                // 身份证
                binding.typeClv.setContent(getString(R.string.me_identity_normal))
                binding.identity1Cl.visibility = View.VISIBLE
                binding.identity2Cl.visibility = View.VISIBLE
                binding.passport1Cl.visibility = View.GONE
                binding.codeCiv.setLabel(getString(R.string.me_identity_code))
            }
            type != null && type == 2 -> {
                // 护照
                binding.typeClv.setContent(getString(R.string.me_identity_passport))
                binding.identity1Cl.visibility = View.GONE
                binding.identity2Cl.visibility = View.GONE
                // Only the passport slot stays visible, and the number field's label changes to
                // the passport-number string.
                binding.passport1Cl.visibility = View.VISIBLE
                binding.codeCiv.setLabel(getString(R.string.me_passport_code))
            }
            type != null && type == 3 -> {
                // 其他
                binding.typeClv.setContent(getString(R.string.me_identity_other))
                binding.identity1Cl.visibility = View.GONE
                binding.identity2Cl.visibility = View.GONE
                // The "other" kind shows no image slots, and submitCert asks for no images for it.
                binding.passport1Cl.visibility = View.GONE
                binding.codeCiv.setLabel(getString(R.string.me_identity_code))
            }
        }
    }

    // ==================== 其他方法 ====================

    /**
     * 配置证件号输入类型
     */
    fun setupCodeInput() {
        // A text input class rather than a numeric one, so both letters and digits can be typed.
        binding.codeCiv.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }

    fun showDatePicker(target: Int) {
        val ctx = activity ?: return
        val builder = DatePicker(ctx)
        val calendar = Calendar.getInstance()
        // By default the range starts on January 1, one hundred years before the current year.
        var startYear = calendar.get(Calendar.YEAR) - 100
        var startMonth = 1
        var startDay = 1
        // Only the end picker (any target other than 2) uses a known start date as its lower
        // bound, so no end date before the start can be picked. With a start of 2030/03/15, the
        // end range is 2030-03-15 to December 31 of the current year plus 100.
        if (target != 2 && expStartYear != 0) {
            startYear = expStartYear
            startMonth = expStartMonth
            startDay = expStartDay
        }
        val endYear = calendar.get(Calendar.YEAR) + 100
        val layout = builder.wheelLayout
        layout.setRange(
            DateEntity.target(startYear, startMonth, startDay),
            DateEntity.target(endYear, 12, 31)
        )
        layout.setDefaultValue(DateEntity.today())
        layout.setCurtainEnabled(true)
        layout.setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
        // Display density turns the 4 dp radius and 16 dp padding into pixels; at density 3.0 that
        // is 12 px and 48 px.
        layout.setCurtainRadius(4 * ctx.resources.displayMetrics.density)
        val padding = (16 * ctx.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, 0, padding, 0)
        layout.yearWheelView.setCurtainCorner(4)
        layout.dayWheelView.setCurtainCorner(5)
        builder.setOnDatePickedListener { year, month, day ->
            onDatePicked(target, year, month, day)
        }
        builder.show()
    }

    private fun onDatePicked(target: Int, year: Int, month: Int, day: Int) {
        // Builds a zero-padded yyyy-MM-dd string; year 2030, month 3, day 5 gives "2030-03-05".
        val dateStr = "$year-${if (month < 10) "0" else ""}$month-${if (day < 10) "0" else ""}$day"
        when (target) {
            2 -> {
                // The start is cached here right away, before the beginDate observer runs, so an
                // end picker opened next already has the new lower bound.
                expStartYear = year
                expStartMonth = month
                expStartDay = day
                viewModel?.setBeginDate(dateStr)
            }
            else -> viewModel?.setEndDate(dateStr)
        }
    }

    /**
     * 证件类型选择弹窗
     */
    fun showTypeDialog() {
        // The list order matches idType values 1 to 3: the listener stores index + 1, and the
        // preselection reads certType - 1.
        val values = arrayListOf(
            getString(R.string.me_identity_normal),
            getString(R.string.me_identity_passport),
            getString(R.string.me_identity_other)
        )

        val certType = viewModel?.idType?.value
        var selectedValue: String? = null
        if (certType != null) {
            selectedValue = values[certType - 1]
        }
        val builder = CommonSelectionDialog.SelectionBuilder()
            .selectListener { index: Int ->
                viewModel?.clearPersonalData()
                viewModel?.clearImageAndDates()
                viewModel?.clearIdentityBasics()
                viewModel?.setIdType(index + 1)
            }
            .items(values)
        val dialog = builder.title(getString(R.string.me_identity_type_tip))
            .selectedValue(selectedValue)
            .build()
        // The class name is used as the fragment tag for the dialog.
        dialog.show(childFragmentManager, QualityIdentityFragment::class.java.name)
    }

    /**
     * 提交证件认证
     */
    fun submitCert() {
        // Checks run in this order and stop at the first failure with a toast: name, number, then
        // per-kind number and images, start date, end date, and end date against
        // DateFormatter.isBeforeDate.
        val name = binding.nameCiv.getInputResult()
        if (name.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.me_real_name_hint))
            return
        }

        val code = binding.codeCiv.getInputResult()
        if (code.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.me_identity_code_tips))
            return
        }

        // Maps idType to the request's type: 1 to 0, 2 to 1, 3 to 2. These match the recognition
        // kinds 0 and 1 used above. Any other idType keeps -1 and skips all image checks.
        var type = -1
        val certImages = ArrayList<ImageVo>()
        val certType = viewModel?.idType?.value
        if (certType != null && certType == 1) {
            // 身份证
            if (!InputValidator.isIdCardNo(code)) {
                ToastUtils.showShort(getString(R.string.me_identity_code_v_tips))
                return
            }
            val frontImage = viewModel?.frontImage?.value
            if (frontImage != null) {
                certImages.add(frontImage)
            }
            val backImage = viewModel?.backImage?.value
            if (backImage != null) {
                certImages.add(backImage)
            }
            // Both sides are required; a single side is rejected with the image toast.
            if (certImages.size < 2) {
                ToastUtils.showShort(getString(R.string.me_identity_image_v_tips))
                return
            }
            type = 0
        } else if (certType != null && certType == 2) {
            // 护照
            val imageVo = viewModel?.thirdImage?.value
            if (imageVo != null) {
                certImages.add(imageVo)
            }
            if (certImages.size < 1) {
                ToastUtils.showShort(getString(R.string.me_passport_image_v_tips))
                return
            }
            type = 1
        } else if (certType != null && certType == 3) {
            // 其他
            type = 2
        }

        val startDate = viewModel?.beginDate?.value
        if (startDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_start_tips))
            return
        }

        val endDate = viewModel?.endDate?.value
        if (endDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_end_tips))
            return
        }

        // The end date is only checked with isBeforeDate; it is never compared with the start date
        // here.
        if (DateFormatter.isBeforeDate(endDate)) {
            ToastUtils.showShort(getString(R.string.me_exp_end_error_tips))
            return
        }

        val genderStr = viewModel?.gender?.value
        var sex: Int? = null
        // Only the strings "0" and "1" set sex; null or any other value sends null.
        when (genderStr) {
            "0" -> sex = 0
            "1" -> sex = 1
        }

        val id = viewModel?.userCert?.value?.id
        // True only if the latest recognition result is a Success. A failed or missing recognition
        // still lets the form be submitted, with this flag set to false.
        val isSuccessStatus = viewModel?.discernIdentityResult?.value is FlowResult.Success<*>

        val eligibilityAuthImages =
            if (certImages.size == 0) null else certImages

        val certRequest = CreateCertRequest(
            id,
            isSuccessStatus,
            type,
            eligibilityAuthImages,
            name,
            code,
            sex,
            startDate,
            endDate,
        )
        viewModel?.createCert(certRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Besides RESULT_OK, result codes 1004 and 1016 are also let through to the request-code
        // switch.
        if (resultCode != Activity.RESULT_OK && resultCode != 1004 && resultCode != 1016) {
            return
        }
        when (requestCode) {
            2001 -> {
                val extended = data?.getSerializableExtra("extra_result_items")
                // The as? cast only checks the ArrayList type, since its element type is erased at
                // runtime. A missing or differently typed extra gives null, and nothing is
                // uploaded.
                val selectedItems = extended as? ArrayList<FileItem>
                if (selectedItems != null && !CollectionUtils.isEmpty(selectedItems)) {
                    // Only the first picked file is uploaded. Its size is passed as a string,
                    // together with the slot saved in pickTarget.
                    val fileItem = selectedItems[0]
                    viewModel?.uploadImage(
                        fileItem.name, fileItem.size.toString(),
                        fileItem.path, pickTarget
                    )
                }
            }
        }
    }
}
