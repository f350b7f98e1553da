/*
 * Builds the care hub screen: it sets the header text and images, then shows or hides the article
 * list and the highlighted-tools strip according to the brand's hub layout, and finally fills the
 * full tools grid. onViewCreated sets visibility first and binds a list only if its view is still
 * shown, so the layout switch must run before the article and highlight binding. A tapped tile or
 * row reports its adapter position, which is used as an index into the same list that was
 * submitted, and that item's id opens the article or tool activity.
 */
package com.dranovan.fishkeep.ui.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.R
import com.dranovan.fishkeep.data.care.BrandToolRegistry
import com.dranovan.fishkeep.data.content.BrandContent
import com.dranovan.fishkeep.databinding.FragmentCareHubBinding

class CareHubFragment : Fragment() {
    private var _binding: FragmentCareHubBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCareHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Taps resolve through the captured articles list, so the items passed to submit must keep
     * that list's order. Each row's subtitle is the section count, e.g. 4 sections gives "4 个章节".
     */
    private fun bindArticles() {
        val articles = BrandContent.articlesForCareTab
        val adapter = CareArticleAdapter { idx ->
            val cat = articles[idx]
            startActivity(CareArticleDetailActivity.intent(requireContext(), cat.id))
        }
        binding.recyclerArticles.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerArticles.adapter = adapter
        adapter.submit(
            articles.map { cat ->
                CareArticleAdapter.Item(
                    cat.title,
                    "${cat.sections.size} 个章节",
                    BrandConfig.articleCover(cat.id),
                )
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCareTitle.text = BrandConfig.careHubTitle
        binding.tvCareSubtitle.text = BrandConfig.careHubSubtitle
        binding.ivCareBg.load(R.drawable.img_care_bg) { crossfade(true) }
        binding.ivCareForeground.load(R.drawable.img_care_foreground) { crossfade(true) }

        // 按 careHubLayout 显隐文章区与精选工具区（见 BrandConfig.CareHubLayout）
        when (BrandConfig.careHubLayout) {
            BrandConfig.CareHubLayout.TOOLS_FIRST -> {
                binding.tvArticlesLabel.isVisible = BrandContent.articlesForCareTab.isNotEmpty()
                binding.recyclerArticles.isVisible = BrandContent.articlesForCareTab.isNotEmpty()
            }
            BrandConfig.CareHubLayout.ARTICLES_FIRST -> {
                binding.tvHighlightLabel.isVisible = false
                binding.recyclerHighlight.isVisible = false
            }
            BrandConfig.CareHubLayout.TOOLS_ONLY -> {
                binding.tvArticlesLabel.isVisible = false
                binding.recyclerArticles.isVisible = false
                binding.tvHighlightLabel.isVisible = false
                binding.recyclerHighlight.isVisible = false
                binding.tvAllToolsLabel.text = getString(R.string.care_tools_panel)
            }
            else -> {}
        }

        // Setting isVisible to false above sets GONE, so articles are bound only when the layout
        // kept the list and there is content. TOOLS_ONLY has already hidden the list, so the else
        // branch skips that layout.
        if (binding.recyclerArticles.visibility != View.GONE && BrandContent.articlesForCareTab.isNotEmpty()) {
            bindArticles()
        } else if (BrandConfig.careHubLayout != BrandConfig.CareHubLayout.TOOLS_ONLY) {
            binding.tvArticlesLabel.isVisible = false
            binding.recyclerArticles.isVisible = false
        }

        // Runs after the layout switch, so ARTICLES_FIRST and TOOLS_ONLY skip it; take(3) yields
        // fewer tiles when the registry holds under three tools.
        if (binding.recyclerHighlight.isVisible) {
            val highlightTools = BrandToolRegistry.allTools().take(3)
            val highlightAdapter =
                CareToolTileAdapter { i ->
                    val tool = highlightTools[i]
                    startActivity(CareToolActivity.intent(requireContext(), tool.id))
                }
            binding.recyclerHighlight.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.recyclerHighlight.adapter = highlightAdapter
            highlightAdapter.submit(highlightTools)
        }

        // Every layout fills this two-column grid with the whole registry.
        val tools = BrandToolRegistry.allTools()
        val toolsAdapter =
            CareToolTileAdapter { position ->
                val tool = tools[position]
                startActivity(CareToolActivity.intent(requireContext(), tool.id))
            }
        binding.recyclerTools.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerTools.adapter = toolsAdapter
        toolsAdapter.submit(tools)
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
