/*
 * Shows and edits the user's profile: avatar, real name, gender, country and birthday. The view
 * model's LiveData fields fill the views, and edits come from selection dialogs, a date picker, or
 * routed screens whose results arrive in onActivityResult. Each edit path calls a view model
 * update only when the new value differs from the stored one. Avatar changes go from the selection
 * dialog to a permission tip and request, then through the public open or denial callbacks, and
 * finally to request code 2001, which uploads the first picked file. initView has to run before
 * any listener or observer, because it assigns mPersonalViewModel.
 */
package com.obvinor.me.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.lqr.imagepicker.bean.FileItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityPersonalBinding
import com.obvinor.me.viewmodel.MePersonalViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.common.loadUrlWithPlaceholder
import app.chat2.PermissionTipOverlay
import permissions.requestCamera
import permissions.requestImage
import permissions.requestStorage
import permissions.onRequestPermissionsResult
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Calendar

@Route(path = "/me/personal")
class MePersonalActivity : BaseCompatActivity<MeActivityPersonalBinding>() {
    /**
     * Holds the same instance as personalViewModel but is assigned only in initView, so any read
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mPersonalViewModel: MePersonalViewModel

    /**
     * Lazily created through the viewModels delegate; createViewModel also hands this instance to
     * the base class.
     */
    private val personalViewModel: MePersonalViewModel by viewModels()

    override fun initData() {}

    private fun setupImmersionStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun setupViews() {
        setClickListeners() // 设置点击监听器
        observeViewModel() // 观察 ViewModel 的变化
    }

    override fun createBinding() = MeActivityPersonalBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = personalViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // This assignment comes before setupViews, because the listeners and observers set up
        // there read mPersonalViewModel.
        mPersonalViewModel = personalViewModel
        setupImmersionStatusBar()
        setupViews()
    }

    /**
     * 集中设置按钮的点击事件
     */
    private fun setClickListeners() {
        binding.mePersonalTitleBar.setBackOnClickListener { onBackPressed() }
        binding.mePhoto.setOnClickListener {
            showPhotoSelectionDialog()
        }
        binding.meRealNameCl.setOnClickListener {
            // Passes the current real name to the next screen; its reply comes back under request
            // code 9001 and is handled in onActivityResult.
            ARouter.getInstance().build("/me/real_name")
                .withString("realName", mPersonalViewModel.realName.value)
                .navigation(this, 9001)
        }
        binding.meGenderCl.setOnClickListener {
            showGenderSelectionDialog()
        }
        binding.meCountryCl.setOnClickListener {
            // Nothing is passed to the country screen; the chosen id and name come back under
            // request code 9000.
            ARouter.getInstance().build("/me/country")
                .navigation(this, 9000)
        }
        binding.meBirthdayCl.setOnClickListener {
            showBirthdayPicker()
        }
    }

    private fun observeViewModel() {
        mPersonalViewModel.photo.observe(this) { avatarUrl ->
            if (!TextUtils.isEmpty(avatarUrl)) {
                binding.mePhoto.loadUrlWithPlaceholder(
                    this,
                    avatarUrl!!,
                    R.drawable.common_head_defalt
                )
            }
        }
        mPersonalViewModel.realName.observe(this) { realName ->
            binding.meRealNameMsgTv.text = realName ?: ""
        }
        mPersonalViewModel.sex.observe(this) { sex ->
            sex?.let {
                // Only "0" shows as male, and any other non-null value shows as female. A null
                // value leaves the previous text unchanged.
                binding.meGenderMsgTv.text = getString(if (it == "0") R.string.me_male else R.string.me_female)
            }
        }
        mPersonalViewModel.countryName.observe(this) { countryName ->
            binding.meCountryMsgTv.text = countryName ?: ""
        }
        mPersonalViewModel.birthday.observe(this) { birthday->
            binding.meBirthdayMsgTv.text = birthday ?: ""
        }
    }

    private fun showGenderSelectionDialog() {
        val genderItems = arrayListOf(getString(R.string.me_male), getString(R.string.me_female))
        val currentSex = mPersonalViewModel.sex.value
        // Maps the stored code to a label using the same rule as the observer, so the dialog opens
        // with the current choice marked. Null means nothing is preselected.
        val selectedGender = when (currentSex) {
            null -> null
            "0" -> getString(R.string.me_male)
            else -> getString(R.string.me_female)
        }

        CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                val newSex = if (position == 0) "0" else "1"
                if (newSex != mPersonalViewModel.sex.value) {
                    mPersonalViewModel.updateSex(newSex)
                }
            }
            .items(genderItems)
            .title(getString(R.string.me_gender_type_tip))
            .selectedValue(selectedGender)
            .build()
            .show(supportFragmentManager, MePersonalActivity::class.java.name)
    }

    private fun showPhotoSelectionDialog() {
        val photoItems = arrayListOf(getString(R.string.me_camera), getString(R.string.me_gallery))

        val builder = CommonSelectionDialog.SelectionBuilder()
            .selectListener { position ->
                when (position) {
                    0 -> {
                        // The tip overlay is shown before the permission request and is dismissed
                        // later by the callbacks below.
                        PermissionTipOverlay.showPermissionTip(
                            this,
                            "TYPE_PERMISSION_CAMERA"
                        )
                        requestCamera()
                    }

                    1 -> {
                        PermissionTipOverlay.showPermissionTip(
                            this,
                            "TYPE_PERMISSION_STORAGE"
                        )
                        // On API 33 and higher the image permission is requested; older versions
                        // request storage instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestImage()
                        } else {
                            requestStorage()
                        }
                    }
                }
            }
            .items(photoItems)
            .title(getString(R.string.me_photo_type_tip))

        builder.build()
            .show(supportFragmentManager, MePersonalActivity::class.java.name)
    }

    @SuppressLint("SetTextI18n")
    private fun showBirthdayPicker() {
        // The stored birthday is parsed as yyyy-MM-dd. If there is no stored value or the parse
        // fails, birthday is null and the picker keeps its own default date.
        val birthday = if (mPersonalViewModel.birthday.value != null) TimeUtils.string2Date(mPersonalViewModel.birthday.value, "yyyy-MM-dd") else null
        val calendar = Calendar.getInstance()
        DatePicker(this).apply {
            birthday?.let {
                calendar.time = it
                // Calendar months start at zero, so one is added. For example, "2001-03-07" gives
                // MONTH 2, which is passed as 3.
                wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))
            }
            wheelLayout.apply {
                setCurtainEnabled(true)
                setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
                // Converts dp to pixels. At density 3.0, the radius becomes 12f and the padding
                // becomes 48 px.
                val cornerRadius = 4 * resources.displayMetrics.density
                setCurtainRadius(cornerRadius)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, 0, padding, 0)
                yearWheelView.apply {
                    setCurtainCorner(4)
                }
                dayWheelView.apply {
                    setCurtainCorner(5)
                }
            }
            setOnDatePickedListener { year, month, day ->
                val birthday = "$year-${if (month < 10) "0" else ""}$month-${if (day < 10) "0" else ""}$day"
                if (birthday != mPersonalViewModel.birthday.value) {
                    mPersonalViewModel.updateBirthday(birthday)
                }
            }
        }.show()
    }

    /**
     * This public entry point is not called anywhere in this class. It removes the tip before
     * opening the camera screen.
     */
    fun openCamera() {
        PermissionTipOverlay.dismissTipSafely()
        ImageCameraActivity.start(this)
    }

    fun resetCameraPermission() {
        val instance = PermissionTipOverlay
        instance.dismissTipSafely()
        // Marks the camera permission as DENIED, which means the next call to
        // handleCameraPermissionDenied only dismisses the tip.
        instance.setPermissionStatus(
            "TYPE_PERMISSION_CAMERA",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    fun handleCameraPermissionDenied() {
        val instance = PermissionTipOverlay
        // The denied dialog appears whenever the status is anything other than DENIED, including
        // PERMANENTLY_REJECTED. The status is then always set to PERMANENTLY_REJECTED, so after
        // one reset the first denial stays silent and the next one shows the dialog.
        if (instance.getPermissionStatus("TYPE_PERMISSION_CAMERA") != PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(1)
                .build()
                .show(this.supportFragmentManager, "camera")
        } else {
            instance.dismissTipSafely()
        }
        instance.setPermissionStatus(
            "TYPE_PERMISSION_CAMERA",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun resetStoragePermissionApi33() {
        val instance = PermissionTipOverlay
        instance.dismissTipSafely()
        instance.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openImageGridApi33() {
        val instance = PermissionTipOverlay
        instance.dismissTipSafely()
        // Opens the image grid with the arguments true and 1; the chosen files return under
        // request code 2001.
        ImageGridActivity.start(this, true, 1)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun handleStoragePermissionDeniedApi33() {
        val instance = PermissionTipOverlay
        if (instance.getPermissionStatus("TYPE_PERMISSION_STORAGE") != PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2)
                .build()
                .show(this.supportFragmentManager, "storage")
        } else {
            instance.dismissTipSafely()
        }
        instance.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    /**
     * Pre-API 33 counterpart of openImageGridApi33, with an identical body.
     */
    fun openImageGrid() {
        val instance = PermissionTipOverlay
        instance.dismissTipSafely()
        ImageGridActivity.start(this, true, 1)
    }

    fun resetStoragePermission() {
        val instance = PermissionTipOverlay
        instance.dismissTipSafely()
        instance.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    fun handleStoragePermissionDenied() {
        val instance = PermissionTipOverlay
        // Follows the same status rule as the camera version, but uses denied type 2 and the
        // storage key.
        if (instance.getPermissionStatus("TYPE_PERMISSION_STORAGE") != PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_DENIED) {
            PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                .setDeniedType(2)
                .build()
                .show(this.supportFragmentManager, "storage")
        } else {
            instance.dismissTipSafely()
        }
        instance.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionTipOverlay.PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK, 1004 and 1016 are accepted; any other result code returns before the
        // request code is examined.
        if (resultCode != RESULT_OK && resultCode != 1004 && resultCode != 1016) {
            return
        }
        when (requestCode) {
            9000 -> {
                // Missing extras or a null intent become empty strings, and the empty check below
                // then rejects them.
                val countryId = data?.getStringExtra("countryId") ?: ""
                val countryName = data?.getStringExtra("countryName") ?: ""
                // The country changes only if both the id and the name are present and the id
                // differs from the current one. A new name with the same id is ignored.
                if (!TextUtils.isEmpty(countryId) && !TextUtils.isEmpty(countryName) && countryId != mPersonalViewModel.countryId.value) {
                    mPersonalViewModel.updateCountry(countryId, countryName)
                }
            }
            9001 -> {
                val realName = data?.getStringExtra("realName") ?: ""
                // An empty name is never saved, so this path cannot clear the real name.
                if (!TextUtils.isEmpty(realName) && realName != mPersonalViewModel.realName.value) {
                    mPersonalViewModel.updateRealName(realName)
                }
            }
            2001 -> {
                // Uses a safe cast, so a missing extra or an extra of another type gives null and
                // nothing is uploaded.
                val imageList = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                if (imageList != null && !CollectionUtils.isEmpty(imageList)) {
                    // Only the first picked file is used; its size is sent to uploadFile as a
                    // string.
                    val photoName = imageList[0].name
                    val photoSize = imageList[0].size
                    val photoPath = imageList[0].path
                    mPersonalViewModel.uploadFile(photoName, photoSize.toString(), photoPath)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and grant results to the permissions helper; the permission
        // names are not passed on.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
