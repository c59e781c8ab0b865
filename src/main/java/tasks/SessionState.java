package tasks;

/**
 * The state of the current log session carried in the report parameters.
 */
public class SessionState {
}
