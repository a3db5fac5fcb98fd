/*
 * Covers personal info, staff invitation and audit, boarding passes and system messages under
 * Robolectric, against stub servers that StubServers starts once per class. Each test logs in with
 * its own account and role, drives activities through their bindings, and then checks either the
 * screen or the server's state, read back with Session.call or straight from the stub store with
 * StubServers.server.kept. Several tests first set up data through StaffViewModel calls or by
 * adding records with keep, and some rebuild a screen with recreate to check that restored
 * fragments still list the right items. Private helpers find bound rows, tap dialog choices and
 * query the server, turning failed calls into values that the waiting conditions can test.
 */
package com.obvinor.me;

import testsupport.StubServers;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chat2.PermissionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lqr.imagepicker.bean.FileItem;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.obvinor.lib_common.base.recyclerview.BaseVHolder;
import com.obvinor.lib_common.data.UserPermissionEntity;
import com.obvinor.me.data.StaffInviteVo;
import com.obvinor.me.databinding.MeActivityPersonalBinding;
import com.obvinor.me.databinding.MeStaffAuditRvItemBinding;
import com.obvinor.me.databinding.MeSystemMessageRvItemBinding;
import com.obvinor.me.ui.activity.MePersonalActivity;
import com.obvinor.me.ui.activity.StaffAuditActivity;
import com.obvinor.me.ui.activity.SystemMessageActivity;
import com.obvinor.me.ui.fragment.StaffAuditFragment;
import com.obvinor.me.ui.fragment.SystemMessageFragment;
import com.obvinor.me.viewmodel.StaffViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Session;

/** Personal info, photo permission and upload; invite, audit list, refuse; system messages. */
@RunWith(RobolectricTestRunner.class)
public class MeJobStaffMessagesTest {
    static { testsupport.StubServers.ensureStarted(); }

    @Test
    public void genderChoiceIsSavedOnTheServer() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        MePersonalActivity screen = Robolectric.buildActivity(MePersonalActivity.class).setup().get();
        MeActivityPersonalBinding b = (MeActivityPersonalBinding) screen.getBinding();
        // Tapping the gender row opens a selection dialog tagged with MePersonalActivity's class
        // name; the assertion below takes position 0 as male.
        b.meGenderCl.performClick();
        pick(screen.getSupportFragmentManager(), MePersonalActivity.class.getName(), 0);
        assertTrue(Session.await(() -> screen.getString(R.string.me_male).contentEquals(b.meGenderMsgTv.getText())));
        // The server must then hold sex "0"; on a failed call sexOnServer returns the exception
        // text, which never equals "0", so a failure cannot pass.
        assertTrue(Session.await(() -> sexOnServer().equals("0")));
    }

    @Test
    public void galleryOpensOnceThePhotoPermissionIsGranted() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        MePersonalActivity screen = Robolectric.buildActivity(MePersonalActivity.class).setup().get();
        ((MeActivityPersonalBinding) screen.getBinding()).mePhoto.performClick();
        // On the photo dialog, position 1 leads to the gallery, which first asks for
        // READ_MEDIA_IMAGES.
        pick(screen.getSupportFragmentManager(), MePersonalActivity.class.getName(), 1);
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        // Robolectric records the permission request as a started activity with this action;
        // reading it here uses it up, so the next started activity read below is the gallery.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        shadowOf(screen.getApplication()).grantPermissions(asked);
        // The grant is delivered by hand with request code 4, and the screen must answer it by
        // opening ImageGridActivity.
        screen.onRequestPermissionsResult(4, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ImageGridActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedPhotoIsUploadedAndKeptAsTheUsersPhoto() throws Exception {
        String user = Session.login("13800000003", "Ship Agent", "Ship Agent Outside").user.get("userId").getAsString();
        upload.OssUploader.INSTANCE.initialize(); // MainActivity does this at the app's start
        MePersonalActivity screen = Robolectric.buildActivity(MePersonalActivity.class).setup().get();
        screen.openImageGrid(); // as the granted permission does
        java.io.File image = new java.io.File(screen.getCacheDir(), "me.png");
        // A few arbitrary bytes are written as the picked image; the test only needs them to come
        // back unchanged from the uploaded URL.
        byte[] bytes = {-119, 80, 78, 71, 13, 10, 26, 10, 7};
        java.nio.file.Files.write(image.toPath(), bytes);
        ArrayList<FileItem> items = new ArrayList<>(List.of(new FileItem("me.png", image.getPath(), image.length())));
        // The image picker's result is faked: the grid activity's intent comes back with the file
        // listed under extra_result_items.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        String[] url = new String[1];
        // url is a one-element array so the lambda can hand out the photo value it read; the wait
        // ends once that value is non-empty.
        assertTrue(Session.await(100, () -> !(url[0] = photoOf(user)).isEmpty()));
        // The stored photo URL must serve exactly the bytes written above.
        assertArrayEquals(bytes, new java.net.URL(url[0]).openStream().readAllBytes());
    }

    /**
     * Reads the photo field of the user record that the stub server keeps; a missing or JSON-null
     * field gives an empty string, so the wait above keeps failing until the upload is stored.
     */
    private static String photoOf(String user) {
        com.google.gson.JsonElement p = StubServers.server.kept("users", user).get("photo");
        return p == null || p.isJsonNull() ? "" : p.getAsString();
    }

    @Test
    public void invitedMemberIsListedForAuditAndRefused() throws Exception {
        // Logs in as a ship owner with no agency role, then loads the valid staff permissions into
        // PermissionManager before inviting.
        Session.login("13800000001", "Ship Owner", null);
        JsonObject perms = Session.call("agg-app/staffPermission/valid", "{}");
        // Gson needs a TypeToken to turn the permissions array into a List<UserPermissionEntity>.
        PermissionManager.savePermissions(new Gson().fromJson(perms.get("permissions"), new TypeToken<List<UserPermissionEntity>>() {}.getType()));
        StaffViewModel invite = new StaffViewModel();
        // The invite goes straight through the view model rather than through a screen.
        invite.inviteStaff(new StaffInviteVo("gina@example.com", "2024-01-02 00:00:00", "", "", "", "13800000077", "1", "Gina Deck",
                "", "", 1, new ArrayList<>()));
        // Waits until the view model's loading LiveData holds TRUE.
        assertTrue(Session.await(100, () -> Boolean.TRUE.equals(invite.getLoading().getValue())));

        StaffAuditActivity screen = Robolectric.buildActivity(StaffAuditActivity.class).setup().get();
        StaffAuditFragment[] pending = new StaffAuditFragment[1];
        // The audit screen holds StaffAuditFragment pages; the one with staff type 0 is the
        // pending list, and the wait lasts until its first row is a real item rather than the
        // empty view.
        assertTrue(Session.await(100, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof StaffAuditFragment && ((StaffAuditFragment) f).getStaffType() == 0) pending[0] = (StaffAuditFragment) f;
            return pending[0] != null && row(pending[0].getBinding().shipRv) != null;
        }));
        MeStaffAuditRvItemBinding row = (MeStaffAuditRvItemBinding) row(pending[0].getBinding().shipRv);
        assertEquals("Gina Deck", row.nickNameTv.getText().toString());
        // Refusing opens a reason dialog in the fragment's child manager, tagged with
        // StaffAuditFragment's class name.
        row.refuseTv.performClick();
        // The result of this wait is not asserted; if the dialog never appears, the lookup and
        // casts below fail instead.
        Session.await(100, () -> false == pending[0].getChildFragmentManager().getFragments().isEmpty());
        DialogFragment reason = (DialogFragment) pending[0].getChildFragmentManager().findFragmentByTag(StaffAuditFragment.class.getName());
        EditText input = reason.getDialog().findViewById(com.draravo.lib_common.R.id.input_et);
        assertTrue(Session.await(100, () -> input.getWidth() > 0 && input.isShown())); // untitled: the input still spans the dialog
        input.setText("Not our crew");
        // The typed reason is sent with the dialog's confirm button.
        reason.getDialog().findViewById(com.draravo.lib_common.R.id.common_dialog_confirm_btn).performClick();
        assertTrue(Session.await(100, () -> refused("Gina Deck") && refused("Not our crew"))); // refused with the reason typed
    }

    @Test
    public void approvedMemberShowsItsPostsRegistrationAndIdentity() throws Exception {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside"); // the inside agency's admin
        StaffViewModel staff = new StaffViewModel();
        // Invites a second member, then finds its record by nickname on the pending page
        // (auditStatus 0) to get its id.
        staff.inviteStaff(new StaffInviteVo("ivy@example.com", "2024-01-02 00:00:00", "", "", "", "13800000088", "1", "Ivy Clerk", "", "", 1, new ArrayList<>()));
        assertTrue(Session.await(100, () -> Boolean.TRUE.equals(staff.getLoading().getValue())));
        JsonObject ivy = null;
        for (com.google.gson.JsonElement e : Session.call("agg-app/staff/page", "{\"auditStatus\":0}").getAsJsonArray("data"))
            if ("Ivy Clerk".equals(e.getAsJsonObject().get("nickName").getAsString())) ivy = e.getAsJsonObject();
        String id = ivy.get("id").getAsString();
        // auditStaff gets status 1, the member id, three nulls and two post codes; the stored
        // member's audit field must then read 1.
        staff.auditStaff(1, id, null, null, null, List.of("post-ops", "post-crew"));
        assertTrue(Session.await(100, () -> StubServers.server.kept("members", id).get("audit").getAsInt() == 1));
        org.robolectric.android.controller.ActivityController<StaffAuditActivity> controller = Robolectric.buildActivity(StaffAuditActivity.class).setup();
        ((com.obvinor.me.databinding.MeActivityStaffAuditBinding) controller.get().getBinding()).tvPass.performClick();
        com.obvinor.me.databinding.MeItemStaffAuditPassedBinding[] row = new com.obvinor.me.databinding.MeItemStaffAuditPassedBinding[1];
        assertTrue(Session.await(100, () -> (row[0] = passedRow(controller.get(), "Ivy Clerk")) != null));
        StaffAuditActivity screen = controller.recreate().get(); // rebuilt by the system: the restored page still lists the passed members
        assertTrue(Session.await(100, () -> (row[0] = passedRow(screen, "Ivy Clerk")) != null));
        // The two post codes must appear as their display names joined by a full-width comma.
        assertEquals("Operations，Crew", row[0].tvPostContent.getText().toString());
        // The registration id shown must be the member's userId.
        assertEquals(ivy.get("userId").getAsString(), row[0].tvRegisterIdContent.getText().toString());
        assertEquals(android.view.View.VISIBLE, row[0].tvOfficeWork.getVisibility());
    }

    /**
     * Searches the passed-members page (staff type 1) for a bound row with a matching name, and
     * returns null while none is laid out, so callers can poll it.
     */
    private static com.obvinor.me.databinding.MeItemStaffAuditPassedBinding passedRow(StaffAuditActivity screen, String name) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof StaffAuditFragment && ((StaffAuditFragment) f).getStaffType() == 1) {
                RecyclerView list = ((StaffAuditFragment) f).getBinding().shipRv;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the newest member is listed last
                // Only children that are laid out at the moment are checked, so the scroll above
                // is what brings the last row into view.
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                    // Holders that are not BaseVHolder are skipped, and so are bindings of other
                    // types, such as the empty view.
                    Object b = h instanceof BaseVHolder ? ((BaseVHolder) h).getBinding() : null;
                    if (b instanceof com.obvinor.me.databinding.MeItemStaffAuditPassedBinding
                            && name.contentEquals(((com.obvinor.me.databinding.MeItemStaffAuditPassedBinding) b).tvNameValue.getText()))
                        return (com.obvinor.me.databinding.MeItemStaffAuditPassedBinding) b;
                }
            }
        return null;
    }

    @Test
    public void boardingPassFromTheServerIsListedAndOpens() throws Exception {
        // The stub data for this ship owner account is expected to hold pass BP-0001.
        Session.login("13800000006", "Ship Owner", null);
        com.obvinor.me.ui.activity.BoardingPassActivity screen = Robolectric.buildActivity(com.obvinor.me.ui.activity.BoardingPassActivity.class).setup().get();
        Object[] row = new Object[1];
        // Takes the first real row from whichever BoardPassTypeFragment binds one; the row[0] ==
        // null check stops later fragments from replacing it.
        assertTrue(Session.await(100, () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof com.obvinor.me.ui.fragment.BoardPassTypeFragment && row[0] == null)
                    row[0] = row(((com.obvinor.me.ui.fragment.BoardPassTypeFragment) f).getBinding().shipRv);
            return row[0] != null;
        }));
        String shown = ((com.obvinor.me.databinding.MeBoardPassRvItemBinding) row[0]).boardPassNoTv.getText().toString();
        // The pass number must show after the permit label and a colon, masked by
        // CryptoUtils.maskDefault.
        assertEquals(screen.getString(R.string.me_permit_no) + ":" + app.util.CryptoUtils.maskDefault("BP-0001").getResult(), shown);
        // tapping the pass opens its detail through /me/boarding_pass_detail
        Session.routeHere();
        ((com.obvinor.me.databinding.MeBoardPassRvItemBinding) row[0]).getRoot().performClick();
        // The row click starts BoardingPassDetailActivity; its intent is used here to build the
        // detail card.
        android.content.Intent detail = shadowOf(screen.getApplication()).getNextStartedActivity();
        com.obvinor.me.ui.activity.BoardingPassDetailActivity card = Robolectric.buildActivity(com.obvinor.me.ui.activity.BoardingPassDetailActivity.class, detail).setup().get();
        com.obvinor.me.databinding.MeActivityBoardingPassDetailBinding d = (com.obvinor.me.databinding.MeActivityBoardingPassDetailBinding) card.getBinding();
        // The name and the masked pass number are read from the common message view inside each
        // row layout.
        assertEquals("Frank Crew", ((android.widget.TextView) d.nameClv.findViewById(com.draravo.lib_common.R.id.common_msg_tv)).getText().toString());
        assertEquals(app.util.CryptoUtils.maskDefault("BP-0001").getResult(), ((android.widget.TextView) d.allowNoClv.findViewById(com.draravo.lib_common.R.id.common_msg_tv)).getText().toString());
    }

    /** The short-term tab, rebuilt by the system and pulled to refresh, still lists the short-term pass, not the long-term one. */
    @Test
    public void shortTermPassStaysOnItsTabWhenTheScreenIsRebuilt() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        org.robolectric.android.controller.ActivityController<com.obvinor.me.ui.activity.BoardingPassActivity> controller =
                Robolectric.buildActivity(com.obvinor.me.ui.activity.BoardingPassActivity.class).setup();
        ((com.obvinor.me.databinding.MeActivityBoardingPassBinding) controller.get().getBinding()).passShortRb.setChecked(true);
        java.util.function.Supplier<Fragment> shortPage = () -> controller.get().getSupportFragmentManager().findFragmentByTag("f1"); // the pager's second page
        // The page's BoardCardViewModel must have published a list, so its first load is done
        // before the server gains the new pass.
        assertTrue(Session.await(100, () -> shortPage.get() != null && new androidx.lifecycle.ViewModelProvider(shortPage.get())
                .get(com.obvinor.me.viewmodel.BoardCardViewModel.class).getCards().getValue() != null)); // no short-term pass yet
        JsonObject pass = null;
        // Copies BP-0001; the copy drops its id and becomes BP-0002 with scope 2 before it is kept
        // as a separate record.
        for (JsonObject c : StubServers.server.kept("boardCards")) if ("BP-0001".equals(c.get("boardNo").getAsString())) pass = c.deepCopy();
        pass.remove("id");
        pass.addProperty("boardNo", "BP-0002");
        pass.addProperty("icpScope", 2); // short-term
        StubServers.server.keep("boardCards", pass);
        controller.recreate(); // rebuilt by the system
        // shortPage re-reads the controller, so the tag f1 now gives the restored fragment in the
        // rebuilt activity.
        com.obvinor.me.ui.fragment.BoardPassTypeFragment restored = (com.obvinor.me.ui.fragment.BoardPassTypeFragment) shortPage.get();
        // autoRefresh is called only after the restored view is attached to the window.
        assertTrue(Session.await(100, () -> restored.getView() != null && restored.getView().isAttachedToWindow()));
        restored.getBinding().refreshLayout.autoRefresh(); // pulled to refresh: the restored short-term page asks for short-term passes
        Object[] row = new Object[1];
        assertTrue(Session.await(100, () -> (row[0] = row(restored.getBinding().shipRv)) != null));
        // The first row must be the new short-term pass, masked the same way.
        assertEquals(controller.get().getString(R.string.me_permit_no) + ":" + app.util.CryptoUtils.maskDefault("BP-0002").getResult(),
                ((com.obvinor.me.databinding.MeBoardPassRvItemBinding) row[0]).boardPassNoTv.getText().toString());
    }

    @Test
    public void warningMessageIsListedAndGoesOnceRead() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        SystemMessageFragment[] warning = new SystemMessageFragment[1];
        // The last SystemMessageFragment found is kept, and the wait ends once its first row is
        // bound.
        assertTrue(Session.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof SystemMessageFragment) warning[0] = (SystemMessageFragment) f;
            return warning[0] != null && row(warning[0].getBinding().shipRv) != null;
        }));
        MeSystemMessageRvItemBinding row = (MeSystemMessageRvItemBinding) row(warning[0].getBinding().shipRv);
        // The text must match the warning message held in the stub data.
        assertEquals("Your account is ready to use.", row.tvMsg.getText().toString());
        row.itemCl.performClick();
        // Opening the message marks it read, so the server's type 1 page must become empty;
        // warningsOnServer returns -1 on failure, never 0.
        assertTrue(Session.await(() -> warningsOnServer() == 0));
    }

    @Test
    public void workMessageTappedIsReadAndItsDotClears() throws Exception {
        Session.login("13800000003", "Ship Agent", "Ship Agent Outside");
        // The member's account id is needed so that the kept message belongs to this user.
        String member = Session.call("agg-app/user/getUserInfo", "{}").get("userAccountId").getAsString();
        // Adds a fresh unread type 2 message to the stub store; the returned object carries the id
        // checked below.
        com.google.gson.JsonObject msg = StubServers.server.keep("sysMessages", new com.google.gson.Gson().fromJson("{\"memberId\":\"" + member
                + "\",\"type\":2,\"title\":\"Berth\",\"content\":\"Berth 4 is ready\",\"read\":false,\"dateCreate\":\"2024-05-01 10:00:00\"}", com.google.gson.JsonObject.class));
        org.robolectric.android.controller.ActivityController<SystemMessageActivity> controller = Robolectric.buildActivity(SystemMessageActivity.class).setup();
        ((com.obvinor.me.databinding.MeActivitySystemMessageBinding) controller.get().getBinding()).tabWorkingCl.performClick();
        MeSystemMessageRvItemBinding[] row = new MeSystemMessageRvItemBinding[1];
        assertTrue(Session.await(() -> (row[0] = workRow(controller.get(), "Berth 4 is ready")) != null));
        SystemMessageActivity screen = controller.recreate().get(); // rebuilt by the system: the restored work page still lists work messages
        assertTrue(Session.await(() -> (row[0] = workRow(screen, "Berth 4 is ready")) != null));
        assertTrue(row[0].timeTv.getText().length() > 0); // the message's time
        // The new message must show an unread dot before it is tapped.
        assertTrue(unreadDot(row[0]));
        row[0].itemCl.performClick();
        assertTrue(Session.await(() -> StubServers.server.kept("sysMessages", msg.get("id").getAsString()).get("read").getAsBoolean()));
        // workRow is called again on each check, so the test reads the row as the list binds it
        // now.
        assertTrue(Session.await(() -> !unreadDot(workRow(screen, "Berth 4 is ready"))));
    }

    /**
     * Returns the row at position 0 of a SystemMessageFragment whose text matches, or null; only
     * position 0 of each page is checked.
     */
    private static MeSystemMessageRvItemBinding workRow(SystemMessageActivity screen, String text) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof SystemMessageFragment && row(((SystemMessageFragment) f).getBinding().shipRv) instanceof MeSystemMessageRvItemBinding) {
                MeSystemMessageRvItemBinding r = (MeSystemMessageRvItemBinding) row(((SystemMessageFragment) f).getBinding().shipRv);
                if (text.contentEquals(r.tvMsg.getText())) return r;
            }
        return null;
    }

    /**
     * A row counts as unread when either of its two dot views is visible.
     */
    private static boolean unreadDot(MeSystemMessageRvItemBinding row) {
        return row.readPointV.getVisibility() == android.view.View.VISIBLE || row.readPoint2V.getVisibility() == android.view.View.VISIBLE;
    }

    /**
     * Waits for the selection dialog fragment under the given tag, then for the row at the given
     * position to be bound, and clicks that row; the fragment's dialog must already exist when it
     * is found.
     */
    private static void pick(androidx.fragment.app.FragmentManager fm, String tag, int position) throws Exception {
        assertTrue(Session.await(() -> fm.findFragmentByTag(tag) != null));
        Fragment dialog = fm.findFragmentByTag(tag);
        RecyclerView list = ((DialogFragment) dialog).getDialog().findViewById(com.draravo.lib_common.R.id.selection_rv);
        assertTrue(Session.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the binding at adapter position 0, or null when that row is not bound, is not a
     * BaseVHolder, or is the empty-list view, so callers can poll until it is non-null.
     */
    private static Object row(RecyclerView list) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        return h instanceof BaseVHolder && !(((BaseVHolder) h).getBinding() instanceof com.draravo.lib_common.databinding.BaseEmptyViewBinding)
                ? ((BaseVHolder) h).getBinding() : null;
    }

    /**
     * Returns the server's sex field as text; on any failure it returns the exception text
     * instead, which does not match "0".
     */
    private static String sexOnServer() {
        try {
            return Session.call("agg-app/user/getUserInfo", "{}").get("sex").getAsString();
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * True when the refused page (auditStatus 2) contains the text anywhere in its JSON, so names
     * and reasons both match; a failed call gives false.
     */
    private static boolean refused(String name) {
        try {
            return Session.call("agg-app/staff/page", "{\"auditStatus\":2}").toString().contains(name);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Counts the records on the type 1 message page; a failed call gives -1, which keeps it apart
     * from an empty page's 0.
     */
    private static int warningsOnServer() {
        try {
            return Session.call("agg-app/aggMsg/page?type=1", "{}").getAsJsonArray("records").size();
        } catch (Exception e) {
            return -1;
        }
    }
}
