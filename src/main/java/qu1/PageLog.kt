/*
 * Writes a tagged message to the app log at info level.
 */
package qu1

import com.velbeno.utility.Log

object PageLog {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
