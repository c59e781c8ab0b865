package pageevent

/** The first moment of that name the page has recorded, or null. */
fun PageEvent.findTimeMoment(event: String): Moment? = moments.firstOrNull { it.event == event }
