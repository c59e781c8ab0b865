package exceptions;

/** Handler of bridge exceptions that a bridge config may carry. */
public interface ExceptionHandler {
}
