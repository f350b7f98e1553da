/*
 * Holds one care tool's display data: its id, two text lines and an icon resource id.
 */
package com.dranovan.fishkeep.data.care

data class BrandToolMeta(
    val id: CareToolId,
    val title: String,
    val subtitle: String,
    val iconRes: Int
)
