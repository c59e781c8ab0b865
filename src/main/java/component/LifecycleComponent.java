package component;

/**
 * A component whose life follows its owner's.
 */
public interface LifecycleComponent {
}
