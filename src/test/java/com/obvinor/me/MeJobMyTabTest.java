package com.obvinor.me;

import testsupport.StubServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.obvinor.me.databinding.MeFragmentBinding;
import androidx.fragment.app.Fragment;
import com.draravo.principal.ui.activity.MainActivity;
import com.obvinor.me.ui.fragment.MyFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

/** Job 1: the My tab of MainActivity for an outside agent (seed user Carol Field). */
@RunWith(RobolectricTestRunner.class)
public class MeJobMyTabTest {
    static { testsupport.StubServers.ensureStarted(); }

    private MainActivity host;
    private MeFragmentBinding me;

    @Before
    public void openMyTab() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(com.draravo.principal.R.id.layout_my).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment && f.isVisible()) me = (MeFragmentBinding) ((MyFragment) f).getBinding();
    }

    @Test
    public void profileCardShowsCompanyAndRoleFromTheServer() throws Exception {
        assertTrue(Session.await(() -> "Portside Field Services".contentEquals(me.meAccountTv.getText())));
        assertEquals(host.getString(R.string.me_agency_out), me.userTypeTv.getText().toString());
        assertEquals(View.VISIBLE, me.meIdentityCl.getVisibility());
    }

    @Test
    public void clearCacheEmptiesTheDiskCache() throws Exception {
        CacheDiskStaticUtils.put("me-test", "cached");
        click(me.meClearCacheCl);
        assertNull(CacheDiskStaticUtils.getString("me-test"));
        String done = host.getString(R.string.me_clear_cache_success);
        assertTrue(Session.await(() -> done.equals(MeToast.latest())));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        assertTrue(Session.await(() -> "Portside Field Services".contentEquals(me.meAccountTv.getText()))); // user info kept
        Session.routeHere();
        String[][] links = {{"meMailCl", "EmailResetStepFirstActivity"}, {"meHelpCl", "MeHelpActivity"},
                {"managerCl", "StaffAuditActivity"}, {"meCloseAccountBtn", "AccountCloseActivity"}};
        for (String[] link : links) {
            click((View) MeFragmentBinding.class.getField(link[0]).get(me));
            assertEquals("com.obvinor.me.ui.activity." + link[1], shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    static void click(View label) {
        View v = label;
        while (!v.hasOnClickListeners() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) v = ((ViewGroup) v).getChildAt(0);
        v.performClick();
    }
}
