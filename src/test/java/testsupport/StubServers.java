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
            StubServer.start(8090);
            ImServer.start(8091);
        } catch (BindException alreadyServing) {
            // Another Robolectric sandbox of this run started them.
        }
        started = true;
    }

    private StubServers() {}
}
