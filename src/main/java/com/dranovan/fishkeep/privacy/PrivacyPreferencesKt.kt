@file:JvmName("PrivacyPreferencesKt")

package com.dranovan.fishkeep.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Kept apart from "care"; staying top-level keeps one "privacy" store per process.
 */
internal val Context.privacyStore: DataStore<Preferences> by preferencesDataStore(name = "privacy")
