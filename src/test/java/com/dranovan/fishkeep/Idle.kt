package com.dranovan.fishkeep

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * DataStore, Coil and Dispatchers.IO finish on other threads, so one idle() is not enough: runs the
 * main looper until [done] holds, for [timeoutMs] at most, and returns whether it held.
 */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
    }
}
