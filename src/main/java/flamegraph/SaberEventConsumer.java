/*
 * Reacts to a SaberEvent for one FlameGraphRecorder. It marks that a dump was requested and, if a
 * finished trace is already stored, uploads it right away. Otherwise the recorder's
 * onTraceFinished uploads it once the trace ends.
 */
package flamegraph;

import protocol.SaberEvent;

import io.reactivex.functions.Consumer;

public final class SaberEventConsumer implements Consumer {

    private final FlameGraphRecorder owner;

    public final void accept(Object it) {
        FlameGraphRecorder flameGraphRecorder = this.owner;
        SaberEvent event = (SaberEvent) it;
        flameGraphRecorder.dumpRequested = true;

        if (flameGraphRecorder.traceFile != null) {
            flameGraphRecorder.uploadFlameGraph(flameGraphRecorder.traceFile, flameGraphRecorder.mappingFile);
        }
    }

    public SaberEventConsumer(FlameGraphRecorder flameGraphRecorder) {
        this.owner = flameGraphRecorder;
    }
}
