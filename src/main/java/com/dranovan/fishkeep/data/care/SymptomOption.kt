/*
 * Describes one selectable symptom: a stable id, a label and its dimension.
 */
package com.dranovan.fishkeep.data.care

data class SymptomOption(
    val id: String,
    val label: String,
    val dimension: SymptomDimension,
)
