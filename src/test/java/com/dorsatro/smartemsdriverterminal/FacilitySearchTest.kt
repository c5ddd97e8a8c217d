/*
 * Covers changing a job's destination. Three steps are checked: the reason dialog, the facility
 * search form, and the result list, where picking a row makes that facility the job's destination.
 * A job without a destination opens the search directly, while a job at scene with one first asks
 * for a reason. Searches call the server's searchFacilities method, and rows are read from the
 * RecyclerView as it is laid out on screen. A stored token the server rejects makes the search or
 * the pick fail with a Session expired dialog, and the screen stays where it was.
 */
package com.dorsatro.smartemsdriverterminal

import android.app.AlertDialog
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel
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
class FacilitySearchTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    /** Names and addresses of the facility rows on screen, as the app's own frame lays them out. */
    private fun rows(): List<String> =
        host.rows(R.id.facilityListRecyclerView).map { row ->
            row.findViewById<TextView>(R.id.facilityName).text.toString() + " | " +
                row.findViewById<TextView>(R.id.facilityAddr).text
        }

    /** Crew 2 with one job that has no destination: the change-address button opens the search at once. */
    private fun openSearchWithoutDestination() {
        // Added before launch, so crew 2's first job load already includes it. The job has no
        // destination fields.
        host.server.addJob("driver2", mapOf("LegId" to "L-2001", "StatusCode" to "01", "ClientName" to "Ada Brenn"))
        host.launch()
        host.login("driver2", "pass2", "emt2", "pass2")
        host.waitFor("the added job") { host.text(R.id.currentStatus) == "01" }
        // Unlike a job with a destination, this one allows the change at status 01 and skips the
        // reason dialog.
        host.click(R.id.changeAddrBtn)
        assertEquals(R.id.searchFacilityFragment, host.destination())
    }

    @Test
    fun searchWithTwoFieldsListsOnlyTheFacilitiesMatchingBoth() {
        openSearchWithoutDestination()
        // Both fields are sent, and only facilities matching both the name and the zip may be
        // listed.
        host.type(R.id.facilityName, "center")
        host.type(R.id.zip, "60641")
        host.click(R.id.searchButton)
        host.waitFor("the facility list") { host.destination() == R.id.facilityListFragment && rows().isNotEmpty() }
        assertEquals(listOf("Ridgeway Valley Medical Center | 4550 W Brannock Rd, Chicago, IL 60641"), rows())
        val viewModel = ViewModelProviders.of(host.activity)[SearchFacilitiesViewModel::class.java]
        // The view model belongs to the activity and outlives the search form. Its zip LiveData
        // has to be left with no observers once the form's view is destroyed.
        assertFalse("the search form's view, now destroyed, is released", viewModel.facilityZip.hasObservers())
    }

    @Test
    fun refusedAddressChangeShowsTheErrorAndStaysOnTheList() {
        openSearchWithoutDestination()
        host.type(R.id.facilityName, "Westgate")
        host.click(R.id.searchButton)
        host.waitFor("the facility list") { host.destination() == R.id.facilityListFragment && rows().size == 1 }
        // Set only after the search succeeded, so that the pick, not the search, is the request
        // the server refuses.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("TOKEN", "expired").commit()
        host.activity.findViewById<RecyclerView>(R.id.facilityListRecyclerView).getChildAt(0).performClick()
        assertEquals("Session expired", shadowOf(host.dialog()).message.toString())
        assertEquals(R.id.facilityListFragment, host.destination())
    }

    @Test
    fun blankFieldsSendNothingAndARefusedSearchReachesTheUser() {
        openSearchWithoutDestination()
        // A name of spaces counts as empty, so this click sends no request. The final count of 1
        // depends on that.
        host.type(R.id.facilityName, "  ")
        host.click(R.id.searchButton)
        host.type(R.id.city, "Chicago")
        // The rejected token makes the one real search fail.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("TOKEN", "expired").commit()
        host.click(R.id.searchButton)
        assertEquals("Session expired", shadowOf(host.dialog()).message.toString())
        assertEquals(R.id.searchFacilityFragment, host.destination())
        assertEquals(1, host.server.methods().count { it == "searchFacilities" })
    }

    @Test
    fun reasonThenPickedFacilityBecomesTheDestination() {
        host.launch()
        host.loginAndWait()
        // A fix near the pickup lets at scene go through; after that, change address asks for a
        // reason first.
        host.gps(41.9262, -87.6489)
        listOf("02", "63", "88").forEach(host::pressStatus)

        host.click(R.id.changeAddrBtn)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
        assertTrue("no reason chosen: the dialog stays", dialog.isShowing)
        assertEquals(R.id.mainTaskFragment, host.destination())
        // Item 2 of the reason list is the reason the server is expected to store at the end.
        shadowOf(dialog).clickOnItem(2)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
        assertEquals(R.id.searchFacilityFragment, host.destination())

        host.type(R.id.facilityName, "Westgate")
        host.click(R.id.searchButton)
        host.waitFor("the facility list") { host.destination() == R.id.facilityListFragment && rows().size == 1 }
        val row = host.activity.findViewById<RecyclerView>(R.id.facilityListRecyclerView).getChildAt(0)
        val name = row.findViewById<TextView>(R.id.facilityName)
        // Checks the picked row is actually laid out, with a shown name view of non-zero size, not
        // just bound.
        assertTrue("the picked facility's name shows", name.isShown && name.width > 0 && name.height > 0)
        row.performClick()
        host.waitFor("the main task screen with the new destination") {
            host.destination() == R.id.mainTaskFragment && host.text(R.id.toAdr) == "5820 W Corliss Pkwy, Chicago, IL 60644"
        }
        val job = host.server.job("L-1001")
        assertEquals("Pt Condition Exacerbated", job["AddressChangeReason"])
        assertEquals("FAC-4", job["AddressChangeProviderId"])
    }
}
