/*
 * Application subclass that holds one lazily created FishRepository per process. On Android 9 and
 * later, it gives each non-main process its own WebView data directory at start-up.
 */
package com.dranovan.fishkeep

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.dranovan.fishkeep.data.FishRepository

class FishKeepApp : Application() {

    val repository: FishRepository by lazy { FishRepository() }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Each non-main process needs its own WebView data directory
            val process = getProcessName()
            if (process != null && packageName != process) {
                WebView.setDataDirectorySuffix(process)
            }
        }
    }
}
