package com.dranovan.fishkeep.data.content

/**
 * Equality and hashing compare all five fields, including the full body.
 */
data class FeaturedGuide(
    val id: String,
    val title: String,
    val summary: String,
    val imageRes: Int,
    val body: String,
)
