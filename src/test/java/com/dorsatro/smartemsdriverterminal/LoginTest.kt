/*
 * Robolectric tests of login through AppHost. A good login must leave a token the server accepts,
 * store both crew names in the default SharedPreferences and start location reporting. A refused
 * login must show the server's error text in a dialog and store no token. A blank field must be
 * caught on the device before any request is sent.
 */
package com.dorsatro.smartemsdriverterminal

import android.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun loginStoresTheCrewOpensTheMainTaskScreenAndStartsPolling() {
        host.launch()
        host.loginAndWait()
        val prefs = PreferenceManager.getDefaultSharedPreferences(host.app)
        assertTrue(host.server.tokenValid(prefs.getString("TOKEN", null)))
        assertEquals("Victor Lansing", prefs.getString("DRIVER_NAME", null))
        assertEquals("Paula Grieve", prefs.getString("EMT_NAME", null))
        // Location reporting does not happen at once after login, so poll until the server holds a
        // fix for driver1, then compare it with AppHost's base coordinates to within 1e-6.
        host.waitFor("the polled location") { host.server.location("driver1") != null }
        assertArrayEquals(doubleArrayOf(AppHost.BASE_LAT, AppHost.BASE_LNG), host.server.location("driver1"), 1e-6)
    }

    @Test
    fun refusedLoginShowsTheServersErrorAndStaysOnLogin() {
        host.launch()
        host.login(password = "wrong")
        assertEquals("Wrong login or password", org.robolectric.Shadows.shadowOf(host.dialog()).message.toString())
        assertEquals(R.id.loginFragment, host.destination())
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(host.app).getString("TOKEN", null))
    }

    @Test
    fun emptyFieldShowsItsErrorAndSendsNothing() {
        host.launch()
        host.login(emtPassword = "")
        assertEquals("emt password cannot be empty", host.activity.findViewById<TextInputLayout>(R.id.emtPasswordIL).error)
        // Sleep and then idle so that a request sent off the main thread would already be recorded
        // before the test asserts that no login call reached the server.
        Thread.sleep(300)
        host.idle()
        assertFalse(host.server.methods().contains("login"))
        assertEquals(R.id.loginFragment, host.destination())
    }
}
