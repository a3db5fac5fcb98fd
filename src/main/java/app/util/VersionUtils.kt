/*
 * Compares dotted version strings numerically, segment by segment, and treats a missing segment as
 * -1.
 */
package app.util

/**
 * 版本对比工具函数
 */
object VersionUtils {
    /**
     * 判断新版本是否大于旧版本
     * @param oldVersion 旧版本号，例如 4.0.1
     * @param newVersion 新版本号，例如 4.0.2
     */
    fun isNewerVersion(
        oldVersion: String? = com.blankj.utilcode.util.AppUtils.getAppVersionName(),
        newVersion: String
    ): Boolean {
        val newVersions = newVersion.split(".")
        // A null oldVersion becomes an empty list, so every old segment reads as -1 and any new
        // segment of zero or more counts as newer.
        var oldVersions = oldVersion?.split(".")
        if (oldVersions == null) {
            oldVersions = ArrayList()
        }
        // A segment that is not a number, such as "1-beta", throws and is caught here, so the
        // result is false unless an earlier segment already decided it.
        try {
            val maxCircleCount = if (newVersions.size > oldVersions.size) newVersions.size else oldVersions.size
            for (i in 0 until maxCircleCount) {
                // For example, "4.0" against "4.0.1" reaches the third segment as old -1 and new
                // 1, which returns true.
                val new = if (newVersions.size > i) newVersions[i].toInt() else -1
                val old = if (oldVersions.size > i) oldVersions[i].toInt() else -1
                if (new < old) {
                    return false
                } else if (new > old) {
                    return true
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * 判断是否降级了（只比较前三段）
     * @param oldVersion 旧版本号，例如 4.0.1
     * @param newVersion 新版本号，例如 4.0.2
     */
    fun isDowngrade(
        oldVersion: String,
        newVersion: String
    ): Boolean {
        val newVersions = newVersion.split(".")
        var oldVersions = oldVersion.split(".")
        if (oldVersions == null) {
            oldVersions = ArrayList()
        }
        val maxCircleCount = 3
        try {
            for (i in 0 until maxCircleCount) {
                val new = if (newVersions.size > i) newVersions[i].toInt() else -1
                val old = if (oldVersions.size > i) oldVersions[i].toInt() else -1
                if (new < old) {
                    return true
                } else if (new > old) {
                    return false
                }
            }
        } catch (e: Exception) {

        }
        // Equal versions, and parse failures in undecided segments, report no downgrade.
        return false
    }
}
