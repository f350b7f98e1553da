package com.dranovan.fishkeep

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.dranovan.fishkeep.ui.main.HomeFragment
import com.dranovan.fishkeep.ui.main.MainActivity
import com.dranovan.fishkeep.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a user does, against the API stand-in: consent on the splash, then the main
 * screen, and prints the texts the home tab shows. Run with `mvn -B test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        FishApiStandIn().use { api ->
            System.setProperty("fishkeep.apiBase", api.baseUrl)
            try {
                val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
                val box = splash.findViewById<CheckBox>(R.id.cbPrivacy)
                check(idleUntil { box.isShown }) { "privacy card not shown" }
                box.isChecked = true
                splash.findViewById<View>(R.id.btnAgree).performClick()
                // The splash stays at least 1.2 s, then fades out for 250 ms before it starts MainActivity.
                var next: Intent? = null
                check(idleUntil(10_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                    next = shadowOf(splash).nextStartedActivity
                    next != null
                }) { "MainActivity not started" }
                println("Started: ${next!!.component!!.className}")

                val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
                var home: View? = null
                check(idleUntil { home = main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }?.view; home != null })
                idleUntil(1000) { false }
                printTexts(home!!)
            } finally {
                System.clearProperty("fishkeep.apiBase")
            }
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
