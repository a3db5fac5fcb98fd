/*
 * Walks the qualification screens of the me module. QualificationActivity, opened by the
 * /me/qualification route, starts on its identity step with a pending certificate, fills that step
 * from the server, and refuses a short ID card number. With an approved certificate it starts on
 * the boarding-pass step, which must store the pass and then show the audit step.
 * FirstQualificationActivity takes a passport image, fills the name and number read from it, and
 * submits both with the image's url. Pickers are bypassed through QualificationViewModel setters
 * on the screen's own view model, the instance whose values the steps' submit uses.
 */
package com.obvinor.me;

import testsupport.StubServers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvinor.me.databinding.MeFragmentQualityIdentityBinding;
import com.obvinor.me.ui.activity.QualificationActivity;
import com.obvinor.me.ui.fragment.QualityIdentityFragment;
import com.obvinor.me.ui.fragment.QualityBoardingPassFragment;
import com.obvinor.me.databinding.MeFragmentQualityBoardingPassBinding;
import com.obvinor.me.databinding.MeActivityQualificationBinding;
import com.obvinor.me.databinding.MeActivityFirstQualificationBinding;
import com.obvinor.me.ui.activity.FirstQualificationActivity;
import com.obvinor.me.viewmodel.QualificationViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Session;

/** Qualifications: /me/qualification opens through ARouter and shows the user's stored certificate. */
@RunWith(RobolectricTestRunner.class)
public class MeJobQualificationTest {
    static { testsupport.StubServers.ensureStarted(); }

    @Test
    public void qualificationRouteShowsTheStoredCertificate() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        Session.call("agg-app/qualification/createCert",
                "{\"idType\":0,\"idName\":\"Frank Crew\",\"idNo\":\"110101199001011234\",\"gender\":0,\"beginDate\":\"2020-01-01\",\"endDate\":\"2040-01-01\"}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/me/qualification").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QualificationActivity.class.getName(), started.getComponent().getClassName());

        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class, started).setup().get();
        // Polls across all fragments, because the identity step is added and filled after setup
        // returns.
        assertTrue(Session.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QualityIdentityFragment
                && "Frank Crew".equals(((MeFragmentQualityIdentityBinding) ((QualityIdentityFragment) f).getBinding()).nameCiv.getInputResult()))));
        QualityIdentityFragment form = (QualityIdentityFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QualityIdentityFragment).findFirst().get();
        assertEquals("110101199001011234", ((MeFragmentQualityIdentityBinding) form.getBinding()).codeCiv.getInputResult());
    }

    /** Identity step: an ID card number must be one (18 characters), not any short number. */
    @Test
    public void shortIdCardNumberIsRefused() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        Session.call("agg-app/qualification/createCert", "{\"idType\":2,\"idName\":\"Frank Crew\",\"idNo\":\"X1\"}"); // pending: step 1
        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class, Session.route("/me/qualification")).setup().get();
        assertTrue(Session.await(100, () -> screen.getCurrentFragment() instanceof QualityIdentityFragment && screen.getCurrentFragment().isResumed()));
        MeFragmentQualityIdentityBinding b = (MeFragmentQualityIdentityBinding) ((QualityIdentityFragment) screen.getCurrentFragment()).getBinding();
        // ViewModelProvider on the activity gives the instance the identity step reads, so setting
        // the type here stands in for the type picker.
        QualificationViewModel vm = new androidx.lifecycle.ViewModelProvider(screen).get(QualificationViewModel.class);
        vm.setIdType(1); // ID card
        // Waits for the LiveData to hold the new type before typing, so the check below applies
        // the ID card rule.
        assertTrue(Session.await(() -> Integer.valueOf(1).equals(vm.getIdType().getValue())));
        b.nameCiv.getEditView().setText("Frank Crew");
        // Six digits where an ID card needs 18, so the refusal toast me_identity_code_v_tips is
        // expected.
        b.codeCiv.getEditView().setText("123456");
        ((MeActivityQualificationBinding) screen.getBinding()).submitTv.performClick();
        String tips = screen.getString(R.string.me_identity_code_v_tips);
        assertTrue(Session.await(100, () -> tips.equals(MeToast.latest())));
    }

    /** With an approved identity the screen opens on the boarding-pass step; its pass is kept and the audit step follows. */
    @Test
    public void boardingPassStepKeepsThePassAndShowsTheAuditStep() throws Exception {
        // The certificate is created and then set to audit 2 by its id, which makes it approved.
        Session.login("13800000006", "Ship Owner", null);
        Session.call("agg-app/qualification/createCert",
                "{\"idType\":0,\"idName\":\"Frank Crew\",\"idNo\":\"110101199001011234\",\"gender\":0,\"beginDate\":\"2020-01-01\",\"endDate\":\"2040-01-01\"}");
        String certId = Session.call("agg-app/qualification/getUserCert", "{}").get("id").getAsString();
        StubServers.server.kept("certs", certId).addProperty("audit", 2); // approved
        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class, Session.route("/me/qualification")).setup().get();
        // With an approved certificate the screen opens on the boarding-pass step instead of the
        // identity step.
        assertTrue(Session.await(100, () -> screen.getCurrentFragment() instanceof QualityBoardingPassFragment && screen.getCurrentFragment().isResumed()));
        QualityBoardingPassFragment form = (QualityBoardingPassFragment) screen.getCurrentFragment();
        MeFragmentQualityBoardingPassBinding b = (MeFragmentQualityBoardingPassBinding) form.getBinding();
        MeActivityQualificationBinding page = (MeActivityQualificationBinding) screen.getBinding();
        page.submitTv.performClick(); // nothing filled in: refused
        String tips = screen.getString(R.string.me_permit_no_tips);
        // me_permit_no_tips shows that the pass number is the first field checked when nothing is
        // filled in.
        assertTrue(Session.await(100, () -> tips.equals(MeToast.latest())));

        b.permitNoCiv.getEditView().setText("BP-7788");
        b.companyCiv.getEditView().setText("Blue Sea Shipping");
        MeJobMyTabTest.click(b.roleClv); // the roles come from the server's dictionary
        // The role dialog is a child of the step fragment and is tagged with that fragment's class
        // name.
        assertTrue(Session.await(100, () -> form.getChildFragmentManager().findFragmentByTag(QualityBoardingPassFragment.class.getName()) != null));
        androidx.recyclerview.widget.RecyclerView roles = ((androidx.fragment.app.DialogFragment) form.getChildFragmentManager()
                .findFragmentByTag(QualityBoardingPassFragment.class.getName())).requireDialog().findViewById(com.draravo.lib_common.R.id.selection_rv);
        assertTrue(Session.await(100, () -> roles.findViewHolderForAdapterPosition(0) != null));
        // When every row is laid out, child count equals item count, so none of the roles is
        // clipped away.
        assertEquals(roles.getAdapter().getItemCount(), roles.getChildCount()); // a short list shows all its rows
        // A single tap on the first row sets the role and closes the choice; no confirm button is
        // pressed.
        roles.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.widget.TextView role = b.roleClv.findViewById(com.draravo.lib_common.R.id.common_msg_tv);
        assertTrue(Session.await(100, () -> "Master".contentEquals(role.getText())));
        QualificationViewModel vm = new androidx.lifecycle.ViewModelProvider(screen).get(QualificationViewModel.class);
        vm.setGender("0"); vm.setIcpScope(1); vm.setBoardBeginDate("2024-01-01"); vm.setBoardEndDate("2039-01-01"); // the pickers' results
        vm.setPortsVo(new com.google.gson.Gson().fromJson("{\"id\":\"7\",\"countryId\":\"1\"}", com.obvinor.lib_common.data.PortsVo.class));
        // Waits until the setters' values are readable from the LiveData before submitting.
        assertTrue(Session.await(() -> vm.getPortsVo().getValue() != null && vm.getIcpScope().getValue() != null && vm.getBoardEndDate().getValue() != null));
        page.submitTv.performClick();
        assertTrue(Session.await(100, () -> screen.getCurrentFragment() instanceof com.obvinor.me.ui.fragment.QualityAuditFragment));
        // On the audit step the submit button's text changes to me_sure.
        assertEquals(screen.getString(R.string.me_sure), page.submitTv.getText().toString());
        com.google.gson.JsonObject pass = null;
        // The stored card is found by boardNo. String.valueOf on a JsonElement gives its JSON form
        // with quotes, which is why the literal is quoted.
        for (Object card : StubServers.server.kept("boardCards"))
            if ("\"BP-7788\"".equals(String.valueOf(((com.google.gson.JsonObject) card).get("boardNo")))) pass = (com.google.gson.JsonObject) card;
        // The first role offered is stored as boardRole 1.
        assertEquals(1, pass.get("boardRole").getAsInt());
        page.submitTv.performClick(); // the audit step's button goes back
        // Checked without a poll, because the back action finishes the activity during the click.
        assertTrue(screen.isFinishing());
    }

    /** A first qualification with its passport image (its name and number read from it), submitted from /me/first_qualification, is kept by the stub. */
    @Test
    public void firstQualificationKeepsItsCertificateImage() throws Exception {
        Session.login("13800000006", "Ship Owner", null);
        upload.OssUploader.INSTANCE.initialize(); // MainActivity does this at the app's start
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/me/first_qualification").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstQualificationActivity.class.getName(), started.getComponent().getClassName());
        FirstQualificationActivity screen = Robolectric.buildActivity(FirstQualificationActivity.class, started).setup().get();
        MeActivityFirstQualificationBinding b = (MeActivityFirstQualificationBinding) screen.getBinding();
        QualificationViewModel vm = new androidx.lifecycle.ViewModelProvider(screen).get(QualificationViewModel.class);
        vm.setIdType(2); // passport
        // Lets the passport type reach the screen before the form is filled.
        Session.await(() -> true);
        b.permitNoCiv.getEditView().setText("P-778");
        b.edCompanyName.setText("Blue Sea Shipping");
        vm.setBoardRole("1"); vm.setIcpScope(1);
        vm.setBoardBeginDate("2024-01-01"); vm.setBoardEndDate("2039-01-01");
        vm.setPortsVo(new com.google.gson.Gson().fromJson("{\"id\":\"7\",\"countryId\":\"1\"}", com.obvinor.lib_common.data.PortsVo.class));
        b.passport1Cl.performClick(); // picks the passport slot, then the picker hands the photo back
        java.io.File photo = new java.io.File(screen.getCacheDir(), "passport.png");
        // the stand-in's recognition reads a document's fields from the image it was given
        java.nio.file.Files.write(photo.toPath(), "{\"idName\":\"Frank Crew\",\"idNo\":\"E12345678\",\"gender\":0,\"beginDate\":\"2020-01-01\",\"endDate\":\"2040-01-01\"}".getBytes());
        // The picked image is handed back as a list of FileItem under extra_result_items.
        java.util.ArrayList<com.lqr.imagepicker.bean.FileItem> items = new java.util.ArrayList<>();
        items.add(new com.lqr.imagepicker.bean.FileItem("passport.png", photo.getPath(), photo.length()));
        // onActivityResult is protected on Activity, so reflection delivers the result the way the
        // picker would.
        java.lang.reflect.Method result = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(screen, 2001, android.app.Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        // Waits until the view model holds the third image, whose fileUrl is compared with the
        // stored certificate at the end.
        assertTrue(Session.await(() -> vm.getThirdImage().getValue() != null));
        // The name and number must come only from the picked image, since neither field was typed.
        assertTrue(Session.await(() -> "Frank Crew".equals(b.nameCiv.getInputResult()) && "E12345678".equals(b.codeCiv.getInputResult()))); // recognised
        b.submitTv.performClick();
        // A FlowResult.Success from the submit means the certificate has been stored.
        assertTrue(Session.await(() -> vm.getFirstQualificationResult().getValue() instanceof app.chat.state.FlowResult.Success));

        // The certificate is read back through the server so the stored fields can be compared
        // with what the screen sent.
        com.google.gson.JsonObject cert = Session.call("agg-app/qualification/getUserCert", "{}");
        assertEquals("Frank Crew", cert.get("idName").getAsString());
        // The stored certificate's first urlList entry must carry the same fileUrl as the image
        // held in the view model.
        assertEquals(vm.getThirdImage().getValue().getFileUrl(), cert.getAsJsonArray("urlList").get(0).getAsJsonObject().get("fileUrl").getAsString());
    }
}
