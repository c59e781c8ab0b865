package panelapi;

/** Told when a danmaku panel view is done with. */
public interface EndCallback {
}
