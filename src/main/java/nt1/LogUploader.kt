package nt1

/** Scope of the page monitor's debug log upload steps (see DebugLogHandler.reportLogFile). */
object LogUploader
