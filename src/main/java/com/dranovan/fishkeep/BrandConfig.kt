/*
 * Collects the app's fixed brand settings in one object: which layout and skin variant each screen
 * uses, the content pack, featured guides, branded tool names, tabs, texts and the service and
 * agreement URLs. Nested enums and data classes define the allowed choices and entry shapes.
 * homeQuickTools and careHighlightTools are derived from brandTools, and articleCover maps a
 * category id to its cover drawable.
 */
package com.dranovan.fishkeep

import com.dranovan.fishkeep.data.care.CareToolId
import com.dranovan.fishkeep.data.content.ContentPack

/**
 * As a Kotlin object it is created once, on first use, and its properties initialize top to
 * bottom, so a property may only read ones declared above it.
 */
object BrandConfig {
    const val PACKAGE_NAME = "com.dranovan.fishkeep"

    /** 首页布局变体（通用版）；换肤方案见 [HomeTabSkin] / [WikiTabSkin] / [ProfileSkin] */
    val homeVariant: HomeLayoutVariant = HomeLayoutVariant.GENERAL

    /** 首页 TAB 换肤 */
    val homeTabSkin: HomeTabSkin = HomeTabSkin.BANNER_FIRST

    /** 百科 TAB 换肤 */
    val wikiTabSkin: WikiTabSkin = WikiTabSkin.CTA_SCENE

    /** 资料库分类卡片：首页热门 / 百科 / 全都要 */
    val categorySurface: CategorySurface = CategorySurface.BOTH

    /** 内容包 */
    val contentPack: ContentPack = ContentPack.GENERAL

    /** 首页「热门知识」展示的分类数量 */
    val homeHotLimit: Int = 4

    /** 精选指南 id 列表 */
    val featuredGuideIds: List<String> = listOf(
        "general_handbook",
    )

    /** 养护文章入口显示的分类 id */
    val careArticleIds: List<String> = listOf(
        "basics", "myths", "symptoms", "emergency",
    )

    /** 额外在首页「资料库」吸顶区展示的分类 id */
    val articlesOnHome: List<String> = emptyList()

    /** 额外在百科吸顶区展示的分类 id */
    val articlesOnWiki: List<String> = emptyList()

    /** 首页 Hero 点击 */
    val heroTapAction: HeroTapAction = HeroTapAction.FIRST_GUIDE

    /** 我的页品牌换肤 */
    val profileSkin: ProfileSkin = ProfileSkin.RAIL

    /** 按分类 id 返回文章封面，未知分类回退到 basics 封面 */
    fun articleCover(categoryId: String): Int = when (categoryId) {
        "basics" -> R.drawable.img_care_art_basics
        "myths" -> R.drawable.img_care_art_myths
        "emergency" -> R.drawable.img_care_art_emergency
        "symptoms" -> R.drawable.img_care_art_symptoms
        else -> R.drawable.img_care_art_basics
    }

    /** 养护通 Hub 结构 */
    val careHubLayout: CareHubLayout = CareHubLayout.ARTICLES_FIRST

    /** 首页指南章节名 */
    val homeGuidesSectionTitle: String = "养护随笔"

    /**
     * 日常轻量工具：品牌化命名 + 独立排序（见 [CareToolId]）。
     * 前三项同时作为首页快捷工具和养护通重点工具。
     */
    val brandTools: List<BrandToolEntry> = listOf(
        BrandToolEntry(
            CareToolId.WATER_CHANGE,
            title = "日常换水帖",
            subtitle = "1/4原则",
        ),
        BrandToolEntry(
            CareToolId.TEMP_CHECK,
            title = "水温帖",
            subtitle = "适宜带提示",
        ),
        BrandToolEntry(
            CareToolId.FEED_GUIDE,
            title = "喂食帖",
            subtitle = "餐次登记",
        ),
        BrandToolEntry(
            CareToolId.STOCKING,
            title = "密度帖",
            subtitle = "体长合计",
        ),
        BrandToolEntry(
            CareToolId.SYMPTOM_CHECK,
            title = "自检帖",
            subtitle = "症状组合",
        ),
        BrandToolEntry(
            CareToolId.CYCLE_TIMER,
            title = "养水帖",
            subtitle = "进度条",
        ),
        BrandToolEntry(
            CareToolId.EMERGENCY,
            title = "应急帖",
            subtitle = "清单勾选",
        ),
        BrandToolEntry(
            CareToolId.ACCLIMATE,
            title = "过水帖",
            subtitle = "步骤打卡",
        ),
    )

    /** 精选指南：title / summary 为品牌文案，id 为指南 id */
    val featuredGuideEntries: List<FeaturedGuideEntry> = listOf(
        FeaturedGuideEntry(
            id = "general_handbook",
            title = "我的七天循环",
            summary = "洗棉换水分工",
        ),
    )

    /**
     * Brand names for one CareToolId. The order of brandTools is the display order, and its first
     * three ids feed homeQuickTools and careHighlightTools.
     */
    data class BrandToolEntry(
        val id: CareToolId,
        val title: String,
        val subtitle: String,
    )

    /**
     * Branded title and summary for a guide. The single entry uses general_handbook, the same id
     * as in featuredGuideIds.
     */
    data class FeaturedGuideEntry(
        val id: String,
        val title: String,
        val summary: String,
    )

    enum class WikiTabSkin {
        /** 头顶 Hero 插画 + 吸顶分类 */
        SCENE_TOP,
        /** 顶部项目条 + pinned 分类 Chip，分类区置顶 */
        PINNED_CHIPS,
        /** CTA 大图场景页 */
        CTA_SCENE,
    }

    /**
     * categorySurface picks BOTH. wikiIntro says the home page shows four hot categories, which
     * matches homeHotLimit = 4 only by hand, so change them together.
     */
    enum class CategorySurface {
        /** 仅首页「热门知识」 */
        HOME_HOT,
        /** 仅百科分类海报 */
        WIKI_ALL,
        /** 首页热门 + 百科全量 */
        BOTH,
    }

    /**
     * heroTapAction picks FIRST_GUIDE, and the only featured guide id is general_handbook.
     */
    enum class HeroTapAction {
        FIRST_GUIDE,
        FIRST_ARTICLE,
        PINNED_CATEGORY,
    }

    enum class ProfileSkin {
        /** 头像叠右侧数字胶囊 */
        OVERLAP,
        /** 左侧进度竖条 + 数字轨 */
        RAIL,
        /** 2×2 数字彩块 */
        TILES,
        /** 单行台账 StatBar */
        LEDGER,
    }

    enum class HomeTabSkin {
        /** Hero 叠放层 */
        HERO_STACK,
        /** 首屏 Banner + 吸顶 Tab */
        BANNER_FIRST,
        /** 工具优先 */
        TOOLS_GRID,
        /** 上场景 + 下插画带 */
        SPLIT_VISUAL,
    }

    enum class HomeLayoutVariant {
        /** 水工具优先 */
        WATER,
        /** 喂食优先 */
        FEEDING,
        /** 缸位优先 */
        TANK,
        /** 观察优先 */
        OBSERVE,
        /** 锦鲤专版 */
        KOI,
        /** 通用版 */
        GENERAL,
    }

    data class BrandTab(
        val title: String,
        val kind: TabKind,
        val iconRes: Int,
    )

    enum class TabKind {
        HOME, WIKI, CARE, PROFILE
    }

    enum class CareHubLayout {
        CLASSIC,
        /** 文章优先 */
        ARTICLES_FIRST,
        TOOLS_FIRST,
        /** 仅工具 */
        TOOLS_ONLY,
    }

    /**
     * List order is the tab order: HOME, WIKI, CARE, PROFILE, with each TabKind used once. iconRes
     * holds drawable resource ids.
     */
    val tabs: List<BrandTab> = listOf(
        BrandTab("日常", TabKind.HOME, R.drawable.ic_tab_home),
        BrandTab("百科", TabKind.WIKI, R.drawable.ic_tab_wiki),
        BrandTab("养护", TabKind.CARE, R.drawable.ic_tab_care),
        BrandTab("我的", TabKind.PROFILE, R.drawable.ic_tab_profile),
    )

    val homeHeroTitle: String = "日常养护"
    val homeHeroSubtitle: String = "换水、密度、水温工具随身带"
    val careHubTitle: String = "日常养护通"
    /**
     * Same text as SPLASH_TAGLINE but a separate literal, so editing one leaves the other
     * unchanged.
     */
    val careHubSubtitle: String = "日常养护 · 稳水质护鳞"
    /** 百科 CTA 文案 */
    val wikiIntro: String = "日常养护包：首页热门四类，百科收录完整列表。"
    /**
     * Held as Int, unlike the String category ids in careArticleIds and articlesOnWiki.
     */
    val wikiPinnedCategoryIds: List<Int> = listOf(16, 10)
    const val SPLASH_TAGLINE = "日常养护 · 稳水质护鳞"
    const val THEME_COLOR = "#00897B"
    /**
     * Const values are inlined into callers at compile time. Constants.API_BASE reads it through a
     * getter.
     */
    const val API_BASE = "https://app.brand.example"
    /**
     * Both agreement URLs repeat the API_BASE host as literal text instead of building on
     * API_BASE, so a host change must edit all three.
     */
    const val USER_AGREEMENT_URL = "https://app.brand.example/agreement/AGREEMENT_ID/user"
    const val PRIVACY_POLICY_URL = "https://app.brand.example/agreement/AGREEMENT_ID/privacy"

    /**
     * Ids of the first three brandTools: WATER_CHANGE, TEMP_CHECK and FEED_GUIDE. It must stay
     * below brandTools, because reading that list earlier in the initialization order would find
     * it still null. take(3) on a shorter list returns fewer ids.
     */
    val homeQuickTools: List<CareToolId> =
        brandTools.take(3).map { it.id }

    /**
     * Same expression as homeQuickTools, giving a separate list with the same three ids, so
     * reordering brandTools changes both.
     */
    val careHighlightTools: List<CareToolId> =
        brandTools.take(3).map { it.id }
}
