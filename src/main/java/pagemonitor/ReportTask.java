/*
 * Wraps one jump-out event as a Kotlin no-argument function, so the caller decides when it runs;
 * each run turns the event into JSON with Gson and reports it.
 */
package pagemonitor;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.JumpOutEvent;
import perfcore.EventReporter;

/** Sends a page's jump-out event to the app's event log. */
public final class ReportTask implements Function0<Unit> {
    private static final Gson GSON = new Gson();

    private final JumpOutEvent event;

    public ReportTask(JumpOutEvent event) {
        this.event = event;
    }

    @Override
    public Unit invoke() {
        EventReporter.INSTANCE.report("PageJumpOut", GSON.toJson(event), false);
        // Kotlin callers of Function0<Unit> expect the Unit singleton, not null.
        return Unit.INSTANCE;
    }
}
