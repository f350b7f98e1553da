/*
 * Builds the wiki tab from static brand settings and the top categories held by the app's
 * repository. onViewCreated resolves the pinned categories and passes them to applyWikiSkin,
 * bindWikiArticles and bindCategoryGrid, which each show or hide their own section. The view
 * binding exists only between onCreateView and onDestroyView, so every binding access must happen
 * in that window. Tapping an article, chip or grid cell starts a detail or browse activity.
 */
package com.dranovan.fishkeep.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.FishKeepApp
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.FishCategory
import com.dranovan.fishkeep.data.care.CareToolId
import com.dranovan.fishkeep.data.content.BrandContent
import com.dranovan.fishkeep.databinding.FragmentWikiBinding
import com.dranovan.fishkeep.ui.care.CareArticleAdapter
import com.dranovan.fishkeep.ui.care.CareArticleDetailActivity
import com.dranovan.fishkeep.ui.care.CareToolActivity
import com.dranovan.fishkeep.ui.wiki.CategoryBrowseActivity
import com.dranovan.fishkeep.ui.wiki.adapter.CategoryChipAdapter
import com.dranovan.fishkeep.ui.wiki.adapter.CategoryGridAdapter

/**
 * 图鉴 Tab；外观按 BrandConfig.wikiTabSkin 切换。
 */
class WikiFragment : Fragment() {

    private var _binding: FragmentWikiBinding? = null
    /**
     * Non-null assertion: reading this before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWikiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repo = (requireContext().applicationContext as FishKeepApp).repository

        binding.tvWikiIntro.text = BrandConfig.wikiIntro
        binding.ivWikiScene.load(R.drawable.img_wiki_scene) { crossfade(true) }

        // Both buttons open the same symptom-check tool; applyWikiSkin decides which of them can
        // be seen.
        binding.btnSymptomCheck.setOnClickListener { openSymptomCheck() }
        binding.btnSymptomCta.setOnClickListener { openSymptomCheck() }

        val top = repo.topCategories
        // Keeps the configured id order and silently drops ids absent from the top list, e.g. ids
        // [a, x] with no x in top yields [a].
        val pinned = BrandConfig.wikiPinnedCategoryIds.mapNotNull { id -> top.firstOrNull { it.id == id } }
        applyWikiSkin(pinned, top)
        bindWikiArticles()
        bindCategoryGrid(top, pinned)
    }

    private fun openSymptomCheck() {
        startActivity(CareToolActivity.intent(requireContext(), CareToolId.SYMPTOM_CHECK))
    }

    private fun bindWikiArticles() {
        val articles = BrandContent.articlesForWiki
        if (articles.isEmpty()) {
            binding.tvWikiArticlesLabel.visibility = View.GONE
            binding.recyclerWikiArticles.visibility = View.GONE
            return
        }
        binding.tvWikiArticlesLabel.visibility = View.VISIBLE
        binding.recyclerWikiArticles.visibility = View.VISIBLE
        // The click handler indexes the captured articles list by position, which only works
        // because the submitted items are mapped from it in the same order.
        val adapter = CareArticleAdapter { pos ->
            startActivity(CareArticleDetailActivity.intent(requireContext(), articles[pos].id))
        }
        binding.recyclerWikiArticles.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerWikiArticles.adapter = adapter
        adapter.submit(articles.map { article ->
            CareArticleAdapter.Item(
                title = article.title,
                subtitle = "${article.sections.size} 个章节",
                coverRes = BrandConfig.articleCover(article.id),
            )
        })
    }

    private fun bindCategoryGrid(all: List<FishCategory>, pinned: List<FishCategory>) {
        // The full grid appears only for the WIKI_ALL or BOTH surfaces; other surfaces hide it and
        // its label.
        val showGrid = BrandConfig.categorySurface == BrandConfig.CategorySurface.WIKI_ALL ||
            BrandConfig.categorySurface == BrandConfig.CategorySurface.BOTH
        if (!showGrid) {
            binding.tvAllCategoriesLabel.visibility = View.GONE
            binding.recyclerCategories.visibility = View.GONE
            return
        }
        binding.tvAllCategoriesLabel.visibility = View.VISIBLE
        binding.recyclerCategories.visibility = View.VISIBLE

        // With pinned ids set, pinned categories lead in configured order and the rest keep
        // repository order, e.g. all [A, B, C] with pinned ids [C] becomes [C, A, B].
        val rest = if (BrandConfig.wikiPinnedCategoryIds.isEmpty()) all else
            all.filterNot { it.id in BrandConfig.wikiPinnedCategoryIds }
        val sorted = if (BrandConfig.wikiPinnedCategoryIds.isEmpty()) all else pinned + rest

        val adapter = CategoryGridAdapter { cat ->
            startActivity(CategoryBrowseActivity.intent(requireContext(), cat.id, cat.name))
        }
        // Two columns.
        binding.recyclerCategories.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerCategories.adapter = adapter
        adapter.submit(sorted)
    }

    private fun applyWikiSkin(pinned: List<FishCategory>, all: List<FishCategory>) {
        // Every skin-dependent view starts hidden, so the when below only turns on what its skin
        // needs.
        binding.cardWikiScene.visibility = View.GONE
        binding.tvPinnedLabel.visibility = View.GONE
        binding.recyclerPinned.visibility = View.GONE
        binding.cardCtaScene.visibility = View.GONE
        binding.btnSymptomCheck.visibility = View.GONE

        // The pinned strip depends on the surface as well as the skin, so a HOME_HOT surface shows
        // it under any skin.
        val showPinned = BrandConfig.categorySurface == BrandConfig.CategorySurface.HOME_HOT ||
            BrandConfig.wikiTabSkin == BrandConfig.WikiTabSkin.PINNED_CHIPS
        if (showPinned) {
            binding.tvPinnedLabel.visibility = View.VISIBLE
            binding.recyclerPinned.visibility = View.VISIBLE
            val adapter = CategoryChipAdapter { cat ->
                startActivity(CategoryBrowseActivity.intent(requireContext(), cat.id, cat.name))
            }
            binding.recyclerPinned.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerPinned.adapter = adapter
            // If no configured id matched, the strip falls back to the first eight top categories
            // instead of staying empty.
            adapter.submit(pinned.ifEmpty { all.take(8) })
        }

        // Only SCENE_TOP and PINNED_CHIPS reveal the header symptom button; CTA_SCENE shows only
        // its scene card.
        when (BrandConfig.wikiTabSkin) {
            BrandConfig.WikiTabSkin.SCENE_TOP -> {
                binding.cardWikiScene.visibility = View.VISIBLE
                binding.btnSymptomCheck.visibility = View.VISIBLE
            }
            BrandConfig.WikiTabSkin.PINNED_CHIPS -> {
                binding.btnSymptomCheck.visibility = View.VISIBLE
            }
            BrandConfig.WikiTabSkin.CTA_SCENE -> {
                binding.cardCtaScene.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be released while
        // the fragment itself may live on.
        _binding = null
        super.onDestroyView()
    }
}
