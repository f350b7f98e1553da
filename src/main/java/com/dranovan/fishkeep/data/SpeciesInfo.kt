/*
 * Holds one species record as an immutable value; every field has a default, so a record can be
 * built from partial data, and any missing value stays null.
 */
package com.dranovan.fishkeep.data

data class SpeciesInfo(
    val id: Long = 0,
    val preferredName: String? = null,
    val canonicalName: String? = null,
    val scientificName: String? = null,
    val latinName: String? = null,
    val classification: String? = null,
    val brief: BriefBlock? = null,
    val photos: String? = null,
    val icon: String? = null,
    val whiteImg: String? = null,
    val size: String? = null,
    val protein: Double? = null,
    val fat: Double? = null,
    val heat: Double? = null,
    val cholesterol: Double? = null,
    val iucn: String? = null,
    val taste: String? = null,
    val commonNames: List<String>? = null,
    val isFreshwater: Boolean? = null,
    val isMarine: Boolean? = null,
    val categoryName: String? = null
)
