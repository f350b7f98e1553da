/*
 * Starts each wiki screen with id 999, which the FishApiStandIn server does not know, and waits
 * for the server's message to appear as a toast. For unknown ids the server still answers HTTP
 * 200, with code 404 and the message in the JSON body.
 */
package com.dranovan.fishkeep.ui.wiki

import com.dranovan.fishkeep.FishApiStandIn
import com.dranovan.fishkeep.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WikiApiErrorsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = FishApiStandIn()

    @Before fun startApi() { System.setProperty("fishkeep.apiBase", api.baseUrl) }
    @After fun stopApi() { System.clearProperty("fishkeep.apiBase"); api.close() }

    @Test
    fun unknownIdsToastTheServerMessageOnEachScreen() {
        Robolectric.buildActivity(CategoryBrowseActivity::class.java, CategoryBrowseActivity.intent(context, 999, "")).setup()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "分类不存在" })
        // Both category screens expect the same text, so the latest toast is cleared first.
        // Otherwise the second wait would pass on the browse screen's toast.
        ShadowToast.reset()
        Robolectric.buildActivity(CategoryDetailActivity::class.java, CategoryDetailActivity.intent(context, 999, "")).setup()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "分类不存在" })
        Robolectric.buildActivity(SpeciesDetailActivity::class.java, SpeciesDetailActivity.intent(context, 999L, "")).setup()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "物种不存在" })
    }
}
