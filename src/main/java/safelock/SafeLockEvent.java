package safelock;

/** The safe-lock (youth mode) event the activity lifecycle plugin hears. */
public class SafeLockEvent {
}
