// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk): the engine's callbacks that the app overrides.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /**
     * Has only totalDuration here; Agora's RtcStats carries many more call statistics.
     */
    public static class RtcStats {
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRtcStats(RtcStats stats) {}
    public void onRequestToken() {}
    public void onTokenPrivilegeWillExpire(String token) {}
}
