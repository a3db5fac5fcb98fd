package testsupport;

import java.net.BindException;
import stubs.im.ImServer;
import stubs.server.StubServer;

/** Starts the backend and IM stand-ins once, on the ports that the app's settings name (the pom chooses free ones). */
public final class StubServers {
    private static boolean started;
    public static StubServer server; // the backend stand-in this JVM started, for tests that read what it keeps

    public static synchronized void ensureStarted() {
        if (started) return;
        try {
            server = StubServer.start(java.net.URI.create(System.getProperty("app.gateway.url", "http://127.0.0.1:8090/")).getPort());
            ImServer.start(java.net.URI.create(System.getProperty("app.im.url", "ws://127.0.0.1:8091/im")).getPort());
        } catch (BindException alreadyServing) {
            // Another Robolectric sandbox of this run started them.
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    private StubServers() {}
}
