/*
 * Routes an in-app link string to a screen. It takes the link's path from DeepLinkParser.cleanUrl
 * and may rewrite the link based on the user's role or on query values. It then checks the path
 * against a fixed set of cases that open an ARouter route, a group chat or a dialog. Each rewrite
 * is followed by a fresh cleanUrl call, so later checks see the new path. A link that matches no
 * returning case is sent to the top BaseCompatActivity as an ACTION_VIEW intent.
 */
package app.util

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.chat2.GroupChatNavigator
import app.chat2.LoginServiceHelper
import app.chat2.PermissionManager
import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserRole
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.draravo.lib_common.R

object LinkRouter {
    /**
     * Returns the first BaseCompatActivity in the order ActivityUtils.getActivityList() yields, or null when
     * none is found or that call gives null.
     */
    fun getTopBaseActivity(): AppCompatActivity? {
        ActivityUtils.getActivityList()?.forEach {
            if (it is BaseCompatActivity<*>) {
                return it
            }
        }
        return null
    }

    /**
     * Drops everything from the first '?' onward, so "42?a=1" gives "42". A string with no '?', or
     * with '?' at index 0, is returned unchanged.
     */
    fun stripQuery(s: String): String {
        var index = s.indexOf("?")
        if (index > 0) {
            return s.substring(0, index)
        }
        return s
    }

    fun handleLink(linkParam: String) {
        var link = linkParam
        var path = DeepLinkParser.cleanUrl(link)

        if (path == "service_detail") {
            val processDefKey = DeepLinkParser.getUriQueryParam(Uri.parse(link), "process_definition_key")
            // Any process_definition_key other than these two, including a missing one, turns the
            // link into notification_detail. Only links with these two keys reach the role check
            // below.
            if (processDefKey != "PTCCONS" && processDefKey != "PTCCOFFS") {
                //jump to new service detail page
                link = link.replaceFirst("service_detail", "notification_detail")
            }
        }

        // The path is recomputed because the link may have just been rewritten.
        path = DeepLinkParser.cleanUrl(link)

        //订单的详情,商务各角色均跳转到服务记录详情页，其他角色跳转到服务详情页
        if (path == "service_detail") {
            // For these three roles, service_detail becomes service_history. replaceFirst acts on
            // the first match anywhere in the full link string, not only in the path.
            when (LoginServiceHelper.instance.userAccount) {
                UserRole.SHIP_OWNER,
                UserRole.VOYAGE_MANAGER,
                UserRole.AGENT_IN_SIDE -> {
                    link = link.replaceFirst("service_detail", "service_history")
                }
                else ->{ }
            }
        }

        path = DeepLinkParser.cleanUrl(link)

        //如果是询报价消息的链接且当前角色是船舶管家，打开我的报价页
        if (path == "web" && LoginServiceHelper.instance.userAccount == UserRole.VOYAGE_MANAGER) {
            val url = DeepLinkParser.getUriQueryParam(Uri.parse(link), "url")
            // A url of "/quotation/detail/42?x=1" yields quote id "42". Any other url falls
            // through to the later checks and then to the final intent.
            if (url != null && url!!.startsWith("/quotation/detail/")) {
                ARouter.getInstance().build("/order/my_quote")
                        .withString("order_extra_quote_id", stripQuery(url!!.replaceFirst("/quotation/detail/", "")))
                        .navigation()
                return
            }
        }

        if (path == "customer_info_detail") {
            val ifCustomerStr = DeepLinkParser.getUriQueryParam(Uri.parse(link), "if_customer")
            //后台传递是否是用户的标识
            if(ifCustomerStr == "false"){
                // Only the exact string "false" shows the dialog; any other value, or none,
                // continues to the generic intent at the end. With no top activity, the title is
                // empty and the dialog is never shown.
                val dialog = CommonDialog.Builder()
                        .withTitle(getTopBaseActivity()?.getString(R.string.common_text_no_permission) ?: "")
                        .withCancel(getTopBaseActivity()?.getString(R.string.common_text_Know), R.color.color_00599A, {
                            //取消
                        })
                        .build()
                getTopBaseActivity()?.supportFragmentManager?.let { dialog.show(it, "no_permission") }
                return
            }
        }

        if (path == "chat_middle_ware") {
            val url = Uri.parse(link)
            val currentChatIndex = DeepLinkParser.getUriQueryParam(url, "segment_code")
            val shipId = DeepLinkParser.getUriQueryParam(url, "ship_id")
            val groupId = DeepLinkParser.getUriQueryParam(url, "group_id")

            val baseActivity = getTopBaseActivity()
            // This branch returns whether or not navigation happened. A group_id that is not a
            // number is passed as 0.
            if (baseActivity != null && groupId != "undefined" && !TextUtils.isEmpty(groupId)) {
                GroupChatNavigator.navigateToChat(
                    baseActivity, 2,
                    shipId, currentChatIndex, subscribeGroupId = groupId?.toLongOrNull() ?: 0L
                )
            }
            return
        }

        //创建询价页
        if (path == "inquiry") {
            ARouter.getInstance().build("/order/invitation_create").navigation()
            return
        }

        //员工管理页
        if (path == "staff_management") {
            ARouter.getInstance().build("/me/staff_audit").navigation()
            return
        }

        //日报页
        if (path == "daily_general") {
            val url = Uri.parse(link)
            val orderId = DeepLinkParser.getUriQueryParam(url, "orderId")
            val isLowOrder = DeepLinkParser.getUriQueryParam(url, "ifLowerOrder")
            val isBiz = LoginServiceHelper.instance.userAccount
            var showShare = false

            // Agents get the share option if they hold sendJournal. Voyage managers get it only
            // when ifLowerOrder is "false" and they hold it. All other roles get no share option.
            when (isBiz) {
                UserRole.VOYAGE_MANAGER -> {
                    if (isLowOrder == "false") {
                        showShare = PermissionManager.hasPermission(
                                "sendJournal"
                        )
                    }
                }
                UserRole.AGENT_OUT_SIDE, UserRole.AGENT_IN_SIDE -> {
                    showShare = PermissionManager.hasPermission("sendJournal")
                }
                UserRole.SHIP_OWNER -> {
                    showShare = false
                }
                else -> { }
            }

            // A missing orderId is formatted into the URL as the text "null".
            ARouter.getInstance().build("/web/activity")
                    .withString("EXTRA_WEB_URL", "/dailyCopy?isApp=true&orderId=%s".format(orderId))
                    .withString("EXTRA_WEB_TITLE", "General")
                    .withBoolean("PAGE_KEY_EXTRA_SHOW_SHARE", showShare)
                    .withString("PAGE_KEY_EXTRA_ORDER_ID", orderId)
                    .withBoolean("EXTRA_WEB_IS_INTERCEPT_BACK", false)
                    .navigation()
            return
        }

        //员工增加单页面
        if (path == "staff_invite") {
            ARouter.getInstance().build("/me/invite_member").navigation()
            return
        }

        // This is the fallback for every other path and for earlier cases that did not return. The
        // link is opened as ACTION_VIEW from the top activity; with no activity nothing starts,
        // and a failure to start is only logged.
        val baseActivity = getTopBaseActivity()
        try {
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(link)
                baseActivity?.startActivity(this)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
