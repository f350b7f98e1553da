/*
 * Immutable guide record whose generated equality and hashing use all five fields.
 */
package com.dranovan.fishkeep.data.content

data class FeaturedGuide(
    val id: String,
    val title: String,
    val subtitle: String,
    val coverRes: Int,
    val content: String,
)
