/*
 * Drives MainActivity through AppHost to check how the main task screen shows the crew's current
 * job and moves it through statuses on the dispatch server. Each test launches with or without a
 * GPS fix and logs a crew in. It then reads views by id and compares them with the server's stored
 * jobs, its log of called methods and the locations it saved. Statuses advance one button press at
 * a time, and each press waits until the next code shows on screen. The small helpers read
 * background colors, resource colors, enablement and visibility.
 */
package com.dorsatro.smartemsdriverterminal

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CurrentJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    /**
     * The cast holds only while the view's background is a plain ColorDrawable; any other drawable
     * fails the test here.
     */
    private fun color(id: Int) = (host.activity.findViewById<View>(id)!!.background as ColorDrawable).color
    /** A MaterialButton keeps setBackgroundColor as the tint of its background shape. */
    private fun buttonColor(id: Int) = ((((host.activity.findViewById<View>(id)!!.background as RippleDrawable)
        .getDrawable(0) as InsetDrawable).drawable as LayerDrawable).getDrawable(1) as MaterialShapeDrawable).tintList!!.defaultColor
    private fun res(color: Int) = host.app.getColor(color)
    private fun enabled(id: Int) = host.activity.findViewById<View>(id)!!.isEnabled
    private fun visible(id: Int) = host.activity.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun loginShowsTheCurrentJobAndTheServiceKeepsPolling() {
        host.launch()
        host.loginAndWait()
        assertEquals("01", host.text(R.id.currentStatus))
        assertEquals(res(R.color.colorDispatched), color(R.id.currentStatus))
        assertEquals("02 Delivered", host.text(R.id.changeStatusBtn))
        assertEquals(res(R.color.colorDelivered), buttonColor(R.id.changeStatusBtn))
        assertEquals("2417 N Halvorsen Ave, Chicago, IL 60614", host.text(R.id.fromAdr))
        assertEquals("1900 N Quintara Blvd, Chicago, IL 60614", host.text(R.id.toAdr))
        assertEquals(Typeface.BOLD, host.activity.findViewById<TextView>(R.id.fromAdr)!!.typeface.style)
        assertEquals("Phone from:", host.text(R.id.phoneLbl))
        assertEquals("312-555-0147", host.text(R.id.phone))
        // a destination is set and the crew is not yet at the scene
        assertFalse(enabled(R.id.changeAddrBtn))
        assertTrue(enabled(R.id.historyBtn) && enabled(R.id.medicationBtn) && enabled(R.id.reasonBtn))
        assertTrue(visible(R.id.changeStatusBtn))
        assertFalse(visible(R.id.noJobsLbl))
        // the service saves the location and polls the jobs every 60 s
        assertArrayEquals(doubleArrayOf(AppHost.BASE_LAT, AppHost.BASE_LNG), host.server.location("driver1"), 1e-6)
        val polls = host.server.methods().count { it == "getJobs" }
        // Moving the shadow clock by the 60 s interval makes the next getJobs due. waitFor keeps
        // idling until the server has counted one more call than before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        host.waitFor("the next poll") { host.server.methods().count { it == "getJobs" } > polls }
    }

    @Test
    fun statusButtonMovesTheJobOnAndAtSceneIsRefusedFarFromThePickup() {
        host.launch()
        host.loginAndWait()
        host.pressStatus("02")
        assertEquals("02", host.server.job("L-1001")!!["StatusCode"])
        assertEquals("63 Responded", host.text(R.id.changeStatusBtn))
        assertEquals(res(R.color.colorDelivered), color(R.id.currentStatus))
        host.pressStatus("63")
        // The number of status changes sent before the refused press. Finding the same count
        // afterwards shows the refusal happened on the device, without a request.
        val sent = host.server.methods().count { it == "changeJobStatus" }
        host.click(R.id.changeStatusBtn)
        host.waitFor("the distance error") { host.snackbar() != null }
        assertTrue(host.snackbar()!!.endsWith("You are too far from destination."))
        assertEquals("63", host.text(R.id.currentStatus))
        assertEquals(sent, host.server.methods().count { it == "changeJobStatus" })

        // A fix at these coordinates counts as near the pickup, so the same press now goes
        // through. JobDetailsTest expects navigation to this same point before at scene.
        host.gps(41.9262, -87.6489)
        host.pressStatus("88")
        assertEquals("88", host.server.job("L-1001")!!["StatusCode"])
        // Once the job is at scene, the label and number switch from the pickup's phone to the
        // destination's.
        assertEquals("Phone to:", host.text(R.id.phoneLbl))
        assertEquals("312-555-0100", host.text(R.id.phone))
        assertTrue(enabled(R.id.changeAddrBtn))
    }

    @Test
    fun beforeTheFirstFixJobsLoadAndStatusesAreSentWithoutCoordinates() {
        // fix = false skips the GPS fix, so the app has no location while it logs in and loads
        // jobs.
        host.launch(fix = false)
        host.loginAndWait()
        assertEquals("01", host.text(R.id.currentStatus))
        host.pressStatus("02")
        host.pressStatus("63")
        // no fix: the crew cannot be shown near the pickup, so at scene is refused
        host.click(R.id.changeStatusBtn)
        host.waitFor("the distance error") { host.snackbar() != null }
        // The server still holds 63, which shows the at-scene request was never sent.
        assertEquals("63", host.server.job("L-1001")!!["StatusCode"])
    }

    @Test
    fun refreshPicksUpAnAddedJobAndClearingTheLastOneShowsNoJobs() {
        host.launch()
        host.login("driver2", "pass2", "emt2", "pass2")
        // Crew 2 has no jobs on the server, so the screen shows the empty label and hides the
        // status button.
        host.waitFor("no jobs") { host.destination() == R.id.mainTaskFragment && visible(R.id.noJobsLbl) }
        assertFalse(visible(R.id.changeStatusBtn))

        // Copies L-1001 under a new leg id with status 81, for which the button offers 98 Clear as
        // the next step.
        val job = host.server.job("L-1001")!!.toMutableMap()
        job["LegId"] = "L-2001"
        job["StatusCode"] = "81"
        host.server.addJob("driver2", job)
        // Refresh is a toolbar menu item; clickMenuItem fires it as a tap would.
        shadowOf(host.activity).clickMenuItem(R.id.refresh)
        host.waitFor("the added job") { host.text(R.id.currentStatus) == "81" }
        assertFalse(visible(R.id.noJobsLbl))
        assertEquals("98 Clear", host.text(R.id.changeStatusBtn))

        // Clearing the only job leaves none, so the screen goes back to the empty state.
        host.click(R.id.changeStatusBtn)
        host.waitFor("no jobs after clear") { visible(R.id.noJobsLbl) }
        assertEquals("98", host.server.job("L-2001")!!["StatusCode"])
        assertFalse(visible(R.id.changeStatusBtn))
    }
}
