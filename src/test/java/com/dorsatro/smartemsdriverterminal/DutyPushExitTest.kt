/*
 * Checks the duty toggle, server pushes and logout. Duty state is read both from the server and
 * from the title of the notification the service last put in the foreground. Replacing the stored
 * token with one the server does not know stands for an expired session, which the app shows in a
 * dialog. Pushes are sent by the server and observed as AlertDialogs and as the MediaPlayer
 * instances that AppHost records when they are created.
 */
package com.dorsatro.smartemsdriverterminal

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DutyPushExitTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun notification(): Notification {
        // host.service exists only after AppHost has delivered a started Intent to the service,
        // which logging in does here. The notification is looked up by the id the service last
        // made foreground.
        val service = shadowOf(host.service!!.get())
        return shadowOf(host.app.getSystemService(NotificationManager::class.java)).getNotification(service.lastForegroundNotificationId)
    }

    private fun title() = notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun menu(id: Int) {
        shadowOf(host.activity).clickMenuItem(id)
        host.idle()
    }

    private fun token() = PreferenceManager.getDefaultSharedPreferences(host.app).getString("TOKEN", null)

    @Test
    fun dutyFollowsToolbarAndNotificationAction() {
        host.launch()
        host.loginAndWait()
        assertEquals("On duty", title())
        menu(R.id.duty)
        host.waitFor("off duty") { host.server.offDuty("driver1") && title() == "Off duty" }
        menu(R.id.duty)
        host.waitFor("on duty again") { !host.server.offDuty("driver1") && title() == "On duty" }
        // the notification's own action, as the system would start it from outside the app
        val action = notification().actions.single { it.title == "Off duty" }
        // savedIntent is the Intent wrapped in the action's PendingIntent. Delivering it straight
        // to the service leaves the activity out of the path.
        host.deliver(shadowOf(action.actionIntent).savedIntent)
        host.waitFor("off duty from the notification") { host.server.offDuty("driver1") && title() == "Off duty" }
        // While off duty, the notification offers Exit and then On duty, in that order.
        assertEquals(listOf("Exit", "On duty"), notification().actions.map { it.title })
    }

    @Test
    fun refusedDutyChangeIsShown() {
        host.launch()
        host.loginAndWait()
        // commit writes at once, so the very next request carries a token the server rejects.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("TOKEN", "stale").commit()
        menu(R.id.duty)
        assertEquals("Session expired", shadowOf(host.dialog()).message)
        // The refused change leaves both the server and the notification on duty.
        assertFalse(host.server.offDuty("driver1"))
        assertEquals("On duty", title())
    }

    @Test
    fun newTaskPushPlaysUntilConfirmedAndReportsDelivered() {
        host.launch()
        host.loginAndWait()
        host.server.push("NEW_TASK", "L-1002", "New job")
        val dialog = host.dialog()
        assertEquals("New task", shadowOf(dialog).title)
        host.waitFor("the new task sound") { host.players.singleOrNull()?.isPlaying == true }
        val player = host.players.single()
        // Confirming the dialog sends status 02 for the pushed leg and stops the sound started for
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitFor("leg delivered") { host.server.job("L-1002")!!["StatusCode"] == "02" }
        assertFalse("sound stopped", player.isPlaying)
    }

    @Test
    fun messagePushShowsTextAndEveryPushReloadsJobs() {
        host.launch()
        host.loginAndWait()
        val loads = host.server.methods().count { it == "getJobs" }
        // A refresh push reloads the jobs without any sound. The dialog it still opens is
        // confirmed before the next push.
        host.server.push("NEED_REFRESH", null, null)
        host.waitFor("jobs reloaded") { host.server.methods().count { it == "getJobs" } > loads }
        assertTrue("no sound for a refresh", host.players.isEmpty())
        host.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.server.push("MESSAGE", null, "Call the base on channel 4")
        // The latest dialog can still be the refresh one for a moment, so wait until its title is
        // Message.
        host.waitFor("the message dialog") { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title == "Message" }
        val dialog = host.dialog()
        assertEquals("Call the base on channel 4", shadowOf(dialog).message)
        host.waitFor("the message sound") { host.players.singleOrNull()?.isPlaying == true }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertFalse("sound stopped", host.players.single().isPlaying)
    }

    @Test
    fun exitLogsOutBackToLogin() {
        host.launch()
        host.loginAndWait()
        // Read before exit, because exit removes the token from preferences.
        val token = token()!!
        menu(R.id.exit)
        host.waitFor("login screen, credentials cleared") { host.destination() == R.id.loginFragment && token() == null }
        // The server has also revoked that token, not only the device.
        assertFalse(host.server.tokenValid(token))
    }

    @Test
    fun reconnectRenewsSessionAndServesRequests() {
        host.launch()
        host.loginAndWait()
        // host.server must point at the returned server, because methods() and the later counts
        // are read from it.
        host.server = host.server.restart()
        host.waitFor("renewSession", 15) { "renewSession" in host.server.methods() }
        val loads = host.server.methods().count { it == "getJobs" }
        // the loading flag is up before the service has the request, and down once it is answered
        shadowOf(host.activity).clickMenuItem(R.id.refresh)
        // Only the main looper is idled here, not host.idle. The started Intent therefore stays
        // undelivered, and the progress bar can be seen while the request is still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.progressBar).visibility)
        host.waitFor("jobs answered") {
            host.server.methods().count { it == "getJobs" } > loads &&
                host.activity.findViewById<View>(R.id.progressBar).visibility == View.GONE
        }
    }
}
