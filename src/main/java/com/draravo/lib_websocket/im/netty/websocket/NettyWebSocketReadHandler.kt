/*
 * Drives one Netty WebSocket client connection for the IM client `ims`. It sends the upgrade
 * request when the channel becomes active and finishes the handshake with the first inbound HTTP
 * response. After that it handles text, pong and close frames. Each text frame carrying a pushId
 * is acknowledged, and new pushIds are rebroadcast as an Intent that IMReceiver handles. A 401
 * handshake reply is broadcast as a token error, while other handshake failures, channel loss and
 * pipeline exceptions close the channel and ask `ims` to reconnect. `promise` is created when the
 * handler is added, and it reports how the handshake ended.
 */
package com.draravo.lib_websocket.im.netty.websocket

import android.content.Intent
import app.ims.ConnectState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.draravo.lib_websocket.im.bean.IMSMsg
import im.netty.NettyImsClient
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPromise
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultHttpHeaders
import io.netty.handler.codec.http.FullHttpResponse
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException
import io.netty.handler.codec.http.websocketx.WebSocketVersion
import io.netty.util.CharsetUtil
import threadpool.ImLogger
import java.net.URI

/**
 * `ims` receives connection-state updates, push acks and reconnect requests. `uri` is the endpoint
 * given to the handshaker.
 */
class NettyWebSocketReadHandler(
    private val ims: NettyImsClient,
    uri: URI?
) : SimpleChannelInboundHandler<Any>() {
    /**
     * Built once per handler instance. Its isHandshakeComplete flag decides whether channelRead0
     * treats a message as the handshake reply or as a frame.
     */
    private val handshaker: WebSocketClientHandshaker
    /**
     * Created in handlerAdded. It succeeds after finishHandshake and fails on a handshake
     * exception, or in exceptionCaught if it is still pending. Outside code can read it but not
     * replace it.
     */
    var promise: ChannelPromise? = null
        private set

    init {
        // Uses protocol version 13, no subprotocol (null), extensions allowed (true) and no extra
        // headers.
        this.handshaker =
            WebSocketClientHandshakerFactory.newHandshaker(
                uri,
                WebSocketVersion.V13,
                null,
                true,
                DefaultHttpHeaders()
            );
    }

    @Throws(Exception::class)
    override fun channelActive(ctx: ChannelHandlerContext) {
        // Sends the HTTP upgrade request as soon as the TCP connection is up; the server's reply
        // arrives in channelRead0.
        this.handshaker.handshake(ctx.channel());
        ImLogger.logger.debug(TAG,"NettyWebSocketReadHandler:  channelActive() ctx = " + ctx);
    }

    @Throws(Exception::class)
    override fun channelInactive(ctx: ChannelHandlerContext) {
        ImLogger.logger.warn(TAG, "NettyWebSocketReadHandler:  channelInactive() ctx = " + ctx);
        // Losing the channel is treated as a failed connection, so it also triggers a reconnect.
        closeAndReconnect(ctx);
    }

    @Throws(Exception::class)
    override fun channelRead0(ctx: ChannelHandlerContext, msg: Any) {
        val ch = ctx.channel()
        // Until the handshake completes, the inbound message must be the upgrade response. Any
        // other type makes the cast throw ClassCastException, which Netty routes to
        // exceptionCaught.
        if (!this.handshaker.isHandshakeComplete) {
            try {
                this.handshaker.finishHandshake(ch, msg as FullHttpResponse)
                this.promise?.setSuccess();
                ImLogger.logger.info(TAG, "握手成功 ");
                ims.setConnectStatus(ConnectState.LoginSuccess);
            } catch (e: WebSocketHandshakeException) {
                promise?.setFailure(e);
                ims.setConnectStatus(ConnectState.LoginFailed);
                // HTTP 401 does not reconnect. Instead it broadcasts error code -10000, which
                // IMReceiver turns into onTokenExpiration.
                if (msg is FullHttpResponse && msg.status()
                        .code() == 401
                ) {
                    ImLogger.logger.info(TAG, "NettyWebSocketReadHandler: 401  token 失效");
                    val intent = Intent("com.draravo.lib_websocket.im.receiver.IMReceiver")
                    intent.putExtra("im_socket_receiver_error", -10000)
                    // The broadcast is sent only when a top activity exists, and it is limited to
                    // that activity's package.
                    ActivityUtils.getTopActivity()?.let { it.sendBroadcast(intent.setPackage(it.packageName)) }
                } else {
                    ImLogger.logger.info(TAG, "NettyWebSocketReadHandler: Client failed to connect");
                    // Any other handshake failure closes the channel and retries through
                    // closeAndReconnect.
                    closeAndReconnect(ctx);
                }
            }
            // The handshake reply is consumed here and never reaches the frame handling below.
            return
        }
        if (msg !is FullHttpResponse) {
            if (msg is TextWebSocketFrame) {
                ImLogger.logger.debug(
                    TAG,
                    "接收到新消息: ${msg.text()}"
                )
                try {
                    // Malformed JSON throws into the catch below, which prints the stack trace and
                    // drops the frame without closing the channel.
                    val imsMsg = GsonUtils.fromJson(msg.text(),IMSMsg::class.java)
                    val pushId = imsMsg.pushId
                    // Acknowledge every push, but broadcast each pushId only once
                    pushId?.let {
                        // A frame without a pushId gets neither an ack nor a broadcast. The ack is
                        // sent before the duplicate check, so a resent push is acknowledged again.
                        val ackMsg: IMSMsg = ims.createPushAck(it)
                        ims.send(ackMsg,null,false)
                        if(!ims.pushIds.contains(pushId)){
                            val intent = Intent("com.draravo.lib_websocket.im.receiver.IMReceiver")
                            // IMReceiver reads this extra with getParcelableExtra, so IMSMsg has
                            // to stay Parcelable.
                            intent.putExtra("im_socket_receiver_data", imsMsg)

                            ActivityUtils.getTopActivity()?.let { ctx -> ctx.sendBroadcast(intent.setPackage(ctx.packageName)) }
                            ims.pushIds.add(pushId)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (msg is PongWebSocketFrame) {
                ImLogger.logger.info(TAG, "NettyWebSocketReadHandler: 1 WebSocket Client received pong: ");
            } else if (msg is CloseWebSocketFrame) {
                ImLogger.logger.info(TAG, "NettyWebSocketReadHandler: 2 WebSocket Client received closing: ");
                // Closing the channel fires channelInactive, which then runs closeAndReconnect.
                ch.close();
            }
            return
        }
        // Once the handshake is done, an HTTP response is unexpected. Throwing sends it to
        // exceptionCaught, which closes the channel and reconnects.
        ImLogger.logger.info(TAG, "NettyWebSocketReadHandler:  Unexpected FullHttpResponse (getStatus=" +
                msg.status() +  ", content=" + msg.content().toString(CharsetUtil.UTF_8) + ")");
        throw IllegalStateException("Unexpected FullHttpResponse (getStatus=" + msg.status() +
                ", content=" + msg.content().toString(CharsetUtil.UTF_8) + ")")
    }

    /**
     * Steps run in order: close the channel, set ConnectFailed, then call reconnect(false) on the
     * client.
     */
    private fun closeAndReconnect(ctx: ChannelHandlerContext) {
        ImLogger.logger.warn(TAG, "NettyWebSocketReadHandler:  准备关闭channel并重连");
        ctx.channel().close();
        ims.setConnectStatus(ConnectState.ConnectFailed);
        ims.reconnect(false);
    }

    @Throws(Exception::class)
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        ImLogger.logger.info(TAG, "NettyWebSocketReadHandler:  exceptionCaught() ctx = " + ctx + "\tcause = " + cause);
        cause.printStackTrace()
        // The promise is failed only while pending, so a handshake that already succeeded keeps
        // its result.
        if (promise != null && !(promise!!.isDone)) {
            promise?.setFailure(cause);
        }
        closeAndReconnect(ctx);
    }

    override fun handlerAdded(ctx: ChannelHandlerContext) {
        // A fresh promise is made each time the handler joins a pipeline, which happens before
        // channelActive.
        this.promise = ctx.newPromise()
        ImLogger.logger.debug(TAG, "NettyWebSocketReadHandler:  handlerAdded() ctx = " + ctx);
    }

    companion object {
        private val TAG: String = "NettyWebSocketIMS"
    }
}
