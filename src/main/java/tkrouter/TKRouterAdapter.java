package tkrouter;

/** Opens the pages scripts route to. */
public final class TKRouterAdapter {
}
