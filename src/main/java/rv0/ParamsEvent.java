package rv0;

/** A log event whose parameters are sent as one JSON string; the last one marked is the current one. */
public abstract class ParamsEvent extends LogEvent {

    protected ParamsEvent(String type) {
        super(type);
    }

    public abstract String getParamsJson();

    public abstract void markCurrent();
}
