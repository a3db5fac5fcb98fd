// Stand-in for Meituan Walle's WalleChannelReader (served by no registry). Walle reads the channel
// written into the installed APK's signing block; the host has no APK, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
