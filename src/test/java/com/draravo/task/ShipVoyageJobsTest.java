/*
 * Robolectric tests that open voyage, ship and port screens against the stub backend and wait for
 * the stub's seeded data to appear. Each test logs in as a seeded phone number and fetches ids or
 * records with `Session.call`. It then reaches a screen by building MainActivity or navigating an
 * ARouter route, and builds the next activity from the intent `Session.nextStarted` returns. The
 * shared helpers find, rowWith and texts come from TaskShipJobsTest, and idOf here picks an id out
 * of a returned list. One test creates extra inquiries and afterwards clears their consignerId in
 * the stub's store, so the seeded lists seen by the other tests stay as they were.
 */
package com.draravo.task;

import static com.draravo.task.TaskShipJobsTest.find;
import static com.draravo.task.TaskShipJobsTest.rowWith;
import static com.draravo.task.TaskShipJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.chat.state.FlowResult;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draravo.order.ui.activity.OrderMyQuoteActivity;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.seamap.data.SmLocationPortInfoEntity;
import com.draravo.seamap.ui.activity.SmPortInfoActivity;
import com.draravo.ship.databinding.ShipMainFragmentBinding;
import com.draravo.ship.ui.ShipAttentionActivity;
import com.draravo.ship.ui.ShipDetailActivity;
import com.draravo.ship.ui.ShipInvitationActivity;
import com.draravo.ship.ui.ShipOrderActivity;
import com.draravo.ship.ui.fagment.ShipInvitationItemFragment;
import com.draravo.ship.ui.fagment.ShipListItemFragment;
import com.draravo.ship.ui.fagment.ShipMainFragment;
import com.draravo.ship.ui.ShipPortsHistoryActivity;
import com.draravo.voyage.ui.fragment.VoyageItemOrderFragment;
import com.draravo.voyage.ui.fragment.VoyageMainFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

/** The voyage tab, a ship's port calls and their detail, a port's info; against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ShipVoyageJobsTest {

    /** The voyage manager's voyage tab lists the orders it follows. */
    @Test
    public void voyageTabListsOrders() throws Exception {
        // Logging in with this number as voyageManager gives a main screen that holds a
        // VoyageMainFragment.
        Session.login("13800000004", "voyageManager", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VoyageMainFragment tab = find(main.getSupportFragmentManager(), VoyageMainFragment.class).get(0);
        // The first VoyageItemOrderFragment in the tab's child manager is taken as the list of all
        // orders.
        VoyageItemOrderFragment all = find(tab.getChildFragmentManager(), VoyageItemOrderFragment.class).get(0);
        // The list loads asynchronously, so the test polls with `Session.await` instead of
        // checking once; the screen's texts are the failure message, so a failure shows what was
        // on screen.
        assertTrue(texts(all.getView()), Session.await(50, () -> texts(all.getView()).contains("Ocean Star")));
    }

    /** A voyage-tab order opens its quotation (the order part's quote screen) for the order's quote. */
    @Test
    public void voyageOrderOpensItsQuotation() throws Exception {
        Session.login("13800000004", "voyageManager", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VoyageMainFragment tab = find(main.getSupportFragmentManager(), VoyageMainFragment.class).get(0);
        VoyageItemOrderFragment all = find(tab.getChildFragmentManager(), VoyageItemOrderFragment.class).get(0);
        assertTrue(texts(all.getView()), Session.await(50, () -> texts(all.getView()).contains("Ocean Star")));
        // Clicking the row that shows "Ocean Star" starts the quote screen, whose intent the next
        // line builds.
        rowWith(all.getView(), "Ocean Star").performClick();
        OrderMyQuoteActivity quote = Robolectric.buildActivity(OrderMyQuoteActivity.class, Session.nextStarted()).setup().get();
        android.view.View root = quote.getWindow().getDecorView();
        // "V2401" is expected among the quote screen's texts once its data arrives.
        assertTrue(texts(root), Session.await(50, () -> texts(root).contains("V2401")));
    }

    /** A ship's port history lists its calls; a call opens the ship's detail with the order's services. */
    @Test
    public void shipPortHistoryOpensTheCallsDetail() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // Page 1 of the ship list with type 0 is searched for the ship named "Ocean Star", and
        // idOf returns its shipId.
        String shipId = idOf(Session.call("agg-app/ship/page/list", "{\"current\":1,\"type\":0}").get("data"), "shipId", "shipName", "Ocean Star");
        // The route is given both the id and the name, as the history screen's extras.
        ARouter.getInstance().build("/ship/ports_history").withString("shipId", shipId).withString("shipName", "Ocean Star").navigation();
        ShipPortsHistoryActivity history = Robolectric.buildActivity(ShipPortsHistoryActivity.class, Session.nextStarted()).setup().get();
        android.view.View root = history.getWindow().getDecorView();
        assertTrue(texts(root), Session.await(50, () -> texts(root).contains("Singapore")));

        // The row is looked up inside ports_rv only, so the click lands on a list row and not on
        // some other view showing "Singapore".
        rowWith(history.findViewById(com.draravo.ship.R.id.ports_rv), "Singapore").performClick();
        Intent open = Session.nextStarted();
        assertEquals(ShipDetailActivity.class.getName(), open.getComponent().getClassName());
        ShipDetailActivity detail = Robolectric.buildActivity(ShipDetailActivity.class, open).setup().get();
        android.view.View page = detail.getWindow().getDecorView();
        // The detail must show both the order's "Fresh Water" service and the port, so one loaded
        // field alone does not pass.
        assertTrue(texts(page), Session.await(50, () -> texts(page).contains("Fresh Water") && texts(page).contains("Singapore")));
    }

    /** The ship tab's attention and a ship's orders screens, opened by their routes, list the company's orders. */
    @Test
    public void attentionAndOrderScreensListOrders() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // The same check runs for both routes in turn.
        for (String path : new String[] {"/ship/attention", "/ship/order"}) {
            ARouter.getInstance().build(path).navigation();
            Intent open = Session.nextStarted();
            // "/ship/order" ends with "order" and maps to ShipOrderActivity; "/ship/attention"
            // does not, so it maps to ShipAttentionActivity.
            Class<? extends android.app.Activity> screen = path.endsWith("order") ? ShipOrderActivity.class : ShipAttentionActivity.class;
            assertEquals(screen.getName(), open.getComponent().getClassName());
            android.view.View root = Robolectric.buildActivity(screen, open).setup().get().getWindow().getDecorView();
            // The path leads the failure message, so a failure names the screen that lacked "Sea
            // Breeze".
            assertTrue(path + texts(root), Session.await(50, () -> texts(root).contains("Sea Breeze")));
        }
    }

    /** The ships page's history link opens the ship's invitation screen, which lists the inquiry the stub keeps for it. */
    @Test
    public void invitationScreenListsTheShipsInquiry() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // An empty status filter is sent, and the first record becomes the inquiry whose ship,
        // port and type are checked below.
        JsonObject inq = Session.call("agg-app/inquiry/search", "{\"current\":1,\"size\":20,\"query\":{\"status\":[]}}")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShipMainFragment tab = find(main.getSupportFragmentManager(), ShipMainFragment.class).get(0);
        ((ShipMainFragmentBinding) tab.getBinding()).shipVp.setCurrentItem(1);
        ShipListItemFragment ships = find(tab.getChildFragmentManager(), ShipListItemFragment.class).get(0);
        String ship = inq.get("shipName").getAsString();
        assertTrue("ships shown", Session.await(50, () -> texts(ships.getView()).contains(ship)));
        // The click goes to the row's ship_history_tv view rather than the row itself, and that
        // view starts the invitation screen.
        rowWith(ships.getView(), ship).findViewById(com.draravo.ship.R.id.ship_history_tv).performClick();
        android.view.View root = Robolectric.buildActivity(ShipInvitationActivity.class, Session.nextStarted()).setup().get().getWindow().getDecorView();
        String port = inq.get("arrivalPortName").getAsString(), type = inq.get("orderTypeName").getAsString();
        // The invitation screen must show both the inquiry's arrival port and its order type name.
        assertTrue(texts(root), Session.await(50, () -> texts(root).contains(port) && texts(root).contains(type)));
        // The Invitations tab labels each inquiry: a saved draft "Unpublished", the seeded one (its quote accepted) "Delegated".
        Session.call("agg-app/inquiry/create", "{\"shipId\":\"" + inq.get("shipId").getAsString() + "\",\"orderTypeId\":\"" + inq.get("orderTypeId").getAsString() + "\"}");
        ((ShipMainFragmentBinding) tab.getBinding()).shipVp.setCurrentItem(2);
        android.view.View invitations = find(tab.getChildFragmentManager(), ShipInvitationItemFragment.class).get(0).getView();
        assertTrue(Session.await(50, () -> texts(invitations).contains("Delegated") && texts(invitations).contains("Unpublished")));
        // The draft's row must show its tv_status label, not hide it.
        assertEquals(android.view.View.VISIBLE, rowWith(invitations, "Unpublished").findViewById(com.draravo.ship.R.id.tv_status).getVisibility());
    }

    /** The invitation screen, flung to its end, loads the ship's next page of inquiries. */
    @Test
    public void invitationScreenLoadsTheNextPage() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        JsonObject inq = Session.call("agg-app/inquiry/search", "{\"current\":1,\"size\":20,\"query\":{\"status\":[]}}")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        java.util.List<String> made = new java.util.ArrayList<>();
        // Twenty more inquiries are created for the seeded inquiry's segment, and their ids are
        // kept for the cleanup in the finally block.
        for (int i = 0; i < 20; i++)
            made.add(Session.call("agg-app/inquiry/create", "{\"segmentId\":\"" + inq.get("segmentId").getAsString() + "\",\"orderTypeId\":\"" + inq.get("orderTypeId").getAsString() + "\"}").getAsJsonObject().get("id").getAsString());
        // The invitation screen is opened directly by its route, with the ship's id and name as
        // extras.
        ARouter.getInstance().build("/ship/invitation").withString("shipId", inq.get("shipId").getAsString()).withString("shipName", inq.get("shipName").getAsString()).navigation();
        ShipInvitationActivity screen = Robolectric.buildActivity(ShipInvitationActivity.class, Session.nextStarted()).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(com.draravo.ship.R.id.ports_rv);
        assertTrue("first page", Session.await(50, () -> rv.getAdapter().getItemCount() == 21)); // 20 rows and the footer
        // A large vertical fling scrolls the list to its end, which is meant to trigger loading
        // the next page.
        rv.fling(0, 20000);
        try {
            // A count above 21 means rows were appended after the first page of 20 and its footer.
            assertTrue("next page", Session.await(50, () -> rv.getAdapter().getItemCount() > 21));
        } finally { // the owner's other lists in this class stay as seeded
            // This runs even when the next-page assertion fails; it blanks consignerId on each
            // created inquiry in the stub's kept "inquiries" store.
            for (String id : made) testsupport.StubServers.server.kept("inquiries", id).addProperty("consignerId", "");
        }
    }

    /** The port info screen, opened by its route with a port id, loads that port's info. */
    @Test
    public void portInfoScreenLoadsThePort() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        // A keyword search for "Singapore" returns records, and idOf takes the id of the one whose
        // name is exactly "Singapore".
        String portId = idOf(Session.call("agg-app/port/list", "{\"current\":1,\"keyword\":\"Singapore\"}").get("records"), "id", "name", "Singapore");
        ARouter.getInstance().build("/sea/port_info").withString(SmPortInfoActivity.KEY_EXTRA_PAGE, portId).navigation();
        SmPortInfoActivity port = Robolectric.buildActivity(SmPortInfoActivity.class, Session.nextStarted()).setup().get();
        // The assertion waits until the view model's port info becomes FlowResult.Success, and the
        // current value, for example a loading or error result, is the failure message.
        assertTrue(String.valueOf(port.getViewModel().getPortInfo().getValue()), Session.await(50, () -> port.getViewModel().getPortInfo().getValue() instanceof FlowResult.Success));
        // The loaded entity sits in the Success result's news data, and it is cast to
        // SmLocationPortInfoEntity.
        SmLocationPortInfoEntity info = (SmLocationPortInfoEntity) ((FlowResult.Success<?>) port.getViewModel().getPortInfo().getValue()).getNews().getData();
        assertEquals("Singapore", info.getPortInfo().getName());
    }

    /**
     * Scans a JSON array and returns the idKey value of the first row whose nameKey equals name;
     * for example, rows [{"shipId":"7","shipName":"Ocean Star"}] with name "Ocean Star" give "7".
     * When no row matches, it throws an AssertionError that includes the whole array, so the test
     * fails showing what the stub returned.
     */
    static String idOf(JsonElement rows, String idKey, String nameKey, String name) {
        for (JsonElement e : rows.getAsJsonArray())
            if (name.equals(e.getAsJsonObject().get(nameKey).getAsString())) return e.getAsJsonObject().get(idKey).getAsString();
        throw new AssertionError("no " + name + " in " + rows);
    }
}
