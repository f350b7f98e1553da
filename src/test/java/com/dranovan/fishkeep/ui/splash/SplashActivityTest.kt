/*
 * Drives the splash screen's consent flow against an API address where nothing listens, so
 * bootstrap cannot succeed. setUp clears stored consent before each test so that the consent card
 * shows on launch. The tests check that agreeing needs the checkbox, that consent is stored and
 * the main screen opens even though bootstrap failed, that a later launch skips the card, that
 * disagreeing closes without consent, and that the links in the consent text open the two policy
 * pages in order.
 */
package com.dranovan.fishkeep.ui.splash

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import com.dranovan.fishkeep.privacy.PrivacyPreferences
import com.dranovan.fishkeep.ui.main.MainActivity
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Nothing listens here, so bootstrap fails at once.
        System.setProperty("fishkeep.apiBase", "http://127.0.0.1:1")
        // Consent is kept in preferences across tests, so it is reset here; without this a later
        // test would skip the card.
        runBlocking { PrivacyPreferences.setAgreed(app, false) }
    }

    @After
    fun tearDown() {
        System.clearProperty("fishkeep.apiBase")
    }

    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until stored consent has been read and one of the two states is shown.
        idleUntil { activity.findViewById<View>(R.id.privacyCard).visibility == View.VISIBLE ||
            activity.findViewById<View>(R.id.loadingContainer).visibility == View.VISIBLE }
        return activity
    }

    /** Runs the splash's minimum wait and fade, then returns the screen it started, if any. */
    private fun startedAfterSplash(activity: SplashActivity): String? {
        // The loop is bounded by ten seconds of real time, while each pass moves the looper's
        // clock on by 100 ms.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Gives work on other threads time to finish between looper steps.
            Thread.sleep(20)
            // peek leaves the intent in place, so a later check can still read it.
            shadowOf(activity).peekNextStartedActivity()?.let { return it.component?.className }
        }
        // Null means no screen was started within the limit.
        return null
    }

    @Test
    fun agreeNeedsTheBox_storesConsent_opensMainEvenWhenBootstrapFails_laterLaunchSkipsCard() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.privacyCard).visibility)

        activity.findViewById<View>(R.id.btnAgree).performClick()
        // Without the box ticked, agreeing starts nothing and stores no consent.
        assertNull(startedAfterSplash(activity))
        assertFalse(runBlocking { PrivacyPreferences.hasAgreed(app).first() })

        activity.findViewById<CheckBox>(R.id.cbPrivacy).isChecked = true
        assertTrue(activity.findViewById<View>(R.id.btnAgree).isEnabled)
        activity.findViewById<View>(R.id.btnAgree).performClick()
        // The consent write finishes off the main thread, so the test waits for it.
        assertTrue(idleUntil { runBlocking { PrivacyPreferences.hasAgreed(app).first() } })
        assertEquals(MainActivity::class.java.name, startedAfterSplash(activity))
        // The splash finishes itself after starting the main screen.
        assertTrue(activity.isFinishing)

        // A new launch in the same test reads the consent stored above.
        val later = launch()
        assertEquals(View.GONE, later.findViewById<View>(R.id.privacyCard).visibility)
        assertEquals(MainActivity::class.java.name, startedAfterSplash(later))
    }

    @Test
    fun disagreeClosesWithoutConsent() {
        val activity = launch()
        activity.findViewById<View>(R.id.btnDisagree).performClick()
        assertTrue(activity.isFinishing)
        // Disagreeing closes the screen and leaves consent unset.
        assertFalse(runBlocking { PrivacyPreferences.hasAgreed(app).first() })
    }

    @Test
    fun consentLinksOpenThePolicyPages() {
        val activity = launch()
        val links = activity.findViewById<TextView>(R.id.tvPrivacyLinks)
        val text = links.text as Spanned
        // The spans are sorted by where they start in the text, so the URLs come out in reading
        // order.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .map { span ->
                span.onClick(links)
                // Each click must start the policy screen, and its url extra is collected.
                shadowOf(activity).nextStartedActivity.also {
                    assertEquals(PolicyContentActivity::class.java.name, it.component?.className)
                }.getStringExtra("url")
            }
        // privacy_checkbox_hint names the agreement first, then the policy.
        assertEquals(listOf(BrandConfig.USER_AGREEMENT_URL, BrandConfig.PRIVACY_POLICY_URL), urls)
    }
}
