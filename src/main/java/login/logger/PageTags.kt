package login.logger

import android.app.Activity
import app.evmero.config.PageTag

/**
 * Page tag for a page shown inside this activity: the given page name, hosted by the activity.
 */
fun Activity.createPageTag(pageName: String): PageTag {
    return PageTag(pageName, javaClass.simpleName)
}
