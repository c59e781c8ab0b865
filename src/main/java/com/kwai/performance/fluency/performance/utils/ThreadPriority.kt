/*
 * Loads the native library when the object is first used, reads a thread's private nativePeer
 * field by reflection, and exposes two native calls that take raw long addresses.
 */
package com.kwai.performance.fluency.performance.utils

import android.util.Log

import loader.NativeLoader

object ThreadPriority {

    const val TAG = "AJKSUTILS"
    @JvmField
    var cachedNativePeer: Long = -1

    @JvmField
    var libraryLoaded = false

    init {
        NativeLoader.instance.load()
    }

    /**
     * Returns 0 both when the native loader is disabled and when the reflective read throws, so
     * callers cannot tell those cases apart from the result alone.
     */
    fun getNativePeer(thread: Thread): Long {
        if (NativeLoader.instance.isDisabled()) {
            return 0
        }
        try {
            val nativePeerField = Thread::class.java.getDeclaredField("nativePeer")
            nativePeerField.isAccessible = true
            return nativePeerField.get(thread) as Long
        } catch (e: Throwable) {
            Log.getStackTraceString(e)
            return 0
        }
    }

    @JvmStatic
    external fun searchMemory(start: Long, end: Long, value: Long): Long

    @JvmStatic
    external fun getTidFromAddress(address: Long): Int

}
