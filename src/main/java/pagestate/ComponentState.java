package pagestate;

/**
 * The state a page component keeps between binds.
 */
public class ComponentState {
}
