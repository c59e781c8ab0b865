package panelapi;

/** Holder of a danmaku item view. */
public interface EventData {
}
