package dl

import android.view.View
import android.view.ViewGroup
import appenv.AppEnv
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.internal.inference.DataBundle
import io.reactivex.Observable
import pd0.FeatureValue
import runtime.RuntimeFlags
import wx1.EventContext
import wx1.InferenceResult
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Loads the engine's native plugin libraries by name. */
object PluginLoaderContext {
    fun load(name: String): Boolean = try {
        System.loadLibrary(name)
        true
    } catch (e: UnsatisfiedLinkError) {
        false
    }
}

/** Downloads the engine's task packages to a file. */
object DownloadDispatcher2 {
    fun download(url: String, target: File): Boolean {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                false
            } else {
                target.parentFile?.mkdirs()
                connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
                true
            }
        } finally {
            connection.disconnect()
        }
    }
}

/** Puts the engine's views into the host page. */
object MapHostView {
    fun attach(view: View, host: ViewGroup) {
        (view.parent as? ViewGroup)?.removeView(view)
        host.addView(view)
    }
}

/** Extra parameters of an engine request: the process launch time and the request time. */
object TimingRecord : (String) -> Any? {
    override fun invoke(key: String): Any? = mapOf(
        "key" to key,
        "launchTimestamp" to RuntimeFlags.launchTimestamp,
        "requestTimestamp" to System.currentTimeMillis()
    )
}

/** Headers of an engine feature request: the device id and the feature asked for. */
object WelviLioEmitHandler : (String) -> Observable<Pair<String, String>> {
    override fun invoke(featureKey: String): Observable<Pair<String, String>> =
        Observable.just("did" to AppEnv.deviceId, "feature" to featureKey)
}

/** Registers an event gatherer with the engine, hands its result stream out and reports success. */
class GatherTask(
    private val name: String,
    private val result: (Observable<InferenceResult>) -> Unit,
    private val activateSuccess: () -> Unit,
    private val gatherFunc: (EventContext, FeatureValue) -> DataBundle,
    private val idGenerator: (String) -> String
) : Runnable {
    override fun run() {
        result(EveManager.inferenceManager.registerGatherer(name, gatherFunc, idGenerator))
        activateSuccess()
    }
}
