package app.eve.convert;

import com.google.protobuf.GeneratedMessageLite;

/** An event of the on-device event engine made by a conversion rule, handed on as an expression value. */
public final class EveEventWrapper {
    public final GeneratedMessageLite event;

    public EveEventWrapper(GeneratedMessageLite event) {
        this.event = event;
    }

    public GeneratedMessageLite getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return event.getClass().getSimpleName();
    }
}
