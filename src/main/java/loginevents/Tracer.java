package loginevents;

import app.metrics2.EventReporter;

/** Named trace points of the login entrance, sent as log events. */
public final class Tracer {
    private Tracer() {
    }

    public static final class Builder {
        private final String name;

        private Builder(String name) {
            this.name = name;
        }

        public static Builder start(String name) {
            return new Builder(name);
        }

        public void send() {
            EventReporter.logEvent(name, "");
        }
    }
}
