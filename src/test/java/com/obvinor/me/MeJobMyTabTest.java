/*
 * Exercises MyFragment inside MainActivity for a logged-in outside agent. Before each test,
 * openMyTab taps the My tab, idles the main looper and keeps the visible MyFragment's binding in
 * me. The tests then check the profile card, clearing the cache, the rows that start other
 * screens, the identity and boarding-pass rows refreshed by EventBus events, and logout through a
 * dialog. content and click are static so MeJobQualificationTest can reuse them on the same common
 * row views.
 */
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

/** The My tab of MainActivity for an outside agent (seed user Carol Field). */
@RunWith(RobolectricTestRunner.class)
public class MeJobMyTabTest {
    static { testsupport.StubServers.ensureStarted(); }

    private MainActivity host;
    /**
     * Set by openMyTab from whichever MyFragment is visible once the tab has switched.
     */
    private MeFragmentBinding me;

    @Before
    public void openMyTab() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(com.draravo.principal.R.id.layout_my).performClick();
        // Runs the fragment transaction started by the tab tap before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment && f.isVisible()) me = (MeFragmentBinding) ((MyFragment) f).getBinding();
    }

    @Test
    public void profileCardShowsCompanyAndRoleFromTheServer() throws Exception {
        // The company name comes from the server's user info, so it is polled for.
        assertTrue(Session.await(() -> "Portside Field Services".contentEquals(me.meAccountTv.getText())));
        assertEquals(host.getString(R.string.me_agency_out), me.userTypeTv.getText().toString());
        assertEquals(View.VISIBLE, me.meIdentityCl.getVisibility());
        Fragment tab = host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        // ViewModelProvider on the fragment returns the view model that fragment already owns, the
        // same one its screen observes, not a fresh instance.
        com.obvinor.me.viewmodel.MeFragmentViewModel vm = new androidx.lifecycle.ViewModelProvider(tab).get(com.obvinor.me.viewmodel.MeFragmentViewModel.class);
        assertTrue(Session.await(() -> vm.getAccountRoleFlow().getValue() != null));
        // Idling lets the observer of the account role run before the change-role row is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, me.meChangeRoleTv.getVisibility()); // an agent on a company account (no guest) may change role
    }

    @Test
    public void clearCacheEmptiesTheDiskCache() throws Exception {
        // An entry is put in first, so clearing can be seen to remove something.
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
        // Each pair names a MeFragmentBinding field and the activity its row must start. Fields
        // are read by reflection so one loop covers every row.
        String[][] links = {{"meMailCl", "EmailResetStepFirstActivity"}, {"meHelpCl", "MeHelpActivity"},
                {"managerCl", "StaffAuditActivity"}, {"meCloseAccountBtn", "AccountCloseActivity"}, {"meUserInfoCl", "MePersonalActivity"}};
        for (String[] link : links) {
            click((View) MeFragmentBinding.class.getField(link[0]).get(me));
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only its own row's start.
            assertEquals("com.obvinor.me.ui.activity." + link[1], shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void approvedIdentityOpensItsInfo() throws Exception {
        // The certificate is created for the current user and set to audit 2, the approved state.
        // IDENTITY_UPDATE then makes the tab reload its identity row until it reads
        // me_identify_en.
        Session.call("agg-app/qualification/createCert", "{\"idType\":1,\"idName\":\"Carol Field\",\"idNo\":\"E7654321\",\"gender\":1}");
        StubServers.server.kept("certs", Session.call("agg-app/qualification/getUserCert", "{}").get("id").getAsString()).addProperty("audit", 2);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvinor.lib_common.data.MessageEvent("IDENTITY_UPDATE", null));
        String verified = host.getString(R.string.me_identify_en);
        assertTrue(Session.await(() -> verified.equals(content(me.meIdentityCl))));
        Session.routeHere();
        click(me.meIdentityCl);
        android.content.Intent open = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(com.obvinor.me.ui.activity.IdentityInfoActivity.class.getName(), open.getComponent().getClassName());
        android.app.Activity info = Robolectric.buildActivity(com.obvinor.me.ui.activity.IdentityInfoActivity.class, open).setup().get();
        com.obvinor.me.databinding.MeActivityIdentityInfoBinding b = (com.obvinor.me.databinding.MeActivityIdentityInfoBinding) ((com.obvinor.me.ui.activity.IdentityInfoActivity) info).getBinding();
        assertEquals("Carol Field", content(b.nameClv));
        assertEquals(app.util.CryptoUtils.maskIdCard("E7654321").getResult(), content(b.cardNoClv));
    }

    @Test
    public void approvedBoardingPassesAreCounted() throws Exception {
        // Counts the approved cards the server already holds for this user, then adds one more.
        // The row must read the count, the language's separator, and the singular or plural label.
        String user = Session.call("agg-app/user/getUserInfo", "{}").get("id").getAsString();
        int approved = 0;
        for (com.google.gson.JsonObject card : StubServers.server.kept("boardCards"))
            if (user.equals(card.get("userId").getAsString()) && card.get("audit").getAsInt() == 2) approved++;
        StubServers.server.keep("boardCards", new com.google.gson.Gson().fromJson("{\"userId\":\"" + user + "\",\"boardNo\":\"BP-77\",\"boardRole\":2,\"icpScope\":1,\"audit\":2}", com.google.gson.JsonObject.class)); // approved
        approved++;
        int passes = approved;
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvinor.lib_common.data.MessageEvent("BOARD_CARD_UPDATE", null));
        // For example, with no approved cards before, passes is 1 and the singular me_board_num is
        // used; any other count takes me_board_nums.
        String count = passes + app.chat2.LanguageManager.Companion.getInstance().getSeparator() + host.getString(passes == 1 ? R.string.me_board_num : R.string.me_board_nums);
        assertTrue(Session.await(() -> count.equals(content(me.meShipCl))));
    }

    @Test
    public void logoutFromTheDialogOpensTheLogin() throws Exception {
        Session.routeHere();
        me.meLoginOutBtn.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The logout dialog is shown under MyFragment's class name as its tag.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        // Confirming is the step that must start LoginActivity.
        dialog.getDialog().findViewById(com.draravo.lib_common.R.id.common_dialog_confirm_btn).performClick();
        android.content.Intent next = Session.nextStarted();
        assertEquals(com.draravo.login.ui.LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Text of the value TextView inside a labelled row from the common library.
     */
    static String content(View label) {
        return ((android.widget.TextView) label.findViewById(com.draravo.lib_common.R.id.common_msg_tv)).getText().toString();
    }

    static void click(View label) {
        // A row's listener may sit on its root or deeper down. This descends through first
        // children until a view has a listener or has no children, and clicks the view it reached
        // either way.
        View v = label;
        while (!v.hasOnClickListeners() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) v = ((ViewGroup) v).getChildAt(0);
        v.performClick();
    }
}
