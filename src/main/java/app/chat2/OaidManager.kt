/*
 * Obtains the device's OAID through MdidSdkHelper and hands it to StatService. initSdk first loads
 * a certificate once via initCertificate, using a passed PEM, the cached one or the bundled asset.
 * It then sets a timeout and starts the SDK with this object as its listener. onSupport is the
 * single sink for results, whether the SDK calls it or initSdk does for certain return codes.
 */
package app.chat2

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.obvinor.lib_common.BaseApp
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OaidManager private constructor() : IIdentifierListener {

    /**
     * Set only when InitCert returns true, so a failed or thrown certificate load is retried on
     * the next initSdk call.
     */
    private var certInitialized = false

    fun initSdk(cxt: Context, pem: String? = null) {
        initCertificate(cxt, pem)
        // Stays 0 if InitSdk throws; 0 matches no branch below, so nothing is reported.
        var code = 0
        try {
            MdidSdkHelper.setGlobalTimeout(5_000L)
        } catch (e: Error) {
            LogUtils.e(e)
        }

        try {
            code = MdidSdkHelper.InitSdk(cxt, false, this)
        } catch (e: Error) {
            LogUtils.e(e)
        }

        val deviceIds = IdSupplierImpl()

        when (code) {
            // These codes call onSupport at once with a fresh IdSupplierImpl; 1008614, 1008610 and
            // any other code do nothing here.
            1008611 -> onSupport(deviceIds)
            1008612 -> onSupport(deviceIds)
            1008613 -> onSupport(deviceIds)
            1008615 -> onSupport(deviceIds)
            1008616 -> onSupport(deviceIds)
            1008614 -> {}
            1008610 -> {}
            else -> "getDeviceIds: unknown code: $code"
        }
    }

    // 传入的证书会被缓存；未传入时依次使用缓存和 assets 中的证书
    private fun resolvePem(context: Context, customPem: String?): String? {
        if (TextUtils.isEmpty(customPem)) {
            val store = SPUtils.getInstance()
            val cached = store.getString(SP_PEM_KEY)
            // An empty cache falls back to the asset file, which itself yields "" when it cannot
            // be read.
            return cached.ifEmpty {
                loadPemFromAssets(context, ASSETS_BACKUP)
            }
        } else {
            SPUtils.getInstance().put(SP_PEM_KEY, customPem!!)
            return customPem
        }
    }

    private fun initCertificate(context: Context, pem: String?) {
        if (!certInitialized) {
            val content = resolvePem(context, pem)
            try {
                certInitialized = MdidSdkHelper.InitCert(context, content)
            } catch (e: Error) {
                LogUtils.e(e)
            }
            Log.e("OAIDManager", "getDeviceIds: cert init pem:  $pem")
        }
    }

    private fun loadPemFromAssets(context: Context, path: String): String {
        return try {
            val stream = context.assets.open(path)
            val reader = BufferedReader(InputStreamReader(stream))
            val builder = StringBuilder()
            var line: String?
            reader.use {
                while (reader.readLine().also { line = it } != null) {
                    // Every line, the last included, is followed by '\n', so the result ends with
                    // a newline.
                    builder.append(line).append('\n')
                }
            }
            builder.toString()
        } catch (e: IOException) {
            Log.e("OAIDManager", "loadPemFromAssetFile failed")
            ""
        }
    }

    override fun onSupport(supplier: IdSupplier?) {
        // Null suppliers and empty OAIDs are dropped without logging; only a non-empty value
        // reaches StatService.
        if (supplier == null || TextUtils.isEmpty(supplier.oaid)) {
            return
        }
        Log.e("OAIDManager", "onSupport: supplier is success ${supplier.oaid}")
        StatService.setOaid(BaseApp.appContext, supplier.oaid)
    }

    companion object {
        private const val ASSETS_BACKUP = "com.draravo.principal.cert.pem"
        private const val SP_PEM_KEY = "DRARAVO_OAID_PEM"

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OaidManager() }

        fun getInstance(): OaidManager {
            return lazyInstance.value
        }
    }
}
