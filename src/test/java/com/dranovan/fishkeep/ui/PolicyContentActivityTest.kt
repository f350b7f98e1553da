/*
 * Opens each policy page the way the app does, by calling the companion openers on a plain
 * Activity, then starts PolicyContentActivity with the captured intent. Each round checks that the
 * title comes from the matching string resource, that the WebView was asked to load the matching
 * URL, and that the back button finishes the page.
 */
package com.dranovan.fishkeep.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyContentActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the caller is built on first use and the same instance is reused for both pages.
     */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun eachPageShowsItsTitleAndLoadsItsUrl_backCloses() {
        val pages = listOf(
            Triple({ PolicyContentActivity.openUserAgreement(caller) }, R.string.user_agreement, BrandConfig.USER_AGREEMENT_URL),
            Triple({ PolicyContentActivity.openPrivacyPolicy(caller) }, R.string.privacy_policy, BrandConfig.PRIVACY_POLICY_URL),
        )
        for ((open, title, url) in pages) {
            open()
            // Taking the intent also clears it, so the second round reads the intent of its own
            // open call.
            val intent = shadowOf(caller).nextStartedActivity
            val activity = Robolectric.buildActivity(PolicyContentActivity::class.java, intent).setup().get()
            assertEquals(app.getString(title), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
            // lastLoadedUrl records the URL that was passed to loadUrl.
            assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            activity.findViewById<View>(R.id.btnBack).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
