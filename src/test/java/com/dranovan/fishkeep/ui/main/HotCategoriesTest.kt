package com.dranovan.fishkeep.ui.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovan.fishkeep.FishApiStandIn
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import com.dranovan.fishkeep.ui.wiki.CategoryBrowseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotCategoriesTest {
    private val api = FishApiStandIn()

    @Before fun startApi() { System.setProperty("fishkeep.apiBase", api.baseUrl) }
    @After fun stopApi() { System.clearProperty("fishkeep.apiBase"); api.close() }

    private fun RecyclerView.titles(): List<String> {
        // Waits for the first layout, or for an empty list that will never lay out rows.
        assertTrue(idleUntil { adapter!!.itemCount == 0 || childCount > 0 })
        return (0 until adapter!!.itemCount).map { i ->
            scrollToPosition(i)
            idleUntil { findViewHolderForAdapterPosition(i) != null }
            findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    @Test
    fun bootstrapFillsHomeHotCategoriesPinnedFirstAndTheWikiGrid() {
        // What the splash runs once consent is given.
        (RuntimeEnvironment.getApplication() as FishKeepApp).repository.bootstrap()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val hot = activity.findViewById<RecyclerView>(R.id.recyclerHot)
        // Pinned 16 and 10 first, then the rest in API order, four at most.
        assertEquals(listOf("灯科鱼", "慈鲷", "鲤科鱼", "鳉鱼"), hot.titles())
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryBrowseActivity::class.java.name, browse.component?.className)
        // The first hot row opens browsing for category 16, the first pinned id.
        assertEquals(16, browse.getIntExtra("category_id", 0))

        activity.findViewById<ViewGroup>(R.id.tabBar).getChildAt(1).performClick()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerCategories)
        // The wiki grid shows all six categories, and it starts with the same four as the hot
        // list.
        assertEquals(listOf("灯科鱼", "慈鲷", "鲤科鱼", "鳉鱼", "异型鱼", "海水鱼"), grid.titles())
    }
}
