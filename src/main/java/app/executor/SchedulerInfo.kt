package app.executor

/** The scheduler a processor step ran on. */
class SchedulerInfo(val name: String)
