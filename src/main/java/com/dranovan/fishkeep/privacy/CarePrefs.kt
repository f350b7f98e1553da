/*
 * Stores one boolean flag in a preferences DataStore named "care" and reads it back once per call
 * through suspend functions, so a caller sees the value at call time and not later changes.
 */
package com.dranovan.fishkeep.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal val Context.careStore: DataStore<Preferences> by preferencesDataStore(name = "care")

/** Daily care state: fasting days. */
object CarePrefs {
    private val KEY_FASTING = booleanPreferencesKey("fasting_today")

    // Takes only the current snapshot via first(). A missing key compares unequal to true, so it
    // reads as false.
    suspend fun isFastingDay(context: Context): Boolean =
        context.careStore.data.map { it[KEY_FASTING] == true }.first()

    suspend fun setFastingDay(context: Context, fasting: Boolean) {
        context.careStore.edit { it[KEY_FASTING] = fasting }
    }
}
