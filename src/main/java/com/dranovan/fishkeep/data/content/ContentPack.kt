/*
 * Names the built-in care article packs a brand configuration can select.
 */
package com.dranovan.fishkeep.data.content

enum class ContentPack {
    GENERAL,
    WATER,
    FEEDING,
    TANK,
    OBSERVE,
    KOI,
}
