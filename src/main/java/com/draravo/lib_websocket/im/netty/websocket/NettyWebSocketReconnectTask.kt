/*
 * Builds the connect URI from the options' server path plus the account token, picks TLS and the
 * port from its scheme, and connects on the client's bootstrap. The connect blocks the thread that
 * runs this task until it finishes. Every outcome sets the client's connect state and clears its
 * reconnecting flag.
 */
package com.draravo.lib_websocket.im.netty.websocket

import app.chat2.LoginServiceHelper
import app.ims.ConnectState
import im.netty.NettyImsClient
import io.netty.handler.ssl.SslContextBuilder
import threadpool.ImLogger
import java.net.URI

/**
 * One connection attempt to the server in the client's options; a failure schedules the next
 * attempt through the client's back-off.
 */
class NettyWebSocketReconnectTask(private val ims: NettyImsClient) : Runnable {

    override fun run() {
        val serverPath = ims.options?.serverPath
        // With no server path the task reports it and returns without calling reconnect.
        if (serverPath.isNullOrEmpty()) {
            ims.setConnectStatus(ConnectState.ConnectFailedServerEmpty)
            ims.setReconnecting(false)
            return
        }
        try {
            ims.setConnectStatus(ConnectState.Connecting)
            // The server knows the connection's user by the logged-in account token.
            val token = LoginServiceHelper.instance.accountToken.removePrefix("Bearer ").trim()
            val uri = URI(if (token.isEmpty()) serverPath else "$serverPath?token=$token")
            val ssl = "wss".equals(uri.scheme, true)
            val port = if (uri.port != -1) uri.port else if (ssl) 443 else 80
            val sslContext = if (ssl) SslContextBuilder.forClient().build() else null
            ims.connectBootstrap(sslContext, uri, uri.host, port)
            // connectBootstrap must run first, because bootstrap is read right after it; sync
            // rethrows a failed connect into the catch below.
            val channel = ims.bootstrap!!.connect(uri.host, port).sync().channel()
            ims.setChannel(channel)
            ims.setConnectStatus(ConnectState.Connected)
            ims.setReconnecting(false)
        } catch (e: Exception) {
            ImLogger.error("NettyWebSocketIMS", "连接失败：" + e.message)
            ims.setConnectStatus(ConnectState.ConnectFailed)
            ims.setReconnecting(false)
            ims.reconnect(false)
        }
    }
}
