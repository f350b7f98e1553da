package com.dranovan.fishkeep.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import com.dranovan.fishkeep.ui.care.CareArticleDetailActivity
import com.dranovan.fishkeep.ui.care.CareToolActivity
import com.dranovan.fishkeep.ui.guide.FeaturedGuideDetailActivity
import com.dranovan.fishkeep.ui.main.MainActivity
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
        activity.findViewById<LinearLayout>(R.id.tabBar).getChildAt(index).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(viewId)?.isShown == true })
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        assertTrue(idleUntil { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps [view] and returns the screen it started, as class name and extras. */
    private fun MainActivity.tap(view: View): Intent {
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun assertTool(intent: Intent, key: String) {
        assertEquals(CareToolActivity::class.java.name, intent.component?.className)
        assertEquals(key, intent.getStringExtra("tool_id"))
    }

    @Test
    fun home_bannerAndGuidesOpenFirstGuide_quickToolsOpenTheirTools() {
        val a = openTab(0, R.id.cardWideBanner)
        assertEquals(View.GONE, a.findViewById<View>(R.id.cardHero).visibility)
        assertEquals(BrandConfig.homeHeroTitle, a.text(R.id.tvBannerTitle))
        assertEquals(BrandConfig.homeHeroSubtitle, a.text(R.id.tvBannerSubtitle))

        val featured = a.findViewById<RecyclerView>(R.id.recyclerFeatured)
        for (intent in listOf(a.tap(a.findViewById<View>(R.id.cardWideBanner)), a.tap(featured.row(0)))) {
            assertEquals(FeaturedGuideDetailActivity::class.java.name, intent.component?.className)
            assertEquals("general_handbook", intent.getStringExtra("guide_id"))
        }

        val quick = a.findViewById<RecyclerView>(R.id.recyclerQuickTools)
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
        assertEquals(4, articles.adapter!!.itemCount)
        listOf("basics", "myths", "symptoms", "emergency").forEachIndexed { i, id ->
            val intent = a.tap(articles.row(i))
            assertEquals(CareArticleDetailActivity::class.java.name, intent.component?.className)
            assertEquals(id, intent.getStringExtra("category_id"))
        }

        val tools = a.findViewById<RecyclerView>(R.id.recyclerTools)
        assertEquals(BrandConfig.brandTools.map { it.title },
            (0 until tools.adapter!!.itemCount).map { tools.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        BrandConfig.brandTools.forEachIndexed { i, tool -> assertTool(a.tap(tools.row(i)), tool.id.key) }
    }
}
