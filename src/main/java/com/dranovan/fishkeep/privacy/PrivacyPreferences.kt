/*
 * Keeps one boolean consent flag in a preferences DataStore named "privacy" and exposes it as a
 * Flow that emits again after each write made through setAgreed.
 */
package com.dranovan.fishkeep.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val Context.privacyStore: DataStore<Preferences> by preferencesDataStore(name = "privacy")

/**
 * Consent state.
 */
object PrivacyPreferences {

    private val KEY_AGREED = booleanPreferencesKey("privacy_agreed")

    /** True once the user's consent has been recorded. */
    fun hasAgreed(context: Context): Flow<Boolean> =
        context.privacyStore.data.map { it[KEY_AGREED] == true }

    /** Records consent. */
    suspend fun setAgreed(context: Context, agreed: Boolean) {
        // Passing false stores an explicit false rather than removing the key, and hasAgreed reads
        // both of these as false.
        context.privacyStore.edit { it[KEY_AGREED] = agreed }
    }
}
