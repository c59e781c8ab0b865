/*
 * Gives the app-wide Context from AppEnv, which MemoryUtil.totalRamSize uses.
 */
package qu1

import android.content.Context
import appenv.AppEnv

object AppContext {
    fun get(): Context = AppEnv.getAppContext()
}
