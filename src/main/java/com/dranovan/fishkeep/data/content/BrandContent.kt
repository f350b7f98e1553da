/*
 * Splits the configured pack's care articles among the care tab, home and wiki by id, and builds
 * featured guides from config entries joined with GuideLibrary data; every getter recomputes its
 * list on each read.
 */
package com.dranovan.fishkeep.data.content

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.data.care.CareArticleCategory

object BrandContent {
    val articles: List<CareArticleCategory> get() =
        CareContentPacks.articles(BrandConfig.contentPack, BrandConfig.careArticleIds)

    /**
     * Ids placed on home or wiki are left out here, so those articles do not repeat on the care
     * tab.
     */
    val articlesForCareTab: List<CareArticleCategory> get() {
        val dedicated = BrandConfig.articlesOnHome + BrandConfig.articlesOnWiki
        return articles.filter { it.id !in dedicated }
    }

    val articlesForHome: List<CareArticleCategory> get() =
        articles.filter { it.id in BrandConfig.articlesOnHome }

    val articlesForWiki: List<CareArticleCategory> get() =
        articles.filter { it.id in BrandConfig.articlesOnWiki }

    /**
     * Entries whose id GuideLibrary does not know are dropped.
     */
    val featuredGuides: List<FeaturedGuide> get() =
        BrandConfig.featuredGuideEntries.mapNotNull { entry ->
            val meta = GuideLibrary.get(entry.id) ?: return@mapNotNull null
            FeaturedGuide(entry.id, entry.title, entry.summary, meta.coverRes, meta.content)
        }
}
