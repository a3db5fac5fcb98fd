/*
 * Drives MainActivity's task, ship and sea map tabs under Robolectric against the stub backend,
 * logging in as a given role through Session and then reading what the fragments' views show.
 * Fragments are reached through find, which walks the fragment tree depth-first. Views are reached
 * through first. Shown text is read through texts, which forces a fixed layout on each
 * RecyclerView so that its rows are bound before they are read. rowWith combines first and texts
 * to pick the list row showing a label, and followed asks the backend directly so that a tap can
 * be checked on the server side. TaskFilterJobsTest imports these static helpers.
 */
package com.draravo.task;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.obvinor.lib_common.widget.SearchView;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.draravo.order.ui.activity.InvitationOverViewActivity;
import com.draravo.principal.ui.activity.MainActivity;
import android.webkit.WebView;
import com.draravo.seamap.ui.fragment.SeaMapFragment;
import com.draravo.seamap.databinding.FragmentSeaMapBinding;
import com.draravo.web.activity.WebViewFragment;
import com.draravo.web.widget.WebViewJavascriptInterface;
import org.robolectric.Shadows;
import com.draravo.ship.databinding.ShipMainFragmentBinding;
import com.draravo.ship.ui.fagment.ShipListItemFragment;
import com.draravo.ship.ui.fagment.ShipMainFragment;
import com.draravo.ship.ui.fagment.ShipOrderItemFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.draravo.task.databinding.TaskFragmentBinding;
import com.draravo.task.databinding.TaskMainFragmentBinding;
import com.draravo.task.ui.fragment.TaskMainFragment;
import com.draravo.task.ui.fragment.TaskQuotationFragment;
import com.google.gson.JsonObject;
import testsupport.StubServers;
import com.draravo.task.ui.fragment.TaskOrderItemFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

/** The task, voyage and ship home tabs and the sea map, from MainActivity against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class TaskShipJobsTest {

    /**
     * An inside agent's task tab lists the agency's orders, each with its status tag; its quotations strip lists
     * the quote the owner accepted under Delegated, and an inquiry the owner closed under Closed.
     */
    @Test
    public void taskTabListsOrders() throws Exception {
        // Started here because the stub's kept store is read and written before any login in this
        // test.
        StubServers.ensureStarted();
        // A deep copy of the first kept inquiry, with its id removed, so the inquiry that is kept
        // and closed below is separate from the seed one under its own id.
        JsonObject inquiry = StubServers.server.kept("inquiries").get(0).deepCopy();
        inquiry.remove("id");
        inquiry.addProperty("status", 1);
        String closed = StubServers.server.keep("inquiries", inquiry).get("id").getAsString();
        // The inquiry is closed as the owner, straight through the backend, before switching to
        // the inside agent whose tabs are checked.
        Session.login("13800000001", "Ship Owner", null);
        Session.call("agg-app/inquiry/close", "{\"cancelList\":[{\"orderInquiryId\":\"" + closed + "\"}]}");
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside");
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // find walks the manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskMainFragment tab = find(main.getSupportFragmentManager(), TaskMainFragment.class).get(0);
        // find lists fragments depth-first, so get(0) is the first order list found under the tab.
        TaskOrderItemFragment all = find(tab.getChildFragmentManager(), TaskOrderItemFragment.class).get(0);
        // Waits for the stub's response to reach the list; on failure the message carries every
        // text the list showed.
        assertTrue(texts(all.getView()), Session.await(50, () -> texts(all.getView()).contains("Ocean Star")));
        TextView tag = rowWith(all.getView(), "Ocean Star").findViewById(R.id.tv_status);
        assertTrue("the order's status tag", tag.getVisibility() == View.VISIBLE && tag.length() > 0);

        ((TaskMainFragmentBinding) tab.getBinding()).taskVp.setCurrentItem(1);
        // The quotations strip is a second pager nested in the tab's page 1, looked up after that
        // page is selected.
        ViewPager strip = ((TaskFragmentBinding) find(tab.getChildFragmentManager(), TaskQuotationFragment.class).get(0).getBinding()).taskVp;
        for (int page : new int[] {3, 4}) { // Delegated, Closed
            strip.setCurrentItem(page);
            View list = ((FragmentPagerAdapter) strip.getAdapter()).getItem(page).getView();
            // The page number picks the label expected beside the ship: 3 gives "Delegated", 4
            // gives "Closed".
            String shown = page == 3 ? "Delegated" : "Closed";
            assertTrue(texts(list), Session.await(50, () -> texts(list).contains("Ocean Star") && texts(list).contains(shown)));
        }
    }

    /** The ship owner's ship tab lists the company's orders and ships; the follow button unfollows a ship on the server. */
    @Test
    public void shipTabListsOrdersAndShipsAndTogglesFollow() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShipMainFragment tab = find(main.getSupportFragmentManager(), ShipMainFragment.class).get(0);
        ShipOrderItemFragment orders = find(tab.getChildFragmentManager(), ShipOrderItemFragment.class).get(0);
        assertTrue("orders shown", Session.await(50, () -> texts(orders.getView()).contains("Sea Breeze")));
        rowWith(orders.getView(), "Sea Breeze").performClick(); // an order opens the overview of the inquiry it came from
        // Robolectric records started activities without launching them, so the overview is built
        // from the intent that the tap started.
        View overview = Robolectric.buildActivity(InvitationOverViewActivity.class, Session.nextStarted()).setup().get().getWindow().getDecorView();
        assertTrue(texts(overview), Session.await(50, () -> texts(overview).contains("Sea Breeze") && texts(overview).contains("Garbage Disposal")));

        ((ShipMainFragmentBinding) tab.getBinding()).shipVp.setCurrentItem(1);
        // Looked up after the ship pager moves to page 1, where the ship list sits.
        ShipListItemFragment ships = find(tab.getChildFragmentManager(), ShipListItemFragment.class).get(0);
        assertTrue("ships shown", Session.await(50, () -> texts(ships.getView()).contains("Pacific Dawn")));
        View row = rowWith(ships.getView(), "Pacific Dawn");
        row.findViewById(com.draravo.ship.R.id.ship_attention_btn).performClick();
        // The result is checked on the server through followed, not on the button's look.
        assertTrue("unfollowed on the server", Session.await(50, () -> !followed("Pacific Dawn")));
    }

    /**
     * Asks the backend for page 1 of the ship list with type 1 and looks for the name in its raw
     * JSON. Any exception becomes an AssertionError, so callers need not declare one.
     */
    static boolean followed(String ship) {
        try {
            return Session.call("agg-app/ship/page/list", "{\"current\":1,\"type\":1}").toString().contains(ship);
        } catch (Exception e) { throw new AssertionError(e); }
    }

    /** The RecyclerView row under v that shows text. */
    static View rowWith(View v, String text) {
        // first takes the first RecyclerView under v depth-first, so v should hold just one list.
        RecyclerView rv = first(v, RecyclerView.class);
        // Called for its side effect: it measures and lays out the list, so the rows exist as
        // children.
        texts(rv);
        // Only laid-out children are searched, so a row beyond the 4000-pixel height that texts
        // lays out is not found, and the method throws.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** The sea map tab opens the chart page (the map is the gateway's H5 chart in a WebView). */
    @Test
    public void seaMapTabLoadsTheChart() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the sea map item of the main tab bar.
        main.findViewById(com.draravo.principal.R.id.layout_seaMap).performClick();
        // A condition that never holds makes await wait its full time, letting the tab switch and
        // the WebView's load run.
        Session.await(50, () -> false);
        SeaMapFragment map = find(main.getSupportFragmentManager(), SeaMapFragment.class).get(0);
        assertTrue(map.isVisible());
        WebView web = first(find(main.getSupportFragmentManager(), WebViewFragment.class).get(0).getView(), WebView.class);
        // Robolectric's WebView shadow records the URL passed to loadUrl without rendering it.
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://") && url.contains("/chart"));
    }

    /** Sea map: a tap on a port of the chart page (the page's own bridge call) opens the port's info panel. */
    @Test
    public void seaMapPortTapOpensPortInfo() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.draravo.principal.R.id.layout_seaMap).performClick();
        Session.await(50, () -> false);
        SeaMapFragment map = find(main.getSupportFragmentManager(), SeaMapFragment.class).get(0);
        WebView web = first(find(main.getSupportFragmentManager(), WebViewFragment.class).get(0).getView(), WebView.class);
        String page;
        // The page is fetched from the URL the WebView was given, because the shadow renders
        // nothing and the bridge call must be read from the page's own markup.
        try (java.io.InputStream in = new java.net.URL(Shadows.shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // Finds the bridge call on the Singapore link and captures its three quoted arguments;
        // each [^']* stops at the next quote, so an argument holding a quote would not match.
        java.util.regex.Matcher tap = java.util.regex.Pattern.compile("NativeJsBridge\\.showPortInfo\\('([^']*)','([^']*)','([^']*)'\\)\">Singapore").matcher(page);
        assertTrue(page, tap.find());
        // The object registered under NativeJsBridge is taken from the shadow and called directly,
        // as the page's tap would call it.
        WebViewJavascriptInterface bridge = (WebViewJavascriptInterface) Shadows.shadowOf(web).getJavascriptInterface("NativeJsBridge");
        bridge.showPortInfo(tap.group(1), tap.group(2), tap.group(3));
        FragmentSeaMapBinding b = (FragmentSeaMapBinding) map.getBinding();
        // Both the panel's visibility and the port name are required, so a panel left open from an
        // earlier port does not pass.
        assertTrue("port panel", Session.await(50, () -> b.layoutPanel.getVisibility() == View.VISIBLE && "Singapore".contentEquals(b.tvPort.getText())));
        assertTrue(texts(b.tvCode), texts(b.tvCode).contains("SGSIN"));
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    static <T extends Fragment> List<T> find(FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is checked, then all of its descendants are added before its
        // next sibling, so matches at any nesting depth are found in that order.
        List<T> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add((T) f);
            out.addAll(find(f.getChildFragmentManager(), type));
        }
        return out;
    }

    /**
     * Returns v itself when it matches, otherwise the first match among its children in order, or
     * null when none matches; openCalendar relies on that null.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** Every text shown under v, laid out so RecyclerView rows exist. */
    static String texts(View v) {
        // A missing view adds nothing, so texts(null) gives an empty string.
        if (v == null) return "";
        if (v instanceof RecyclerView) {
            // A RecyclerView binds rows only during layout, so an exact 1080 by 4000 pixel size
            // gives it room to create the rows that fit.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        StringBuilder sb = new StringBuilder();
        // Each TextView's text ends with a newline so that neighbouring texts do not run together
        // into false matches; containers are visited before their children.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
