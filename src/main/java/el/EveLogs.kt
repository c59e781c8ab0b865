package el

import com.kwai.sdk.eve.internal.common.utils.EveLog

/** The app-side log of the inference engine wrapper. */
object EveLogs {
    @JvmStatic
    fun i(message: String) = EveLog.i(message)

    @JvmStatic
    fun e(message: String, error: Throwable?) = EveLog.e(message, error)
}
