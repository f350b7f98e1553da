/*
 * Shows one care article full screen. The article is picked from BrandContent.articles by the id
 * passed in the launch Intent, and its cover comes from BrandConfig.articleCover. Each section
 * becomes a bold heading TextView followed by a body TextView, and both are appended to the
 * container. Callers should build the Intent with the companion intent function so the extra key
 * matches what onCreate reads.
 */
package com.dranovan.fishkeep.ui.care

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.content.BrandContent
import com.dranovan.fishkeep.databinding.ActivityCareArticleBinding

class CareArticleDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCareArticleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCareArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra is read as an empty id. If no article has a matching id, the activity
        // finishes and returns before filling any view.
        val categoryId = intent.getStringExtra(EXTRA_CATEGORY).orEmpty()
        val article = BrandContent.articles.firstOrNull { it.id == categoryId } ?: run {
            finish()
            return
        }

        // 标题与插图
        binding.tvTitle.text = article.title
        binding.ivArticleCover.load(BrandConfig.articleCover(article.id)) { crossfade(true) }
        binding.btnBack.setOnClickListener { finish() }

        // 渲染 sections（清空后添加）
        binding.container.removeAllViews()
        article.sections.forEach { s ->
            val tvH = TextView(this).apply {
                text = s.title
                setTextColor(getColor(R.color.text_primary))
                // The TextView textSize setter takes sp, so headings are 17sp and bodies 15sp.
                textSize = 17f
                // Padding is in raw pixels: 24 above and 8 below each heading, which separates it
                // from the previous section's body.
                setPadding(0, 24, 0, 8)
                paint.isFakeBoldText = true
            }
            val tvB = TextView(this).apply {
                text = s.body
                setTextColor(getColor(R.color.text_secondary))
                textSize = 15f
                // Adds 6 extra pixels between body lines and keeps the line-height multiplier at
                // 1.
                setLineSpacing(6f, 1f)
            }
            binding.container.addView(tvH)
            binding.container.addView(tvB)
        }
    }

    companion object {
        /**
         * This key is shared by intent() and onCreate. Despite its name, the value is compared
         * against article.id.
         */
        private const val EXTRA_CATEGORY = "category_id"
        fun intent(context: Context, categoryId: String) =
            Intent(context, CareArticleDetailActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY, categoryId)
            }
    }
}
