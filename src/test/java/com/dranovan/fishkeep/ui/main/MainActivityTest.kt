package com.dranovan.fishkeep.ui.main

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import com.dranovan.fishkeep.ui.feedback.FeedbackActivity
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().visible().get() }
    private val tabBar by lazy { activity.findViewById<ViewGroup>(R.id.tabBar) }

    private fun tab(i: Int) = tabBar.getChildAt(i)

    @Test
    fun tabBarSwitchesPageAndHighlightsTheTappedTab() {
        assertEquals(BrandConfig.tabs.map { it.title },
            (0 until tabBar.childCount).map { tab(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        tab(2).performClick()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val colors = (0 until tabBar.childCount).map { tab(it).findViewById<TextView>(R.id.tvTitle).currentTextColor }
        assertEquals(listOf(Color.parseColor("#333333"), Color.parseColor("#333333"),
            Color.parseColor("#00897B"), Color.parseColor("#333333")), colors)
    }

    @Test
    fun profileShowsHeaderAndItsRowsOpenPoliciesAndFeedback() {
        tab(3).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.userHeader) != null })
        val header = activity.findViewById<View>(R.id.userHeader)
        assertEquals("FishKeep", header.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals(BrandConfig.SPLASH_TAGLINE, header.findViewById<TextView>(R.id.tvTagline).text.toString())
        assertTrue(idleUntil { header.findViewById<ImageView>(R.id.ivAvatar).drawable != null })

        val opened = listOf(R.id.menuAgreement, R.id.menuPrivacy, R.id.menuFeedback).map { id ->
            activity.findViewById<View>(id).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(PolicyContentActivity::class.java.name, PolicyContentActivity::class.java.name,
            FeedbackActivity::class.java.name), opened.map { it.component?.className })
        assertEquals(listOf(BrandConfig.USER_AGREEMENT_URL, BrandConfig.PRIVACY_POLICY_URL),
            opened.take(2).map { it.getStringExtra("url") })
    }
}
