/*
 * Provides a device identifier and an install channel that stay the same across calls, both kept
 * in the "SP_COMMON" preferences file. getAndroidId looks in order at the in-memory
 * cachedAndroidId, the stored "android_id", Settings.Secure ANDROID_ID, and finally
 * generateDeviceId. Every non-empty value it finds passes through saveAndroidId, which fills the
 * cache and writes it back. getChannel likewise stores the first channel it resolves under
 * "KEY_APP_CHANNEL".
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.obvinor.lib_common.BaseApp
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.meituan.android.walle.WalleChannelReader
import java.util.UUID

object DeviceIdUtils {
    /**
     * An empty string means no identifier is loaded yet. Volatile makes a value written by one
     * thread visible to readers outside the synchronized getter.
     */
    @JvmField
    @Volatile
    var cachedAndroidId: String = ""

    fun saveAndroidId(androidId: String?): Boolean {
        // Rejecting null and empty input means the cache and the stored value are never
        // overwritten with an empty id.
        if (androidId.isNullOrEmpty()) {
            return false
        }
        this.cachedAndroidId = androidId
        SPUtils.getInstance("SP_COMMON").put("android_id", this.cachedAndroidId)
        return true
    }

    /**
     * Synchronized keeps concurrent first callers from running the lookup chain and writing the
     * preference at the same time.
     */
    @SuppressLint("HardwareIds")
    @Synchronized
    fun getAndroidId(): String? {
        var androidId: String? = null
        var deviceId: String? = if (cachedAndroidId.isNotEmpty()) cachedAndroidId else null
        // 1、首先尝试从spf中获取
        if (deviceId == null) {
            deviceId = SPUtils.getInstance("SP_COMMON").getString("android_id", "")
            // Saving the value just read from storage rewrites the same entry, but it also fills
            // the cache so later calls return at the first check.
            if (!this.saveAndroidId(deviceId)) {
                deviceId = null
            }
            // 2、如果spf中也没有，就尝试从Settings.Secure中获取，并保存到spf
            if (deviceId == null) {
                // ANDROID_ID is read up to three times in a row, and each non-empty result is
                // saved and returned.
                deviceId = Settings.Secure.getString(BaseApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)
                if (!saveAndroidId(deviceId)) {
                    deviceId = null
                }
                // 3、再次尝试从Settings.Secure中获取
                if (deviceId == null) {
                    deviceId = Settings.Secure.getString(BaseApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)
                    if (!saveAndroidId(deviceId)) {
                        deviceId = null
                    }
                    // 4、最后一次尝试从Settings.Secure中获取
                    if (deviceId == null) {
                        val id = Settings.Secure.getString(BaseApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)
                        androidId = if (saveAndroidId(id)) {
                            id
                        } else {
                            null
                        }
                        // 5、如果还是为null，就生成一个新的设备号
                        if (androidId == null) {
                            // generateDeviceId returns "" when the serial is "unknown".
                            // saveAndroidId then stores nothing, so this call returns "" and the
                            // next call runs the whole chain again.
                            androidId = generateDeviceId()
                            saveAndroidId(androidId)
                        }
                    } else {
                        androidId = deviceId
                    }
                } else {
                    androidId = deviceId
                }
            } else {
                androidId = deviceId
            }
        } else {
            androidId = deviceId
        }
        return androidId
    }

    /**
     * A stored channel wins. A read failure or empty result stores "draravo", which later calls
     * return without rereading.
     */
    fun getChannel(application: Context = BaseApp.appContext): String {
        val spf = SPUtils.getInstance("SP_COMMON")
        val channel = spf.getString("KEY_APP_CHANNEL", "")
        if (!TextUtils.isEmpty(channel)) {
            return channel
        }
        var ch = "google"
        // 构建渠道不是google时，从安装包中读取渠道
        if ("normal" != "google") {
            try {
                ch = WalleChannelReader.getChannel(application)
            } catch (e: Exception) {
                LogUtils.e(e)
                ch = "draravo"
            }
        }
        if (!TextUtils.isEmpty(ch)) {
            spf.put("KEY_APP_CHANNEL", ch)
        } else {
            spf.put("KEY_APP_CHANNEL", "draravo")
        }
        return if (!TextUtils.isEmpty(ch)) ch else "draravo"
    }

    /**
     * 生成一个设备id号，Serial为unknown时返回空字符串
     */
    fun generateDeviceId(): String {
        // Builds "35" followed by seven digits, each the length modulo 10 of a Build field. For
        // example, a BOARD of "goldfish" (8 characters) contributes the digit 8.
        var deviceId = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10
        try {
            // The static SERIAL field is read by reflection with a null receiver. Any failure
            // falls to the catch block, which hashes the literal "serial" instead.
            val serialNumber = Build::class.java.getField("SERIAL")[null].toString()
            if (serialNumber.equals("unknown", ignoreCase = true)) {
                return ""
            }
            // The UUID takes the hash of the digit string as its high bits and the hash of the
            // serial as its low bits, with each Int sign-extended to a Long.
            deviceId = UUID(deviceId.hashCode().toLong(), serialNumber.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // 获取Serial失败时使用固定值
            deviceId = UUID(deviceId.hashCode().toLong(), "serial".hashCode().toLong()).toString()
        }
        return deviceId
    }
}
