// Stands in for the wiki HTTP API (BrandConfig.API_BASE) in tests: answers the four GETs that
// FishRepository makes, on a free loopback port, computed from fish-data.json beside this file.
package com.dranovan.fishkeep

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class FishApiStandIn(dataFile: File = File("stubs/api/fish-data.json")) : AutoCloseable {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val categories = data.getAsJsonArray("categories").map { it.asJsonObject }
    private val species = data.getAsJsonArray("species").map { it.asJsonObject } +
        data.getAsJsonArray("speciesSeries").map { it.asJsonObject }.flatMap { s ->
            (1..s["count"].asInt).map { n ->
                obj("id" to s["firstId"].asInt + n, "categoryId" to s["categoryId"].asInt,
                    "name" to s["name"].asString.format(n), "latinName" to s["latinName"].asString.format(n))
            }
        }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/wenyu/fishes/v2/species/") { ex ->
            val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val body = try {
                obj("code" to 0, "data" to answer(ex.requestURI.path.substringAfterLast('/'), q), "message" to "ok")
            } catch (e: NoSuchElementException) {
                obj("code" to 404, "data" to null, "message" to e.message)
            }
            val bytes = body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(call: String, q: Map<String, String>): JsonElement = when (call) {
        "getCategoryList" -> obj("categoryData" to categories.filter { it.has("group") }
            .groupBy { it["group"].asInt }.toSortedMap().values.map { group ->
                group.map { obj("id" to it["id"].asInt, "name" to it["name"].asString, "cover" to null,
                    "employNum" to count(it), "showType" to it["showType"].asInt) }.toJsonArray()
            }.toJsonArray())
        "getCategoryDetail" -> category(q).let {
            obj("id" to it["id"].asInt, "name" to it["name"].asString, "photo" to null, "brief" to it["brief"],
                "employNum" to count(it), "childType" to it["childType"].asInt)
        }
        "getChildCategoryList" -> {
            val children = children(category(q)["id"].asInt)
            val size = q["pageSize"]?.toInt() ?: 50
            val page = q["page"]?.toInt() ?: 1
            obj("list" to children.drop((page - 1) * size).take(size).toJsonArray(), "total" to children.size)
        }
        "getSpeciesDetail" -> {
            val s = species.find { apiId(it).toString() == q["speciesId"] } ?: throw NoSuchElementException("物种不存在")
            val info = s["info"]?.asJsonObject?.deepCopy() ?: JsonObject()
            info.addProperty("id", apiId(s))
            info.addProperty("preferredName", s["name"].asString)
            info.add("latinName", s["latinName"])
            info.add("categoryName", categories.find { it["id"] == s["categoryId"] }?.get("name"))
            obj("speciesInfo" to info, "tasteScore" to s["tasteScore"])
        }
        else -> throw NoSuchElementException("接口不存在")
    }

    private fun category(q: Map<String, String>) =
        categories.find { it["id"].asString == q["categoryId"] } ?: throw NoSuchElementException("分类不存在")

    /** Sub-categories (isSpecies 0) first, then the category's own species (isSpecies 1). */
    private fun children(id: Int): List<JsonObject> =
        categories.filter { it["parentId"]?.asInt == id }.map {
            obj("id" to it["id"].asInt, "name" to it["name"].asString, "cover" to null, "employNum" to count(it), "isSpecies" to 0)
        } + species.filter { it["categoryId"].asInt == id }.map {
            obj("id" to it["id"].asInt, "name" to it["name"].asString, "cover" to null, "employNum" to 0, "isSpecies" to 1,
                "gbifTaxonKey" to it["gbifTaxonKey"], "latinName" to it["latinName"])
        }

    /** Species in the category and in its sub-categories. */
    private fun count(category: JsonObject): Int = children(category["id"].asInt)
        .sumOf { if (it["isSpecies"].asInt == 1) 1 else it["employNum"].asInt }

    private fun apiId(s: JsonObject): Long = s["gbifTaxonKey"]?.asLong?.takeIf { it > 0 } ?: s["id"].asLong

    private fun List<JsonElement>.toJsonArray() = JsonArray().also { a -> forEach(a::add) }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }
}
