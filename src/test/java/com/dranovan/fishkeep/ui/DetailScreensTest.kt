/*
 * Checks the two article detail screens under Robolectric. Started with a known id, each screen
 * shows the content held in the bundled content objects; started with an unknown id, it finishes
 * at once. The helpers read one TextView by id and the texts of every child of the container, in
 * order, so each assertion compares the whole rendered list with the source data.
 */
package com.dranovan.fishkeep.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.content.BrandContent
import com.dranovan.fishkeep.data.content.GuideLibrary
import com.dranovan.fishkeep.ui.care.CareArticleDetailActivity
import com.dranovan.fishkeep.ui.guide.FeaturedGuideDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Casts every child to TextView, so a container holding any other kind of view makes this
     * helper throw.
     */
    private fun android.app.Activity.containerTexts() =
        findViewById<LinearLayout>(R.id.container).children.map { (it as TextView).text.toString() }.toList()

    @Test
    fun careArticle_showsTitleAndEverySection_unknownIdCloses() {
        val article = BrandContent.articles.first { it.id == "basics" }
        val a = Robolectric.buildActivity(CareArticleDetailActivity::class.java,
            CareArticleDetailActivity.intent(context, "basics")).setup().get()
        assertEquals(article.title, a.text(R.id.tvTitle))
        // Each section yields its title and then its body, so two sections give four texts: title,
        // body, title, body.
        assertEquals(article.sections.flatMap { listOf(it.title, it.body) }, a.containerTexts())

        val unknown = Robolectric.buildActivity(CareArticleDetailActivity::class.java,
            CareArticleDetailActivity.intent(context, "nope")).setup().get()
        // An id with no matching article leaves the screen finishing right after setup.
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun featuredGuide_showsTitleSummaryAndOneParagraphPerBlock_unknownIdCloses() {
        val guide = GuideLibrary.get("general_handbook")!!
        val a = Robolectric.buildActivity(FeaturedGuideDetailActivity::class.java,
            FeaturedGuideDetailActivity.intent(context, "general_handbook")).setup().get()
        assertEquals(guide.title, a.text(R.id.tvToolbarTitle))
        assertEquals(guide.title, a.text(R.id.tvTitle))
        assertEquals(guide.subtitle, a.text(R.id.tvSummary))
        // Paragraphs are the blocks between blank lines, each trimmed, so "A\n\n B " gives "A" and
        // "B".
        assertEquals(guide.content.split("\n\n").map { it.trim() }, a.containerTexts())

        val unknown = Robolectric.buildActivity(FeaturedGuideDetailActivity::class.java,
            FeaturedGuideDetailActivity.intent(context, "nope")).setup().get()
        assertTrue(unknown.isFinishing)
    }
}
