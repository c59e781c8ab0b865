package app.report;

/**
 * Receives what the startup monitor reports.
 */
public interface StartupReporter {
}
