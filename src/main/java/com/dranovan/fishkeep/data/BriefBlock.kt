/*
 * Holds optional text and voice strings, both defaulting to null.
 */
package com.dranovan.fishkeep.data

data class BriefBlock(
    val text: String? = null,
    val voice: String? = null,
)
