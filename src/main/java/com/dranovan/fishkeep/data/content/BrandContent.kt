package com.dranovan.fishkeep.data.content

import com.dranovan.fishkeep.BrandConfig
import com.dranovan.fishkeep.data.care.CareArticleCategory

object BrandContent {
    fun getArticles(): List<CareArticleCategory> =
        CareContentPacks.articles(BrandConfig.contentPack, BrandConfig.careArticleIds)

    /**
     * Articles listed for home or wiki are kept off the care tab.
     */
    fun getArticlesForCareTab(): List<CareArticleCategory> {
        val dedicated = BrandConfig.articlesOnHome + BrandConfig.articlesOnWiki
        return getArticles().filter { it.id !in dedicated }
    }

    fun getArticlesForHome(): List<CareArticleCategory> =
        getArticles().filter { it.id in BrandConfig.articlesOnHome }

    fun getArticlesForWiki(): List<CareArticleCategory> =
        getArticles().filter { it.id in BrandConfig.articlesOnWiki }

    /**
     * Entries unknown to GuideLibrary are dropped; title and summary come from config, image and
     * body from the library.
     */
    fun getFeaturedGuides(): List<FeaturedGuide> =
        BrandConfig.featuredGuideEntries.mapNotNull { entry ->
            val meta = GuideLibrary.get(entry.id) ?: return@mapNotNull null
            FeaturedGuide(entry.id, entry.title, entry.summary, meta.imageRes, meta.body)
        }
}
