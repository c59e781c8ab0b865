/*
 * Holds one session: its id, optional listener JSON, package model, control switch and intent,
 * with pkg, subPkg and maxTimes read from that intent at construction. pkg comes from the intent's
 * package and subPkg from the sub_pkg extra. maxTimes starts at 1 and changes only when the
 * max_times extra converts without error.
 */
package task.session

import android.content.Intent
import app.probe.ControlSwitch
import app.probe.PackageModel
import intents.IntentUtils
import com.google.gson.JsonObject

class SessionInfo {
    val sessionId: String
    val listener: JsonObject?
    val pkgModel: PackageModel
    val element: ControlSwitch
    var pkg: String? = ""
    var subPkg: String? = ""
    var maxTimes : Int = 1
    val intent: Intent
    constructor(sessionId: String, listener: JsonObject?, pkgModel: PackageModel, element: ControlSwitch, intent: Intent) {
        this.sessionId = sessionId
        this.listener = listener
        this.pkgModel = pkgModel
        this.element = element
        this.intent = intent
        this.pkg = this.intent.`package`
        this.subPkg = IntentUtils.safeGetStringExtra(this.intent, "sub_pkg")
        val extras = this.intent.extras
        if (extras != null && extras.get("max_times") != null) {
            val maxTimes = extras.get("max_times")
            // Any conversion failure is swallowed, which leaves maxTimes at 1.
            runCatching {
                this.maxTimes = when (maxTimes) {
                    is Number -> {
                        maxTimes.toInt()
                    }

                    is String -> {
                        // Strings are parsed as decimals and truncated, so "2.7" gives 2; a
                        // non-numeric string throws and leaves 1.
                        maxTimes.toDouble().toInt()
                    }

                    else -> {
                        // Reached only for values that are neither Number nor String, so this cast
                        // fails and maxTimes stays 1.
                        maxTimes as Int
                    }
                }
            }
        }
    }
}
