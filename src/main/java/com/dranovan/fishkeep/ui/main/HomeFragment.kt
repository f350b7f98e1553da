/*
 * Builds the home tab from brand configuration and bundled content: hero and banner text and
 * images, a featured-guide carousel, a home article list, a quick-tool strip and a hot-category
 * grid. onViewCreated fills the fixed text and images, lets applyHomeSkin pick which hero card
 * shows, binds each section, then points all hero views at one tap handler. A section with nothing
 * to show hides both its label and its list. Every tap opens a detail screen through that
 * activity's intent factory. The view binding is the only shared state and is valid only between
 * onCreateView and onDestroyView.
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
import com.dranovan.fishkeep.data.FishRepository
import com.dranovan.fishkeep.data.care.BrandToolRegistry
import com.dranovan.fishkeep.data.content.BrandContent
import com.dranovan.fishkeep.databinding.FragmentHomeBinding
import com.dranovan.fishkeep.ui.care.CareArticleAdapter
import com.dranovan.fishkeep.ui.care.CareArticleDetailActivity
import com.dranovan.fishkeep.ui.care.CareEntryAdapter
import com.dranovan.fishkeep.ui.care.CareToolActivity
import com.dranovan.fishkeep.ui.guide.FeaturedGuideDetailActivity
import com.dranovan.fishkeep.ui.guide.HomeFeaturedGuideAdapter
import com.dranovan.fishkeep.ui.wiki.CategoryBrowseActivity
import com.dranovan.fishkeep.ui.wiki.adapter.CategoryGridAdapter

class HomeFragment : Fragment() {
    /**
     * Holds the binding only while the view exists. The non-null accessor below throws if a
     * section is bound after onDestroyView has cleared it.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeroTitle.text = BrandConfig.homeHeroTitle
        binding.tvHeroSubtitle.text = BrandConfig.homeHeroSubtitle
        // The banner gets the same title and subtitle as the hero, so the card that applyHomeSkin
        // leaves visible shows the same text.
        binding.tvBannerTitle.text = BrandConfig.homeHeroTitle
        binding.tvBannerSubtitle.text = BrandConfig.homeHeroSubtitle
        binding.ivHero.load(R.drawable.img_home_hero) { crossfade(true) }
        binding.ivWideBanner.load(R.drawable.img_home_wide) { crossfade(true) }

        applyHomeSkin()
        bindFeaturedGuides()
        bindHomeArticles()
        bindQuickTools()
        // One repository instance from the application object feeds both the hot-category grid and
        // the pinned-category hero tap.
        val repo = (requireContext().applicationContext as FishKeepApp).repository
        bindHotCategories(repo)

        // One listener is shared by both cards and both images. The images get it too, so a tap
        // that lands on the image still triggers it.
        val onHeroClick = View.OnClickListener {
            onHeroTap(repo)
        }
        binding.cardHero.setOnClickListener(onHeroClick)
        binding.cardWideBanner.setOnClickListener(onHeroClick)
        binding.ivHero.setOnClickListener(onHeroClick)
        binding.ivWideBanner.setOnClickListener(onHeroClick)
    }

    /**
     * Each branch returns only after it has started an activity. If the configured target does not
     * exist, control falls through to the first featured guide, and if there are no guides the tap
     * does nothing. For example, FIRST_ARTICLE with both article lists empty ends up opening the
     * first guide.
     */
    private fun onHeroTap(repo: FishRepository) {
        when (BrandConfig.heroTapAction) {
            BrandConfig.HeroTapAction.FIRST_GUIDE -> {
                BrandContent.featuredGuides.firstOrNull()?.let {
                    startActivity(FeaturedGuideDetailActivity.intent(requireContext(), it.id))
                    return
                }
            }
            BrandConfig.HeroTapAction.FIRST_ARTICLE -> {
                // Prefers the full article list and uses the home list only when the full list is
                // empty.
                val article = BrandContent.articles.firstOrNull()
                    ?: BrandContent.articlesForHome.firstOrNull()
                if (article != null) {
                    startActivity(CareArticleDetailActivity.intent(requireContext(), article.id))
                    return
                }
            }
            BrandConfig.HeroTapAction.PINNED_CATEGORY -> {
                val top = repo.topCategories
                // Only the first pinned id is tried. If that category is not among the top
                // categories, the first top category is used instead.
                val cat = BrandConfig.wikiPinnedCategoryIds.firstOrNull()
                    ?.let { id -> top.find { it.id == id } }
                    ?: top.firstOrNull()
                if (cat != null) {
                    startActivity(CategoryBrowseActivity.intent(requireContext(), cat.id, cat.name))
                    return
                }
            }
        }
        BrandContent.featuredGuides.firstOrNull()?.let {
            startActivity(FeaturedGuideDetailActivity.intent(requireContext(), it.id))
        }
    }

    private fun bindFeaturedGuides() {
        val guides = BrandContent.featuredGuides
        // With no guides, the label and carousel are hidden and no adapter is attached.
        if (guides.isEmpty()) {
            binding.tvFeaturedLabel.visibility = View.GONE
            binding.recyclerFeatured.visibility = View.GONE
            return
        }
        binding.tvFeaturedLabel.text = BrandConfig.homeGuidesSectionTitle
        binding.tvFeaturedLabel.visibility = View.VISIBLE
        binding.recyclerFeatured.visibility = View.VISIBLE
        val adapter = HomeFeaturedGuideAdapter { guide ->
            startActivity(FeaturedGuideDetailActivity.intent(requireContext(), guide.id))
        }
        binding.recyclerFeatured.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        adapter.submit(guides)
    }

    private fun bindHomeArticles() {
        val homeArticles = BrandContent.articlesForHome
        if (homeArticles.isEmpty()) {
            binding.tvHomeArticlesLabel.visibility = View.GONE
            binding.recyclerHomeArticles.visibility = View.GONE
            return
        }
        binding.tvHomeArticlesLabel.visibility = View.VISIBLE
        binding.recyclerHomeArticles.visibility = View.VISIBLE
        // The adapter reports a position, and this looks it up in homeArticles. That works because
        // the items submitted below are mapped from the same list in the same order.
        val adapter = CareArticleAdapter { index ->
            startActivity(CareArticleDetailActivity.intent(requireContext(), homeArticles[index].id))
        }
        binding.recyclerHomeArticles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // The subtitle is the article's section count followed by a fixed label. The cover comes
        // from BrandConfig per article id.
        adapter.submit(homeArticles.map { article ->
            CareArticleAdapter.Item(
                article.title,
                "${article.sections.size} 个章节",
                BrandConfig.articleCover(article.id),
            )
        })
    }

    private fun bindQuickTools() {
        // At most the first three tools are used. The click lambda indexes this same trimmed list,
        // so positions line up with the submitted items.
        val tools = BrandToolRegistry.allTools().take(3)
        val adapter = CareEntryAdapter { index ->
            startActivity(CareToolActivity.intent(requireContext(), tools[index].id))
        }
        // Under TOOLS_GRID, three tools fill a two-column grid as two and then one. Every other
        // skin lays them out in one horizontal row.
        val useGrid = BrandConfig.homeTabSkin == BrandConfig.HomeTabSkin.TOOLS_GRID
        binding.recyclerQuickTools.apply {
            layoutManager = if (useGrid) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
            this.adapter = adapter
        }
        adapter.submit(tools.map { CareEntryAdapter.Item(it.title, it.subtitle) })
    }

    private fun bindHotCategories(repo: FishRepository) {
        // The section appears only when the category surface is HOME_HOT or BOTH. For any other
        // value, both label and grid are hidden.
        if (BrandConfig.categorySurface != BrandConfig.CategorySurface.HOME_HOT &&
            BrandConfig.categorySurface != BrandConfig.CategorySurface.BOTH
        ) {
            binding.tvHotLabel.visibility = View.GONE
            binding.recyclerHot.visibility = View.GONE
            return
        }
        binding.tvHotLabel.visibility = View.VISIBLE
        binding.recyclerHot.visibility = View.VISIBLE

        val limit = BrandConfig.homeHotLimit
        val topCategories = repo.topCategories
        // Example with top [a, b, c, d], pinned [c, x, a] and limit 3: x is not a top category and
        // is dropped, so pinned is [c, a], the rest is [b, d], and the list shown is [c, a, b].
        val hotList = if (BrandConfig.wikiPinnedCategoryIds.isEmpty()) {
            topCategories.take(limit)
        } else {
            // Pinned categories first, in pinned order, then the remaining top categories.
            val pinned = BrandConfig.wikiPinnedCategoryIds.mapNotNull { id -> topCategories.find { it.id == id } }
            (pinned + topCategories.filter { it.id !in BrandConfig.wikiPinnedCategoryIds })
                .take(limit)
        }

        val adapter = CategoryGridAdapter { category ->
            startActivity(CategoryBrowseActivity.intent(requireContext(), category.id, category.name))
        }
        binding.recyclerHot.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapter
        }
        adapter.submit(hotList)
    }

    /**
     * Every skin shows exactly one of the two cards. HERO_STACK and TOOLS_GRID show the hero card
     * and resize its frame, while BANNER_FIRST and SPLIT_VISUAL show only the wide banner.
     */
    private fun applyHomeSkin() {
        // Skins that set no height keep the hero height from the inflated layout.
        when (BrandConfig.homeTabSkin) {
            BrandConfig.HomeTabSkin.HERO_STACK -> {
                binding.cardHero.visibility = View.VISIBLE
                binding.cardWideBanner.visibility = View.GONE
                // Assigning the modified layoutParams back, rather than only changing their
                // height, is what makes the frame lay out again at the new height.
                binding.heroFrame.layoutParams = binding.heroFrame.layoutParams.apply { height = dp(200) }
            }
            BrandConfig.HomeTabSkin.BANNER_FIRST -> {
                binding.cardHero.visibility = View.GONE
                binding.cardWideBanner.visibility = View.VISIBLE
            }
            BrandConfig.HomeTabSkin.TOOLS_GRID -> {
                binding.cardHero.visibility = View.VISIBLE
                binding.cardWideBanner.visibility = View.GONE
                binding.heroFrame.layoutParams = binding.heroFrame.layoutParams.apply { height = dp(140) }
            }
            BrandConfig.HomeTabSkin.SPLIT_VISUAL -> {
                binding.cardHero.visibility = View.GONE
                binding.cardWideBanner.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Converts dp to pixels and truncates. At density 2.75, 140 dp becomes 385 px, and 200 dp at
     * density 1.5 becomes 300 px.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        // Clearing the binding here drops the old view tree, which the fragment would otherwise
        // keep while it outlives its view.
        _binding = null
        super.onDestroyView()
    }
}
