package bt1

import appenv.AppEnv
import debugger.UploadCallback
import debugger.WebSocketClient
import io.reactivex.Observable
import java.io.File

/** The page monitor's debug log files: where they are written, and their upload through the debug channel. */
object LogFileManager {
    @JvmStatic
    val dir: File
        get() = File(AppEnv.getAppContext().filesDir, "page_monitor_log").apply { mkdirs() }

    /** Uploads the file; emits whether it went up. */
    fun upload(file: File): Observable<Boolean> = Observable.create { emitter ->
        WebSocketClient.getInstance().uploadFile(file.path, "kst.app.page-monitor", file.name, object : UploadCallback {
            override fun onProgress(current: Long, total: Long) {}

            override fun onFailure(t: Throwable) {
                emitter.onNext(false)
                emitter.onComplete()
            }

            override fun onSuccess(result: Any?) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        })
    }
}
