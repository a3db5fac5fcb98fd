/*
 * Checks that the login module's enterprise-certification screen, opened for a ship agent, shows a
 * port selector dialog and fills its service-port field with the first port. The dialog is found
 * among the activity's fragments by type. Its list is measured and laid out by hand on each poll,
 * because row view holders exist only after a layout pass.
 */
package com.draravo.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draravo.login.ui.LoginEnterpriseCertificationActivity
import com.draravo.order.dialog.PortSelectDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.Session

@RunWith(RobolectricTestRunner::class)
class OrderMethodProviderTest {

    /** The certification screen asks /order/method for its port selector; the stub's ports are listed, the pick fills the screen. */
    @Test
    fun certificationPicksAServicePortThroughTheOrderProvider() {
        Session.login("13800000002", "Ship Agent", "Ship Agent Inside")
        // The role-type extra makes the screen a ship-agent certification.
        val cert = Robolectric.buildActivity(LoginEnterpriseCertificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoginEnterpriseCertificationActivity::class.java)
                .putExtra("login_extra_enterprise_certification_role_type", "LOGIN_TYPE_ROLE_SHIP_AGENT")).setup().get()
        Thread.sleep(1100) // the label's debounce
        cert.view<View>(com.draravo.login.R.id.tv_service_port_content).performClick()
        // The lambda returns null until the PortSelectDialog exists and has its dialog with the
        // list.
        val list = { (cert.supportFragmentManager.fragments.firstOrNull { it is PortSelectDialog } as PortSelectDialog?)
            ?.dialog?.findViewById<RecyclerView>(R.id.selection_rv) }
        waitFor("the port selector") { list() != null }
        val ports = list()!!
        waitFor("the stub's ports") {
            ports.measure(1080, 1920); ports.layout(0, 0, 1080, 1920)
            ports.adapter!!.itemCount >= 1 && ports.findViewHolderForAdapterPosition(0) != null
        }
        ports.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The pick sets portName on the activity; the field's text must then contain it.
        waitFor("the picked port") { cert.portName.isNotEmpty() }
        assertTrue(cert.view<TextView>(com.draravo.login.R.id.tv_service_port_content).text.contains(cert.portName))
    }
}
