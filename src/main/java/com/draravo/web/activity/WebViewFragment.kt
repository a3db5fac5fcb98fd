/*
 * Hosts a web page in a fragment and links it to native features. The URL and the progress-bar
 * flag come from the fragment arguments. A JavaScript interface named NativeJsBridge is attached
 * in a way that depends on whether the host is a BaseWebActivity or a BaseCompatActivity. Picker
 * results arrive in onActivityResult and go either to the host's pending file chooser callback or
 * to the view model for upload; the upload result then answers the page callback id stored on the
 * host activity. A voice panel ties a Lottie animation to speech recognition: playing the
 * animation starts listening, and text builds up in one shared buffer that confirm sends back to
 * the page.
 */
package com.draravo.web.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat2.SpeechHelper
import app.util.DeepLinkParser
import app.util.LinkRouter
import app.util.UrlResolver
import com.lqr.imagepicker.bean.FileItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.BaseWebActivity
import com.blankj.utilcode.util.GsonUtils
import app.chat.state.FlowResult
import app.main.dialog.PushRouter
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import com.obvinor.lib_common.base.BaseWebFragment
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.draravo.web.R
import com.draravo.web.databinding.WebFragmentWebviewBinding
import com.draravo.web.viewmodel.WebViewModel
import com.draravo.web.widget.WebViewJavascriptInterface
import com.gyf.immersionbar.ImmersionBar
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.lqr.imagepicker.bean.FileItemEntity
import java.io.File
import org.json.JSONObject

@Route(path = "/web/fragment")
class WebViewFragment : BaseWebFragment<WebFragmentWebviewBinding>(), RecognizerListener{

    companion object

    // stores recognized voice text
    private val voiceText = StringBuffer()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WebFragmentWebviewBinding {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        return WebFragmentWebviewBinding.inflate(inflater, container, false)
    }

    /**
     * Written by both setTitleListener and setPanelStateListener, so whichever is called last
     * wins.
     */
    private var panelStateListener: ((String) -> Unit)? = null

    /**
     * Written by both setBackPressListener and setPortClickListener; the most recent listener
     * replaces the other.
     */
    private var portClickListener: ((String) -> Unit)? = null

    /**
     * Written by both setEventListener and setShipClickListener; only the last one set is kept.
     */
    private var shipClickListener: ((String, String) -> Unit)? = null

    /**
     * Stays null until createViewModel runs; every use below goes through ?. so earlier calls are
     * silently skipped.
     */
    var viewModel: WebViewModel? = null


    override fun createViewModel(): BaseViewModel {
        // The viewModels() delegate scopes the model to this fragment, and reading model here
        // resolves it so the same instance is kept in viewModel.
        val model: WebViewModel by viewModels()
        viewModel = model
        return model
    }

    override fun initView() {
        setupWebView()
        observeFlows()
    }

    fun callWebHandler(
        methodName: String,
        params: String,
        function: ((String) -> Unit)?
    ) {
        // The page's reply is passed to function; when function is null the call still reaches the
        // page but the reply is dropped.
        binding.webview.callHandler(methodName, params) { function?.invoke(it) }
    }

    fun observeFlows() {
        // launchWhenResumed suspends collection while the fragment is not resumed, so upload
        // results wait until it is back in front.
        lifecycleScope.launchWhenResumed {
            viewModel?.uploadView?.collect { eventMessage ->
                // The uploaded file goes back to the page call that asked for it (selectFileAndUpload).
                val host = activity as? BaseWebActivity<*>
                val callbackId = host?.callbackId
                if (eventMessage != null && callbackId != null) {
                    binding.webview.sendResponse(GsonUtils.toJson(eventMessage), callbackId)
                    // Clearing the id on the host means each page callback is answered at most
                    // once; results arriving with no pending id are ignored.
                    host.callbackId = null
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel?.groupView?.collect { dataState ->
                // A page's chat link opens the group as a push for it would (groupId is the result's extra).
                val group = (dataState as? FlowResult.Success<*>)?.news?.data as? ChatGroupToShipInfoVo ?: return@collect
                val bundle = Bundle()
                // If the extra is not a String, groupId is put into the bundle as null.
                bundle.putString("groupId", dataState.extra as? String)
                bundle.putString("groupType", group.groupType)
                bundle.putInt("showType", group.showType)
                PushRouter.routeGroupMessage(bundle, group.accountId, group.companyName)
            }
        }
    }

    fun setupWebView() {
        // When EXTRA_WEB_URL is missing, the resolver result still drives loadUrl below, which
        // falls back to an empty string.
        val originalUrl = arguments?.getString("EXTRA_WEB_URL")
        // Bundle.getBoolean returns false for a missing key, so the bar is hidden unless the flag
        // is true; only a null arguments bundle leaves it visible.
        if (arguments?.getBoolean("EXTRA_PROGRESS_ENABLE") == false) {
            binding.progressBar.visibility = View.GONE
        }

        val fullUrl = UrlResolver.resolveFullUrl(originalUrl)

        val activity = activity

        // Any other host type gets neither a progress listener nor the JavaScript interface, but
        // the URL is still loaded.
        when (activity) {
            is BaseWebActivity<*> -> {
                binding.webview.setWebViewActivity(activity)
                binding.webview.setProgressListener { newProgress ->
                    binding.progressBar.progress = newProgress
                    // Example: progress 45 updates the bar and leaves it shown; progress 100 hides
                    // it, and nothing here makes it visible again.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                }

                // JavaScript gateway
                binding.webview.addJavascriptInterface(
                    WebViewJavascriptInterface(
                        activity,
                        null,
                        null,
                        binding.webview
                    ), "NativeJsBridge"
                )
            }

            is BaseCompatActivity<*> -> {
                // Compat Activity: the fragment itself is handed to the JS bridge.
                binding.webview.setProgressListener { newProgress ->
                    binding.progressBar.progress = newProgress
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
                // Unlike the BaseWebActivity branch, this bridge gets the compat activity and this
                // fragment in the second and third slots, and setWebViewActivity is not called.
                binding.webview.addJavascriptInterface(
                    WebViewJavascriptInterface(
                        null,
                        activity,
                        this@WebViewFragment,
                        binding.webview
                    ), "NativeJsBridge"
                )
            }

        }
        binding.webview.loadUrl(fullUrl ?: "")
        val params = binding.statusBar.layoutParams as? ConstraintLayout.LayoutParams
        params?.apply {
            // Example: a 72 px status bar on a density-3 screen gives 72 + 60 = 132 px for the
            // spacer view.
            height = ImmersionBar.getStatusBarHeight(this@WebViewFragment) + ConvertUtils.dp2px(20f)
        }
        binding.statusBar.layoutParams = params
    }

    override fun initWebView() {
        // Refreshes by reloading the current page rather than running setupWebView again.
        binding.webview.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity as? BaseWebActivity<*>
        // Result codes RESULT_OK, 1004 and 1016 are all handled as success; any other code falls
        // through to the chooser cleanup at the end.
        when (resultCode) {
            Activity.RESULT_OK, 1004, 1016 -> {
                when (requestCode) {
                    2001 -> {
                        // Only the first picked item is used, whether it goes to the chooser
                        // callback or to upload.
                        val results = data?.getSerializableExtra("extra_result_items") as? ArrayList<FileItem>
                        if (results != null && !CollectionUtils.isEmpty(results)) {
                            // A pending file chooser from the page takes priority; without one,
                            // the file is uploaded and the reply reaches the page through the
                            // uploadView flow.
                            if (activity?.filePathCallback != null) {
                                val uri = Uri.fromFile(File(results[0].path))
                                val uris = arrayOf<Uri>(uri)
                                activity.filePathCallback?.onReceiveValue(uris)
                                activity.filePathCallback = null
                            } else {
                                viewModel?.uploadFile(
                                    results[0].name,
                                    results[0].size.toString(),
                                    results[0].path,
                                    false
                                )
                            }
                        }
                    }

                    9003 -> {
                        if (activity == null)
                            // Returning early also skips the chooser cleanup at the end, which
                            // could not run without the activity anyway.
                            return
                        val code = data?.getStringExtra("RESULT_DATA")
                        if (activity.callbackId != null) {
                            // hand the result string back to the pending JS callback
                            binding.webview.sendResponse(code, activity.callbackId!!)
                            activity.callbackId = null
                        }
                    }

                    2003 -> {
                        val mediaDataList =
                            data?.getParcelableArrayListExtra<FileItemEntity>("extra_send_file_data_list")
                        if (mediaDataList != null && !CollectionUtils.isEmpty(mediaDataList)) {
                            if (activity?.filePathCallback != null) {
                                val uri = Uri.fromFile(File(mediaDataList[0].filePath))
                                val uris = arrayOf<Uri>(uri)
                                activity.filePathCallback?.onReceiveValue(uris)
                                activity.filePathCallback = null
                            } else {
                                viewModel?.uploadFile(
                                    mediaDataList[0].fileName,
                                    mediaDataList[0].size.toString(),
                                    mediaDataList[0].filePath,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs for every result. If a chooser callback is still pending because nothing was
        // delivered above, it receives null so the page's file input is released, and then the
        // reference is dropped.
        activity?.filePathCallback?.onReceiveValue(null)
        activity?.filePathCallback = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // Recognition is cancelled along with the fragment so that listening started from the
        // voice panel does not outlive it.
        SpeechHelper.cancel()
        binding.layoutVoice.visibility = View.GONE
    }

    override fun onBeginOfSpeech() {
    }

    override fun onEndOfSpeech() {
        // Cancelling the animation fires onAnimationCancel, which calls
        // SpeechHelper.stopListening; setting progress to 0 returns the animation to its first
        // frame.
        binding.lottieView.cancelAnimation()
        binding.etVoice.hint = ""
        binding.lottieView.progress = 0f
    }

    override fun onError(error: SpeechError?) {
        // Errors reset the panel the same way end of speech does; recognized text already in the
        // buffer is kept.
        binding.lottieView.cancelAnimation()
        binding.etVoice.hint = ""
        binding.lottieView.progress = 0f
    }

    override fun onResult(result: RecognizerResult?, isLast: Boolean) {
        // Each result is appended, so the buffer collects the whole utterance, including any text
        // that startVoiceInput seeded.
        voiceText.append(result?.resultString)
        binding.etVoice.setText(voiceText)
        binding.etVoice.setMovementMethod(ScrollingMovementMethod.getInstance())
        // Putting the cursor at the buffer length keeps the newest words in view while the field
        // scrolls.
        binding.etVoice.setSelection(voiceText.length)
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
    }

    fun startVoiceInput(voiceParams: String?) {
        // keyboardEnable(false) holds while the panel is open; closing it or a back press restores
        // keyboardEnable(true), but confirm does not.
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .keyboardEnable(false)
            .init()

        var callbackId = ""
        // The buffer is emptied so that text from an earlier session does not carry over.
        voiceText.delete(0, voiceText.length)
        binding.layoutVoice.visibility = View.VISIBLE

        // Example: {"text":"hello","callbackId":"cb1"} seeds the buffer with hello, and confirm
        // answers cb1. A JSON null text turns into the string null and is skipped. Bad JSON is
        // only logged, which leaves callbackId empty.
        if (!voiceParams.isNullOrEmpty() && voiceParams != "undefined") {
            try {
                val obj = JSONObject(voiceParams)
                val text = if (obj.has("text")) obj["text"].toString() else ""
                callbackId = if (obj.has("callbackId")) obj["callbackId"].toString() else ""
                if (!TextUtils.isEmpty(text) && text != "null") {
                    voiceText.append(text)
                    binding.etVoice.setText(voiceText)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Clearing old listeners first stops repeated calls from stacking listeners that would
        // each start listening on a single play.
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Playing the animation is what starts recognition, and this fragment receives the
                // RecognizerListener callbacks.
                SpeechHelper.startListening(this@WebViewFragment)
            }
            override fun onAnimationEnd(animation: Animator) {
                SpeechHelper.stopListening()
            }
            override fun onAnimationCancel(animation: Animator) {
                SpeechHelper.stopListening()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.ivClose.setOnClickListener {
            SpeechHelper.cancel()
            binding.layoutVoice.visibility = View.GONE
            binding.lottieView.progress = 0f
            binding.lottieView.cancelAnimation()
            binding.etVoice.setText("")
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init()
        }

        // Snapshot of the id parsed for this session, captured by the confirm handler.
        val webCallbackId = callbackId
        binding.tvConfirm.setOnClickListener {
            SpeechHelper.stopListening()
            binding.layoutVoice.visibility = View.GONE
            // The edited field text is what gets sent, not the raw recognition buffer, so manual
            // edits in etVoice reach the page.
            voiceText.delete(0, voiceText.length)
            voiceText.append(binding.etVoice.getText().toString())
            binding.etVoice.setText("")
            binding.webview.sendResponse(voiceText.toString(), webCallbackId)
            binding.lottieView.cancelAnimation()
            binding.lottieView.setProgress(0f)
            binding.etVoice.hint = ""
        }

        activity?.let { KeyboardUtils.hideSoftInput(it) }

        binding.lottieView.setOnClickListener {
            binding.etVoice.hint = getString(R.string.web_text_listening)
            // Infinite restart looping keeps listening until confirm, close, end of speech or an
            // error cancels the animation.
            binding.lottieView.repeatMode = ValueAnimator.RESTART
            binding.lottieView.repeatCount = ValueAnimator.INFINITE
            binding.lottieView.playAnimation()
        }
    }

    override fun handleDraravoLink(link: String?) {
        if (link != null) {
            // Example: a link whose cleaned form is chat with group_id=42 calls loadGroup("42"),
            // whose result arrives on groupView and is routed in observeFlows; a chat link without
            // group_id does nothing.
            if (DeepLinkParser.cleanUrl(link) == "chat") {
                val groupId = DeepLinkParser.getUriQueryParam(Uri.parse(link), "group_id")
                groupId?.let {
                    this.viewModel?.loadGroup(it)
                }
            }else{
                // Every other non-null link goes to LinkRouter; a null link is ignored.
                LinkRouter.handleLink(link)
            }
        }
    }

    fun getPanelStateListener(): ((String) -> Unit)? {
        return panelStateListener
    }

    fun setTitleListener(listener: ((String) -> Unit)) {
        this.panelStateListener = listener
    }

    fun getPortClickListener(): ((String) -> Unit)? {
        return portClickListener
    }

    fun setBackPressListener(listener: ((String) -> Unit)) {
        this.portClickListener = listener
    }

    fun getShipClickListener(): ((String, String) -> Unit)? {
        return shipClickListener
    }

    fun setEventListener(listener: ((String, String) -> Unit)) {
        this.shipClickListener = listener
    }

    /**
     * The parameter takes nullable strings, and Kotlin allows storing it in the non-null-typed
     * field because function parameter types are contravariant.
     */
    fun setShipClickListener(listener: ((String?, String?) -> Unit)) {
        this.shipClickListener = listener
    }

    /**
     * Same contravariance as setShipClickListener: a listener that accepts null also fits the
     * String field type.
     */
    fun setPortClickListener(listener: ((String?) -> Unit)) {
        this.portClickListener = listener
    }

    /**
     * Overwrites whatever setTitleListener stored, since both setters share one field.
     */
    fun setPanelStateListener(listener: ((String?) -> Unit)) {
        this.panelStateListener = listener
    }

    override fun onResume() {
        super.onResume()
        val currentUrl = arguments?.getString("EXTRA_WEB_URL")
        // Pages whose argument URL contains /dailyCopy are reloaded every time the fragment
        // resumes, so they show fresh content when the user returns.
        if (currentUrl != null && currentUrl.contains("/dailyCopy")) {
            binding.webview.reload()
        }
    }

    /**
     * Returns true when the back press is consumed here and false to let the caller use its
     * default handling. The checks run in order: close the voice panel, then let the page handle a
     * pending selection, then step back in web history.
     */
    fun handleBackPress(): Boolean {
        if (binding.layoutVoice.visibility == View.VISIBLE) {
            binding.layoutVoice.visibility = View.GONE
            binding.lottieView.progress = 0f
            binding.lottieView.cancelAnimation()
            SpeechHelper.cancel()
            ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
            return true
        }

        val activity = activity
        if (activity is BaseWebActivity<*>) {
            return if (activity.pendingSelection) {
                // Calls the JavaScript method onBackPressed
                callWebHandler("onBackPressed", "") { }
                true
            } else if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                true
            } else {
                false
            }
        }
        // Once the voice panel is closed, hosts that are not a BaseWebActivity never consume the
        // press.
        return false
    }
}
