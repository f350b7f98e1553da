/*
 * Performs blocking HTTP GET requests and turns the JSON responses into objects with Gson. get
 * builds the URL from a base address, a path and a query, then sends it on one shared OkHttp
 * client with 30-second timeouts. It throws on a non-success status or a missing body. getTyped
 * captures a reified type through a TypeToken, so generic results keep their type arguments.
 */
package com.dranovan.fishkeep.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranovan.fishkeep.Constants
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object ApiClient {
    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun <T> get(path: String, type: Type, query: Map<String, String> = emptyMap()): T {
        val url = buildString {
            // A set fishkeep.apiBase system property overrides Constants.API_BASE, and the path is
            // appended with no separator added.
            append(System.getProperty("fishkeep.apiBase") ?: Constants.API_BASE)
            append(path)
            if (query.isNotEmpty()) {
                append('?')
                // Entries join as key=value with &, for example {page=1, size=20} gives
                // ?page=1&size=20.
                append(query.entries.joinToString("&") { "${it.key}=${it.value}" })
            }
        }
        val request = Request.Builder()
            .url(url)
            .header("X-Package-Name", Constants.PACKAGE_NAME)
            .get()
            .build()
        // execute blocks the calling thread, and use closes the response even when check or error
        // throws.
        client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            val body = response.body?.string() ?: error("Empty body")
            return gson.fromJson(body, type)
        }
    }

    inline fun <reified T> getTyped(path: String, query: Map<String, String> = emptyMap()): T =
        get(path, object : TypeToken<T>() {}.type, query)
}
