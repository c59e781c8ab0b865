package app.misc2;

/** The video plugin's service (key -606520724), looked up by VideoManager to resolve its data sources. */
public interface VideoService extends ServiceProvider {
}
