package panelapi;

/** Told when the danmaku panel data changes. */
public interface DataListener {
}
