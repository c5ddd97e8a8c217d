/*
 * Checks the job detail actions on the main task screen: the info dialog, the note buttons, map
 * navigation and the call picker. Intents the app starts are read from Robolectric's record of
 * started activities instead of being launched. The map target switches from the pickup to the
 * destination once the job is at scene. Picking a phone dials it when the device has telephony and
 * copies it to the clipboard when it does not.
 */
package com.dorsatro.smartemsdriverterminal

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun enabled(id: Int) = host.activity.findViewById<View>(id)!!.isEnabled

    /**
     * Each call takes one recorded activity start, so the next call sees the following map launch.
     */
    private fun navigationTarget(): String {
        host.click(R.id.showMapBtn)
        val intent = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun infoButtonOpensTheInfoDialogWithClientAndJobInfo() {
        host.launch()
        host.loginAndWait()
        host.click(R.id.infoBtn)
        assertEquals(R.id.infoDialog, host.destination())
        val navHost = host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The info dialog is a DialogFragment in the nav host's child fragment manager; the last
        // fragment added there is taken as the open dialog.
        val view = (navHost.childFragmentManager.fragments.last() as DialogFragment).requireView()
        val texts = listOf(R.id.clientName, R.id.gender, R.id.dob, R.id.los, R.id.priority, R.id.confNumber,
            R.id.reason, R.id.comments, R.id.clientComment).map { view.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Margaret Hollis", "F", "1941-03-02", "BLS", "Routine", "CN-58213",
            "Scheduled dialysis follow-up", "Second floor, no elevator", "Uses a walker"), texts)
    }

    @Test
    fun noteButtonsShowTheirTextAndAreDisabledWhenItIsEmpty() {
        // Copies crew 1's L-1002 to crew 2, so it is crew 2's only job.
        host.server.addJob("driver2", host.server.job("L-1002")!!)
        host.launch()
        host.login("driver2", "pass2", "emt2", "pass2")
        host.waitFor("job L-1002") { host.text(R.id.currentStatus) == "01" }
        // L-1002 has an empty history and no medication
        assertFalse(enabled(R.id.historyBtn))
        assertFalse(enabled(R.id.medicationBtn))
        assertTrue(enabled(R.id.reasonBtn))
        // The reason note shows as snackbar text.
        host.click(R.id.reasonBtn)
        assertEquals("Discharge to home", host.snackbar())
    }

    @Test
    fun mapNavigatesToThePickupBeforeAtSceneAndToTheDestinationFromIt() {
        host.launch()
        host.loginAndWait()
        // Before at scene, the target is the pickup point, the same point the status test treats
        // as near the pickup.
        assertEquals("google.navigation:q=41.9262,-87.6489&mode=d", navigationTarget())

        host.gps(41.9262, -87.6489)
        listOf("02", "63", "88").forEach(host::pressStatus)
        // From at scene on, the target is the destination's coordinates.
        assertEquals("google.navigation:q=41.9158,-87.6372&mode=d", navigationTarget())
    }

    @Test
    fun callListsThePhonesAndDialsOrCopiesThePickedOne() {
        host.launch()
        host.loginAndWait()
        val packages = shadowOf(host.app.packageManager)

        // With telephony, picking a phone starts an ACTION_DIAL intent.
        packages.setSystemFeature("android.hardware.telephony", true)
        host.click(R.id.callBtn)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertArrayEquals(arrayOf("client default phone: 312-555-0147", "client phone: 312-555-0198",
            "phone from: 312-555-0147", "phone to: 312-555-0100"), dialog.items.map { it.toString() }.toTypedArray())
        dialog.clickOnItem(1)
        host.idle()
        val dial = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:312-555-0198", dial.dataString)

        // Without telephony, the picked phone goes to the clipboard and no activity starts.
        // Clearing the earlier starts is what makes the final null check meaningful.
        packages.setSystemFeature("android.hardware.telephony", false)
        shadowOf(host.app).clearNextStartedActivities()
        host.click(R.id.callBtn)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        host.idle()
        val clipboard = host.app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("312-555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(shadowOf(host.app).nextStartedActivity)
    }
}
