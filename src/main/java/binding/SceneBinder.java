package binding;

/**
 * Binds a presenter to the scene it is shown in.
 */
public interface SceneBinder {
}
