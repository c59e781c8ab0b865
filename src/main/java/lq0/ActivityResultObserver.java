package lq0;

/** Told the result of the activity that a creation-tool launch intent starts. */
public interface ActivityResultObserver {
}
