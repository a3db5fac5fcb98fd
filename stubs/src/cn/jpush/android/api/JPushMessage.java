// Stand-in for JPush's JPushMessage (the push vendor's SDK is served by no registry): an alias operation's result.
package cn.jpush.android.api;

public class JPushMessage {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
