/*
 * Plain model for a fish category: id, display name, optional cover, counts.
 */
package com.dranovan.fishkeep.data

data class FishCategory(
    val id: Int = 0,
    val name: String = "",
    val cover: String? = null,
    val employNum: Int = 0,
    val showType: Int = 0,
)
