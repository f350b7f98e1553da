/*
 * Runs the feedback screen through both submit outcomes on one activity. An empty field shows the
 * feedback_empty toast and keeps the screen open; entered text then shows feedback_success and
 * finishes it.
 */
package com.dranovan.fishkeep.ui

import android.widget.EditText
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.ui.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun emptyTextToastsAndStays_textToastsSuccessAndCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals(context.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        // The screen is still open, so the same instance can take text and be submitted again.
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.etContent).setText("过滤器噪音大")
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals(context.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
