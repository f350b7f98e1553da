/*
 * Shows one wiki category. The title is filled at once from the launching intent, then the full
 * detail is fetched from the app repository on the IO dispatcher. On success the name, species
 * count, brief and cover image are shown, and the browse button is wired to the category's browse
 * screen; on failure the exception message appears in a toast. The extra keys are private, so
 * launches should go through the companion's intent().
 */
package com.dranovan.fishkeep.ui.wiki

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.databinding.ActivityCategoryDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCategoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing id falls back to 0, which is passed to the repository unchanged.
        val categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, 0)
        val categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME) ?: ""
        binding.tvTitle.text = categoryName

        binding.btnBack.setOnClickListener { finish() }
        binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching turns any thrown exception into a failed Result, so a failing fetch
                // reaches onFailure instead of crashing the coroutine.
                runCatching {
                    (application as FishKeepApp).repository.getCategoryDetail(categoryId)
                }
            }
            // The spinner is hidden before branching, so it disappears on both success and
            // failure.
            binding.progress.visibility = View.GONE
            result.onSuccess { detail ->
                binding.tvName.text = detail.name
                binding.tvCount.text = "收录 ${detail.employNum} 个物种"
                binding.tvBrief.text = detail.brief ?: ""
                binding.ivCover.load(detail.photo) {
                    crossfade(true)
                    placeholder(android.R.color.darker_gray)
                }
                // The listener is set only after a successful load, and it uses the fetched id and
                // name rather than the intent extras.
                binding.btnBrowse.setOnClickListener {
                    startActivity(CategoryBrowseActivity.intent(this@CategoryDetailActivity, detail.id, detail.name))
                }
            }
            result.onFailure { e ->
                Toast.makeText(this@CategoryDetailActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_CATEGORY_NAME = "category_name"

        /**
         * Pairs with onCreate: both use the same private keys.
         */
        fun intent(context: Context, categoryId: Int, name: String): Intent {
            return Intent(context, CategoryDetailActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, name)
            }
        }
    }
}
