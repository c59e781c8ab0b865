package panelapi;

/** Listener of danmaku panel events. */
public interface RuntimeConfig {
}
