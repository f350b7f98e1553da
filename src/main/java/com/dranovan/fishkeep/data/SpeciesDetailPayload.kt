/*
 * Payload pairing optional species info with an optional taste score.
 */
package com.dranovan.fishkeep.data

data class SpeciesDetailPayload(
    val speciesInfo: SpeciesInfo? = null,
    val tasteScore: TasteScore? = null,
)
