/*
 * Shows a splash screen that fades in the logo, then reads the stored privacy-consent flag once.
 * If consent was given earlier, it runs the repository bootstrap off the main thread, keeps the
 * splash up for at least 1.2 seconds and fades into MainActivity. Otherwise it shows a consent
 * card whose Agree button only acts once the checkbox is ticked. Agreeing saves the flag and
 * follows the same bootstrap path, while declining finishes the activity. The isNavigating flag,
 * shared by both navigation methods, stops MainActivity from being started twice.
 */
package com.dranovan.fishkeep.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.databinding.ActivitySplashBinding
import com.dranovan.fishkeep.databinding.LayoutPrivacyConsentBinding
import com.dranovan.fishkeep.privacy.PrivacyPreferences
import com.dranovan.fishkeep.ui.main.MainActivity
import com.dranovan.fishkeep.ui.policy.PolicyContentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set only by navigateToMain; once it is true, both startBootstrapAndEnter and navigateToMain
     * return at once.
     */
    private var isNavigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTagline.text = BrandConfig.SPLASH_TAGLINE
        playLogoFadeIn()
        setupPrivacyLinks(binding.privacyCard)

        lifecycleScope.launch {
            // first() takes just the current stored value, so a later change to the flag does not
            // rerun this branch.
            val agreed = PrivacyPreferences.hasAgreed(this@SplashActivity).first()
            if (agreed) {
                startBootstrapAndEnter()
            } else {
                // The overlay and the card are shown together; the Agree handler hides both again.
                binding.privacyOverlay.visibility = View.VISIBLE
                binding.privacyCard.root.visibility = View.VISIBLE
            }
        }
    }

    private fun playLogoFadeIn() {
        binding.ivLogo.alpha = 0f
        binding.ivLogo.animate()
            .alpha(1f)
            .setDuration(500)
            .start()
    }

    private fun setupPrivacyLinks(privacy: LayoutPrivacyConsentBinding) {
        val fullText = getString(R.string.privacy_checkbox_hint)
        val spannable = SpannableString(fullText)
        val linkColor = ContextCompat.getColor(this, R.color.theme_accent)

        // Finds the first occurrence of target in the hint text and puts a clickable span and an
        // accent-colour span over the same range; if the text is not there, no link is added and
        // nothing fails.
        fun setLink(target: String, onClick: () -> Unit) {
            val start = fullText.indexOf(target)
            if (start < 0) return
            val end = start + target.length
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick()
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setLink("《隐私政策》") {
            PolicyContentActivity.openPrivacyPolicy(this)
        }
        setLink("《用户协议》") {
            PolicyContentActivity.openUserAgreement(this)
        }

        privacy.tvPrivacyLinks.text = spannable
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        privacy.tvPrivacyLinks.movementMethod = LinkMovementMethod.getInstance()
        privacy.cbPrivacy.setOnCheckedChangeListener { _, checked ->
            privacy.btnAgree.isEnabled = checked
            privacy.btnAgree.alpha = if (checked) 1f else 0.45f
        }
        // Gives the button the same dimmed look that the check listener uses when the box is
        // unchecked, before any check change happens.
        privacy.btnAgree.alpha = 0.45f
        privacy.btnAgree.setOnClickListener {
            // Checks the box again, so a click cannot go on unless consent is ticked.
            if (!privacy.cbPrivacy.isChecked) return@setOnClickListener
            lifecycleScope.launch {
                // The flag is saved before the card hides and bootstrap starts, so a later launch
                // skips the card.
                PrivacyPreferences.setAgreed(this@SplashActivity, true)
                binding.privacyOverlay.visibility = View.GONE
                binding.privacyCard.root.visibility = View.GONE
                startBootstrapAndEnter()
            }
        }
        privacy.btnDisagree.setOnClickListener {
            finish()
        }
    }

    private fun startBootstrapAndEnter() {
        if (isNavigating) return
        binding.loadingContainer.visibility = View.VISIBLE

        lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                // runCatching discards any exception from bootstrap, so a failed bootstrap still
                // leads on to MainActivity.
                runCatching { (application as FishKeepApp).repository.bootstrap() }
            }

            // Keep the splash visible for at least 1.2 s
            val elapsed = System.currentTimeMillis() - startTime
            // For example, if bootstrap took 300 ms, remaining is 900 ms; if it took 1500 ms,
            // coerceAtLeast gives 0 and there is no delay.
            val remaining = (1200L - elapsed).coerceAtLeast(0)
            if (remaining > 0) delay(remaining)

            navigateToMain()
        }
    }

    private fun navigateToMain() {
        if (isNavigating) return
        isNavigating = true
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 250
            // fillAfter keeps the root invisible after the fade, so it does not flash back before
            // the next activity appears.
            fillAfter = true
        }
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // MainActivity starts only when the fade ends, and finish() then removes the
                // splash from the back stack.
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            }
        })
        binding.root.startAnimation(fadeOut)
    }
}
