// Stand-in for JPush's JPushInterface (the push vendor's SDK is served by no registry).
// Push needs the vendor's service, which this machine lacks: the calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }

    public static void goToAppNotificationSettings(Context context) {
    }
}
