/*
 * Categories arrive nested as a list of lists, beside an optional placeholder string.
 */
package com.dranovan.fishkeep.data

data class CategoryListPayload(
    val placeholder: String? = null,
    val categoryData: List<List<FishCategory>>? = null,
)
