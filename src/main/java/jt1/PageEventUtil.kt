package jt1

import model.PageConfig
import pageevent.PageEvent

object PageEventUtil {
    /** Copies the page config's stage threshold onto the event (left as is without a config). */
    fun fillStageConfig(event: PageEvent, config: PageConfig?) {
        if (config != null) {
            event.stageThreshold = config.threshold
        }
    }
}
