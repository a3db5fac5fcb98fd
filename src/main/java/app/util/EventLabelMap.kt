/*
 * Maps event names to the display labels that tracking sends with each event. Events that are
 * missing from this map are never reported.
 */
package app.util

object EventLabelMap {
    /***
     * 事件名：事件名称map
     */
    private val EVENT_LABELS = hashMapOf<String, String>(
        "ep_register_success" to "注册成功",
        "ep_register_failed" to "注册失败",
        "ep_bind_inviteCode_success" to "绑定邀请码成功",
        "ep_bind_inviteCode_failed" to "绑定邀请码失败",
        "ep_register_principal" to "委托方注册",
        "ep_register_servicer" to "服务商注册",
        "ep_register_bind_code" to "绑定邀请码",
        "ep_login_jg_fail" to "极光登录失败"
    )

    /**
     * Returns the live map itself, not a copy, so any change a caller makes affects every later
     * lookup.
     */
    fun getEventLabels(): HashMap<String, String> = EVENT_LABELS
}
