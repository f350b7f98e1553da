/*
 * Category detail record; numbers default to zero, text to empty or null.
 */
package com.dranovan.fishkeep.data

data class CategoryDetail(
    val id: Int = 0,
    val name: String = "",
    val photo: String? = null,
    val brief: String? = null,
    val employNum: Int = 0,
    val childType: Int = 0,
)
