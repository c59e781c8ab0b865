package jt1

import pageevent.PageEvent

object ReportEventUtil {
    /** Fills the report from the page event: names, result and its moments by event name. */
    fun fill(report: ReportEvent, event: PageEvent) {
        report.pageName = event.pageName
        report.pageCode = event.pageCode
        report.pageKey = event.pageKey
        report.uuid = event.uuid
        report.resultCode = event.resultCode
        report.reason = event.reason
        for (moment in event.moments) {
            report.moments[moment.event] = moment.timestamp
        }
    }
}
