/*
 * Intercepts server heartbeat replies before the main read handler. Text frames that parse as
 * IMSMsg with command PONG are logged and consumed. Everything else, including non-text frames and
 * text that fails to parse, passes down the pipeline.
 */
package com.draravo.lib_websocket.im.netty.websocket

import com.blankj.utilcode.util.GsonUtils
import com.draravo.lib_websocket.im.bean.IMSMsg
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import im.netty.NettyImsClient
import threadpool.ImLogger

/**
 * 接收服务端发来的PONG应答
 */
class PongHandler(ims: NettyImsClient) : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        // Becomes true only when a PONG is matched, so a parse failure still leads to forwarding.
        var isRead = false
        try {
            if (msg is TextWebSocketFrame) {
                val textStr = msg.text()
                // 判断应答包
                val response = GsonUtils.fromJson(textStr, IMSMsg::class.java)
                if ("PONG" == response.command) {
                    ImLogger.info("NettyWebSocketIMS", "收到服务端心跳响应消息: $textStr")
                    // 已经截获
                    isRead = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

        if (!isRead) {
            // Forwarding here is what lets ordinary messages reach the read handler placed after
            // this one.
            ctx.fireChannelRead(msg)
        }
    }

}
