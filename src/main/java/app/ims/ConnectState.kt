package app.ims

/**
 * The IM connection's state; the failure states carry the code and message reported to the
 * listener.
 */
enum class ConnectState(val errCode: Int, val errMsg: String) {
    Unconnected(0, "unconnected"),
    Connecting(1, "connecting"),
    Connected(2, "connected"),
    LoginSuccess(3, "login success"),
    LoginFailed(-1, "login failed"),
    ConnectFailed(-2, "connect failed"),
    ConnectFailedIMSClosed(-3, "IMS closed"),
    ConnectFailedServerListEmpty(-4, "server list is empty"),
    ConnectFailedServerEmpty(-5, "server address is empty"),
    ConnectFailedServerIllegitimate(-6, "server address is illegitimate"),
    ConnectFailedNetworkUnavailable(-7, "network unavailable")
}
