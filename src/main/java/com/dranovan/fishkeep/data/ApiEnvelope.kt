/*
 * Generic response wrapper pairing a status code and message with optional data.
 */
package com.dranovan.fishkeep.data

data class ApiEnvelope<T>(
    val code: Int = -1,
    val data: T? = null,
    val message: String? = null,
)
