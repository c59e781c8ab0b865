package anr.monitor;

import static org.junit.Assert.assertTrue;

import anrconfig.AnrConfig;

import com.kwai.performance.stability.crash.monitor.anr.AnrDetector;
import com.kwai.performance.stability.crash.monitor.anr.ThreadSampleCollector;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** While a main-thread message runs, the other-thread sampler takes stacks of the threads its patterns name. */
@RunWith(RobolectricTestRunner.class)
public class AnrOtherSamplerTest {

    @Test
    public void samplesFocusedThreadOnDispatchStep() throws Exception {
        AnrDetector detector = new AnrDetector();
        AnrConfig config = new AnrConfig();
        config.dispatchSamplingStep = new int[]{1};
        config.dispatchSamplingStepTimesInterval = 1000;
        config.isEnableIdleSampling = false;
        config.mAdvConfig.samplingThreadList = new String[]{"FocusWorker"};
        config.mAdvConfig.enableCpuSampling = false;
        config.mAdvConfig.cpuListUpdateInterval = 1;
        config.mAdvConfig.threadListUpdateInterval = 1;
        CountDownLatch done = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            try {
                done.await();
            } catch (InterruptedException ignored) {
            }
        }, "FocusWorker");
        worker.start();
        try {
            AnrOtherSampler sampler = new AnrOtherSampler(detector, config, new AnrStackSampler(detector, config));
            sampler.onSampleStart();
            detector.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
            sampler.onSample(0, -1);
            sampler.onSample(0, -1);
        } finally {
            done.countDown();
        }
        boolean sampled = false;
        for (ThreadSampleCollector.Sample sample : detector.anrInfo.dispatchSamples) {
            sampled |= sample.threadInfo.thread == worker && sample.stackTrace.length > 0;
        }
        assertTrue(sampled);
    }
}
