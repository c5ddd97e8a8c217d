/*
 * Checks two guards under Robolectric. First, the crash button on MainActivity is visible, and
 * clicking it throws a RuntimeException whose message mentions a crash. Second, ChatFragment
 * attaches to MainActivity, but adding it to an activity that does not implement
 * OnFragmentInteractionListener fails with that message. Each test builds its own AppHost and
 * closes it afterwards.
 */
package com.dorsatro.smartemsdriverterminal

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorsatro.smartemsdriverterminal.ui.fragment.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashAndChatTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun crashButtonForcesTheTestCrash() {
        host.launch()
        val crash = host.activity.findViewById<View>(R.id.crashBtn)
        assertEquals(View.VISIBLE, crash.visibility)
        // performClick calls the click listener on this thread, so the exception comes out here
        // and not later from the looper.
        val e = assertThrows(RuntimeException::class.java) { crash.performClick() }
        assertTrue(e.message!!.contains("crash", ignoreCase = true))
    }

    @Test
    fun chatOpensInAListeningHostAndRefusesAnother() {
        host.launch()
        val chat = ChatFragment.newInstance("p1", "p2")
        host.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        assertNotNull(chat.view)

        // A bare FragmentActivity implements no listener. commitNow attaches the fragment at once,
        // so the refusal is thrown inside the lambda below.
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val e = assertThrows(RuntimeException::class.java) {
            other.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatFragment.newInstance("p1", "p2")).commitNow()
        }
        assertTrue(e.message!!.endsWith("must implement OnFragmentInteractionListener"))
    }
}
