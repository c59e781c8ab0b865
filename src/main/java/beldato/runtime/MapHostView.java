package beldato.runtime;

/** Holds the leak fixers' runtime config for the process. */
public final class MapHostView {
    public static final MapHostView INSTANCE = new MapHostView();

    public RuntimeConfig runtimeConfig = new RuntimeConfig();

    public static MapHostView getInstance() {
        return INSTANCE;
    }
}
