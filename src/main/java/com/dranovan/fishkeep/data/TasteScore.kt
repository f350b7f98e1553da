/*
 * Pairs a total score with an appraisal count; either one stays null when it is not supplied.
 */
package com.dranovan.fishkeep.data

data class TasteScore(
    val totalScore: Double? = null,
    val appraiseNum: Int? = null
)
