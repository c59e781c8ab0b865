package app.talnelio;

/** What a page records into its trace: stages begun and ended at given times or now, or the whole trace dropped. */
public interface TraceHandle {
    void begin(TraceStage stage, long timestamp);

    void end(TraceStage stage, long timestamp);

    void start(TraceStage stage);

    void finish(TraceStage stage);

    void abort();
}
