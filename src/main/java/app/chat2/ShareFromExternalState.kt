/*
 * Holds, for the whole process, the share type plus a jump type and share id that came from an
 * external share. The two setters are independent of each other, and clearState resets all three
 * to TYPE_NONE and empty strings.
 */
package app.chat2

import com.obvinor.lib_common.data.ShareFromExternalType

/**
 * 记录来自外部分享的状态
 */

object ShareFromExternalState {
    private var shareType = ShareFromExternalType.TYPE_NONE
    private var jumpType = ""
    private var shareId = ""

    /**
     * 设置分享类型
     * @param shareType 分享类型
     */
    fun setShareType(shareType: ShareFromExternalType) {
        this.shareType = shareType
    }

    fun getShareType() = shareType
    fun getJumpType() = jumpType
    fun getShareId() = shareId

    fun setJumpInfo(jumpType: String, shareId: String) {
        this.jumpType = jumpType
        this.shareId = shareId
    }

    fun clearState() {
        shareType = ShareFromExternalType.TYPE_NONE
        jumpType = ""
        shareId = ""
    }

}
