/*
 * Collects a first qualification in one screen: an identity document (type, name, number, side or
 * passport images, validity dates) and a boarding record (boarding pass image, gender, permit
 * number and scope, company, role, port, service period), then sends both as one create request.
 * Taps open selection dialogs, date wheels or the image picker, and their results are written into
 * QualificationViewModel setters. LiveData observers render those values back into the form and
 * summary views, and they start recognition requests when images arrive. submit reads the view
 * model plus the input fields and stops at the first missing or invalid value. pickSide and the
 * year/month/day fields are shared state between the tap handlers, the picker result and the date
 * wheels.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.PortsVo
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.data.BoardCardRequest
import com.obvinor.me.data.CreateCertRequest
import com.obvinor.me.data.DiscernIdentityRequest
import com.obvinor.me.data.FirstQualificationCreateRequest
import com.obvinor.me.data.ImageVo
import com.obvinor.me.databinding.MeActivityFirstQualificationBinding
import com.obvinor.me.dialog.PortSelectDialog
import com.obvinor.me.viewmodel.QualificationViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import app.common.loadUrl
import app.chat2.LanguageManager
import com.lqr.imagepicker.bean.FileItem
import permissions.*
import app.chat.state.FlowResult
import app.util.DateFormatter
import app.util.InputValidator
import java.util.ArrayList
import java.util.Calendar

/**
 * Registered with ARouter under this path, so other modules can open it by route. It is bound to
 * MeActivityFirstQualificationBinding and driven by QualificationViewModel.
 */
@Route(path = "/me/first_qualification")
class FirstQualificationActivity : BaseCompatActivity<MeActivityFirstQualificationBinding>() {

    /**
     * Set only inside createViewModel. Every use goes through ?., so any call made before the
     * model exists does nothing instead of throwing.
     */
    private var viewModel: QualificationViewModel? = null

    /**
     * Parts of the picked or loaded identity validity start date, with a 1-based month and 0
     * meaning unset. showDatePicker(3) uses them as the earliest date the end wheel offers.
     */
    private var idExpYear = 0
    private var idExpMonth = 0
    private var idExpDay = 0

    /**
     * Parts of the service period start date, with a 1-based month and 0 meaning unset.
     * showDatePicker(1) uses them as the lower bound of the end wheel.
     */
    private var expYear = 0
    private var expMonth = 0
    private var expDay = 0

    /**
     * Image slot for the next picked file: 0 is the front side, 1 the back side, 2 the passport, 3
     * the boarding pass. It is set by each slot's tap before the source dialog opens and is passed
     * unchanged to uploadImage. It stays -1 until the first tap and keeps its last value
     * afterwards.
     */
    private var pickSide: Int = -1

    /**
     * Set when a role tap had to request the type list, so only that request opens the dialog.
     */
    private var roleDialogPending = false

    /**
     * Reading the lazy viewModels() delegate on the assignment line forces the model to be created
     * here. It is kept as the typed QualificationViewModel for this screen and handed to the base
     * class as BaseViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        val model: QualificationViewModel by viewModels()
        viewModel = model
        return model
    }


    override fun createBinding(): MeActivityFirstQualificationBinding {
        return MeActivityFirstQualificationBinding.inflate(layoutInflater)
    }

    /**
     * Uses ImmersionBar to make the status and navigation bars white, fit content to system
     * windows, switch icon colours for dark mode automatically and adjust for the keyboard.
     */
    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).keyboardEnable(true).init()
    }

    /**
     * Order matters only loosely: listeners and observers both assume setInputTypes has already
     * configured the fields. Observers are registered last, so the current LiveData values are
     * rendered once the activity is active.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setInputTypes()

        setupListeners()
        observeViewModel()
    }

    /**
     * Gives the identity number and permit number fields the same text class with the
     * email-address variation.
     */
    fun setInputTypes() {
        val type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.codeCiv.setInputType(type)
        binding.permitNoCiv.setInputType(type)
    }

    /**
     * Maps each view-model LiveData to a render method. Some renderers also trigger work: the
     * identity and passport image renderers start recognition, and the boarding pass renderer
     * starts board-pass recognition.
     */
    fun observeViewModel() {

        //身份证真伪
        viewModel?.discernIdentityResult?.observe(this) { bean ->
            if (bean != null && bean !is FlowResult.Success<*>) {
                // A null value means no recognition has finished yet. A Success result is silent,
                // so only a finished non-success result shows this toast.
                ToastUtils.showShort(getString(R.string.me_identity_discern_failed))
            }
        }

        //真实姓名
        viewModel?.idName?.observe(this) { name ->
            binding.nameCiv.setContent(name ?: "")
            // A null name clears both the editable field and the read-only summary text instead of
            // leaving old text.
            binding.tvNameMsg.text = name ?: ""
        }
        //证件号码
        viewModel?.idNo?.observe(this) { code ->
            binding.codeCiv.setContent(code ?: "")
            // Same null-to-empty handling as the name, for the document number field and its
            // summary.
            binding.tvIdentityCodeMsg.text = code ?: ""
        }
        //正面
        viewModel?.frontImage?.observe(this) {
            // The image renderers decide from the file URL whether to show the placeholder or the
            // loaded image.
            onIdentity1Changed(it)
        }
        //反面
        viewModel?.backImage?.observe(this) {
            onIdentity2Changed(it)
        }
        //护照
        viewModel?.thirdImage?.observe(this) {
            onPassportChanged(it)
        }
        //证件类型
        viewModel?.idType?.observe(this) {
            // Changing the type switches which image slots are visible and relabels the number
            // field.
            onTypeChanged(it)
        }
        //证件有效期 开始
        viewModel?.beginDate?.observe(this) {
            // The start-date renderers also seed the year/month/day fields that bound the matching
            // end-date wheel.
            onIdExpStartChanged(it)
        }
        //证件有效期 结束
        viewModel?.endDate?.observe(this) {
            onIdExpEndChanged(it)
        }
        //职务信息模块 ____________________________________
        //登船证件
        viewModel?.fourthImage?.observe(this) {
            onBoardPassChanged(it)
        }
        //性别
        viewModel?.gender?.observe(this) {
            onGenderChanged(it)
        }
        //许可类型
        viewModel?.icpScope?.observe(this) {
            onPermitTypeChanged(it)
        }
        //职务列表
        viewModel?.typeList?.observe(this) {
            // Only opens the role dialog when a role tap is waiting for this list.
            onTypesLoaded(it)
        }
        //职务名称
        viewModel?.boardRole?.observe(this) {
            // Translates the stored role value into a localized name found in typeList.
            onRoleChanged(it)
        }
        //停靠港
        viewModel?.portsVo?.observe(this) {
            onPortsChanged(it)
        }
        //任职区间开始时间
        viewModel?.boardBeginDate?.observe(this) {
            setExpStartDisplay(it)
        }
        //任职区间结束时间
        viewModel?.boardEndDate?.observe(this) {
            setExpEndDisplay(it)
        }

        viewModel?.firstQualificationResult?.observe(this) { bean ->
            handleIdentityState(bean)
        }

        viewModel?.permitNo?.observe(this) {
            // Permit number and company name reach the view model from submit, so these observers
            // fill the summary views after a submit attempt.
            setPermitNo(it)
        }

        viewModel?.companyName?.observe(this) {
            setCompanyName(it)
        }
    }

    /**
     * Fills both the summary label and the editable company field. A null name becomes an empty
     * string.
     */
    private fun setCompanyName(companyName: String?) {
        binding?.let {
            it.tvCompanyNameMsg.text = companyName ?: ""
            it.edCompanyName.setText(companyName ?: "")
        }
    }

    /**
     * Unlike setCompanyName, passes permitNo to setContent unchanged even when it is null, and
     * only the summary text gets the empty-string fallback.
     */
    private fun setPermitNo(permitNo: String?) {
        binding?.let {
            it.tvPermitNoMsg.text = permitNo ?: ""
            it.permitNoCiv.setContent(permitNo)
        }
    }

    /**
     * On a successful create, hides the identity and boarding pass sections and relabels the
     * submit button. The submit click handler then reads the same Success state and leaves the
     * screen instead of submitting again. Other states leave the form as it is.
     */
    private fun handleIdentityState(it: FlowResult?) {
        if (it is FlowResult.Success<*>) {
            binding.identityParentCl.setVisibility(View.GONE)
            binding.boardPassCl.setVisibility(View.GONE)
            binding.submitCl.setVisibility(View.VISIBLE)
            binding.submitTv.text = getString(R.string.me_sure)
        }
    }

    /**
     * An empty value shows the placeholder label. Otherwise the date is shown in DateFormatter's
     * slash format and parsed back with yyyy/MM/dd to fill expYear, expMonth and expDay. Example:
     * a value showing as year Y, 03, 05 stores month 3, because Calendar.MONTH is 0-based and 1 is
     * added. If parsing returns null, the fields keep their previous values.
     */
    private fun setExpStartDisplay(it: String?) {
        if (TextUtils.isEmpty(it)) {
            binding.expStartClv.setContent(getString(R.string.me_label_normal))
        } else {
            val content = DateFormatter.formatDateFromString(it, DateFormatter.slashDateFormat)
            binding.expStartClv.setContent(content)

            val time = TimeUtils.string2Date(content, "yyyy/MM/dd")
            if (time != null) {
                val cal = Calendar.getInstance()
                cal.setTime(time)
                expYear = cal.get(Calendar.YEAR)
                expMonth = cal.get(Calendar.MONTH) + 1
                expDay = cal.get(Calendar.DATE)
            }
        }
    }


    /**
     * Only reformats for display. Nothing uses the end date as a bound, so no fields are seeded.
     */
    private fun setExpEndDisplay(it: String?) {
        if (TextUtils.isEmpty(it)) {
            binding.expEndClv.setContent(getString(R.string.me_label_normal))
        } else {
            binding.expEndClv.setContent(DateFormatter.formatDateFromString(it, DateFormatter.slashDateFormat))
        }
    }


    /**
     * Wires every tap on the screen. Each image slot sets pickSide before opening the source
     * dialog, and each date label passes the picker type that decides which value it writes.
     */
    fun setupListeners() {
        binding.qualificationTitleBar.setBackOnClickListener { onBackPressed() }

        // Checked at click time: after a successful create, the same button leaves the screen
        // instead of submitting again.
        binding.submitTv.setOnClickListener {
            val createState = viewModel?.firstQualificationResult?.value
            if (createState is FlowResult.Success<*>) {
                onBackPressed()
            } else {
                submit()
            }
        }

        binding.typeClv.setLabelClickListener { showIdentityTypeDialog() }

        // pickSide has to be set before the dialog, because the picked file comes back later with
        // no slot information of its own.
        binding.identity1Cl.setOnClickListener {
            pickSide = 0
            showImageSourceDialog()
        }

        binding.identity2Cl.setOnClickListener {
            pickSide = 1
            showImageSourceDialog()
        }

        binding.passport1Cl.setOnClickListener {
            pickSide = 2
            showImageSourceDialog()
        }

        // Picker types 2 and 3 write the identity validity dates; types 0 and 1 below write the
        // service period.
        binding.idExpStartClv.setLabelClickListener { showDatePicker(2) }
        binding.idExpEndClv.setLabelClickListener { showDatePicker(3) }

        // After every edit, mirrors the normalized input from getInputResult, not the raw
        // Editable, into the name label view.
        binding.nameCiv.editView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputResult = binding.nameCiv.getInputResult()
                binding.nameClv.setContent(inputResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Same mirroring for the document number into identityCodeClv.
        binding.codeCiv.editView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputResult = binding.codeCiv.getInputResult()
                binding.identityCodeClv.setContent(inputResult)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Slot 3 is the boarding pass, rendered by onBoardPassChanged.
        binding.boardingPassCl.setOnClickListener { v ->
            pickSide = 3
            showImageSourceDialog()
        }
        binding.genderClv.setLabelClickListener { showGenderDialog() }
        binding.permitBetweenClv.setLabelClickListener {
            showPermitBetweenDialog()
        }
        // Role selection needs typeList, because the dialog items and the stored value both come
        // from it.
        binding.roleClv.setLabelClickListener {
            val typeList = viewModel?.typeList?.value
            // When the type list is not usable yet, it is requested; the typeList observer
            // (onTypesLoaded) opens the role dialog once a non-empty list arrives for this request.
            if (CollectionUtils.isNotEmpty(typeList)) {
                showRoleDialog()
            } else {
                roleDialogPending = true
                viewModel?.loadTypes()
            }

        }
        // Only one port is kept; each selection replaces the previous PortsVo.
        binding.portsBetweenClv.setLabelClickListener {
            showPortSelectDialog()
        }

        binding.expStartClv.setLabelClickListener { showDatePicker(0) }
        binding.expEndClv.setLabelClickListener { showDatePicker(1) }
    }

    /**
     * Type 0 is the service start, 1 the service end, 2 the identity validity start, 3 its end.
     * End wheels (1 and 3) start at the already picked start date, so an end before the start
     * can't be chosen. Every other case starts at January 1 of the current year minus 100. The
     * upper bound is December 31 of the current year plus 100. With current year Y the widest
     * range is Y-100 to Y+100, and the wheel opens on today.
     */
    fun showDatePicker(type: Int) {
        val datePicker = DatePicker(this)
        val calendar = Calendar.getInstance()
        val minYear = calendar.get(Calendar.YEAR) - 100
        val defaultYear: Int
        val defaultMonth: Int
        val defaultDay: Int
        if (type == 1 && expYear != 0) {
            defaultYear = expYear
            defaultMonth = expMonth
            defaultDay = expDay
        } else if (type == 3 && idExpYear != 0) {
            defaultYear = idExpYear
            defaultMonth = idExpMonth
            defaultDay = idExpDay
        } else {
            defaultYear = minYear
            defaultMonth = 1
            defaultDay = 1
        }
        val maxYear = calendar.get(Calendar.YEAR) + 100
        val wheelLayout = datePicker.wheelLayout
        wheelLayout.setRange(
            DateEntity.target(defaultYear, defaultMonth, defaultDay),
            DateEntity.target(maxYear, 12, 31)
        )
        wheelLayout.setDefaultValue(DateEntity.today())

        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))

        // 设置幕布圆角
        wheelLayout.setCurtainRadius(resources.displayMetrics.density * 4)
        // Converts 16dp to pixels with the screen density for the left and right padding of the
        // wheels.
        val horizontalPadding = (resources.displayMetrics.density * 16).toInt()
        wheelLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        wheelLayout.yearWheelView.setCurtainCorner(4)

        wheelLayout.dayWheelView.setCurtainCorner(5)

        // Builds a yyyy-MM-dd string with zero padding. Month 3 and day 7 give "-03-07" after the
        // year. Single-digit values get a leading "0".
        datePicker.setOnDatePickedListener { year, month, day ->
            val dateStr = StringBuilder()
                .append(year).append('-')
                .append(if (month < 10) "0" else "").append(month).append('-')
                .append(if (day < 10) "0" else "").append(day)
                .toString()
            // Start types also store their parts here. The view-model setter then re-renders the
            // label through the start-date observer, which parses the same date again.
            when (type) {
                0 -> {
                    expYear = year
                    expMonth = month
                    expDay = day
                    viewModel?.setBoardBeginDate(dateStr)
                }

                1 -> viewModel?.setBoardEndDate(dateStr)
                2 -> {
                    idExpYear = year
                    idExpMonth = month
                    idExpDay = day
                    viewModel?.setBeginDate(dateStr)
                }

                3 -> viewModel?.setEndDate(dateStr)
            }
        }
        datePicker.show()
    }

    /**
     * Position 0 asks for the camera and position 1 for the gallery. On API 33 and above the
     * Tiramisu request helpers are used instead of the older ones. The dialog is shown under this
     * class name as its fragment tag.
     */
    fun showImageSourceDialog() {
        val items = arrayListOf(getString(R.string.me_camera), getString(R.string.me_gallery))
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                if (position == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestCameraTiramisu()
                    } else {
                        requestCamera()
                    }
                } else if (position == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestGalleryTiramisu()
                    } else {
                        requestGallery()
                    }
                }
            }
            .items(items)
            .title(getString(R.string.me_image_type_tip))
            .build()
            .show(supportFragmentManager, FirstQualificationActivity::class.java.getName())
    }

    /**
     * Gender is stored as a string: "0" is male and anything else shows as female. The current
     * value is preselected, and the setter is called only when the choice differs from it, so
     * picking the same item does not re-emit the value.
     */
    fun showGenderDialog() {
        val items = arrayListOf(getString(R.string.me_male), getString(R.string.me_female))
        val value = viewModel?.gender?.value
        val valueString = value?.let { if (it == "0") getString(R.string.me_male) else getString(R.string.me_female) }
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                val tempVal = if (position == 0) "0" else "1"
                if (tempVal != viewModel?.gender?.value) {
                    viewModel?.setGender(tempVal)
                }
            }
            .items(items)
            .selectedValue(valueString)
            .title(getString(R.string.me_gender_type_tip))
            .build()
            .show(supportFragmentManager, FirstQualificationActivity::class.java.getName())
    }

    /**
     * The scope is stored as an int: position 0 becomes 1 (long), position 1 becomes 2 (short).
     * Any stored value other than 1 is preselected as short.
     */
    fun showPermitBetweenDialog() {
        val items = arrayListOf(getString(R.string.me_pass_long), getString(R.string.me_pass_short))
        val scopeValue = viewModel?.icpScope?.value
        var valueString: String? = null
        if (scopeValue != null) {
            valueString = if (scopeValue == 1) getString(R.string.me_pass_long) else getString(R.string.me_pass_short)
        }

        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                val tempVal = position + 1
                viewModel?.setIcpScope(tempVal)
            }
            .items(items)
            .selectedValue(valueString)
            .title(getString(R.string.me_permit_between_select))
            .build()
            .show(supportFragmentManager, FirstQualificationActivity::class.java.getName())
    }

    /**
     * idType is 1-based and indexes items directly: 1 is the ordinary identity document, 2 the
     * passport, 3 other. Choosing an item first clears personal data, images, dates and basic
     * identity fields, then sets the type. This happens even when the same type is chosen again,
     * so previously entered identity data is dropped.
     */
    fun showIdentityTypeDialog() {
        val items =
            arrayListOf(getString(R.string.me_identity_normal), getString(R.string.me_identity_passport), getString(R.string.me_identity_other))
        val value = viewModel?.idType?.value
        val valueString = value?.let { items[it - 1] }
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                val tempVal = position + 1
                viewModel?.clearPersonalData()
                viewModel?.clearImageAndDates()
                viewModel?.clearIdentityBasics()
                viewModel?.setIdType(tempVal)
            }
            .items(items)
            .selectedValue(valueString)
            .title(getString(R.string.me_identity_type_tip))
            .build()
            .show(supportFragmentManager, FirstQualificationActivity::class.java.getName())
    }

    /**
     * The preselected name comes from the typeList entry whose value equals the stored role. If
     * several entries match, the last one wins, because the loop does not stop. The names list is
     * built in typeList order and null names become "". A selected position therefore indexes
     * typeList directly; the list is read again at selection time and the size is checked.
     */
    fun showRoleDialog() {
        val roleValue = viewModel?.boardRole?.value
        var roleName: String? = null
        if (roleValue != null) {
            val typeList = viewModel?.typeList?.value
            if (typeList != null) {
                for (typeResponse in typeList) {
                    if (roleValue == typeResponse.value) {
                        roleName =
                            if (LanguageManager.getInstance().isChinese()) typeResponse.nameCn else typeResponse.nameEn
                    }
                }
            }
        }

        val names = ArrayList<String>()
        val registerTypes = viewModel?.typeList?.value
        if (registerTypes != null) {
            for (item in registerTypes) {
                if (LanguageManager.getInstance().isChinese()) {
                    names.add(item.nameCn ?: "")
                } else {
                    names.add(item.nameEn ?: "")
                }
            }
        }
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { selectPosition ->
                // position对应职务列表的索引
                val registerTypes =
                    viewModel?.typeList?.value
                if (registerTypes != null && registerTypes.size > selectPosition) {
                    val response = registerTypes.get(selectPosition)
                    viewModel?.setBoardRole(response.value)
                }
            }
            .items(names)
            .selectedValue(roleName)
            .title(getString(R.string.me_company_role_select))
            .build().show(
                supportFragmentManager,
                FirstQualificationActivity::class.java.getName()
            )
    }


    /**
     * Converts the picked port into a PortsVo carrying the country id and name plus the port id,
     * name and code, and stores it as the single selected port.
     */
    fun showPortSelectDialog() {
        PortSelectDialog.PortSelectDialogBuilder()
            .title(getString(R.string.me_ports_select_tips))
            .onSelect { data ->
                val id = data.id
                val name = data.name
                val code = data.code
                val countryId = data.countryId
                val countryName = data.country?.name
                val portsVo = PortsVo(countryId, countryName, id, name, code = code)
                viewModel?.setPortsVo(portsVo)
            }.build().safeShow(supportFragmentManager, FirstQualificationActivity::class.java.getName())
    }

    /**
     * A null value or an empty URL shows the placeholder. With a URL the image is loaded, and if a
     * back image is already stored, both are sent for recognition as type 0, front first.
     * Recognition therefore runs once both sides exist and again whenever either side changes.
     */
    fun onIdentity1Changed(it: ImageVo?) {
        if (it != null) {
            if (TextUtils.isEmpty(it.fileUrl)) {
                binding.identity1ContentCl.setVisibility(View.VISIBLE)
                binding.identity1Iv.setVisibility(View.GONE)
            } else {
                binding.identity1ContentCl.setVisibility(View.GONE)
                binding.identity1Iv.setVisibility(View.VISIBLE)
                binding.identity1Iv.loadUrl(this, it.fileUrl)
                val backImage = viewModel?.backImage?.value
                val list = ArrayList<ImageVo>()

                backImage?.let { back ->
                    list.add(it)
                    list.add(back)
                    viewModel?.discernIdentity(DiscernIdentityRequest(0, list))
                }
            }
        } else {
            binding.identity1ContentCl.setVisibility(View.VISIBLE)
            binding.identity1Iv.setVisibility(View.GONE)
        }
    }

    /**
     * Mirror of onIdentity1Changed. The list still puts the front image first, so the request
     * order stays the same whichever side arrives last.
     */
    fun onIdentity2Changed(it: ImageVo?) {
        if (it != null) {
            if (TextUtils.isEmpty(it.fileUrl)) {
                binding.identity2ContentCl.setVisibility(View.VISIBLE)
                binding.identity2Iv.setVisibility(View.GONE)
            } else {
                binding.identity2ContentCl.setVisibility(View.GONE)
                binding.identity2Iv.setVisibility(View.VISIBLE)
                binding.identity2Iv.loadUrl(this, it.fileUrl)
                val frontImage = viewModel?.frontImage?.value
                val list = ArrayList<ImageVo>()
                frontImage?.let { front ->
                    list.add(front)
                    list.add(it)
                    viewModel?.discernIdentity(DiscernIdentityRequest(0, list))
                }

            }
        } else {
            binding.identity2ContentCl.setVisibility(View.VISIBLE)
            binding.identity2Iv.setVisibility(View.GONE)
        }
    }

    /**
     * A passport has one image, so recognition with type 1 starts as soon as a URL is present.
     */
    fun onPassportChanged(it: ImageVo?) {
        if (it != null) {
            if (TextUtils.isEmpty(it.fileUrl)) {
                binding.passport1ContentCl.setVisibility(View.VISIBLE)
                binding.passport1Iv.setVisibility(View.GONE)
            } else {
                binding.passport1ContentCl.setVisibility(View.GONE)
                binding.passport1Iv.setVisibility(View.VISIBLE)

                binding.passport1Iv.loadUrl(this, it.fileUrl)
                val list = ArrayList<ImageVo>()
                list.add(it)
                viewModel?.discernIdentity(DiscernIdentityRequest(1, list))
            }
        } else {
            binding.passport1ContentCl.setVisibility(View.VISIBLE)
            binding.passport1Iv.setVisibility(View.GONE)
        }
    }

    /**
     * Type 1 shows both side slots, type 2 only the passport slot with the passport number label,
     * type 3 no image slots. A null or any other value leaves the views unchanged.
     */
    fun onTypeChanged(it: Int?) {
        val lp = binding.nameCiv.getLayoutParams()
        if (it != null && it == 1) {
            binding.typeClv.setContent(getString(R.string.me_identity_normal))
            binding.identity1Cl.setVisibility(View.VISIBLE)
            binding.identity2Cl.setVisibility(View.VISIBLE)
            binding.passport1Cl.setVisibility(View.GONE)
            binding.codeCiv.setLabel(getString(R.string.me_identity_code))

            // The margin is changed on the existing layout params object; ConvertUtils.dp2px is given
            // 20f for types 1 and 2 and 0f for type 3.
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin = ConvertUtils.dp2px(20f)
            }
        } else if (it != null && it == 2) {
            binding.typeClv.setContent(getString(R.string.me_identity_passport))
            binding.identity1Cl.setVisibility(View.GONE)
            binding.identity2Cl.setVisibility(View.GONE)
            binding.passport1Cl.setVisibility(View.VISIBLE)
            binding.codeCiv.setLabel(getString(R.string.me_passport_code))

            if (lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin = ConvertUtils.dp2px(20f)
            }
        } else if (it != null && it == 3) {
            binding.typeClv.setContent(getString(R.string.me_identity_other))
            binding.identity1Cl.setVisibility(View.GONE)
            binding.identity2Cl.setVisibility(View.GONE)
            binding.passport1Cl.setVisibility(View.GONE)
            binding.codeCiv.setLabel(getString(R.string.me_identity_code))

            if (lp is ViewGroup.MarginLayoutParams) {
                lp.topMargin = ConvertUtils.dp2px(0f)
            }
        }
    }

    /**
     * Same display and parsing as setExpStartDisplay, but it fills idExpYear, idExpMonth and
     * idExpDay for the identity validity end wheel.
     */
    fun onIdExpStartChanged(it: String?) {
        if (TextUtils.isEmpty(it)) {
            binding.idExpStartClv.setContent(getString(R.string.me_label_normal))
        } else {
            val content = DateFormatter.formatDateFromString(it, DateFormatter.slashDateFormat)
            binding.idExpStartClv.setContent(content)

            val time = TimeUtils.string2Date(content, "yyyy/MM/dd")
            if (time != null) {
                val cal = Calendar.getInstance()
                cal.setTime(time)
                idExpYear = cal.get(Calendar.YEAR)
                idExpMonth = cal.get(Calendar.MONTH) + 1
                idExpDay = cal.get(Calendar.DATE)
            }
        }
    }

    /**
     * Display only. The identity end date does not bound any wheel.
     */
    fun onIdExpEndChanged(it: String?) {
        if (TextUtils.isEmpty(it)) {
            binding.idExpEndClv.setContent(getString(R.string.me_label_normal))
        } else {
            binding.idExpEndClv.setContent(DateFormatter.formatDateFromString(it, DateFormatter.slashDateFormat))
        }
    }

    /**
     * An empty URL shows the placeholder. A loaded image is also sent to discernBoardPass. Unlike
     * the identity slots, a null value leaves the views unchanged.
     */
    fun onBoardPassChanged(it: ImageVo?) {
        if (it != null) {
            if (TextUtils.isEmpty(it.fileUrl)) {
                binding.boardPassContentCl.setVisibility(View.VISIBLE)
                binding.boardPassIv.setVisibility(View.GONE)
            } else {
                binding.boardPassContentCl.setVisibility(View.GONE)
                binding.boardPassIv.setVisibility(View.VISIBLE)
                binding.boardPassIv.loadUrl(this, it.fileUrl)

                viewModel?.discernBoardPass(it)
            }
        }
    }

    /**
     * A null gender leaves the previous label. "0" shows male and any other string shows female.
     */
    fun onGenderChanged(it: String?) {
        if (it != null) {
            val content = if (it == "0") getString(R.string.me_male) else getString(R.string.me_female)
            binding.genderClv.setContent(content)
            binding.tvGenderMsg.text = content
        }
    }

    /**
     * Any value other than 1, including null before a choice is made, shows the short-term label.
     */
    fun onPermitTypeChanged(it: Int?) {
        val content = if (it != null && it == 1) getString(R.string.me_pass_long) else getString(R.string.me_pass_short)
        binding.permitBetweenClv.setContent(content)
        binding.tvPermitTypeMsg.text = content
    }

    /**
     * Acts only while a role tap is waiting. A null emission keeps the flag, so a later list can
     * still open the dialog. A non-null empty list clears the flag without opening anything.
     */
    fun onTypesLoaded(it: ArrayList<*>?) {
        if (it != null && roleDialogPending) {
            roleDialogPending = false
            if (!CollectionUtils.isEmpty(it)) {
                showRoleDialog()
            }
        }
    }

    /**
     * Needs typeList to be loaded. A role that arrives before the list, or that matches no entry,
     * leaves the labels unchanged. When an entry matches, a missing localized name is shown as an
     * empty string.
     */
    fun onRoleChanged(it: String?) {
        if (it != null) {
            val typeList = viewModel?.typeList?.value
            if (typeList != null) {
                for (typeResponse in typeList) {
                    if (it == typeResponse.value) {
                        val content =
                            if (LanguageManager.getInstance().isChinese()) typeResponse.nameCn else typeResponse.nameEn
                        binding.roleClv.setContent(if (content != null) content else "")
                        binding.tvCompanyRoleMsg.text = if (content != null) content else ""
                    }
                }
            }
        }
    }

    /**
     * With a country, the text is "country -port" and only the port part is bold. Example: country
     * "AB" and port "CD" give "AB -CD" with hintLength 4, so characters 4 to 6 are bold. Without a
     * country the whole name is bold. An empty port name clears the summary and restores the
     * placeholder.
     */
    fun onPortsChanged(it: PortsVo?) {
        if (!TextUtils.isEmpty(it?.name)) {
            var hintLength = 0
            var content = ""
            if (!TextUtils.isEmpty(it?.countryName)) {
                hintLength = (it?.countryName + " -").length
                content = (it?.countryName) + " -" + (it?.name ?: "")
            } else {
                hintLength = 0
                content = it?.name ?: ""
            }
            val textLength = content.length
            val span = SpannableString(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            span.setSpan(styleSpan, hintLength, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvPortsBetweenMsg.text = span
            binding.portsBetweenClv.setHighlightContent(span.toString(), hintLength, textLength)

        } else {
            binding.tvPortsBetweenMsg.text = ""
            binding.portsBetweenClv.setContent(getString(R.string.me_label_normal))
        }
    }

    /**
     * Opens the image picker's camera screen.
     */
    fun openCamera() {
        com.lqr.imagepicker.ui.ImageCameraActivity.start(this);
    }

    /**
     * Shown when camera access is refused on the older permission path.
     */
    fun showCameraDeniedTipLegacy() {
        ToastUtils.showShort(getString(R.string.me_camera_permission));
    }

    /**
     * Opens the image picker's grid screen with the arguments true and 1.
     */
    fun openGallery() {
        com.lqr.imagepicker.ui.ImageGridActivity.start(this, true, 1);
    }

    fun showGalleryDeniedTipLegacy() {
        ToastUtils.showShort(getString(R.string.me_photo_album_permission));
    }

    /**
     * Same as openCamera, limited to API 33 and above.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCameraWithPermission() {
        ImageCameraActivity.start(this);
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showCameraDeniedTip() {
        ToastUtils.showShort(getString(R.string.me_camera_permission));
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openGalleryWithPermission() {
        ImageGridActivity.start(this, true, 1);
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showGalleryDeniedTip() {
        ToastUtils.showShort(getString(R.string.me_photo_album_permission));
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. The order is
     * name, number, type-specific rules, identity dates, permit number, gender, company, role,
     * port, scope and service dates. idType 1 needs a valid identity-card number and both side
     * images and maps to 0. idType 2 needs the passport image and maps to 1. idType 3 maps to 2. A
     * missing type keeps -1 and sends no images.
     */
    @SuppressLint("SetTextI18n")
    fun submit() {
        val username = binding.nameCiv.getInputResult()
        if (username.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.me_real_name_hint))
            return
        }

        val code = binding.codeCiv.getInputResult()
        if (code.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.me_identity_code_tips))
            return
        }

        var selectedType = -1
        val imageVoList = ArrayList<ImageVo>()
        val identityType = viewModel?.idType?.value
        if (identityType != null && identityType == 1) {// 身份证
            if (!InputValidator.isIdCardNo(code)) {
                ToastUtils.showShort(getString(R.string.me_identity_code_v_tips))
                return
            }
            val frontImage = viewModel?.frontImage?.value
            if (frontImage != null) {
                imageVoList.add(frontImage)
            }
            val backImage = viewModel?.backImage?.value
            if (backImage != null) {
                imageVoList.add(backImage)
            }
            if (imageVoList.size < 2) {
                ToastUtils.showShort(getString(R.string.me_identity_image_v_tips))
                return
            }
            selectedType = 0
        } else if (identityType != null && identityType == 2) {// 护照
            val vo = viewModel?.thirdImage?.value
            if (vo == null) {
                ToastUtils.showShort(getString(R.string.me_passport_image_v_tips))
                return
            } else {
                imageVoList.add(vo)
            }
            selectedType = 1
        } else if (identityType != null && identityType == 3) {// 其他
            selectedType = 2
        }

        val beginDate = viewModel?.beginDate?.value
        if (beginDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_start_tips))
            return
        }
        val endDate = viewModel?.endDate?.value
        if (endDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_end_tips))
            return
        }
        // An identity end date that DateFormatter.isBeforeDate reports is rejected, even though
        // the dates are already present.
        if (DateFormatter.isBeforeDate(endDate)) {
            ToastUtils.showShort(getString(R.string.me_exp_end_error_tips))
            return
        }

        val permitNo = binding.permitNoCiv.getInputResult()
        if (permitNo.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.me_permit_no_tips))
            return
        }

        val sex = viewModel?.gender?.value
        if (sex == null) {
            ToastUtils.showShort(getString(R.string.me_gender_no_tips))
            return
        }

        // The company name is trimmed first, so a name made only of spaces is rejected.
        val companyName = binding.edCompanyName.text.toString().trim()
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(getString(R.string.me_company_tips))
            return
        }

        val roleValue = viewModel?.boardRole?.value
        // The role is stored as a string and has to parse as an int. For example "12" gives 12,
        // while a non-numeric or missing value shows the role toast.
        val roleId = roleValue?.toIntOrNull()
        if (roleId == null) {
            ToastUtils.showShort(getString(R.string.me_company_role_select))
            return
        }

        val portsVo = viewModel?.portsVo?.value
        if (portsVo == null) {
            ToastUtils.showShort(getString(R.string.me_board_ports_tips))
            return
        }

        val icpScope = viewModel?.icpScope?.value
        if (icpScope == null) {
            ToastUtils.showShort(getString(R.string.me_permit_type_tips))
            return
        }

        val boardBeginDate = viewModel?.boardBeginDate?.value
        if (boardBeginDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_start_tips))
            return
        }
        val boardEndDate = viewModel?.boardEndDate?.value
        if (boardEndDate == null) {
            ToastUtils.showShort(getString(R.string.me_exp_end_tips))
            return
        }

        //证件信息
        val createCertRequest = CreateCertRequest(
            null,
            false,
            selectedType,
            imageVoList.takeIf { it.isNotEmpty() },
            username,
            code,
            if (sex == "0") 0 else if (sex == "1") 1 else null,
            beginDate,
            endDate
        )

        // Storing the permit number and company name now makes their observers fill the summary
        // views before the request completes. The identity images are sent as null when the list
        // is empty, and gender "0" or "1" becomes 0 or 1 while any other string becomes null.
        viewModel?.setPermitNo(permitNo)
        viewModel?.setCompanyName(companyName)

        //登船证件照片
        val shipAngle = arrayListOf<String>()
        // The boarding pass image is optional: without it, an empty id list is sent.
        viewModel?.fourthImage?.value?.let {
            shipAngle.add(it.fileId)
        }

        //停靠港
        val shipPortsList = arrayListOf<String>()
        var countryId = ""
        // portsVo was already checked above, so this block always runs; a missing id or country id
        // becomes "".
        viewModel?.portsVo?.value?.let {
            shipPortsList.add(it.id ?: "")
            countryId = it.countryId ?: ""
        }

        // Fills the summary period as "begin~end" from the raw stored strings.
        binding.tvTimeMsg.text = "$boardBeginDate~$boardEndDate"
        val cardRequest = BoardCardRequest(
            boardBeginDate,
            permitNo,
            roleId,
            null,
            companyName,
            countryId,
            boardEndDate,
            icpScope,
            null,
            shipPortsList,
            shipAngle
        )
        // Wraps the certificate part and the boarding card part into one request. The outcome
        // arrives through firstQualificationResult and handleIdentityState.
        val firstQualificationCreateRequest = FirstQualificationCreateRequest(createCertRequest, cardRequest)
        viewModel?.createFirstQualification(firstQualificationCreateRequest)
    }


    /**
     * Continues for RESULT_OK and the two other listed result codes. Only request code 2001 is
     * handled: it reads the serialized list under "extra_result_items", uses only its first item,
     * and only when that item is a FileItem. The name, the size as a string, the path and the
     * current pickSide go to uploadImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK && resultCode != 1004 && resultCode != 1016) {
            return
        }
        if (requestCode == 2001) {
            val serializableExtra = data?.getSerializableExtra("extra_result_items")
            val items: ArrayList<*>?
            items = if (serializableExtra is ArrayList<*>) {
                serializableExtra
            } else {
                null
            }
            if (items != null && !CollectionUtils.isEmpty(items)) {
                val itemFirst = items.get(0)
                if (itemFirst is FileItem) {
                    viewModel?.uploadImage(
                        itemFirst.name,
                        itemFirst.size.toString(), itemFirst.path, pickSide
                    )
                }
            }
        }
    }

    /**
     * The two-argument call at the end resolves to the overload imported from the permissions
     * package, not to this three-argument override, so it does not recurse.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限结果交给权限分发类处理
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
