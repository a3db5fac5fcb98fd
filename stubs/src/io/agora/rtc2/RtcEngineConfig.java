// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk): the engine's configuration.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mChannelProfile;
    public IRtcEngineEventHandler mEventHandler;
}
