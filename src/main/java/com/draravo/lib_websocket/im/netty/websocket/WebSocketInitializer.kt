/*
 * Builds the client pipeline for a WebSocket connection. configure must run before the channel is
 * initialized, because initChannel reads the stored SSL context, host and port, and installs the
 * read handler that configure creates. Inbound data flows through optional TLS, the HTTP codec,
 * aggregation, compression, PongHandler and then the read handler. Once the channel is active,
 * addHeartbeatHandler puts idle detection at the front of the pipeline and HeartbeatHandler just
 * before the read handler.
 */
package com.draravo.lib_websocket.im.netty.websocket

import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelPipeline
import io.netty.handler.codec.http.HttpClientCodec
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler
import io.netty.handler.ssl.SslContext
import io.netty.handler.timeout.IdleStateHandler
import java.net.URI
import java.util.concurrent.TimeUnit
import im.netty.NettyImsClient
import threadpool.ImLogger

class WebSocketInitializer(val ims: NettyImsClient) : ChannelInitializer<Channel>() {

    private var sslContext: SslContext? = null

    private var host: String? = null

    private var port: Int = 0

    /**
     * Each configure call replaces this with a new instance built from that call's URI.
     */
    var handler: NettyWebSocketReadHandler? = null
        private set


    /**
     * 添加心跳消息handler
     */
    fun addHeartbeatHandler(channel: Channel?) {
        ImLogger.info("NettyWebSocketIMS", "添加心跳消息管理handler：")
        val pipeline = channel?.pipeline()
        // Does nothing for a null or inactive channel.
        if (channel != null && pipeline != null && channel.isActive) {
            try {
                // Removing any existing copy first lets this method run again without a
                // duplicate-name error from the pipeline.
                if (pipeline.get(IdleStateHandler::class.java.simpleName) != null) {
                    pipeline.remove(IdleStateHandler::class.java.simpleName)
                }
                // Only writer idleness is watched. After getHeartbeatInterval milliseconds without
                // a write, a WRITER_IDLE event reaches HeartbeatHandler, which sends a ping.
                pipeline.addFirst(IdleStateHandler::class.java.simpleName,
                    IdleStateHandler(0, ims.getHeartbeatInterval(), 0, TimeUnit.MILLISECONDS)
                )
                if (pipeline.get(HeartbeatHandler::class.java.simpleName) != null) {
                    pipeline.remove(HeartbeatHandler::class.java.simpleName)
                }
                // HeartbeatHandler is added only when the read handler is present, because it is
                // positioned by that handler's name.
                if (pipeline.get(NettyWebSocketReadHandler::class.java.simpleName) != null) {
                    pipeline.addBefore(
                        NettyWebSocketReadHandler::class.java.simpleName,
                        HeartbeatHandler::class.java.simpleName,
                        HeartbeatHandler(ims)
                    )
                }
                ImLogger.info("NettyWebSocketIMS", "添加心跳消息管理handler 成功：")
            } catch (e: Exception) {
                ImLogger.error("NettyWebSocketIMS", "添加心跳消息管理handler失败，reason：" + e.message)
            }
        }
    }

    fun configure(sslContext: SslContext?, uri: URI?, host: String?, port: Int) {
        this.sslContext = sslContext
        this.host = host
        this.port = port
        handler = NettyWebSocketReadHandler(ims, uri)
    }

    override fun initChannel(ch: Channel) {

        val pipeline = ch.pipeline()

        // TLS is added first so that all HTTP and WebSocket bytes pass through it.
        sslContext?.let {
            pipeline?.addLast(it.newHandler(ch.alloc(), host, port))
        }

        pipeline?.addLast(HttpClientCodec())
        // Joins HTTP parts into full messages of up to 8192 bytes, so the handshake response
        // arrives whole.
        pipeline?.addLast(HttpObjectAggregator(8192))

        pipeline?.addLast(WebSocketClientCompressionHandler.INSTANCE)

        // Registered by class name and placed before the read handler, so heartbeat replies are
        // consumed before they reach it.
        pipeline?.addLast(
            PongHandler::class.java.simpleName,
            PongHandler(
                ims
            )
        )
        pipeline?.addLast(NettyWebSocketReadHandler::class.java.simpleName, handler)
    }
}
