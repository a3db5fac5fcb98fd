// Stand-in for JPush's NotificationMessage (the push vendor's SDK is served by no registry): the notification's extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras = "";
}
