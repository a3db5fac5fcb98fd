// Stand-in for the app's IM server: a small Netty WebSocket server (state in memory) that relays the
// protocol that im.netty.NettyImsClient and com.draravo.lib_websocket speak. Frames are IMSMsg as
// JSON text frames ({command, createDate, platform, shadowFlag, type, pushId, toUserAccountId,
// content}). A client is bound to a user by its handshake (?token= / ?userId=, or an
// "authorization: Bearer" or "token" header; an unknown token is refused with 401, which the app
// reads as token expiry) or by a LOGIN frame. The server pushes type 2000 (content {groupId,
// chatMessage}), 600 (closed) and 2100 (notice) with a pushId that the client acknowledges with
// PUSH_ACK; PING is answered with PONG. Group membership is the registry below, which the stub
// backend fills (joinGroup) or a chat frame names (members).
package stubs.im;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketServerCompressionHandler;
import io.netty.util.AttributeKey;
import io.netty.util.CharsetUtil;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ImServer {
    public static final String PATH = "/im";
    /** IMSMsg.type values that IMReceiver acts on. */
    public static final int CLOSED = 600, CHAT = 2000, NOTICE = 2100;

    static final Gson GSON = new Gson();
    static final AttributeKey<String> USER = AttributeKey.valueOf("imUser");
    static final Map<String, Set<String>> GROUPS = new ConcurrentHashMap<>();   // groupId -> userIds
    static final Map<String, Set<Channel>> ONLINE = new ConcurrentHashMap<>();  // userId -> channels
    static final Map<String, String[]> PENDING = new ConcurrentHashMap<>();     // pushId -> {sender, msgid, groupId}
    static final Map<String, String[]> SENT = new ConcurrentHashMap<>();        // msgid -> {sender, groupId}
    /** token -> user id (null: unknown token). Unset, the token itself names the user. */
    static volatile Function<String, String> tokens;

    private final EventLoopGroup boss = new NioEventLoopGroup(1), workers = new NioEventLoopGroup(2);
    private final Channel server;

    private ImServer(int port) throws InterruptedException {
        server = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                new WebSocketServerCompressionHandler(0), new Conn());
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    public static ImServer start(int port) throws InterruptedException {
        ImServer s = new ImServer(port);
        log("listening on ws://127.0.0.1:" + s.port() + PATH);
        return s;
    }

    public int port() { return ((InetSocketAddress) server.localAddress()).getPort(); }

    public void stop() {
        server.close().syncUninterruptibly();
        workers.shutdownGracefully().syncUninterruptibly();
        boss.shutdownGracefully().syncUninterruptibly();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
    }

    // ---- API for the stub backend ----

    public static void setTokenResolver(Function<String, String> resolver) { tokens = resolver; }

    public static void joinGroup(String groupId, String userId) {
        GROUPS.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    public static void leaveGroup(String groupId, String userId) {
        Set<String> m = GROUPS.get(groupId);
        if (m != null) m.remove(userId);
    }

    /** Pushes a chat message (the app's Message JSON) to the group's connected members but its sender. */
    public static int pushGroupMessage(String groupId, JsonObject chatMessage) {
        return relay(groupId, chatMessage, GROUPS.getOrDefault(groupId, Set.of()));
    }

    /** Pushes one IMSMsg of the given type to every connection of the user. */
    public static int pushToUser(String userId, int type, String content) { return push(userId, type, content, null); }

    // ---- protocol ----

    private static int relay(String groupId, JsonObject chatMessage, Collection<String> members) {
        String sender = str(chatMessage, "from_id"), msgid = str(chatMessage, "msgid");
        if (msgid != null && sender != null) SENT.put(msgid, new String[]{sender, groupId});
        String content = GSON.toJson(chatContent(groupId, chatMessage));
        int n = 0;
        for (String u : members)
            if (!u.equals(sender)) n += push(u, CHAT, content, new String[]{sender, msgid, groupId});
        log("group " + groupId + ": " + str(chatMessage, "msg_type") + " " + msgid + " from " + sender + " to " + n + " connection(s)");
        return n;
    }

    private static JsonObject chatContent(String groupId, JsonObject chatMessage) {
        JsonObject c = new JsonObject();
        c.addProperty("groupId", groupId);
        c.add("chatMessage", chatMessage);
        return c;
    }

    /** origin {sender, msgid, groupId}: who gets the delivered receipt when the push is acknowledged. */
    private static int push(String userId, int type, String content, String[] origin) {
        int n = 0;
        for (Channel ch : ONLINE.getOrDefault(userId, Set.of())) {
            JsonObject f = pushFrame(type, content, userId);
            if (origin != null && origin[0] != null) PENDING.put(str(f, "pushId"), origin);
            send(ch, f);
            n++;
        }
        return n;
    }

    /** A receipt ("delivered", "read", "recalled") to every connection of the message's sender. */
    private static void receipt(String sender, String status, String msgid, String groupId, String by) {
        JsonObject c = new JsonObject();
        c.addProperty("status", status);
        c.addProperty("msgid", msgid);
        c.addProperty("groupId", groupId);
        c.addProperty("userId", by);
        JsonObject f = frame("RECEIPT");
        f.addProperty("toUserAccountId", sender);
        f.addProperty("content", GSON.toJson(c));
        for (Channel ch : ONLINE.getOrDefault(sender, Set.of())) send(ch, f);
    }

    private static void onText(Channel ch, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String cmd = String.valueOf(str(m, "command")).toUpperCase(), user = ch.attr(USER).get();
        switch (cmd) {
            case "PING": {
                JsonObject pong = frame("PONG");
                pong.addProperty("msgId", str(m, "msgId"));
                send(ch, pong);
                return;
            }
            case "LOGIN": case "AUTH": {
                JsonObject c = json(str(m, "content"));
                String token = c != null ? str(c, "token") : str(m, "content");
                String u = token != null ? resolve(token) : c != null ? str(c, "userId") : str(m, "toUserAccountId");
                JsonObject ack = frame(u == null ? "LOGIN_FAILED" : "LOGIN_ACK");
                ack.addProperty("content", u);
                if (u != null) bind(ch, u);
                send(ch, ack);
                return;
            }
            case "PUSH_ACK": {
                String id = str(m, "msgId") != null ? str(m, "msgId") : str(m, "pushId");
                String[] o = id == null ? null : PENDING.remove(id);
                if (o != null) receipt(o[0], "delivered", o[1], o[2], user);
                return;
            }
            default:
        }
        if (user == null) { log("frame from an unbound connection dropped: " + text); return; }
        JsonObject c = json(str(m, "content"));
        if (c == null) return;
        String groupId = str(c, "groupId");
        if ("READ".equals(cmd)) {
            JsonArray ids = c.has("msgIds") ? c.getAsJsonArray("msgIds") : new JsonArray();
            if (str(c, "msgid") != null) ids.add(str(c, "msgid"));
            for (JsonElement e : ids) {
                String[] s = SENT.get(e.getAsString());
                if (s != null) receipt(s[0], "read", e.getAsString(), s[1], user);
            }
        } else if ("RECALL".equals(cmd)) {
            String msgid = str(c, "msgid");
            String[] s = msgid == null ? null : SENT.get(msgid);
            if (s == null || !s[0].equals(user)) return;
            // The app shows a recall as custom event 1001/121 naming the message (ChatActivity).
            JsonObject extras = new JsonObject(), body = new JsonObject();
            extras.addProperty("eventType", "1001");
            extras.addProperty("eventId", "121");
            extras.addProperty("msgId", msgid);
            extras.addProperty("groupId", s[1]);
            extras.addProperty("operator", user);
            body.add("extras", extras);
            JsonObject ev = chatMessage(user, s[1], "custom", GSON.toJson(body));
            relay(s[1], ev, GROUPS.getOrDefault(s[1], Set.of()));
            receipt(user, "recalled", msgid, s[1], user);
        } else if (groupId != null && c.has("chatMessage")) {
            // A chat message sent over the socket: relayed to the other members and echoed to the
            // sender's connections as its receipt (IMReceiver marks its own message SEND_SUCCESS).
            JsonObject cm = c.getAsJsonObject("chatMessage");
            JsonObject full = chatMessage(user, groupId, str(cm, "msg_type") == null ? "text" : str(cm, "msg_type"), str(cm, "msg_body"));
            for (String k : cm.keySet()) if (!cm.get(k).isJsonNull() && !"from_id".equals(k)) full.add(k, cm.get(k));
            List<String> members = new ArrayList<>(GROUPS.getOrDefault(groupId, Set.of()));
            if (c.has("members")) for (JsonElement e : c.getAsJsonArray("members")) if (!members.contains(e.getAsString())) members.add(e.getAsString());
            relay(groupId, full, members);
            for (Channel own : ONLINE.getOrDefault(user, Set.of())) send(own, pushFrame(CHAT, GSON.toJson(chatContent(groupId, full)), user));
        }
    }

    private static JsonObject pushFrame(int type, String content, String to) {
        JsonObject f = frame("PUSH");
        f.addProperty("type", type);
        f.addProperty("pushId", UUID.randomUUID().toString());
        f.addProperty("toUserAccountId", to);
        f.addProperty("content", content);
        return f;
    }

    /** The app's Message JSON (com.draravo.lib_websocket.im.bean.Message, serialized names). */
    private static JsonObject chatMessage(String from, String groupId, String type, String body) {
        long now = System.currentTimeMillis();
        JsonObject m = new JsonObject();
        m.addProperty("msgid", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("create_time", now);
        m.addProperty("msg_ctime", now);
        m.addProperty("from_id", from);
        m.addProperty("from_type", "user");
        m.addProperty("target_id", groupId);
        m.addProperty("target_type", "group");
        m.addProperty("msg_type", type);
        m.addProperty("msg_body", body);
        return m;
    }

    private static JsonObject frame(String command) {
        JsonObject f = new JsonObject();
        f.addProperty("command", command);
        f.addProperty("createDate", System.currentTimeMillis());
        f.addProperty("platform", "SERVER");
        return f;
    }

    private static void send(Channel ch, JsonObject f) { ch.writeAndFlush(new TextWebSocketFrame(GSON.toJson(f))); }

    private static void bind(Channel ch, String user) {
        String old = ch.attr(USER).getAndSet(user);
        if (old != null && ONLINE.containsKey(old)) ONLINE.get(old).remove(ch);
        ONLINE.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet()).add(ch);
        log("user " + user + " online (" + ch.remoteAddress() + ")");
    }

    private static String resolve(String token) {
        Function<String, String> r = tokens;
        return r == null ? token : r.apply(token);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject json(String s) {
        try {
            JsonElement e = s == null ? null : JsonParser.parseString(s);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void log(String s) { System.out.println("[im] " + s); }

    /** One client connection: the HTTP upgrade, then WebSocket frames. */
    private static final class Conn extends SimpleChannelInboundHandler<Object> {
        private WebSocketServerHandshaker handshaker;

        @Override protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
            Channel ch = ctx.channel();
            if (msg instanceof FullHttpRequest) upgrade(ctx, (FullHttpRequest) msg);
            else if (msg instanceof CloseWebSocketFrame) handshaker.close(ch, ((CloseWebSocketFrame) msg).retain());
            else if (msg instanceof PingWebSocketFrame) ch.writeAndFlush(new PongWebSocketFrame(((PingWebSocketFrame) msg).content().retain()));
            else if (msg instanceof TextWebSocketFrame) {
                String text = ((TextWebSocketFrame) msg).text();
                try { onText(ch, text); } catch (RuntimeException e) { log("bad frame dropped (" + e + "): " + text); }
            }
        }

        private void upgrade(ChannelHandlerContext ctx, FullHttpRequest req) {
            QueryStringDecoder q = new QueryStringDecoder(req.uri());
            if (!PATH.equals(q.path())) { refuse(ctx, HttpResponseStatus.NOT_FOUND); return; }
            String auth = req.headers().get(HttpHeaderNames.AUTHORIZATION);
            String token = first(q, "token", "access_token");
            if (token == null) token = req.headers().get("token");
            if (token == null && auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
            String user = first(q, "userId", "userName", "accountId");
            if (token != null && !token.isEmpty()) {
                user = resolve(token);
                if (user == null) { log("unknown token refused: " + token); refuse(ctx, HttpResponseStatus.UNAUTHORIZED); return; }
            }
            String host = req.headers().get(HttpHeaderNames.HOST, "127.0.0.1");
            handshaker = new WebSocketServerHandshakerFactory("ws://" + host + PATH, null, true).newHandshaker(req);
            if (handshaker == null) { WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel()); return; }
            String u = user;
            handshaker.handshake(ctx.channel(), req).addListener(f -> { if (f.isSuccess() && u != null) bind(ctx.channel(), u); });
        }

        private static String first(QueryStringDecoder q, String... keys) {
            for (String k : keys) {
                List<String> v = q.parameters().get(k);
                if (v != null && !v.isEmpty() && !v.get(0).isEmpty()) return v.get(0);
            }
            return null;
        }

        private static void refuse(ChannelHandlerContext ctx, HttpResponseStatus status) {
            DefaultFullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status,
                    Unpooled.copiedBuffer(status.toString(), CharsetUtil.UTF_8));
            res.headers().set(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
            ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        }

        @Override public void channelInactive(ChannelHandlerContext ctx) {
            String u = ctx.channel().attr(USER).get();
            Set<Channel> chs = u == null ? null : ONLINE.get(u);
            if (chs != null && chs.remove(ctx.channel())) log("user " + u + " offline");
        }

        @Override public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            log("connection error: " + cause);
            ctx.close();
        }
    }
}
