/*
 * Hosts one web fragment under a native title bar and loads a url taken from a deep-link query
 * parameter or from an intent extra. initView sets up the title bar, which calls loadWebFragment,
 * then starts observeViewModel, which collects share urls that copyOrShare offers to copy or open
 * elsewhere. Back presses, link events, activity results, and file, camera and permission
 * callbacks from the base class are all routed to currentFragment, the state most methods share. A
 * bridge callback whose JSON type is sailor opens an invitation screen through the router.
 */
package com.draravo.web.activity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.dialog.CommonSelectionDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.web.R
import com.draravo.web.databinding.WebActivityWebviewBinding
import com.draravo.web.viewmodel.WebViewModel
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.JsonParser
import com.lqr.imagepicker.ui.FileListActivity
import com.lqr.imagepicker.ui.ImageCameraActivity
import com.lqr.imagepicker.ui.ImageGridActivity
import app.util.DeepLinkParser
import app.util.MainHandler
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import app.chat.state.requestAudioWithCallback

@Route(path = "/web/activity")
class WebViewActivity : BaseWebActivity<WebActivityWebviewBinding>() {

    /**
     * These keys are both the JSON field names read in bindCallback and the router extra names, so
     * the values pass through under the same names.
     */
    private val nationalityIdKey = "nationalityId"
    private val nationalityNameKey = "nationalityName"
    private val numberKey = "number"
    /**
     * Set from EXTRA_WEB_PAGE_PARAMS in initTitleBar and returned by getDefaultUrl, so it stays
     * null until initTitleBar has run.
     */
    private var pageParams: String? = null
    private val viewModel by viewModels<WebViewModel>()

    override fun createBinding(): WebActivityWebviewBinding =
        WebActivityWebviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Customer-service pages turn off the base class's top widget before the title bar is
        // configured.
        if (intent?.getBooleanExtra("EXTRA_WEB_IS_CUSTOMER_SERVICE", false) == true) {
            setTopWidgetEnabled(false)
        }
        initTitleBar()
        observeViewModel()
    }

    fun initTitleBar() {
        //设置标题
        val pageTitle = intent?.getStringExtra("EXTRA_WEB_TITLE")
        binding.titleBar.setTitle(pageTitle)
        //如果是分享就把分享订单id取出来
        if (intent?.getBooleanExtra("PAGE_KEY_EXTRA_SHOW_SHARE", false) == true) {
            // The order id is read once at setup, and an empty id makes a tap on the share icon do
            // nothing.
            val orderId = intent?.getStringExtra("PAGE_KEY_EXTRA_ORDER_ID") ?: ""
            binding.titleBar.setSrcRight(
                ContextCompat.getDrawable(this, R.drawable.web_ic_yellow_share)
            )
            binding.titleBar.setIvEndOnClickListener {
                if (orderId.isNotEmpty()) {
                    viewModel.loadShareUrl(orderId)
                }
            }
        }

        // Moves the title bar below the status bar, because initData turns off fitsSystemWindows
        // and the content would otherwise sit under it.
        val inset = binding.titleBar.layoutParams as? ConstraintLayout.LayoutParams
        inset?.topMargin = ImmersionBar.getStatusBarHeight(this)
        binding.titleBar.layoutParams = inset

        pageParams = intent?.getStringExtra("EXTRA_WEB_PAGE_PARAMS")
        val url = intent?.getStringExtra("EXTRA_WEB_URL")
        val progressEnable = intent?.getBooleanExtra("EXTRA_PROGRESS_ENABLE", true)

        // A "url" query parameter of the launching uri overrides the url extra
        val deepLink: String? = intent?.let { DeepLinkParser.getUriQueryParam(it.data, "url") }
        // The query value is decoded with Uri.decode before use. When neither the query nor the
        // extra is present, no fragment is loaded.
        val resolvedUrl = deepLink?.let { Uri.decode(it) } ?: url

        resolvedUrl?.let { loadWebFragment(it, progressEnable) }
    }

    fun loadWebFragment(webUrl: String, progress: Boolean?) {
        // Each call creates a new fragment and replaces whatever is in content_fl, so
        // currentFragment always points at the latest one. commitAllowingStateLoss lets the commit
        // go ahead even after state has been saved.
        currentFragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_WEB_URL", webUrl)
        // A null flag becomes true, which matches the default used when reading the intent extra.
        bundle.putBoolean("EXTRA_PROGRESS_ENABLE", progress ?: true)
        currentFragment?.let {
            it.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_fl, it)
                .commitAllowingStateLoss()
        }
    }

    fun observeViewModel() {
        binding.titleBar.setBackOnClickListener { onBackPressed() }

        // The collector is tied to lifecycleScope, and null emissions are skipped.
        lifecycleScope.launch {
            viewModel.shareUrlView.collect { url ->
                url?.let { copyOrShare(it) }
            }
        }
    }

    fun copyOrShare(url: String) {
        // The dialog opens only when at least one of the two checked packages is installed;
        // otherwise the url is copied and a toast is shown. Copy link is always the first item.
        // For example, with only the first package installed, the items are copy link and copy to
        // webchat.
        if (AppUtils.isAppInstalled("com.tencent.mm") || AppUtils.isAppInstalled("com.alibaba.android.rimet")) {
            val items = arrayListOf(getString(R.string.web_text_copy_link))
            if (AppUtils.isAppInstalled("com.tencent.mm")) items.add(getString(R.string.web_text_copy_to_webchat))
            if (AppUtils.isAppInstalled("com.alibaba.android.rimet")) items.add(getString(R.string.web_text_copy_to_dingtalk))

            CommonSelectionDialog.SelectionBuilder()
                .selectListener { pos ->
                    val result = items[pos]
                    // The match is on the label text rather than the position because the list
                    // length depends on which packages are installed.
                    when (result) {
                        getString(R.string.web_text_copy_link) -> {
                            ClipboardUtils.copyText(url)
                            ToastUtils.showShort(getString(R.string.web_text_copy_success_tip))
                        }
                        getString(R.string.web_text_copy_to_webchat) -> {
                            ClipboardUtils.copyText(url)
                            val intent = Intent().apply {
                                addCategory(Intent.CATEGORY_LAUNCHER)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // The link is copied first, then the app's launcher activity
                                // starts in a new task so the user can paste the link there.
                                component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                            }
                            startActivity(intent)
                        }
                        getString(R.string.web_text_copy_to_dingtalk) -> {
                            ClipboardUtils.copyText(url)
                            val intent = Intent().apply {
                                component = ComponentName(
                                    "com.alibaba.android.rimet",
                                    "com.alibaba.android.rimet.biz.LaunchHomeActivity"
                                )
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                        }
                    }
                }
                .items(items)
                .title(getString(R.string.web_text_share))
                .selectedValue("")
                .build()
                .show(supportFragmentManager, WebViewActivity::class.java.name)
        } else {
            ClipboardUtils.copyText(url)
            ToastUtils.showShort(getString(R.string.web_text_copy_success_tip))
        }
    }

    override fun onBackPressed() {
        // The fragment handles the press first; default back handling runs only when it does not
        // return true or is not a WebViewFragment.
        if ((currentFragment as? WebViewFragment)?.handleBackPress() != true) {
            super.onBackPressed()
        }
    }

    override fun initData() {
        val isPan = intent?.getBooleanExtra("EXTRA_WEB_ADJUST_PAN", false)
        val builder = ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
        // The keyboard mode is changed only when EXTRA_WEB_ADJUST_PAN is true; otherwise the
        // builder keeps its default.
        if (isPan == true) {
            builder.keyboardMode(36 - 2)
        }
        builder.keyboardEnable(true).init()
    }

    override fun onPageSetsStatusBar() {
        // When the page sets the status bar itself, the native title bar is hidden.
        binding.titleBar.visibility = View.GONE
    }

    override fun getDefaultUrl(): String? = pageParams

    override fun onDraravoLink(link: String?) {
        super.onDraravoLink(link)
        // After the base handling, the link is passed on to the current fragment and is ignored if
        // there is none.
        currentFragment?.handleDraravoLink(link)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the fragment, including the one returned from the router call
        // in bindCallback.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun bindCallback(data: String?, callbackId: String) {
        super.bindCallback(data, callbackId)
        try {
            // asJsonObject throws for data that is not a JSON object, and the catch below logs
            // such data and drops it.
            val obj = JsonParser.parseString(data).asJsonObject
            val type = obj.get("type")?.asString
            if (type == "sailor") {
                val nationalityId = obj.get(nationalityIdKey)?.asString
                val nationalityName = obj.get(nationalityNameKey)?.asString
                val number = obj.get(numberKey)?.asString

                // Request code 9003 makes the invitation screen's result come back through
                // onActivityResult.
                ARouter.getInstance()
                    .build("/order/invitation_SAILOR")
                    .withString(nationalityIdKey, nationalityId)
                    .withString(nationalityNameKey, nationalityName)
                    .withString(numberKey, number)
                    .navigation(this, 9003)
            }
        } catch (e: Exception) {
            LogUtils.i(e)
        }
    }

    override fun onFileChosen(url: String?) {
        super.onFileChosen(url)
        // Posting to the main handler makes the fragment call run on the main thread.
        MainHandler.getInstance().post { (currentFragment as? WebViewFragment)?.startVoiceInput(url) }
    }

    override fun onFileChooserCancelled() {
        // Cancelling the file chooser opens the camera screen.
        ImageCameraActivity.start(this)
    }

    override fun onCameraResult(url: String?) {
        super.onCameraResult(url)
        // After the base handling, the camera result url goes to requestAudioWithCallback.
        requestAudioWithCallback(url)
    }

    override fun onGalleryOpened() {
        super.onGalleryOpened()
        ToastUtils.showShort(getString(R.string.web_text_rejected_notification_for_voice_permission))
    }

    override fun onStorageAccessGranted() {
        ImageCameraActivity.start(this)
    }

    override fun onMediaPermissionResult(mode: Int) {
        when (mode) {
            // Mode 0 opens the image grid and mode 1 the file list, each with argument 1; any
            // other mode does nothing.
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }

    override fun onPermissionDenied(mode: Int) {
        when (mode) {
            // A denial takes the same branches as a granted result, so mode 0 and mode 1 open the
            // same screens either way.
            0 -> ImageGridActivity.start(this, true, 1)
            1 -> FileListActivity.start(this, 1)
        }
    }
}
