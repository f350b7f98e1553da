package com.dranovan.fishkeep.data

data class ChildItem(
    val id: Int = 0,
    val name: String = "",
    val cover: String? = null,
    val employNum: Int = 0,
    val isSpecies: Int = 0,
    /** GBIF taxon key */
    val gbifTaxonKey: Long? = null,
    /** 拉丁名 */
    val latinName: String? = null,
) {
    /** 物种接口用的 id：优先取大于 0 的 gbifTaxonKey，否则退回自身 id */
    fun speciesApiId(): Long = gbifTaxonKey?.takeIf { it > 0L } ?: id.toLong()
}
