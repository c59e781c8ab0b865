package tkcallback;

/** Handles the calls a script context makes to its host. */
public interface TKHandler {
    Object handle(String method, Object... args);
}
