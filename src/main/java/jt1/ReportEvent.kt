package jt1

/** The report of one page load as the debug log file holds it. */
class ReportEvent {
    var pageName: String? = null
    var pageCode: String? = null
    var pageKey: String? = null
    var uuid: String? = null
    var resultCode: String? = null
    var reason: String? = null
    var moments: MutableMap<String, Long> = LinkedHashMap()
    val customParams: MutableMap<String, Any> = LinkedHashMap()
}
