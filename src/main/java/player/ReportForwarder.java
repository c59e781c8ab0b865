/*
 * DataReporter that hands each playback result QoS report to a ReleaseCallback. Each report wraps
 * the callback in a new WaynePlayerWrapper.ReleaseAdapter and calls its onRelease.
 */
package player;

import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.video.wayne.player.logreport.DataReporter;

import playerqos.ReleaseCallback;

public final class ReportForwarder implements DataReporter {
    public final ReleaseCallback callback;

    @Override
    public final void report(KwaiPlayerResultQos kwaiPlayerResultQos) {
        ReleaseCallback callback = this.callback;
        new WaynePlayerWrapper.ReleaseAdapter(callback).onRelease(kwaiPlayerResultQos);
    }

    public ReportForwarder(ReleaseCallback releaseCallback) {
        this.callback = releaseCallback;
    }
}
