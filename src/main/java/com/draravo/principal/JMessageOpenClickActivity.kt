/*
 * Handles a tap on a push notification and then closes itself. It reads the payload from the
 * launching intent's data URI, or from the "JMessageExtra" extra when that is empty. It parses the
 * payload's "n_extras" object and hands it to PushRouter; if anything fails, it opens the main or
 * login screen instead.
 */
package com.draravo.principal

import android.os.Bundle
import com.obvinor.lib_common.base.BaseCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.draravo.principal.databinding.ActivitySplashBinding
import com.google.gson.JsonParser
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.main.dialog.PushRouter

class JMessageOpenClickActivity : BaseCompatActivity<ActivitySplashBinding>() {
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.i("JMessageOpenClickActivity  JMessageOpenClickActivity:")
        setWrapContent(false)
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)

        var data: String? = null
        if (intent.data != null) {
            data = intent.data.toString()
        }
        // A missing data URI and one whose string is empty both fall through to the extra, which
        // may itself be null.
        if (data.isNullOrEmpty()) {
            data = intent.extras?.getString("JMessageExtra")
        }
        try {
            // Throws, and so takes the fallback, when data is null or not JSON, is not an object,
            // or lacks an object-valued "n_extras".
            val jsonObject = JsonParser.parseString(data).asJsonObject.get("n_extras").asJsonObject
            PushRouter.handleJMessagePush(this, jsonObject)
        } catch (t: Exception) {
            PushRouter.openMainOrLogin(this, null)
        } finally {
            // Runs after either branch, so the activity finishes whether routing succeeded or fell
            // back.
            finish()
        }
    }
}
