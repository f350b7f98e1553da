/*
 * Holds one article section: an id, a heading and its body text.
 */
package com.dranovan.fishkeep.data.care

data class CareArticleSection(
    val id: String,
    val title: String,
    val body: String
)
