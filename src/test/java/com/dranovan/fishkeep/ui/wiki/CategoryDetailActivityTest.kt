/*
 * Checks that CategoryDetailActivity, started for category 16, fills its name, species count and
 * brief from the FishApiStandIn server, and that its browse button opens CategoryBrowseActivity
 * for the same id. The server's base URL is set as the fishkeep.apiBase system property before the
 * test. After the test the property is removed and the server is stopped.
 */
package com.dranovan.fishkeep.ui.wiki

import android.view.View
import android.widget.TextView
import com.dranovan.fishkeep.FishApiStandIn
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryDetailActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = FishApiStandIn()

    @Before fun startApi() { System.setProperty("fishkeep.apiBase", api.baseUrl) }
    @After fun stopApi() { System.clearProperty("fishkeep.apiBase"); api.close() }

    @Test
    fun showsNameCountBrief_browseOpensBrowseScreen() {
        val activity = Robolectric.buildActivity(CategoryDetailActivity::class.java,
            CategoryDetailActivity.intent(context, 16, "灯科鱼")).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvName)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("灯科鱼", name.text)
        // 53 is the server's count of species in the category and its sub-categories, the same 53
        // rows the browse test pages through.
        assertEquals("收录 53 个物种", activity.findViewById<TextView>(R.id.tvCount).text)
        assertEquals("灯科鱼体型小巧、色彩鲜艳，适合群游饲养于水草缸。", activity.findViewById<TextView>(R.id.tvBrief).text)

        activity.findViewById<View>(R.id.btnBrowse).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryBrowseActivity::class.java.name, started.component!!.className)
        assertEquals(16, started.getIntExtra("category_id", 0))
    }
}
