/*
 * Robolectric tests of the task list and the message dialog, each run after a full login through
 * AppHost. The task list must show driver1's active jobs in server order, with only the first row
 * accented, and must pick up a job added on the server after a refresh. The accent must stay on
 * adapter position 0 while rows are recycled by scrolling. The message dialog must refuse blank
 * text, send real text to the server and then close.
 */
package com.dorsatro.smartemsdriverterminal

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskListAndMessageTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun rows() = host.rows(R.id.taskListRecyclerView)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun taskListShowsEveryActiveJobInServerOrderFirstHighlightedAndFollowsRefresh() {
        host.launch()
        host.loginAndWait()
        shadowOf(host.activity).clickMenuItem(R.id.taskList)
        // Both the destination and the row count are checked in one wait, because the list fills
        // only after the jobs request is answered.
        host.waitFor("two rows") { host.destination() == R.id.taskListFragment && rows().size == 2 }

        val (first, second) = rows()
        assertEquals(listOf("2024-05-14T09:30:00", "Margaret Hollis", "2417 N Halvorsen Ave, Chicago, IL 60614",
            "1900 N Quintara Blvd, Chicago, IL 60614"),
            listOf(R.id.pickUpTime, R.id.clientName, R.id.addressFrom, R.id.addressTo).map { first.text(it) })
        assertEquals("Desmond Okafor", second.text(R.id.clientName))
        // The accent marks the first job only: the first row's background is a ColorDrawable in
        // colorAccent, and the second row's background is not a ColorDrawable at all.
        assertEquals(host.activity.getColor(R.color.colorAccent), (first.background as ColorDrawable).color)
        assertFalse(second.background is ColorDrawable)

        // The refresh menu item must fetch the list again. The job added here is appended last on
        // the server, so it is expected as the third row.
        host.server.addJob("driver1", mapOf("LegId" to "L-1003", "StatusCode" to "01", "ClientName" to "Nora Vance"))
        shadowOf(host.activity).clickMenuItem(R.id.refresh)
        host.waitFor("the third job") { rows().size == 3 }
        assertEquals("Nora Vance", rows()[2].text(R.id.clientName))
    }

    @Test
    fun scrolledRowsLeaveTheAccentOnTheFirstJobOnly() {
        (3..30).forEach { host.server.addJob("driver1", mapOf("LegId" to "L-10$it", "StatusCode" to "01", "ClientName" to "Client $it")) }
        host.launch()
        host.loginAndWait()
        shadowOf(host.activity).clickMenuItem(R.id.taskList)
        host.idle()
        val list = host.activity.findViewById<RecyclerView>(R.id.taskListRecyclerView)
        host.waitFor("30 jobs") { list.adapter!!.itemCount == 30 && list.childCount > 0 }
        val accent = host.activity.getColor(R.color.colorAccent)
        val highlighted = mutableSetOf<Int>()
        // Sixty scrolls of 100 px each, 6000 px in all, must reach the end, which is checked
        // below. After each scroll the adapter positions of all accent-coloured visible rows are
        // collected, so a recycled view that kept the accent would add a position other than 0.
        repeat(60) {
            list.scrollBy(0, 100)
            host.idle()
            rows().filter { (it.background as? ColorDrawable)?.color == accent }.mapTo(highlighted) { list.getChildAdapterPosition(it) }
        }
        assertFalse("scrolled to the end", list.canScrollVertically(1))
        assertEquals(setOf(0), highlighted)
    }

    @Test
    fun messageDialogRefusesBlankAndSendsTheMessage() {
        host.launch()
        host.loginAndWait()
        shadowOf(host.activity).clickMenuItem(R.id.message)
        host.idle()
        val dialog = host.activity.supportFragmentManager.findFragmentByTag("message") as DialogFragment
        val view = dialog.requireView()

        view.findViewById<TextView>(R.id.message).text = "   "
        view.findViewById<View>(R.id.sendBtn).performClick()
        host.idle()
        assertTrue("a blank message keeps the dialog", dialog.dialog!!.isShowing)

        view.findViewById<TextView>(R.id.message).text = "Running 10 min late"
        view.findViewById<View>(R.id.sendBtn).performClick()
        // Sending does not finish at once, so wait until the server has recorded a message. Then
        // expect exactly this one text and the dialog fragment gone.
        host.waitFor("the message at the stand-in") { host.server.messages().isNotEmpty() }
        assertEquals(listOf("Running 10 min late"), host.server.messages())
        assertEquals(null, host.activity.supportFragmentManager.findFragmentByTag("message"))
    }
}
