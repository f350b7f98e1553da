@file:JvmName("CarePrefsKt")

package com.dranovan.fishkeep.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate keeps one "care" store per process; a second store on that file fails.
 */
internal val Context.careStore: DataStore<Preferences> by preferencesDataStore(name = "care")
