// Stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk): the options of a channel join.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Integer clientRoleType;
}
