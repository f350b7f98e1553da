/*
 * Holds child items with a separate total, defaulting to empty and zero.
 */
package com.dranovan.fishkeep.data

data class ChildListPayload(
    val list: List<ChildItem> = emptyList(),
    val total: Int = 0,
)
