/*
 * Tracks a named scene together with its creation time read from the wall clock, a public finished
 * flag, and the jank records collected for it. Callers fill that records list in place.
 */
package app.fluency.jank;

import java.util.ArrayList;
import java.util.List;

public final class JankScene {
    public final long startTime;
    public final String scene;
    public boolean finished;
    // jank records
    public final List<JankRecord> records;


    public JankScene(String scene) {
        this.scene = scene;
        this.startTime = System.currentTimeMillis();
        this.records = new ArrayList<>();
    }
    public final boolean isFinished() {
        return this.finished;
    }

    public final List<JankRecord> getRecords() {
        return this.records;
    }
}
