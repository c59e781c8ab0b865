package logging;

/**
 * The event logger of one page (activity), as handed out by the app's event logger
 * (com.velbeno.gifshow.log.EventLogger getLogger / getActivityLogger).
 */
public interface LegacyLogger {
}
