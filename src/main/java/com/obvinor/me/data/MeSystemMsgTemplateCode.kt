/*
 * String codes for system message templates, each commented with the message text it stands for.
 */
package com.obvinor.me.data

/**
 * Const vals are compile-time constants, so they can be used as when branches and in annotations.
 */
object MeSystemMsgTemplateCode {
    //船东账号待完善(审核不通过，请在首页完善船东账号信息。)
    const val EMPLOYEE_MANAGEMENT = "AJ_01"

    //日报已到账(日报时间存在改动，请于首页修改日报提交时间)
    const val DAILY_MANAGEMENT = "REPORT_01"

    //关联邀请：【${inviterName}】邀请您成为其下属员工，在工作台-企业员工菜单中点击邀请码[测试+${Gval.SYSTEM_PHONE}],加入团队
    const val INVITE_MEMBER = "EI_03"

    //船代已报价(船司和船代已报价,请根据船司和船代报价结算单)
    const val VOYAGE_SETTLE_AGENCY_QUOTE = "VSM-02"

    //船司结算单已审核(船司提交的船司结算单已审核,请创建船代结算单)
    const val VOYAGE_SETTLE_AUDIT_BILL = "VSM-03"

    //船司已提交(船司在App提交了结算单,请前往审核)
    const val VOYAGE_SETTLE_COMPLETE_BILL = "VSM-01"

    //结算协作(ShipOwner船东创建了关于航次为${voyageName}的内部结算单，快前往创建您的内部结算单吧)
    const val VOYAGE_SETTLE_COOPERATE = "VSM-04"

    //共享航次
    const val VOYAGE_SHARE = "New-41"
}
