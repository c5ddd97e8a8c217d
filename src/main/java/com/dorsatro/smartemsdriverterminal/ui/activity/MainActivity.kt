/*
 * Hosts the navigation host and options menu and reacts to view models scoped to this activity.
 * onCreate wires observers for the loading spinner, duty state, dispatcher pushes, logout and
 * facility-search navigation. It then checks the fine-location permission before telling
 * MainActivityViewModel it is granted. The duty state is cached in isOffDuty and drives the duty
 * menu item through invalidateOptionsMenu and onPrepareOptionsMenu, and failures from these
 * sources all end in the dialog built by showError.
 */
package com.dorsatro.smartemsdriverterminal.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.dorsatro.smartemsdriverterminal.R
import com.dorsatro.smartemsdriverterminal.model.response.ErrorResponse
import com.dorsatro.smartemsdriverterminal.model.response.PushResponse
import com.dorsatro.smartemsdriverterminal.provider.Result
import com.dorsatro.smartemsdriverterminal.provider.api.PushStatuses
import com.dorsatro.smartemsdriverterminal.provider.service.DutyEnum
import com.dorsatro.smartemsdriverterminal.ui.fragment.ChatFragment
import com.dorsatro.smartemsdriverterminal.ui.fragment.MessageDialogFragment
import com.dorsatro.smartemsdriverterminal.viewmodel.MainActivityViewModel
import com.dorsatro.smartemsdriverterminal.viewmodel.SearchFacilitiesViewModel
import com.dorsatro.smartemsdriverterminal.viewmodel.ToolbarViewModel

/**
 * The start: hosts the navigation graph (login first) and the toolbar, and joins the activity-wide
 * view models: loading, duty, dispatcher pushes, exit and the facility search's navigation.
 */
class MainActivity : AppCompatActivity(), ChatFragment.OnFragmentInteractionListener {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private val LOCATION_REQUEST = 1

    /**
     * Created on first use and kept by this activity's provider, so any fragment asking the
     * activity's provider gets the same instances.
     */
    private val mainViewModel by lazy { ViewModelProviders.of(this)[MainActivityViewModel::class.java] }
    private val toolbarViewModel by lazy { ViewModelProviders.of(this)[ToolbarViewModel::class.java] }
    private val facilitiesViewModel by lazy { ViewModelProviders.of(this)[SearchFacilitiesViewModel::class.java] }
    /**
     * Looked up on every access; the cast throws if nav_host_fragment is missing or is not a
     * NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private var isOffDuty = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainViewModel.isLoading.observe(this, Observer {
            // Comparing with true makes a null value hide the spinner.
            findViewById<View>(R.id.progressBar).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        mainViewModel.isOffDuty.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    // A null duty value counts as on duty, and invalidateOptionsMenu makes the
                    // menu call onPrepareOptionsMenu again with the new state. A failure keeps the
                    // old state.
                    isOffDuty = result.data == true
                    invalidateOptionsMenu()
                }
                is Result.Failure -> showError(result.error)
            }
        })
        mainViewModel.pushEvent.observe(this, Observer { showPush(it) })
        // Popping up to nav_graph inclusively clears the whole back stack before login opens, so
        // Back cannot return to earlier screens. A null content does nothing.
        toolbarViewModel.exitLiveEvent.observe(this, Observer { event ->
            when (val result = event.contentIfNotHandled) {
                is Result.Success -> navController.navigate(R.id.loginFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
                is Result.Failure -> showError(result.error)
                null -> {}
            }
        })
        facilitiesViewModel.navEvent.observe(this, Observer {
            // Only the strings "search" and "update" act. "update" pops back to mainTaskFragment
            // but keeps it on the stack, and any other value is ignored.
            when (it) {
                "search" -> navController.navigate(R.id.facilityListFragment)
                "update" -> navController.popBackStack(R.id.mainTaskFragment, false)
            }
        })
        facilitiesViewModel.errorEvent.observe(this, Observer { showError(it.error) })

        // When the permission is already granted the view model is told at once. Otherwise it is
        // told only from onRequestPermissionsResult, and a denial never tells it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mainViewModel.onRequestGranted()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty result array, as a cancelled request gives, as not granted.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            mainViewModel.onRequestGranted()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The item offers the opposite of the current state: while off duty it shows the ON_DUTY
        // title with the on-duty icon.
        menu.findItem(R.id.duty)
            .setTitle(if (isOffDuty) DutyEnum.ON_DUTY.string else DutyEnum.OFF_DUTY.string)
            .setIcon(if (isOffDuty) R.drawable.ic_action_on_duty else R.drawable.ic_action_off_duty)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.duty -> if (isOffDuty) mainViewModel.setOnDuty() else mainViewModel.setOffDuty()
            R.id.refresh -> toolbarViewModel.onRefreshClicked()
            R.id.taskList -> navController.navigate(R.id.taskListFragment)
            R.id.message -> MessageDialogFragment.newInstance().show(supportFragmentManager, "message")
            R.id.exit -> toolbarViewModel.onExitClicked()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * One dialog a push; confirming stops its sound, and a new task is also reported delivered.
     */
    private fun showPush(push: PushResponse) {
        // A type with no matching eventTypeName gives null, and the title then falls back to the
        // raw push.type.
        val type = PushStatuses.values().find { it.eventTypeName == push.type }
        AlertDialog.Builder(this)
            .setTitle(type?.eventDisplayName ?: push.type)
            .setMessage(push.msg)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _, _ ->
                mainViewModel.confirmPush(push.type)
                // Only a NEW_TASK push carrying a legId also reports delivery; other pushes are
                // only confirmed.
                if (type == PushStatuses.NEW_TASK && push.legId != null) mainViewModel.deliveryFromPush(push.legId)
            }
            .show()
    }

    private fun showError(error: ErrorResponse) {
        // The message prefers detail.humanError and falls back to desc when detail or humanError
        // is null.
        AlertDialog.Builder(this)
            .setTitle(error.title)
            .setMessage(error.detail?.humanError ?: error.desc)
            .setPositiveButton("ok", null)
            .show()
    }

    /**
     * Required by ChatFragment.OnFragmentInteractionListener; the activity ignores these calls.
     */
    override fun onFragmentInteraction(uri: Uri) {
    }
}
