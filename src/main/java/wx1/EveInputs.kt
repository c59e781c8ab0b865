package wx1

import config.PluginSettings
import com.velbeno.retrofit.RetrofitConfig

/** Start-up input of the engine: whether tasks upload, and the upload ratio per task. */
data class EveInitInput(
    val uploadEnabled: Boolean,
    val uploadUrl: String?,
    val uploadHeaders: Map<String, String>?,
    val uploadRatios: Map<String, Float>?
)

/** The host's modules for the engine: API clients, plugin loader, downloader and map host. */
class EveModules(
    val apiRetrofit: RetrofitConfig,
    val pluginLoader: Any,
    val downloader: Any,
    val kinsightRetrofit: RetrofitConfig,
    val hostView: Any
) : PluginSettings()

/** The context an event gatherer runs in: the task and the triggering event key. */
class EventContext(val taskName: String, val eventKey: String)

/** The outcome of one inference: its state, output, error and the pipeline that ran. */
class InferenceResult @JvmOverloads constructor(
    val state: com.kwai.sdk.eve.InferenceState,
    val output: Any? = null,
    val error: Throwable? = null,
    val pipeline: String? = null
)

/** Input handed to a native processor. */
class NativeInput(val values: Map<String, Any?>)

/** A processor the host runs for a task step instead of script code. */
fun interface NativeCall<I, P, O> {
    fun call(input: I, param: P): O
}
