/*
 * Runs a three-step qualification flow made of a step bar, one fragment container and a shared
 * submit button. On start it asks QualificationViewModel to load the user's certificate. The
 * certificate observer turns that result into a step number in certType, and the certType observer
 * moves the step bar and swaps in the matching fragment. The submit button and any activity
 * results are passed on to whichever fragment is current. It also offers a camera-or-gallery
 * choice whose permission request depends on whether the device runs Android 13 or later.
 */
package com.obvinor.me.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.StepItem
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.obvinor.me.R
import com.obvinor.me.databinding.MeActivityQualificationBinding
import com.obvinor.me.ui.fragment.QualityAuditFragment
import com.obvinor.me.ui.fragment.QualityBoardingPassFragment
import com.obvinor.me.ui.fragment.QualityIdentityFragment
import com.obvinor.me.viewmodel.QualificationViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import permissions.*

/**
 * 资质信息Activity
 * 实现了动态显示步骤一、二、三的功能
 */
@Route(path = "/me/qualification")
class QualificationActivity : BaseCompatActivity<MeActivityQualificationBinding>() {

    /** 资质认证ViewModel */
    var viewModel: QualificationViewModel? = null

    /** 当前Fragment实例 */
    var currentFragment: Fragment? = null

    override fun createViewModel(): BaseViewModel {
        // Reading the delegate on the next line creates the ViewModel. observeViewModel and
        // loadUserCert reach it only through the viewModel field, so if that field were null both
        // would silently do nothing.
        val qualificationViewModel by viewModels<QualificationViewModel>()
        viewModel = qualificationViewModel
        return qualificationViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The step bar gets its three items before any observer can move it, and loading starts
        // only after the observers are attached.
        initTitleAndSteps()
        observeViewModel()
        viewModel?.loadUserCert()
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    override fun createBinding(): MeActivityQualificationBinding {
        return MeActivityQualificationBinding.inflate(layoutInflater)
    }

    /**
     * 监听ViewModel数据变化
     */
    private fun observeViewModel() {
        viewModel?.userCert?.observe(this) { userCert ->
            when {
                // Only an audit value of 2 moves the flow to step 2. A certificate with any other
                // audit value, or no certificate at all, leaves it on step 1, and this observer
                // never chooses step 3.
                userCert != null && userCert.audit == 2 -> viewModel?.setCertType(2)
                userCert != null -> viewModel?.setCertType(1)
                else -> viewModel?.setCertType(1)
            }
        }
        viewModel?.certType?.observe(this) { step ->
            binding.stepLl.setCurrent((step ?: 1) - 1)
            showStep(step)
        }
    }

    /**
     * Fragment Activity结果回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker activities are started with this activity as the caller, so their results
        // arrive here. Passing them on lets the visible fragment receive the chosen image.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 权限结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and grant results to the two-argument onRequestPermissionsResult
        // imported from the permissions package, which is a separate function from this override.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** 相机权限通过后运行 */
    fun openCamera() {
        ImageCameraActivity.start(this)
    }

    /** 相机权限被拒绝 */
    fun showCameraPermissionTip() {
        ToastUtils.showShort(getString(R.string.me_camera_permission))
    }

    /**
     * 根据step显示对应的Fragment
     */
    private fun showStep(step: Int?) {
        val nonNullStep = step ?: return

        // Step 1 labels the button with the next text and step 2 with the submit text. Every other
        // value, 3 included, shows the audit fragment with the confirm text, and the button is
        // made visible in each case.
        when (nonNullStep) {
            1 -> {
                binding.submitTv.visibility = View.VISIBLE
                binding.submitTv.text = getString(R.string.me_next)
                currentFragment = QualityIdentityFragment(viewModel!!)
            }
            2 -> {
                binding.submitTv.visibility = View.VISIBLE
                binding.submitTv.text = getString(R.string.me_submit)
                currentFragment = QualityBoardingPassFragment(viewModel)
            }
            else -> {
                binding.submitTv.visibility = View.VISIBLE
                binding.submitTv.text = getString(R.string.me_sure)
                currentFragment = QualityAuditFragment(viewModel!!)
            }
        }

        // Each call builds a new fragment and replaces whatever was in frame_layout, so any state
        // held by the previous step's fragment is dropped. commitAllowingStateLoss lets the swap
        // go through even after the activity state has been saved, instead of throwing.
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.replace(R.id.frame_layout, it) }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 初始化标题栏和步骤条
     */
    private fun initTitleAndSteps() {
        // 标题栏
        binding.qualificationTitleBar.setBackOnClickListener {
            onBackPressed()
        }

        // 三步
        val stepList = mutableListOf<StepItem>()
        stepList.add(StepItem(getString(R.string.me_quality_identity)))
        stepList.add(
            StepItem(
                getString(R.string.me_quality_boarding_pass),
                R.drawable.me_question_ic,
                getString(R.string.me_quality_boarding_pass_tips)
            )
        )
        stepList.add(StepItem(getString(R.string.me_auditing)))

        binding.stepLl.run {
            setStepItems(stepList)
        }

        // 下一步
        binding.submitTv.setOnClickListener {
            // What the button does depends on the type of the current fragment. While no fragment
            // is shown, a click does nothing.
            when (val fragment = currentFragment) {
                is QualityIdentityFragment -> fragment.submitCert()
                is QualityBoardingPassFragment -> fragment.submitRequest()
                is QualityAuditFragment -> fragment.navigateBack()
            }
        }
    }

    /** Android 13 相机权限通过后运行 */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openCameraForAndroid13() {
        ImageCameraActivity.start(this)
    }

    /** Android 13 相机权限被拒绝 */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showCameraPermissionTipForAndroid13() {
        ToastUtils.showShort(getString(R.string.me_camera_permission))
    }

    /** Android 13 图片权限通过后运行 */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openAlbumForAndroid13() {
        ImageGridActivity.start(this, true, 1)
    }

    /** Android 13 图库权限被拒绝 */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showAlbumPermissionTipForAndroid13() {
        ToastUtils.showShort(getString(R.string.me_photo_album_permission))
    }

    /** 授权后打开相册 */
    fun openAlbum() {
        ImageGridActivity.start(this, true, 1)
    }

    /** 授权被拒绝提示 */
    fun showAlbumPermissionTip() {
        ToastUtils.showShort(getString(R.string.me_photo_album_permission))
    }

    /** 选择图片来源 */
    fun showImageSourceDialog() {
        val staffList: ArrayList<String> = arrayListOf(getString(R.string.me_camera), getString(R.string.me_gallery))
        CommonSelectionDialog.SelectionBuilder()
            .selectListener { index ->
                if (index == 0) {
                    // For the camera choice, Android 13 and later pair the camera request with the
                    // image-media permission, and older versions pair it with storage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestCameraAndImage()
                    } else {
                        requestCameraAndStorage()
                    }
                } else if (index == 1) {
                    // For the gallery choice, Android 13 and later request the image-media
                    // permission and older versions request storage. Any other index is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestImage()
                    } else {
                        requestStorage()
                    }
                }
            }
            .items(staffList)
            .title(getString(R.string.me_image_type_tip))
            .build()
            .show(supportFragmentManager, QualificationActivity::class.java.name)
    }
}
