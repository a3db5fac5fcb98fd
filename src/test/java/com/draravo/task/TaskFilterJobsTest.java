package com.draravo.task;

import static com.draravo.task.TaskShipJobsTest.find;
import static com.draravo.task.TaskShipJobsTest.first;
import static com.draravo.task.TaskShipJobsTest.rowWith;
import static com.draravo.task.TaskShipJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.draravo.principal.ui.activity.MainActivity;
import com.draravo.task.databinding.TaskMainFragmentBinding;
import com.draravo.task.ui.fragment.TaskMainFragment;
import com.draravo.task.ui.fragment.TaskOrderItemFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvinor.lib_common.widget.SearchView;
import com.obvinor.lib_common.widget.calendarpicker.core.CalendarView;
import com.obvinor.lib_common.widget.calendarpicker.core.MonthView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.Session;
import testsupport.StubServers;

/**
 * The task tab's filters (ship search box; the drawer's client and service type panels) narrow the
 * outside agent's order list. Carol's agency serves the Sea Breeze order (Garbage Disposal) and two Pacific Dawn
 * crew change orders. Each filter is applied only once the list's first refresh has settled: a refresh layout that
 * is still refreshing ignores autoRefresh, so a filter applied then never reaches the query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi") // a phone's screen, its words measured: the drawer's sections then fill it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskFilterJobsTest {
    private MainActivity main;
    private TaskMainFragment tab;
    private TaskOrderItemFragment all;

    /** Ship: the search box's suggestion for the typed ship filters the list. */
    @Test
    public void shipSearchFiltersOrders() throws Exception {
        open();
        SearchView search = first(tab.getView(), SearchView.class);
        EditText edit = search.findViewById(com.draravo.lib_common.R.id.ship_search_edit);
        edit.performClick();
        edit.setText("Sea Breeze");
        assertTrue("suggestions", Session.await(50, () -> search.getCachedTips("Sea Breeze") != null));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShown("Sea Breeze", "Pacific Dawn");
    }

    /** Client: the drawer's client panel lists the consigners; the one picked narrows the list to its orders. */
    @Test
    public void clientPanelFiltersOrders() throws Exception {
        // A second client, owning the Sea Breeze order, so that the filter has something to tell apart.
        StubServers.ensureStarted();
        JsonObject green = StubServers.server.keep("companies", JsonParser.parseString("{\"name\":\"Green Wave Lines\",\"type\":\"consigner\"}").getAsJsonObject());
        for (JsonObject o : StubServers.server.kept("orders"))
            if ("Garbage Disposal".equals(o.get("name").getAsString())) o.addProperty("consignerId", green.get("id").getAsString());
        open();
        pick(com.draravo.lib_common.R.id.tv_ship_client_content, "Green Wave Lines");
        assertShown("Sea Breeze", "Pacific Dawn");
    }

    /** Service type: the drawer's service type panel lists the order types; the one picked narrows the list. */
    @Test
    public void serviceTypePanelFiltersOrders() throws Exception {
        open();
        pick(com.draravo.lib_common.R.id.tv_ship_service_type_content, "Crew Change - Off Signer");
        assertShown("Pacific Dawn", "Sea Breeze");
    }

    /**
     * Ship status: Arrived shows the orders of ships in port (Pacific Dawn), not those still arriving; the drawer's
     * Order status grid shows every chip, its words whole. The drawer's
     * Search is tapped where it is drawn on the main screen: it lies above the tab bar, which would take the tap.
     */
    @Test
    public void shipStatusFiltersOrders() throws Exception {
        open();
        TaskMainFragmentBinding b = (TaskMainFragmentBinding) tab.getBinding();
        b.ivFilter.performClick();
        for (int i = 0; i < 100 && !b.drawerLayout.isDrawerOpen(Gravity.END); i++) { // the drawer slides in, a step each frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            b.drawerLayout.computeScroll(); // what drawing a frame does (Robolectric draws none)
        }
        androidx.recyclerview.widget.RecyclerView grid = b.filterView.findViewById(com.draravo.lib_common.R.id.rv_oder_status);
        assertEquals("every order status chip shows", grid.getAdapter().getItemCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) { // each chip's words whole ("Service items changed")
            android.widget.TextView chip = grid.getChildAt(i).findViewById(com.draravo.lib_common.R.id.tv_content);
            assertEquals(chip.getText().toString(), 0, chip.getLayout().getEllipsisCount(chip.getLineCount() - 1));
        }
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_state_arrived).performClick();
        android.view.View search = b.filterView.findViewById(com.draravo.lib_common.R.id.tv_search);
        int[] at = new int[2], bar = new int[2];
        search.getLocationInWindow(at);
        first(main.getWindow().getDecorView(), com.draravo.principal.widget.TabLayout.class).getLocationInWindow(bar);
        assertTrue("Search " + at[1] + "+" + search.getHeight() + " above the tab bar at " + bar[1], at[1] + search.getHeight() <= bar[1]);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            main.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + search.getWidth() / 2f, at[1] + search.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        all = find(tab.getChildFragmentManager(), TaskOrderItemFragment.class).get(2); // the Arrived tab, which the filter selects
        assertShown("Pacific Dawn", "Sea Breeze");
    }

    /** Reset clears the anonymous choice too: a Search after it sends no filter, so the count badge stays hidden. */
    @Test
    public void resetClearsTheAnonymousChoice() throws Exception {
        open();
        TaskMainFragmentBinding b = (TaskMainFragmentBinding) tab.getBinding();
        b.ivFilter.performClick();
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_anonymous_yes).performClick();
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_reset).performClick();
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_search).performClick();
        assertEquals(android.view.View.GONE, tab.getView().findViewById(com.draravo.lib_common.R.id.tv_filter_num).getVisibility());
    }

    /** A confirmed ETA/ATA range stays when the calendar is opened again and left by back: Search still sends it (the badge counts it). */
    @Test
    public void backFromTheCalendarKeepsTheConfirmedRange() throws Exception {
        open();
        TaskMainFragmentBinding b = (TaskMainFragmentBinding) tab.getBinding();
        b.ivFilter.performClick();
        View calendar = openCalendar(b.filterView);
        MonthView month = first(calendar, MonthView.class);
        int picked = 0;
        for (int i = 0; picked < 2; i++) if (month.dayViews[i].hasOnClickListeners()) { month.dayViews[i].performClick(); picked++; } // two days of the month shown
        calendar.findViewById(com.draravo.lib_common.R.id.tv_end).performClick(); // confirm
        String shown = ((android.widget.TextView) b.filterView.findViewById(com.draravo.lib_common.R.id.tv_start_time)).getText().toString();
        openCalendar(b.filterView).findViewById(com.draravo.lib_common.R.id.iv_back).performClick();
        assertEquals(shown, ((android.widget.TextView) b.filterView.findViewById(com.draravo.lib_common.R.id.tv_start_time)).getText().toString());
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_search).performClick();
        assertEquals("1", ((android.widget.TextView) tab.getView().findViewById(com.draravo.lib_common.R.id.tv_filter_num)).getText().toString());
    }

    /** Taps the ETA/ATA field until the calendar panel shows its months (the field ignores a tap within a second of the last); the panel's root. */
    private static View openCalendar(View filter) {
        View time = filter.findViewById(com.draravo.lib_common.R.id.layout_time);
        assertTrue("calendar", Session.await(100, () -> {
            if (first(filter, MonthView.class) == null) time.performClick();
            return first(filter, MonthView.class) != null;
        }));
        return (View) first(filter, CalendarView.class).getParent();
    }

    /** Carol's task tab, its "All" order list shown and settled. */
    private void open() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = find(main.getSupportFragmentManager(), TaskMainFragment.class).get(0);
        all = find(tab.getChildFragmentManager(), TaskOrderItemFragment.class).get(0);
        assertTrue(texts(all.getView()), Session.await(50, () -> texts(all.getView()).contains("Pacific Dawn") && settled()));
    }

    private boolean settled() {
        return first(all.getView(), SmartRefreshLayout.class).getState() == RefreshState.None;
    }

    /** Opens the drawer, opens the panel of the given field, picks the row showing text (its name drawn) and presses Search. */
    private void pick(int field, String text) throws Exception {
        TaskMainFragmentBinding b = (TaskMainFragmentBinding) tab.getBinding();
        b.ivFilter.performClick();
        b.filterView.findViewById(field).performClick();
        assertTrue("panel lists " + text, Session.await(50, () -> texts(b.filterView).contains(text)));
        android.view.View row = rowWith(b.filterView.findViewById(com.draravo.lib_common.R.id.recycler_view), text);
        assertTrue("the name shows in its row", row.findViewById(com.draravo.lib_common.R.id.tv_content).getWidth() > 0);
        row.performClick();
        b.filterView.findViewById(com.draravo.lib_common.R.id.tv_search).performClick();
    }

    private void assertShown(String shown, String gone) throws InterruptedException {
        assertTrue(texts(all.getView()), Session.await(50, () -> texts(all.getView()).contains(shown) && !texts(all.getView()).contains(gone)));
    }
}
