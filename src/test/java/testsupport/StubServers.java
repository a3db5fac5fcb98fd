package testsupport;

import java.net.BindException;
import stubs.im.ImServer;
import stubs.server.StubServer;

/** Starts the backend and IM stand-ins once, on the addresses that the app's settings default to. */
public final class StubServers {
    private static boolean started;

    public static synchronized void ensureStarted() throws Exception {
        if (started) return;
        try {
            // The app's settings (EnvConfig) name the ports; a run may move them with -Dapp.gateway.url / -Dapp.im.url.
            StubServer.start(java.net.URI.create(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/")).getPort());
            ImServer.start(java.net.URI.create(System.getProperty("app.im.url", "ws://127.0.0.1:8091/im")).getPort());
        } catch (BindException alreadyServing) {
            // Another Robolectric sandbox of this run started them.
        }
        started = true;
    }

    private StubServers() {}
}
