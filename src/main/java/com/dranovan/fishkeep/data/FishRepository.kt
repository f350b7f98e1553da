/*
 * Fetches fish category and species data with synchronous GET calls through ApiClient, each adding
 * package_name to its query. Every method checks the envelope's code and throws
 * IllegalStateException on a nonzero value, using the server message or a fixed fallback. Only
 * loadCategoryList, which bootstrap runs, keeps state: it caches the flattened top categories in
 * topCategories. The other methods return their payloads directly, and they treat missing data
 * differently.
 */
package com.dranovan.fishkeep.data

import com.google.gson.reflect.TypeToken
import com.dranovan.fishkeep.Constants
import java.io.IOException

class FishRepository {
    /**
     * Stays empty until loadCategoryList succeeds; a failed load leaves the previous value in
     * place.
     */
    var topCategories: List<FishCategory> = emptyList()

    /** 主题色 hex，默认 "#00796B"。 */
    var themeColor: String = "#00796B"

    /**
     * Callers must handle IllegalStateException from a server error code as well as the declared
     * IOException.
     */
    @Throws(IOException::class)
    fun bootstrap() {
        loadCategoryList()
    }

    @Throws(IOException::class)
    fun loadCategoryList() {
        val query = mapOf("package_name" to Constants.PACKAGE_NAME)
        // The anonymous TypeToken subclass keeps the full generic envelope type at runtime, which
        // type erasure would otherwise lose during deserialization.
        val type = object : TypeToken<ApiEnvelope<CategoryListPayload>>() {}.type
        val res: ApiEnvelope<CategoryListPayload> = ApiClient.get(
            "/api/wenyu/fishes/v2/species/getCategoryList",
            type,
            query,
        )
        if (res.code != 0) throw IllegalStateException(res.message ?: "加载分类失败")
        // Grouped category lists are merged into one list in server order. A success with null
        // data sets the cache to an empty list rather than failing.
        topCategories = res.data?.categoryData.orEmpty().flatten()
    }

    @Throws(IOException::class)
    fun getCategoryDetail(categoryId: Int): CategoryDetail {
        // categoryId is sent as a string, so id 7 becomes "7".
        val query = mapOf("categoryId" to categoryId.toString(), "package_name" to Constants.PACKAGE_NAME)
        val type = object : TypeToken<ApiEnvelope<CategoryDetail>>() {}.type
        val res: ApiEnvelope<CategoryDetail> = ApiClient.get(
            "/api/wenyu/fishes/v2/species/getCategoryDetail",
            type,
            query,
        )
        // Null data counts as failure here.
        if (res.code != 0 || res.data == null) throw IllegalStateException(res.message ?: "分类详情加载失败")
        return res.data
    }

    @Throws(IOException::class)
    fun getChildList(categoryId: Int, page: Int, pageSize: Int = 50): ChildListPayload {
        val query = mapOf(
            "categoryId" to categoryId.toString(),
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "package_name" to Constants.PACKAGE_NAME,
        )
        val type = object : TypeToken<ApiEnvelope<ChildListPayload>>() {}.type
        val res: ApiEnvelope<ChildListPayload> = ApiClient.get(
            "/api/wenyu/fishes/v2/species/getChildCategoryList",
            type,
            query,
        )
        if (res.code != 0) throw IllegalStateException(res.message ?: "列表加载失败")
        // Unlike the detail calls, a success with null data gives an empty default payload, so
        // callers get no exception for an empty page.
        return res.data ?: ChildListPayload()
    }

    @Throws(IOException::class)
    fun getSpeciesDetail(speciesId: Long): SpeciesDetailPayload {
        val query = mapOf("speciesId" to speciesId.toString(), "package_name" to Constants.PACKAGE_NAME)
        val type = object : TypeToken<ApiEnvelope<SpeciesDetailPayload>>() {}.type
        val res: ApiEnvelope<SpeciesDetailPayload> = ApiClient.get(
            "/api/wenyu/fishes/v2/species/getSpeciesDetail",
            type,
            query,
        )
        // Same rule as getCategoryDetail: a zero code with null data still fails.
        if (res.code != 0 || res.data == null) throw IllegalStateException(res.message ?: "物种详情加载失败")
        return res.data
    }
}
