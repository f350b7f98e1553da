/*
 * Shows one guide from GuideLibrary as a detail page, chosen by an id in the launching intent.
 * Callers build that intent with the companion's intent(), which stores the id under a private
 * extra key. onCreate reads the id back, looks the guide up, fills the toolbar, cover, title and
 * summary, then renderBody lays out the text.
 */
package com.dranovan.fishkeep.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import coil.load
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.content.GuideLibrary
import com.dranovan.fishkeep.databinding.ActivityFeaturedGuideBinding
import androidx.appcompat.app.AppCompatActivity

/** 首页推荐养鱼小技巧 → 图文说明 */
class FeaturedGuideDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeaturedGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeaturedGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty id; if the lookup returns null, the screen closes
        // before anything is bound.
        val id = intent.getStringExtra(EXTRA_GUIDE_ID).orEmpty()
        val guide = GuideLibrary.get(id)
        if (guide == null) {
            finish()
            return
        }

        binding.tvToolbarTitle.text = guide.title
        binding.btnBack.setOnClickListener { finish() }
        binding.ivCover.load(guide.coverRes) { crossfade(true) }
        binding.tvTitle.text = guide.title
        binding.tvSummary.text = guide.subtitle
        renderBody(guide.content)
    }

    private fun renderBody(body: String) {
        // Clearing first stops the paragraph views from piling up if the body is rendered again.
        binding.container.removeAllViews()
        // Each blank-line-separated block becomes its own TextView, so the body "A\n\nB" yields
        // two views, "A" and "B".
        body.split("\n\n").forEach { block ->
            val tv = TextView(this).apply {
                text = block.trim()
                setTextColor(getColor(R.color.text_secondary))
                textSize = 15f
                setLineSpacing(8f, 1f)
                setPadding(0, 0, 0, 20)
            }
            binding.container.addView(tv)
        }
    }

    companion object {
        private const val EXTRA_GUIDE_ID = "guide_id"

        /**
         * Builds the intent that onCreate expects, with guideId under EXTRA_GUIDE_ID.
         */
        fun intent(context: Context, guideId: String): Intent {
            return Intent(context, FeaturedGuideDetailActivity::class.java).apply {
                putExtra(EXTRA_GUIDE_ID, guideId)
            }
        }
    }
}
