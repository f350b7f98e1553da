/*
 * Enumerates the ten care tools, each with a lowercase string key that fromKey maps back to its
 * entry.
 */
package com.dranovan.fishkeep.data.care

enum class CareToolId(val key: String) {
    WATER_CHANGE("water_change"),
    STOCKING("stocking"),
    CYCLE_TIMER("cycle_timer"),
    ACCLIMATE("acclimate"),
    QUARANTINE("quarantine"),
    FEED_GUIDE("feed_guide"),
    TEMP_CHECK("temp_check"),
    SYMPTOM_CHECK("symptom_check"),
    MYTH_QUIZ("myth_quiz"),
    EMERGENCY("emergency");

    companion object {
        /**
         * Exact, case-sensitive match; returns null for an unknown, empty or differently cased
         * key.
         */
        fun fromKey(key: String): CareToolId? =
            entries.firstOrNull { it.key == key }
    }
}
