/*
 * Runs CategoryBrowseActivity under Robolectric against the FishApiStandIn HTTP server, whose base
 * URL is set as the fishkeep.apiBase system property for each test. open builds and resumes the
 * screen, then waits until the progress view is hidden. Screens started by clicks are read back in
 * start order from Robolectric's record of started intents.
 */
package com.dranovan.fishkeep.ui.wiki

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranovan.fishkeep.FishApiStandIn
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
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
class CategoryBrowseActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = FishApiStandIn()

    @Before fun startApi() { System.setProperty("fishkeep.apiBase", api.baseUrl) }
    @After fun stopApi() { System.clearProperty("fishkeep.apiBase"); api.close() }

    private fun open(categoryId: Int): CategoryBrowseActivity {
        val activity = Robolectric.buildActivity(CategoryBrowseActivity::class.java,
            CategoryBrowseActivity.intent(context, categoryId, "分类")).setup().get()
        idleUntil { activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        return activity
    }

    /**
     * Only laid-out rows have a view holder. For any other position the !! throws, which is why
     * the first test scrolls back up before clicking.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun pagesAtTheEnd_refreshReloadsFirstPage_rowsAndInfoOpenScreens() {
        val activity = open(16)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(50, recycler.adapter!!.itemCount)

        recycler.scrollBy(0, 100_000)
        // The first page holds 50 rows, so reaching 53 shows that scrolling to the bottom loaded
        // the remaining rows.
        assertTrue(idleUntil { recycler.adapter!!.itemCount == 53 })

        recycler.scrollBy(0, -100_000)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling
        // onRefresh on it refreshes without simulating a swipe. The count must fall back to 50,
        // not rise to 103, so a refresh replaces the rows with page one.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { recycler.adapter!!.itemCount == 50 })

        // 宝莲灯 has a GBIF key, 红鼻剪刀 none, so its own id is sent.
        recycler.click(0)
        assertEquals(5208201L, shadowOf(activity).nextStartedActivity.getLongExtra("species_id", 0))
        // nextStartedActivity removes the intent it returns, so this read gets the second click's
        // intent.
        recycler.click(1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SpeciesDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1602L, started.getLongExtra("species_id", 0))

        activity.findViewById<View>(R.id.btnInfo).performClick()
        assertEquals(CategoryDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun subCategoryOpensDeeperBrowse_emptyCategoryShowsEmptyText() {
        val cichlids = open(10)
        // Row 0 is a sub-category, since the server lists a category's sub-categories ahead of its
        // species.
        cichlids.findViewById<RecyclerView>(R.id.recycler).click(0)
        val deeper = shadowOf(cichlids).nextStartedActivity
        assertEquals(CategoryBrowseActivity::class.java.name, deeper.component!!.className)
        assertEquals(101, deeper.getIntExtra("category_id", 0))

        val empty = open(22).findViewById<TextView>(R.id.tvEmpty)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(context.getString(R.string.browse_empty), empty.text)
    }
}
