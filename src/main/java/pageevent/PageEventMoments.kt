package pageevent

/** The first moment of that name the page has recorded, or null. */
fun PageEvent.findTimeMoment(event: String): Moment? = moments.firstOrNull { it.event == event }

fun PageEvent.addMoment(moment: Moment) {
    moments.add(moment)
}

/** The time of the page's first moment of that name, 0 when it has none. */
fun getMomentTime(event: PageEvent, name: String): Long = MomentUtil.getMomentTimestamp(event, name)
