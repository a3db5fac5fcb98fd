package com.obvinor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvinor.me.databinding.MeFragmentQualityIdentityBinding;
import com.obvinor.me.ui.activity.QualificationActivity;
import com.obvinor.me.ui.fragment.QualityIdentityFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3, qualifications: /me/qualification opens through ARouter and shows the user's stored certificate. */
@RunWith(RobolectricTestRunner.class)
public class MeJobQualificationTest {
    static { MeSession.useOwnServer(); }

    @Test
    public void qualificationRouteShowsTheStoredCertificate() throws Exception {
        MeSession.login("13800000006", "Ship Owner", null);
        MeSession.post("agg-app/qualification/createCert", MeSession.accountToken,
                "{\"idType\":0,\"idName\":\"Frank Crew\",\"idNo\":\"110101199001011234\",\"gender\":0,\"beginDate\":\"2020-01-01\",\"endDate\":\"2040-01-01\"}");
        Application app = RuntimeEnvironment.getApplication();
        // ARouter initialises once a process and keeps the first test's Application; point it at this one.
        java.lang.reflect.Field ctx = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        ctx.setAccessible(true);
        ctx.set(null, app);
        ARouter.getInstance().build("/me/qualification").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QualificationActivity.class.getName(), started.getComponent().getClassName());

        QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class, started).setup().get();
        assertTrue(MeSession.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QualityIdentityFragment
                && "Frank Crew".equals(((MeFragmentQualityIdentityBinding) ((QualityIdentityFragment) f).getBinding()).nameCiv.getInputResult()))));
        QualityIdentityFragment form = (QualityIdentityFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QualityIdentityFragment).findFirst().get();
        assertEquals("110101199001011234", ((MeFragmentQualityIdentityBinding) form.getBinding()).codeCiv.getInputResult());
    }
}
