/*
 * Carries a one-line summary plus ordered lists of likely causes and suggested actions.
 */
package com.dranovan.fishkeep.data.care

data class SymptomAnalysisResult(
    val summary: String,
    val likelyCauses: List<String>,
    val actions: List<String>,
)
