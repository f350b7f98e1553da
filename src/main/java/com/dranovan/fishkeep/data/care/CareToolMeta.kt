/*
 * Pairs a care tool id with a title and subtitle string.
 */
package com.dranovan.fishkeep.data.care

data class CareToolMeta(
    val id: CareToolId,
    val title: String,
    val subtitle: String,
)
