package com.kwai.performance.overhead.memory.monitor

import android.app.Activity
import android.os.SystemClock

/**
 * Stand-in for the memory monitor SDK, which is not served: it keeps each open section (by name)
 * with its session, type, start time and the Java heap in use at its start; stopping a section
 * ends it and hands it back.
 */
object MemoryMonitor {

  class Section(val sessionId: String?, val sectionType: Int, val startTime: Long, val startHeap: Long)

  @JvmField
  val sections = HashMap<String, Section>()

  @JvmStatic
  fun genSessionId(activity: Activity): String = activity.javaClass.name + "@" + System.identityHashCode(activity)

  @JvmStatic
  @JvmOverloads
  fun startSection(name: String, sessionId: String? = null, sectionType: Int = 0) {
    val runtime = Runtime.getRuntime()
    synchronized(sections) {
      sections[name] = Section(sessionId, sectionType, SystemClock.elapsedRealtime(), runtime.totalMemory() - runtime.freeMemory())
    }
  }

  @JvmStatic
  fun stopSection(name: String): Section? = synchronized(sections) { sections.remove(name) }
}
