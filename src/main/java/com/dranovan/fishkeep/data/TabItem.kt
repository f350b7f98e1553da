/*
 * Pairs a tab's display name with an icon resource id, which is 0 when none is passed.
 */
package com.dranovan.fishkeep.data

data class TabItem(
    val name: String,
    val iconRes: Int = 0
)
