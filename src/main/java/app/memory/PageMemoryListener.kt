/*
 * Turns page report events into MemoryMonitor sections named by the page, and every section it
 * starts uses sectionType 1.
 */
package app.memory

import app.metrics2.ReportListener
import com.kwai.performance.overhead.memory.monitor.MemoryMonitor
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule

/**
 * 监听Page维度的页面内存进行采集
 *
 */
class PageMemoryListener(private val monitorModule: MemoryMonitorInitModule) : ReportListener {

  /**
   * A type outside 1 to 4 matches no branch and is ignored.
   */
  override fun onEvent(page: String, type: Int, extra: String?) {
    // 事件类型1、3开始section，2、4结束section
    when (type) {
      1 -> {
        MemoryMonitor.startSection(page, sectionType = 1)
      }

      3 -> {
        // Type 3 starts a section only when startSectionOnResume is set.
        if (monitorModule.startSectionOnResume) {
          MemoryMonitor.startSection(page, sectionType = 1)
        }
      }

      2 -> {
        MemoryMonitor.stopSection(page)
      }

      4 -> {
        MemoryMonitor.stopSection(page)
      }
    }
  }
}
