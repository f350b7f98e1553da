/*
 * Shows one species' details: it reads an id and a fallback name from the launching intent, shows
 * that name at once, then loads the detail from the application's repository on the IO dispatcher
 * and fills the views back on the main thread. The companion's intent builder writes the two
 * extras that onCreate reads. Two private helpers format the habitat and nutrition lines, and each
 * returns an empty string when nothing applies.
 */
package com.dranovan.fishkeep.ui.wiki

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.data.SpeciesInfo
import com.dranovan.fishkeep.databinding.ActivitySpeciesDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeciesDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySpeciesDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeciesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields 0L, which is passed to the repository unchanged.
        val speciesId = intent.getLongExtra(EXTRA_SPECIES_ID, 0L)
        val placeholderName = intent.getStringExtra(EXTRA_SPECIES_NAME).orEmpty()
        binding.tvTitle.text = placeholderName
        binding.btnBack.setOnClickListener { finish() }

        binding.progress.isVisible = true
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching turns any exception into a failed Result, so the coroutine does not
                // crash and the failure branch can show a toast instead.
                runCatching { (application as FishKeepApp).repository.getSpeciesDetail(speciesId) }
            }
            // The spinner is hidden before branching, so it goes away on both success and failure.
            binding.progress.isVisible = false
            // When speciesInfo is null the success branch returns early, leaving only the
            // placeholder title.
            result.onSuccess { detail ->
                val info = detail.speciesInfo ?: return@onSuccess
                // Falls back from preferred to canonical name, then to the name passed in the
                // intent.
                binding.tvName.text = info.preferredName ?: info.canonicalName ?: placeholderName
                binding.tvLatin.text = info.scientificName ?: info.latinName.orEmpty()
                binding.tvBrief.text = info.brief?.text.orEmpty()
                binding.tvClassification.text = info.classification.orEmpty()
                binding.tvSize.text = info.size?.let { "体型：$it" }.orEmpty()
                binding.tvHabitat.text = buildHabitat(info.isFreshwater, info.isMarine)
                binding.tvNutrition.text = buildNutrition(info)
                binding.tvAliases.text = info.commonNames?.joinToString("、").orEmpty()
                // Hides the row when there are no common names, because the joined text is then
                // empty.
                binding.tvAliases.isVisible = binding.tvAliases.text.isNullOrBlank().not()
                // The score row is shown only for a positive total; a missing appraiseNum is shown
                // as 0.
                detail.tasteScore?.totalScore?.takeIf { it > 0 }?.let { score ->
                    binding.tvScore.text = "口味评分 ${score}（${detail.tasteScore?.appraiseNum ?: 0} 人评价）"
                    binding.tvScore.isVisible = true
                }
                // Uses the first non-null of photos, whiteImg and icon, with a gray placeholder
                // while it loads.
                val heroUrl = info.photos ?: info.whiteImg ?: info.icon
                binding.ivHero.load(heroUrl) {
                    crossfade(true)
                    placeholder(android.R.color.darker_gray)
                }
            }.onFailure {
                Toast.makeText(this@SpeciesDetailActivity, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun buildHabitat(fresh: Boolean?, marine: Boolean?): String {
        val items = mutableListOf<String>()
        if (fresh == true) items.add("淡水")
        if (marine == true) items.add("海水")
        // Both flags true gives two labels joined by " / "; null or false for both gives "".
        return if (items.isEmpty()) "" else "栖息：${items.joinToString(" / ")}"
    }

    private fun buildNutrition(info: SpeciesInfo): String {
        val items = mutableListOf<String>()
        info.protein?.let { items.add("蛋白质 ${it}g") }
        info.fat?.let { items.add("脂肪 ${it}g") }
        info.heat?.let { items.add("热量 ${it}kcal") }
        info.cholesterol?.let { items.add("胆固醇 ${it}mg") }
        info.iucn?.let { items.add("IUCN $it") }
        // Only non-null fields appear, in a fixed order; if all are null the result is "", but the
        // view is not hidden.
        return items.joinToString(" · ")
    }

    companion object {
        private const val EXTRA_SPECIES_ID = "species_id"
        private const val EXTRA_SPECIES_NAME = "species_name"

        /**
         * The extra keys are private, so callers must start this screen through this builder.
         */
        fun intent(context: Context, speciesId: Long, name: String): Intent {
            return Intent(context, SpeciesDetailActivity::class.java).apply {
                putExtra(EXTRA_SPECIES_ID, speciesId)
                putExtra(EXTRA_SPECIES_NAME, name)
            }
        }
    }
}
