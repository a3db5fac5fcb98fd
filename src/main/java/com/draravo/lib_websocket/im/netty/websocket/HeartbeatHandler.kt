/*
 * Reacts to idle events on a Netty channel. A read-idle event asks the client to reconnect, and a
 * write-idle event hands a ping task to the client's heartbeat executor. The events come from an
 * IdleStateHandler placed earlier in the pipeline.
 */
package com.draravo.lib_websocket.im.netty.websocket

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import im.netty.NettyImsClient

/**
 * 心跳机制 Handler  继承 ChannelInboundHandlerAdapter，根据状态，判断执行心跳或者重连
 */
class HeartbeatHandler(private val ims: NettyImsClient) : ChannelInboundHandlerAdapter() {

    /**
     * Created on the first write-idle event and reused after that, bound to that event's context.
     */
    private var heartbeatTask: HeartbeatTask? = null

    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        if (evt is IdleStateEvent) {
            when (evt.state()) {
                IdleState.READER_IDLE ->
                    // 进行重连
                    ims.reconnect(false)
                IdleState.WRITER_IDLE -> {
                    // 发送ping
                    if (heartbeatTask == null) {
                        heartbeatTask = HeartbeatTask(ctx)
                    }
                    // If the client's heartbeat executor is null, the ping is silently skipped.
                    ims.heartbeat?.executeSecondary(heartbeatTask!!)

                }
                else -> {
                }
            }
        }
    }

    /**
     * 发送心跳异步任务
     */
    private inner class HeartbeatTask(private val ctx: ChannelHandlerContext) : Runnable {
        override fun run() {
            // The task runs later on another executor, so the channel may have closed by then; no
            // ping is sent in that case.
            if (ctx.channel().isActive)
                // 发送心跳 ping 消息
                ims.send(ims.createPing(), null, false)
        }
    }
}
