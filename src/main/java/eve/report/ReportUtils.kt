package eve.report

import com.kwai.sdk.eve.internal.inference.InferenceReport
import com.kwai.sdk.eve.internal.inference.InferenceTask

object ReportUtils {
    /** The timing report of an inference run. */
    @JvmStatic
    fun getReport(task: InferenceTask): InferenceReport = task.report
}
