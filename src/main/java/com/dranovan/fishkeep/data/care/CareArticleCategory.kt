/*
 * Groups titled article sections under a category id and title.
 */
package com.dranovan.fishkeep.data.care

data class CareArticleCategory(
    val id: String,
    val title: String,
    val sections: List<CareArticleSection>
)
