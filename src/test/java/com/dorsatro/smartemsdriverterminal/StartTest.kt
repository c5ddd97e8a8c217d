/*
 * Checks the first screen after launch. The navigation graph opens on the login fragment, the
 * version label reads 1.0 and the login fragment's LoginViewModel holds the expected device id. A
 * service must then come up once the permission grant lets it start.
 */
package com.dorsatro.smartemsdriverterminal

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.dorsatro.smartemsdriverterminal.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun startShowsLoginScreenWithVersionAndDeviceId() {
        val activity = host.launch()
        assertEquals(R.id.loginFragment, host.destination())
        assertEquals("1.0", host.text(R.id.appVersionLbl))
        // The login fragment is the NavHostFragment's primary navigation fragment, so
        // ViewModelProviders.of on it reads the LoginViewModel scoped to that fragment.
        val login = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        assertEquals("5f1c0d2e9a7b3c41", ViewModelProviders.of(login)[LoginViewModel::class.java].imei.value)
        host.waitFor("the service started by the permission grant") { host.service != null }
    }
}
