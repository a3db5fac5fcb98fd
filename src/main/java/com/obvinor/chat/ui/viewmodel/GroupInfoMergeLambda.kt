/*
 * Copies the account id and company name from a company result into a segment result. It also sets
 * the group id and the isMySelf tag, then returns the same object, now changed.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.chat.state.FlowResult

// Lambda for the merge step in requestGroupSession(...)
class GroupInfoMergeLambda(
    private val groupId: String,
    private val isMySelf: Boolean
) {
    suspend operator fun invoke(
        segmentInfo: FlowResult.Success<ChatGroupToShipInfoVo>,
        companyInfo: FlowResult.Success<ChatGroupCompanyInfoVo>
    ): FlowResult.Success<ChatGroupToShipInfoVo> {
        // If the segment result has no data, these writes are skipped. If the company result has
        // no data, null is written.
        segmentInfo.news.data?.accountId = companyInfo.news.data?.accountId
        segmentInfo.news.data?.companyName = companyInfo.news.data?.companyName
        segmentInfo.news.data?.groupId = groupId
        segmentInfo.extra = isMySelf
        return segmentInfo
    }
}
