// Stand-in for the real-time media service (Agora) that the RtcEngine stand-in (stubs/src/io/agora/rtc2)
// talks to: it keeps who is in each channel and a log of joins and leaves, which each client polls,
// so two clients of one channel see each other join and leave, and mute and unmute their audio. No media
// is carried.
package stubs.server;

import static stubs.server.Store.o;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RtcRoutes {
    private static final Map<String, List<Integer>> members = new HashMap<>();
    private static final Map<String, JsonArray> events = new HashMap<>();

    static void register(StubServer srv) {
        srv.openOn("rtc/join", r -> change(r.s("channel"), "join", r.i("uid", 0)));
        srv.openOn("rtc/leave", r -> change(r.s("channel"), "leave", r.i("uid", 0)));
        srv.openOn("rtc/mute", r -> change(r.s("channel"), "mute", r.i("uid", 0)));
        srv.openOn("rtc/unmute", r -> change(r.s("channel"), "unmute", r.i("uid", 0)));
        srv.openOn("rtc/events", r -> {
            synchronized (members) {
                JsonArray all = events.getOrDefault(r.s("channel"), new JsonArray()), after = new JsonArray();
                for (int i = r.i("since", 0); i < all.size(); i++) after.add(all.get(i));
                return after;
            }
        });
    }

    /** Records a join, leave, mute or unmute; a join answers the members already there and the log position after it. */
    private static Object change(String channel, String type, int uid) {
        synchronized (members) {
            List<Integer> in = members.computeIfAbsent(channel, c -> new ArrayList<>());
            JsonArray log = events.computeIfAbsent(channel, c -> new JsonArray());
            JsonArray before = new JsonArray();
            in.forEach(before::add);
            if (type.equals("join")) { if (!in.contains(uid)) in.add(uid); } else if (type.equals("leave")) in.remove((Integer) uid);
            log.add(o("type", type, "uid", uid));
            StubServer.log("rtc " + type + " " + uid + " in " + channel);
            return o("members", before, "since", log.size());
        }
    }
}
