package tkapi;

/** A task a script page container runs after a delay. */
public interface ErrorLogger {
}
