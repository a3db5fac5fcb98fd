/*
 * Covers the staff side of the me module. A filled invite form, or StaffViewModel.inviteStaff,
 * leaves a member listed with audit status 0, and StaffAuditEditActivity moves one to status 1
 * with the department and post it picked. IdentityInfoActivity shows a certificate's number masked
 * until a phone code is checked. The helpers pick and pickFirst drive the shared
 * multiple-selection dialog: they find the showing DialogFragment by tag, scroll its list, tick
 * one row and confirm. staff reads the server's staff page for one audit status and finds a member
 * by nickname.
 */
package com.obvinor.me;

import com.alibaba.android.arouter.launcher.ARouter;
import testsupport.StubServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvinor.me.data.CertInfoResVo;
import com.obvinor.me.data.StaffUserVo;
import com.obvinor.me.databinding.MeActivityIdentityInfoBinding;
import com.obvinor.me.databinding.MeActivityInviteMemberBinding;
import com.obvinor.me.databinding.MeActivityStaffAuditEditBinding;
import com.obvinor.me.ui.activity.IdentityInfoActivity;
import com.obvinor.me.ui.activity.MeInviteMemberActivity;
import com.obvinor.me.ui.activity.StaffAuditEditActivity;
import com.obvinor.me.viewmodel.MeFragmentViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import testsupport.Session;

/** The invite form and approving a pending member; identity info. */
@RunWith(RobolectricTestRunner.class)
public class MeJobInviteAuditTest {
    static { testsupport.StubServers.ensureStarted(); }

    @Test
    public void filledInviteFormKeepsThePendingMember() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        MeInviteMemberActivity screen = Robolectric.buildActivity(MeInviteMemberActivity.class).setup().get();
        MeActivityInviteMemberBinding b = (MeActivityInviteMemberBinding) screen.getBinding();
        b.layoutName.etContent.setText("Hugo Mast");
        b.etInputPhoneNumber.setText("13800000078");
        b.layoutEmail.etContent.setText("hugo@example.com");
        b.etMsgInputPhoneNumber.setText("13800000078");
        b.layoutDate.getRoot().performClick();
        // Accepting the dialog's starting date is enough to make the date field non-empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Session.await(100, () -> b.layoutDate.etContent.getText().length() > 0));
        b.layoutPost.getRoot().performClick();
        // On this screen the post picker's dialog also carries StaffAuditEditActivity's class name
        // as its tag, so the helper is given that tag.
        pickFirst(screen, StaffAuditEditActivity.class.getName());
        // Trimmed so only the post's name is compared, whatever spacing the field adds.
        assertEquals("Operations", b.layoutPost.etContent.getText().toString().trim());
        b.tvInvite.performClick();
        assertTrue(Session.await(100, screen::isFinishing));
        // Audit status 0 is the pending list.
        JsonObject pending = staff(0, "Hugo Mast");
        assertEquals("post-ops", pending.getAsJsonArray("positionIds").get(0).getAsString());
    }

    /**
     * The member is invited through the view model, then the audit screen is opened with it as the
     * KEY_STAFF_USER_INFO extra. The last department and the first post are picked and confirmed,
     * and the member must then be listed with status 1 carrying both choices.
     */
    @Test
    public void approvedMemberIsListedAsPassed() throws Exception {
        Session owner = Session.login("13800000001", "Ship Owner", null);
        com.obvinor.me.viewmodel.StaffViewModel invite = new com.obvinor.me.viewmodel.StaffViewModel();
        invite.inviteStaff(new com.obvinor.me.data.StaffInviteVo("ivy@example.com", "2024-01-02 00:00:00", "", "", "", "13800000079", "1",
                "Ivy Hold", "", "", 1, new java.util.ArrayList<>()));
        // The test treats the loading value turning true as the point where the invite is stored.
        assertTrue(Session.await(100, () -> Boolean.TRUE.equals(invite.getLoading().getValue())));
        // The listed JSON is turned into the StaffUserVo the screen expects, so the screen sees
        // the server's own fields.
        StaffUserVo vo = new Gson().fromJson(staff(0, "Ivy Hold"), StaffUserVo.class);
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StaffAuditEditActivity.class).putExtra("KEY_STAFF_USER_INFO", vo);
        StaffAuditEditActivity screen = Robolectric.buildActivity(StaffAuditEditActivity.class, start).setup().get();
        MeActivityStaffAuditEditBinding b = (MeActivityStaffAuditEditBinding) screen.getBinding();
        assertEquals("Ivy Hold", b.layoutStaffName.etContent.getText().toString());
        for (int i = 1; i <= 16; i++) // a company with more departments than the picker's 400dp show at once: the last one can still be picked
            StubServers.server.keep("departments", new Gson().fromJson("{\"companyId\":\"" + owner.user.get("companyId").getAsString() + "\",\"name\":\"Department " + i + "\"}", JsonObject.class));
        b.layoutStaffDepartment.getRoot().performClick();
        // With these sixteen as the whole list, position 15 is the last one, Department 16. It
        // lies below the first rows and has to be scrolled to.
        pick(screen, StaffAuditEditActivity.class.getName(), 15);
        assertEquals("Department 16", b.layoutStaffDepartment.etContent.getText().toString().trim());
        b.layoutStaffPost.getRoot().performClick();
        pickFirst(screen, StaffAuditEditActivity.class.getName());
        b.tvSure.performClick();
        assertTrue(Session.await(100, screen::isFinishing));
        // Audit status 1 is the passed list.
        JsonObject passed = staff(1, "Ivy Hold");
        assertEquals("post-ops", passed.getAsJsonArray("positionIds").get(0).getAsString());
        assertEquals("Department 16", passed.getAsJsonArray("groupList").get(0).getAsJsonObject().get("name").getAsString()); // the department picked
    }

    @Test
    public void invitedEmailKeepsItsPlus() throws Exception {
        Session.login("13800000001", "Ship Owner", null);
        com.obvinor.me.viewmodel.StaffViewModel invite = new com.obvinor.me.viewmodel.StaffViewModel();
        invite.inviteStaff(new com.obvinor.me.data.StaffInviteVo("jon+deck@example.com", "2024-01-02 00:00:00", "", "", "", "13800000077", "1",
                "Jon Plus", "", "", 1, new java.util.ArrayList<>()));
        assertTrue(Session.await(100, () -> Boolean.TRUE.equals(invite.getLoading().getValue())));
        assertEquals("jon+deck@example.com", staff(0, "Jon Plus").get("businessEmail").getAsString());
    }

    @Test
    public void identityInfoFromTheServerIsShownMasked() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        Session.call("agg-app/qualification/createCert", "{\"idType\":1,\"idName\":\"Frank Crew\",\"idNo\":\"P12345678\",\"gender\":0}");
        StubServers.server.kept("certs", Session.call("agg-app/qualification/getUserCert", "{}").get("id").getAsString()).addProperty("audit", 2); // approved
        MeFragmentViewModel model = new MeFragmentViewModel();
        model.refreshUserData();
        assertTrue(Session.await(100, () -> model.getUserDataFlow().getValue() != null));
        CertInfoResVo cert = model.getUserDataFlow().getValue().getCertInfoResVo();
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IdentityInfoActivity.class)
                .putExtra("idType", cert.getIdType()).putExtra("idName", cert.getIdName()).putExtra("idNo", cert.getIdNo());
        IdentityInfoActivity screen = Robolectric.buildActivity(IdentityInfoActivity.class, start).setup().get();
        MeActivityIdentityInfoBinding b = (MeActivityIdentityInfoBinding) screen.getBinding();
        assertEquals("Frank Crew", shown(b.nameClv));
        assertEquals(screen.getString(R.string.me_identity_passport), shown(b.cardTypeClv));
        // Compares against maskIdCard itself, so the test holds whatever masking that method
        // applies.
        assertEquals(app.util.CryptoUtils.maskIdCard("P12345678").getResult(), shown(b.cardNoClv));
    }

    @Test
    public void fullIdNumberShowsOnceThePhoneCodeIsChecked() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        ARouter.getInstance().build("/me/identity_info").withInt("idType", 0).withString("idName", "Frank Crew").withString("idNo", "110101199001011234").navigation();
        Intent start = Session.nextStarted(); // as MyFragment opens it
        IdentityInfoActivity screen = Robolectric.buildActivity(IdentityInfoActivity.class, start).setup().get();
        MeActivityIdentityInfoBinding b = (MeActivityIdentityInfoBinding) screen.getBinding();
        // For this 18-digit number the first six and the last four digits stay, and the eight
        // between them become asterisks.
        assertEquals("110101********1234", shown(b.cardNoClv));
        b.cardNoClv.findViewById(com.draravo.lib_common.R.id.iv_show).performClick();
        assertTrue(Session.await(100, () -> screen.getSupportFragmentManager().findFragmentByTag("viewInfo") != null));
        DialogFragment verify = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("viewInfo");
        android.app.Dialog d = verify.requireDialog();
        d.findViewById(com.draravo.lib_common.R.id.tv_get_code).performClick(); // a phone code: the slider check first
        // The slider is a child of the verify dialog fragment, not of the activity, so it is
        // looked up in that child manager.
        assertTrue(Session.await(100, () -> verify.getChildFragmentManager().findFragmentByTag("slider") != null));
        // The slider's success event releases the code request. Its code is recorded under the m:
        // prefixed phone.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obvinor.lib_common.data.MessageEvent("LOGIN_CHECK_SLIDE_SUCCESS", "{\"sessionid\":\"s\",\"sig\":\"g\",\"nc_token\":\"t\"}"));
        assertTrue(Session.await(100, () -> StubServers.server.code("m:13800000006") != null));
        ((EditText) d.findViewById(com.draravo.lib_common.R.id.et_code)).setText(StubServers.server.code("m:13800000006"));
        d.findViewById(com.draravo.lib_common.R.id.tv_confirm).performClick();
        // Polled because checking the code and revealing the number happen after the confirm click
        // returns.
        assertTrue(Session.await(100, () -> "110101199001011234".equals(shown(b.cardNoClv))));
    }


    /**
     * Text of the value TextView inside a labelled row from the common library.
     */
    private static String shown(android.view.View label) {
        return ((TextView) label.findViewById(com.draravo.lib_common.R.id.common_msg_tv)).getText().toString();
    }

    /** Waits for the multiple-selection dialog, ticks its first item (the first post offered) and confirms. */
    private static void pickFirst(FragmentActivity screen, String tag) throws Exception {
        pick(screen, tag, 0);
    }

    /** The same for the item at position, scrolled to as a person would; it must show on the screen. */
    private static void pick(FragmentActivity screen, String tag, int position) throws Exception {
        // The poll below stores each candidate dialog in shown[0]. A match is kept only if the
        // dialog is showing and already holds its selection list.
        android.app.Dialog[] shown = new android.app.Dialog[1]; // the open one, not a dismissed one that shares its tag
        assertTrue(Session.await(100, () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> tag.equals(f.getTag()) && f instanceof DialogFragment df
                && (shown[0] = df.getDialog()) != null && shown[0].isShowing() && shown[0].findViewById(com.draravo.lib_common.R.id.selection_rv) != null)));
        android.app.Dialog d = shown[0];
        RecyclerView list = d.findViewById(com.draravo.lib_common.R.id.selection_rv);
        // A RecyclerView creates holders only for rows near the visible area, so the list is
        // scrolled before the holder at position is asked for.
        list.scrollToPosition(position);
        assertTrue(Session.await(100, () -> list.findViewHolderForAdapterPosition(position) != null));
        // getGlobalVisibleRect returns true only if part of the row is on screen, so a row clipped
        // away by the dialog's height fails here.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.getGlobalVisibleRect(new android.graphics.Rect()));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Ticking the row does not apply the choice; the dialog's confirm button does.
        d.findViewById(com.draravo.lib_common.R.id.confirm_tv).performClick();
        // Called only for the waiting it does. Its condition is already true, so the confirmed
        // choice has a turn to reach the form before the caller reads it.
        Session.await(100, () -> true);
    }

    /**
     * Reads one audit status's staff page and returns the first entry whose nickName equals name.
     * If none matches, an AssertionError names the member and the status.
     */
    private static JsonObject staff(int auditStatus, String name) throws Exception {
        // auditStatus is spliced into the JSON as a bare number.
        for (com.google.gson.JsonElement e : Session.call("agg-app/staff/page", "{\"auditStatus\":" + auditStatus + "}").getAsJsonArray("data"))
            if (name.equals(e.getAsJsonObject().get("nickName").getAsString())) return e.getAsJsonObject();
        throw new AssertionError(name + " not listed with audit " + auditStatus);
    }

}
