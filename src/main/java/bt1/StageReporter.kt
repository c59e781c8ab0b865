package bt1

import pageevent.PageEvent
import qu1.PageLog

/** Reports which load stages a page reached (bits: 1 created, 2 view created, 4 first frame, 8 request end, 16 drawn). */
object StageReporter {
    fun report(event: PageEvent, stages: Int?, withLogFile: Boolean) {
        PageLog.log("PageMonitor", "stages of ${event.pageName} (${event.pageKey}): ${stages ?: 0}, log file: $withLogFile")
    }
}
