// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose engine needs the device's native library.
// Joining and leaving go through the stub server's rtc/* routes (stubs.server.RtcRoutes, address from the
// setting app.gateway.url); a polling thread reports the other clients' joins and leaves of the channel to
// the handlers, on its own thread as the real engine does. No media is carried; a client's local audio
// turned off or on reaches the others of the channel as the remote audio muted or unmuted (reasons 5/6).
package io.agora.rtc2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private volatile String channel;
    private volatile int uid;
    private volatile Thread poller;
    private long joinedAt;
    private volatile boolean localAudio = true;

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        RtcEngine engine = new RtcEngine();
        if (config.mEventHandler != null) engine.handlers.add(config.mEventHandler);
        return engine;
    }

    public boolean addHandler(IRtcEngineEventHandler handler) { return handlers.add(handler); }

    public boolean removeHandler(IRtcEngineEventHandler handler) { return handlers.remove(handler); }

    /**
     * Ignores the token and the options, and calls the connected and joined handlers on the
     * caller's thread before returning; Agora's engine reports a join later on its own callback
     * thread.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channel != null) return -17; // ERR_JOIN_CHANNEL_REJECTED: already in a channel
        JsonObject joined;
        try {
            joined = post("rtc/join", channelId, uid, 0).getAsJsonObject();
        } catch (Exception e) {
            return -1;
        }
        this.channel = channelId;
        this.uid = uid;
        joinedAt = System.currentTimeMillis();
        Thread t = new Thread(() -> poll(channelId, joined.get("since").getAsInt()), "rtc-engine");
        t.setDaemon(true);
        poller = t;
        for (IRtcEngineEventHandler h : handlers) h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, 0);
        for (IRtcEngineEventHandler h : handlers) h.onJoinChannelSuccess(channelId, uid, 0);
        for (JsonElement m : joined.getAsJsonArray("members"))
            for (IRtcEngineEventHandler h : handlers) h.onUserJoined(m.getAsInt(), 0);
        t.start();
        return 0;
    }

    public int leaveChannel() {
        String left = channel;
        if (left == null) return 0;
        channel = null;
        poller = null;
        try {
            post("rtc/leave", left, uid, 0);
        } catch (Exception ignored) {
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        // Called synchronously here; Agora reports onLeaveChannel asynchronously after the leave.
        for (IRtcEngineEventHandler h : handlers) h.onLeaveChannel(stats);
        return 0;
    }

    /**
     * Only sends a mute or unmute to the stub server; Agora's engine starts or stops local audio
     * capture.
     */
    public int enableLocalAudio(boolean enabled) {
        if (enabled == localAudio) return 0;
        localAudio = enabled;
        String in = channel;
        if (in == null) return 0;
        try {
            post(enabled ? "rtc/unmute" : "rtc/mute", in, uid, 0);
        } catch (Exception e) {
            return -1;
        }
        return 0;
    }

    /**
     * This method and the three video methods below do nothing and return 0; Agora's engine
     * switches the audio route, enables video and binds the views.
     */
    public int setEnableSpeakerphone(boolean enabled) { return 0; }

    public int enableVideo() { return 0; }

    public int setupLocalVideo(io.agora.rtc2.video.VideoCanvas local) { return 0; }

    public int setupRemoteVideo(io.agora.rtc2.video.VideoCanvas remote) { return 0; }

    private void poll(String channelId, int since) {
        while (poller == Thread.currentThread()) {
            try {
                for (JsonElement e : post("rtc/events", channelId, uid, since).getAsJsonArray()) {
                    since++;
                    JsonObject ev = e.getAsJsonObject();
                    int other = ev.get("uid").getAsInt();
                    if (other == uid || poller != Thread.currentThread()) continue;
                    String type = ev.get("type").getAsString();
                    for (IRtcEngineEventHandler h : handlers) {
                        if ("join".equals(type)) h.onUserJoined(other, 0);
                        else if ("leave".equals(type)) h.onUserOffline(other, 0);
                        // remote audio stopped (0), remote muted (5); decoding (2), remote unmuted (6)
                        else if ("mute".equals(type)) h.onRemoteAudioStateChanged(other, 0, 5, 0);
                        else h.onRemoteAudioStateChanged(other, 2, 6, 0);
                    }
                }
                Thread.sleep(100);
            } catch (Exception e) {
                return;
            }
        }
    }

    private static JsonElement post(String path, String channelId, int uid, int since) throws Exception {
        URL url = new URL(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/") + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("channel", channelId);
        body.addProperty("uid", uid);
        body.addProperty("since", since);
        try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }
}
