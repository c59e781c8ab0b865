package component;

/**
 * A provider whose cards are keyed by their item model as well.
 */
public interface StaticComponent extends ComponentProvider {
}
