package dotsupport;

import io.reactivex.functions.Consumer;

import app.metrics2.EventReporter;

/** Sends a built menu dot report as the MENU_DOT_RESET event, under the given key when one is set. */
public final class EventData implements Consumer<String> {
    private final String key;
    private final Integer type;

    public EventData(String key, Integer type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public void accept(String report) {
        EventReporter.reportCustomEvent(key != null ? key : "MENU_DOT_RESET", report, type != null ? type : 0);
    }
}
