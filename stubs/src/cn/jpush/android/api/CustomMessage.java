// Stand-in for JPush's CustomMessage (the push vendor's SDK is served by no registry).
package cn.jpush.android.api;

public class CustomMessage {
}
