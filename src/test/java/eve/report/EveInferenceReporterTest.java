package eve.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.sdk.eve.InferenceState;
import com.kwai.sdk.eve.internal.inference.Inference;
import com.kwai.sdk.eve.internal.inference.InferenceTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import cache.CacheConfig;
import cn.vimfung.luascriptcore.LuaNativeUtil;
import config.EveConfig;
import config.RatioConfig;
import wx1.InferenceResult;

@RunWith(RobolectricTestRunner.class)
public class EveInferenceReporterTest {
    @Test
    public void launchIsReportedOnceAndResultReportsFinish() {
        RatioConfig always = new RatioConfig(1f, Collections.emptyMap());
        EveConfig config = new EveConfig(false, null, new CacheConfig(), true, Collections.emptyMap(),
                Collections.emptyMap(), always, always, always, always);
        EveInferenceReporter reporter = new EveInferenceReporter(config);
        Inference inference = new Inference(new InferenceTask(new InferenceTask.TaskInfo("reporter_task", "v1")), "inf1");
        DownloadDispatcher2.getPerfRecord(inference).trace().begin(0L);
        DownloadDispatcher2.getPerfRecord(inference).trace().end(3_000_000L);

        reporter.onTaskLaunch(inference);
        reporter.onTaskLaunch(inference);
        reporter.reportResult(inference, new InferenceResult(InferenceState.SUCCESS), null);

        long launches = ShadowLog.getLogsForTag("EventLogger").stream()
                .filter(log -> log.msg.contains("EVE_SDK_TASK_LAUNCH") && log.msg.contains("reporter_task")).count();
        assertEquals(1, launches);
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream()
                .anyMatch(log -> log.msg.contains("eve_infer_task_event") && log.msg.contains("FINISH")));
        assertTrue(LuaNativeUtil.freedInferences.contains("reporter_task/inf1"));
    }
}
