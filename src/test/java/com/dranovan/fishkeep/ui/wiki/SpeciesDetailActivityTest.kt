/*
 * Opens SpeciesDetailActivity for one fully described species and one sparse one against the
 * FishApiStandIn server and checks each text view. open waits until the progress view is hidden,
 * then returns a lookup from view id to TextView, so later checks read as full(R.id.tvName).
 * Together the two cases pin the formatted text of every part and show which parts are hidden or
 * left blank when data is missing.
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

@RunWith(RobolectricTestRunner::class)
class SpeciesDetailActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = FishApiStandIn()

    @Before fun startApi() { System.setProperty("fishkeep.apiBase", api.baseUrl) }
    @After fun stopApi() { System.clearProperty("fishkeep.apiBase"); api.close() }

    private fun open(speciesId: Long, name: String): (Int) -> TextView {
        val activity = Robolectric.buildActivity(SpeciesDetailActivity::class.java,
            SpeciesDetailActivity.intent(context, speciesId, name)).setup().get()
        idleUntil { activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        // The !! fails at once if the layout has no view with that id, rather than giving a null
        // to a later assertion.
        return { id -> activity.findViewById<TextView>(id)!! }
    }

    @Test
    fun showsEveryPart_andLeavesOutMissingOnes() {
        // 5208201 is a GBIF key: the server looks a species up by its key when one is set, and
        // otherwise by its own id.
        val full = open(5208201L, "宝莲灯")
        assertEquals("宝莲灯", full(R.id.tvName).text)
        assertEquals("Paracheirodon axelrodi (Schultz, 1956)", full(R.id.tvLatin).text)
        assertEquals("原产南美黑水河流，喜弱酸性软水，宜 10 尾以上群养。", full(R.id.tvBrief).text)
        assertEquals("脂鲤目 · 脂鲤科", full(R.id.tvClassification).text)
        assertEquals("体型：3-5 厘米", full(R.id.tvSize).text)
        assertEquals("栖息：淡水", full(R.id.tvHabitat).text)
        assertEquals("蛋白质 17.5g · 脂肪 2.1g · IUCN LC", full(R.id.tvNutrition).text)
        assertEquals("红绿灯、新红莲灯", full(R.id.tvAliases).text)
        assertEquals(View.VISIBLE, full(R.id.tvAliases).visibility)
        assertEquals("口味评分 4.5（12 人评价）", full(R.id.tvScore).text)
        assertEquals(View.VISIBLE, full(R.id.tvScore).visibility)

        // No scientific name, aliases, habitat or score: the Latin name stands in, the rest stay empty or hidden.
        val sparse = open(1012L, "阿卡西短鲷")
        assertEquals("Apistogramma agassizii", sparse(R.id.tvLatin).text)
        // The text is a CharSequence, so it is turned into a String first. Compared directly, an
        // empty text that is not a String would not equal "".
        assertEquals("", sparse(R.id.tvHabitat).text.toString())
        assertEquals(View.GONE, sparse(R.id.tvAliases).visibility)
        assertEquals(View.GONE, sparse(R.id.tvScore).visibility)
    }
}
