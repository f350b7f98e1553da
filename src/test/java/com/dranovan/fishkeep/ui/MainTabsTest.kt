/*
 * Opens the main screen under Robolectric, switches tabs by tapping the tab bar, and checks that
 * each tab shows the configured brand texts and that its cards and rows start the expected screens
 * with the expected extras. openTab waits until a view of the chosen tab is shown, row scrolls a
 * list until the wanted holder exists, and tap takes the next started intent so that each tap is
 * checked on its own. Tool rows are matched by their tool_id extra against the keys of
 * BrandConfig.brandTools.
 */
package com.dranovan.fishkeep.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import com.dranovan.fishkeep.ui.care.CareArticleDetailActivity
import com.dranovan.fishkeep.ui.care.CareToolActivity
import com.dranovan.fishkeep.ui.feedback.FeedbackActivity
import com.dranovan.fishkeep.ui.guide.FeaturedGuideDetailActivity
import com.dranovan.fishkeep.ui.main.MainActivity
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /** Launches the main screen and taps tab [index] in the tab bar, as a user does. */
    private fun openTab(index: Int, viewId: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The children of tabBar are in tab order, so index 0 is the first tab.
        activity.findViewById<LinearLayout>(R.id.tabBar).getChildAt(index).performClick()
        // Tab content can attach after later looper turns, so the test loops until the view is
        // shown instead of checking once.
        assertTrue(idleUntil { activity.findViewById<View>(viewId)?.isShown == true })
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(i: Int): View {
        // RecyclerView only creates holders for rows it has laid out, so an off-screen row has no
        // holder until it is scrolled to and laid out.
        scrollToPosition(i)
        assertTrue(idleUntil { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps [view] and returns the screen it started, as class name and extras. */
    private fun MainActivity.tap(view: View): Intent {
        view.performClick()
        // nextStartedActivity removes the intent it returns, so the next tap reads its own intent;
        // it returns null if the tap started nothing.
        return shadowOf(this).nextStartedActivity
    }

    private fun assertTool(intent: Intent, key: String) {
        assertEquals(CareToolActivity::class.java.name, intent.component?.className)
        assertEquals(key, intent.getStringExtra("tool_id"))
    }

    @Test
    fun home_bannerAndGuidesOpenFirstGuide_quickToolsOpenTheirTools() {
        val a = openTab(0, R.id.cardWideBanner)
        // The home tab hides the hero card and shows the hero title and subtitle on the wide
        // banner instead.
        assertEquals(View.GONE, a.findViewById<View>(R.id.cardHero).visibility)
        assertEquals(BrandConfig.homeHeroTitle, a.text(R.id.tvBannerTitle))
        assertEquals(BrandConfig.homeHeroSubtitle, a.text(R.id.tvBannerSubtitle))

        val featured = a.findViewById<RecyclerView>(R.id.recyclerFeatured)
        // The banner and the first featured row must both open the same guide.
        for (intent in listOf(a.tap(a.findViewById<View>(R.id.cardWideBanner)), a.tap(featured.row(0)))) {
            assertEquals(FeaturedGuideDetailActivity::class.java.name, intent.component?.className)
            assertEquals("general_handbook", intent.getStringExtra("guide_id"))
        }

        val quick = a.findViewById<RecyclerView>(R.id.recyclerQuickTools)
        // Three quick tools are shown, and they match the first three brand tools in order.
        assertEquals(3, quick.adapter!!.itemCount)
        BrandConfig.brandTools.take(3).forEachIndexed { i, tool -> assertTool(a.tap(quick.row(i)), tool.id.key) }
    }

    @Test
    fun wiki_ctaSceneShowsIntroAndOpensSymptomCheck() {
        val a = openTab(1, R.id.cardCtaScene)
        assertEquals(BrandConfig.wikiIntro, a.text(R.id.tvWikiIntro))
        assertTool(a.tap(a.findViewById<View>(R.id.btnSymptomCta)), "symptom_check")
    }

    @Test
    fun careHub_articlesOpenTheirCategory_toolGridOpensEachBrandTool() {
        val a = openTab(2, R.id.recyclerTools)
        assertEquals(BrandConfig.careHubTitle, a.text(R.id.tvCareTitle))
        assertEquals(BrandConfig.careHubSubtitle, a.text(R.id.tvCareSubtitle))

        val articles = a.findViewById<RecyclerView>(R.id.recyclerArticles)
        // There are four articles, and their rows open the categories below in this order through
        // the category_id extra.
        assertEquals(4, articles.adapter!!.itemCount)
        listOf("basics", "myths", "symptoms", "emergency").forEachIndexed { i, id ->
            val intent = a.tap(articles.row(i))
            assertEquals(CareArticleDetailActivity::class.java.name, intent.component?.className)
            assertEquals(id, intent.getStringExtra("category_id"))
        }

        val tools = a.findViewById<RecyclerView>(R.id.recyclerTools)
        // The tool titles must equal the brand tools' titles in the same order, each read from its
        // row's tvTitle.
        assertEquals(BrandConfig.brandTools.map { it.title },
            (0 until tools.adapter!!.itemCount).map { tools.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        BrandConfig.brandTools.forEachIndexed { i, tool -> assertTool(a.tap(tools.row(i)), tool.id.key) }
    }

    @Test
    fun tabBar_tapSwitchesPageAndHighlightsTheTappedTab() {
        val a = openTab(2, R.id.recyclerTools)
        val bar = a.findViewById<LinearLayout>(R.id.tabBar)
        val titles = (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tvTitle) }
        assertEquals(BrandConfig.tabs.map { it.title }, titles.map { it.text.toString() })
        // Tapping the third tab also moves the pager to page 2.
        assertEquals(2, a.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val (on, off) = Color.parseColor("#00897B") to Color.parseColor("#333333")
        // Only the tapped tab's title takes the on colour; the other three take the off colour.
        assertEquals(listOf(off, off, on, off), titles.map { it.currentTextColor })
    }

    @Test
    fun profile_headerAndRowsOpenPoliciesAndFeedback() {
        val a = openTab(3, R.id.userHeader)
        val header = a.findViewById<View>(R.id.userHeader)
        assertEquals("FishKeep", header.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals(BrandConfig.SPLASH_TAGLINE, header.findViewById<TextView>(R.id.tvTagline).text.toString())
        // The avatar drawable is set later, so the test waits for it.
        assertTrue(idleUntil { header.findViewById<ImageView>(R.id.ivAvatar).drawable != null })

        val opened = listOf(R.id.menuAgreement, R.id.menuPrivacy, R.id.menuFeedback).map { a.tap(a.findViewById(it)) }
        assertEquals(listOf(PolicyContentActivity::class.java.name, PolicyContentActivity::class.java.name,
            FeedbackActivity::class.java.name), opened.map { it.component?.className })
        // The url extra is checked only for the two policy rows.
        assertEquals(listOf(BrandConfig.USER_AGREEMENT_URL, BrandConfig.PRIVACY_POLICY_URL),
            opened.take(2).map { it.getStringExtra("url") })
    }
}
